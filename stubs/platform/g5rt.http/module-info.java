// Stand-in for the platform module g5rt.http.
module g5rt.http {
    exports com.e1c.g5.rt.http;
    exports com.e1c.g5.rt.http.errors;
}
