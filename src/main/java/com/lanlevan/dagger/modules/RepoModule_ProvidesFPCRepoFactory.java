/*
 * Produces FPCRepo instances by reading Network, TokenRepository and GsonRequestBuilderFactory
 * from their providers and passing them to RepoModule.providesFPCRepo. The factory stores only the
 * providers, so every get() constructs a new FPCRepo from whatever those providers return at that
 * moment.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.FPCRepo;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesFPCRepoFactory implements Factory<FPCRepo> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesFPCRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // These checks are skipped unless assertions are enabled; when they are enabled, a null
    // provider fails here with an AssertionError.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public FPCRepo get() {
    // If the module returned null, the caller would get a NullPointerException with this message
    // instead of a null repository.
    return Preconditions.checkNotNull(
        RepoModule.providesFPCRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FPCRepo> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Gives the same result as calling the constructor directly.
    return new RepoModule_ProvidesFPCRepoFactory(
        networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesFPCRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static FPCRepo proxyProvidesFPCRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // Bypasses the providers and the null check entirely.
    return RepoModule.providesFPCRepo(network, tokenRepository, requestBuilderFactory);
  }
}
