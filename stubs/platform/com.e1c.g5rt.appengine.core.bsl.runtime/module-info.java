// Stand-in for the platform module com.e1c.g5rt.appengine.core.bsl.runtime.
module com.e1c.g5rt.appengine.core.bsl.runtime {
    requires transitive com.e1c.g5rt.core;

    exports com.e1c.g5rt.appengine.core.bsl.runtime.api;
}
