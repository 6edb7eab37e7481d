/*
 * Supplies a String from AppVersionModule.providesAppVersion(). get() forwards to the stored
 * module on each call, and the proxy forwards to a given one.
 */
package com.lanlevan.fetchlib.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The type is a bare String, as in the app-name factory, so the two cannot be told apart by type
 * alone.
 */
public final class AppVersionModule_ProvidesAppVersionFactory implements Factory<String> {
  private final AppVersionModule module;

  public AppVersionModule_ProvidesAppVersionFactory(AppVersionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providesAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppVersionModule module) {
    return new AppVersionModule_ProvidesAppVersionFactory(module);
  }

  /** Proxies {@link AppVersionModule#providesAppVersion()}. */
  public static String proxyProvidesAppVersion(AppVersionModule instance) {
    return instance.providesAppVersion();
  }
}
