// Stand-in for the platform module com.e1c.g5rt.appengine.core.runtime.
module com.e1c.g5rt.appengine.core.runtime {
    exports com.e1c.g5rt.appengine.core.runtime;
}
