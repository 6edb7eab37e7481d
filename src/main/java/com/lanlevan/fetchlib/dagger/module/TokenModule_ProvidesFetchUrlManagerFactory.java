/*
 * Produces FetchUrlManager objects: get() resolves a Context and hands it to
 * TokenModule.providesFetchUrlManager, which pairs it with the module's stored URLs. create() is
 * equivalent to the constructor, and the static proxy skips the provider for a caller that already
 * holds a Context.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;

import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesFetchUrlManagerFactory
    implements Factory<FetchUrlManager> {
  private final TokenModule module;

  private final Provider<Context> contextProvider;

  public TokenModule_ProvidesFetchUrlManagerFactory(
      TokenModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchUrlManager get() {
    // The Context is resolved on every call, and each call builds a new manager.
    return Preconditions.checkNotNull(
        module.providesFetchUrlManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchUrlManager> create(
      TokenModule module, Provider<Context> contextProvider) {
    return new TokenModule_ProvidesFetchUrlManagerFactory(module, contextProvider);
  }

  public static FetchUrlManager proxyProvidesFetchUrlManager(
      TokenModule instance, Context context) {
    return instance.providesFetchUrlManager(context);
  }
}
