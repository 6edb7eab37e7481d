/*
 * Supplies a String from AppVersionModule.providesAppName() through a Factory. get() calls the
 * stored module each time, and the static proxy calls a module passed to it.
 */
package com.lanlevan.fetchlib.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppVersionModule_ProvidesAppNameFactory implements Factory<String> {
  private final AppVersionModule module;

  public AppVersionModule_ProvidesAppNameFactory(AppVersionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null app name is refused with NullPointerException rather than injected.
    return Preconditions.checkNotNull(
        module.providesAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppVersionModule module) {
    return new AppVersionModule_ProvidesAppNameFactory(module);
  }

  /** Proxies {@link AppVersionModule#providesAppName()}. */
  public static String proxyProvidesAppName(AppVersionModule instance) {
    return instance.providesAppName();
  }
}
