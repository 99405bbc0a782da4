/*
 * Builds ModuleDebugInfoHandler instances for Dagger by holding one Provider per handler
 * constructor parameter. On every get, it pulls a value from each provider and builds a fresh
 * handler through newInstance. create is the static entry point that wraps the six providers,
 * while newInstance builds a handler from values that are already resolved. The provider fields,
 * the constructor arguments and the newInstance parameters share one order, and it must match the
 * handler constructor's parameter order.
 */
package com.e1c.g5rt.appengine.ui.xbsl.http.internal.info;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.runtime.ValueConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModuleDebugInfoHandlerFactory implements Factory<ModuleDebugInfoHandler> {
  /**
   * Providers are stored rather than resolved, so each dependency is fetched only when get is
   * called.
   */
  private final Provider<com.e1c.g5rt.appengine.ui.xbsl.common.ModuleImageBuilder> moduleImageBuilderProvider;

  private final Provider<RtMetadataSnapshot> metadataSnapshotProvider;

  private final Provider<ValueConverter> converterProvider;

  private final Provider<com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime> uiRuntimeProvider;

  private final Provider<com.e1c.g5rt.appengine.core.runtime.CoreRuntime> coreRuntimeProvider;

  private final Provider<IContainerInfoProvider> containerInfoProvider;

  public ModuleDebugInfoHandlerFactory(
      Provider<com.e1c.g5rt.appengine.ui.xbsl.common.ModuleImageBuilder> moduleImageBuilderProvider,
      Provider<RtMetadataSnapshot> metadataSnapshotProvider,
      Provider<ValueConverter> converterProvider,
      Provider<com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime> uiRuntimeProvider,
      Provider<com.e1c.g5rt.appengine.core.runtime.CoreRuntime> coreRuntimeProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    this.moduleImageBuilderProvider = moduleImageBuilderProvider;
    this.metadataSnapshotProvider = metadataSnapshotProvider;
    this.converterProvider = converterProvider;
    this.uiRuntimeProvider = uiRuntimeProvider;
    this.coreRuntimeProvider = coreRuntimeProvider;
    this.containerInfoProvider = containerInfoProvider;
  }

  /**
   * Each call asks every provider anew and constructs a new handler; whether any instance is
   * reused across calls depends on how the providers are scoped.
   */
  @Override
  public ModuleDebugInfoHandler get() {
    return newInstance(moduleImageBuilderProvider.get(), metadataSnapshotProvider.get(), converterProvider.get(), uiRuntimeProvider.get(), coreRuntimeProvider.get(), containerInfoProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps the six providers in a new factory.
   */
  public static ModuleDebugInfoHandlerFactory create(
      Provider<com.e1c.g5rt.appengine.ui.xbsl.common.ModuleImageBuilder> moduleImageBuilderProvider,
      Provider<RtMetadataSnapshot> metadataSnapshotProvider,
      Provider<ValueConverter> converterProvider,
      Provider<com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime> uiRuntimeProvider,
      Provider<com.e1c.g5rt.appengine.core.runtime.CoreRuntime> coreRuntimeProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    return new ModuleDebugInfoHandlerFactory(moduleImageBuilderProvider, metadataSnapshotProvider, converterProvider, uiRuntimeProvider, coreRuntimeProvider, containerInfoProvider);
  }

  /**
   * Sits in the handler's package so it can reach the package-private constructor annotated with
   * Inject.
   */
  public static ModuleDebugInfoHandler newInstance(
      com.e1c.g5rt.appengine.ui.xbsl.common.ModuleImageBuilder moduleImageBuilder,
      RtMetadataSnapshot metadataSnapshot,
      ValueConverter converter,
      com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime uiRuntime,
      com.e1c.g5rt.appengine.core.runtime.CoreRuntime coreRuntime,
      IContainerInfoProvider containerInfoProvider) {
    // Arguments pass straight through in the handler constructor's order; the first two are stored
    // in the handler and the other four go to its base class.
    return new ModuleDebugInfoHandler(moduleImageBuilder, metadataSnapshot, converter, uiRuntime, coreRuntime, containerInfoProvider);
  }
}
