/*
 * Fills the four injected fields of a HealthFragment from providers passed in at construction.
 * injectMembers asks each provider for a value and assigns it to the matching field. The static
 * inject methods do the same for one field at a time. The fragment requests injection at the start
 * of onAttach, so these fields are set before its views are created or sections are loaded.
 */
package com.lanlevan.fragments.account;

import com.lanlevan.HintsHelper;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthFragment_MembersInjector implements MembersInjector<HealthFragment> {
  private final Provider<Network> networkProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopwellRepository> shopwellRepositoryProvider;

  public HealthFragment_MembersInjector(
      Provider<Network> networkProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopwellRepository> shopwellRepositoryProvider) {
    // These null checks are Java asserts, which run only when assertions are enabled. Otherwise a
    // null provider surfaces as an exception when get is first called on it.
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert shopwellRepositoryProvider != null;
    this.shopwellRepositoryProvider = shopwellRepositoryProvider;
  }

  public static MembersInjector<HealthFragment> create(
      Provider<Network> networkProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopwellRepository> shopwellRepositoryProvider) {
    return new HealthFragment_MembersInjector(
        networkProvider, hintsHelperProvider, userRepositoryProvider, shopwellRepositoryProvider);
  }

  @Override
  public void injectMembers(HealthFragment instance) {
    // A null fragment is rejected up front with a message, rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called at each injection, so each fragment receives whatever its provider returns at
    // that moment. Whether that is a shared or a new instance depends on the provider.
    instance.network = networkProvider.get();
    instance.hintsHelper = hintsHelperProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.shopwellRepository = shopwellRepositoryProvider.get();
  }

  /**
   * Single-field form that takes the instance and the provider directly, with no injector object.
   */
  public static void injectNetwork(
      HealthFragment instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectHintsHelper(
      HealthFragment instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectUserRepository(
      HealthFragment instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectShopwellRepository(
      HealthFragment instance, Provider<ShopwellRepository> shopwellRepositoryProvider) {
    instance.shopwellRepository = shopwellRepositoryProvider.get();
  }
}
