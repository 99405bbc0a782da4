// Stand-in for the platform module com.e1c.g5rt.xbsl.api.
module com.e1c.g5rt.xbsl.api {
    exports com.e1c.g5rt.xbsl.api.exceptions;
}
