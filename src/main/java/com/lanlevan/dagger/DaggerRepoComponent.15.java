package com.lanlevan.dagger;

import android.app.Activity;
import android.support.v4.app.Fragment;
import com.android.volley.toolbox.ImageLoader;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.CheckoutActivity_MembersInjector;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.VisitStatusRepo;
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
 * Inner subcomponents read these providers from the outer instance when they initialize. Each one
 * must already be assigned before any activity subcomponent is built, or the subcomponent keeps a
 * null reference.
 */
public final class DaggerRepoComponent implements RepoComponent {
	/**
	 * The numeric suffix carries no meaning by itself. Which activity each provider serves is
	 * fixed only by the key it is stored under in the activity map.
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
	/**
	 * Maps each activity class to the provider of its injector factory. Activities absent from it
	 * cannot be injected through the activity dispatcher.
	 */
	private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
	private Provider<Network> provideNetworkProvider;
	private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder> chooserDialogFragmentSubcomponentBuilderProvider;
	private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder> environmentSelectionFragmentSubcomponentBuilderProvider;
	private Provider<ImageLoader> providesImageLoaderProvider;
	private Provider<VisitRepository> providesVisitRepoProvider;
	private Provider<VisitStatusRepo> providesVisitStatusRepoProvider;
	private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder> cartFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder> productDetailsFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesAuthLoginInjector.AuthLoginFragmentSubcomponent.Builder> authLoginFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesAuthCreationInjector.AuthCreationFragmentSubcomponent.Builder> authCreationFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesAuthShopwellSignupInjector.AuthShopwellSignupSubcomponent.Builder> authShopwellSignupSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesAuthLandingInjector.AuthLandingFragmentSubcomponent.Builder> authLandingFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesAccountInfoInjector.AccountInfoFragmentSubcomponent.Builder> accountInfoFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder> healthFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesAccountViewPagerInjector.AccountViewPagerFragmentSubcomponent.Builder> accountViewPagerFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder> inviteFriendsFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesReceiptCheckoutInjector.ReceiptCheckoutFragmentSubcomponent.Builder> receiptCheckoutFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder> checkoutBarcodeFragmentSubcomponentBuilderProvider;
	private Provider<AndroidModule_ProvidesQuantityChangeNotificationDialogInjector.QuantityChangeNotificationDialogSubcomponent.Builder> quantityChangeNotificationDialogSubcomponentBuilderProvider;
	/**
	 * Dispatches activity injection by looking up the concrete activity class in the activity map.
	 */
	private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

	/**
	 * Injects a FaFActivity and holds the fragment factories reachable from that activity. It has
	 * the same 24 numbered fragment bindings plus the two library ones as the checkout
	 * subcomponent.
	 */
	private final class FaFActivitySubcomponentImpl implements AndroidModule_ProvidesFaFActivityInjector.FaFActivitySubcomponent {
		private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

		private MembersInjector<FaFActivity> faFActivityMembersInjector;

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
		 * Keyed by fragment class. A fragment type must be present here to be injectable while
		 * hosted by FaFActivity.
		 */
		private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

		private FaFActivitySubcomponentImpl(FaFActivitySubcomponentBuilder builder) {
			// The assert is only evaluated when assertions are enabled. Otherwise a null builder
			// reaches initialize unchecked.
			assert builder != null;
			initialize(builder);
		}
	}

	/**
	 * Injects a CheckoutActivity. The fragment factories it exposes are the outer component's
	 * subcomponent builders, so fragments hosted by this activity are built from the same outer
	 * providers.
	 */
	private final class CheckoutActivitySubcomponentImpl implements AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent {

