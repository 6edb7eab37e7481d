/*
 * Builds the ShopFetchDBHelper from a Context provider through
 * RepoModule.providesShopFetchDBHelper. It constructs a new helper on each get() because nothing
 * is cached here.
 */
package com.lanlevan.dagger.modules;

import android.content.Context;

import com.lanlevan.data.db.ShopFetchDBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesShopFetchDBHelperFactory
    implements Factory<ShopFetchDBHelper> {
  private final Provider<Context> contextProvider;

  public RepoModule_ProvidesShopFetchDBHelperFactory(Provider<Context> contextProvider) {
    // This check is effective only with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopFetchDBHelper get() {
    // The context is read from its provider on every call, and a null helper is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        RepoModule.providesShopFetchDBHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopFetchDBHelper> create(Provider<Context> contextProvider) {
    return new RepoModule_ProvidesShopFetchDBHelperFactory(contextProvider);
  }

  /** Proxies {@link RepoModule#providesShopFetchDBHelper(Context)}. */
  public static ShopFetchDBHelper proxyProvidesShopFetchDBHelper(Context context) {
    // Skips the null check.
    return RepoModule.providesShopFetchDBHelper(context);
  }
}
