package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.activities.me.LoyaltyCardActivity;
import com.lanlevan.activities.me.LoyaltyCardActivity_MembersInjector;
import com.lanlevan.data.GrocerRepo;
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
import com.google.gson.GsonBuilder;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Activity subcomponents are inner classes so they can read its provider fields
 * through DaggerRepoComponent.this.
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

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;

  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder>
      productDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Shared dependencies that every activity subcomponent reads from here instead of holding its
   * own.
   */
  private Provider<Network> provideNetworkProvider;

  private Provider<GrocerRepo> providesGrocerRepoProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<UserRepository> providesUserRepoProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder>
      quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder>
      receiptCheckoutFragmentSubcomponentBuilderProvider;

  /**
   * Injector for LoyaltyCardActivity. Its fragment dispatcher only knows the fragments registered
   * in initialize; injecting any other fragment through it throws IllegalArgumentException.
   */
  private final class LoyaltyCardActivitySubcomponentImpl
      implements AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent {

    /**
     * Wires the fragment map, its dispatcher and the activity's members injector, in that order,
     * since each step uses the one before it.
     */
    private void initialize(LoyaltyCardActivitySubcomponentBuilder builder) {
      // These assignments must run before the map below is built, because each put reads the
      // field's value at that moment. The numeric suffix follows map order: the unnumbered field
      // holds ReceiptFragment, 2 holds AuthLoginFragment, 24 holds ShoppingListDetailFragment.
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
      providesChooserDialogFragmentInjectorProvider = DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      providesEnvironmentSelectionFragmentInjectorProvider =
          DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // Each entry maps a fragment class to the provider of its injector factory. Providers are
      // stored rather than builders, so a fragment's subcomponent builder is only obtained when a
      // fragment of that class is injected. The 26 passed to builder matches the 26 put calls
      // below; keep the two in step when a fragment is added or removed, and list each class once.
      mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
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
      // Built after the map it wraps and before the members injector, which takes it as its first
      // argument.
      dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Arguments are positional and follow the parameter order of
      // LoyaltyCardActivity_MembersInjector.create: fragment dispatcher, Network, UserRepository,
      // GsonBuilder, GrocerRepo. The last four come from the enclosing component, so this activity
      // shares them with everything else that reads those providers.
      loyaltyCardActivityMembersInjector =
          LoyaltyCardActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesUserRepoProvider,
              DaggerRepoComponent.this.providesGsonBuilderProvider,
              DaggerRepoComponent.this.providesGrocerRepoProvider);
    }

    @Override
    public void inject(LoyaltyCardActivity instance) {
      // Fills the activity's injected members; relies on initialize having set
      // loyaltyCardActivityMembersInjector.
      loyaltyCardActivityMembersInjector.injectMembers(instance);
    }
  }

  /**
   * Collects the activity instance before the subcomponent is created; build refuses to proceed
   * without it.
   */
  private final class LoyaltyCardActivitySubcomponentBuilder
      extends AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent.Builder {
    private LoyaltyCardActivity seedInstance;

    @Override
    public AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent build() {
      // Fails fast with an IllegalStateException naming the activity class if seedInstance was
      // never called, rather than creating a subcomponent with no instance.
      if (seedInstance == null) {
        throw new IllegalStateException(LoyaltyCardActivity.class.getCanonicalName() + " must be set");
      }
      return new LoyaltyCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoyaltyCardActivity instance) {
      // Rejects null here with a NullPointerException, so the check in build only catches the
      // never-called case.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for ProductDetailsActivity, holding its own fragment map and dispatcher in fields
   * rather than sharing the enclosing component's.
   */
  private final class ProductDetailsActivitySubcomponentImpl
      implements AndroidModule_ProvidesProductDetailsActivityInjector.ProductDetailsActivitySubcomponent {
    /**
     * Fields are declared in string order, so 10 comes before 2; the suffix gives the position in
     * the map, not in this list.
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
     * Built from the map field below; routes each fragment to the subcomponent registered for its
     * class.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Looked up by the fragment's exact runtime class, so a subclass of a listed fragment needs
     * its own entry.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Set in initialize; used to fill the activity's injected members.
     */
    private MembersInjector<ProductDetailsActivity> productDetailsActivityMembersInjector;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Private so only the builder creates it; all wiring happens in initialize during
     * construction.
     */
    private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivitySubcomponentBuilder builder) {
      // This check runs only when the JVM has assertions enabled; otherwise a null builder passes
      // straight to initialize.
      assert builder != null;

      initialize(builder);
    }
  }
}
