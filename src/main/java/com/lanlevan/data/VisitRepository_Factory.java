/*
 * Builds VisitRepository instances through the Dagger Factory interface. The static create method
 * and the constructor store eight javax.inject Providers. Each call to get asks every provider for
 * a value and passes all eight into a brand-new VisitRepository. Nothing is cached here, so
 * sharing a single repository instance has to come from the providers or from whatever holds this
 * factory.
 */
package com.lanlevan.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlevan.HintsHelper;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Immutable after construction: the eight provider fields are final and are set once in the
 * constructor.
 */
public final class VisitRepository_Factory implements Factory<VisitRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  private final Provider<ShopFetchDBHelper> shopFetchDBHelperProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public VisitRepository_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails later as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
    assert shopFetchDBHelperProvider != null;
    this.shopFetchDBHelperProvider = shopFetchDBHelperProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public VisitRepository get() {
    // Every call invokes all eight providers again, so whether the Context or Network passed in is
    // shared depends entirely on what each provider returns.
    return new VisitRepository(
        contextProvider.get(),
        preferencesProvider.get(),
        networkProvider.get(),
        tokenRepositoryProvider.get(),
        requestBuilderFactoryProvider.get(),
        shopFetchDBHelperProvider.get(),
        hintsHelperProvider.get(),
        gsonBuilderProvider.get());
  }

  public static Factory<VisitRepository> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    // Equivalent to calling the constructor directly, but returns the narrower Factory type so
    // callers depend only on the interface.
    return new VisitRepository_Factory(
        contextProvider,
        preferencesProvider,
        networkProvider,
        tokenRepositoryProvider,
        requestBuilderFactoryProvider,
        shopFetchDBHelperProvider,
        hintsHelperProvider,
        gsonBuilderProvider);
  }
}
