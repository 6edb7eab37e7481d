package com.lanlevan.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanlevan.HintsHelper;
import com.lanlevan.HintsHelper_Factory;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.AuthActivity_MembersInjector;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.CheckoutActivity_MembersInjector;
import com.lanlevan.activities.DebugActivity;
import com.lanlevan.activities.DebugActivity_MembersInjector;
import com.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.activities.IntroSlidesActivity_MembersInjector;
import com.lanlevan.activities.PhoneEntryActivity;
import com.lanlevan.activities.PhoneEntryActivity_MembersInjector;
import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.activities.ProductDetailsActivity_MembersInjector;
import com.lanlevan.activities.ReceiptDetailActivity;
import com.lanlevan.activities.ReceiptDetailActivity_MembersInjector;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.SplashActivity_MembersInjector;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.activities.StoreSelectionActivity_MembersInjector;
import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.activities.WeighItemActivity_MembersInjector;
import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.mainActivity.MainActivity_MembersInjector;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.activities.me.FaFActivity_MembersInjector;
import com.lanlevan.activities.me.LoyaltyCardActivity;
import com.lanlevan.activities.me.LoyaltyCardActivity_MembersInjector;
import com.lanlevan.activities.me.LoyaltyCardListActivity;
import com.lanlevan.activities.me.LoyaltyCardListActivity_MembersInjector;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity_MembersInjector;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.activities.save.DealDetailsActivity_MembersInjector;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity_MembersInjector;
import com.lanlevan.courtesy.activities.MainCourtesyActivity;
import com.lanlevan.courtesy.activities.MainCourtesyActivity_MembersInjector;
import com.lanlevan.courtesy.activities.PreLoaderActivity;
import com.lanlevan.courtesy.activities.PreLoaderActivity_MembersInjector;
import com.lanlevan.courtesy.dagger.AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector;
import com.lanlevan.courtesy.dagger.AndroidCourtesyModule_ProvidesCourtesyHelperFactory;
import com.lanlevan.courtesy.dagger.subcomponents.MainActivityCourtesySubcomponent;
import com.lanlevan.courtesy.dagger.subcomponents.PreLoaderSubComponent;
import com.lanlevan.dagger.activity.LocationModule;
import com.lanlevan.dagger.activity.LocationModule_ProvidesLocationPresenterFactory;
import com.lanlevan.dagger.activity.MainModule;
import com.lanlevan.dagger.activity.MainModule_ProvidesMainNavigatorFactory;
import com.lanlevan.dagger.modules.FacadeModule;
import com.lanlevan.dagger.modules.FacadeModule_ProvidesReceiptFacadeFactory;
import com.lanlevan.dagger.modules.FactoryModule;
import com.lanlevan.dagger.modules.FactoryModule_ProvidesItemViewModelFactoryFactory;
import com.lanlevan.dagger.modules.GsonModule;
import com.lanlevan.dagger.modules.GsonModule_ProvidesGsonBuilderFactory;
import com.lanlevan.dagger.modules.GsonModule_ProvidesGsonFactory;
import com.lanlevan.dagger.modules.HandlerModule;
import com.lanlevan.dagger.modules.HandlerModule_ProvidesLeanplumEventHandlerFactory;
import com.lanlevan.dagger.modules.RepoModule;
import com.lanlevan.dagger.modules.RepoModule_ProvidesDealFacadeFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesDealRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesEventBusFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesFPCRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesGrocerRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesReferralRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShopFetchDBHelperFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShoppingListFacadeFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShoppingListRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShopwellRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesStoreRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesToolTipBuilderFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesTrackerFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesUserRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesVisitRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesVisitStatusRepoFactory;
import com.lanlevan.dagger.subcomponent.MainComponent;
import com.lanlevan.dagger.subcomponent.SplashActivitySubComponent;
import com.lanlevan.dagger.subcomponent.StoreSubComponent;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.FPCRepo;
import com.lanlevan.data.GrocerRepo;
import com.lanlevan.data.ReceiptRepository;
import com.lanlevan.data.ReceiptRepository_Factory;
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
import com.lanlevan.fetchlib.PermissionHelper;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.activity.WebActivity_MembersInjector;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesAppStatusHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesPermisisonHelperFactory;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule;
import com.lanlevan.fetchlib.dagger.module.AppModule_LeanplumWrapperFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesActivityLifecycleHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAppContextFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesErrorDialogHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesFraudControlRepoFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesLeanplumStringManagerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPrefsCacheFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPushNotificaitonUtilFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesResourcesFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppNameFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppVersionFactory;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule;
import com.lanlevan.fetchlib.dagger.module.NetworkModule;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvideNetworkFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesImageLoaderFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesRequestQueueFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvideRequestStorageHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesDBHelperWrapperFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesFetchUrlManagerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesGsonRequestBuilderFactoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesHeaderFactoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesLogoutHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesTokenRepositoryFactory;
import com.lanlevan.fetchlib.dagger.module.TokenModule_ProvidesTokenRequestsFactoryFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryActivitySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.FetchLibDBHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.HeaderFactory;
import com.lanlevan.fetchlib.data.network.requests.RequestStorageHandler;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.data.network.token.TokenRequestsFactory;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment_MembersInjector;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment_MembersInjector;
import com.lanlevan.fetchlib.handlers.ActivityLifecycleHandler;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.handlers.LogOutHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
import com.lanlevan.fetchlib.tracking.LeanplumAdjustEventHandler;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fragments.ReceiptFragment;
import com.lanlevan.fragments.ReceiptFragment_MembersInjector;
import com.lanlevan.fragments.account.AccountInfoFragment;
import com.lanlevan.fragments.account.AccountInfoFragment_MembersInjector;
import com.lanlevan.fragments.account.AccountViewPagerFragment;
import com.lanlevan.fragments.account.AccountViewPagerFragment_MembersInjector;
import com.lanlevan.fragments.account.HealthFragment;
import com.lanlevan.fragments.account.HealthFragment_MembersInjector;
import com.lanlevan.fragments.account.ReceiptsListFragment;
import com.lanlevan.fragments.account.ReceiptsListFragment_MembersInjector;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment_MembersInjector;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment_MembersInjector;
import com.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.fragments.auth.AuthCreationFragment_MembersInjector;
import com.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.fragments.auth.AuthLandingFragment_MembersInjector;
import com.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.fragments.auth.AuthLoginFragment_MembersInjector;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.fragments.auth.AuthShopwellSignup_MembersInjector;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment_MembersInjector;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment_MembersInjector;
import com.lanlevan.fragments.deals.SaveFragment;
import com.lanlevan.fragments.deals.SaveFragment_MembersInjector;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment_MembersInjector;
import com.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.fragments.plan.ShoppingListFragment_MembersInjector;
import com.lanlevan.fragments.shop.CartFragment;
import com.lanlevan.fragments.shop.CartFragment_MembersInjector;
import com.lanlevan.fragments.shop.ProductDetailsFragment;
import com.lanlevan.fragments.shop.ProductDetailsFragment_MembersInjector;
import com.lanlevan.fragments.shop.QuantityChangeNotificationDialog;
import com.lanlevan.fragments.shop.QuantityChangeNotificationDialog_MembersInjector;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment_MembersInjector;
import com.lanlevan.fragments.shop.ShoppingDealDialog;
import com.lanlevan.fragments.shop.ShoppingDealDialog_MembersInjector;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.fragments.shop.ShoppingFragment_MembersInjector;
import com.lanlevan.fragments.shop.VisitSummaryFragment;
import com.lanlevan.fragments.shop.VisitSummaryFragment_MembersInjector;
import com.lanlevan.fragments.store.StoreSelectionFragment;
import com.lanlevan.fragments.store.StoreSelectionFragment_MembersInjector;
import com.lanlevan.system.ShopFetchApplication;
import com.lanlevan.system.ShopFetchApplication_MembersInjector;
import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one Provider per binding the RepoComponent graph needs, plus the builders for each
 * activity and fragment subcomponent. Fields are not final because they are assigned after
 * construction by the initialize methods, so every one is null until the constructor returns.
 *
 * Unchecked and raw-type warnings are silenced class-wide because subcomponent builder providers
 * are cast to raw Provider when they are bound as injector factories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<ActivityLifecycleHandler> providesActivityLifecycleHandlerProvider;

  /**
   * Unlike most fields in this class, this provider is unscoped. See where it is assigned in
   * initialize.
   */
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

  /**
   * There is one Builder provider per fragment type. Each get yields a Builder that starts a fresh
   * subcomponent for a single fragment instance.
   */
  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder>
      accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;

  private Provider<CourtesyHelper> providesCourtesyHelperProvider;

  private Provider<Gson> providesGsonProvider;

  // The chooser dialog and environment selection fragment builders come from library
  // subcomponents. Activity subcomponents expose them under the ChooserDialogFragment and
  // EnvironmentSelectionFragment keys.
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

  /**
   * Together with the hints helper and user repository, this is handed to activity subcomponents
   * rather than created again per activity.
   */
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

  /**
   * Order matters throughout this method. Each create call receives the current value of the
   * fields passed to it, so a provider must be assigned before any later line that passes it.
   * Moving a line above the assignment it reads would hand a null provider to that factory, and
   * the failure would only appear when get() is first called. Modules are read from the builder,
   * so builder.appModule, networkModule, tokenModule, alertDialogEventModule and appVersionModule
   * must be set before this runs.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps a factory so that its first successful get() result is cached and
    // returned on every later call, with locking so concurrent callers still see one instance.
    // Factories created with no module argument, like this one, need no module instance from the
    // builder.
    this.providesEventBusProvider = DoubleCheck.provider(RepoModule_ProvidesEventBusFactory.create());
    this.providesActivityLifecycleHandlerProvider = DoubleCheck.provider(AppModule_ProvidesActivityLifecycleHandlerFactory.create());
    this.providesLeanplumStringManagerProvider = DoubleCheck.provider(AppModule_ProvidesLeanplumStringManagerFactory.create(builder.appModule));
    // The error dialog handler shares the same lifecycle handler and string manager singletons
    // assigned on the two lines above, not copies of them.
    this.providesErrorDialogHandlerProvider = DoubleCheck.provider(AppModule_ProvidesErrorDialogHandlerFactory.create(builder.appModule, providesActivityLifecycleHandlerProvider, providesLeanplumStringManagerProvider));
    this.providesAppContextProvider = DoubleCheck.provider(AppModule_ProvidesAppContextFactory.create(builder.appModule));
    // The request queue needs the app context, so providesAppContextProvider must already be set
    // on the line above.
    this.providesRequestQueueProvider = DoubleCheck.provider(NetworkModule_ProvidesRequestQueueFactory.create(builder.networkModule, providesAppContextProvider));
    // The image loader is built on the cached request queue, so images and network calls share one
    // queue.
    this.providesImageLoaderProvider = DoubleCheck.provider(NetworkModule_ProvidesImageLoaderFactory.create(builder.networkModule, providesRequestQueueProvider));
    // The network needs both the queue and the image loader, so those two providers must exist
    // first. Network is cached, so the repositories below that take it all share one instance.
    this.provideNetworkProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkFactory.create(builder.networkModule, providesRequestQueueProvider, providesImageLoaderProvider));
    this.providesGsonBuilderProvider = DoubleCheck.provider(GsonModule_ProvidesGsonBuilderFactory.create());
    // The DB helper wrapper and several later providers reuse the single cached Gson builder
    // assigned just above.
    this.providesDBHelperWrapperProvider = DoubleCheck.provider(TokenModule_ProvidesDBHelperWrapperFactory.create(builder.tokenModule, providesAppContextProvider, providesGsonBuilderProvider));
    this.providesFetchUrlManagerProvider = DoubleCheck.provider(TokenModule_ProvidesFetchUrlManagerFactory.create(builder.tokenModule, providesAppContextProvider));
    this.providesHeaderFactoryProvider = DoubleCheck.provider(TokenModule_ProvidesHeaderFactoryFactory.create(builder.tokenModule));
    this.provideUnknownErrorAlertDialogEventProvider = DoubleCheck.provider(AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory.create(builder.alertDialogEventModule));
    this.provideConnectivityErrorAlertDialogEventProvider = DoubleCheck.provider(AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory.create(builder.alertDialogEventModule));
    // The request builder factory combines five providers that must all be assigned first: Gson
    // builder, URL manager, header factory and the two alert dialog events. A change in the order
    // of its arguments has to follow the parameter order of the factory's create method.
    this.providesGsonRequestBuilderFactoryProvider = DoubleCheck.provider(TokenModule_ProvidesGsonRequestBuilderFactoryFactory.create(builder.tokenModule, providesGsonBuilderProvider, providesFetchUrlManagerProvider, providesHeaderFactoryProvider, provideUnknownErrorAlertDialogEventProvider, provideConnectivityErrorAlertDialogEventProvider));
    this.providesTokenRequestsFactoryProvider = DoubleCheck.provider(TokenModule_ProvidesTokenRequestsFactoryFactory.create(builder.tokenModule, providesGsonRequestBuilderFactoryProvider));
    // The token repository depends on the network, the DB helper wrapper and the token requests
    // factory. All three are cached, so every caller of the repository works through the same
    // network and storage objects.
    this.providesTokenRepositoryProvider = DoubleCheck.provider(TokenModule_ProvidesTokenRepositoryFactory.create(builder.tokenModule, provideNetworkProvider, providesDBHelperWrapperProvider, providesTokenRequestsFactoryProvider));
    // The logout handler is given the same token repository instance as the user and visit
    // repositories assigned below. This only holds because the repository provider is cached.
    this.providesLogoutHandlerProvider = DoubleCheck.provider(TokenModule_ProvidesLogoutHandlerFactory.create(builder.tokenModule, provideNetworkProvider, providesTokenRepositoryProvider, providesActivityLifecycleHandlerProvider));
    this.leanplumWrapperProvider = DoubleCheck.provider(AppModule_LeanplumWrapperFactory.create());
    this.providesResourcesProvider = DoubleCheck.provider(AppModule_ProvidesResourcesFactory.create(builder.appModule));
    // The user repo takes the token repository, event bus and request builder factory that were
    // already assigned. None of them may move below this line.
    this.providesUserRepoProvider = DoubleCheck.provider(RepoModule_ProvidesUserRepoFactory.create(provideNetworkProvider, providesTokenRepositoryProvider, providesEventBusProvider, providesGsonRequestBuilderFactoryProvider));
    this.providesPrefsCacheProvider = DoubleCheck.provider(AppModule_ProvidesPrefsCacheFactory.create(builder.appModule));
    // The courtesy helper is built from the prefs cache, so that provider is assigned on the line
    // above.
    this.providesCourtesyHelperProvider = DoubleCheck.provider(AndroidCourtesyModule_ProvidesCourtesyHelperFactory.create(providesPrefsCacheProvider));
    // The event handler takes the resources, user repo and courtesy helper providers. All three
    // must be assigned before this line.
    this.providesLeanplumEventHandlerProvider = DoubleCheck.provider(HandlerModule_ProvidesLeanplumEventHandlerFactory.create(providesResourcesProvider, providesUserRepoProvider, providesCourtesyHelperProvider));
    this.providesShopFetchDBHelperProvider = DoubleCheck.provider(RepoModule_ProvidesShopFetchDBHelperFactory.create(providesAppContextProvider));
    // HintsHelper is not wrapped in DoubleCheck. Each get() builds a new instance from the shared
    // context and prefs cache, so no state is shared between HintsHelper instances.
    this.hintsHelperProvider = HintsHelper_Factory.create(providesAppContextProvider, providesPrefsCacheProvider);
    // The visit repo takes eight providers, all of which must be set by now, including the
    // unscoped hintsHelperProvider. Because the visit repo itself is cached, its factory runs at
    // most once per component, so HintsHelper is only requested while that single instance is
    // built.
    this.providesVisitRepoProvider = DoubleCheck.provider(RepoModule_ProvidesVisitRepoFactory.create(providesAppContextProvider, providesPrefsCacheProvider, provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider, providesShopFetchDBHelperProvider, hintsHelperProvider, providesGsonBuilderProvider));
    // The request storage handler reuses the cached DB helper wrapper from the token module, so it
    // shares storage access with the token repository.
    this.provideRequestStorageHandlerProvider = DoubleCheck.provider(TokenModule_ProvideRequestStorageHandlerFactory.create(builder.tokenModule, providesDBHelperWrapperProvider));
    this.providesTrackerProvider = DoubleCheck.provider(RepoModule_ProvidesTrackerFactory.create(providesAppContextProvider));
    // Subcomponent builder providers are not cached. Each get() returns a new builder, so every
    // activity injection starts from fresh builder state instead of one left over from an earlier
    // activity.
    this.splashActivitySubComponentBuilderProvider = new Factory<SplashActivitySubComponent.Builder>() {
      @Override
      public SplashActivitySubComponent.Builder get() {
        return new SplashActivitySubComponentBuilder();
      }
    };
    // This cast is raw and unchecked. It relies on the builder type also implementing
    // AndroidInjector.Factory. Because of type erasure, a builder that does not will compile, and
    // the mismatch will only surface as a ClassCastException when the dispatcher uses this entry.
    this.providesSplashInjectorProvider =
        (Provider) splashActivitySubComponentBuilderProvider;
    this.mainActivityCourtesySubcomponentBuilderProvider = new Factory<MainActivityCourtesySubcomponent.Builder>() {
      @Override
      public MainActivityCourtesySubcomponent.Builder get() {
        return new MainActivityCourtesySubcomponentBuilder();
      }
    };
    this.providesMainCourtesyInjectorProvider =
        (Provider) mainActivityCourtesySubcomponentBuilderProvider;
    this.mainComponentBuilderProvider = new Factory<MainComponent.Builder>() {
      @Override
      public MainComponent.Builder get() {
        return new MainComponentBuilder();
      }
    };
    this.providesMainInjectorProvider =
        (Provider) mainComponentBuilderProvider;
    this.preLoaderSubComponentBuilderProvider = new Factory<PreLoaderSubComponent.Builder>() {
      @Override
      public PreLoaderSubComponent.Builder get() {
        return new PreLoaderSubComponentBuilder();
      }
    };
    this.providesPreloaderInjectorProvider =
        (Provider) preLoaderSubComponentBuilderProvider;
    this.storeSelectionActivitySubComponentBuilderProvider = new Factory<StoreSubComponent.StoreSelectionActivitySubComponent.Builder>() {
      @Override
      public StoreSubComponent.StoreSelectionActivitySubComponent.Builder get() {
        return new StoreSelectionActivitySubComponentBuilder();
      }
    };
    this.providesStoreSelctionInjectorProvider =
        (Provider) storeSelectionActivitySubComponentBuilderProvider;
    this.debugActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder get() {
        return new DebugActivitySubcomponentBuilder();
      }
    };
    // This field holds the same provider object as the one assigned just above, viewed as an
    // injector factory for the activity map. The numbered bindAndroidInjectorFactoryProvider
    // fields follow the same pattern, one for each activity builder.
    this.bindAndroidInjectorFactoryProvider =
        (Provider) debugActivitySubcomponentBuilderProvider;
    this.phoneEntryActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent.Builder get() {
        return new PhoneEntryActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider2 =
        (Provider) phoneEntryActivitySubcomponentBuilderProvider;
    this.authActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder get() {
        return new AuthActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider3 =
        (Provider) authActivitySubcomponentBuilderProvider;
    this.introSlidesActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder get() {
        return new IntroSlidesActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider4 =
        (Provider) introSlidesActivitySubcomponentBuilderProvider;
    this.tutorialsHelpActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent.Builder get() {
        return new TutorialsHelpActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider5 =
        (Provider) tutorialsHelpActivitySubcomponentBuilderProvider;
    this.faFActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent.Builder get() {
        return new FaFActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider6 =
        (Provider) faFActivitySubcomponentBuilderProvider;
    this.checkoutActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent.Builder get() {
        return new CheckoutActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider7 =
        (Provider) checkoutActivitySubcomponentBuilderProvider;
    this.weighItemActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent.Builder get() {
        return new WeighItemActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider8 =
        (Provider) weighItemActivitySubcomponentBuilderProvider;
    this.receiptDetailActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent.Builder get() {
        return new ReceiptDetailActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider9 =
        (Provider) receiptDetailActivitySubcomponentBuilderProvider;
    this.productDetailsActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent.Builder get() {
        return new ProductDetailsActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider10 =
        (Provider) productDetailsActivitySubcomponentBuilderProvider;
    this.loyaltyCardActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent.Builder get() {
        return new LoyaltyCardActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider11 =
        (Provider) loyaltyCardActivitySubcomponentBuilderProvider;
    this.loyaltyCardListActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent.Builder get() {
        return new LoyaltyCardListActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider12 =
        (Provider) loyaltyCardListActivitySubcomponentBuilderProvider;
    this.dealDetailsActivitySubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent.Builder get() {
        return new DealDetailsActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider13 =
        (Provider) dealDetailsActivitySubcomponentBuilderProvider;
    // The web activity comes from the library subcomponent, but it is bound in this component's
    // activity map like the app's own activities.
    this.webActivitySubcomponentBuilderProvider = new Factory<LibraryActivitySubcomponent.WebActivitySubcomponent.Builder>() {
      @Override
      public LibraryActivitySubcomponent.WebActivitySubcomponent.Builder get() {
        return new WebActivitySubcomponentBuilder();
      }
    };
    this.providesWebActivityInjectorProvider =
        (Provider) webActivitySubcomponentBuilderProvider;
    this.courtesyAuthActivitySubcomponentBuilderProvider = new Factory<AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent.Builder>() {
      @Override
      public AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent.Builder get() {
        return new CourtesyAuthActivitySubcomponentBuilder();
      }
    };
    this.bindAndroidInjectorFactoryProvider14 =
        (Provider) courtesyAuthActivitySubcomponentBuilderProvider;
    // The map's capacity is given as 20, and exactly 20 activities are added: 14 numbered bind
    // providers and 6 provides injectors. Keys are exact activity classes. An activity that is not
    // listed here has no factory, and the dispatcher will not inject it. When you add an activity,
    // also add its entry here and raise the size.
    this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(20)
        .put(SplashActivity.class, providesSplashInjectorProvider)
        .put(MainActivity.class, providesMainInjectorProvider)
        .put(StoreSelectionActivity.class, providesStoreSelctionInjectorProvider)
        .put(DebugActivity.class, bindAndroidInjectorFactoryProvider)
        .put(PhoneEntryActivity.class, bindAndroidInjectorFactoryProvider2)
        .put(AuthActivity.class, bindAndroidInjectorFactoryProvider3)
        .put(IntroSlidesActivity.class, bindAndroidInjectorFactoryProvider4)
        .put(TutorialsHelpActivity.class, bindAndroidInjectorFactoryProvider5)
        .put(FaFActivity.class, bindAndroidInjectorFactoryProvider6)
        .put(CheckoutActivity.class, bindAndroidInjectorFactoryProvider7)
        .put(WeighItemActivity.class, bindAndroidInjectorFactoryProvider8)
        .put(ReceiptDetailActivity.class, bindAndroidInjectorFactoryProvider9)
        .put(ProductDetailsActivity.class, bindAndroidInjectorFactoryProvider10)
        .put(LoyaltyCardActivity.class, bindAndroidInjectorFactoryProvider11)
        .put(LoyaltyCardListActivity.class, bindAndroidInjectorFactoryProvider12)
        .put(DealDetailsActivity.class, bindAndroidInjectorFactoryProvider13)
        .put(WebActivity.class, providesWebActivityInjectorProvider)
        .put(PreLoaderActivity.class, providesPreloaderInjectorProvider)
        .put(MainCourtesyActivity.class, providesMainCourtesyInjectorProvider)
        .put(CourtesyAuthActivity.class, bindAndroidInjectorFactoryProvider14)
        .build();

    // The dispatcher must be created after the map is built, because it takes the map provider's
    // current value. It then chooses the subcomponent builder by the runtime class of the activity
    // being injected.
    this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

    // Every provider passed here must already be assigned above. The argument order follows the
    // parameter list of the members injector's create method. The application therefore receives
    // the same cached singletons that the activity and library objects use, and a new dispatcher
    // through dispatchingAndroidInjectorProvider.
    this.shopFetchApplicationMembersInjector =
        ShopFetchApplication_MembersInjector.create(
            providesEventBusProvider,
            dispatchingAndroidInjectorProvider,
            providesErrorDialogHandlerProvider,
            providesLogoutHandlerProvider,
            providesActivityLifecycleHandlerProvider,
            providesImageLoaderProvider,
            providesLeanplumStringManagerProvider,
            leanplumWrapperProvider,
            providesLeanplumEventHandlerProvider,
            providesPrefsCacheProvider,
            providesUserRepoProvider,
            providesVisitRepoProvider,
            provideRequestStorageHandlerProvider,
            providesTrackerProvider,
            providesCourtesyHelperProvider);
    // These fragment and dialog builder providers are assigned after the members injector. Nothing
    // later in this method reads them, so their position relative to the lines above does not
    // matter. Each get() returns a new builder, as with the activity builders. None of them are
    // entries in the activity map.
    this.receiptFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent.Builder get() {
        return new ReceiptFragmentSubcomponentBuilder();
      }
    };
    this.authLoginFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder get() {
        return new AuthLoginFragmentSubcomponentBuilder();
      }
    };
    this.authCreationFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder get() {
        return new AuthCreationFragmentSubcomponentBuilder();
      }
    };
    this.authShopwellSignupSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder get() {
        return new AuthShopwellSignupSubcomponentBuilder();
      }
    };
    this.authLandingFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder get() {
        return new AuthLandingFragmentSubcomponentBuilder();
      }
    };
    this.accountInfoFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder get() {
        return new AccountInfoFragmentSubcomponentBuilder();
      }
    };
    this.receiptsListFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent.Builder get() {
        return new ReceiptsListFragmentSubcomponentBuilder();
      }
    };
    this.healthFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder get() {
        return new HealthFragmentSubcomponentBuilder();
      }
    };
    this.accountViewPagerFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder get() {
        return new AccountViewPagerFragmentSubcomponentBuilder();
      }
    };
    this.inviteFriendsFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder get() {
        return new InviteFriendsFragmentSubcomponentBuilder();
      }
    };
    this.referralRedemptionFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent.Builder get() {
        return new ReferralRedemptionFragmentSubcomponentBuilder();
      }
    };
    this.receiptCheckoutFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder get() {
        return new ReceiptCheckoutFragmentSubcomponentBuilder();
      }
    };
    this.checkoutBarcodeFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder get() {
        return new CheckoutBarcodeFragmentSubcomponentBuilder();
      }
    };
    this.redeemItemWithPointsFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent.Builder get() {
        return new RedeemItemWithPointsFragmentSubcomponentBuilder();
      }
    };
    this.productDetailsFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder get() {
        return new ProductDetailsFragmentSubcomponentBuilder();
      }
    };
    this.cartFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder get() {
        return new CartFragmentSubcomponentBuilder();
      }
    };
    this.shoppingDealDialogSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent.Builder get() {
        return new ShoppingDealDialogSubcomponentBuilder();
      }
    };
    this.quantityChangeNotificationDialogSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder get() {
        return new QuantityChangeNotificationDialogSubcomponentBuilder();
      }
    };
    this.saveFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent.Builder get() {
        return new SaveFragmentSubcomponentBuilder();
      }
    };
    this.shoppingFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent.Builder get() {
        return new ShoppingFragmentSubcomponentBuilder();
      }
    };
    this.visitSummaryFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent.Builder get() {
        return new VisitSummaryFragmentSubcomponentBuilder();
      }
    };
    this.storeSelectionFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent.Builder get() {
        return new StoreSelectionFragmentSubcomponentBuilder();
      }
    };
    this.shoppingListFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent.Builder get() {
        return new ShoppingListFragmentSubcomponentBuilder();
      }
    };
    this.shoppingListDetailFragmentSubcomponentBuilderProvider = new Factory<AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent.Builder>() {
      @Override
      public AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent.Builder get() {
        return new ShoppingListDetailFragmentSubcomponentBuilder();
      }
    };
    // The chooser dialog and environment selection builders come from the library subcomponents.
    // They are still built by this component and given fresh builder instances on each get().
    this.chooserDialogFragmentSubcomponentBuilderProvider = new Factory<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>() {
      @Override
      public LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder get() {
        return new ChooserDialogFragmentSubcomponentBuilder();
      }
    };
    this.environmentSelectionFragmentSubcomponentBuilderProvider = new Factory<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>() {
      @Override
      public LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder get() {
        return new EnvironmentSelectionFragmentSubcomponentBuilder();
      }
    };
    // The app version and app name providers are not wrapped in DoubleCheck. Each get() calls the
    // module again instead of returning a cached value. They read builder.appVersionModule, which
    // must have been set on the builder.
    this.providesAppVersionProvider = AppVersionModule_ProvidesAppVersionFactory.create(builder.appVersionModule);
    this.providesAppNameProvider = AppVersionModule_ProvidesAppNameFactory.create(builder.appVersionModule);
  }

  /**
   * Assignment order matters: each create call captures the Provider fields it is given as they
   * stand now, so any field read here must already hold its provider, or the factory keeps a null.
   * The network, token, request builder, user, resources, DB helper and string manager providers
   * it reads are set earlier, in initialize, which the constructor runs first.
   */
  private void initialize2(final Builder builder) {
    // Not wrapped in DoubleCheck, so every request builds a new ToolTip.Builder instead of sharing
    // one that carries state from an earlier tooltip.
    this.providesToolTipBuilderProvider =
        RepoModule_ProvidesToolTipBuilderFactory.create(providesLeanplumStringManagerProvider);
    // DoubleCheck makes this a single lazy instance for the life of the component, built on the
    // first get() even when several threads ask at once.
    this.providesStoreRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesStoreRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    this.providesDealRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesDealRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    // The Gson instance is built once from the GsonBuilder provider; changes made to a builder
    // after that first get() do not reach this Gson.
    this.providesGsonProvider =
        DoubleCheck.provider(GsonModule_ProvidesGsonFactory.create(providesGsonBuilderProvider));
    // Reads builder.appModule directly rather than a provider, so the module has to be set on the
    // builder before this runs.
    this.providesFraudControlRepoProvider =
        DoubleCheck.provider(
            AppModule_ProvidesFraudControlRepoFactory.create(builder.appModule));
    this.providesShopwellRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesShopwellRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    this.providesReferralRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesReferralRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    this.providesVisitStatusRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesVisitStatusRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    // Left unscoped: each get() creates a new ReceiptRepository. The receipt facade below is
    // scoped, so it asks for a repository only once.
    this.receiptRepositoryProvider =
        ReceiptRepository_Factory.create(
            provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider);
    // Must come after receiptRepositoryProvider and providesStoreRepoProvider are assigned above,
    // since their current values are captured here.
    this.providesReceiptFacadeProvider =
        DoubleCheck.provider(
            FacadeModule_ProvidesReceiptFacadeFactory.create(
                receiptRepositoryProvider, providesUserRepoProvider, providesStoreRepoProvider));
    this.providesGrocerRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesGrocerRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
    // Unlike the other repos, this one also takes the DB helper provider.
    this.providesShoppingListRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesShoppingListRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider, providesShopFetchDBHelperProvider));
    // Depends on providesShoppingListRepoProvider, so it has to stay after that assignment.
    this.providesShoppingListFacadeProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesShoppingListFacadeFactory.create(
                providesShoppingListRepoProvider, providesResourcesProvider));
    // Depends on the shopping list facade and the deal repo, both assigned above; moving this line
    // earlier would capture nulls.
    this.providesDealFacadeProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesDealFacadeFactory.create(
                providesShoppingListFacadeProvider,
                providesDealRepoProvider,
                providesResourcesProvider));
    this.providesFPCRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvidesFPCRepoFactory.create(
                provideNetworkProvider, providesTokenRepositoryProvider, providesGsonRequestBuilderFactoryProvider));
  }

  /**
   * Fills the application's injected members through the injector held by this component.
   */
  @Override
  public void inject(ShopFetchApplication fetchApplication) {
    shopFetchApplicationMembersInjector.injectMembers(fetchApplication);
  }

  /**
   * Collects the fragment instance that the VisitSummaryFragment subcomponent is built for.
   * build() is valid only after seedInstance().
   */
  private final class VisitSummaryFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent.Builder {
    private VisitSummaryFragment seedInstance;

    @Override
    public AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent build() {
      // seedInstance() is required; calling build() without it fails right away instead of handing
      // back a half-configured subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            VisitSummaryFragment.class.getCanonicalName() + " must be set");
      }
      return new VisitSummaryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VisitSummaryFragment seedInstance) {
      // Rejects null right here, so a missing fragment fails where it is passed in rather than
      // later in build().
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Inner (non-static) class: it reads the enclosing component's providers, so a fragment injected
   * here gets the same scoped repositories as the rest of the component.
   */
  private final class VisitSummaryFragmentSubcomponentImpl
      implements AndroidModule_ProvidesVisitSummaryFragmentInjector.VisitSummaryFragmentSubcomponent {
    private MembersInjector<VisitSummaryFragment> visitSummaryFragmentMembersInjector;

    private VisitSummaryFragmentSubcomponentImpl(VisitSummaryFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The injector is built once per subcomponent. Scoped providers keep handing out the
     * component-wide instances, while the tooltip provider hands out a new builder each time.
     */
    private void initialize(final VisitSummaryFragmentSubcomponentBuilder builder) {
      this.visitSummaryFragmentMembersInjector =
          VisitSummaryFragment_MembersInjector.create(
              provideNetworkProvider, providesVisitRepoProvider, providesToolTipBuilderProvider);
    }

    @Override
    public void inject(VisitSummaryFragment fragment) {
      visitSummaryFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same seeding rules as the other fragment builders: exactly one non-null StoreSelectionFragment
   * before build().
   */
  private final class StoreSelectionFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent.Builder {
    private StoreSelectionFragment seedInstance;

    @Override
    public AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            StoreSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new StoreSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StoreSelectionFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the network, the string manager and the scoped StoreRepository shared with the
   * enclosing component.
   */
  private final class StoreSelectionFragmentSubcomponentImpl
      implements AndroidModule_ProvidesStoreSelectionInjector.StoreSelectionFragmentSubcomponent {
    private MembersInjector<StoreSelectionFragment> storeSelectionFragmentMembersInjector;

    private StoreSelectionFragmentSubcomponentImpl(StoreSelectionFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final StoreSelectionFragmentSubcomponentBuilder builder) {
      this.storeSelectionFragmentMembersInjector =
          StoreSelectionFragment_MembersInjector.create(
              provideNetworkProvider, providesLeanplumStringManagerProvider, providesStoreRepoProvider);
    }

    @Override
    public void inject(StoreSelectionFragment fragment) {
      storeSelectionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * build() throws IllegalStateException if no ShoppingListFragment was seeded; seedInstance()
   * rejects null.
   */
  private final class ShoppingListFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent.Builder {
    private ShoppingListFragment seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShoppingListFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the fragment with the shared network, string manager and the scoped ShoppingListRepo.
   */
  private final class ShoppingListFragmentSubcomponentImpl
      implements AndroidModule_ProvidesShoppingListInjector.ShoppingListFragmentSubcomponent {
    private MembersInjector<ShoppingListFragment> shoppingListFragmentMembersInjector;

    private ShoppingListFragmentSubcomponentImpl(ShoppingListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final ShoppingListFragmentSubcomponentBuilder builder) {
      this.shoppingListFragmentMembersInjector =
          ShoppingListFragment_MembersInjector.create(
              provideNetworkProvider, providesLeanplumStringManagerProvider, providesShoppingListRepoProvider);
    }

    @Override
    public void inject(ShoppingListFragment fragment) {
      shoppingListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * build() requires a seeded ShoppingListDetailFragment and throws IllegalStateException
   * otherwise.
   */
  private final class ShoppingListDetailFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent.Builder {
    private ShoppingListDetailFragment seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ShoppingListDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingListDetailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingListDetailFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The widest set of dependencies among these subcomponents. The deal facade it receives holds
   * the same shopping list facade instance that is injected next to it, because both are scoped.
   */
  private final class ShoppingListDetailFragmentSubcomponentImpl
      implements AndroidModule_ProvidesShoppingListDetailInjector.ShoppingListDetailFragmentSubcomponent {
    private MembersInjector<ShoppingListDetailFragment> shoppingListDetailFragmentMembersInjector;

    private ShoppingListDetailFragmentSubcomponentImpl(
        ShoppingListDetailFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The argument order must match the parameter order of
     * ShoppingListDetailFragment_MembersInjector.create; several of these are Provider types, so a
     * mismatch may not show up until a field receives the wrong type.
     */
    private void initialize(final ShoppingListDetailFragmentSubcomponentBuilder builder) {
      this.shoppingListDetailFragmentMembersInjector =
          ShoppingListDetailFragment_MembersInjector.create(
              provideNetworkProvider,
              providesShoppingListFacadeProvider,
              providesShopFetchDBHelperProvider,
              providesLeanplumStringManagerProvider,
              providesDealFacadeProvider,
              providesUserRepoProvider);
    }

    @Override
    public void inject(ShoppingListDetailFragment fragment) {
      shoppingListDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for a library dialog subcomponent. The same rule applies: seed a non-null fragment
   * before build().
   */
  private final class ChooserDialogFragmentSubcomponentBuilder
      extends LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder {
    private ChooserDialogFragment seedInstance;

    @Override
    public LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChooserDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ChooserDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooserDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Needs only the string manager from the enclosing component.
   */
  private final class ChooserDialogFragmentSubcomponentImpl
      implements LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent {
    private MembersInjector<ChooserDialogFragment> chooserDialogFragmentMembersInjector;

    private ChooserDialogFragmentSubcomponentImpl(
        ChooserDialogFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final ChooserDialogFragmentSubcomponentBuilder builder) {
      this.chooserDialogFragmentMembersInjector =
          ChooserDialogFragment_MembersInjector.create(providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(ChooserDialogFragment fragment) {
      chooserDialogFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for a library debug subcomponent; build() throws IllegalStateException until a
   * non-null fragment is seeded.
   */
  private final class EnvironmentSelectionFragmentSubcomponentBuilder
      extends LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder {
    private EnvironmentSelectionFragment seedInstance;

    @Override
    public LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            EnvironmentSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new EnvironmentSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnvironmentSelectionFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects only the FetchUrlManager provider, so this fragment depends on nothing else in the
   * component.
   */
  private final class EnvironmentSelectionFragmentSubcomponentImpl
      implements LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent {
    private MembersInjector<EnvironmentSelectionFragment>
        environmentSelectionFragmentMembersInjector;

    private EnvironmentSelectionFragmentSubcomponentImpl(
        EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    private void initialize(final EnvironmentSelectionFragmentSubcomponentBuilder builder) {
      this.environmentSelectionFragmentMembersInjector =
          EnvironmentSelectionFragment_MembersInjector.create(providesFetchUrlManagerProvider);
    }

    @Override
    public void inject(EnvironmentSelectionFragment fragment) {
      environmentSelectionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Subcomponent for one ShoppingFragment. It keeps its own ItemViewModelFactory provider instead
   * of taking one from the root. Its cache therefore lives only as long as this subcomponent and
   * is not shared with the cart or receipt screens' providers.
   */
  private final class ShoppingFragmentSubcomponentImpl
      implements AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent {
    private MembersInjector<ShoppingFragment> shoppingFragmentMembersInjector;

    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    /**
     * All wiring happens in initialize, so a subcomponent is ready for inject as soon as it is
     * constructed.
     */
    private ShoppingFragmentSubcomponentImpl(ShoppingFragmentSubcomponentBuilder builder) {
      // This is checked only when the runtime has assertions enabled. Otherwise a null builder
      // passes through, and initialize never reads the builder anyway.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingFragmentSubcomponentBuilder builder) {
      // SingleCheck caches the first ItemViewModelFactory it obtains. Later get() calls on this
      // subcomponent's provider reuse that value. The assignment must stay above the injector
      // creation below, otherwise the injector would receive null in its place.
      this.providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(providesResourcesProvider));
      // Twelve providers are passed by position, and the order must match the parameter order of
      // ShoppingFragment_MembersInjector.create. Reordering two of them either fails to compile on
      // a type mismatch or routes a dependency to the wrong member.
      this.shoppingFragmentMembersInjector = 
          ShoppingFragment_MembersInjector.create(
              providesGsonProvider,
              providesFPCRepoProvider,
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesUserRepoProvider,
              providesVisitRepoProvider,
              providesToolTipBuilderProvider,
              hintsHelperProvider,
              providesPrefsCacheProvider,
              providesItemViewModelFactoryProvider,
              providesShoppingListRepoProvider,
              providesDealFacadeProvider);
    }

    /**
     * Fills the injectable members of the given fragment. Call it before the fragment touches any
     * of those members.
     */
    @Override
    public void inject(ShoppingFragment fragment) {
      shoppingFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Builder for the subcomponent above. seedInstance must receive a non-null fragment before
   * build() is called.
   */
  private final class ShoppingFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent.Builder {
    private ShoppingFragment seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingFragmentInjector.ShoppingFragmentSubcomponent build() {
      // Fails when build() runs without a prior seedInstance. The message uses the canonical name,
      // e.g. "com.lanlevan.fragments.shop.ShoppingFragment must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingFragment.class.getCanonicalName() + " must be set");
      }
      return new ShoppingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingFragment instance) {
      // Null is rejected here, so the check in build() can only fail when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SaveFragment. It has no per-screen provider, so every dependency comes
   * straight from the root fields.
   */
  private final class SaveFragmentSubcomponentImpl
      implements AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent {
    private MembersInjector<SaveFragment> saveFragmentMembersInjector;

    private SaveFragmentSubcomponentImpl(SaveFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SaveFragmentSubcomponentBuilder builder) {
      // Six providers, passed in the positional order of SaveFragment_MembersInjector.create.
      this.saveFragmentMembersInjector = 
          SaveFragment_MembersInjector.create(
              provideNetworkProvider,
              providesDealFacadeProvider,
              hintsHelperProvider,
              providesLeanplumStringManagerProvider,
              providesUserRepoProvider,
              providesToolTipBuilderProvider);
    }

    @Override
    public void inject(SaveFragment fragment) {
      saveFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Same contract as the ShoppingFragment builder: call seedInstance with a non-null dialog or
   * fragment first, then build().
   */
  private final class SaveFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent.Builder {
    private SaveFragment seedInstance;

    @Override
    public AndroidModule_ProvidesSaveFragmentInjector.SaveFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SaveFragment.class.getCanonicalName() + " must be set");
      }
      return new SaveFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SaveFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the quantity-change dialog. It needs only the hints helper and the string
   * manager.
   */
  private final class QuantityChangeNotificationDialogSubcomponentImpl
      implements AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent {
    private MembersInjector<QuantityChangeNotificationDialog> quantityChangeNotificationDialogMembersInjector;

    private QuantityChangeNotificationDialogSubcomponentImpl(QuantityChangeNotificationDialogSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final QuantityChangeNotificationDialogSubcomponentBuilder builder) {
      // Two providers, in the parameter order of the dialog's create method.
      this.quantityChangeNotificationDialogMembersInjector = 
          QuantityChangeNotificationDialog_MembersInjector.create(
              hintsHelperProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(QuantityChangeNotificationDialog dialog) {
      quantityChangeNotificationDialogMembersInjector.injectMembers(dialog);
    }
  }

  private final class QuantityChangeNotificationDialogSubcomponentBuilder
      extends AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder {
    private QuantityChangeNotificationDialog seedInstance;

    @Override
    public AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QuantityChangeNotificationDialog.class.getCanonicalName() + " must be set");
      }
      return new QuantityChangeNotificationDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuantityChangeNotificationDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the shopping deal dialog. Its one dependency is the database helper provider.
   */
  private final class ShoppingDealDialogSubcomponentImpl
      implements AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent {
    private MembersInjector<ShoppingDealDialog> shoppingDealDialogMembersInjector;

    private ShoppingDealDialogSubcomponentImpl(ShoppingDealDialogSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShoppingDealDialogSubcomponentBuilder builder) {
      this.shoppingDealDialogMembersInjector = 
          ShoppingDealDialog_MembersInjector.create(providesShopFetchDBHelperProvider);
    }

    @Override
    public void inject(ShoppingDealDialog dialog) {
      shoppingDealDialogMembersInjector.injectMembers(dialog);
    }
  }

  private final class ShoppingDealDialogSubcomponentBuilder
      extends AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent.Builder {
    private ShoppingDealDialog seedInstance;

    @Override
    public AndroidModule_ProvidesShoppingDealDialogInjector.ShoppingDealDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShoppingDealDialog.class.getCanonicalName() + " must be set");
      }
      return new ShoppingDealDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShoppingDealDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CartFragment. Like the shopping screen, it wraps its own ItemViewModelFactory
   * provider in SingleCheck, so caching is per subcomponent rather than across screens.
   */
  private final class CartFragmentSubcomponentImpl
      implements AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent {
    private MembersInjector<CartFragment> cartFragmentMembersInjector;

    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    private CartFragmentSubcomponentImpl(CartFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CartFragmentSubcomponentBuilder builder) {
      // The same ordering rule as the shopping screen applies here: assign the cached provider
      // before the injector that takes it.
      this.providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(providesResourcesProvider));
      // Four providers, in the parameter order of CartFragment_MembersInjector.create. The cached
      // factory provider goes last.
      this.cartFragmentMembersInjector = 
          CartFragment_MembersInjector.create(
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesVisitRepoProvider,
              providesItemViewModelFactoryProvider);
    }

    @Override
    public void inject(CartFragment fragment) {
      cartFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class CartFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder {
    private CartFragment seedInstance;

    @Override
    public AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CartFragment.class.getCanonicalName() + " must be set");
      }
      return new CartFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CartFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ProductDetailsFragment. It takes only the token repository and header factory
   * providers.
   */
  private final class ProductDetailsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent {
    private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;

    private ProductDetailsFragmentSubcomponentImpl(ProductDetailsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductDetailsFragmentSubcomponentBuilder builder) {
      this.productDetailsFragmentMembersInjector = 
          ProductDetailsFragment_MembersInjector.create(
              providesTokenRepositoryProvider, providesHeaderFactoryProvider);
    }

    @Override
    public void inject(ProductDetailsFragment fragment) {
      productDetailsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ProductDetailsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder {
    private ProductDetailsFragment seedInstance;

    @Override
    public AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProductDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for RedeemItemWithPointsFragment. It is wired from the root's network, string
   * manager, visit repository and Gson providers.
   */
  private final class RedeemItemWithPointsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent {
    private MembersInjector<RedeemItemWithPointsFragment> redeemItemWithPointsFragmentMembersInjector;

    private RedeemItemWithPointsFragmentSubcomponentImpl(RedeemItemWithPointsFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RedeemItemWithPointsFragmentSubcomponentBuilder builder) {
      // The Gson provider comes last here, unlike the shopping screen where it comes first. Each
      // injector's own create signature decides the position.
      this.redeemItemWithPointsFragmentMembersInjector = 
          RedeemItemWithPointsFragment_MembersInjector.create(
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesVisitRepoProvider,
              providesGsonProvider);
    }

    @Override
    public void inject(RedeemItemWithPointsFragment fragment) {
      redeemItemWithPointsFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class RedeemItemWithPointsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent.Builder {
    private RedeemItemWithPointsFragment seedInstance;

    @Override
    public AndroidModule_ProvidesRedeemItemWithPointsInjector.RedeemItemWithPointsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RedeemItemWithPointsFragment.class.getCanonicalName() + " must be set");
      }
      return new RedeemItemWithPointsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RedeemItemWithPointsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CheckoutBarcodeFragment. It has the same two dependencies as the
   * quantity-change dialog.
   */
  private final class CheckoutBarcodeFragmentSubcomponentImpl
      implements AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent {
    private MembersInjector<CheckoutBarcodeFragment> checkoutBarcodeFragmentMembersInjector;

    private CheckoutBarcodeFragmentSubcomponentImpl(CheckoutBarcodeFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutBarcodeFragmentSubcomponentBuilder builder) {
      this.checkoutBarcodeFragmentMembersInjector = 
          CheckoutBarcodeFragment_MembersInjector.create(
              hintsHelperProvider, providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(CheckoutBarcodeFragment fragment) {
      checkoutBarcodeFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class CheckoutBarcodeFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder {
    private CheckoutBarcodeFragment seedInstance;

    @Override
    public AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CheckoutBarcodeFragment.class.getCanonicalName() + " must be set");
      }
      return new CheckoutBarcodeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CheckoutBarcodeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ReceiptCheckoutFragment. Its only dependency is its own cached
   * ItemViewModelFactory provider.
   */
  private final class ReceiptCheckoutFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent {
    private MembersInjector<ReceiptCheckoutFragment> receiptCheckoutFragmentMembersInjector;

    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    private ReceiptCheckoutFragmentSubcomponentImpl(ReceiptCheckoutFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptCheckoutFragmentSubcomponentBuilder builder) {
      // This provider must be assigned before the injector below is created, or the injector
      // receives null.
      this.providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(providesResourcesProvider));
      this.receiptCheckoutFragmentMembersInjector = 
          ReceiptCheckoutFragment_MembersInjector.create(providesItemViewModelFactoryProvider);
    }

    @Override
    public void inject(ReceiptCheckoutFragment fragment) {
      receiptCheckoutFragmentMembersInjector.injectMembers(fragment);
    }
  }

  private final class ReceiptCheckoutFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder {
    private ReceiptCheckoutFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ReceiptCheckoutFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceiptCheckoutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptCheckoutFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ReferralRedemptionFragment. It is the only screen here that takes the
   * referral repository provider.
   */
  private final class ReferralRedemptionFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent {
    private MembersInjector<ReferralRedemptionFragment> referralRedemptionFragmentMembersInjector;

    private ReferralRedemptionFragmentSubcomponentImpl(ReferralRedemptionFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReferralRedemptionFragmentSubcomponentBuilder builder) {
      // Four providers, in the parameter order of
      // ReferralRedemptionFragment_MembersInjector.create.
      this.referralRedemptionFragmentMembersInjector = 
          ReferralRedemptionFragment_MembersInjector.create(
              provideNetworkProvider,
              providesLeanplumStringManagerProvider,
              providesUserRepoProvider,
              providesReferralRepoProvider);
    }

    @Override
    public void inject(ReferralRedemptionFragment fragment) {
      referralRedemptionFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * dagger.android creates one builder for each fragment being injected, passes the fragment to
   * seedInstance, then calls build(). Because of this, every subcomponent below lives for a single
   * injection.
   */
  private final class ReferralRedemptionFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReferralRedemptionInjector
          .ReferralRedemptionFragmentSubcomponent
          .Builder {
    /**
     * Holds the fragment being injected. It stays null until seedInstance is called, and build()
     * refuses to proceed while it is null.
     */
    private ReferralRedemptionFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReferralRedemptionInjector.ReferralRedemptionFragmentSubcomponent
        build() {
      // Calling build() without a seed fails here with an IllegalStateException that names the
      // fragment class. No half-built subcomponent is ever returned.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReferralRedemptionFragment.class.getCanonicalName() + " must be set");
      }
      return new ReferralRedemptionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReferralRedemptionFragment instance) {
      // A null fragment is rejected at this point, not later in build(). So a builder that holds a
      // seed always holds a non-null one.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects InviteFriendsFragment. Its only dependency is the shared courtesy helper provider.
   */
  private final class InviteFriendsFragmentSubcomponentImpl
      implements AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent {
    private MembersInjector<InviteFriendsFragment> inviteFriendsFragmentMembersInjector;

    private InviteFriendsFragmentSubcomponentImpl(InviteFriendsFragmentSubcomponentBuilder builder) {
      // This check runs only when JVM assertions are enabled. With assertions off, a null builder
      // goes straight into initialize.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InviteFriendsFragmentSubcomponentBuilder builder) {
      // The members injector is created once per subcomponent. Later inject calls reuse it and do
      // not rebuild it.
      this.inviteFriendsFragmentMembersInjector =
          InviteFriendsFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(InviteFriendsFragment instance) {
      inviteFriendsFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class InviteFriendsFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesInviteFriendsInjector
          .InviteFriendsFragmentSubcomponent
          .Builder {
    private InviteFriendsFragment seedInstance;

    @Override
    public AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            InviteFriendsFragment.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteFriendsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AccountViewPagerFragment. It is the one subcomponent here that also builds a local
   * SimpleStatusRepository provider from shared providers.
   */
  private final class AccountViewPagerFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAccountViewPagerInjector
          .AccountViewPagerFragmentSubcomponent {
    private MembersInjector<AccountViewPagerFragment> accountViewPagerFragmentMembersInjector;

    /**
     * This provider is local to the subcomponent and is not shared with the root component or with
     * other fragments.
     */
    private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

    private AccountViewPagerFragmentSubcomponentImpl(
        AccountViewPagerFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountViewPagerFragmentSubcomponentBuilder builder) {
      // Must be assigned before the members injector below is created, because that call captures
      // the field's current value. Reversing the two steps would pass null. It is not wrapped in
      // SingleCheck, so this subcomponent does not cache what it returns.
      this.simpleStatusRepositoryProvider =
          SimpleStatusRepository_Factory.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesGsonRequestBuilderFactoryProvider,
              DaggerRepoComponent.this.providesAppVersionProvider,
              DaggerRepoComponent.this.providesAppNameProvider);
      // Arguments go in the order of the create signature. Each position is a typed Provider, so
      // passing a provider of the wrong type won't compile, but swapping two of the same type
      // would compile.
      this.accountViewPagerFragmentMembersInjector =
          AccountViewPagerFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesShopwellRepoProvider,
              simpleStatusRepositoryProvider);
    }

    @Override
    public void inject(AccountViewPagerFragment instance) {
      accountViewPagerFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AccountViewPagerFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAccountViewPagerInjector
          .AccountViewPagerFragmentSubcomponent
          .Builder {
    private AccountViewPagerFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountViewPagerFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountViewPagerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountViewPagerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects HealthFragment with network, hints helper, user repository and Shopwell repository
   * providers.
   */
  private final class HealthFragmentSubcomponentImpl
      implements AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent {
    private MembersInjector<HealthFragment> healthFragmentMembersInjector;

    private HealthFragmentSubcomponentImpl(HealthFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HealthFragmentSubcomponentBuilder builder) {
      // The hints helper provider is used only here among the subcomponents shown. Changing how it
      // is set in the root component affects this fragment alone.
      this.healthFragmentMembersInjector =
          HealthFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.hintsHelperProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesShopwellRepoProvider);
    }

    @Override
    public void inject(HealthFragment instance) {
      healthFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class HealthFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesHealthFragmentInjector
          .HealthFragmentSubcomponent
          .Builder {
    private HealthFragment seedInstance;

    @Override
    public AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            HealthFragment.class.getCanonicalName() + " must be set");
      }
      return new HealthFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HealthFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ReceiptsListFragment with the network provider and the receipt facade provider.
   */
  private final class ReceiptsListFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent {
    private MembersInjector<ReceiptsListFragment> receiptsListFragmentMembersInjector;

    private ReceiptsListFragmentSubcomponentImpl(ReceiptsListFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptsListFragmentSubcomponentBuilder builder) {
      this.receiptsListFragmentMembersInjector =
          ReceiptsListFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesReceiptFacadeProvider);
    }

    @Override
    public void inject(ReceiptsListFragment instance) {
      receiptsListFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class ReceiptsListFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptsListInjector
          .ReceiptsListFragmentSubcomponent
          .Builder {
    private ReceiptsListFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptsListInjector.ReceiptsListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptsListFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceiptsListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptsListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AccountInfoFragment. It shares the Leanplum string manager and courtesy helper
   * providers with the auth fragments.
   */
  private final class AccountInfoFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent {
    private MembersInjector<AccountInfoFragment> accountInfoFragmentMembersInjector;

    private AccountInfoFragmentSubcomponentImpl(AccountInfoFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountInfoFragmentSubcomponentBuilder builder) {
      this.accountInfoFragmentMembersInjector =
          AccountInfoFragment_MembersInjector.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(AccountInfoFragment instance) {
      accountInfoFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AccountInfoFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAccountInfoInjector
          .AccountInfoFragmentSubcomponent
          .Builder {
    private AccountInfoFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AccountInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new AccountInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountInfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthLandingFragment. Like InviteFriendsFragment, it needs only the courtesy helper
   * provider.
   */
  private final class AuthLandingFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent {
    private MembersInjector<AuthLandingFragment> authLandingFragmentMembersInjector;

    private AuthLandingFragmentSubcomponentImpl(AuthLandingFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthLandingFragmentSubcomponentBuilder builder) {
      this.authLandingFragmentMembersInjector =
          AuthLandingFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(AuthLandingFragment instance) {
      authLandingFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthLandingFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthLandingInjector
          .AuthLandingFragmentSubcomponent
          .Builder {
    private AuthLandingFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthLandingFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthLandingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthLandingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthShopwellSignup. Its only dependency is the Leanplum string manager provider.
   */
  private final class AuthShopwellSignupSubcomponentImpl
      implements AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent {
    private MembersInjector<AuthShopwellSignup> authShopwellSignupMembersInjector;

    private AuthShopwellSignupSubcomponentImpl(AuthShopwellSignupSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthShopwellSignupSubcomponentBuilder builder) {
      this.authShopwellSignupMembersInjector =
          AuthShopwellSignup_MembersInjector.create(
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(AuthShopwellSignup instance) {
      authShopwellSignupMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthShopwellSignupSubcomponentBuilder
      extends AndroidModule_ProvidesAuthShopwellSignupInjector
          .AuthShopwellSignupSubcomponent
          .Builder {
    private AuthShopwellSignup seedInstance;

    @Override
    public AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthShopwellSignup.class.getCanonicalName() + " must be set");
      }
      return new AuthShopwellSignupSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthShopwellSignup instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthCreationFragment with courtesy helper, error dialog handler and string manager
   * providers.
   */
  private final class AuthCreationFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent {
    private MembersInjector<AuthCreationFragment> authCreationFragmentMembersInjector;

    private AuthCreationFragmentSubcomponentImpl(AuthCreationFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthCreationFragmentSubcomponentBuilder builder) {
      // The error dialog handler provider comes from the root component, the same one
      // AuthLoginFragment uses.
      this.authCreationFragmentMembersInjector =
          AuthCreationFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider,
              DaggerRepoComponent.this.providesErrorDialogHandlerProvider,
              DaggerRepoComponent.this.providesLeanplumStringManagerProvider);
    }

    @Override
    public void inject(AuthCreationFragment instance) {
      authCreationFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthCreationFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthCreationInjector
          .AuthCreationFragmentSubcomponent
          .Builder {
    private AuthCreationFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthCreationFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthCreationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthCreationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AuthLoginFragment with courtesy helper, user repository and error dialog handler
   * providers.
   */
  private final class AuthLoginFragmentSubcomponentImpl
      implements AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent {
    private MembersInjector<AuthLoginFragment> authLoginFragmentMembersInjector;

    private AuthLoginFragmentSubcomponentImpl(AuthLoginFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthLoginFragmentSubcomponentBuilder builder) {
      // The argument order differs from AuthCreationFragment's even though some types overlap.
      // Each call must follow the create signature of its own injector.
      this.authLoginFragmentMembersInjector =
          AuthLoginFragment_MembersInjector.create(
              DaggerRepoComponent.this.providesCourtesyHelperProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesErrorDialogHandlerProvider);
    }

    @Override
    public void inject(AuthLoginFragment instance) {
      authLoginFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class AuthLoginFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesAuthLoginInjector
          .AuthLoginFragmentSubcomponent
          .Builder {
    private AuthLoginFragment seedInstance;

    @Override
    public AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AuthLoginFragment.class.getCanonicalName() + " must be set");
      }
      return new AuthLoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthLoginFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ReceiptFragment. This is the only subcomponent here that caches a provider's value.
   */
  private final class ReceiptFragmentSubcomponentImpl
      implements AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent {
    /**
     * Scoped to this subcomponent. Since a new subcomponent is built for every ReceiptFragment
     * injection, two fragments do not share one ItemViewModelFactory.
     */
    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    private MembersInjector<ReceiptFragment> receiptFragmentMembersInjector;

    private ReceiptFragmentSubcomponentImpl(ReceiptFragmentSubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiptFragmentSubcomponentBuilder builder) {
      // SingleCheck keeps the first value it creates and returns that same value afterwards. It
      // takes no lock, so two threads that call get() at the same time before anything is cached
      // may each create one.
      this.providesItemViewModelFactoryProvider =
          SingleCheck.provider(
              FactoryModule_ProvidesItemViewModelFactoryFactory.create(
                  DaggerRepoComponent.this.providesResourcesProvider));
      // Receives the cached provider, not the raw factory. Within this subcomponent, every request
      // for ItemViewModelFactory therefore returns the same instance.
      this.receiptFragmentMembersInjector =
          ReceiptFragment_MembersInjector.create(providesItemViewModelFactoryProvider);
    }

    @Override
    public void inject(ReceiptFragment instance) {
      receiptFragmentMembersInjector.injectMembers(instance);
    }
  }

  private final class ReceiptFragmentSubcomponentBuilder
      extends AndroidModule_ProvidesReceiptFragmentInjector
          .ReceiptFragmentSubcomponent
          .Builder {
    private ReceiptFragment seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ReceiptFragment.class.getCanonicalName() + " must be set");
      }
      return new ReceiptFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the courtesy auth activity. It holds providers of fragment injector
   * factories.
   *
   * Subcomponent that injects one CourtesyAuthActivity and supplies the injector its fragments are
   * dispatched through. Fragments hosted there resolve against the 26-entry map built in
   * initialize().
   */
  private final class CourtesyAuthActivitySubcomponentImpl
      implements AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector
          .CourtesyAuthActivitySubcomponent {
    /**
     * The wildcard Fragment type lets one field type hold injector factories for different
     * Fragment subclasses. The numeric suffixes only keep the field names unique.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private MembersInjector<CourtesyAuthActivity> courtesyAuthActivityMembersInjector;

    /**
     * The suffix matches the position of the entry in the map below. For example, 2 is
     * AuthLoginFragment, 16 is CartFragment and 24 is ShoppingListDetailFragment.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private CourtesyAuthActivitySubcomponentImpl(CourtesyAuthActivitySubcomponentBuilder builder) {
      // This assert only fires when assertions are enabled. Otherwise a null builder would surface
      // as a NullPointerException from initialize().
      assert builder != null;

      initialize(builder);
    }

    /**
     * The raw Provider casts need this suppression. A Provider of a subcomponent Builder is not
     * generically a Provider of AndroidInjector.Factory, even though the Builder is a Factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CourtesyAuthActivitySubcomponentBuilder builder) {
      // Every fragment factory here comes from the outer component's providers. The fragment
      // subcomponents are therefore built from DaggerRepoComponent's bindings, not from anything
      // scoped to this activity subcomponent.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      // This is the last of the 24 numbered bindings. Together with the two library providers
      // below, they make the 26 map entries.
      this.bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this
          .shoppingListDetailFragmentSubcomponentBuilderProvider;
      // The chooser and environment-selection builders belong to the library subcomponents but are
      // held on the outer component. Every activity subcomponent that maps them shares the same
      // provider.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // 26 is the expected entry count and equals the number of put() calls below; keep the two in
      // step when adding or removing a fragment. The dispatcher matches a fragment by its exact
      // class, so a fragment whose class has no entry here has no factory, and a subclass does not
      // match its parent's key. Each key may appear only once.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
              .put(ReceiptFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, (Provider) bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, (Provider) bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, (Provider) bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, (Provider) providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class, (Provider) providesEnvironmentSelectionFragmentInjectorProvider)
              .build();

      // This must run after the map is assigned, because the factory captures the map provider
      // field's current value. Reordering these two steps would hand it null.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.<Fragment>create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // The arguments are positional and must follow the parameter order of
      // CourtesyAuthActivity_MembersInjector.create. The fragment dispatcher goes first and is
      // already initialized above; the rest are the outer component's shared providers.
      this.courtesyAuthActivityMembersInjector = CourtesyAuthActivity_MembersInjector.create(
          dispatchingAndroidInjectorProvider,
          DaggerRepoComponent.this.provideNetworkProvider,
          DaggerRepoComponent.this.providesUserRepoProvider,
          DaggerRepoComponent.this.providesFraudControlRepoProvider,
          DaggerRepoComponent.this.providesShopwellRepoProvider,
          DaggerRepoComponent.this.providesErrorDialogHandlerProvider,
          DaggerRepoComponent.this.providesGsonBuilderProvider,
          DaggerRepoComponent.this.providesEventBusProvider,
          DaggerRepoComponent.this.providesPrefsCacheProvider,
          DaggerRepoComponent.this.hintsHelperProvider,
          DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    /**
     * Injects the fields of the given activity using the members injector prepared in
     * initialize().
     */
    @Override
    public void inject(CourtesyAuthActivity instance) {
      courtesyAuthActivityMembersInjector.injectMembers(instance);
    }
  }

  /**
   * Collects the CourtesyAuthActivity being injected before the subcomponent is created; build()
   * is only valid after seedInstance().
   */
  private final class CourtesyAuthActivitySubcomponentBuilder
      extends AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent.Builder {

    private CourtesyAuthActivity seedInstance;

    @Override
    public AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent build() {
      // The field can only be null here if seedInstance() was never called, since the setter
      // rejects null. Building without a seed fails early instead of producing a subcomponent with
      // no target.
      if (seedInstance == null) {
        throw new IllegalStateException(CourtesyAuthActivity.class.getCanonicalName() + " must be set");
      }
      // Each build() call makes a fresh subcomponent, and its constructor rebuilds the whole
      // fragment map.
      return new CourtesyAuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourtesyAuthActivity instance) {
      // A null instance throws here, so a later build() never sees a seeded null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MainActivityCourtesySubcomponent implementation; each field holds the factory provider for one
   * fragment binding, numbered the same way as in the activity subcomponent above.
   *
   * Scoped providers here belong to one subcomponent instance. Providers read through
   * DaggerRepoComponent.this belong to the outer component and are shared by every instance built
   * from it.
   */
  private final class MainActivityCourtesySubcomponentImpl implements MainActivityCourtesySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<LocationPresenter> providesLocationPresenterProvider;

    private Provider<PushNotificationUtil> providesPushNotificaitonUtilProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AppStatusHandler> providesAppStatusHandlerProvider;

    private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

    private Provider<MainNavPresenter> providesMainNavigatorProvider;

    private Provider<Handler> providesHandlerProvider;

    private MembersInjector<MainCourtesyActivity> mainCourtesyActivityMembersInjector;

    /**
     * The assert runs only when assertions are enabled. Without it, a null builder fails with
     * NullPointerException at its first module read inside initialize.
     */
    private MainActivityCourtesySubcomponentImpl(MainActivityCourtesySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order matters, because each create call keeps the provider reference it is handed, so a
     * provider must be assigned before a later line passes it on. The fragment map comes before
     * the dispatching injector. The push, status and repository providers come before the
     * navigator. The members injector comes last because it takes nearly all of them. The raw
     * Provider casts let each subcomponent builder provider serve as an AndroidInjector factory
     * provider, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityCourtesySubcomponentBuilder builder) {
      // Numbering follows the map keys below. For example, provider 7 serves ReceiptsListFragment
      // and provider 24 serves ShoppingListDetailFragment.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // These two fragments get their builders from LibraryDialogSubcomponent and
      // LibraryDebugSubcomponent, yet they go into the same map as the app fragments.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Capacity 26 equals the number of put calls below, so keep the two in step when a fragment
      // is added or removed. Keys are exact fragment classes, so a subclass of a listed fragment
      // has no entry here.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
          .put(ReceiptFragment.class, (Provider) bindAndroidInjectorFactoryProvider)
          .put(AuthLoginFragment.class, (Provider) bindAndroidInjectorFactoryProvider2)
          .put(AuthCreationFragment.class, (Provider) bindAndroidInjectorFactoryProvider3)
          .put(AuthShopwellSignup.class, (Provider) bindAndroidInjectorFactoryProvider4)
          .put(AuthLandingFragment.class, (Provider) bindAndroidInjectorFactoryProvider5)
          .put(AccountInfoFragment.class, (Provider) bindAndroidInjectorFactoryProvider6)
          .put(ReceiptsListFragment.class, (Provider) bindAndroidInjectorFactoryProvider7)
          .put(HealthFragment.class, (Provider) bindAndroidInjectorFactoryProvider8)
          .put(AccountViewPagerFragment.class, (Provider) bindAndroidInjectorFactoryProvider9)
          .put(InviteFriendsFragment.class, (Provider) bindAndroidInjectorFactoryProvider10)
          .put(ReferralRedemptionFragment.class, (Provider) bindAndroidInjectorFactoryProvider11)
          .put(ReceiptCheckoutFragment.class, (Provider) bindAndroidInjectorFactoryProvider12)
          .put(CheckoutBarcodeFragment.class, (Provider) bindAndroidInjectorFactoryProvider13)
          .put(RedeemItemWithPointsFragment.class, (Provider) bindAndroidInjectorFactoryProvider14)
          .put(ProductDetailsFragment.class, (Provider) bindAndroidInjectorFactoryProvider15)
          .put(CartFragment.class, (Provider) bindAndroidInjectorFactoryProvider16)
          .put(ShoppingDealDialog.class, (Provider) bindAndroidInjectorFactoryProvider17)
          .put(QuantityChangeNotificationDialog.class, (Provider) bindAndroidInjectorFactoryProvider18)
          .put(SaveFragment.class, (Provider) bindAndroidInjectorFactoryProvider19)
          .put(ShoppingFragment.class, (Provider) bindAndroidInjectorFactoryProvider20)
          .put(VisitSummaryFragment.class, (Provider) bindAndroidInjectorFactoryProvider21)
          .put(StoreSelectionFragment.class, (Provider) bindAndroidInjectorFactoryProvider22)
          .put(ShoppingListFragment.class, (Provider) bindAndroidInjectorFactoryProvider23)
          .put(ShoppingListDetailFragment.class, (Provider) bindAndroidInjectorFactoryProvider24)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
          .build();
      // Looks up a fragment's injector factory in the map above by class. It is the first provider
      // passed to the activity's members injector.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // DoubleCheck gives one LocationPresenter per subcomponent instance. It is created lazily on
      // the first get and guarded against concurrent creation; the status handler, navigator and
      // handler below follow the same rule.
      this.providesLocationPresenterProvider = DoubleCheck.provider(LocationModule_ProvidesLocationPresenterFactory.create(
        builder.locationModule,
        DaggerRepoComponent.this.providesEventBusProvider,
        DaggerRepoComponent.this.providesPrefsCacheProvider
      ));
      // SingleCheck caches the first instance but does not lock the way DoubleCheck does, so
      // concurrent first calls may each create one. Once cached, the navigator and the activity
      // receive the same value.
      this.providesPushNotificaitonUtilProvider = SingleCheck.provider(AppModule_ProvidesPushNotificaitonUtilFactory.create());
      this.providesAppStatusHandlerProvider = DoubleCheck.provider(ActivityModule_ProvidesAppStatusHandlerFactory.create(builder.activityModule));
      // Unscoped, so every get builds a new SimpleStatusRepository. Its network, request builder,
      // version and name come from the outer component's providers.
      this.simpleStatusRepositoryProvider = SimpleStatusRepository_Factory.create(
        DaggerRepoComponent.this.provideNetworkProvider,
        DaggerRepoComponent.this.providesGsonRequestBuilderFactoryProvider,
        DaggerRepoComponent.this.providesAppVersionProvider,
        DaggerRepoComponent.this.providesAppNameProvider
      );
      this.providesMainNavigatorProvider = DoubleCheck.provider(MainModule_ProvidesMainNavigatorFactory.create(
        builder.mainModule,
        providesPushNotificaitonUtilProvider,
        DaggerRepoComponent.this.hintsHelperProvider,
        providesAppStatusHandlerProvider,
        simpleStatusRepositoryProvider,
        DaggerRepoComponent.this.providesPrefsCacheProvider,
        DaggerRepoComponent.this.providesToolTipBuilderProvider,
        DaggerRepoComponent.this.providesVisitRepoProvider,
        DaggerRepoComponent.this.providesUserRepoProvider,
        DaggerRepoComponent.this.providesGsonProvider
      ));
      this.providesHandlerProvider = DoubleCheck.provider(ActivityModule_ProvidesHandlerFactory.create(builder.activityModule));
      // Providers are passed rather than instances, so nothing they supply is created until
      // injectMembers calls get on them.
      this.mainCourtesyActivityMembersInjector = MainCourtesyActivity_MembersInjector.create(
        dispatchingAndroidInjectorProvider,
        providesLocationPresenterProvider,
        DaggerRepoComponent.this.provideNetworkProvider,
        DaggerRepoComponent.this.hintsHelperProvider,
        DaggerRepoComponent.this.providesUserRepoProvider,
        DaggerRepoComponent.this.providesToolTipBuilderProvider,
        DaggerRepoComponent.this.providesVisitRepoProvider,
        DaggerRepoComponent.this.providesStoreRepoProvider,
        DaggerRepoComponent.this.providesFetchUrlManagerProvider,
        DaggerRepoComponent.this.providesShopFetchDBHelperProvider,
        DaggerRepoComponent.this.providesDealRepoProvider,
        DaggerRepoComponent.this.providesPrefsCacheProvider,
        DaggerRepoComponent.this.providesTokenRepositoryProvider,
        DaggerRepoComponent.this.providesCourtesyHelperProvider,
        providesMainNavigatorProvider,
        providesPushNotificaitonUtilProvider,
        providesHandlerProvider
      );
    }

    @Override
    public void inject(MainCourtesyActivity mainCourtesyActivity) {
      // Each call fills the activity's injected members. Scoped values are reused across calls on
      // the same subcomponent, while the status repository is built anew each time.
      mainCourtesyActivityMembersInjector.injectMembers(mainCourtesyActivity);
    }
  }

  private final class MainActivityCourtesySubcomponentBuilder extends MainActivityCourtesySubcomponent.Builder {
    /**
     * An inner class rather than a static one, so the subcomponent it builds can reach the outer
     * component's providers. Each module field starts null and must be set before build.
     */
    private ActivityModule activityModule;

    private LocationModule locationModule;

    private MainModule mainModule;

    /**
     * All three modules are required. They are checked in the order location, activity, main, and
     * only the first missing one is named in the IllegalStateException.
     */
    @Override
    public MainActivityCourtesySubcomponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new MainActivityCourtesySubcomponentImpl(this);
    }

    /**
     * A null module throws NullPointerException here at the setter rather than later in build.
     * Calling a setter twice keeps the last module.
     */
    @Override
    public MainActivityCourtesySubcomponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public MainActivityCourtesySubcomponentBuilder locationModule(LocationModule locationModuleParam) {
      this.locationModule = Preconditions.checkNotNull(locationModuleParam);
      return this;
    }

    @Override
    public MainActivityCourtesySubcomponentBuilder mainModule(MainModule mainModuleParam) {
      this.mainModule = Preconditions.checkNotNull(mainModuleParam);
      return this;
    }
  }

  /**
   * Injects WebActivity using providers owned by the outer component. It holds no state of its own
   * beyond the members injector.
   */
  private final class WebActivitySubcomponentImpl
      implements LibraryActivitySubcomponent.WebActivitySubcomponent {
    private MembersInjector<WebActivity> webActivityMembersInjector;

    /**
     * The assert runs only when the JVM has assertions enabled. Otherwise a null builder passes
     * through, and initialize does not read it.
     */
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebActivitySubcomponentBuilder builder) {
      // Providers are passed rather than their values, so each injectMembers call fetches the
      // header factory and token repository from them at that time.
      this.webActivityMembersInjector =
          WebActivity_MembersInjector.create(
              DaggerRepoComponent.this.providesHeaderFactoryProvider,
              DaggerRepoComponent.this.providesTokenRepositoryProvider);
    }

    @Override
    public void inject(WebActivity arg0) {
      webActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Holds the activity given to seedInstance. build() requires it to be set.
   */
  private final class WebActivitySubcomponentBuilder
      extends LibraryActivitySubcomponent.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public LibraryActivitySubcomponent.WebActivitySubcomponent build() {
      // Calling build() before seedInstance() fails here with IllegalStateException. A null seed
      // never reaches this point, because seedInstance() rejects it first.
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity arg0) {
      // Preconditions.checkNotNull throws NullPointerException on null, so seedInstance stays null
      // only until a non-null activity is supplied.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects PreLoaderActivity. It also supplies a fragment dispatcher covering the 26 fragment
   * classes listed in initialize.
   */
  private final class PreLoaderSubComponentImpl implements PreLoaderSubComponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<PreLoaderActivity> preLoaderActivityMembersInjector;

    /**
     * Same assert behaviour as the WebActivity subcomponent: active only with assertions enabled.
     */
    private PreLoaderSubComponentImpl(PreLoaderSubComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The fragment providers are copied from the outer component's fields, so every PreLoader
     * subcomponent shares the same builder providers. Each instance still builds its own map and
     * dispatcher. The builder argument is not read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PreLoaderSubComponentBuilder builder) {
      // The raw Provider cast is needed because Java generics are invariant: a provider of a
      // subcomponent Builder is not a Provider of AndroidInjector.Factory without it. The cast is
      // unchecked, which is why the method suppresses that warning.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // The chooser dialog and environment selection entries come from library subcomponents, not
      // AndroidModule. They still go into the same map.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Capacity 26 matches the 26 put calls below, one per fragment class. Adding or removing a
      // fragment means changing both this count and the put list. The key is the fragment's own
      // class, so a subclass of a listed fragment needs its own entry to be found.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();

      // This must come after the map is built, and the map must come after all provider fields
      // above are assigned. Reordering would capture null providers.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // PreLoaderActivity gets the fragment dispatcher local to this subcomponent, plus the user
      // repository and courtesy helper shared from the outer component.
      this.preLoaderActivityMembersInjector =
          PreLoaderActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    /**
     * All work is delegated to the members injector created in initialize.
     */
    @Override
    public void inject(PreLoaderActivity arg0) {
      preLoaderActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Unlike the WebActivity builder, this has no seed instance, so build() never throws.
   */
  private final class PreLoaderSubComponentBuilder extends PreLoaderSubComponent.Builder {

    @Override
    public PreLoaderSubComponent build() {
      return new PreLoaderSubComponentImpl(this);
    }

    /**
     * The module argument is not kept. This returns the same builder for chaining, and build()
     * behaves the same whether or not this was called.
     */
    @Override
    public PreLoaderSubComponentBuilder activityModule(ActivityModule activityModule) {
      return this;
    }
  }

  /**
   * Holds 26 fragment factory providers, the same count as the PreLoader subcomponent's 26.
   */
  // One instance is built per DealDetailsActivity being injected. It owns the dispatcher that
  // fragments hosted in that activity use to find their injector factories.
  private final class DealDetailsActivitySubcomponentImpl
      implements
          AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private MembersInjector<DealDetailsActivity> dealDetailsActivityMembersInjector;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Only reachable through DealDetailsActivitySubcomponentBuilder.build, which has already
     * checked that a seed instance was set. All providers are wired once here, and later calls
     * reuse them.
     */
    private DealDetailsActivitySubcomponentImpl(DealDetailsActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Every binding in this subcomponent points at a provider held by the enclosing
     * DaggerRepoComponent. Sibling activity subcomponents therefore share the same fragment
     * builder providers rather than owning copies.
     */
    @SuppressWarnings("unused")
    private void initialize(final DealDetailsActivitySubcomponentBuilder builder) {
      // Each builder provider is stored through a raw Provider cast because Provider generics are
      // not covariant. The builder types serve as AndroidInjector.Factory instances, and this cast
      // is what lets them sit in a Provider<AndroidInjector.Factory<? extends Fragment>> slot.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Keys are exact fragment classes, so a fragment is only injected through this activity if
      // its own class, not just a superclass, is listed here. The size hint 26 matches the number
      // of put calls below. Adding or removing a fragment means changing both the entry and this
      // count.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>,
                  AndroidInjector.Factory<? extends Fragment>>builder(26)
              .put(
                  ReceiptFragment.class,
                  bindAndroidInjectorFactoryProvider)
              .put(
                  AuthLoginFragment.class,
                  bindAndroidInjectorFactoryProvider2)
              .put(
                  AuthCreationFragment.class,
                  bindAndroidInjectorFactoryProvider3)
              .put(
                  AuthShopwellSignup.class,
                  bindAndroidInjectorFactoryProvider4)
              .put(
                  AuthLandingFragment.class,
                  bindAndroidInjectorFactoryProvider5)
              .put(
                  AccountInfoFragment.class,
                  bindAndroidInjectorFactoryProvider6)
              .put(
                  ReceiptsListFragment.class,
                  bindAndroidInjectorFactoryProvider7)
              .put(
                  HealthFragment.class,
                  bindAndroidInjectorFactoryProvider8)
              .put(
                  AccountViewPagerFragment.class,
                  bindAndroidInjectorFactoryProvider9)
              .put(
                  InviteFriendsFragment.class,
                  bindAndroidInjectorFactoryProvider10)
              .put(
                  ReferralRedemptionFragment.class,
                  bindAndroidInjectorFactoryProvider11)
              .put(
                  ReceiptCheckoutFragment.class,
                  bindAndroidInjectorFactoryProvider12)
              .put(
                  CheckoutBarcodeFragment.class,
                  bindAndroidInjectorFactoryProvider13)
              .put(
                  RedeemItemWithPointsFragment.class,
                  bindAndroidInjectorFactoryProvider14)
              .put(
                  ProductDetailsFragment.class,
                  bindAndroidInjectorFactoryProvider15)
              .put(
                  CartFragment.class,
                  bindAndroidInjectorFactoryProvider16)
              .put(
                  ShoppingDealDialog.class,
                  bindAndroidInjectorFactoryProvider17)
              .put(
                  QuantityChangeNotificationDialog.class,
                  bindAndroidInjectorFactoryProvider18)
              .put(
                  SaveFragment.class,
                  bindAndroidInjectorFactoryProvider19)
              .put(
                  ShoppingFragment.class,
                  bindAndroidInjectorFactoryProvider20)
              .put(
                  VisitSummaryFragment.class,
                  bindAndroidInjectorFactoryProvider21)
              .put(
                  StoreSelectionFragment.class,
                  bindAndroidInjectorFactoryProvider22)
              .put(
                  ShoppingListFragment.class,
                  bindAndroidInjectorFactoryProvider23)
              .put(
                  ShoppingListDetailFragment.class,
                  bindAndroidInjectorFactoryProvider24)
              .put(
                  ChooserDialogFragment.class,
                  providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // This must run after the map is assigned, because create receives the map provider's
      // current value. Reordering would hand it a null.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider);
      // Besides the fragment dispatcher, the activity receives the outer component's Network,
      // DealFacade and UserRepository providers. All three must be initialized before any
      // DealDetailsActivity subcomponent is built.
      this.dealDetailsActivityMembersInjector =
          DealDetailsActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesDealFacadeProvider,
              DaggerRepoComponent.this.providesUserRepoProvider);
    }

    @Override
    public void inject(DealDetailsActivity arg0) {
      // This fills the activity's injected members from the providers wired in initialize. Calling
      // it again on the same activity overwrites those members with freshly provided values.
      dealDetailsActivityMembersInjector.injectMembers(arg0);
    }
  }

  // This builder collects the activity before the subcomponent exists. The subcomponent cannot be
  // built without it.
  private final class DealDetailsActivitySubcomponentBuilder
      extends AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent
              .Builder {
    private DealDetailsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent build() {
      // If build is called before seedInstance, it fails fast with the activity's canonical class
      // name in the message. It does not produce a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(DealDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DealDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DealDetailsActivity arg0) {
      // A null activity is rejected here, at seeding, instead of surfacing later in build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // This mirrors the DealDetailsActivity subcomponent and carries its own full set of fragment
  // factory bindings. Fragments hosted in LoyaltyCardListActivity resolve through their own map,
  // not the one in DealDetailsActivity.
    /**
     * Builds the fragment injection map for one LoyaltyCardListActivity and injects that activity.
     * Every instance gets its own map and its own dispatcher, but they share the outer builder
     * providers.
     */
  private final class LoyaltyCardListActivitySubcomponentImpl
      implements AndroidModule_ProvidesLoyaltyCardListActivityInjector
          .LoyaltyCardListActivitySubcomponent {
    private MembersInjector<LoyaltyCardListActivity> loyaltyCardListActivityMembersInjector;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Fragment class to injector factory provider, consumed by this subcomponent's
     * dispatchingAndroidInjectorProvider. It holds the same 26 keys as the DealDetailsActivity
     * map.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * The builder must be non-null. The assert only fires when assertions are enabled at runtime.
     */
    private LoyaltyCardListActivitySubcomponentImpl(
        LoyaltyCardListActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

        // Maps every fragment class to its injector factory and builds the activity's members injector.
        private void initialize(final LoyaltyCardListActivitySubcomponentBuilder builder) {
            // These raw casts widen each subcomponent builder provider to a fragment injector
            // factory provider without any type check. Each provider must really yield a builder
            // for the fragment class it is paired with below, or the mismatch only shows when that
            // fragment is injected.
            this.bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
            this.bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
            // The chooser and environment selection builders come from LibraryDialogSubcomponent
            // and LibraryDebugSubcomponent, but they go into the same fragment map as the app's
            // own fragments.
            this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
            this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
            // Each fragment class is paired with the provider assigned above it, so the Nth put
            // uses bindAndroidInjectorFactoryProviderN, and the last two use the chooser and
            // environment selection providers. The 26 passed to builder is the number of entries,
            // and it must change whenever a put is added or removed. A fragment class that is not
            // a key here has no injector factory in this activity's dispatcher.
            this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26).put(ReceiptFragment.class, this.bindAndroidInjectorFactoryProvider).put(AuthLoginFragment.class, this.bindAndroidInjectorFactoryProvider2).put(AuthCreationFragment.class, this.bindAndroidInjectorFactoryProvider3).put(AuthShopwellSignup.class, this.bindAndroidInjectorFactoryProvider4).put(AuthLandingFragment.class, this.bindAndroidInjectorFactoryProvider5).put(AccountInfoFragment.class, this.bindAndroidInjectorFactoryProvider6).put(ReceiptsListFragment.class, this.bindAndroidInjectorFactoryProvider7).put(HealthFragment.class, this.bindAndroidInjectorFactoryProvider8).put(AccountViewPagerFragment.class, this.bindAndroidInjectorFactoryProvider9).put(InviteFriendsFragment.class, this.bindAndroidInjectorFactoryProvider10).put(ReferralRedemptionFragment.class, this.bindAndroidInjectorFactoryProvider11).put(ReceiptCheckoutFragment.class, this.bindAndroidInjectorFactoryProvider12).put(CheckoutBarcodeFragment.class, this.bindAndroidInjectorFactoryProvider13).put(RedeemItemWithPointsFragment.class, this.bindAndroidInjectorFactoryProvider14).put(ProductDetailsFragment.class, this.bindAndroidInjectorFactoryProvider15).put(CartFragment.class, this.bindAndroidInjectorFactoryProvider16).put(ShoppingDealDialog.class, this.bindAndroidInjectorFactoryProvider17).put(QuantityChangeNotificationDialog.class, this.bindAndroidInjectorFactoryProvider18).put(SaveFragment.class, this.bindAndroidInjectorFactoryProvider19).put(ShoppingFragment.class, this.bindAndroidInjectorFactoryProvider20).put(VisitSummaryFragment.class, this.bindAndroidInjectorFactoryProvider21).put(StoreSelectionFragment.class, this.bindAndroidInjectorFactoryProvider22).put(ShoppingListFragment.class, this.bindAndroidInjectorFactoryProvider23).put(ShoppingListDetailFragment.class, this.bindAndroidInjectorFactoryProvider24).put(ChooserDialogFragment.class, this.providesChooserDialogFragmentInjectorProvider).put(EnvironmentSelectionFragment.class, this.providesEnvironmentSelectionFragmentInjectorProvider).build();
            // This must run after the map is built, because the dispatcher reads the map provider
            // that is passed to it here.
            this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Fragment>create(this.mapOfClassOfAndProviderOfFactoryOfProvider);
            // This must run last, since it needs the fragment dispatcher built above. The network
            // and user repository providers are read from the outer component, so that component
            // must set them before this subcomponent is built.
            this.loyaltyCardListActivityMembersInjector = LoyaltyCardListActivity_MembersInjector.create(this.dispatchingAndroidInjectorProvider, DaggerRepoComponent.this.provideNetworkProvider, DaggerRepoComponent.this.providesUserRepoProvider);
        }

        @Override
        public void inject(final LoyaltyCardListActivity activity) {
            // This fills in the activity's fragment dispatcher, network and user repository.
            this.loyaltyCardListActivityMembersInjector.injectMembers(activity);
        }
  }

    /**
     * Call seedInstance with the activity before build. Calling build without a seed throws.
     */
    private final class LoyaltyCardListActivitySubcomponentBuilder extends AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent.Builder {
        private LoyaltyCardListActivity seedInstance;

        @Override
        public AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent build() {
            // The seed activity is required, so build fails with IllegalStateException if
            // seedInstance was never called.
            if (seedInstance == null) {
                throw new IllegalStateException(LoyaltyCardListActivity.class.getCanonicalName() + " must be set");
            }
            // The builder passes itself so the subcomponent can set itself up from it.
            return new LoyaltyCardListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(final LoyaltyCardListActivity seedInstance) {
            // A null activity is rejected here, when it is passed in, rather than later in build.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Mirrors the list activity's subcomponent. It has the same 26 fragment provider fields and
     * its own map, dispatcher and members injector for LoyaltyCardActivity.
     *
     * Injector for LoyaltyCardActivity. Its fragment dispatcher only knows the fragments registered
     * in initialize; injecting any other fragment through it throws IllegalArgumentException.
     */
    private final class LoyaltyCardActivitySubcomponentImpl implements AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent {
        private MembersInjector<LoyaltyCardActivity> loyaltyCardActivityMembersInjector;

        private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

        private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

        private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

        private LoyaltyCardActivitySubcomponentImpl(final LoyaltyCardActivitySubcomponentBuilder builder) {
            // The assert is checked only when assertions are enabled, so otherwise a null builder
            // goes straight on to initialize.
            assert builder != null;
            // All providers and the members injector are wired here, before this subcomponent can
            // be used to inject anything.
            initialize(builder);
        }

    /**
     * Wires the fragment map, its dispatcher and the activity's members injector, in that order,
     * since each step uses the one before it.
     */
    private void initialize(LoyaltyCardActivitySubcomponentBuilder builder) {
      // These assignments must run before the map below is built, because each put reads the
      // field's value at that moment. The numeric suffix follows map order: the unnumbered field
      // holds ReceiptFragment, 2 holds AuthLoginFragment, 24 holds ShoppingListDetailFragment.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Each entry maps a fragment class to the provider of its injector factory. Providers are
      // stored rather than builders, so a fragment's subcomponent builder is only obtained when a
      // fragment of that class is injected. The 26 passed to builder matches the 26 put calls
      // below; keep the two in step when a fragment is added or removed, and list each class once.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // Built after the map it wraps and before the members injector, which takes it as its first
      // argument.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Arguments are positional and follow the parameter order of
      // LoyaltyCardActivity_MembersInjector.create: fragment dispatcher, Network, UserRepository,
      // GsonBuilder, GrocerRepo. The last four come from the enclosing component, so this activity
      // shares them with everything else that reads those providers.
      loyaltyCardActivityMembersInjector =
          LoyaltyCardActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesGsonBuilderProvider,
              DaggerRepoComponent.this.providesGrocerRepoProvider);
    }

    @Override
    public void inject(LoyaltyCardActivity instance) {
      // Fills the activity's injected members; relies on initialize having set
      // loyaltyCardActivityMembersInjector.
      loyaltyCardActivityMembersInjector.injectMembers(instance);
    }
    }

  /**
   * Collects the activity instance before the subcomponent is created; build refuses to proceed
   * without it.
   */
  private final class LoyaltyCardActivitySubcomponentBuilder
      extends AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent.Builder {
    private LoyaltyCardActivity seedInstance;

    @Override
    public AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent build() {
      // Fails fast with an IllegalStateException naming the activity class if seedInstance was
      // never called, rather than creating a subcomponent with no instance.
      if (seedInstance == null) {
        throw new IllegalStateException(LoyaltyCardActivity.class.getCanonicalName() + " must be set");
      }
      return new LoyaltyCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoyaltyCardActivity instance) {
      // Rejects null here with a NullPointerException, so the check in build only catches the
      // never-called case.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for ProductDetailsActivity, holding its own fragment map and dispatcher in fields
   * rather than sharing the enclosing component's.
   *
   * An inner class, so initialize can read the enclosing component's builder and service providers
   * directly. Each build creates a new instance with its own fragment map and dispatcher.
   */
  private final class ProductDetailsActivitySubcomponentImpl
      implements AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent {
    /**
     * Fields are declared in string order, so 10 comes before 2; the suffix gives the position in
     * the map, not in this list.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    /**
     * Built from the map field below; routes each fragment to the subcomponent registered for its
     * class.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Looked up by the fragment's exact runtime class, so a subclass of a listed fragment needs
     * its own entry.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Set in initialize; used to fill the activity's injected members.
     */
    private MembersInjector<ProductDetailsActivity> productDetailsActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Private so only the builder creates it; all wiring happens in initialize during
     * construction.
     */
    private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivitySubcomponentBuilder builder) {
      // This check runs only when the JVM has assertions enabled; otherwise a null builder passes
      // straight to initialize.
      assert builder != null;

      initialize(builder);
    }

    // Binds each fragment type to its subcomponent builder and wires the activity's injector.
    private void initialize(final ProductDetailsActivitySubcomponentBuilder builder) {
      // Each subcomponent builder is an AndroidInjector.Factory for its own fragment type, and the
      // raw cast exposes it as one. Nothing checks at compile time that the provider in slot N
      // matches the class it is paired with in the map below, so the numbering here and the keys
      // there must line up one to one.
      this.bindAndroidInjectorFactoryProvider = (Provider) receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = (Provider) cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) shoppingListDetailFragmentSubcomponentBuilderProvider;
      // Dialog fragments from the library subcomponents go into the same map as the app fragments,
      // so this activity can inject them through one dispatcher.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      // Presized for 26 entries, the same count as the put calls below; keep the two in step when
      // a fragment is added or removed. DispatchingAndroidInjector looks up a fragment by its
      // exact runtime class, so a subclass of a listed fragment finds no factory here.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // create reads the map provider field as it is at this moment. This line must stay after the
      // map is assigned, or the dispatcher would hold null.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // The argument order must follow ProductDetailsActivity_MembersInjector.create: dispatcher,
      // network, hints helper, user repository. The last three are the enclosing component's
      // fields, read here once, so they must already be set when this subcomponent is built.
      this.productDetailsActivityMembersInjector =
          ProductDetailsActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              provideNetworkProvider,
              hintsHelperProvider,
              providesUserRepoProvider);
    }

    @Override
    public void inject(ProductDetailsActivity productDetailsActivity) {
      // Fills the injected members of the given activity, including the fragment dispatcher built
      // above, from this subcomponent's providers.
      productDetailsActivityMembersInjector.injectMembers(productDetailsActivity);
    }
  }

  /**
   * Mirrors the product details subcomponent. It has its own fragment map and dispatcher, so a
   * fragment shown in this activity is injected through this activity's subcomponent.
   *
   * One instance per injected ReceiptDetailActivity. It has its own fragment injector map, so
   * fragments hosted by this activity resolve through it.
   */
  private final class ReceiptDetailActivitySubcomponentImpl
      implements AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    /**
     * These two slots hold library dialog builders and sit beside the 24 app fragment slots.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<ReceiptDetailActivity> receiptDetailActivityMembersInjector;

    private ReceiptDetailActivitySubcomponentImpl(
        ReceiptDetailActivitySubcomponentBuilder builder) {

      // Evaluated only when assertions are enabled. With them off, the builder goes straight to
      // initialize.
      assert builder != null;
      initialize(builder);
    }

    /**
     * The raw casts below need this. A Provider of a subcomponent Builder is not a Provider of
     * AndroidInjector.Factory under Java generics, even though an AndroidInjector.Builder is an
     * AndroidInjector.Factory.
     */
    @SuppressWarnings("rawtypes")
    private void initialize(final ReceiptDetailActivitySubcomponentBuilder builder) {
      // Reuses the outer component's builder provider rather than making a new one, so every
      // fragment subcomponent builder comes from the same source across activities.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // Library fragments are bound through LibraryDialogSubcomponent and LibraryDebugSubcomponent
      // rather than the app's AndroidModule, so their fields carry different names. They go into
      // the same map anyway.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The capacity of 26 is the 24 numbered app fragment providers plus the chooser and
      // environment-selection entries. Adding or removing a put means changing this count to
      // match. Every provider used below must already be assigned above, because the map keeps the
      // field values it is given here.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // Must follow the map assignment. The factory captures the map provider as it is now, and
      // assigning this earlier would pass in null.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider);
      // Built last because it takes the dispatching injector above. The network and receipt facade
      // providers come from the outer component, so this activity shares them with the rest of the
      // app rather than getting its own.
      this.receiptDetailActivityMembersInjector =
          ReceiptDetailActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesReceiptFacadeProvider);
    }

    /**
     * Called once the activity asks for injection. It fills the activity's injected members from
     * the providers wired in initialize.
     */
    @Override
    public void inject(ReceiptDetailActivity arg0) {
      receiptDetailActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Holds the activity instance handed over before build. One builder backs one subcomponent.
   */
  private final class ProductDetailsActivitySubcomponentBuilder
      extends AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent
          .Builder {
    private ProductDetailsActivity seedInstance;

    @Override
    public AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent
            build() {
      // seedInstance rejects null, so this check fires only when seedInstance was never called
      // before build.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProductDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductDetailsActivity arg0) {
      // A null activity throws NullPointerException here instead of being stored.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * The builder that dagger.android gets from the activity map. seedInstance must be called with
   * the activity before build.
   */
  private final class ReceiptDetailActivitySubcomponentBuilder
      extends AndroidModule_ProvidesReceiptDetailActivityInjector
          .ReceiptDetailActivitySubcomponent.Builder {
    private ReceiptDetailActivity seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent
        build() {
      // Rejects a build without a seed instance. The message names the activity class by its
      // canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(ReceiptDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceiptDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptDetailActivity arg0) {
      // Fails with a NullPointerException on null, so the null check in build only catches a
      // builder whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same wiring as the ReceiptDetailActivity subcomponent, with one fragment provider per fragment
   * class plus the two library entries. It also adds an item view model factory provider for
   * WeighItemActivity.
   *
   * Inner, non-static class, so every instance is tied to the enclosing DaggerRepoComponent and
   * reaches its providers directly. One instance is created per injected WeighItemActivity.
   */
  private final class WeighItemActivitySubcomponentImpl
      implements AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent {
    private MembersInjector<WeighItemActivity> weighItemActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Each activity subcomponent owns its own map instance, keyed by fragment class. Changes to
     * one activity's fragment bindings therefore do not touch another's.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Only this subcomponent declares an item view model factory provider. The receipt
     * subcomponent wires no such binding.
     */
    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    /**
     * Private, so instances come only from WeighItemActivitySubcomponentBuilder inside this
     * component.
     */
    private WeighItemActivitySubcomponentImpl(WeighItemActivitySubcomponentBuilder builder) {
      // The assert is checked only when assertions are on (-ea), so a null builder is not caught
      // this way in a normal run.
      assert builder != null;
      // Runs in the constructor, so every provider field is set before inject can be called.
      initialize(builder);
    }

    // Wires every fragment injector factory of the outer component into this activity's dispatcher.
    private void initialize(WeighItemActivitySubcomponentBuilder builder) {
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The argument is the expected number of entries, here 24 numbered factories plus the 2
      // library dialog ones, making 26. Keep it equal to the number of put calls when entries are
      // added or removed.
      mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
          .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
          .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
          .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
          .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
          .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
          .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
          .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
          .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
          .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
          .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
          .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
          .build();
      // The dispatcher reads this map when a fragment asks to be injected. A fragment whose class
      // has no entry cannot be injected through it, so every fragment hosted by this activity
      // needs a put above.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // SingleCheck keeps the first factory it creates, so all injections through this
      // subcomponent share one item view-model factory. It takes no lock, so it is meant for use
      // from a single thread.
      providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(DaggerRepoComponent.this.providesResourcesProvider));
      // Must run after the dispatcher and view-model providers are assigned, because create()
      // captures the provider references as they are now. Moving it earlier would hand the
      // injector null providers.
      weighItemActivityMembersInjector = WeighItemActivity_MembersInjector.create(dispatchingAndroidInjectorProvider,
          DaggerRepoComponent.this.providesGsonProvider, DaggerRepoComponent.this.provideNetworkProvider,
          DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
          DaggerRepoComponent.this.providesVisitRepoProvider, providesItemViewModelFactoryProvider);
    }

    /**
     * Fills the activity's injected members with the providers wired in initialize(). Call it
     * before those members are first read.
     */
    @Override
    public void inject(WeighItemActivity arg0) {
      weighItemActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Holds the activity being injected until build(). The framework calls seedInstance before
   * build.
   */
  private final class WeighItemActivitySubcomponentBuilder extends AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent.Builder {
    private WeighItemActivity seedInstance;

    @Override
    public AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent build() {
      // Catches a build() call with no seedInstance call before it. Null cannot get here, because
      // seedInstance already rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(WeighItemActivity.class.getCanonicalName() + " must be set");
      }
      return new WeighItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeighItemActivity arg0) {
      // checkNotNull throws NullPointerException on null, so a null activity fails here and is
      // never stored.
      seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity subcomponent for CheckoutActivity. Unlike the root fields, its factories are
   * typed by Fragment and belong to this instance, so each CheckoutActivity gets its own fragment
   * dispatcher.
   *
   * Injects a CheckoutActivity. The fragment factories it exposes are the outer component's
   * subcomponent builders, so fragments hosted by this activity are built from the same outer
   * providers.
   */
  private final class CheckoutActivitySubcomponentImpl implements AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent {
    /**
     * Dispatcher handed to CheckoutActivity so that its support-library fragments can be injected
     * by class lookup.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Fragment injector factories keyed by fragment class in the map below. The numbering only
     * keeps the names unique.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    /**
     * Factories for the library's chooser dialog and environment selection fragments. They go into
     * the same map, so those fragments can be injected while hosted here.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Map from a concrete Fragment class to the provider of its injector factory. The dispatcher
     * reads it and finds fragments by their exact runtime class.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Applies the injected members to a CheckoutActivity. It stays unset until initialize() runs.
     */
    private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

    /**
     * Only the builder creates this, and all wiring happens in initialize(), so a new instance is
     * ready to inject as soon as the constructor returns.
     */
    private CheckoutActivitySubcomponentImpl(CheckoutActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

		/**
		 * Unchecked and raw type warnings come from the raw Provider casts below and from building
		 * the generic map.
		 */
		@SuppressWarnings({"unchecked", "rawtypes"})
		private void initialize(final CheckoutActivitySubcomponentBuilder builder) {
			// Subcomponent builders serve directly as the fragment injector factories
			this.bindAndroidInjectorFactoryProvider = (Provider) receiptFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider2 = (Provider) authLoginFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider3 = (Provider) authCreationFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider4 = (Provider) authShopwellSignupSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider5 = (Provider) authLandingFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider6 = (Provider) accountInfoFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider7 = (Provider) receiptsListFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider8 = (Provider) healthFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider9 = (Provider) accountViewPagerFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider10 = (Provider) inviteFriendsFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider11 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider12 = (Provider) receiptCheckoutFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider13 = (Provider) checkoutBarcodeFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider14 = (Provider) redeemItemWithPointsFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider15 = (Provider) productDetailsFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider16 = (Provider) cartFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider17 = (Provider) shoppingDealDialogSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider18 = (Provider) quantityChangeNotificationDialogSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider19 = (Provider) saveFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider20 = (Provider) shoppingFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider21 = (Provider) visitSummaryFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider22 = (Provider) storeSelectionFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider23 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider24 = (Provider) shoppingListDetailFragmentSubcomponentBuilderProvider;

			// These two builders come from the library subcomponents held on the outer component.
			// They are bound to library fragment classes in the same map as the app fragments.
			this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;

			this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;

			// Builds the fragment lookup used by this activity's injector, with 26 entries: the 24
			// numbered factories plus the chooser and environment selection factories. The
			// capacity passed to builder should track the number of put calls. A fragment class
			// not listed here has no factory, so this activity's dispatching injector cannot
			// inject it.
			this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26).put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider).put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2).put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3).put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4).put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5).put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6).put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7).put(HealthFragment.class, bindAndroidInjectorFactoryProvider8).put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9).put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10).put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11).put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12).put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13).put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14).put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15).put(CartFragment.class, bindAndroidInjectorFactoryProvider16).put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17).put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18).put(SaveFragment.class, bindAndroidInjectorFactoryProvider19).put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20).put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21).put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22).put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23).put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24).put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider).put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider).build();

			// Must run after the map is built. It reads the map field as it stands at this point,
			// so moving it earlier would hand the factory a null map.
			this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

			// The providers are passed by position, so their order must match the parameter order
			// of CheckoutActivity_MembersInjector.create. The dispatching injector has to be
			// assigned on the line above first, or the activity would be injected with a null
			// provider.
			this.checkoutActivityMembersInjector = CheckoutActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, provideNetworkProvider, providesVisitRepoProvider, providesVisitStatusRepoProvider, providesImageLoaderProvider);
		}

		@Override
		public void inject(CheckoutActivity arg0) {
			// Delegates to the members injector built in initialize. The activity's fields are
			// filled from the network, visit, visit status and image loader providers plus the
			// fragment dispatcher.
			checkoutActivityMembersInjector.injectMembers(arg0);
		}
  }

	/**
	 * Injects a FaFActivity and holds the fragment factories reachable from that activity. It has
	 * the same 24 numbered fragment bindings plus the two library ones as the checkout
	 * subcomponent.
	 *
	 * Injects one FaFActivity. Each instance wires its own map from fragment class to injector
	 * factory, so fragments hosted by this activity are resolved through it.
	 */
	private final class FaFActivitySubcomponentImpl implements AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent {
		private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

		private MembersInjector<FaFActivity> faFActivityMembersInjector;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

		private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

		private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

		private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

		/**
		 * Keyed by fragment class. A fragment type must be present here to be injectable while
		 * hosted by FaFActivity.
		 */
		private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

		private FaFActivitySubcomponentImpl(FaFActivitySubcomponentBuilder builder) {
			// The assert is only evaluated when assertions are enabled. Otherwise a null builder
			// reaches initialize unchecked.
			assert builder != null;
			initialize(builder);
		}

    // Builder providers are handed over as raw providers of fragment injector factories.
    private void initialize(FaFActivitySubcomponentBuilder builder) {
      // The raw cast is what lets a provider of a subcomponent Builder be stored as a provider of
      // an injector factory. The compiler does not check that the Builder really is such a
      // factory, and a wrong one would surface only as a ClassCastException at injection time. The
      // unchecked warnings this raises are silenced by the annotation on the class.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // Library-defined dialog and debug fragments go into the same map as the app's fragments.
      // That way one dispatching injector serves both.
      providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The size hint of 26 matches the number of put calls below, one per fragment class. Adding
      // or removing a fragment means changing both. Keys are exact classes: a fragment whose
      // runtime class is not listed finds no factory at injection time, even if its superclass is
      // listed.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
              .build();

      // This must run after the map provider is built, because create captures that provider at
      // this point. Reordering the two steps would pass a null map provider.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // This is built last because it needs the dispatching injector above. The remaining
      // providers are the outer component's own instances, shared with every other subcomponent
      // rather than created per activity.
      faFActivityMembersInjector =
          FaFActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesReferralRepoProvider,
              DaggerRepoComponent.this.providesStoreRepoProvider);
    }

    /**
     * Fills the activity's injected members using the providers wired in initialize. It assumes
     * initialize has already run.
     */
    @Override
    public void inject(FaFActivity fafActivity) {
      faFActivityMembersInjector.injectMembers(fafActivity);
    }
	}

	/**
	 * A CheckoutActivity must be seeded before build is called. This builder holds the instance
	 * the subcomponent is created for.
	 */
	private final class CheckoutActivitySubcomponentBuilder extends AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent.Builder {
		private CheckoutActivity seedInstance;

		@Override
		public AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent build() {
			// seedInstance rejects null itself, so this only fires when seedInstance was never
			// called. The message names the activity class through its canonical name.
			if (seedInstance == null) {
				throw new IllegalStateException(CheckoutActivity.class.getCanonicalName() + " must be set");
			}
			return new CheckoutActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(CheckoutActivity arg0) {
			// Null is refused here with a NullPointerException, not later at build time. Calling
			// this again replaces the previously seeded activity.
			this.seedInstance = Preconditions.checkNotNull(arg0);
		}
	}

  /**
   * Collects the activity instance that seeds the subcomponent. seedInstance must be called before
   * build.
   */
  private final class FaFActivitySubcomponentBuilder
      extends AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent.Builder {
    private FaFActivity seedInstance;

    @Override
    public AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent build() {
      // A builder used without seedInstance fails here with the activity's class name. It does not
      // produce a subcomponent with a missing instance.
      if (seedInstance == null) {
        throw new IllegalStateException(FaFActivity.class.getCanonicalName() + " must be set");
      }
      return new FaFActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FaFActivity instance) {
      // Null is rejected at the call that supplies it rather than later at build. So a null
      // activity fails with NullPointerException here and is never stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one TutorialsHelpActivity. It holds the same fragment factory set as the FaFActivity
   * subcomponent, but in its own fields, so each activity gets a separate map and dispatching
   * injector.
   *
   * Injector for one TutorialsHelpActivity. It is created only by
   * TutorialsHelpActivitySubcomponentBuilder, after an activity has been seeded.
   */
  private final class TutorialsHelpActivitySubcomponentImpl
      implements AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent {
    /**
     * Each numbered field holds the factory provider for one fragment class. The number
     * corresponds to the position of its put in the map, and renumbering one without the other
     * pairs a class with the wrong factory.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    /**
     * Provider for a library fragment's injector factory. It is registered in the same map as the
     * numbered app fragments.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Map from fragment class to the provider of its injector factory. The dispatching injector
     * below looks up fragments in it by their exact class.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<TutorialsHelpActivity> tutorialsHelpActivityMembersInjector;

    /**
     * Wiring happens in the constructor, so every provider is assigned before inject can be
     * reached.
     */
    private TutorialsHelpActivitySubcomponentImpl(TutorialsHelpActivitySubcomponentBuilder builder) {
      // The assert runs only when assertions are enabled, which the Android runtime does not do by
      // default. It therefore guarantees nothing at run time.
      assert builder != null;
      initialize(builder);
    }

    /**
     * The unchecked warning comes from the raw Provider casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TutorialsHelpActivitySubcomponentBuilder builder) {
      // The raw cast re-types a subcomponent builder provider as an injector factory provider.
      // Because of erasure nothing is checked here, so a builder wired to the wrong fragment key
      // only fails later, with a ClassCastException when that fragment is injected.
      this.bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      // Each numbered provider pairs with one fragment class in the map below. A provider and its
      // key must refer to the same fragment.
      this.bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // These two fragments come from the library's dialog and debug subcomponents. They are wired
      // the same way as the app's own fragments.
      this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Keys are fragment classes and values are providers of that fragment's injector factory.
      // The expected size of 26 matches the 24 numbered providers plus the two library providers.
      // A fragment class with no entry cannot be injected through this activity's dispatcher.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
          .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
          .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
          .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
          .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
          .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
          .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
          .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
          .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
          .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
          .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
          .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
          .build();
      // This must follow the map assignment, because create() receives the field's current value.
      // Moved above it, the dispatcher would be built over null.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // This needs the dispatcher from the line above, so it comes last. CourtesyHelper comes from
      // the enclosing component's provider, so every activity subcomponent reads from that one
      // provider.
      this.tutorialsHelpActivityMembersInjector = TutorialsHelpActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(TutorialsHelpActivity arg0) {
      // This sets the activity's injected members, including the fragment dispatcher and
      // CourtesyHelper.
      tutorialsHelpActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Collects the activity instance that the subcomponent is built for. seedInstance() must be
   * called before build().
   */
  private final class TutorialsHelpActivitySubcomponentBuilder extends AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent.Builder {
    private TutorialsHelpActivity seedInstance;

    @Override
    public AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent build() {
      // A subcomponent cannot be built without its activity. The message names the activity's
      // canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialsHelpActivity.class.getCanonicalName() + " must be set");
      }
      return new TutorialsHelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorialsHelpActivity arg0) {
      // A null argument throws NullPointerException here and is never stored. The check in build()
      // therefore only catches a builder whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for IntroSlidesActivity, with the same slot layout as the TutorialsHelpActivity
   * subcomponent.
   */
  private final class IntroSlidesActivitySubcomponentImpl implements AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent {
    private IntroSlidesActivitySubcomponentImpl(IntroSlidesActivitySubcomponentBuilder builder) {
      // This check only runs when assertions are enabled, so it cannot be relied on to reject a
      // null builder.
      assert builder != null;
      initialize(builder);
    }

    /**
     * Fragment-typed factory providers, one slot per fragment type, matching the 24 numbered slots
     * of the TutorialsHelpActivity subcomponent.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    /**
     * These two slots hold the library's dialog and debug fragment factories, kept apart from the
     * numbered app fragments.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Lookup table for this activity's fragment dispatcher, keyed by fragment class.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Members injector that applies the dispatcher to the activity.
     */
    private MembersInjector<IntroSlidesActivity> introSlidesActivityMembersInjector;

    // Wires every fragment subcomponent builder into the fragment injector map.
    @SuppressWarnings("unchecked")
    private void initialize(final IntroSlidesActivitySubcomponentBuilder builder) {
      // Each cast turns a provider of a subcomponent Builder into a provider of
      // AndroidInjector.Factory. This works because a dagger.android subcomponent Builder
      // implements AndroidInjector.Factory. Because the raw cast is unchecked, the method
      // suppresses the warning. The number on each field has no meaning of its own. The pairing
      // that counts is the put below, so changing the order of these lines alone does not change
      // which builder a fragment gets.
      this.bindAndroidInjectorFactoryProvider = (Provider) receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 = (Provider) authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 = (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 = (Provider) accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 = (Provider) receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 = (Provider) healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 = (Provider) accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 = (Provider) inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 = (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 = (Provider) receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 = (Provider) checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 = (Provider) cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 = (Provider) saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) shoppingListDetailFragmentSubcomponentBuilderProvider;
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      // The capacity of 26 matches the entries that follow: the 24 numbered app fragment bindings
      // plus the chooser and environment selection fragments from the library. Each fragment class
      // key must appear once. The map holds providers, so a fragment's subcomponent builder is
      // only fetched when that fragment is injected.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
          builder(26)
          .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
          .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
          .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
          .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
          .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
          .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
          .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
          .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
          .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
          .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
          .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
          .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
          .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
          .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
          .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
          .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
          .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
          .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
          .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
          .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
          .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
          .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
          .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
          .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
          .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
          .put(
              EnvironmentSelectionFragment.class,
              providesEnvironmentSelectionFragmentInjectorProvider)
          .build();

      // This must run after the map is assigned, because the current field value is passed in. If
      // it ran earlier, the dispatching injector would hold a null map provider.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // This needs the dispatching provider built just above and the outer
      // providesCourtesyHelperProvider, read as it stands when this line runs. Both must already
      // be set, or the members injector keeps a null.
      this.introSlidesActivityMembersInjector =
          IntroSlidesActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider, providesCourtesyHelperProvider);
    }

    @Override
    public void inject(IntroSlidesActivity arg0) {
      // This fills the activity's injected members, including the fragment dispatching injector,
      // so the activity's fragments can be injected through the map above.
      introSlidesActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Callers must pass a non-null IntroSlidesActivity to seedInstance before calling build.
   */
  private final class IntroSlidesActivitySubcomponentBuilder
      extends AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent.Builder {
    private IntroSlidesActivity seedInstance;

    @Override
    public AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent build() {
      // build fails fast, naming the activity class, when seedInstance was never called, rather
      // than returning a subcomponent for no instance.
      if (seedInstance == null) {
        throw new IllegalStateException(IntroSlidesActivity.class.getCanonicalName() + " must be set");
      }
      // Every build creates a new subcomponent, so each activity instance gets its own map and
      // injectors.
      return new IntroSlidesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntroSlidesActivity arg0) {
      // A null argument is rejected here with a NullPointerException, so the check in build only
      // catches a builder whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This is the AuthActivity subcomponent. It declares its own fragment-level providers under the
   * same names as the outer fields, so inside this class the unqualified names refer to its own
   * fields.
   *
   * This subcomponent injects one AuthActivity. Its fragment map lets fragments hosted by that
   * activity resolve their own injectors through it.
   */
  private final class AuthActivitySubcomponentImpl
      implements AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent {
    private MembersInjector<AuthActivity> authActivityMembersInjector;

    /**
     * This field shadows the outer activity-level field of the same name. Inside this class it
     * holds a fragment injector factory.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    /**
     * This dispatches fragment injection for fragments hosted by AuthActivity.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * This maps each fragment class to a provider of its injector factory. It is built once per
     * subcomponent.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * This injector factory comes from the library's dialog subcomponent rather than the app
     * module.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    /**
     * This injector factory comes from the library's debug subcomponent.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    private AuthActivitySubcomponentImpl(AuthActivitySubcomponentBuilder builder) {
      // As above, Java assertions are off by default, so this is not a runtime guard.
      assert builder != null;
      initialize(builder);
    }

    /**
     * Each Builder provider is stored under the Factory type through a raw cast, which is why
     * unchecked warnings are suppressed. It relies on every subcomponent Builder being usable as
     * an AndroidInjector.Factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivitySubcomponentBuilder builder) {
      // These assignments must run before the map below is built, because each put copies the
      // field's value at that moment. Moving the map above them would store null providers.
      this.bindAndroidInjectorFactoryProvider = (Provider) receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) shoppingListDetailFragmentSubcomponentBuilderProvider;

      // The two library fragments are bound under their own field names but go into the same map
      // as the numbered providers. They are dispatched the same way.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      // The map is keyed by each fragment's exact class, and the injector looks it up by the
      // runtime class of the fragment passed to it, so a subclass or a type with no entry gets no
      // factory. Adding a fragment means adding both its provider and a put here. The capacity 26
      // counts the 24 numbered providers plus the chooser and environment-selection entries (24 +
      // 2 = 26).
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();

      // The dispatching injector is created only after the map is complete, because it takes the
      // map provider as given here.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Arguments are passed by position and must follow the parameter order of
      // AuthActivity_MembersInjector.create. Swapping two providers of the same type would compile
      // but inject the wrong dependency. Everything after the first argument comes from the
      // enclosing component, so all AuthActivity instances share those providers.
      this.authActivityMembersInjector =
          AuthActivity_MembersInjector.create(dispatchingAndroidInjectorProvider,
              provideNetworkProvider, providesUserRepoProvider, providesFraudControlRepoProvider,
              providesShopwellRepoProvider, providesErrorDialogHandlerProvider,
              providesGsonBuilderProvider, providesEventBusProvider, providesPrefsCacheProvider,
              hintsHelperProvider, providesCourtesyHelperProvider);
    }

    @Override
    public void inject(AuthActivity arg0) {
      // This only delegates, so the members injector must already exist. initialize sets it up
      // from the constructor before any inject call can happen.
      authActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * This collects the activity instance the subcomponent is built for. The instance must be
   * supplied through seedInstance before build is called.
   */
  private final class AuthActivitySubcomponentBuilder
      extends AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder {
    private AuthActivity seedInstance;

    /**
     * Without a seed instance, build fails with an IllegalStateException naming AuthActivity
     * rather than returning a partly wired subcomponent.
     */
    @Override
    public AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthActivity arg0) {
      // A null activity is rejected here with a NullPointerException, so build's null check only
      // catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This plays the same role for PhoneEntryActivity. It keeps its own fragment providers, map and
   * dispatching injector, so fragments under this activity resolve through this instance rather
   * than through the AuthActivity one.
   *
   * Subcomponent for one PhoneEntryActivity; it is created only through
   * PhoneEntryActivitySubcomponentBuilder, which guarantees an activity was seeded first.
   */
  private final class PhoneEntryActivitySubcomponentImpl
      implements AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * The keys are fragment classes and the values are lazy providers, so a fragment's
     * subcomponent Builder is only obtained when that fragment is injected.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<PhoneEntryActivity> phoneEntryActivityMembersInjector;

    /**
     * The assert only runs when assertions are enabled, so a null builder is not otherwise caught
     * here. initialize wires all providers once per subcomponent instance.
     */
    private PhoneEntryActivitySubcomponentImpl(PhoneEntryActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order matters: every binding provider must be assigned before the map reads it, the map must
     * exist before the dispatching injector is created, and that injector must exist before the
     * members injector that takes it.
     */
    private void initialize(PhoneEntryActivitySubcomponentBuilder builder) {
      // The raw cast lets a subcomponent Builder provider stand where a factory provider is
      // expected; dagger-android subcomponent builders implement AndroidInjector.Factory, so the
      // value returned by get() still works as a factory.
      bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 =
          (Provider)
              DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 =
          (Provider)
              DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 =
          (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // These two entries come from the library subcomponents rather than this app's module, and
      // their fields are named for that module's provider methods.
      providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider)
              DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The capacity of 26 equals the number of put calls below; adding or removing an entry
      // should keep the two in step. Values stay providers, so no fragment subcomponent builder is
      // created until its class is actually injected.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // The dispatcher looks up each fragment's class in this map, so a fragment whose class has
      // no key here cannot be injected through it.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Passes the providers themselves rather than their values, so the repository, network and
      // courtesy helper are fetched each time inject runs, not while this subcomponent is being
      // set up.
      phoneEntryActivityMembersInjector =
          PhoneEntryActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    /**
     * Fills the activity's injected members, including the fragment dispatcher built above that
     * its fragments are injected through.
     */
    @Override
    public void inject(PhoneEntryActivity instance) {
      phoneEntryActivityMembersInjector.injectMembers(instance);
    }
  }

  /**
   * Collects the activity instance before the subcomponent is built; build() refuses to run until
   * seedInstance has been called.
   */
  private final class PhoneEntryActivitySubcomponentBuilder
      extends AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent
          .Builder {
    private PhoneEntryActivity seedInstance;

    @Override
    public AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent build() {
      // Fails fast with the activity's class name in the message instead of building a
      // subcomponent with no seed instance.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PhoneEntryActivity.class.getCanonicalName() + " must be set");
      }
      return new PhoneEntryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhoneEntryActivity instance) {
      // Rejects null immediately, so the check in build() can only trip when seedInstance was
      // never called at all.
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one DebugActivity; it keeps its own copy of every fragment factory provider
   * and its own map and dispatcher, separate from those of other activities.
   *
   * Injector for DebugActivity. It builds a fragment-class-to-factory map so fragments shown
   * inside this activity can be injected, then prepares the members injector that fills the
   * activity's own fields.
   */
  private final class DebugActivitySubcomponentImpl
      implements AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent {
    /**
     * Each numbered provider stands for one fragment type; the number is the only link to its map
     * key, so renumbering must be mirrored where the map is built.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    /**
     * Holds the injector that fills DebugActivity's members; it is assigned in initialize and must
     * not be used before the constructor finishes.
     */
    private MembersInjector<DebugActivity> debugActivityMembersInjector;

    /**
     * Dispatcher for fragments hosted by DebugActivity; it resolves each fragment through the
     * class-keyed map below.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Keyed by each fragment's exact class, as with the map for PhoneEntryActivity.
     */
    private Provider<
            Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * The two library fragment factories are held under provider-method names instead of numbers,
     * so they are easy to miss when counting map entries.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Private so the subcomponent can only be made by its builder, which checks that an activity
     * was seeded.
     */
    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {
      // Java assertions only run when enabled with -ea, so in a normal run this line checks
      // nothing and a null builder would fail later, inside initialize.
      assert builder != null;
      initialize(builder);
    }

    /**
     * The unchecked warning is suppressed because every assignment below widens a typed
     * subcomponent Builder provider to a raw Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DebugActivitySubcomponentBuilder builder) {
      // Each subcomponent Builder is an AndroidInjector.Factory, so its provider can stand in as
      // the factory provider. The raw cast only drops the generic type, and an unrelated provider
      // would fail only later, at inject time.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // These two fragments come from the library's dialog and debug subcomponents, not from
      // AndroidModule. They still have to be in the same map, or this activity could not inject
      // them.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The 26 passed to builder() presizes the map for 24 numbered providers plus the chooser and
      // environment-selection entries, 24 + 2 = 26. Change it whenever entries are added or
      // removed. Keep each fragment class to a single entry.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
              builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // Must run after the map is assigned, because create() keeps the map provider it is handed.
      // A fragment whose class is missing from the map makes inject() throw
      // IllegalArgumentException.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Must run after the dispatching injector provider is set, since it is the first argument.
      // Arguments are positional and must follow the parameter order of
      // DebugActivity_MembersInjector.create. Apart from the dispatching injector, all of them are
      // the outer component's providers, so this activity shares them rather than getting copies.
      this.debugActivityMembersInjector =
          DebugActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesPrefsCacheProvider,
              DaggerRepoComponent.this.providesFetchUrlManagerProvider,
              DaggerRepoComponent.this.providesFraudControlRepoProvider,
              DaggerRepoComponent.this.providesTokenRepositoryProvider,
              DaggerRepoComponent.this.providesDBHelperWrapperProvider,
              DaggerRepoComponent.this.provideRequestStorageHandlerProvider,
              DaggerRepoComponent.this.hintsHelperProvider,
              DaggerRepoComponent.this.providesLogoutHandlerProvider,
              DaggerRepoComponent.this.providesUserRepoProvider);
    }

    /**
     * Fills the injected fields of the given activity using the providers wired in initialize.
     * Calling it before initialize has run would dereference a null members injector.
     */
    @Override
    public void inject(DebugActivity arg0) {
      debugActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Collects the DebugActivity instance needed before the subcomponent can be built. One builder
   * yields one subcomponent per build() call.
   */
  private final class DebugActivitySubcomponentBuilder
      extends AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent build() {
      // A builder that was never seeded cannot build. The failure names the activity class, so the
      // message reads as the canonical name of DebugActivity followed by "must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for StoreSelectionActivity. It follows the same pattern as the debug activity, with a
   * fragment-class-to-factory map and dispatching injector, plus permission and location providers
   * for the activity.
   *
   * Per-activity subcomponent for StoreSelectionActivity. Fragments attached to that activity are
   * resolved through the dispatching injector and fragment map built here.
   */
  private final class StoreSelectionActivitySubComponentImpl
      implements StoreSubComponent.StoreSelectionActivitySubComponent {
    /**
     * Fragment-typed counterparts of the outer activity factory providers. The suffix only
     * separates them; the map key decides which fragment each one serves.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
     * Keyed by fragment class. It has to hold every fragment this activity hosts that expects
     * injection, because lookup fails for any class left out.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Provider for the activity's PermissionHelper. The field name is used as it stands.
     */
    private Provider<PermissionHelper> providesPermisisonHelperProvider;

    /**
     * Provider for the activity's LocationPresenter, which is injected together with the
     * permission helper.
     */
    private Provider<LocationPresenter> providesLocationPresenterProvider;

    /**
     * Stays null until initialize runs. Every injection of StoreSelectionActivity goes through it.
     */
    private MembersInjector<StoreSelectionActivity> storeSelectionActivityMembersInjector;

    /**
     * Wiring happens once, in the constructor, so every provider field is set before the
     * subcomponent is returned.
     */
    private StoreSelectionActivitySubComponentImpl(StoreSelectionActivitySubComponentBuilder builder) {
      // This check runs only when Java assertions are enabled. When they are off, a null builder
      // passes straight through to initialize.
      assert builder != null;
      initialize(builder);
    }

    /**
     * Assignment order is significant. Each step reads fields set by earlier steps, and moving a
     * line up would pass a still-null provider into a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StoreSelectionActivitySubComponentBuilder builder) {
      // Each subcomponent Builder is used as an AndroidInjector.Factory, so the raw Provider cast
      // widens it to the map's value type. This is the unchecked conversion suppressed on
      // initialize. The numbering 1 to 24 only ties a field to its put call in the map below and
      // follows no other order.
      this.bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider11 =
          (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider14 =
          (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider)
              DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider24 =
          (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Keys are concrete fragment classes. The dispatching injector looks up the exact runtime
      // class, so a subclass of a listed fragment gets no match. A fragment class missing here
      // makes inject on it throw IllegalArgumentException. The builder(26) capacity matches the 26
      // put calls below, so it should change with them. Each value must be assigned above before
      // this runs, because put stores the field's current value.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>,
                  AndroidInjector.Factory<? extends Fragment>>
              builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // This is not wrapped in DoubleCheck, so each get builds a new dispatching injector over the
      // same fragment map.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // DoubleCheck memoizes the first result, so the permission helper is created once per
      // subcomponent instance and reused for every later request. The builder's ActivityModule
      // supplies it.
      this.providesPermisisonHelperProvider =
          DoubleCheck.provider(ActivityModule_ProvidesPermisisonHelperFactory.create(builder.activityModule));
      // Also memoized per subcomponent. The presenter takes the parent's event bus and preferences
      // providers, so those parent fields must already be assigned.
      this.providesLocationPresenterProvider =
          DoubleCheck.provider(
              LocationModule_ProvidesLocationPresenterFactory.create(
                  builder.locationModule,
                  DaggerRepoComponent.this.providesEventBusProvider,
                  DaggerRepoComponent.this.providesPrefsCacheProvider));
      // The arguments are positional and must follow the order of
      // StoreSelectionActivity_MembersInjector.create's parameters. Swapping two providers of the
      // same type would compile but would inject the wrong values. This step comes last because it
      // consumes every provider set above.
      this.storeSelectionActivityMembersInjector =
          StoreSelectionActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              providesPermisisonHelperProvider,
              providesLocationPresenterProvider,
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(StoreSelectionActivity activity) {
      // This fills the activity's injected members from the providers captured in initialize. It
      // does not create the activity, and it can be called more than once.
      storeSelectionActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the two modules needed to build the subcomponent. Both are required, and neither has
   * a default.
   */
  private final class StoreSelectionActivitySubComponentBuilder
      extends StoreSubComponent.StoreSelectionActivitySubComponent.Builder {
    /**
     * Set only through activityModule(...), which rejects null.
     */
    private ActivityModule activityModule;

    private LocationModule locationModule;

    @Override
    public StoreSubComponent.StoreSelectionActivitySubComponent build() {
      // ActivityModule is checked first, so when both modules are unset the message names only
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      // The builder itself is handed over, and its modules are read during initialize. Setting a
      // module on the builder after build has no effect on the returned subcomponent.
      return new StoreSelectionActivitySubComponentImpl(this);
    }

    @Override
    public StoreSelectionActivitySubComponentBuilder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a module field can only
      // stay null by never being set. That case is what build's IllegalStateException reports.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public StoreSelectionActivitySubComponentBuilder locationModule(LocationModule locationModule) {
      // Calling this again replaces the earlier module, because the last value set before build
      // wins.
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }
  }

  /**
   * Subcomponent for MainActivity. It keeps its own copy of the fragment bindings and its own
   * dispatching injector, separate from the store-selection subcomponent.
   */
  private final class MainComponentImpl implements MainComponent {
    private Provider<AppStatusHandler> providesAppStatusHandlerProvider;

    private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

    private Provider<LocationPresenter> providesLocationPresenterProvider;

    private Provider<PushNotificationUtil> providesPushNotificaitonUtilProvider;

    private Provider<MainNavPresenter> providesMainNavigatorProvider;

    /**
     * Like the store-selection fields, these are numbered only to pair each field with its entry
     * in the fragment map.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider24;

    /**
     * The chooser and environment-selection bindings use the library subcomponent builders held by
     * the parent, so those fragments can be injected from this activity too.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Keyed by fragment class. Each value is a provider of a factory, not a factory, so a
     * fragment's subcomponent builder is only obtained when that fragment is injected.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * The assert runs only when assertions are enabled for the runtime. Otherwise a null builder
     * is passed straight into initialize.
     */
    private MainComponentImpl(MainComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The order of steps matters. Each provider is assigned before any later factory that takes it
     * as an argument.
     */
    private void initialize(MainComponentBuilder builder) {
      // These assignments reuse the root's builder providers instead of making new ones. That way
      // a fragment resolves to the same builder provider whichever component's map it goes
      // through. Each numbered field pairs with one class in the map below.
      bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = (Provider) DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = (Provider) DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = (Provider) DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // The chooser and environment selection entries come from library subcomponents and share
      // the same map as the app fragments.
      providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;

      // The map is keyed by the concrete fragment class, and each value is the provider of that
      // class's injector factory. The 26 passed to builder matches the number of put calls below,
      // so a fragment added here should also raise that count. A fragment with no entry gets no
      // injector from the dispatcher built on this map.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
              .build();

      // Depends on the map just built, so it must stay after it. The dispatcher looks up the
      // runtime class of the object being injected in that map and uses the factory it finds.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // DoubleCheck creates the presenter on first get() and returns that same object for the life
      // of this component, even across threads. The event bus and prefs cache come from the root
      // component, so they are shared with the rest of the app.
      providesLocationPresenterProvider =
          DoubleCheck.provider(LocationModule_ProvidesLocationPresenterFactory.create(builder.locationModule, DaggerRepoComponent.this.providesEventBusProvider, DaggerRepoComponent.this.providesPrefsCacheProvider));

      // SingleCheck caches the first result but does not lock. Under concurrent first calls the
      // factory may run more than once, so only one of the results is kept. Use DoubleCheck
      // instead if two instances must never exist.
      providesPushNotificaitonUtilProvider =
          SingleCheck.provider(AppModule_ProvidesPushNotificaitonUtilFactory.create());

      // Scoped like the presenter, one handler per component, and built from the activity module
      // passed to the builder.
      providesAppStatusHandlerProvider =
          DoubleCheck.provider(ActivityModule_ProvidesAppStatusHandlerFactory.create(builder.activityModule));

      // This provider is unscoped, so every get() builds a new repository from the root's network,
      // request builder factory, app version and app name.
      simpleStatusRepositoryProvider =
          SimpleStatusRepository_Factory.create(DaggerRepoComponent.this.provideNetworkProvider, DaggerRepoComponent.this.providesGsonRequestBuilderFactoryProvider, DaggerRepoComponent.this.providesAppVersionProvider, DaggerRepoComponent.this.providesAppNameProvider);

      // Needs providesPushNotificaitonUtilProvider, providesAppStatusHandlerProvider and
      // simpleStatusRepositoryProvider, so it must follow their assignments. DoubleCheck keeps one
      // navigator per component instance.
      providesMainNavigatorProvider =
          DoubleCheck.provider(MainModule_ProvidesMainNavigatorFactory.create(builder.mainModule, providesPushNotificaitonUtilProvider, DaggerRepoComponent.this.hintsHelperProvider, providesAppStatusHandlerProvider, simpleStatusRepositoryProvider, DaggerRepoComponent.this.providesPrefsCacheProvider, DaggerRepoComponent.this.providesToolTipBuilderProvider, DaggerRepoComponent.this.providesVisitRepoProvider, DaggerRepoComponent.this.providesUserRepoProvider, DaggerRepoComponent.this.providesGsonProvider));

      // Must run last, because it takes dispatchingAndroidInjectorProvider,
      // providesLocationPresenterProvider, providesMainNavigatorProvider and
      // providesPushNotificaitonUtilProvider, which are all assigned above. If it moved earlier,
      // it would capture those fields before they are set.
      mainActivityMembersInjector =
          MainActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, providesLocationPresenterProvider, DaggerRepoComponent.this.provideNetworkProvider, DaggerRepoComponent.this.hintsHelperProvider, DaggerRepoComponent.this.providesUserRepoProvider, DaggerRepoComponent.this.providesToolTipBuilderProvider, DaggerRepoComponent.this.providesVisitRepoProvider, DaggerRepoComponent.this.providesStoreRepoProvider, DaggerRepoComponent.this.providesFetchUrlManagerProvider, DaggerRepoComponent.this.providesShopFetchDBHelperProvider, DaggerRepoComponent.this.providesDealRepoProvider, DaggerRepoComponent.this.providesPrefsCacheProvider, DaggerRepoComponent.this.providesTokenRepositoryProvider, DaggerRepoComponent.this.providesCourtesyHelperProvider, providesMainNavigatorProvider, providesPushNotificaitonUtilProvider);
    }

    /**
     * Fills the activity's injected members from the providers set up in initialize. Scoped
     * values, such as the presenter, navigator and status handler, are shared by every
     * MainActivity injected through this same component instance.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      mainActivityMembersInjector.injectMembers(mainActivity);
    }
  }

  /**
   * Collects the three modules that MainComponentImpl reads during initialization. A later call to
   * a setter replaces the module set by an earlier one.
   */
  private final class MainComponentBuilder extends MainComponent.Builder {
    private LocationModule locationModule;

    private ActivityModule activityModule;

    private MainModule mainModule;

    @Override
    public MainComponentBuilder locationModule(LocationModule locationModule) {
      // Preconditions.checkNotNull throws NullPointerException at once when given null. This stops
      // a null module from surfacing later as a failure inside a factory.
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    @Override
    public MainComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public MainComponentBuilder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    @Override
    public MainComponent build() {
      if (locationModule == null) {
        throw new IllegalStateException(LocationModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      // Passing the builder itself gives the component read access to the modules it just
      // validated.
      return new MainComponentImpl(this);
    }
  }

  /**
   * Holds its own set of injector factory providers typed for support Fragment, separate from the
   * root's same-named fields.
   *
   * One instance exists per build() call. Scoped values (Handler, AppStatusHandler, push
   * notification util) live as long as this instance. It reads the outer component's providers
   * through DaggerRepoComponent.this, so objects scoped in the outer component are shared by all
   * of its subcomponents.
   */
  private final class SplashActivitySubComponentImpl implements SplashActivitySubComponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider2;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider3;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider10;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider11;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider12;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider13;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider14;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider15;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider16;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider17;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider18;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider19;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider20;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider21;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider22;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider23;

    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider24;

    private Provider<Handler> providesHandlerProvider;

    private Provider<AppStatusHandler> providesAppStatusHandlerProvider;

    private Provider<SimpleStatusRepository> simpleStatusRepositoryProvider;

    private Provider<PushNotificationUtil> providesPushNotificaitonUtilProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider4;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider5;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider6;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider7;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider8;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        bindAndroidInjectorFactoryProvider9;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>>
        providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Holds 26 entries, one per fragment class registered in initialize().
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>>
        dispatchingAndroidInjectorProvider;

    /**
     * build() has already checked that activityModule is set before this runs. The assert only
     * fires when assertions are enabled.
     */
    private SplashActivitySubComponentImpl(SplashActivitySubComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubComponentBuilder builder) {
      // Each builder provider is cast through the raw Provider type, so the compiler does not
      // check that the builder really is an AndroidInjector.Factory. A mismatch would only show up
      // as a ClassCastException when the dispatching injector first uses that entry.
      bindAndroidInjectorFactoryProvider =
          (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider2 =
          (Provider) DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider3 =
          (Provider) DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;

      this.bindAndroidInjectorFactoryProvider9 =
          (Provider) DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider10 =
          (Provider) DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider11 =
          (Provider)
              DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider12 =
          (Provider) DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider13 =
          (Provider) DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider14 =
          (Provider)
              DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider15 =
          (Provider) DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider16 =
          (Provider) DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider17 =
          (Provider) DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider18 =
          (Provider)
              DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider19 =
          (Provider) DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider20 =
          (Provider) DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider21 =
          (Provider) DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider22 =
          (Provider) DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider23 =
          (Provider) DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;

      bindAndroidInjectorFactoryProvider24 =
          (Provider) DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;

      // These two library fragment entries come from library subcomponents, not from the app's
      // fragment builders, but they share the same map.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;

      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider)
              DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;

      // Builds the fragment-class-to-injector-factory map that the dispatching injector reads. The
      // size hint of 26 equals the number of put calls below, so update both together.
      // DispatchingAndroidInjector looks up the fragment's exact runtime class. A fragment class
      // missing from this map makes injection of that fragment throw IllegalArgumentException
      // instead of falling back to a superclass entry.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(
                  26)
              .put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider)
              .put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2)
              .put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3)
              .put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4)
              .put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5)
              .put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6)
              .put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7)
              .put(HealthFragment.class, bindAndroidInjectorFactoryProvider8)
              .put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9)
              .put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10)
              .put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11)
              .put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12)
              .put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13)
              .put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14)
              .put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15)
              .put(CartFragment.class, bindAndroidInjectorFactoryProvider16)
              .put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17)
              .put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18)
              .put(SaveFragment.class, bindAndroidInjectorFactoryProvider19)
              .put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20)
              .put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21)
              .put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22)
              .put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23)
              .put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24)
              .put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider)
              .put(
                  EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();

      // This provider is unscoped, so each get() yields a new DispatchingAndroidInjector. Every
      // one of them shares the same fragment map built above.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // DoubleCheck caches the first Handler with a lock. Every get() on this subcomponent
      // instance returns the same object, while a new subcomponent builds a new one.
      this.providesHandlerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesHandlerFactory.create(builder.activityModule));

      // Scoped the same way as the Handler: one AppStatusHandler per subcomponent instance,
      // created lazily on first get().
      this.providesAppStatusHandlerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesAppStatusHandlerFactory.create(builder.activityModule));

      // This provider is unscoped, so each get() creates a new SimpleStatusRepository. It reads
      // the outer component's providers, so those must be initialized before any subcomponent is
      // built.
      this.simpleStatusRepositoryProvider =
          SimpleStatusRepository_Factory.create(
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesGsonRequestBuilderFactoryProvider,
              DaggerRepoComponent.this.providesAppVersionProvider,
              DaggerRepoComponent.this.providesAppNameProvider);

      // SingleCheck caches its first value without locking. Under concurrent first calls the
      // factory may run more than once, but after that one instance is kept for this subcomponent.
      this.providesPushNotificaitonUtilProvider =
          SingleCheck.provider(AppModule_ProvidesPushNotificaitonUtilFactory.create());

      // Every field passed here must already be assigned by the steps above. create() captures the
      // provider references at this point, so moving this block earlier would hand it nulls. The
      // argument order must match the parameter order of SplashActivity_MembersInjector.create.
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              providesHandlerProvider,
              providesAppStatusHandlerProvider,
              simpleStatusRepositoryProvider,
              providesPushNotificaitonUtilProvider,
              DaggerRepoComponent.this.providesLogoutHandlerProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesTokenRepositoryProvider,
              DaggerRepoComponent.this.providesCourtesyHelperProvider);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      // SplashActivity's injected members stay unset until this call. Each call pulls fresh values
      // from the unscoped providers and cached values from the scoped ones.
      splashActivityMembersInjector.injectMembers(splashActivity);
    }
  }

  private final class SplashActivitySubComponentBuilder
      extends SplashActivitySubComponent.Builder {
    private ActivityModule activityModule;

    @Override
    public SplashActivitySubComponent build() {
      // activityModule has no default. Building without it throws IllegalStateException, because
      // the Handler and AppStatusHandler providers are created from it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubComponentImpl(this);
    }

    @Override
    public SplashActivitySubComponentBuilder activityModule(ActivityModule activityModule) {
      // A null module is rejected here with a NullPointerException, so build() only has to check
      // for "never set".
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  public static final class Builder {
    private AppModule appModule;

    private AppVersionModule appVersionModule;

    private AlertDialogEventModule alertDialogEventModule;

    private NetworkModule networkModule;

    private TokenModule tokenModule;

    /**
     * Not instantiable from outside this class.
     */
    private Builder() {
    }

    /**
     * appModule, tokenModule and appVersionModule are required, and the first one missing, checked
     * in that order, is the one reported. networkModule and alertDialogEventModule fall back to
     * new default instances. A defaults is created only when the caller has not supplied a module,
     * so a supplied module always wins.
     */
    public RepoComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default NetworkModule uses its no-argument constructor. Call networkModule(...) before
      // build() to supply a configured instance.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (tokenModule == null) {
        throw new IllegalStateException(TokenModule.class.getCanonicalName() + " must be set");
      }
      // The default AlertDialogEventModule is created only when none was passed in.
      if (alertDialogEventModule == null) {
        this.alertDialogEventModule = new AlertDialogEventModule();
      }
      if (appVersionModule == null) {
        throw new IllegalStateException(AppVersionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepoComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appVersionModule(AppVersionModule appVersionModule) {
      this.appVersionModule = Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    public Builder alertDialogEventModule(AlertDialogEventModule alertDialogEventModule) {
      // Replaces the default AlertDialogEventModule that build() would otherwise create.
      this.alertDialogEventModule = Preconditions.checkNotNull(alertDialogEventModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder gsonModule(GsonModule gsonModule) {
      // The argument is still null-checked even though the module is discarded, so passing null
      // throws a NullPointerException here as it does in the other setters.
      Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder defaultGsonModule(DefaultGsonModule defaultGsonModule) {
      Preconditions.checkNotNull(defaultGsonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder handlerModule(HandlerModule handlerModule) {
      Preconditions.checkNotNull(handlerModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Replaces the default NetworkModule that build() would otherwise create.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder tokenModule(TokenModule tokenModule) {
      this.tokenModule = Preconditions.checkNotNull(tokenModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder repoModule(RepoModule repoModule) {
      Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder facadeModule(FacadeModule facadeModule) {
      Preconditions.checkNotNull(facadeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder factoryModule(FactoryModule factoryModule) {
      Preconditions.checkNotNull(factoryModule);
      return this;
    }
  }
}
