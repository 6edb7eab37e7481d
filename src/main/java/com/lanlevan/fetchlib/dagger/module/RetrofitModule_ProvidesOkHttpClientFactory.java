/*
 * Supplies an OkHttpClient by passing the HeaderFactory from its provider to the static
 * RetrofitModule.providesOkHttpClient(). It keeps no module, because that method is static.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeaderFactory> headerFactoryProvider;

  public RetrofitModule_ProvidesOkHttpClientFactory(Provider<HeaderFactory> headerFactoryProvider) {
    assert headerFactoryProvider != null;
    this.headerFactoryProvider = headerFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() builds a new client with its own interceptors. Reuse depends on the component
    // scoping this binding, as @Singleton on the module method requests.
    return Preconditions.checkNotNull(
        RetrofitModule.providesOkHttpClient(headerFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<HeaderFactory> headerFactoryProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(headerFactoryProvider);
  }
}
