/*
 * Supplies LeanplumHelper.Wrapper by calling AppModule's static leanplumWrapper on every get, with
 * no caching. A null result fails with a NullPointerException. The factory holds no state, so
 * create hands out one shared instance, and the proxy skips the null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_LeanplumWrapperFactory implements Factory<LeanplumHelper.Wrapper> {
  private static final AppModule_LeanplumWrapperFactory INSTANCE = new AppModule_LeanplumWrapperFactory();

  @Override
  public LeanplumHelper.Wrapper get() {
    return Preconditions.checkNotNull(
        AppModule.leanplumWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeanplumHelper.Wrapper> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#leanplumWrapper()}. */
  public static LeanplumHelper.Wrapper proxyLeanplumWrapper() {
    return AppModule.leanplumWrapper();
  }
}
