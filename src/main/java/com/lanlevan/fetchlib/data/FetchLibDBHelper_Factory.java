/*
 * Builds a new FetchLibDBHelper on each get() from a Context and a GsonBuilder taken from their
 * providers, and create() wraps the constructor. It calls the injectable constructor directly, so
 * there is no module and no null check on the result.
 */
package com.lanlevan.fetchlib.data;

import android.content.Context;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLibDBHelper_Factory implements Factory<FetchLibDBHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public FetchLibDBHelper_Factory(
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public FetchLibDBHelper get() {  
    // Each call opens a new helper with its own SQLiteOpenHelper. Any sharing must be arranged by
    // whoever holds this factory.
    return new FetchLibDBHelper(contextProvider.get(), gsonBuilderProvider.get());
  }

  public static Factory<FetchLibDBHelper> create(
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {  
    return new FetchLibDBHelper_Factory(contextProvider, gsonBuilderProvider);
  }
}
