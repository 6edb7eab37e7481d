/*
 * Produces a Gson by taking the GsonBuilder from its provider and calling GsonModule.providesGson.
 * It throws a NullPointerException if that call returns null.
 */
package com.lanlevan.dagger.modules;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvidesGsonFactory implements Factory<Gson> {
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public GsonModule_ProvidesGsonFactory(Provider<GsonBuilder> gsonBuilderProvider) {
    // This assert is checked only when assertions are enabled. Otherwise a null provider fails at
    // the first get().
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    // Each call creates a new Gson from the builder.
    return Preconditions.checkNotNull(
        GsonModule.providesGson(gsonBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(Provider<GsonBuilder> gsonBuilderProvider) {
    return new GsonModule_ProvidesGsonFactory(gsonBuilderProvider);
  }
}
