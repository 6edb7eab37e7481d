/*
 * Produces FetchLibDBHelper objects by resolving a Context and a GsonBuilder from their providers
 * and passing them to TokenModule.providesDBHelperWrapper. Nothing is cached here: every get()
 * resolves both providers and constructs a new helper. The single shared instance that the
 * module's @Singleton mark asks for therefore depends on how this factory is wrapped.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;

import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesDBHelperWrapperFactory
    implements Factory<FetchLibDBHelper> {
  private final TokenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public TokenModule_ProvidesDBHelperWrapperFactory(
      TokenModule module,
      Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    // These null checks run only with Java assertions enabled. Without them a null provider is
    // stored and fails with a NullPointerException when get() first calls it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public FetchLibDBHelper get() {
    return Preconditions.checkNotNull(
        module.providesDBHelperWrapper(contextProvider.get(), gsonBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchLibDBHelper> create(
      TokenModule module,
      Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new TokenModule_ProvidesDBHelperWrapperFactory(
        module, contextProvider, gsonBuilderProvider);
  }

  public static FetchLibDBHelper proxyProvidesDBHelperWrapper(
      TokenModule instance, Context context, GsonBuilder gsonBuilder) {
    return instance.providesDBHelperWrapper(context, gsonBuilder);
  }
}
