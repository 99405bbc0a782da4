// Stand-in for the platform module com.e1c.g5rt.appengine.core.ui.runtime.
module com.e1c.g5rt.appengine.core.ui.runtime {
    requires com.fasterxml.jackson.databind;
    requires com.e1c.g5rt.serialization;
    requires transitive com.e1c.g5rt.types;

    exports com.e1c.g5rt.appengine.core.ui.runtime;
}
