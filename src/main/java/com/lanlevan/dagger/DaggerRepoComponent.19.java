package com.lanlevan.dagger;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import com.lanlevan.HintsHelper;
import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.AuthActivity_MembersInjector;
import com.lanlevan.activities.PhoneEntryActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDebugSubcomponent;
import com.lanlevan.fetchlib.dagger.subcomponent.LibraryDialogSubcomponent;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.debug.EnvironmentSelectionFragment;
import com.lanlevan.fetchlib.handlers.ErrorDialogHandler;
import com.lanlevan.fetchlib.repo.FraudControlRepo;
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

import org.greenrobot.eventbus.EventBus;

/**
 * This holds the application-wide providers, and every activity subcomponent below reuses them. A
 * value is shared or recreated depending on its own provider, not on which subcomponent asks for
 * it.
 */
public final class DaggerRepoComponent implements RepoComponent {
  /**
   * These providers are read by the nested subcomponents when they initialize, so they must be set
   * before any subcomponent is built.
   */
  private Provider<Network> provideNetworkProvider;
  private Provider<EventBus> providesEventBusProvider;
  private Provider<FraudControlRepo> providesFraudControlRepoProvider;
  private Provider<UserRepository> providesUserRepoProvider;
  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<HintsHelper> hintsHelperProvider;
  private Provider<ShopwellRepository> providesShopwellRepoProvider;
  private Provider<SharedPreferences> providesPrefsCacheProvider;
  private Provider<CourtesyHelper> providesCourtesyHelperProvider;
  private Provider<ErrorDialogHandler> providesErrorDialogHandlerProvider;

