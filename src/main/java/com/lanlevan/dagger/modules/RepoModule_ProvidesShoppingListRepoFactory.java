/*
 * Produces a ShoppingListRepo from four providers (Network, TokenRepository,
 * GsonRequestBuilderFactory and ShopFetchDBHelper) by forwarding their values to
 * RepoModule.providesShoppingListRepo. Unlike the deal, FPC, grocer and referral repository
 * factories, it takes a fourth, database dependency. The providers are queried in that order on
 * every get(), and each call constructs a new repository since the factory keeps only the
 * providers.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesShoppingListRepoFactory
    implements Factory<ShoppingListRepo> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  /**
   * Source of the database helper, which RepoModule also hands to VisitRepository.
   */
  private final Provider<ShopFetchDBHelper> shopFetchDBHelperProvider;

  public RepoModule_ProvidesShoppingListRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider) {
    // These asserts guard each of the four providers only when assertions are enabled; with them
    // off, a null provider fails at the first get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    assert shopFetchDBHelperProvider != null;
    this.shopFetchDBHelperProvider = shopFetchDBHelperProvider;
  }

  @Override
  public ShoppingListRepo get() {
    // A null repository from the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        RepoModule.providesShoppingListRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get(),
            shopFetchDBHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingListRepo> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider) {
    // Equivalent to calling the constructor with the same four providers.
    return new RepoModule_ProvidesShoppingListRepoFactory(
        networkProvider,
        tokenRepositoryProvider,
        requestBuilderFactoryProvider,
        shopFetchDBHelperProvider);
  }

  /** Proxies {@link RepoModule#providesShoppingListRepo(Network, TokenRepository, GsonRequestBuilderFactory, ShopFetchDBHelper)}. */
  public static ShoppingListRepo proxyProvidesShoppingListRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory,
      ShopFetchDBHelper shopFetchDBHelper) {
    // Takes resolved values directly and skips the null check.
    return RepoModule.providesShoppingListRepo(
        network, tokenRepository, requestBuilderFactory, shopFetchDBHelper);
  }
}
