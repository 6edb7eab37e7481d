/*
 * Supplies CourtesyHelper by passing the SharedPreferences from the given provider to
 * AndroidCourtesyModule.providesCourtesyHelper.
 */
package com.lanlevan.courtesy.dagger;

import android.content.SharedPreferences;

import com.lanlevan.courtesy.CourtesyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidCourtesyModule_ProvidesCourtesyHelperFactory
    implements Factory<CourtesyHelper> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AndroidCourtesyModule_ProvidesCourtesyHelperFactory(
      Provider<SharedPreferences> preferencesProvider) {
    // Checked only when JVM assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CourtesyHelper get() {
    // Nothing is cached here: each call reads the provider and builds a new helper, so one shared
    // instance has to come from whatever holds this factory; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        AndroidCourtesyModule.providesCourtesyHelper(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourtesyHelper> create(Provider<SharedPreferences> preferencesProvider) {
    return new AndroidCourtesyModule_ProvidesCourtesyHelperFactory(preferencesProvider);
  }
}
