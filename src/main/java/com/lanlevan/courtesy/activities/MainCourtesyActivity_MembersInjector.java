/*
 * Fills the fields of a MainCourtesyActivity from seventeen providers that are handed in at
 * construction. A caller gets an instance through create or the constructor, then calls
 * injectMembers on each activity object. That method works from the base class down: first the
 * FetchInjectionActivity helper, then the MainActivity helpers, and finally this class's own
 * handler and preferences fields. The providers are kept for the injector's lifetime, and get() is
 * called afresh on every injection, so whether a value is shared or new each time is decided by
 * its provider, not here.
 */
package com.lanlevan.courtesy.activities;

import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.lanlevan.HintsHelper;
import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.activities.mainActivity.MainActivity_MembersInjector;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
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
 * Implements dagger's MembersInjector, so dagger can drive it like any other injector for this
 * activity type.
 */
public final class MainCourtesyActivity_MembersInjector implements MembersInjector<MainCourtesyActivity> {
  /**
   * Supplies the fragment injector for the FetchInjectionActivity level. Every provider below it
   * goes either to the matching MainActivity helper or into a direct assignment in injectMembers.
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

  /**
   * Used twice per injection: once through the MainActivity helper and once for this class's own
   * preferences field.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CourtesyHelper> courtesyHelperProvider;

  private final Provider<MainNavPresenter> mainNavPresenterProvider;

  private final Provider<PushNotificationUtil> pushNotificationUtilProvider;

  /**
   * Feeds the handler field, which is only assigned at this level and not by any helper from a
   * parent class.
   */
  private final Provider<Handler> handlerProvider;

  /**
   * Stores each provider unchanged and fetches nothing, so no dependency is created until
   * injectMembers runs.
   */
  public MainCourtesyActivity_MembersInjector(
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
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<Handler> handlerProvider) {
    // These null checks are Java assert statements, which only run when assertions are enabled on
    // the VM. With assertions off, a null provider is stored and only fails at its first get() in
    // injectMembers, with a NullPointerException.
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
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor and returns
   * the result typed as the dagger interface.
   */
  public static MembersInjector<MainCourtesyActivity> create(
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
      Provider<PushNotificationUtil> pushNotificationUtilProvider,
      Provider<Handler> handlerProvider) {
    return new MainCourtesyActivity_MembersInjector(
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
        pushNotificationUtilProvider,
        handlerProvider);
  }

  /**
   * Sets every field from a fresh get() on its provider; calling it again on the same activity
   * overwrites the earlier values.
   */
  @Override
  public void injectMembers(MainCourtesyActivity instance) {
    // Rejects a null activity up front with an explicit message, instead of letting the first
    // helper fail on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-most class comes first, so every inherited field is already filled by the time this
    // class's own fields are assigned.
    FetchInjectionActivity_MembersInjector.injectDispatchingSupportFragmentInjector(instance, dispatchingSupportFragmentInjectorProvider);
    MainActivity_MembersInjector.injectLocationPresenter(instance, locationPresenterProvider);
    MainActivity_MembersInjector.injectNetwork(instance, networkProvider);
    MainActivity_MembersInjector.injectHintsHelper(instance, hintsHelperProvider);
    MainActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider);
    MainActivity_MembersInjector.injectToolTipBuilder(instance, toolTipBuilderProvider);
    MainActivity_MembersInjector.injectVisitRepository(instance, visitRepositoryProvider);
    MainActivity_MembersInjector.injectStoreRepository(instance, storeRepositoryProvider);
    MainActivity_MembersInjector.injectFetchUrlManager(instance, fetchUrlManagerProvider);
    MainActivity_MembersInjector.injectShopFetchDBHelper(instance, shopFetchDBHelperProvider);
    MainActivity_MembersInjector.injectDealRepo(instance, dealRepoProvider);
    // This fills the MainActivity-level preferences; the same provider is consulted again below
    // for this class's field.
    MainActivity_MembersInjector.injectPreferences(instance, preferencesProvider);
    MainActivity_MembersInjector.injectTokenRepository(instance, tokenRepositoryProvider);
    MainActivity_MembersInjector.injectCourtesyHelper(instance, courtesyHelperProvider);
    MainActivity_MembersInjector.injectMainNavPresenter(instance, mainNavPresenterProvider);
    MainActivity_MembersInjector.injectPushNotificationUtil(instance, pushNotificationUtilProvider);
    // Assigned directly here; the static injectHandler helper below performs the same single
    // assignment for callers that inject one field at a time.
    instance.handler = handlerProvider.get();

    // A second get() on preferencesProvider, so this field and the MainActivity-level one hold the
    // same object only if the provider returns the same instance on each call.
    instance.preferences = preferencesProvider.get();

  }

  /**
   * These static helpers let another injector set this level's fields one at a time, in the same
   * way injectMembers here calls the MainActivity helpers.
   */
  public static void injectHandler(MainCourtesyActivity instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  /**
   * Takes a Provider rather than a value, so get() runs at injection time. There is no null check
   * on instance here, so a null activity fails on the assignment.
   */
  public static void injectPreferences(MainCourtesyActivity instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
