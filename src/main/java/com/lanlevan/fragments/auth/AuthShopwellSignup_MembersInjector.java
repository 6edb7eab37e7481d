/*
 * Dagger members injector for AuthShopwellSignup that sets its stringManager field from a
 * provider. injectMembers uses the stored provider and rejects a null fragment, while the static
 * injectStringManager helper takes the provider as an argument.
 */
package com.lanlevan.fragments.auth;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthShopwellSignup_MembersInjector
    implements MembersInjector<AuthShopwellSignup> {
  private final Provider<StringManager> stringManagerProvider;

  public AuthShopwellSignup_MembersInjector(Provider<StringManager> stringManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<AuthShopwellSignup> create(
      Provider<StringManager> stringManagerProvider) {
    return new AuthShopwellSignup_MembersInjector(stringManagerProvider);
  }

  @Override
  public void injectMembers(AuthShopwellSignup instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is fetched from the provider on every injection.
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectStringManager(
      AuthShopwellSignup instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }
}
