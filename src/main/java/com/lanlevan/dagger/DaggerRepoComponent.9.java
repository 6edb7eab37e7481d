package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.me.LoyaltyCardListActivity;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.activities.save.DealDetailsActivity_MembersInjector;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.DealFacade;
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
 * Unchecked and raw-type warnings are silenced class-wide because subcomponent builder providers
 * are cast to raw Provider when they are bound as injector factories.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRepoComponent implements RepoComponent {
  // Fragment subcomponent builder providers live on the outer component so that every activity
  // subcomponent can bind the same instances as fragment injector factories.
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

  // Activity injector factory bindings. The numeric suffixes are distinct names only and carry no
  // ordering.
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;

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

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder>
      cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder>
      checkoutBarcodeFragmentSubcomponentBuilderProvider;

  // The chooser dialog and environment selection fragment builders come from library
  // subcomponents. Activity subcomponents expose them under the ChooserDialogFragment and
  // EnvironmentSelectionFragment keys.
  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  // Dispatches activity injection by looking up the activity's class in
  // mapOfClassOfAndProviderOfFactoryOfProvider.
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;

  // Activity class to injector factory provider, the activity-level counterpart of the fragment
  // maps inside each activity subcomponent.
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  // The Network, DealFacade and UserRepository providers are handed to activity members injectors
  // by reference. They must be assigned before any activity subcomponent is built.
  private Provider<Network> provideNetworkProvider;

  private Provider<DealFacade> providesDealFacadeProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  // One instance is built per DealDetailsActivity being injected. It owns the dispatcher that
  // fragments hosted in that activity use to find their injector factories.
  private final class DealDetailsActivitySubcomponentImpl
      implements AndroidModule_ProvidesDealDetailsActivityInjector
          .DealDetailsActivitySubcomponent {
    private MembersInjector<DealDetailsActivity> dealDetailsActivityMembersInjector;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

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
  }
}
