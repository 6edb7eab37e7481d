/*
 * Builds TokenRepository instances for Dagger: each get call pulls the network, database helper
 * and request factory from their providers at that moment and constructs a new repository. The
 * static create method wraps the same three providers. The asserts only check the providers when
 * Java assertions are enabled.
 */
package com.lanlevan.fetchlib.data.network.token;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<FetchLibDBHelper> fetchLibDBHelperProvider;

  private final Provider<TokenRequestsFactory> tokenRequestsFactoryProvider;

  public TokenRepository_Factory(
      Provider<Network> networkProvider,
      Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert fetchLibDBHelperProvider != null;
    this.fetchLibDBHelperProvider = fetchLibDBHelperProvider;
    assert tokenRequestsFactoryProvider != null;
    this.tokenRequestsFactoryProvider = tokenRequestsFactoryProvider;
  }

  @Override
  public TokenRepository get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved
    // lazily on each get.
    return new TokenRepository(
        networkProvider.get(),
        fetchLibDBHelperProvider.get(),
        tokenRequestsFactoryProvider.get());
  }

  public static Factory<TokenRepository> create(
      Provider<Network> networkProvider,
      Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {
    return new TokenRepository_Factory(
        networkProvider, fetchLibDBHelperProvider, tokenRequestsFactoryProvider);
  }
}
