/*
 * Fills the courtesyHelper field of a FacebookEnabledAuthFragment from a Provider. create and the
 * constructor capture the provider, and injectMembers or injectCourtesyHelper ask it for a value
 * on each call.
 */
package com.lanlevan.fragments.auth;

import com.lanlevan.courtesy.CourtesyHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookEnabledAuthFragment_MembersInjector implements MembersInjector<FacebookEnabledAuthFragment> {
  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public FacebookEnabledAuthFragment_MembersInjector(Provider<CourtesyHelper> courtesyHelperProvider) {  
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<FacebookEnabledAuthFragment> create(Provider<CourtesyHelper> courtesyHelperProvider) {  
      return new FacebookEnabledAuthFragment_MembersInjector(courtesyHelperProvider);
  }

  @Override
  public void injectMembers(FacebookEnabledAuthFragment instance) {  
    // Null targets are rejected with an explicit message rather than a bare field access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  /**
   * Static form for this single field, taking the provider on each call.
   */
  public static void injectCourtesyHelper(FacebookEnabledAuthFragment instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
