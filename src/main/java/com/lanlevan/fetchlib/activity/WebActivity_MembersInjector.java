/*
 * Sets the headerFactory and tokenRepository fields of a WebActivity from two providers kept since
 * construction; injectMembers queries each provider once per call, header factory first.
 */
package com.lanlevan.fetchlib.activity;

import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private  final Provider<HeaderFactory> headerFactoryProvider;

  private  final Provider<TokenRepository> tokenRepositoryProvider;

  public WebActivity_MembersInjector(Provider<HeaderFactory> headerFactoryProvider, 
      Provider<TokenRepository> tokenRepositoryProvider) {  
    // These assert statements run only when Java assertions are enabled; otherwise a null provider
    // is stored and fails at its get call in injectMembers.
    assert headerFactoryProvider != null;
    this.headerFactoryProvider = headerFactoryProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<HeaderFactory> headerFactoryProvider, 
      Provider<TokenRepository> tokenRepositoryProvider) {  
      return new WebActivity_MembersInjector(headerFactoryProvider, tokenRepositoryProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Null instances throw before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.headerFactory = headerFactoryProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
  }
}
