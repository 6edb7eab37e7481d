/*
 * Dagger factory that builds HintsHelper instances. The two providers are stored when the factory
 * is created, and each get() call asks both of them for a value and passes the results to the
 * HintsHelper constructor.
 */
package com.lanlevan;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HintsHelper_Factory implements Factory<HintsHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public HintsHelper_Factory(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    // These null checks only run when Java assertions are enabled. Otherwise a null provider goes
    // undetected until get() is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HintsHelper get() {
    // Each call builds a new HintsHelper rather than returning a shared one.
    return new HintsHelper(contextProvider.get(), preferencesProvider.get());
  }

  public static Factory<HintsHelper> create(
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
    return new HintsHelper_Factory(contextProvider, preferencesProvider);
  }
}
