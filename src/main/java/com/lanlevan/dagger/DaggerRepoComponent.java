package com.lanlevan.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.HintsHelper;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.courtesy.dagger.AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector;
import com.lanlevan.courtesy.dagger.subcomponents.MainActivityCourtesySubcomponent;
import com.lanlevan.courtesy.dagger.subcomponents.PreLoaderSubComponent;
import com.lanlevan.dagger.subcomponent.MainComponent;
import com.lanlevan.dagger.subcomponent.SplashActivitySubComponent;
import com.lanlevan.dagger.subcomponent.StoreSubComponent;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.FPCRepo;
import com.lanlevan.data.GrocerRepo;
import com.lanlevan.data.ReceiptRepository;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.VisitStatusRepo;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.data.facade.ReceiptFacade;
import com.lanlevan.data.facade.ShoppingListFacade;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.system.ShopFetchApplication;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one Provider per binding the RepoComponent graph needs, plus the builders for each
 * activity and fragment subcomponent. Fields are not final because they are assigned after
 * construction by the initialize methods, so every one is null until the constructor returns.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<ActivityLifecycleHandler> providesActivityLifecycleHandlerProvider;

  private Provider<HintsHelper> hintsHelperProvider;

  private Provider<FraudControlRepo> providesFraudControlRepoProvider;

  private Provider<EventBus> providesEventBusProvider;

  /**
   * This and the next field share the type Provider<AlertDialogEvent>, so swapping them still
   * compiles. Only the field each consumer is wired to keeps connectivity errors and unknown
   * errors apart.
   */
  private Provider<AlertDialogEvent> provideConnectivityErrorAlertDialogEventProvider;

  private Provider<AlertDialogEvent> provideUnknownErrorAlertDialogEventProvider;

  private Provider<ErrorDialogHandler> providesErrorDialogHandlerProvider;

  /**
   * Dispatches injection by the runtime class of an Activity. An activity whose class has no entry
   * in the map below cannot be injected through it, and the lookup fails instead of skipping
   * injection.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<SplashActivitySubComponent.Builder> splashActivitySubComponentBuilderProvider;

  private Provider<StoreSubComponent.StoreSelectionActivitySubComponent.Builder>
      storeSelectionActivitySubComponentBuilderProvider;

  private Provider<PreLoaderSubComponent.Builder>
      preLoaderSubComponentBuilderProvider;

  private Provider<MainComponent.Builder>
      mainComponentBuilderProvider;

  private Provider<AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent.Builder>
      tutorialsHelpActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder>
      debugActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent.Builder>
      weighItemActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder>
      authActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder>
      introSlidesActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder>
      cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder>
      productDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent.Builder>
      visitSummaryFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Builder>
      productDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder>
      receiptCheckoutFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent.Builder>
      receiptFragmentSubcomponentBuilderProvider;

  private Provider<LibraryActivitySubcomponent.WebActivitySubcomponent.Builder>
      webActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder>
      checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent.Builder>
      redeemItemWithPointsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent.Builder>
      referralRedemptionFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent.Builder>
      receiptsListFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder>
      authShopwellSignupSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent.Builder>
      receiptDetailActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent.Builder>
      checkoutActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent.Builder>
      shoppingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent.Builder>
      shoppingListFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent.Builder>
      shoppingListDetailFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent.Builder>
      saveFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent.Builder>
      storeSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder>
      accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder>
      accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;

  private Provider<CourtesyHelper> providesCourtesyHelperProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent.Builder>
      loyaltyCardActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent.Builder>
      loyaltyCardListActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent.Builder>
      faFActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent.Builder>
      dealDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent.Builder>
      phoneEntryActivitySubcomponentBuilderProvider;

  private Provider<AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent.Builder>
      courtesyAuthActivitySubcomponentBuilderProvider;

  /**
   * These fourteen fields all have the same type and differ only by their numeric suffix. Each is
   * one entry feeding the activity map. Adding or removing an activity means changing a numbered
   * field and its assignment together, or the map silently loses or duplicates an entry.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  /**
   * The map is keyed by the exact Activity class, not a supertype. A subclass therefore needs its
   * own entry even when its parent already has one.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * android.app.Activity here is the same type as the imported Activity. These injector factories
   * sit outside the numbered series above, so check both groups when looking for an activity's
   * binding.
   */
  private Provider<AndroidInjector.Factory<? extends android.app.Activity>> providesSplashInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends android.app.Activity>> providesStoreSelctionInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends android.app.Activity>> providesPreloaderInjectorProvider;

  private Provider<AndroidInjector.Factory<? extends android.app.Activity>> providesMainInjectorProvider;

  private Provider<Context> providesAppContextProvider;

  private Provider<SharedPreferences> providesPrefsCacheProvider;

  private Provider<MainActivityCourtesySubcomponent.Builder>
      mainActivityCourtesySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends android.app.Activity>>
      providesMainCourtesyInjectorProvider;

  /**
   * Token storage, token requests and logout are separate providers. Whether two get() calls
   * return the same instance depends on each binding's scope, not on this field.
   */
  private Provider<TokenRepository> providesTokenRepositoryProvider;

  private Provider<TokenRequestsFactory> providesTokenRequestsFactoryProvider;

  private Provider<LogOutHandler> providesLogoutHandlerProvider;

  private Provider<FirebaseAnalytics> providesTrackerProvider;

  /**
   * Gson and GsonBuilder are provided separately. A Gson taken from providesGsonProvider does not
   * reflect changes made later to a GsonBuilder from this provider.
   */
  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  private Provider<LeanplumAdjustEventHandler> providesLeanplumEventHandlerProvider;

  private Provider<FetchLibDBHelper> providesDBHelperWrapperProvider;

  private Provider<ToolTip.Builder> providesToolTipBuilderProvider;

  private Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider;

  private Provider<ShopFetchDBHelper> providesShopFetchDBHelperProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<FetchUrlManager> providesFetchUrlManagerProvider;

  private Provider<ShopwellRepository> providesShopwellRepoProvider;

  private Provider<ReferralRepository> providesReferralRepoProvider;

  private Provider<Resources> providesResourcesProvider;

  /**
   * The app name and version providers are both Provider<String>. Nothing in the types stops them
   * from being swapped, so a mix-up only shows at runtime.
   */
  private Provider<String> providesAppNameProvider;

  private Provider<String> providesAppVersionProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<AndroidInjector.Factory<? extends android.app.Activity>>
      providesWebActivityInjectorProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder>
      quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent.Builder>
      shoppingDealDialogSubcomponentBuilderProvider;

  private Provider<RequestStorageHandler> provideRequestStorageHandlerProvider;

  private Provider<DealFacade> providesDealFacadeProvider;

  private Provider<ShoppingListFacade> providesShoppingListFacadeProvider;

  private Provider<ReceiptFacade> providesReceiptFacadeProvider;

  private Provider<VisitRepository> providesVisitRepoProvider;

  /**
   * Fills the injectable fields of a ShopFetchApplication that already exists rather than
   * constructing one. The application must be passed to it before any of those fields are read.
   */
  private MembersInjector<ShopFetchApplication> shopFetchApplicationMembersInjector;

  private Provider<RequestQueue> providesRequestQueueProvider;

  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;

  private Provider<HeaderFactory> providesHeaderFactoryProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<GrocerRepo> providesGrocerRepoProvider;

  private Provider<VisitStatusRepo> providesVisitStatusRepoProvider;

  private Provider<ReceiptRepository> receiptRepositoryProvider;

  private Provider<DealRepository> providesDealRepoProvider;

  private Provider<StoreRepository> providesStoreRepoProvider;

  private Provider<FPCRepo> providesFPCRepoProvider;

  private Provider<ShoppingListRepo> providesShoppingListRepoProvider;

  /**
   * Private so that instances come only from builder(). The two initialize calls fill every
   * provider field, and no field may be read before both have run.
   */
  private DaggerRepoComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. Otherwise a null builder gets past
    // this line and fails later, inside initialize.
    assert builder != null;
    // Keep this order. initialize2 runs second, so any field it reads must already have been
    // assigned by initialize, or it will see null.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new Builder on every call with no shared state. Two builders produce two independent
   * graphs, each with its own providers and scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }
}
