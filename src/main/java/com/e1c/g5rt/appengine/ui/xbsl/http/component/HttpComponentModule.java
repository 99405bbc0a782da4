/*
 * Dagger module that registers the module-call HTTP handler and the module debug info handler.
 * CallHandler goes into the set of HttpHandler qualified "ui", and ModuleDebugInfoHandler goes
 * into the set qualified "sys". Both bindings are scoped to RuntimeScope. Installing this module
 * also brings in the two nested modules through includes.
 */
package com.e1c.g5rt.appengine.ui.xbsl.http.component;

import com.e1c.g5rt.appengine.core.http.runtime.HttpHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.ui.xbsl.http.component.HttpComponentModule.SysCallModule;
import com.e1c.g5rt.appengine.ui.xbsl.http.component.HttpComponentModule.UiCallModule;
import com.e1c.g5rt.appengine.ui.xbsl.http.internal.call.CallHandler;
import com.e1c.g5rt.appengine.ui.xbsl.http.internal.info.ModuleDebugInfoHandler;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

@Module(
        includes = {
                UiCallModule.class,
                SysCallModule.class,
        }
)
public interface HttpComponentModule {

    @Module
    interface UiCallModule {
        /**
         * Contributes CallHandler as one element of the "ui" HttpHandler set rather than as a
         * standalone binding.
         */
        @IntoSet
        @RuntimeScope
        @Named("ui")
        @Binds
        HttpHandler bind(CallHandler uiCallHandler);
    }

    @Module
    interface SysCallModule {
        /**
         * Same pattern for the "sys" set, so the debug info handler sits beside any other sys
         * handlers instead of replacing them.
         */
        @IntoSet
        @RuntimeScope
        @Named("sys")
        @Binds
        HttpHandler bind(ModuleDebugInfoHandler moduleApiHandler);
    }
}
