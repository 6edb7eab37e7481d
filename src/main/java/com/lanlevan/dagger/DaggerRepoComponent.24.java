package com.lanlevan.dagger;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.SplashActivity_MembersInjector;
import com.lanlevan.dagger.modules.FacadeModule;
import com.lanlevan.dagger.modules.FactoryModule;
import com.lanlevan.dagger.modules.GsonModule;
import com.lanlevan.dagger.modules.HandlerModule;
import com.lanlevan.dagger.modules.RepoModule;
import com.lanlevan.dagger.subcomponent.SplashActivitySubComponent;
import com.lanlevan.fetchlib.dagger.module.ActivityModule;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesAppStatusHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.ActivityModule_ProvidesHandlerFactory;
import com.lanlevan.fetchlib.dagger.module.AlertDialogEventModule;
import com.lanlevan.fetchlib.dagger.module.AppModule;
import com.lanlevan.fetchlib.dagger.module.AppModule_ProvidesPushNotificaitonUtilFactory;
import com.lanlevan.fetchlib.dagger.module.AppVersionModule;
import com.lanlevan.fetchlib.dagger.module.DefaultGsonModule;
import com.lanlevan.fetchlib.dagger.module.NetworkModule;
import com.lanlevan.fetchlib.dagger.module.TokenModule;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository_Factory;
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

/**
 * Top-level component. Its providers back every subcomponent built from it, including the splash
 * subcomponent below.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<Network> provideNetworkProvider;
  private Provider<String> providesAppNameProvider;
  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder>
      accountInfoFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder>
      accountViewPagerFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder>
      authShopwellSignupSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder>
      cartFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder>
      checkoutBarcodeFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder>
      productDetailsFragmentSubcomponentBuilderProvider;
  /**
   * Activity-keyed injector factories feed the activity map declared below. Each field holds one
   * map entry.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider2;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider3;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider4;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider5;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider6;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider7;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider8;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider9;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider10;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider11;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider12;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider13;

  private Provider<AndroidInjector.Factory<? extends Activity>>
      bindAndroidInjectorFactoryProvider14;

  /**
   * Maps activity classes to their injector factories for dispatchingAndroidInjectorProvider. As
   * with the fragment map, lookup is by the activity's exact class.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  /**
   * Registered in the splash subcomponent's fragment map under ChooserDialogFragment.
   */
  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * Registered in the splash subcomponent's fragment map under EnvironmentSelectionFragment.
   */
  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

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

  /**
   * One instance exists per build() call. Scoped values (Handler, AppStatusHandler, push
   * notification util) live as long as this instance. It reads the outer component's providers
   * through DaggerRepoComponent.this, so objects scoped in the outer component are shared by all
   * of its subcomponents.
   */
  private final class SplashActivitySubComponentImpl
      implements SplashActivitySubComponent {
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
