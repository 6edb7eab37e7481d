/*
 * Resolves DealFacade on demand by pulling a ShoppingListFacade, a DealRepository and Resources
 * from their providers and passing them to RepoModule.providesDealFacade. It keeps only the three
 * providers, so each get() calls the module method again. The providers are queried in parameter
 * order, so the shopping list chain resolves before the deal repository.
 */
package com.lanlevan.dagger.modules;

import android.content.res.Resources;

import com.lanlevan.data.DealRepository;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.data.facade.ShoppingListFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesDealFacadeFactory implements Factory<DealFacade> {
  private final Provider<ShoppingListFacade> shoppingListFacadeProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public RepoModule_ProvidesDealFacadeFactory(
      Provider<ShoppingListFacade> shoppingListFacadeProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    // Asserts run only when Java assertions are enabled; with them off, a null provider is stored
    // and fails later at get().
    assert shoppingListFacadeProvider != null;
    this.shoppingListFacadeProvider = shoppingListFacadeProvider;
    assert dealRepositoryProvider != null;
    this.dealRepositoryProvider = dealRepositoryProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DealFacade get() {
    // A null from the module method becomes a NullPointerException carrying the message below,
    // instead of a null handed to injection sites.
    return Preconditions.checkNotNull(
        RepoModule.providesDealFacade(
            shoppingListFacadeProvider.get(),
            dealRepositoryProvider.get(),
            resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealFacade> create(
      Provider<ShoppingListFacade> shoppingListFacadeProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new RepoModule_ProvidesDealFacadeFactory(
        shoppingListFacadeProvider, dealRepositoryProvider, resourcesProvider);
  }

  /** Proxies {@link RepoModule#providesDealFacade(ShoppingListFacade, DealRepository, Resources)}. */
  public static DealFacade proxyProvidesDealFacade(
      ShoppingListFacade shoppingListFacade, DealRepository dealRepository, Resources resources) {
    // Skips the providers and the null check; callers supply already-built values.
    return RepoModule.providesDealFacade(shoppingListFacade, dealRepository, resources);
  }
}
