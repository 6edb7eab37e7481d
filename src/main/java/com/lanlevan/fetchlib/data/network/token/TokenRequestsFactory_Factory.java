/*
 * Builds TokenRequestsFactory instances for Dagger. Each get call takes a
 * GsonRequestBuilderFactory from the provider and wraps it in a new TokenRequestsFactory. The
 * static create method is an alternative to calling the constructor.
 */
package com.lanlevan.fetchlib.data.network.token;

import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRequestsFactory_Factory implements Factory<TokenRequestsFactory> {
  private final Provider<GsonRequestBuilderFactory> requestFactoryProvider;

  public TokenRequestsFactory_Factory(Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    assert requestFactoryProvider != null;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public TokenRequestsFactory get() {
    return new TokenRequestsFactory(requestFactoryProvider.get());
  }

  public static Factory<TokenRequestsFactory> create(
      Provider<GsonRequestBuilderFactory> requestFactoryProvider) {
    return new TokenRequestsFactory_Factory(requestFactoryProvider);
  }
}
