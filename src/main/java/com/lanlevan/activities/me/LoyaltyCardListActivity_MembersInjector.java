/*
 * Fills the injected fields of a LoyaltyCardListActivity from three Providers stored at
 * construction; create is a static shortcut for the constructor. injectMembers sets the inherited
 * fragment injector through FetchInjectionActivity_MembersInjector, then assigns network and
 * userRepository with one get() each per call. The static injectNetwork and injectUserRepository
 * each set one field, without the null check that injectMembers performs.
 */
package com.lanlevan.activities.me;

import android.support.v4.app.Fragment;

import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoyaltyCardListActivity_MembersInjector
    implements MembersInjector<LoyaltyCardListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoyaltyCardListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The checks are asserts and take effect only with assertions enabled. Otherwise a null
    // provider surfaces later as a NullPointerException in injectMembers.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoyaltyCardListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoyaltyCardListActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider, networkProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardListActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment injector field belongs to FetchInjectionActivity, so that class's injector sets
    // it; network and userRepository are then set here as this activity's own fields.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    instance.network = networkProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectNetwork(
      LoyaltyCardListActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectUserRepository(
      LoyaltyCardListActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
