/*
 * Sets the network, hint helper and user repository fields of a ProductDetailsActivity, plus the
 * inherited fragment injector, from providers supplied at construction. injectMembers rejects a
 * null activity, lets the base-class injector set its field first, then reads one value from each
 * provider and assigns it. The static inject methods set one field from a provider passed in by
 * the caller and do no null check on the activity. create is a factory that forwards to the
 * constructor.
 */
package com.lanlevan.activities;

import android.support.v4.app.Fragment;

import com.lanlevan.HintsHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements
    MembersInjector<ProductDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts catch a null provider only with assertions enabled; otherwise the null is kept
    // until injectMembers calls get() on it.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ProductDetailsActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider, networkProvider, hintsHelperProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // The null check comes first, so no provider is asked for a value when the activity is
    // missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment injector belongs to the base activity, so its own injector sets it before the
    // fields declared on this subclass.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(instance, dispatchingSupportFragmentInjectorProvider);
    // The activity's onCreate and onStop use these fields, so injection must finish before
    // onCreate reaches them.
    instance.network = networkProvider.get();
    instance.hintsHelper = hintsHelperProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Sets only the network field and leaves the other fields as they were.
   */
  public static void injectNetwork(
      ProductDetailsActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectHintsHelper(
      ProductDetailsActivity instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectUserRepository(
      ProductDetailsActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
