package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.ReceiptDetailActivity;
import com.lanlevan.activities.ReceiptDetailActivity_MembersInjector;
import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.data.facade.ReceiptFacade;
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
import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component holding the providers that every activity subcomponent shares. The inner classes read
 * these through DaggerRepoComponent.this, so they must be assigned before any subcomponent is
 * built.
 */
public final class DaggerRepoComponent implements RepoComponent {
  private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;

  /**
   * Numbered activity-factory providers. The suffixes only keep the field names apart and say
   * nothing about map order or priority.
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

  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder> inviteFriendsFragmentSubcomponentBuilderProvider;

  /**
   * Maps each activity class to its injector factory. A DispatchingAndroidInjector finds the entry
   * by the activity's exact class, so a subclass needs its own key.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<ReceiptFacade> providesReceiptFacadeProvider;

  private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder> quantityChangeNotificationDialogSubcomponentBuilderProvider;

  private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder> receiptCheckoutFragmentSubcomponentBuilderProvider;

  /**
   * One instance per injected ReceiptDetailActivity. It has its own fragment injector map, so
   * fragments hosted by this activity resolve through it.
   */
  private final class ReceiptDetailActivitySubcomponentImpl
      implements AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent {
    private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

    /**
     * The raw casts below need this. A Provider of a subcomponent Builder is not a Provider of
     * AndroidInjector.Factory under Java generics, even though an AndroidInjector.Builder is an
     * AndroidInjector.Factory.
     */
    @SuppressWarnings("rawtypes")
    private void initialize(final ReceiptDetailActivitySubcomponentBuilder builder) {
      // Reuses the outer component's builder provider rather than making a new one, so every
      // fragment subcomponent builder comes from the same source across activities.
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
      // Library fragments are bound through LibraryDialogSubcomponent and LibraryDebugSubcomponent
      // rather than the app's AndroidModule, so their fields carry different names. They go into
      // the same map anyway.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
      // The capacity of 26 is the 24 numbered app fragment providers plus the chooser and
      // environment-selection entries. Adding or removing a put means changing this count to
      // match. Every provider used below must already be assigned above, because the map keeps the
      // field values it is given here.
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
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
              .put(
                  EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider)
              .build();
      // Must follow the map assignment. The factory captures the map provider as it is now, and
      // assigning this earlier would pass in null.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(
              mapOfClassOfAndProviderOfFactoryOfProvider);
      // Built last because it takes the dispatching injector above. The network and receipt facade
      // providers come from the outer component, so this activity shares them with the rest of the
      // app rather than getting its own.
      this.receiptDetailActivityMembersInjector =
          ReceiptDetailActivity_MembersInjector.create(
              dispatchingAndroidInjectorProvider,
              DaggerRepoComponent.this.provideNetworkProvider,
              DaggerRepoComponent.this.providesReceiptFacadeProvider);
    }

    /**
     * Called once the activity asks for injection. It fills the activity's injected members from
     * the providers wired in initialize.
     */
    @Override
    public void inject(ReceiptDetailActivity arg0) {
      receiptDetailActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * The builder that dagger.android gets from the activity map. seedInstance must be called with
   * the activity before build.
   */
  private final class ReceiptDetailActivitySubcomponentBuilder
      extends AndroidModule_ProvidesReceiptDetailActivityInjector
          .ReceiptDetailActivitySubcomponent.Builder {
    private ReceiptDetailActivity seedInstance;

    @Override
    public AndroidModule_ProvidesReceiptDetailActivityInjector.ReceiptDetailActivitySubcomponent
        build() {
      // Rejects a build without a seed instance. The message names the activity class by its
      // canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(ReceiptDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceiptDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptDetailActivity arg0) {
      // Fails with a NullPointerException on null, so the null check in build only catches a
      // builder whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same wiring as the ReceiptDetailActivity subcomponent, with one fragment provider per fragment
   * class plus the two library entries. It also adds an item view model factory provider for
   * WeighItemActivity.
   */
  private final class WeighItemActivitySubcomponentImpl
      implements AndroidModule_ProvidesWeighItemActivityInjector.WeighItemActivitySubcomponent {
    private MembersInjector<WeighItemActivity> weighItemActivityMembersInjector;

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

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesChooserDialogFragmentInjectorProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> providesEnvironmentSelectionFragmentInjectorProvider;

    /**
     * Each activity subcomponent owns its own map instance, keyed by fragment class. Changes to
     * one activity's fragment bindings therefore do not touch another's.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    /**
     * Only this subcomponent declares an item view model factory provider. The receipt
     * subcomponent wires no such binding.
     */
    private Provider<ItemViewModelFactory> providesItemViewModelFactoryProvider;

    /**
     * Private, so instances come only from WeighItemActivitySubcomponentBuilder inside this
     * component.
     */
    private WeighItemActivitySubcomponentImpl(WeighItemActivitySubcomponentBuilder builder) {
      // The assert is checked only when assertions are on (-ea), so a null builder is not caught
      // this way in a normal run.
      assert builder != null;
      // Runs in the constructor, so every provider field is set before inject can be called.
      initialize(builder);
    }
  }
}
