package com.lanlevan.activities;

import android.support.v4.app.Fragment;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an IntroSlidesActivity: the fragment injector of its base class
 * and its own courtesyHelper. Each injectMembers call asks the Providers again.
 */
public final class IntroSlidesActivity_MembersInjector implements
    MembersInjector<IntroSlidesActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public IntroSlidesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<IntroSlidesActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new IntroSlidesActivity_MembersInjector(dispatchingSupportFragmentInjectorProvider, courtesyHelperProvider);
  }

  @Override
  public void injectMembers(IntroSlidesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(instance, dispatchingSupportFragmentInjectorProvider);
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  public static void injectCourtesyHelper(
      IntroSlidesActivity instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
