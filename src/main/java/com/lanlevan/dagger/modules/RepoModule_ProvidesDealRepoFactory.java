/*
 * Builds a DealRepository by handing the current values of three providers (Network,
 * TokenRepository and GsonRequestBuilderFactory) to RepoModule.providesDealRepo. Nothing is cached
 * here, so each get() asks each provider again and returns a newly constructed repository.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.DealRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesDealRepoFactory implements Factory<DealRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesDealRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException on the first get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public DealRepository get() {
    // Providers are read in declaration order, and the non-null check turns a null result into a
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        RepoModule.providesDealRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // create() is equivalent to the public constructor and adds no caching, so two calls give two
    // independent factories.
    return new RepoModule_ProvidesDealRepoFactory(
        networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesDealRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static DealRepository proxyProvidesDealRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // A direct call for code that already holds the three collaborators; no null check is applied
    // to the result.
    return RepoModule.providesDealRepo(network, tokenRepository, requestBuilderFactory);
  }
}
