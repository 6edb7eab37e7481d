/*
 * Supplies ShoppingListFacade for dependency injection from a repository Provider and a Boolean
 * mode Provider, building a new facade on each get.
 */
package com.lanlevan.data.facade;

import com.lanlevan.data.ShoppingListRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingListFacade_Factory implements Factory<ShoppingListFacade> {
  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  /**
   * Unboxed to boolean in get, so a null value from this provider makes get throw
   * NullPointerException.
   */
  private final Provider<Boolean> isSingleListEnabledProvider;

  public ShoppingListFacade_Factory(
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<Boolean> isSingleListEnabledProvider) {
    // Enforced only when assertions are enabled.
    assert shoppingListRepoProvider != null;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    assert isSingleListEnabledProvider != null;
    this.isSingleListEnabledProvider = isSingleListEnabledProvider;
  }

  @Override
  public ShoppingListFacade get() {
    return new ShoppingListFacade(shoppingListRepoProvider.get(), isSingleListEnabledProvider.get());
  }

  public static Factory<ShoppingListFacade> create(
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<Boolean> isSingleListEnabledProvider) {
    return new ShoppingListFacade_Factory(shoppingListRepoProvider, isSingleListEnabledProvider);
  }
}
