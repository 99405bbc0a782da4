// Stand-in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
module com.e1c.g5rt.appengine.core.ui.model.common {
    exports com.e1c.g5rt.appengine.core.ui.model.common.spi;

    opens com.e1c.g5rt.appengine.core.ui.model.common.spi to com.fasterxml.jackson.databind;
}