		/**
		 * Unchecked and raw type warnings come from the raw Provider casts below and from building
		 * the generic map.
		 */
		@SuppressWarnings({"unchecked", "rawtypes"})
		private void initialize(final CheckoutActivitySubcomponentBuilder builder) {
			// Subcomponent builders serve directly as the fragment injector factories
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

			this.bindAndroidInjectorFactoryProvider14 = (Provider) redeemItemWithPointsFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider15 = (Provider) productDetailsFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider16 = (Provider) cartFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider17 = (Provider) shoppingDealDialogSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider18 = (Provider) quantityChangeNotificationDialogSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider19 = (Provider) saveFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider20 = (Provider) shoppingFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider21 = (Provider) visitSummaryFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider22 = (Provider) storeSelectionFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider23 = (Provider) shoppingListFragmentSubcomponentBuilderProvider;

			this.bindAndroidInjectorFactoryProvider24 = (Provider) shoppingListDetailFragmentSubcomponentBuilderProvider;

			// These two builders come from the library subcomponents held on the outer component.
			// They are bound to library fragment classes in the same map as the app fragments.
			this.providesChooserDialogFragmentInjectorProvider = (Provider) chooserDialogFragmentSubcomponentBuilderProvider;

			this.providesEnvironmentSelectionFragmentInjectorProvider = (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;

			// Builds the fragment lookup used by this activity's injector, with 26 entries: the 24
			// numbered factories plus the chooser and environment selection factories. The
			// capacity passed to builder should track the number of put calls. A fragment class
			// not listed here has no factory, so this activity's dispatching injector cannot
			// inject it.
			this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26).put(ReceiptFragment.class, bindAndroidInjectorFactoryProvider).put(AuthLoginFragment.class, bindAndroidInjectorFactoryProvider2).put(AuthCreationFragment.class, bindAndroidInjectorFactoryProvider3).put(AuthShopwellSignup.class, bindAndroidInjectorFactoryProvider4).put(AuthLandingFragment.class, bindAndroidInjectorFactoryProvider5).put(AccountInfoFragment.class, bindAndroidInjectorFactoryProvider6).put(ReceiptsListFragment.class, bindAndroidInjectorFactoryProvider7).put(HealthFragment.class, bindAndroidInjectorFactoryProvider8).put(AccountViewPagerFragment.class, bindAndroidInjectorFactoryProvider9).put(InviteFriendsFragment.class, bindAndroidInjectorFactoryProvider10).put(ReferralRedemptionFragment.class, bindAndroidInjectorFactoryProvider11).put(ReceiptCheckoutFragment.class, bindAndroidInjectorFactoryProvider12).put(CheckoutBarcodeFragment.class, bindAndroidInjectorFactoryProvider13).put(RedeemItemWithPointsFragment.class, bindAndroidInjectorFactoryProvider14).put(ProductDetailsFragment.class, bindAndroidInjectorFactoryProvider15).put(CartFragment.class, bindAndroidInjectorFactoryProvider16).put(ShoppingDealDialog.class, bindAndroidInjectorFactoryProvider17).put(QuantityChangeNotificationDialog.class, bindAndroidInjectorFactoryProvider18).put(SaveFragment.class, bindAndroidInjectorFactoryProvider19).put(ShoppingFragment.class, bindAndroidInjectorFactoryProvider20).put(VisitSummaryFragment.class, bindAndroidInjectorFactoryProvider21).put(StoreSelectionFragment.class, bindAndroidInjectorFactoryProvider22).put(ShoppingListFragment.class, bindAndroidInjectorFactoryProvider23).put(ShoppingListDetailFragment.class, bindAndroidInjectorFactoryProvider24).put(ChooserDialogFragment.class, providesChooserDialogFragmentInjectorProvider).put(EnvironmentSelectionFragment.class, providesEnvironmentSelectionFragmentInjectorProvider).build();

			// Must run after the map is built. It reads the map field as it stands at this point,
			// so moving it earlier would hand the factory a null map.
			this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

			// The providers are passed by position, so their order must match the parameter order
			// of CheckoutActivity_MembersInjector.create. The dispatching injector has to be
			// assigned on the line above first, or the activity would be injected with a null
			// provider.
			this.checkoutActivityMembersInjector = CheckoutActivity_MembersInjector.create(dispatchingAndroidInjectorProvider, provideNetworkProvider, providesVisitRepoProvider, providesVisitStatusRepoProvider, providesImageLoaderProvider);
		}

		@Override
		public void inject(CheckoutActivity arg0) {
			// Delegates to the members injector built in initialize. The activity's fields are
			// filled from the network, visit, visit status and image loader providers plus the
			// fragment dispatcher.
			checkoutActivityMembersInjector.injectMembers(arg0);
		}
	}

	/**
	 * A CheckoutActivity must be seeded before build is called. This builder holds the instance
	 * the subcomponent is created for.
	 */
	private final class CheckoutActivitySubcomponentBuilder extends AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent.Builder {
		private CheckoutActivity seedInstance;

		@Override
		public AndroidModule_ProvidesCheckoutActivityInjector.CheckoutActivitySubcomponent build() {
			// seedInstance rejects null itself, so this only fires when seedInstance was never
			// called. The message names the activity class through its canonical name.
			if (seedInstance == null) {
				throw new IllegalStateException(CheckoutActivity.class.getCanonicalName() + " must be set");
			}
			return new CheckoutActivitySubcomponentImpl(this);
		}

		@Override
		public void seedInstance(CheckoutActivity arg0) {
			// Null is refused here with a NullPointerException, not later at build time. Calling
			// this again replaces the previously seeded activity.
			this.seedInstance = Preconditions.checkNotNull(arg0);
		}
	}
}
