/*
 * Supplies TokenRepository objects to Dagger by taking a Network, a FetchLibDBHelper and a
 * TokenRequestsFactory from their providers and handing them to
 * TokenModule.providesTokenRepository. Each get() call asks all three providers again and
 * delegates to the module, so whether instances are shared is decided by those providers and the
 * module, not here. The static create() wraps the constructor. proxyProvidesTokenRepository lets a
 * caller invoke the module method with dependencies it already holds, skipping both the providers
 * and the null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesTokenRepositoryFactory implements Factory<TokenRepository> {
  private final TokenModule module;
  private final Provider<Network> networkProvider;
  private final Provider<FetchLibDBHelper> fetchLibDBHelperProvider;
  private final Provider<TokenRequestsFactory> tokenRequestsFactoryProvider;

  /**
   * Java evaluates these asserts only when assertions are enabled; otherwise a null argument is
   * stored and fails later in get().
   */
  public TokenModule_ProvidesTokenRepositoryFactory(
      TokenModule module,
      Provider<Network> networkProvider,
      Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {
    assert module != null;
    this.module = module;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert fetchLibDBHelperProvider != null;
    this.fetchLibDBHelperProvider = fetchLibDBHelperProvider;
    assert tokenRequestsFactoryProvider != null;
    this.tokenRequestsFactoryProvider = tokenRequestsFactoryProvider;
  }

  @Override
  public TokenRepository get() {  
    // Providers are resolved in argument order: network, then database helper, then request
    // factory. A null result from the module becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.providesTokenRepository(
            networkProvider.get(), fetchLibDBHelperProvider.get(), tokenRequestsFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenRepository> create(
      TokenModule module,
      Provider<Network> networkProvider,
      Provider<FetchLibDBHelper> fetchLibDBHelperProvider,
      Provider<TokenRequestsFactory> tokenRequestsFactoryProvider) {  
    return new TokenModule_ProvidesTokenRepositoryFactory(
        module, networkProvider, fetchLibDBHelperProvider, tokenRequestsFactoryProvider);
  }

  /** Proxies {@link TokenModule#providesTokenRepository(Network, FetchLibDBHelper, TokenRequestsFactory)}. */
  public static TokenRepository proxyProvidesTokenRepository(
      TokenModule instance,
      Network network,
      FetchLibDBHelper fetchLibDBHelper,
      TokenRequestsFactory tokenRequestsFactory) {
    // Unlike get(), this path returns whatever the module yields, including null.
    return instance.providesTokenRepository(network, fetchLibDBHelper, tokenRequestsFactory);
  }
}
