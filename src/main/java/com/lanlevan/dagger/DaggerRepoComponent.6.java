package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.HintsHelper;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity;
import com.lanlevan.courtesy.activities.CourtesyAuthActivity_MembersInjector;
import com.lanlevan.courtesy.dagger.AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector;
import com.lanlevan.courtesy.dagger.subcomponents.MainActivityCourtesySubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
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
 * Component holding the providers that the nested subcomponents read through
 * DaggerRepoComponent.this. Because those classes are inner rather than static, every subcomponent
 * instance keeps this component reachable and shares its providers instead of holding copies.
 */
public final class DaggerRepoComponent implements RepoComponent {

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

  /**
   * The numeric suffixes on these activity factory providers only keep the names unique; they
   * carry no ordering meaning of their own.
   */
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

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder>
      cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder>
      checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * Dispatches activity injection by looking up the activity's class in the map below.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;

  private Provider<HintsHelper> hintsHelperProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by the exact activity class; the value is a provider of the factory that builds that
   * activity's injector.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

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
   * Subcomponent that injects one CourtesyAuthActivity and supplies the injector its fragments are
   * dispatched through. Fragments hosted there resolve against the 26-entry map built in
   * initialize().
   */
  private final class CourtesyAuthActivitySubcomponentImpl
      implements AndroidCourtesyModule_ProvidesCourtesyAuthActivityInjector.CourtesyAuthActivitySubcomponent {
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
   * MainActivityCourtesySubcomponent implementation; each field holds the factory provider for one
   * fragment binding, numbered the same way as in the activity subcomponent above.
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

  }
}
