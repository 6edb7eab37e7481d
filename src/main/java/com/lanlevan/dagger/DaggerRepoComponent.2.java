package com.lanlevan.dagger;

import android.app.Activity;
import com.lanlevan.HintsHelper;
import com.lanlevan.HintsHelper_Factory;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.DebugActivity;
import com.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.activities.PhoneEntryActivity;
import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.activities.ReceiptDetailActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.activities.me.LoyaltyCardActivity;
import com.lanlevan.activities.me.LoyaltyCardListActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity;
import com.lanlevan.courtesy.activities.MainCourtesyActivity;
import com.lanlevan.courtesy.activities.PreLoaderActivity;
import com.lanlevan.courtesy.dagger.AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector;
import com.lanlevan.courtesy.dagger.AndroidCourtesyModule_ProvidesCourtesyHelperFactory;
import com.lanlevan.courtesy.dagger.subcomponents.MainActivityCourtesySubcomponent;
import com.lanlevan.courtesy.dagger.subcomponents.PreLoaderSubComponent;
import com.lanlevan.dagger.modules.GsonModule_ProvidesGsonBuilderFactory;
import com.lanlevan.dagger.modules.HandlerModule_ProvidesLeanplumEventHandlerFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesEventBusFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesShopFetchDBHelperFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesTrackerFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesUserRepoFactory;
import com.lanlevan.dagger.modules.RepoModule_ProvidesVisitRepoFactory;
import com.lanlevan.dagger.subcomponent.MainComponent;
import com.lanlevan.dagger.subcomponent.SplashActivitySubComponent;
import com.lanlevan.dagger.subcomponent.StoreSubComponent;
import com.lanlevan.fetchlib.activity.WebActivity;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideConnectivityErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule_ProvideUnknownErrorAlertDialogEventFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_LeanplumWrapperFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesActivityLifecycleHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesAppContextFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesErrorDialogHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesLeanplumStringManagerFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPrefsCacheFactory;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesResourcesFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppNameFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule_ProvidesAppVersionFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvideNetworkFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesImageLoaderFactory;
import com.lanlevan.fetchlib.dagger.module.NetworkModule_ProvidesRequestQueueFactory;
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
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.LeanplumHelper;
import com.lanlevan.system.ShopFetchApplication_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Root object graph for the app. One instance of each cached (DoubleCheck) dependency exists per
 * component, so the component must live as long as the objects that share those dependencies.
 * Every provider field is assigned once, in initialize, and is not reassigned afterwards.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<Network> provideNetworkProvider;

  private Provider<LeanplumHelper.Wrapper> leanplumWrapperProvider;

  /**
   * Unlike most fields in this class, this provider is unscoped. See where it is assigned in
   * initialize.
   */
  private Provider<HintsHelper> hintsHelperProvider;

  private Provider<AndroidModule_ProvidesDebugActivityInjector.DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder> authActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent.Builder> faFActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent.Builder> checkoutActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidModule_ProvidesDealDetailsActivityInjector.DealDetailsActivitySubcomponent.Builder> dealDetailsActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent.Builder> courtesyAuthActivitySubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider14;

  /**
   * This is built from the activity class map in initialize. It must be assigned after the map and
   * before the application members injector that takes it.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder> checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder> cartFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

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
}
