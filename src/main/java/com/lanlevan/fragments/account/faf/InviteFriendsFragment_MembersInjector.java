/*
 * Dagger field injector for InviteFriendsFragment. create wraps a CourtesyHelper provider, and
 * injectMembers copies a value from it into the fragment's package-visible courtesyHelper field.
 * The static injectCourtesyHelper makes the same single assignment without the null check.
 */
package com.lanlevan.fragments.account.faf;

import com.lanlevan.courtesy.CourtesyHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets InviteFriendsFragment's courtesyHelper field from the provider on every injection.
 */
public final class InviteFriendsFragment_MembersInjector implements MembersInjector<InviteFriendsFragment> {
  private final Provider<CourtesyHelper> courtesyHelperProvider;

  public InviteFriendsFragment_MembersInjector(Provider<CourtesyHelper> courtesyHelperProvider) {
    // The assert only runs when assertions are enabled, so a null provider is otherwise caught
    // only later, when injectMembers calls get() on it.
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<InviteFriendsFragment> create(
      Provider<CourtesyHelper> courtesyHelperProvider) {
    return new InviteFriendsFragment_MembersInjector(courtesyHelperProvider);
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  public static void injectCourtesyHelper(InviteFriendsFragment instance,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
