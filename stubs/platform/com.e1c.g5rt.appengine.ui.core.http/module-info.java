// Stand-in for the platform module com.e1c.g5rt.appengine.ui.core.http.
module com.e1c.g5rt.appengine.ui.core.http {
    requires transitive com.e1c.g5rt.appengine.core.http.runtime;
    requires transitive com.e1c.g5rt.appengine.core.runtime;
    requires transitive com.e1c.g5rt.appengine.core.runtime.espi;
    requires transitive com.e1c.g5rt.appengine.core.ui.model.common;
    requires transitive com.e1c.g5rt.appengine.core.ui.runtime;
    requires transitive com.e1c.g5rt.appengine.ui.core.runtime;

    exports com.e1c.g5rt.appengine.ui.core.http;
}
