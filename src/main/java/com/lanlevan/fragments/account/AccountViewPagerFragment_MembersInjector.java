/*
 * Dagger members injector for AccountViewPagerFragment's five @Inject fields: network, string
 * manager, user repository, Shopwell repository and status repository. It is built with one
 * provider per field. Each injectMembers call then takes a value from every provider and writes it
 * straight into the fragment's field, which relies on those fields being package-visible rather
 * than private. The static per-field methods let a caller set a single field from its own
 * provider, for example in a test.
 */
package com.lanlevan.fragments.account;

import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViewPagerFragment_MembersInjector implements MembersInjector<AccountViewPagerFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<StringManager> stringManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopwellRepository> shopwellRepositoryProvider;

  private final Provider<SimpleStatusRepository> statusRepositoryProvider;

  public AccountViewPagerFragment_MembersInjector(Provider<Network> networkProvider, Provider<StringManager> stringManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<ShopwellRepository> shopwellRepositoryProvider, Provider<SimpleStatusRepository> statusRepositoryProvider) {
    // These asserts run only when the JVM enables assertions; with them off, a null provider is
    // stored silently and fails with a NullPointerException when injectMembers first calls get()
    // on it.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert shopwellRepositoryProvider != null;
    this.shopwellRepositoryProvider = shopwellRepositoryProvider;
    assert statusRepositoryProvider != null;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  public static MembersInjector<AccountViewPagerFragment> create(Provider<Network> networkProvider, Provider<StringManager> stringManagerProvider, Provider<UserRepository> userRepositoryProvider, Provider<ShopwellRepository> shopwellRepositoryProvider, Provider<SimpleStatusRepository> statusRepositoryProvider) {
    return new AccountViewPagerFragment_MembersInjector(networkProvider, stringManagerProvider, userRepositoryProvider, shopwellRepositoryProvider, statusRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountViewPagerFragment instance) {
    // A null instance throws with a fixed message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows the field order, so a throwing provider stops the rest: if
    // shopwellRepositoryProvider.get() throws, statusRepository is not set by this call.
    instance.network = networkProvider.get();
    instance.stringManager = stringManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.shopwellRepository = shopwellRepositoryProvider.get();
    instance.statusRepository = statusRepositoryProvider.get();
  }

  /**
   * There is no null check here: with a null instance, the provider's get() still runs before the
   * field write throws a NullPointerException.
   */
  public static void injectNetwork(AccountViewPagerFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectStringManager(AccountViewPagerFragment instance,
      Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectUserRepository(AccountViewPagerFragment instance,
      Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectShopwellRepository(AccountViewPagerFragment instance,
      Provider<ShopwellRepository> shopwellRepositoryProvider) {
    instance.shopwellRepository = shopwellRepositoryProvider.get();
  }

  public static void injectStatusRepository(AccountViewPagerFragment instance,
      Provider<SimpleStatusRepository> statusRepositoryProvider) {
    instance.statusRepository = statusRepositoryProvider.get();
  }
}
