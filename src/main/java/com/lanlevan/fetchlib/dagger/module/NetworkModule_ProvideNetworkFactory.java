/*
 * Builds a Network by passing a Volley RequestQueue and ImageLoader, both taken from providers, to
 * NetworkModule.provideNetwork(). The image-loader factory itself needs a RequestQueue, and the
 * request-queue factory needs a Context. One get() here can therefore reach down that chain, and
 * the providers decide whether instances are reused.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkFactory implements Factory<Network> {
  private final NetworkModule module;

  /**
   * Queried on each get(). Whether this queue is the same one inside the ImageLoader depends on
   * how this provider is scoped.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public NetworkModule_ProvideNetworkFactory(
      NetworkModule module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    assert module != null;
    this.module = module;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public Network get() {
    // The queue is fetched before the image loader, in the order of provideNetwork's parameters.
    return Preconditions.checkNotNull(
        module.provideNetwork(requestQueueProvider.get(), imageLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Network> create(
      NetworkModule module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NetworkModule_ProvideNetworkFactory(
        module, requestQueueProvider, imageLoaderProvider);
  }

  /** Proxies {@link NetworkModule#provideNetwork(RequestQueue, ImageLoader)}. */
  public static Network proxyProvideNetwork(
      NetworkModule instance, RequestQueue requestQueue, ImageLoader imageLoader) {
    return instance.provideNetwork(requestQueue, imageLoader);
  }
}
