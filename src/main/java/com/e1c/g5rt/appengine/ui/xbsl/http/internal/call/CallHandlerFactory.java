/*
 * Builds CallHandler instances for Dagger from six providers, one per constructor argument. Each
 * call to get() asks every provider for a value and constructs a new handler from them. Any
 * RuntimeScope caching is applied by whatever wraps this factory, not here. The static create and
 * newInstance methods let callers build the factory or the handler directly.
 */
package com.e1c.g5rt.appengine.ui.xbsl.http.internal.call;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslSessionManager;
import com.e1c.g5rt.appengine.core.runtime.CoreRuntime;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.runtime.ValueConverter;
import com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime;
import com.e1c.g5rt.appengine.ui.xbsl.runtime.XbslRuntime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CallHandlerFactory implements Factory<CallHandler> {
  // Each provider is stored as is and only queried in get(), so dependency lookup is deferred
  // until a handler is requested.
  private final Provider<XbslRuntime> xbslRuntimeProvider;

  private final Provider<ValueConverter> converterProvider;

  private final Provider<UiCoreRuntime> uiCoreRuntimeProvider;

  private final Provider<BslSessionManager> bslSessionsProvider;

  private final Provider<CoreRuntime> runtimeProvider;

  private final Provider<IContainerInfoProvider> containerInfoProvider;

  public CallHandlerFactory(Provider<XbslRuntime> xbslRuntimeProvider,
      Provider<ValueConverter> converterProvider,
      Provider<UiCoreRuntime> uiCoreRuntimeProvider,
      Provider<BslSessionManager> bslSessionsProvider,
      Provider<CoreRuntime> runtimeProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    this.xbslRuntimeProvider = xbslRuntimeProvider;
    this.converterProvider = converterProvider;
    this.uiCoreRuntimeProvider = uiCoreRuntimeProvider;
    this.bslSessionsProvider = bslSessionsProvider;
    this.runtimeProvider = runtimeProvider;
    this.containerInfoProvider = containerInfoProvider;
  }

  // Each call yields a distinct CallHandler and queries all six providers again.
  @Override
  public CallHandler get() {
    return newInstance(xbslRuntimeProvider.get(), converterProvider.get(), uiCoreRuntimeProvider.get(), bslSessionsProvider.get(), runtimeProvider.get(), containerInfoProvider.get());
  }

  // Static entry point equivalent to the constructor, used to obtain the factory without calling
  // new.
  public static CallHandlerFactory create(
      Provider<XbslRuntime> xbslRuntimeProvider,
      Provider<ValueConverter> converterProvider,
      Provider<UiCoreRuntime> uiCoreRuntimeProvider,
      Provider<BslSessionManager> bslSessionsProvider,
      Provider<CoreRuntime> runtimeProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    return new CallHandlerFactory(xbslRuntimeProvider, converterProvider, uiCoreRuntimeProvider, bslSessionsProvider, runtimeProvider, containerInfoProvider);
  }

  // Passes arguments in the same order as the CallHandler constructor; a new dependency must be
  // added in both places and in the same position.
  public static CallHandler newInstance(XbslRuntime xbslRuntime,
      ValueConverter converter, UiCoreRuntime uiCoreRuntime, BslSessionManager bslSessions,
      CoreRuntime runtime,
      IContainerInfoProvider containerInfoProvider) {
    return new CallHandler(xbslRuntime, converter, uiCoreRuntime, bslSessions, runtime, containerInfoProvider);
  }
}
