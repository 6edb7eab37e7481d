/*
 * Builds UserRepository instances for dependency injection by pulling each constructor argument
 * from its Provider. Each call to get asks all four providers again and returns a new
 * UserRepository; nothing is kept between calls.
 */
package com.lanlevan.data;

import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Network> networkProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider;

  /**
   * The null checks are assert statements, so they take effect only when the JVM runs with
   * assertions enabled.
   */
  public UserRepository_Factory(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert requestBuilderFactoryProvider != null;
    this.requestBuilderFactoryProvider = requestBuilderFactoryProvider;
  }

  /**
   * Any scoping or reuse of the repository is up to the providers and the component using this
   * factory, not this method.
   */
  @Override
  public UserRepository get() {
    return new UserRepository(
        networkProvider.get(),
        tokenRepositoryProvider.get(),
        eventBusProvider.get(),
        requestBuilderFactoryProvider.get());
  }

  /**
   * Same as calling the constructor, returned under the Factory interface.
   */
  public static Factory<UserRepository> create(
      Provider<Network> networkProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GsonRequestBuilderFactory> requestBuilderFactoryProvider) {
    return new UserRepository_Factory(
        networkProvider, tokenRepositoryProvider, eventBusProvider, requestBuilderFactoryProvider);
  }
}
