/*
 * Dagger Factory for LogOutHandler that holds one Provider per constructor argument. On each get()
 * it asks every provider for a value and passes the values in constructor order to build a new
 * LogOutHandler. create is the static entry point used to wire it up.
 */
package com.lanlevan.fetchlib.handlers;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutHandler_Factory implements Factory<LogOutHandler> {
  /**
   * Raw Class type, so whatever Class the binding supplies is passed through unchecked as the
   * first constructor argument.
   */
  private final Provider<Class> startActivityProvider;
  private final Provider<Network> networkProvider;
  private final Provider<TokenRepository> tokenRepositoryProvider;
  private final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public LogOutHandler_Factory(Provider<Class> startActivityProvider, Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {  
    assert startActivityProvider != null;
    this.startActivityProvider = startActivityProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert activityLifecycleHandlerProvider != null;
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
  }

  @Override
  public LogOutHandler get() {  
    // Providers are queried left to right on every call, so nothing is cached between calls unless
    // a provider itself returns a shared instance.
    return new LogOutHandler(startActivityProvider.get(), networkProvider.get(), tokenRepositoryProvider.get(), activityLifecycleHandlerProvider.get());
  }

  public static Factory<LogOutHandler> create(Provider<Class> startActivityProvider, Provider<Network> networkProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider) {  
    return new LogOutHandler_Factory(startActivityProvider, networkProvider, tokenRepositoryProvider, activityLifecycleHandlerProvider);
  }
}
