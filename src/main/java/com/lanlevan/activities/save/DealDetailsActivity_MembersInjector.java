/*
 * Fills the @Inject fields of DealDetailsActivity from four providers. The constructor stores one
 * provider per dependency. injectMembers first hands the fragment-injector provider to the
 * FetchInjectionActivity injector, then calls get() on each remaining provider and assigns the
 * result to the matching field. The static inject methods each set a single field for callers that
 * inject piecemeal.
 */
package com.lanlevan.activities.save;

import android.support.v4.app.Fragment;

import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DealDetailsActivity_MembersInjector implements MembersInjector<DealDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<DealFacade> dealFacadeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DealDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<DealFacade> dealFacadeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider fails later, at its first get() call.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert dealFacadeProvider != null;
    this.dealFacadeProvider = dealFacadeProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory that takes the same four providers in the same order as the constructor.
   */
  public static MembersInjector<DealDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<DealFacade> dealFacadeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DealDetailsActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider, networkProvider, dealFacadeProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(DealDetailsActivity instance) {
    // Rejects null up front so the exception message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields; each get() call asks its
    // provider, so whether instances are shared is up to that provider.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(instance, dispatchingSupportFragmentInjectorProvider);
    instance.network = networkProvider.get();
    instance.dealFacade = dealFacadeProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check instance for null.
   */
  public static void injectNetwork(DealDetailsActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectDealFacade(DealDetailsActivity instance, Provider<DealFacade> dealFacadeProvider) {
    instance.dealFacade = dealFacadeProvider.get();
  }

  public static void injectUserRepository(DealDetailsActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
