/*
 * Wraps ActivityModule.providesAppStatusHandler() in a Dagger Factory. create() binds a module,
 * and each get() forwards to that module. The static proxy calls the same method on a module
 * passed in.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.handlers.AppStatusHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAppStatusHandlerFactory implements Factory<AppStatusHandler> {
  private final ActivityModule module;

  public ActivityModule_ProvidesAppStatusHandlerFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppStatusHandler get() {
    // No instance is cached here, so every get() calls the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesAppStatusHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStatusHandler> create(ActivityModule module) {
    return new ActivityModule_ProvidesAppStatusHandlerFactory(module);
  }

  /** Proxies {@link ActivityModule#providesAppStatusHandler()}. */
  public static AppStatusHandler proxyProvidesAppStatusHandler(ActivityModule instance) {
    return instance.providesAppStatusHandler();
  }
}
