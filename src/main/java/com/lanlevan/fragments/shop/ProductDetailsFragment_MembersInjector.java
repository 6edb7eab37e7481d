/*
 * Supplies ProductDetailsFragment with its token repository and its header factory. injectMembers
 * rejects a null fragment, then takes one value from each provider and assigns it to the matching
 * field. The static methods set one field each from a provider passed in by the caller.
 */
package com.lanlevan.fragments.shop;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<HeaderFactory> headerFactoryProvider;

  public ProductDetailsFragment_MembersInjector(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<HeaderFactory> headerFactoryProvider) {
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider fails later, on get() in injectMembers.
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert headerFactoryProvider != null;
    this.headerFactoryProvider = headerFactoryProvider;
  }

  /**
   * Static factory; it is the same as calling the constructor.
   */
  public static MembersInjector<ProductDetailsFragment> create(
      Provider<TokenRepository> tokenRepositoryProvider, Provider<HeaderFactory> headerFactoryProvider) {
    return new ProductDetailsFragment_MembersInjector(tokenRepositoryProvider, headerFactoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither field depends on the other, so their order has no effect.
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.headerFactory = headerFactoryProvider.get();
  }

  public static void injectTokenRepository(ProductDetailsFragment instance,
      Provider<TokenRepository> tokenRepositoryProvider) {
    // Sets the token repository alone and ignores the provider stored in this instance.
    instance.tokenRepository = tokenRepositoryProvider.get();
  }

  public static void injectHeaderFactory(ProductDetailsFragment instance,
      Provider<HeaderFactory> headerFactoryProvider) {
    instance.headerFactory = headerFactoryProvider.get();
  }
}
