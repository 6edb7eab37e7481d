/*
 * Supplies Resources by calling providesResources on the held AppModule on every get. A null
 * result throws a NullPointerException. create builds a new factory around the given module, and
 * the proxy calls the module method with no null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvidesResourcesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(
        module.providesResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvidesResourcesFactory(module);
  }

  /** Proxies {@link AppModule#providesResources()}. */
  public static Resources proxyProvidesResources(AppModule instance) {
    return instance.providesResources();
  }
}
