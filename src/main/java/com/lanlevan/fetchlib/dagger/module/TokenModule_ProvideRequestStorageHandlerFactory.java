/*
 * Produces RequestStorageHandler objects by fetching a FetchLibDBHelper from its provider and
 * passing it to TokenModule.provideRequestStorageHandler, which builds a new handler on each call.
 * The static proxy method reaches the same module method directly with an already resolved helper,
 * bypassing the provider.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvideRequestStorageHandlerFactory
    implements Factory<RequestStorageHandler> {
  private final TokenModule module;

  private final Provider<FetchLibDBHelper> fetchLibDBHelperProvider;

  public TokenModule_ProvideRequestStorageHandlerFactory(
      TokenModule module, Provider<FetchLibDBHelper> fetchLibDBHelperProvider) {
    assert module != null;
    this.module = module;
    assert fetchLibDBHelperProvider != null;
    this.fetchLibDBHelperProvider = fetchLibDBHelperProvider;
  }

  @Override
  public RequestStorageHandler get() {
    // A null return would make checkNotNull throw a NullPointerException carrying this message.
    // The shown module method always returns a new object, so that cannot happen with it.
    return Preconditions.checkNotNull(
        module.provideRequestStorageHandler(fetchLibDBHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestStorageHandler> create(
      TokenModule module, Provider<FetchLibDBHelper> fetchLibDBHelperProvider) {
    return new TokenModule_ProvideRequestStorageHandlerFactory(module, fetchLibDBHelperProvider);
  }

  public static RequestStorageHandler proxyProvideRequestStorageHandler(
      TokenModule instance, FetchLibDBHelper fetchLibDBHelper) {
    return instance.provideRequestStorageHandler(fetchLibDBHelper);
  }
}
