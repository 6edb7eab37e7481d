/*
 * Builds a StoreRepository from a Network, a TokenRepository and a GsonRequestBuilderFactory. The
 * three providers are fixed at construction. Every get call reads them in that order and passes
 * the values to the static RepoModule.providesStoreRepo, then refuses a null result. The factory
 * keeps no result of its own, so sharing across calls is decided by the providers or by scoping
 * outside this class.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.StoreRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesStoreRepoFactory implements Factory<StoreRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesStoreRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // The asserts are checked only when assertions are enabled; otherwise a null provider is
    // noticed only when get dereferences it.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public StoreRepository get() {
    // The arguments are positional. If a parameter is added to providesStoreRepo, the fields,
    // constructor, create and proxy here must be changed in the same order.
    return Preconditions.checkNotNull(
        RepoModule.providesStoreRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Returns a new factory on each call, holding the providers it was given.
    return new RepoModule_ProvidesStoreRepoFactory(networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesStoreRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static StoreRepository proxyProvidesStoreRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // Gives direct access to the module method, with no provider lookups and no null check.
    return RepoModule.providesStoreRepo(network, tokenRepository, requestBuilderFactory);
  }
}
