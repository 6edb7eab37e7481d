/*
 * Builds a ShopwellRepository from a Network, a TokenRepository and a GsonRequestBuilderFactory.
 * The constructor only stores the three providers. Each get call takes one value from each
 * provider, in that order, and passes them to the static RepoModule.providesShopwellRepo. This
 * class caches nothing, so whether repeated get calls share a repository depends on the providers
 * and on any scoping wrapper around the factory.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesShopwellRepoFactory implements Factory<ShopwellRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesShopwellRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is accepted
    // here and fails later in get with a NullPointerException.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public ShopwellRepository get() {
    // Every get call asks all three providers again, so an unscoped provider may supply new
    // objects each time. A null result from the module method raises a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        RepoModule.providesShopwellRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopwellRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Same as calling the constructor directly; nothing is shared between the factories it
    // returns.
    return new RepoModule_ProvidesShopwellRepoFactory(networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesShopwellRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static ShopwellRepository proxyProvidesShopwellRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // Skips the providers and the null check, and passes the given objects straight to the module
    // method.
    return RepoModule.providesShopwellRepo(network, tokenRepository, requestBuilderFactory);
  }
}
