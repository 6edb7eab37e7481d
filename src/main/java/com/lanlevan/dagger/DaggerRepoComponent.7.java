package com.lanlevan.dagger;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;
import com.lanlevan.HintsHelper;
import com.lanlevan.activities.mainActivity.LocationPresenter;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.courtesy.activities.MainCourtesyActivity;
import com.lanlevan.courtesy.activities.MainCourtesyActivity_MembersInjector;
import com.lanlevan.courtesy.dagger.subcomponents.MainActivityCourtesySubcomponent;
import com.lanlevan.dagger.activity.LocationModule;
import com.lanlevan.dagger.activity.LocationModule_ProvidesLocationPresenterFactory;
import com.lanlevan.dagger.activity.MainModule;
import com.lanlevan.dagger.activity.MainModule_ProvidesMainNavigatorFactory;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesAppStatusHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPushNotificaitonUtilFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fragments.ReceiptFragment;
import com.lanlevan.fragments.account.AccountInfoFragment;
import com.lanlevan.fragments.account.AccountViewPagerFragment;
import com.lanlevan.fragments.account.HealthFragment;
import com.lanlevan.fragments.account.ReceiptsListFragment;
import com.lanlevan.fragments.account.faf.InviteFriendsFragment;
import com.lanlevan.fragments.account.faf.ReferralRedemptionFragment;
import com.lanlevan.fragments.auth.AuthCreationFragment;
import com.lanlevan.fragments.auth.AuthLandingFragment;
import com.lanlevan.fragments.auth.AuthLoginFragment;
import com.lanlevan.fragments.auth.AuthShopwellSignup;
import com.lanlevan.fragments.checkout.CheckoutBarcodeFragment;
import com.lanlevan.fragments.checkout.RedeemItemWithPointsFragment;
import com.lanlevan.fragments.deals.SaveFragment;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment;
import com.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.fragments.shop.CartFragment;
import com.lanlevan.fragments.shop.ProductDetailsFragment;
import com.lanlevan.fragments.shop.QuantityChangeNotificationDialog;
import com.lanlevan.fragments.shop.ReceiptCheckoutFragment;
import com.lanlevan.fragments.shop.ShoppingDealDialog;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.fragments.shop.VisitSummaryFragment;
import com.lanlevan.fragments.store.StoreSelectionFragment;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root component that holds the providers every MainActivityCourtesySubcomponent built from it
 * reads through the outer instance.
 */
public final class DaggerRepoComponent implements RepoComponent {

  // ======================================== START VARIABLE DEFINITIONS ============================

  private Provider<EventBus> providesEventBusProvider;
  private Provider<Gson> providesGsonProvider;
  private Provider<Network> provideNetworkProvider;
  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;
  private Provider<FetchUrlManager> providesFetchUrlManagerProvider;


  private Provider<String> providesAppVersionProvider;
  private Provider<String> providesAppNameProvider;
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
  private Provider<HintsHelper> hintsHelperProvider;
  private Provider<CourtesyHelper> providesCourtesyHelperProvider;

  /**
   * These fields belong to the outer component, so every MainActivityCourtesySubcomponent that is
   * initialized assigns them again from the same builder providers.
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

  // ======================================== START REPOS ==============================

  private Provider<DealRepository> providesDealRepoProvider;
  private Provider<StoreRepository> providesStoreRepoProvider;

  // ======================================== END REPOS ==============================

  // ==================== START OF SUBCOMPONENT BUILDERS =======================================

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder> inviteFriendsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder> checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder> cartFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  // ==================== END OF SUBCOMPONENT BUILDERS ===================================================

  // ======================================== END VARIABLE DEFINITIONS ============================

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
   * Scoped providers here belong to one subcomponent instance. Providers read through
   * DaggerRepoComponent.this belong to the outer component and are shared by every instance built
   * from it.
   */
  private final class MainActivityCourtesySubcomponentImpl implements MainActivityCourtesySubcomponent {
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
}
