/*
 * Fills the two injected fields of QuantityChangeNotificationDialog from Dagger providers. The
 * injector returned by create sets both fields at once in injectMembers, while each static method
 * sets a single field from the provider it is given.
 */
package com.lanlevan.fragments.shop;

import com.lanlevan.HintsHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityChangeNotificationDialog_MembersInjector
        implements MembersInjector<QuantityChangeNotificationDialog> {
  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<StringManager> stringManagerProvider;

  public QuantityChangeNotificationDialog_MembersInjector(
      Provider<HintsHelper> hintsHelperProvider, Provider<StringManager> stringManagerProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later at get().
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert stringManagerProvider != null;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<QuantityChangeNotificationDialog> create(
      Provider<HintsHelper> hintsHelperProvider, Provider<StringManager> stringManagerProvider) {
    return new QuantityChangeNotificationDialog_MembersInjector(
        hintsHelperProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(QuantityChangeNotificationDialog instance) {
    // A null dialog is rejected here rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.hintsHelper = hintsHelperProvider.get();
    instance.stringManager = stringManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this method does no null check on instance.
   */
  public static void injectHintsHelper(
      QuantityChangeNotificationDialog instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectStringManager(
      QuantityChangeNotificationDialog instance, Provider<StringManager> stringManagerProvider) {
    instance.stringManager = stringManagerProvider.get();
  }
}
