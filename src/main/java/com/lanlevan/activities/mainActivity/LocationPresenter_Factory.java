/*
 * A Dagger factory that builds a new LocationPresenter on every get(), asking each provider for
 * its current activity, event bus and preferences at that moment. The constructor's null checks on
 * the providers run only when Java assertions are enabled. create is a static shortcut for the
 * constructor.
 */
package com.lanlevan.activities.mainActivity;

import android.content.SharedPreferences;

import com.lanlevan.fetchlib.activity.FetchActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<FetchActivity> activityProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LocationPresenter_Factory(
      Provider<FetchActivity> activityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationPresenter get() {
    // Each call makes its own presenter, with its own handler, dialog builder and subscriptions.
    return new LocationPresenter(activityProvider.get(), eventBusProvider.get(), preferencesProvider.get());
  }

  public static Factory<LocationPresenter> create(
      Provider<FetchActivity> activityProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LocationPresenter_Factory(activityProvider, eventBusProvider, preferencesProvider);
  }
}
