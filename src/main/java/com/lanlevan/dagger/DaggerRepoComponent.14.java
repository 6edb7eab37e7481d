package com.lanlevan.dagger;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.activities.WeighItemActivity_MembersInjector;
import com.lanlevan.dagger.modules.FactoryModule_ProvidesItemViewModelFactoryFactory;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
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

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind RepoComponent. It owns the shared providers, and the activity
 * subcomponents below read them through DaggerRepoComponent.this instead of building their own, so
 * state held by a provider is shared by every activity it injects.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * Activity injector factories. They are numbered only to keep names unique, so an index says
   * nothing about which activity a field serves.
   */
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

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * Map from a concrete Activity class to the provider of its injector factory. The dispatcher
   * looks up the exact runtime class, so subclasses need their own entries.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<Resources> providesResourcesProvider;

  /**
   * Fragment subcomponent builders live on the root so that each activity subcomponent can put the
   * same builder providers into its own fragment map.
   */
  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<StringManager> providesLeanplumStringManagerProvider;

  private Provider<VisitRepository> providesVisitRepoProvider;

  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptFragmentInjector.ReceiptFragmentSubcomponent.Builder> receiptFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder> inviteFriendsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder> checkoutBarcodeFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder> cartFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder> quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Inner, non-static class, so every instance is tied to the enclosing DaggerRepoComponent and
   * reaches its providers directly. One instance is created per injected WeighItemActivity.
   */
  private final class WeighItemActivitySubcomponentImpl implements AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent {
    private WeighItemActivitySubcomponentImpl(WeighItemActivitySubcomponentBuilder builder) {
      // Checked only when assertions are enabled. The only caller is the builder's build(), which
      // passes itself.
      assert builder != null;
      initialize(builder);
    }

    // Wires every fragment injector factory of the outer component into this activity's dispatcher.
    private void initialize(WeighItemActivitySubcomponentBuilder builder) {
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
      providesEnvironmentSelectionFragmentInjectorProvider = DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The argument is the expected number of entries, here 24 numbered factories plus the 2
      // library dialog ones, making 26. Keep it equal to the number of put calls when entries are
      // added or removed.
      mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(26)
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
      // The dispatcher reads this map when a fragment asks to be injected. A fragment whose class
      // has no entry cannot be injected through it, so every fragment hosted by this activity
      // needs a put above.
      dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // SingleCheck keeps the first factory it creates, so all injections through this
      // subcomponent share one item view-model factory. It takes no lock, so it is meant for use
      // from a single thread.
      providesItemViewModelFactoryProvider = SingleCheck.provider(FactoryModule_ProvidesItemViewModelFactoryFactory.create(DaggerRepoComponent.this.providesResourcesProvider));
      // Must run after the dispatcher and view-model providers are assigned, because create()
      // captures the provider references as they are now. Moving it earlier would hand the
      // injector null providers.
      weighItemActivityMembersInjector = WeighItemActivity_MembersInjector.create(dispatchingAndroidInjectorProvider,
          DaggerRepoComponent.this.providesGsonProvider, DaggerRepoComponent.this.provideNetworkProvider,
          DaggerRepoComponent.this.providesLeanplumStringManagerProvider,
          DaggerRepoComponent.this.providesVisitRepoProvider, providesItemViewModelFactoryProvider);
    }

    /**
     * Fills the activity's injected members with the providers wired in initialize(). Call it
     * before those members are first read.
     */
    @Override
    public void inject(WeighItemActivity arg0) {
      weighItemActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * Holds the activity being injected until build(). The framework calls seedInstance before
   * build.
   */
  private final class WeighItemActivitySubcomponentBuilder extends AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent.Builder {
    private WeighItemActivity seedInstance;

    @Override
    public AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent build() {
      // Catches a build() call with no seedInstance call before it. Null cannot get here, because
      // seedInstance already rejects it.
      if (seedInstance == null) {
        throw new IllegalStateException(WeighItemActivity.class.getCanonicalName() + " must be set");
      }
      return new WeighItemActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeighItemActivity arg0) {
      // checkNotNull throws NullPointerException on null, so a null activity fails here and is
      // never stored.
      seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Per-activity subcomponent for CheckoutActivity. Unlike the root fields, its factories are
   * typed by Fragment and belong to this instance, so each CheckoutActivity gets its own fragment
   * dispatcher.
   */
  private final class CheckoutActivitySubcomponentImpl implements AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent {
    /**
     * Dispatcher handed to CheckoutActivity so that its support-library fragments can be injected
     * by class lookup.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Fragment injector factories keyed by fragment class in the map below. The numbering only
     * keeps the names unique.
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
     * Factories for the library's chooser dialog and environment selection fragments. They go into
     * the same map, so those fragments can be injected while hosted here.
     */
    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Map from a concrete Fragment class to the provider of its injector factory. The dispatcher
     * reads it and finds fragments by their exact runtime class.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Applies the injected members to a CheckoutActivity. It stays unset until initialize() runs.
     */
    private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

    /**
     * Only the builder creates this, and all wiring happens in initialize(), so a new instance is
     * ready to inject as soon as the constructor returns.
     */
    private CheckoutActivitySubcomponentImpl(CheckoutActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }
  }
}
