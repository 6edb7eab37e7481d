/*
 * Creates a Volley ImageLoader by fetching a RequestQueue from its provider and passing it to
 * NetworkModule.providesImageLoader(). The provider is read only when get() runs, not at
 * construction. The static proxy takes the queue directly and bypasses the provider.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final NetworkModule module;

  private final Provider<RequestQueue> requestQueueProvider;

  public NetworkModule_ProvidesImageLoaderFactory(
      NetworkModule module, Provider<RequestQueue> requestQueueProvider) {
    assert module != null;
    this.module = module;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ImageLoader get() {
    // The queue is fetched first, so a failure there surfaces before the module is called. A null
    // from the module then triggers NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesImageLoader(requestQueueProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(
      NetworkModule module, Provider<RequestQueue> requestQueueProvider) {
    return new NetworkModule_ProvidesImageLoaderFactory(module, requestQueueProvider);
  }

  /** Proxies {@link NetworkModule#providesImageLoader(RequestQueue)}. */
  public static ImageLoader proxyProvidesImageLoader(
      NetworkModule instance, RequestQueue requestQueue) {
    return instance.providesImageLoader(requestQueue);
  }
}
