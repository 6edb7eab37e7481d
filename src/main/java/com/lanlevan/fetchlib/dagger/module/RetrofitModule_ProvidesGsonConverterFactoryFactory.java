/*
 * Supplies a GsonConverterFactory by taking a GsonBuilder from its provider and passing it to the
 * static RetrofitModule.providesGsonConverterFactory(), which calls create() on the builder. No
 * module instance is needed, and there is no proxy method.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvidesGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  /**
   * Read on each get(), so every call builds a new Gson from whatever builder the provider
   * returns.
   */
  private final Provider<GsonBuilder> gsonProvider;

  public RetrofitModule_ProvidesGsonConverterFactoryFactory(Provider<GsonBuilder> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return Preconditions.checkNotNull(
        RetrofitModule.providesGsonConverterFactory(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(Provider<GsonBuilder> gsonProvider) {
    return new RetrofitModule_ProvidesGsonConverterFactoryFactory(gsonProvider);
  }
}
