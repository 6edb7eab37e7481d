/*
 * Supplies TokenRequestsFactory objects to Dagger by taking a GsonBuilderFactory-style request
 * builder factory from its provider and passing it to TokenModule.providesTokenRequestsFactory on
 * every get() call. The static create() wraps the constructor. The proxy method calls the module
 * directly with a caller-supplied builder factory and performs no null check.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesTokenRequestsFactoryFactory
    implements Factory<TokenRequestsFactory> {
  private final TokenModule module;
  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  public TokenModule_ProvidesTokenRequestsFactoryFactory(
      TokenModule module,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    assert module != null;
    this.module = module;
    assert requestFactoryProvider != null;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public TokenRequestsFactory get() {  
    // The provider is queried on each call, and a null from the module is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesTokenRequestsFactory(requestFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenRequestsFactory> create(
      TokenModule module,
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {  
    return new TokenModule_ProvidesTokenRequestsFactoryFactory(module, requestFactoryProvider);
  }

  /** Proxies {@link TokenModule#providesTokenRequestsFactory(GsonRequestBuilderFactory)}. */
  public static TokenRequestsFactory proxyProvidesTokenRequestsFactory(
      TokenModule instance,
      GsonRequestBuilderFactory requestFactory) {
    return instance.providesTokenRequestsFactory(requestFactory);
  }
}
