package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.activities.IntroSlidesActivity_MembersInjector;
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
 * This is the root component. It holds one provider per subcomponent builder, and the activity
 * subcomponents key these into class-to-injector maps. The fields are not final because they are
 * assigned after construction.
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
   * These are activity-level injector factory providers. The numeric suffix only tells the fields
   * apart.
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
   * This dispatches activity injection through the map below it.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;

  /**
   * This maps each activity class to a provider of its injector factory. Lookup is by exact class.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder>
      productDetailsFragmentSubcomponentBuilderProvider;

  /**
   * This is shared with the activity subcomponents, which read it when they are initialized.
   */
  private Provider<CourtesyHelper> providesCourtesyHelperProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder>
      quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder>
      receiptCheckoutFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent.Builder>
      receiptFragmentSubcomponentBuilderProvider;

  private final class IntroSlidesActivitySubcomponentImpl
      implements AndroidModule_ProvidesIntroSlidesActivityInjector.IntroSlidesActivitySubcomponent {

    private IntroSlidesActivitySubcomponentImpl(IntroSlidesActivitySubcomponentBuilder builder) {
      // Java disables assertions by default, so this check does not guard anything at runtime.
      assert builder != null;
      // All wiring happens once, in the constructor; later inject calls only reuse the providers
      // set up here.
      initialize(builder);
    }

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
  }
}
