/*
 * Builds DealFacade instances from three Providers for dependency injection. get creates a new
 * DealFacade on every call and reads each provider again each time.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.DealRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealFacade_Factory implements Factory<DealFacade> {
  private final Provider<ShoppingListFacade> shoppingListFacadeProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  /**
   * Its Boolean is auto-unboxed into the constructor's boolean parameter, so a provider that
   * returns null makes get throw NullPointerException.
   */
  private final Provider<Boolean> isSingleListEnabledProvider;

  public DealFacade_Factory(
      Provider<ShoppingListFacade> shoppingListFacadeProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<Boolean> isSingleListEnabledProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get.
    assert shoppingListFacadeProvider != null;
    this.shoppingListFacadeProvider = shoppingListFacadeProvider;
    assert dealRepositoryProvider != null;
    this.dealRepositoryProvider = dealRepositoryProvider;
    assert isSingleListEnabledProvider != null;
    this.isSingleListEnabledProvider = isSingleListEnabledProvider;
  }

  @Override
  public DealFacade get() {
    return new DealFacade(
        shoppingListFacadeProvider.get(),
        dealRepositoryProvider.get(),
        isSingleListEnabledProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as a
   * Factory.
   */
  public static Factory<DealFacade> create(
      Provider<ShoppingListFacade> shoppingListFacadeProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<Boolean> isSingleListEnabledProvider) {
    return new DealFacade_Factory(
        shoppingListFacadeProvider, dealRepositoryProvider, isSingleListEnabledProvider);
  }
}
