/*
 * Exposes AppModule.providesAccountManager() through Dagger's Factory interface. get() forwards to
 * the stored module on every call, and the static proxy forwards to a supplied module.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountManagerFactory implements Factory<AccountManager> {
  private final AppModule module;

  public AppModule_ProvidesAccountManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountManager get() {
    // If the system-service lookup yields null, this check throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNull(
        module.providesAccountManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(AppModule module) {
    return new AppModule_ProvidesAccountManagerFactory(module);
  }

  /** Proxies {@link AppModule#providesAccountManager()}. */
  public static AccountManager proxyProvidesAccountManager(AppModule instance) {
    return instance.providesAccountManager();
  }
}
