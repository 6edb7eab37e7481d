/*
 * Supplies ReferralRepository by taking the current Network, TokenRepository and
 * GsonRequestBuilderFactory from injected providers and calling RepoModule.providesReferralRepo
 * with them. Each get() repeats that work and constructs a new repository, because the factory
 * keeps no result of its own.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.ReferralRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesReferralRepoFactory implements Factory<ReferralRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesReferralRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Null providers are caught here only when the runtime has assertions enabled; otherwise the
    // error appears at the first get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public ReferralRepository get() {
    // The three provider calls run before the module method, so a failure inside any provider
    // stops construction before the repository exists. A null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        RepoModule.providesReferralRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferralRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Returns a new factory on each call, unlike the stateless event bus factory, because this one
    // carries providers.
    return new RepoModule_ProvidesReferralRepoFactory(
        networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesReferralRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static ReferralRepository proxyProvidesReferralRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // This path involves no providers and no null check.
    return RepoModule.providesReferralRepo(network, tokenRepository, requestBuilderFactory);
  }
}
