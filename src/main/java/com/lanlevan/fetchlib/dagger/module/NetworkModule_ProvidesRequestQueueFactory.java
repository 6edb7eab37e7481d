/*
 * Creates a Volley RequestQueue through NetworkModule.providesRequestQueue(), using the Context
 * supplied by contextProvider. RequestQueue is the type that the image-loader and network
 * factories request from their providers.
 */
package com.lanlevan.fetchlib.dagger.module;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesRequestQueueFactory implements Factory<RequestQueue> {
  private final NetworkModule module;

  /**
   * Read on every get(), so nothing is resolved when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesRequestQueueFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    // A null queue from the module is rejected here rather than handed to the objects that depend
    // on it.
    return Preconditions.checkNotNull(
        module.providesRequestQueue(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestQueue> create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesRequestQueueFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#providesRequestQueue(Context)}. */
  public static RequestQueue proxyProvidesRequestQueue(NetworkModule instance, Context context) {
    return instance.providesRequestQueue(context);
  }
}
