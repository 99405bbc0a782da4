/**
 * Declares the module for the module-call HTTP endpoint and the module debug info handler. The
 * module depends on Jackson, Guava, Dagger, the i18n library and the runtime modules. The
 * component package is exported publicly, while the internal packages are exported and opened only
 * to specific modules.
 */
module com.e1c.g5rt.appengine.ui.xbsl.http {
    requires com.fasterxml.jackson.annotation;
    requires com.fasterxml.jackson.core;
    requires com.fasterxml.jackson.databind;
    requires com.google.common;
    requires dagger;
    requires java.compiler;
    requires javax.inject;
    requires streamsupport_all;
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.bsl.compiletime;
    requires g5rt.http;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.mdd.model;
    requires com.e1c.g5rt.appengine.core.http.espi;
    requires com.e1c.g5rt.appengine.core.http.runtime;
    requires com.e1c.g5rt.appengine.ui.core.http;
    requires com.e1c.g5rt.appengine.core.runtime;
    requires com.e1c.g5rt.appengine.core.runtime.api;
    requires com.e1c.g5rt.appengine.core.ui.common;
    requires com.e1c.g5rt.appengine.core.ui.runtime;
    requires com.e1c.g5rt.appengine.core.ui.model.common;
    requires com.e1c.g5rt.appengine.ui.xbsl.common;
    requires com.e1c.g5rt.appengine.ui.xbsl.runtime;
    requires com.e1c.g5rt.serialization;
    requires com.e1c.g5rt.types;
    requires com.e1c.g5rt.xbsl.api;
    requires com.e1c.g5rt.appengine.core.bsl.runtime;
    requires com.e1c.g5rt.appengine.ui.core.runtime;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.appengine.core.runtime.espi;
    requires com.e1c.g5i18n;
    requires com.e1c.g5rt.xbsl.engine;
    requires com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.core;

    // Public export so any module can install HttpComponentModule.
    exports com.e1c.g5rt.appengine.ui.xbsl.http.component;
    // The internal packages are visible only to application.runtime.server; other modules cannot
    // reference their types.
    exports com.e1c.g5rt.appengine.ui.xbsl.http.internal.info to
            application.runtime.server;

    exports com.e1c.g5rt.appengine.ui.xbsl.http.internal.call to
            application.runtime.server;

    // Deep reflective access to the package holding IMessageList, granted only to the i18n module
    // that LocalizableFactory belongs to.
    opens com.e1c.g5rt.appengine.ui.xbsl.http.internal.call to
            com.e1c.g5i18n;

    // Lets Jackson databind reflect over types in the info package; without this, reflective
    // access to their non-public members would be denied at run time.
    opens com.e1c.g5rt.appengine.ui.xbsl.http.internal.info to
            com.fasterxml.jackson.databind;
}
