/*
 * Fills the dependency fields of a MainActivity from Dagger providers. The constructor, or the
 * static create method, stores one provider per dependency, and injectMembers later calls get() on
 * each provider and writes the result into the matching field of the activity. The fragment
 * injector is handled differently: its provider is handed to
 * FetchInjectionActivity_MembersInjector rather than being resolved here. The static inject
 * methods each set a single field and can be used on their own. A provider is asked again on every
 * injection, so whether two activities share an object depends on the provider, not on this class.
 */
package com.lanlevan.activities.mainActivity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lanlevan.HintsHelper;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity_MembersInjector;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * A single instance can inject any number of MainActivity objects, because it keeps only the
 * providers and no per-activity state.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Kept as a provider and never resolved in this class; injectMembers passes it on unchanged.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingSupportFragmentInjectorProvider;

  private final Provider<LocationPresenter> locationPresenterProvider;

  private final Provider<Network> networkProvider;

  private final Provider<HintsHelper> hintsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ToolTip.Builder> toolTipBuilderProvider;

  private final Provider<VisitRepository> visitRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<FetchUrlManager> fetchUrlManagerProvider;

  private final Provider<ShopFetchDBHelper> shopFetchDBHelperProvider;

  private final Provider<DealRepository> dealRepoProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  private final Provider<MainNavPresenter> mainNavPresenterProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<LocationPresenter> locationPresenterProvider,
      Provider<Network> networkProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider,
      Provider<DealRepository> dealRepoProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider,
      Provider<MainNavPresenter> mainNavPresenterProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // silently and the failure shows up later as a NullPointerException at its get() call inside
    // injectMembers.
    assert dispatchingSupportFragmentInjectorProvider != null;
    this.dispatchingSupportFragmentInjectorProvider = dispatchingSupportFragmentInjectorProvider;
    assert locationPresenterProvider != null;
    this.locationPresenterProvider = locationPresenterProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
    assert hintsHelperProvider != null;
    this.hintsHelperProvider = hintsHelperProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert toolTipBuilderProvider != null;
    this.toolTipBuilderProvider = toolTipBuilderProvider;
    assert visitRepositoryProvider != null;
    this.visitRepositoryProvider = visitRepositoryProvider;
    assert storeRepositoryProvider != null;
    this.storeRepositoryProvider = storeRepositoryProvider;
    assert fetchUrlManagerProvider != null;
    this.fetchUrlManagerProvider = fetchUrlManagerProvider;
    assert shopFetchDBHelperProvider != null;
    this.shopFetchDBHelperProvider = shopFetchDBHelperProvider;
    assert dealRepoProvider != null;
    this.dealRepoProvider = dealRepoProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert courtesyHelperProvider != null;
    this.courtesyHelperProvider = courtesyHelperProvider;
    assert mainNavPresenterProvider != null;
    this.mainNavPresenterProvider = mainNavPresenterProvider;
    assert pushNotificationUtilProvider != null;
    this.pushNotificationUtilProvider = pushNotificationUtilProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. All sixteen parameter types
   * differ, so a call that swaps two arguments fails to compile instead of wiring the wrong
   * dependency.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingSupportFragmentInjectorProvider,
      Provider<LocationPresenter> locationPresenterProvider,
      Provider<Network> networkProvider,
      Provider<HintsHelper> hintsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ToolTip.Builder> toolTipBuilderProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FetchUrlManager> fetchUrlManagerProvider,
      Provider<ShopFetchDBHelper> shopFetchDBHelperProvider,
      Provider<DealRepository> dealRepoProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CourtesyHelper> courtesyHelperProvider,
      Provider<MainNavPresenter> mainNavPresenterProvider,
      Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    return new MainActivity_MembersInjector(
        dispatchingSupportFragmentInjectorProvider,
        locationPresenterProvider,
        networkProvider,
        hintsHelperProvider,
        userRepositoryProvider,
        toolTipBuilderProvider,
        visitRepositoryProvider,
        storeRepositoryProvider,
        fetchUrlManagerProvider,
        shopFetchDBHelperProvider,
        dealRepoProvider,
        preferencesProvider,
        tokenRepositoryProvider,
        courtesyHelperProvider,
        mainNavPresenterProvider,
        pushNotificationUtilProvider);
  }

  /**
   * The activity must already exist, since this method only assigns fields and never constructs
   * one.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Rejecting null here, before any provider is asked, means no provider's get() runs for a call
    // that could not complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment injector is set first, through the helper that takes the provider itself,
    // before any of this class's own fields.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(
        instance, dispatchingSupportFragmentInjectorProvider);
    // Fields are filled one after another in a fixed order; if a provider throws, the fields above
    // it stay assigned and those below keep their old values.
    instance.locationPresenter = locationPresenterProvider.get();
    instance.network = networkProvider.get();
    instance.hintsHelper = hintsHelperProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.toolTipBuilder = toolTipBuilderProvider.get();
    instance.visitRepository = visitRepositoryProvider.get();
    instance.storeRepository = storeRepositoryProvider.get();
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
    instance.shopFetchDBHelper = shopFetchDBHelperProvider.get();
    instance.dealRepo = dealRepoProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.tokenRepository = tokenRepositoryProvider.get();
    instance.courtesyHelper = courtesyHelperProvider.get();
    // The MainNavPresenter is resolved next to last; MainNavPresenter_Factory builds it from a
    // Provider<MainActivity>, so what this yields depends on how that activity provider is bound.
    instance.mainNavPresenter = mainNavPresenterProvider.get();
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check of their own; a null
   * instance fails with a NullPointerException on the field write after the provider's get() has
   * already run.
   */
  public static void injectLocationPresenter(
      MainActivity instance, Provider<LocationPresenter> locationPresenterProvider) {
    instance.locationPresenter = locationPresenterProvider.get();
  }

  /**
   * Each call asks the provider again, so calling it twice may replace the field with a different
   * object.
   */
  public static void injectNetwork(MainActivity instance, Provider<Network> networkProvider) {
    instance.network = networkProvider.get();
  }

  public static void injectHintsHelper(
      MainActivity instance, Provider<HintsHelper> hintsHelperProvider) {
    instance.hintsHelper = hintsHelperProvider.get();
  }

  public static void injectUserRepository(
      MainActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectToolTipBuilder(
      MainActivity instance, Provider<ToolTip.Builder> toolTipBuilderProvider) {
    instance.toolTipBuilder = toolTipBuilderProvider.get();
  }

  public static void injectVisitRepository(
      MainActivity instance, Provider<VisitRepository> visitRepositoryProvider) {
    instance.visitRepository = visitRepositoryProvider.get();
  }

  public static void injectStoreRepository(
      MainActivity instance, Provider<StoreRepository> storeRepositoryProvider) {
    instance.storeRepository = storeRepositoryProvider.get();
  }

  public static void injectFetchUrlManager(
      MainActivity instance, Provider<FetchUrlManager> fetchUrlManagerProvider) {
    instance.fetchUrlManager = fetchUrlManagerProvider.get();
  }

  /**
   * Sets only the ShopFetchDBHelper field, leaving every other field as it was.
   */
  public static void injectShopFetchDBHelper(
      MainActivity instance, Provider<ShopFetchDBHelper> shopFetchDBHelperProvider) {
    instance.shopFetchDBHelper = shopFetchDBHelperProvider.get();
  }

  public static void injectDealRepo(
      MainActivity instance, Provider<DealRepository> dealRepoProvider) {
    instance.dealRepo = dealRepoProvider.get();
  }

  /**
   * Whatever SharedPreferences the provider returns is stored as is; this method picks no file
   * name or mode.
   */
  public static void injectPreferences(
      MainActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectTokenRepository(
      MainActivity instance, Provider<TokenRepository> tokenRepositoryProvider) {
    instance.tokenRepository = tokenRepositoryProvider.get();
  }

  public static void injectCourtesyHelper(
      MainActivity instance, Provider<CourtesyHelper> courtesyHelperProvider) {
    instance.courtesyHelper = courtesyHelperProvider.get();
  }

  public static void injectMainNavPresenter(
      MainActivity instance, Provider<MainNavPresenter> mainNavPresenterProvider) {
    instance.mainNavPresenter = mainNavPresenterProvider.get();
  }

  /**
   * Last of the single-field setters; injectMembers performs the same assignment as its final
   * step.
   */
  public static void injectPushNotificationUtil(
      MainActivity instance, Provider<PushNotificationUtil> pushNotificationUtilProvider) {
    instance.pushNotificationUtil = pushNotificationUtilProvider.get();
  }
}
