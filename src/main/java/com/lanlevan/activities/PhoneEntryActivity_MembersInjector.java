/*
 * Fills the injected fields of a PhoneEntryActivity from four providers kept since construction.
 * injectMembers first passes the fragment-injector provider to the base-class injector, then takes
 * one instance each from the user repository, network and courtesy helper providers and writes
 * them straight into the activity's fields. The static inject methods set a single field from a
 * provider handed in by the caller, and unlike injectMembers they do not check the activity for
 * null. create only forwards its arguments to the constructor.
 */
package com.lanlevan.activities;

import android.support.v4.app.Fragment;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PhoneEntryActivity_MembersInjector implements
    MembersInjector<PhoneEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Network> networkProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public PhoneEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Network> networkProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    // These asserts run only when assertions are enabled; with them off a null provider is stored
    // silently and fails later, at the first get() inside injectMembers.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<PhoneEntryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Network> networkProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new PhoneEntryActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider, userRepositoryProvider, networkProvider, courtesyHelperProvider);
  }

  @Override
  public void injectMembers(PhoneEntryActivity instance) {
    // A null activity is rejected here with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, so the inherited fragment injector is in place before
    // this class's own fields are set.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(instance, dispatchingSupportFragmentInjectorProvider);
    // get() is called on every injection, so whether two activities receive the same instance
    // depends on how each provider is scoped.
    instance.userRepository = userRepositoryProvider.get();
    instance.network = networkProvider.get();
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  public static void injectUserRepository(
      PhoneEntryActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectNetwork(
      PhoneEntryActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectCourtesyHelper(
      PhoneEntryActivity instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
