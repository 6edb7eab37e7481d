/*
 * Supplies SharedPreferences by calling providesPrefsCache on the held AppModule each time get
 * runs, with no caching. A null result throws a NullPointerException. Each create call wraps the
 * module in a new factory, and the static proxy calls the module without any null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPrefsCacheFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesPrefsCacheFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providesPrefsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new AppModule_ProvidesPrefsCacheFactory(module);
  }

  /** Proxies {@link AppModule#providesPrefsCache()}. */
  public static SharedPreferences proxyProvidesPrefsCache(AppModule instance) {
    return instance.providesPrefsCache();
  }
}
