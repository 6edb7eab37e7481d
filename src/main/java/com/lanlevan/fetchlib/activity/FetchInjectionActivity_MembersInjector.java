/*
 * Sets the dispatchingSupportFragmentInjector field on a FetchInjectionActivity from one provider,
 * either through injectMembers on an injector made by the constructor or create, or through the
 * static injectDispatchingSupportFragmentInjector. Because both take a FetchInjectionActivity,
 * they also work on subclasses such as AbstractSplashActivity.
 */
package com.lanlevan.fetchlib.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FetchInjectionActivity_MembersInjector implements MembersInjector<FetchInjectionActivity> {
  private  final Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider;

  public FetchInjectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {  
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
  }

  public static MembersInjector<FetchInjectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {  
      return new FetchInjectionActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FetchInjectionActivity instance) {
    // Null instances are refused with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjectorProvider.get();
  }

  /**
   * Unlike injectMembers, this static path has no null check on instance, so a null instance fails
   * on the field write.
   */
  public static void injectDispatchingSupportFragmentInjector(FetchInjectionActivity instance, Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider) {
    instance.dispatchingSupportFragmentInjector = dispatchingSupportFragmentInjectorProvider.get();
  }
}
