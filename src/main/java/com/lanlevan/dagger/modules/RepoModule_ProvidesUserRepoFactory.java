/*
 * Builds a UserRepository from four dependencies: a Network, a TokenRepository, an EventBus and a
 * GsonRequestBuilderFactory. The constructor stores their providers. Each get call reads the four
 * providers in that order and passes the values to the static RepoModule.providesUserRepo, and a
 * null result is rejected. Unlike the other repository factories shown, this one also carries an
 * EventBus, and the argument order in get, create and the proxy must match the module method's
 * parameter list.
 */
package com.lanlevan.dagger.modules;

import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RepoModule_ProvidesUserRepoFactory implements Factory<UserRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public RepoModule_ProvidesUserRepoFactory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Each assert guards one provider, but only when assertions are enabled. Otherwise nulls pass
    // through and fail in get.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public UserRepository get() {
    // Every get call asks all four providers again. An unscoped provider may therefore give this
    // repository different objects from those given to an earlier one.
    return Preconditions.checkNotNull(
        RepoModule.providesUserRepo(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            eventBusProvider.get(),
            requestBuilderFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Creates a new factory; the argument order must match the constructor's order (network, token
    // repository, event bus, request builder factory).
    return new RepoModule_ProvidesUserRepoFactory(networkProvider, tokenRepositoryProvider, eventBusProvider, requestBuilderFactoryProvider);
  }

  /** Proxies {@link RepoModule#providesUserRepo(Network, TokenRepository, EventBus, GsonRequestBuilderFactory)}. */
  public static UserRepository proxyProvidesUserRepo(
      Network network,
      TokenRepository tokenRepository,
      EventBus eventBus,
      GsonRequestBuilderFactory requestBuilderFactory) {
    // Passes the caller's objects straight to the module method, with no null check on the result.
    return RepoModule.providesUserRepo(network, tokenRepository, eventBus, requestBuilderFactory);
  }
}
