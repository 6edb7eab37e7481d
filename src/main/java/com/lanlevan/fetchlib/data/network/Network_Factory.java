/*
 * Builds a Network for Dagger by pulling a RequestQueue and an ImageLoader from their providers on
 * each get call, so every call returns a new Network. The null checks in the constructor are Java
 * asserts and only run when assertions are enabled.
 */
package com.lanlevan.fetchlib.data.network;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Network_Factory implements Factory<Network> {
  private final Provider<RequestQueue> requestQueueProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public Network_Factory(Provider<RequestQueue> requestQueueProvider, Provider<ImageLoader> imageLoaderProvider) {  
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public Network get() {  
    return new Network(requestQueueProvider.get(), imageLoaderProvider.get());
  }

  public static Factory<Network> create(Provider<RequestQueue> requestQueueProvider, Provider<ImageLoader> imageLoaderProvider) {  
    return new Network_Factory(requestQueueProvider, imageLoaderProvider);
  }
}
