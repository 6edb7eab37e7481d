package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity_MembersInjector;
import com.lanlevan.courtesy.CourtesyHelper;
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
 * Root component for RepoComponent. It holds one subcomponent builder provider per fragment type,
 * plus the activity-level injector map and dispatcher. Activity subcomponents are inner classes so
 * they can reuse these providers directly.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Subcomponents read these builder providers through DaggerRepoComponent.this. Their
   * initialize() copies each field's value once, so every field must be assigned before any
   * subcomponent is built.
   */
  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;

  /**
   * Activity-typed factory providers. The numeric suffixes do not indicate any ordering.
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

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder> cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder> checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  /**
   * Dispatcher for activities, backed by the activity-keyed map below.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder> inviteFriendsFragmentSubcomponentBuilderProvider;

  /**
   * Activity-level lookup table, keyed by activity class.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Shared with every activity subcomponent, which passes it to its members injector.
   */
  private Provider<CourtesyHelper> providesCourtesyHelperProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder> quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder> receiptCheckoutFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent.Builder> receiptFragmentSubcomponentBuilderProvider;

  /**
   * Injector for one TutorialsHelpActivity. It is created only by
   * TutorialsHelpActivitySubcomponentBuilder, after an activity has been seeded.
   */
  private final class TutorialsHelpActivitySubcomponentImpl implements AndroidModule_ProvidesTutorialsHelpActivityInjector.TutorialsHelpActivitySubcomponent {
    /**
     * All wiring happens once, in initialize(), when the subcomponent is constructed.
     */
    private TutorialsHelpActivitySubcomponentImpl(TutorialsHelpActivitySubcomponentBuilder builder) {
      this.initialize(builder);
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
  }
}
