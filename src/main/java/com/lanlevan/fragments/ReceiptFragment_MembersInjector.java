/*
 * Dagger members injector that fills a ReceiptFragment's itemViewModelFactory field from a
 * Provider. injectMembers checks for a null fragment and then takes a value from the stored
 * provider on each call. The static helper does the same write from a provider the caller passes
 * in, with no null check.
 */
package com.lanlevan.fragments;

import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<ItemViewModelFactory> itemViewModelFactoryProvider;

  public ReceiptFragment_MembersInjector(
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    // The assert only fires when assertions are enabled at runtime; otherwise a null provider is
    // stored and fails later, on the first injectMembers call.
    assert itemViewModelFactoryProvider != null;
    this.itemViewModelFactoryProvider = itemViewModelFactoryProvider;
  }

  public static MembersInjector<ReceiptFragment> create(
      Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    return new ReceiptFragment_MembersInjector(itemViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }

  public static void injectItemViewModelFactory(
      ReceiptFragment instance, Provider<ItemViewModelFactory> itemViewModelFactoryProvider) {
    instance.itemViewModelFactory = itemViewModelFactoryProvider.get();
  }
}
