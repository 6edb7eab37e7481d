/*
 * Supplies the app Context by calling providesAppContext on the AppModule instance this factory
 * holds, on every get. A null result throws a NullPointerException. Each create call builds a new
 * factory, and the proxy skips the null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesAppContextFactory(AppModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvidesAppContextFactory(module);
  }

  /** Proxies {@link AppModule#providesAppContext()}. */
  public static Context proxyProvidesAppContext(AppModule instance) {
    return instance.providesAppContext();
  }
}
