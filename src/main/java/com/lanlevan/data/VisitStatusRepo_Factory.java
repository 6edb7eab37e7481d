/*
 * Supplies VisitStatusRepo instances through the Dagger Factory interface. The constructor or
 * create stores providers for the network, the token repository and the request builder factory.
 * Each get call reads all three and builds a new VisitStatusRepo from them, caching nothing.
 */
package com.lanlevan.data;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitStatusRepo_Factory implements Factory<VisitStatusRepo> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  public VisitStatusRepo_Factory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    // Asserts are only checked when assertions are enabled; otherwise a null provider surfaces as
    // a NullPointerException in get.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  @Override
  public VisitStatusRepo get() {
    // Provider values go in by position as network, token repository, then request builder
    // factory, matching the order of VisitStatusRepo's injected constructor.
    return new VisitStatusRepo(
        networkProvider.get(), tokenRepositoryProvider.get(), requestBuilderFactoryProvider.get());
  }

  public static Factory<VisitStatusRepo> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    return new VisitStatusRepo_Factory(
        networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);
  }
}
