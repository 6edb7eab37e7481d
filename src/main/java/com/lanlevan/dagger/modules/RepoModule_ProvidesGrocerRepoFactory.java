/*
 * Resolves GrocerRepo by pulling one value each from the Network, TokenRepository and
 * GsonRequestBuilderFactory providers and forwarding them to RepoModule.providesGrocerRepo. Only
 * the three providers are held, so each get() yields a freshly constructed GrocerRepo and this
 * class itself never reuses an instance.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.GrocerRepo;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesGrocerRepoFactory implements Factory<GrocerRepo> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesGrocerRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // With assertions disabled these lines do nothing, and a null provider would only fail when
    // get() dereferences it.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public GrocerRepo get() {
    // Provider order here matches the parameter order of providesGrocerRepo, and a null result is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        RepoModule.providesGrocerRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GrocerRepo> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // A thin wrapper over the constructor with no instance reuse.
    return new RepoModule_ProvidesGrocerRepoFactory(
        networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesGrocerRepo(Network, TokenRepository, GsonRequestBuilderFactory)}. */
  public static GrocerRepo proxyProvidesGrocerRepo(
      Network network,
      TokenRepository tokenRepository,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // Serves callers that already hold the resolved collaborators; the result is not null-checked.
    return RepoModule.providesGrocerRepo(network, tokenRepository, requestBuilderFactory);
  }
}
