/*
 * Supplies a FirebaseAnalytics tracker for the graph from a Context. Each get call reads the
 * Context provider and calls the static RepoModule.providesTracker, and a null tracker is turned
 * into a NullPointerException.
 */
package com.lanlevan.dagger.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvidesTrackerFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public RepoModule_ProvidesTrackerFactory(
      Provider<Context> contextProvider) {
    // Enforced only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched on every get call, not once at construction, so the factory holds no
    // Context reference itself.
    return Preconditions.checkNotNull(
        RepoModule.providesTracker(
            contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      Provider<Context> contextProvider) {
    return new RepoModule_ProvidesTrackerFactory(contextProvider);
  }

  /** Proxies {@link RepoModule#providesTracker(Context)}. */
  public static FirebaseAnalytics proxyProvidesTracker(
      Context context) {
    // Calls the module method directly without the null check.
    return RepoModule.providesTracker(context);
  }
}
