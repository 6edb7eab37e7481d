package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.HintsHelper;
import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.activities.ProductDetailsActivity_MembersInjector;
import com.lanlevan.activities.ReceiptDetailActivity;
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
 * Root component. It keeps one provider per fragment subcomponent builder, shared by every
 * activity subcomponent, plus the activity-level injector map and the services that activities
 * receive.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder>
      authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder>
      authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder>
      authShopwellSignupSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder>
      authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder>
      accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder>
      accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder>
      checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder>
      receiptCheckoutFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder>
      productDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder>
      cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder>
      quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * These fourteen per-activity factory providers are the values of the activity map held in the
   * field below.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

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
   * Keyed by activity class. Each value produces the injector factory for that activity's own
   * subcomponent.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * Dispatcher that routes an activity to its factory through the map above.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<HintsHelper> hintsHelperProvider;

  /**
   * Together with the hints helper and user repository, this is handed to activity subcomponents
   * rather than created again per activity.
   */
  private Provider<Network> provideNetworkProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  /**
   * Mirrors the product details subcomponent. It has its own fragment map and dispatcher, so a
   * fragment shown in this activity is injected through this activity's subcomponent.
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
   * An inner class, so initialize can read the enclosing component's builder and service providers
   * directly. Each build creates a new instance with its own fragment map and dispatcher.
   */
  private final class ProductDetailsActivitySubcomponentImpl
      implements AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent {

    private MembersInjector<ProductDetailsActivity> productDetailsActivityMembersInjector;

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
}