  /**
   * There is one Builder provider per fragment type. Each get yields a Builder that starts a fresh
   * subcomponent for a single fragment instance.
   */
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
  private Provider<AndroidModule_ProvidesCartFragmentInjector.CartFragmentSubcomponent.Builder>
      cartFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesCheckoutBarcodeInjector.CheckoutBarcodeFragmentSubcomponent.Builder>
      checkoutBarcodeFragmentSubcomponentBuilderProvider;
  private Provider<LibraryDialogSubcomponent.ChooserDialogFragmentSubcomponent.Builder>
      chooserDialogFragmentSubcomponentBuilderProvider;
  private Provider<LibraryDebugSubcomponent.EnvironmentSelectionFragmentSubcomponent.Builder>
      environmentSelectionFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesHealthFragmentInjector.HealthFragmentSubcomponent.Builder>
      healthFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesInviteFriendsInjector.InviteFriendsFragmentSubcomponent.Builder>
      inviteFriendsFragmentSubcomponentBuilderProvider;
  private Provider<AndroidModule_ProvidesProductDetailsFragmentInjector.ProductDetailsFragmentSubcomponent.Builder>
      productDetailsFragmentSubcomponentBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider2;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider3;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider4;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider5;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider6;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider7;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider8;
  private Provider<AndroidInjector.Factory<? extends Activity>> bindAndroidInjectorFactoryProvider9;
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
   * This maps activity classes to their injector factories, and it is looked up by the exact
   * runtime class of the activity.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  /**
   * This wraps the activity map above. Activities whose class has no entry cannot be injected
   * through it.
   */
  private Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  /**
   * This subcomponent injects one AuthActivity. Its fragment map lets fragments hosted by that
   * activity resolve their own injectors through it.
   */
  private final class AuthActivitySubcomponentImpl
      implements AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent {

    /**
     * Each Builder provider is stored under the Factory type through a raw cast, which is why
     * unchecked warnings are suppressed. It relies on every subcomponent Builder being usable as
     * an AndroidInjector.Factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivitySubcomponentBuilder builder) {
      // These assignments must run before the map below is built, because each put copies the
      // field's value at that moment. Moving the map above them would store null providers.
      this.bindAndroidInjectorFactoryProvider = (Provider) receiptFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider2 = (Provider) authLoginFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider3 = (Provider) authCreationFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider4 =
          (Provider) authShopwellSignupSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider5 =
          (Provider) authLandingFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider6 =
          (Provider) accountInfoFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider7 =
          (Provider) receiptsListFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider8 =
          (Provider) healthFragmentSubcomponentBuilderProvider;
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
      this.bindAndroidInjectorFactoryProvider16 =
          (Provider) cartFragmentSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider17 =
          (Provider) shoppingDealDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider18 =
          (Provider) quantityChangeNotificationDialogSubcomponentBuilderProvider;
      this.bindAndroidInjectorFactoryProvider19 =
          (Provider) saveFragmentSubcomponentBuilderProvider;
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

      // The two library fragments are bound under their own field names but go into the same map
      // as the numbered providers. They are dispatched the same way.
      this.providesChooserDialogFragmentInjectorProvider =
          (Provider) chooserDialogFragmentSubcomponentBuilderProvider;
      this.providesEnvironmentSelectionFragmentInjectorProvider =
          (Provider) environmentSelectionFragmentSubcomponentBuilderProvider;
      // The map is keyed by each fragment's exact class, and the injector looks it up by the
      // runtime class of the fragment passed to it, so a subclass or a type with no entry gets no
      // factory. Adding a fragment means adding both its provider and a put here. The capacity 26
      // counts the 24 numbered providers plus the chooser and environment-selection entries (24 +
      // 2 = 26).
      this.mapOfClassOfAndProviderOfFactoryOfProvider =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(26)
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
              .put(EnvironmentSelectionFragment.class,
                  providesEnvironmentSelectionFragmentInjectorProvider)
              .build();

      // The dispatching injector is created only after the map is complete, because it takes the
      // map provider as given here.
      this.dispatchingAndroidInjectorProvider =
          DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);
      // Arguments are passed by position and must follow the parameter order of
      // AuthActivity_MembersInjector.create. Swapping two providers of the same type would compile
      // but inject the wrong dependency. Everything after the first argument comes from the
      // enclosing component, so all AuthActivity instances share those providers.
      this.authActivityMembersInjector =
          AuthActivity_MembersInjector.create(dispatchingAndroidInjectorProvider,
              provideNetworkProvider, providesUserRepoProvider, providesFraudControlRepoProvider,
              providesShopwellRepoProvider, providesErrorDialogHandlerProvider,
              providesGsonBuilderProvider, providesEventBusProvider, providesPrefsCacheProvider,
              hintsHelperProvider, providesCourtesyHelperProvider);
    }

    @Override
    public void inject(AuthActivity arg0) {
      // This only delegates, so the members injector must already exist. initialize sets it up
      // from the constructor before any inject call can happen.
      authActivityMembersInjector.injectMembers(arg0);
    }
  }

  /**
   * This collects the activity instance the subcomponent is built for. The instance must be
   * supplied through seedInstance before build is called.
   */
  private final class AuthActivitySubcomponentBuilder
      extends AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent.Builder {
    private AuthActivity seedInstance;

    /**
     * Without a seed instance, build fails with an IllegalStateException naming AuthActivity
     * rather than returning a partly wired subcomponent.
     */
    @Override
    public AndroidModule_ProvidesAuthActivityInjector.AuthActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthActivity arg0) {
      // A null activity is rejected here with a NullPointerException, so build's null check only
      // catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * This plays the same role for PhoneEntryActivity. It keeps its own fragment providers, map and
   * dispatching injector, so fragments under this activity resolve through this instance rather
   * than through the AuthActivity one.
   */
  private final class PhoneEntryActivitySubcomponentImpl
      implements AndroidModule_ProvidesPhoneEntryActivityInjector.PhoneEntryActivitySubcomponent {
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
     * The keys are fragment classes and the values are lazy providers, so a fragment's
     * subcomponent Builder is only obtained when that fragment is injected.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private MembersInjector<PhoneEntryActivity> phoneEntryActivityMembersInjector;

    /**
     * The assert only runs when assertions are enabled, so a null builder is not otherwise caught
     * here. initialize wires all providers once per subcomponent instance.
     */
    private PhoneEntryActivitySubcomponentImpl(PhoneEntryActivitySubcomponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }
  }
}
