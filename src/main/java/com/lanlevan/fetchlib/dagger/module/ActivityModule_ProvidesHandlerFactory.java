/*
 * Wraps ActivityModule.providesHandler() so a Dagger component can request an Android Handler.
 * get() forwards to the stored module, and the static proxy forwards to a supplied one.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesHandlerFactory implements Factory<Handler> {
  private final ActivityModule module;

  public ActivityModule_ProvidesHandlerFactory(ActivityModule module) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null module fails
    // later, on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.providesHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(ActivityModule module) {
    return new ActivityModule_ProvidesHandlerFactory(module);
  }

  /** Proxies {@link ActivityModule#providesHandler()}. */
  public static Handler proxyProvidesHandler(ActivityModule instance) {
    return instance.providesHandler();
  }
}
