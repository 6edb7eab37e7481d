/*
 * Fills AuthActivity's injected fields from one Provider per field, plus the fragment injector
 * declared by the FetchInjectionActivity superclass. create forwards to the constructor, which
 * stores the providers. injectMembers then calls each provider's get once per injection, so
 * whether several activities share an instance depends on the provider's scope, not on this class.
 * The static inject methods each set one field, for callers that need a single field at a time.
 * AuthActivity reads courtesyHelper in onCreate right after super.onCreate, so injection must be
 * complete by then.
 */
package com.lanlevan.activities;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.HintsHelper;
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

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * Held as a provider and handed to the superclass's injector rather than resolved here.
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

  public AuthActivity_MembersInjector(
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
    // These checks run only with Java assertions enabled; without them a null provider is accepted
    // and fails at its first get.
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

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<AuthActivity> create(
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
    return new AuthActivity_MembersInjector(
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
  public void injectMembers(AuthActivity instance) {
    // Explicit null check, so a null instance fails with a clear message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass field is injected first through its own injector; this class's fields follow
    // in the order AuthActivity declares them.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // Each get resolves its value at injection time and writes it straight into the activity's
    // package-visible field.
    instance.network = networkProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.fraudControlRepo = fraudControlRepoProvider.get();
    instance.shopwellRepository = shopwellRepositoryProvider.get();
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
    instance.gsonBuilder = gsonBuilderProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.hintsHelper = hintsHelperProvider.get();
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  /**
   * Single-field setter: calls its provider's get and writes one field, with no null check on the
   * instance.
   */
  public static void injectNetwork(AuthActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectUserRepository(
      AuthActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectFraudControlRepo(
      AuthActivity instance, Provider<FraudControlRepo> fraudControlRepoProvider) {
    instance.fraudControlRepo = fraudControlRepoProvider.get();
  }

  public static void injectShopwellRepository(
      AuthActivity instance, Provider<ShopwellRepository> shopwellRepositoryProvider) {
    instance.shopwellRepository = shopwellRepositoryProvider.get();
  }

  public static void injectErrorDialogHandler(
      AuthActivity instance, Provider<ErrorDialogHandler> errorDialogHandlerProvider) {
    instance.errorDialogHandler = errorDialogHandlerProvider.get();
  }

  public static void injectGsonBuilder(
      AuthActivity instance, Provider<GsonBuilder> gsonBuilderProvider) {
    instance.gsonBuilder = gsonBuilderProvider.get();
  }

  public static void injectEventBus(AuthActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPreferences(
      AuthActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectHintsHelper(
      AuthActivity instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectCourtesyHelper(
      AuthActivity instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }
}
