package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.HintsHelper;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.mainActivity.MainActivity_MembersInjector;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.dagger.activity.LocationModule;
import com.lanlevan.dagger.activity.LocationModule_ProvidesLocationPresenterFactory;
import com.lanlevan.dagger.activity.MainModule;
import com.lanlevan.dagger.activity.MainModule_ProvidesMainNavigatorFactory;
import com.lanlevan.dagger.subcomponent.MainComponent;
import com.lanlevan.dagger.subcomponent.SplashActivitySubComponent;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesAppStatusHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPushNotificaitonUtilFactory;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.requests.utils.GsonRequestBuilderFactory;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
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
 * Root component for the app. Inner component classes read its providers through
 * DaggerRepoComponent.this, so those inner classes share the same provider objects, and the same
 * scoped instances, instead of building their own.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder> cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder> checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;

  private Provider<HintsHelper> hintsHelperProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder> inviteFriendsFragmentSubcomponentBuilderProvider;

  /**
   * Provider of the class-to-injector-factory map that the activity dispatcher reads. It is
   * assigned in MainComponentImpl.initialize, not in this class.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<String> providesAppNameProvider;

  private Provider<String> providesAppVersionProvider;

  /**
   * Handed to MainActivity through its members injector. It is shared from the root component, not
   * created per activity.
   */
  private Provider<CourtesyHelper> providesCourtesyHelperProvider;

  private Provider<DealRepository> providesDealRepoProvider;

  private Provider<EventBus> providesEventBusProvider;

  private Provider<FetchUrlManager> providesFetchUrlManagerProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<GsonRequestBuilderFactory> providesGsonRequestBuilderFactoryProvider;

  private Provider<StoreRepository> providesStoreRepoProvider;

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
  
  private final class MainComponentImpl implements MainComponent {

    /**
     * The order of steps matters. Each provider is assigned before any later factory that takes it
     * as an argument.
     */
    private void initialize(MainComponentBuilder builder) {
      // These assignments reuse the root's builder providers instead of making new ones. That way
      // a fragment resolves to the same builder provider whichever component's map it goes
      // through. Each numbered field pairs with one class in the map below.
      bindAndroidInjectorFactoryProvider = DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider2 = DaggerRepoComponent.this.authLoginFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider3 = DaggerRepoComponent.this.authCreationFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider4 = DaggerRepoComponent.this.authShopwellSignupSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider5 = DaggerRepoComponent.this.authLandingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider6 = DaggerRepoComponent.this.accountInfoFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider7 = DaggerRepoComponent.this.receiptsListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider8 = DaggerRepoComponent.this.healthFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider9 = DaggerRepoComponent.this.accountViewPagerFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider10 = DaggerRepoComponent.this.inviteFriendsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider11 = DaggerRepoComponent.this.referralRedemptionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider12 = DaggerRepoComponent.this.receiptCheckoutFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider13 = DaggerRepoComponent.this.checkoutBarcodeFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider14 = DaggerRepoComponent.this.redeemItemWithPointsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider15 = DaggerRepoComponent.this.productDetailsFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider16 = DaggerRepoComponent.this.cartFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider17 = DaggerRepoComponent.this.shoppingDealDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider18 = DaggerRepoComponent.this.quantityChangeNotificationDialogSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider19 = DaggerRepoComponent.this.saveFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider20 = DaggerRepoComponent.this.shoppingFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider21 = DaggerRepoComponent.this.visitSummaryFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider22 = DaggerRepoComponent.this.storeSelectionFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider23 = DaggerRepoComponent.this.shoppingListFragmentSubcomponentBuilderProvider;
      bindAndroidInjectorFactoryProvider24 = DaggerRepoComponent.this.shoppingListDetailFragmentSubcomponentBuilderProvider;
      // The chooser and environment selection entries come from library subcomponents and share
      // the same map as the app fragments.
      providesChooserDialogFragmentInjectorProvider = DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider = DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;

      // The map is keyed by the concrete fragment class, and each value is the provider of that
      // class's injector factory. The 26 passed to builder matches the number of put calls below,
      // so a fragment added here should also raise that count. A fragment with no entry gets no
      // injector from the dispatcher built on this map.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.builder(26)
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
   * Holds its own set of injector factory providers typed for support Fragment, separate from the
   * root's same-named fields.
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

  }
}
