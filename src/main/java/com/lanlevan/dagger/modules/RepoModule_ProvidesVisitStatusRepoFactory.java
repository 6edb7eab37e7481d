/*
 * Builds a VisitStatusRepo from a Network, a TokenRepository and a GsonRequestBuilderFactory. The
 * providers are stored once. Each get call reads them in that order and hands the values to the
 * static RepoModule.providesVisitStatusRepo, and a null result becomes a NullPointerException with
 * a fixed message. The class holds no repository, so any sharing of a VisitStatusRepo across get
 * calls depends on scoping outside it.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.VisitStatusRepo;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesVisitStatusRepoFactory implements Factory<VisitStatusRepo> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesVisitStatusRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // These asserts have effect only with assertions enabled; without them a null provider fails
    // when get first dereferences it.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public VisitStatusRepo get() {
    // Fresh values are pulled from all three providers on each get call, so a repository sees the
    // dependencies current at the time it is built.
    return Preconditions.checkNotNull(
        RepoModule.providesVisitStatusRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitStatusRepo> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // A new factory per call, with the providers in constructor order.
    return new RepoModule_ProvidesVisitStatusRepoFactory(networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesVisitStatusRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static VisitStatusRepo proxyProvidesVisitStatusRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // Bypasses the providers and the null check and calls the module method directly.
    return RepoModule.providesVisitStatusRepo(network, tokenRepository, requestBuilderFactory);
  }
}
