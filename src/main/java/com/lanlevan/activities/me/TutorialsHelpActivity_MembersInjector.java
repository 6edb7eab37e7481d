/*
 * Fills TutorialsHelpActivity's injected fields from providers given at construction.
 * injectMembers first sets the fragment injector through the parent activity's injector, then sets
 * courtesyHelper; each call asks the providers for values afresh.
 */
package com.lanlevan.activities.me;

import android.support.v4.app.Fragment;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TutorialsHelpActivity_MembersInjector
    implements MembersInjector<TutorialsHelpActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public TutorialsHelpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    // These checks run only when assertions are enabled.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<TutorialsHelpActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new TutorialsHelpActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider, courtesyHelperProvider);
  }

  @Override
  public void injectMembers(TutorialsHelpActivity instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  /**
   * Sets only courtesyHelper, without the inherited member.
   */
  public static void injectCourtesyHelper(
      TutorialsHelpActivity instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
