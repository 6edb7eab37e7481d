/*
 * Dagger members injector for AuthLandingFragment: it holds one provider and, on each
 * injectMembers call, copies the value from it into courtesyHelper, a field the fragment inherits
 * rather than declares.
 */
package com.lanlevan.fragments.auth;

import com.lanlevan.courtesy.CourtesyHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthLandingFragment_MembersInjector
    implements MembersInjector<AuthLandingFragment> {
  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public AuthLandingFragment_MembersInjector(Provider<CourtesyHelper> courtesyHelperProvider) {
    // Checked only when Java assertions are enabled.
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<AuthLandingFragment> create(
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new AuthLandingFragment_MembersInjector(courtesyHelperProvider);
  }

  @Override
  public void injectMembers(AuthLandingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
