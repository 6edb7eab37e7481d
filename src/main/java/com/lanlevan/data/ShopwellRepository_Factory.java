/*
 * Builds ShopwellRepository instances for Dagger from a Network, a TokenRepository and a
 * GsonRequestBuilderFactory, each obtained from a Provider stored at construction. Every get()
 * asks each provider again and constructs a new repository. Whether instances end up shared
 * therefore depends on the providers and their scope, not on this class.
 */
package com.lanlevan.data;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopwellRepository_Factory implements Factory<ShopwellRepository> {
  private final Provider<Network> networkProvider;
  private final Provider<TokenRepository> tokenRepositoryProvider;
  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;
  public ShopwellRepository_Factory(Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure appears in get().
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;  
  }
  @Override public ShopwellRepository get() {  
    return new ShopwellRepository(networkProvider.get(), tokenRepositoryProvider.get(), requestBuilderFactoryProvider.get());  
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<ShopwellRepository>.
   */
  public static Factory<ShopwellRepository> create(Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {  
    return new ShopwellRepository_Factory(networkProvider, tokenRepositoryProvider, requestBuilderFactoryProvider);  
  }
}
