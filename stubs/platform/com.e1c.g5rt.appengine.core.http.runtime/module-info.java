// Stand-in for the platform module com.e1c.g5rt.appengine.core.http.runtime.
module com.e1c.g5rt.appengine.core.http.runtime {
    requires transitive com.e1c.g5rt.appengine.core.http.espi;

    exports com.e1c.g5rt.appengine.core.http.runtime;
}
