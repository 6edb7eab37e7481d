/*
 * Builds LocationPresenter instances for the injection graph. The constructor stores the module
 * and two providers. get() pulls an EventBus and then SharedPreferences from those providers,
 * passes both to LocationModule.providesLocationPresenter and rejects a null result. create is a
 * static route to the same constructor, while proxyProvidesLocationPresenter calls the module
 * method directly with the caller's arguments and skips the null check.
 */
package com.lanlevan.dagger.activity;

import android.content.SharedPreferences;

import com.lanlevan.activities.mainActivity.LocationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationModule_ProvidesLocationPresenterFactory implements Factory<LocationPresenter> {
  private final LocationModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocationModule_ProvidesLocationPresenterFactory(LocationModule module,
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    // Java assert statements are checked only when assertions are enabled at run time. With them
    // off, a null argument is stored and fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocationPresenter get() {
    // The bus is resolved before the preferences, matching the parameter order. A null presenter
    // makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(
        module.providesLocationPresenter(eventBusProvider.get(), sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationPresenter> create(LocationModule module,
      Provider<EventBus> eventBusProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationModule_ProvidesLocationPresenterFactory(
        module, eventBusProvider, sharedPreferencesProvider);
  }

  /** Proxies {@link LocationModule#providesLocationPresenter(EventBus, SharedPreferences)}. */
  public static LocationPresenter proxyProvidesLocationPresenter(
      LocationModule instance, EventBus bus, SharedPreferences preferences) {
    return instance.providesLocationPresenter(bus, preferences);
  }
}
