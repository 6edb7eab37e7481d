/*
 * Sets ReceiptCheckoutFragment's itemViewModelFactory from a Dagger provider, either through the
 * MembersInjector returned by create or through the static injectItemViewModelFactory.
 */
package com.lanlevan.fragments.shop;

import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptCheckoutFragment_MembersInjector
        implements MembersInjector<ReceiptCheckoutFragment> {
  private final Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

  public ReceiptCheckoutFragment_MembersInjector(
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    // This is checked only when assertions are enabled, so a null provider can be stored and fail
    // later at get().
    assert itemViewModelFactoryProvider != null;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
  }

  public static MembersInjector<ReceiptCheckoutFragment> create(
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    return new ReceiptCheckoutFragment_MembersInjector(itemViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceiptCheckoutFragment instance) {
    // A null fragment throws NullPointerException before any field is touched; the static injector
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }

  public static void injectItemViewModelFactory(
      ReceiptCheckoutFragment instance,
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }
}
