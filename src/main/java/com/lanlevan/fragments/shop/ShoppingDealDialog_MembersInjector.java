/*
 * Sets ShoppingDealDialog's shopFetchDBHelper from a Dagger provider, either through the injector
 * built by create or through the static injectShopFetchDBHelper.
 */
package com.lanlevan.fragments.shop;

import com.lanlevan.data.db.ShopFetchDBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingDealDialog_MembersInjector
        implements MembersInjector<ShoppingDealDialog> {
  private final Provider<ShopFetchDBHelper> shopFetchDBHelperProvider;

  public ShoppingDealDialog_MembersInjector(
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider) {
    // This is enforced only with assertions enabled; otherwise a null provider fails later when
    // get() is called.
    assert shopFetchDBHelperProvider != null;
    this.shopFetchDBHelperProvider = shopFetchDBHelperProvider;
  }

  public static MembersInjector<ShoppingDealDialog> create(
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider) {
    return new ShoppingDealDialog_MembersInjector(shopFetchDBHelperProvider);
  }

  @Override
  public void injectMembers(ShoppingDealDialog instance) {
    // A null dialog throws NullPointerException here; injectShopFetchDBHelper skips this check and
    // fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.shopFetchDBHelper = shopFetchDBHelperProvider.get();
  }

  public static void injectShopFetchDBHelper(
      ShoppingDealDialog instance, Provider<ShopFetchDBHelper> shopFetchDBHelperProvider) {
    instance.shopFetchDBHelper = shopFetchDBHelperProvider.get();
  }
}
