// Stand-in for the platform module com.e1c.g5rt.appengine.ui.xbsl.runtime.
module com.e1c.g5rt.appengine.ui.xbsl.runtime {
    requires com.google.common;
    requires com.e1c.annotations;
    requires com.e1c.g5rt.xbsl.api;
    requires transitive com.e1c.g5rt.core;
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.appengine.ui.xbsl.runtime;

    opens com.e1c.g5rt.appengine.ui.xbsl.runtime to com.fasterxml.jackson.databind;
}
