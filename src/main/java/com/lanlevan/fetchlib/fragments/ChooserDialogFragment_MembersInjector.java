/*
 * Sets the stringManager field of a ChooserDialogFragment from a Provider. Provider.get is called
 * on each injection, so what each fragment receives depends on how the provider is scoped.
 */
package com.lanlevan.fetchlib.fragments;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooserDialogFragment_MembersInjector
    implements MembersInjector<ChooserDialogFragment> {
  private final Provider<StringManager> stringManagerProvider;

  public ChooserDialogFragment_MembersInjector(Provider<StringManager> stringManagerProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<ChooserDialogFragment> create(
      Provider<StringManager> stringManagerProvider) {
    return new ChooserDialogFragment_MembersInjector(stringManagerProvider);
  }

  @Override
  public void injectMembers(ChooserDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectStringManager(
      ChooserDialogFragment instance, Provider<StringManager> stringManagerProvider) {
    // Unlike injectMembers, this method does not check instance for null.
    instance.stringManager = stringManagerProvider.get();
  }
}
