package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.lanlevan.activities.me.LoyaltyCardActivity;
import com.lanlevan.activities.me.LoyaltyCardListActivity;
import com.lanlevan.activities.me.LoyaltyCardListActivity_MembersInjector;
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
 * Holds the providers shared by every activity subcomponent: the fragment subcomponent builders,
 * the network and the user repository.
 */
public final class DaggerRepoComponent implements RepoComponent {
    private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;
    /**
     * These activity factory providers are numbered only to keep them apart. What ties each one to
     * an activity is the key it is stored under in the activity map.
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
     * Maps each activity class to the provider of its injector factory. The activity dispatcher
     * looks up the injector by this key.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;
    /**
     * Shared with every activity subcomponent, which passes it straight to that activity's members
     * injector.
     */
    private Provider<Network> provideNetworkProvider;
    private Provider<UserRepository> providesUserRepoProvider;
    private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder> quantityChangeNotificationDialogSubcomponentBuilderProvider;
    private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder> receiptCheckoutFragmentSubcomponentBuilderProvider;

    /**
     * Builds the fragment injection map for one LoyaltyCardListActivity and injects that activity.
     * Every instance gets its own map and its own dispatcher, but they share the outer builder
     * providers.
     */
    private final class LoyaltyCardListActivitySubcomponentImpl implements AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent {
        private Provider<AndroidInjector.Factory<? extends Fragment>> bindAndroidInjectorFactoryProvider;

        // Maps every fragment class to its injector factory and builds the activity's members injector.
        private void initialize(final LoyaltyCardListActivitySubcomponentBuilder builder) {
            // These raw casts widen each subcomponent builder provider to a fragment injector
            // factory provider without any type check. Each provider must really yield a builder
            // for the fragment class it is paired with below, or the mismatch only shows when that
            // fragment is injected.
            this.bindAndroidInjectorFactoryProvider = (Provider) DaggerRepoComponent.this.receiptFragmentSubcomponentBuilderProvider;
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
            // The chooser and environment selection builders come from LibraryDialogSubcomponent
            // and LibraryDebugSubcomponent, but they go into the same fragment map as the app's
            // own fragments.
            this.providesChooserDialogFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.chooserDialogFragmentSubcomponentBuilderProvider;
            this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) DaggerRepoComponent.this.environmentSelectionFragmentSubcomponentBuilderProvider;
            // Each fragment class is paired with the provider assigned above it, so the Nth put
            // uses bindAndroidInjectorFactoryProviderN, and the last two use the chooser and
            // environment selection providers. The 26 passed to builder is the number of entries,
            // and it must change whenever a put is added or removed. A fragment class that is not
            // a key here has no injector factory in this activity's dispatcher.
            this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26).put(ReceiptFragment.class, this.bindAndroidInjectorFactoryProvider).put(AuthLoginFragment.class, this.bindAndroidInjectorFactoryProvider2).put(AuthCreationFragment.class, this.bindAndroidInjectorFactoryProvider3).put(AuthShopwellSignup.class, this.bindAndroidInjectorFactoryProvider4).put(AuthLandingFragment.class, this.bindAndroidInjectorFactoryProvider5).put(AccountInfoFragment.class, this.bindAndroidInjectorFactoryProvider6).put(ReceiptsListFragment.class, this.bindAndroidInjectorFactoryProvider7).put(HealthFragment.class, this.bindAndroidInjectorFactoryProvider8).put(AccountViewPagerFragment.class, this.bindAndroidInjectorFactoryProvider9).put(InviteFriendsFragment.class, this.bindAndroidInjectorFactoryProvider10).put(ReferralRedemptionFragment.class, this.bindAndroidInjectorFactoryProvider11).put(ReceiptCheckoutFragment.class, this.bindAndroidInjectorFactoryProvider12).put(CheckoutBarcodeFragment.class, this.bindAndroidInjectorFactoryProvider13).put(RedeemItemWithPointsFragment.class, this.bindAndroidInjectorFactoryProvider14).put(ProductDetailsFragment.class, this.bindAndroidInjectorFactoryProvider15).put(CartFragment.class, this.bindAndroidInjectorFactoryProvider16).put(ShoppingDealDialog.class, this.bindAndroidInjectorFactoryProvider17).put(QuantityChangeNotificationDialog.class, this.bindAndroidInjectorFactoryProvider18).put(SaveFragment.class, this.bindAndroidInjectorFactoryProvider19).put(ShoppingFragment.class, this.bindAndroidInjectorFactoryProvider20).put(VisitSummaryFragment.class, this.bindAndroidInjectorFactoryProvider21).put(StoreSelectionFragment.class, this.bindAndroidInjectorFactoryProvider22).put(ShoppingListFragment.class, this.bindAndroidInjectorFactoryProvider23).put(ShoppingListDetailFragment.class, this.bindAndroidInjectorFactoryProvider24).put(ChooserDialogFragment.class, this.providesChooserDialogFragmentInjectorProvider).put(EnvironmentSelectionFragment.class, this.providesEnvironmentSelectionFragmentInjectorProvider).build();
            // This must run after the map is built, because the dispatcher reads the map provider
            // that is passed to it here.
            this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.<Fragment>create(this.mapOfClassOfAndProviderOfFactoryOfProvider);
            // This must run last, since it needs the fragment dispatcher built above. The network
            // and user repository providers are read from the outer component, so that component
            // must set them before this subcomponent is built.
            this.loyaltyCardListActivityMembersInjector = LoyaltyCardListActivity_MembersInjector.create(this.dispatchingAndroidInjectorProvider, DaggerRepoComponent.this.provideNetworkProvider, DaggerRepoComponent.this.providesUserRepoProvider);
        }

        @Override
        public void inject(final LoyaltyCardListActivity activity) {
            // This fills in the activity's fragment dispatcher, network and user repository.
            this.loyaltyCardListActivityMembersInjector.injectMembers(activity);
        }
    }

    /**
     * Call seedInstance with the activity before build. Calling build without a seed throws.
     */
    private final class LoyaltyCardListActivitySubcomponentBuilder extends AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent.Builder {
        private LoyaltyCardListActivity seedInstance;

        @Override
        public AndroidModule_ProvidesLoyaltyCardListActivityInjector.LoyaltyCardListActivitySubcomponent build() {
            // The seed activity is required, so build fails with IllegalStateException if
            // seedInstance was never called.
            if (seedInstance == null) {
                throw new IllegalStateException(LoyaltyCardListActivity.class.getCanonicalName() + " must be set");
            }
            // The builder passes itself so the subcomponent can set itself up from it.
            return new LoyaltyCardListActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(final LoyaltyCardListActivity seedInstance) {
            // A null activity is rejected here, when it is passed in, rather than later in build.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }

    /**
     * Mirrors the list activity's subcomponent. It has the same 26 fragment provider fields and
     * its own map, dispatcher and members injector for LoyaltyCardActivity.
     */
    private final class LoyaltyCardActivitySubcomponentImpl implements AndroidModule_ProvidesLoyaltyCardActivityInjector.LoyaltyCardActivitySubcomponent {
        private MembersInjector<LoyaltyCardActivity> loyaltyCardActivityMembersInjector;

        private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

        private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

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

        private LoyaltyCardActivitySubcomponentImpl(final LoyaltyCardActivitySubcomponentBuilder builder) {
            // The assert is checked only when assertions are enabled, so otherwise a null builder
            // goes straight on to initialize.
            assert builder != null;
            // All providers and the members injector are wired here, before this subcomponent can
            // be used to inject anything.
            initialize(builder);
        }
    }
}
