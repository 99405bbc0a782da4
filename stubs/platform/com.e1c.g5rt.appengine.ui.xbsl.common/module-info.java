// Stand-in for the platform module com.e1c.g5rt.appengine.ui.xbsl.common.
module com.e1c.g5rt.appengine.ui.xbsl.common {
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires transitive com.e1c.g5rt.appengine.core.ui.model.common;

    exports com.e1c.g5rt.appengine.ui.xbsl.common;
}
