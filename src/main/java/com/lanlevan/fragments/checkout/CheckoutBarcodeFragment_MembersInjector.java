/*
 * Dagger field injector for CheckoutBarcodeFragment. The constructor and create hold one provider
 * per injected field. injectMembers rejects a null fragment and then assigns hintsHelper before
 * stringManager, calling get() on each provider every time it runs. The two static inject methods
 * each set a single field and skip the null check.
 */
package com.lanlevan.fragments.checkout;

import com.lanlevan.HintsHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CheckoutBarcodeFragment's hintsHelper and stringManager fields, in that order, on every
 * injection.
 */
public final class CheckoutBarcodeFragment_MembersInjector implements MembersInjector<CheckoutBarcodeFragment> {
  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<StringManager> stringManagerProvider;

  public CheckoutBarcodeFragment_MembersInjector(Provider<HintsHelper> hintsHelperProvider,
      Provider<StringManager> stringManagerProvider) {
    // These asserts do nothing unless assertions are enabled, so a null provider is normally
    // caught only when get() is called on it.
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<CheckoutBarcodeFragment> create(
      Provider<HintsHelper> hintsHelperProvider, Provider<StringManager> stringManagerProvider) {
    return new CheckoutBarcodeFragment_MembersInjector(hintsHelperProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutBarcodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a shared or a new instance depends on the provider's binding scope,
    // not on this class.
    instance.hintsHelper = hintsHelperProvider.get();
    instance.stringManager = stringManagerProvider.get();
  }

  public static void injectHintsHelper(CheckoutBarcodeFragment instance,
      Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectStringManager(CheckoutBarcodeFragment instance,
      Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }
}
