/*
 * Produces LogOutHandler objects by resolving a Network, a TokenRepository and an
 * ActivityLifecycleHandler from their providers and passing them to
 * TokenModule.providesLogoutHandler, which adds the activity class the module was built with.
 * Providers are read only when get() runs, so creating this factory does not build the network,
 * the repository or the lifecycle handler.
 */
package com.lanlevan.fetchlib.dagger.module;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesLogoutHandlerFactory
    implements Factory<LogOutHandler> {
  private final TokenModule module;

  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public TokenModule_ProvidesLogoutHandlerFactory(
      TokenModule module,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
    // These checks run only with assertions enabled. Without them a null provider is stored here
    // and throws a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert activityLifecycleHandlerProvider != null;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
  }

  @Override
  public LogOutHandler get() {
    // Resolution order is network, then repository, then lifecycle handler. A provider that throws
    // stops the call before the module is reached, and a null result throws a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.providesLogoutHandler(
            networkProvider.get(),
            tokenRepositoryProvider.get(),
            activityLifecycleHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogOutHandler> create(
      TokenModule module,
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {
    return new TokenModule_ProvidesLogoutHandlerFactory(
        module, networkProvider, tokenRepositoryProvider, activityLifecycleHandlerProvider);
  }

  /**
   * Takes already resolved objects and calls the module method once, with no provider involved.
   */
  public static LogOutHandler proxyProvidesLogoutHandler(
      TokenModule instance,
      Network network,
      TokenRepository tokenRepository,
      ActivityLifecycleHandler activityLifecycleHandler) {
    return instance.providesLogoutHandler(network, tokenRepository, activityLifecycleHandler);
  }
}
