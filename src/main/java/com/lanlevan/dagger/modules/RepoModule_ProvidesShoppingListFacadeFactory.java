/*
 * Creates a ShoppingListFacade by resolving a ShoppingListRepo and Resources from providers and
 * passing both to RepoModule.providesShoppingListFacade, where the single_list_enable flag is
 * read. No instance is stored, so each get() rebuilds the facade and rereads that flag.
 */
package com.lanlevan.dagger.modules;

import android.content.res.Resources;

import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.facade.ShoppingListFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesShoppingListFacadeFactory
    implements Factory<ShoppingListFacade> {
  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Resources> resourcesProvider;

  public RepoModule_ProvidesShoppingListFacadeFactory(
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<Resources> resourcesProvider) {
    // These asserts are checked only when assertions are enabled.
    assert shoppingListRepoProvider != null;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ShoppingListFacade get() {
    // The repository provider is called before the resources provider, and a null facade becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        RepoModule.providesShoppingListFacade(shoppingListRepoProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingListFacade> create(
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<Resources> resourcesProvider) {
    return new RepoModule_ProvidesShoppingListFacadeFactory(shoppingListRepoProvider, resourcesProvider);
  }

  /** Proxies {@link RepoModule#providesShoppingListFacade(ShoppingListRepo, Resources)}. */
  public static ShoppingListFacade proxyProvidesShoppingListFacade(
      ShoppingListRepo shoppingListRepo, Resources resources) {
    // Callers on this path get no null check.
    return RepoModule.providesShoppingListFacade(shoppingListRepo, resources);
  }
}
