/*
 * Dagger members injector for CourtesyAuthActivity that holds one Provider per injected
 * dependency. injectMembers first fills the fields handled by the base fetch activity's injector
 * and AuthActivity's injector. Only then does it set the two fields this activity declares itself.
 * create passes its arguments straight to the constructor in the same order. The two static inject
 * helpers each set a single field from a provider.
 */
package com.lanlevan.courtesy.activities;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.HintsHelper;
import com.lanlevan.activities.AuthActivity_MembersInjector;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CourtesyAuthActivity_MembersInjector
    implements MembersInjector<CourtesyAuthActivity> {
  /**
   * Each field keeps a Provider rather than a value, so a fresh get() runs at every injection and
   * the scope of the binding decides whether instances are shared.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<Network> networkProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FraudControlRepo> fraudControlRepoProvider;

  private final Provider<ShopwellRepository> shopwellRepositoryProvider;

  private final Provider<ErrorDialogHandler> errorDialogHandlerProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  /**
   * Every provider is checked for null only when Java assertions are enabled; otherwise a null
   * provider is stored and fails later on get().
   */
  public CourtesyAuthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<ShopwellRepository> shopwellRepositoryProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert fraudControlRepoProvider != null;
    this.fraudControlRepoProvider = fraudControlRepoProvider;
    assert shopwellRepositoryProvider != null;
    this.shopwellRepositoryProvider = shopwellRepositoryProvider;
    assert errorDialogHandlerProvider != null;
    this.errorDialogHandlerProvider = errorDialogHandlerProvider;
    assert gsonBuilderProvider != null;
    this.gsonBuilderProvider = gsonBuilderProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
  }

  public static MembersInjector<CourtesyAuthActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<Network> networkProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FraudControlRepo> fraudControlRepoProvider,
      Provider<ShopwellRepository> shopwellRepositoryProvider,
      Provider<ErrorDialogHandler> errorDialogHandlerProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<CourtesyHelper> courtesyHelperProvider) {
    // Every Provider here has a distinct type, so putting these arguments in the wrong order fails
    // to compile rather than misrouting a dependency.
    return new CourtesyAuthActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        networkProvider,
        userRepositoryProvider,
        fraudControlRepoProvider,
        shopwellRepositoryProvider,
        errorDialogHandlerProvider,
        gsonBuilderProvider,
        eventBusProvider,
        preferencesProvider,
        hintsHelperProvider,
        courtesyHelperProvider);
  }

  @Override
  public void injectMembers(CourtesyAuthActivity instance) {
    // Rejecting null up front keeps an activity from being left partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection runs from the furthest base class downward, so superclass fields are set before
    // this activity's own fields.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    AuthActivity_MembersInjector.injectNetwork(instance, networkProvider);
    AuthActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider);
    AuthActivity_MembersInjector.injectFraudControlRepo(instance, fraudControlRepoProvider);
    AuthActivity_MembersInjector.injectShopwellRepository(instance, shopwellRepositoryProvider);
    AuthActivity_MembersInjector.injectErrorDialogHandler(instance, errorDialogHandlerProvider);
    AuthActivity_MembersInjector.injectGsonBuilder(instance, gsonBuilderProvider);
    AuthActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // AuthActivity's injection step receives preferences and hintsHelper from the same providers
    // used for this activity's own fields below.
    AuthActivity_MembersInjector.injectPreferences(instance, preferencesProvider);
    AuthActivity_MembersInjector.injectHintsHelper(instance, hintsHelperProvider);
    // The CourtesyHelper goes only through AuthActivity's injection step; this activity declares
    // no field for it.
    AuthActivity_MembersInjector.injectCourtesyHelper(instance, courtesyHelperProvider);
    // These two get() calls are separate from the ones made for AuthActivity, so the subclass and
    // base fields hold the same object only if the binding is scoped.
    instance.hintsHelper = hintsHelperProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Sets one field, for callers that inject fields individually instead of calling injectMembers.
   */
  public static void injectHintsHelper(
      CourtesyAuthActivity instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectPreferences(
      CourtesyAuthActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
