// Stand-in for the application server that loads the module and serves its handler sets.
module application.runtime.server {
    requires jdk.httpserver;
    requires static jakarta.inject;
    requires javax.inject;
    requires com.e1c.g5rt.appengine.ui.xbsl.http;
    requires com.e1c.g5rt.appengine.core.bsl.runtime;
    requires com.e1c.g5rt.appengine.ui.core.http;
    requires com.e1c.g5rt.appengine.ui.xbsl.common;
    requires com.e1c.g5rt.appengine.ui.xbsl.runtime;

    exports application.runtime.server;
}
