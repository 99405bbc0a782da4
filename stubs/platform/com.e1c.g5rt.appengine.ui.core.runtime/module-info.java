// Stand-in for the platform module com.e1c.g5rt.appengine.ui.core.runtime.
module com.e1c.g5rt.appengine.ui.core.runtime {
    exports com.e1c.g5rt.appengine.ui.core.runtime;
}
