/*
 * Fills the injected fields of a LoyaltyCardActivity from five Providers that are stored once at
 * construction. The static create method just calls the constructor. injectMembers first hands the
 * fragment-injector provider to FetchInjectionActivity_MembersInjector for the inherited field,
 * then assigns network, userRepository, gsonBuilder and grocerRepo with one get() each per call.
 * The static inject methods set a single field each, leaving the others alone.
 */
package com.lanlevan.activities.me;

import android.support.v4.app.Fragment;

import com.lanlevan.data.GrocerRepo;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoyaltyCardActivity_MembersInjector
    implements MembersInjector<LoyaltyCardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<GrocerRepo> grocerRepoProvider;

  public LoyaltyCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<GrocerRepo> grocerRepoProvider) {
    // These null checks are asserts, so they run only when the JVM has assertions enabled. With
    // assertions off, a null provider is stored and then fails with a NullPointerException at
    // get() inside injectMembers.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
    assert grocerRepoProvider != null;
    this.grocerRepoProvider = grocerRepoProvider;
  }

  public static MembersInjector<LoyaltyCardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<GrocerRepo> grocerRepoProvider) {
    return new LoyaltyCardActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        userRepositoryProvider,
        gsonBuilderProvider,
        grocerRepoProvider);
  }

  @Override
  public void injectMembers(LoyaltyCardActivity instance) {
    // A null target is rejected with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fragment injector is set through the superclass's injector, then this class's
    // own fields. Each provider's get() runs once per injection, so whether two activities share
    // an instance depends on how the provider was built.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    instance.network = networkProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.gsonBuilder = gsonBuilderProvider.get();
    instance.grocerRepo = grocerRepoProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on instance and write exactly one
   * field.
   */
  public static void injectNetwork(
      LoyaltyCardActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectUserRepository(
      LoyaltyCardActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectGsonBuilder(
      LoyaltyCardActivity instance, Provider<GsonBuilder> gsonBuilderProvider) {
    instance.gsonBuilder = gsonBuilderProvider.get();
  }

  public static void injectGrocerRepo(
      LoyaltyCardActivity instance, Provider<GrocerRepo> grocerRepoProvider) {
    instance.grocerRepo = grocerRepoProvider.get();
  }
}
