package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.activities.me.FaFActivity_MembersInjector;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.data.ReferralRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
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

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Covers the unchecked conversions from the raw Provider casts used when wiring the factory maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerRepoComponent implements RepoComponent {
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

  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder> cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder> checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder> quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder> receiptCheckoutFragmentSubcomponentBuilderProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<ReferralRepository> providesReferralRepoProvider;

  private Provider<StoreRepository> providesStoreRepoProvider;

  /**
   * Map from activity class to the provider of its injector factory. It is keyed by exact class,
   * like the fragment maps.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Dispatching injector built over the activity map above. It resolves an activity's injector by
   * looking up its class.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder> inviteFriendsFragmentSubcomponentBuilderProvider;

  /**
   * Injects one FaFActivity. Each instance wires its own map from fragment class to injector
   * factory, so fragments hosted by this activity are resolved through it.
   */
  private final class FaFActivitySubcomponentImpl
      implements AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent {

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

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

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

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  /**
   * Injects one TutorialsHelpActivity. It holds the same fragment factory set as the FaFActivity
   * subcomponent, but in its own fields, so each activity gets a separate map and dispatching
   * injector.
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

  }

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;
}
