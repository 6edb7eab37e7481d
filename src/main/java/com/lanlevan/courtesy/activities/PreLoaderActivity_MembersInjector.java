/*
 * Fills the three injected fields of a PreLoaderActivity from providers held since construction.
 * injectMembers first hands the fragment injector to the FetchInjectionActivity helper for the
 * base class, then assigns userRepository and courtesyHelper directly. Both fields must be in
 * place before onCreate reads courtesyHelper and later calls userRepository. The static helpers
 * perform those single assignments for callers that inject one field at a time.
 */
package com.lanlevan.courtesy.activities;

import android.support.v4.app.Fragment;

import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PreLoaderActivity_MembersInjector implements MembersInjector<PreLoaderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public PreLoaderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    // These are Java assert statements, active only when assertions are enabled; otherwise a null
    // provider only fails at its first get().
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  /**
   * Static factory that forwards the three providers, in the same order, to the constructor.
   */
  public static MembersInjector<PreLoaderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new PreLoaderActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider, userRepositoryProvider, courtesyHelperProvider);
  }

  @Override
  public void injectMembers(PreLoaderActivity instance) {
    // Fails fast with an explicit message, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, matching the order used for MainCourtesyActivity.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // get() runs on every injection, so whether two activities share one repository or helper
    // depends on the provider, not on this class.
    instance.userRepository = userRepositoryProvider.get();
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  /**
   * Same single assignment as in injectMembers, exposed so other injectors can set this field on
   * its own; there is no null check on instance here.
   */
  public static void injectUserRepository(
      PreLoaderActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectCourtesyHelper(
      PreLoaderActivity instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
