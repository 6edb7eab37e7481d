/*
 * Declares how each injectable activity and fragment of the app gets its dagger.android
 * subcomponent. MainActivity, SplashActivity and StoreSelectionActivity use subcomponents from the
 * dagger.subcomponent package, which are listed on @Module so their Builders can be bound into the
 * activity map by hand. Every other entry uses @ContributesAndroidInjector with no extra modules
 * and only a scope. An injection request looks up the exact runtime class in these maps, so a
 * subclass of a listed type, or any type left out, has no injector.
 */
package com.lanlevan.dagger;

import android.app.Activity;

import com.lanlevan.activities.AuthActivity;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.DebugActivity;
import com.lanlevan.activities.IntroSlidesActivity;
import com.lanlevan.activities.PhoneEntryActivity;
import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.activities.ReceiptDetailActivity;
import com.lanlevan.activities.SplashActivity;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.activities.me.LoyaltyCardActivity;
import com.lanlevan.activities.me.LoyaltyCardListActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.dagger.subcomponent.MainComponent;
import com.lanlevan.dagger.subcomponent.SplashActivitySubComponent;
import com.lanlevan.dagger.subcomponent.StoreSubComponent;
import com.lanlevan.fetchlib.dagger.scopes.ActivityScope;
import com.lanlevan.fetchlib.dagger.scopes.FragmentScope;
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

import dagger.Binds;
import dagger.Module;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Dagger module for Fragments and Activities in our App. Ensures Android components are supported
 * in our injector.
 *
 * {@link dagger.android.AndroidInjectionModule} contains the base types and modules to support
 * the use of @ContributesAndroidInjector.
 *
 */
@Module(
    subcomponents = {MainComponent.class, SplashActivitySubComponent.class,
        StoreSubComponent.StoreSelectionActivitySubComponent.class})
public abstract class AndroidModule {
    // Binding the Builder type rather than a factory instance lets the injector build a fresh
    // MainComponent for each MainActivity it injects.
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> providesMainInjector(MainComponent.Builder builder);

    // This Builder can be bound because SplashActivitySubComponent is listed in @Module
    // subcomponents above.
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> providesSplashInjector(SplashActivitySubComponent.Builder builder);

    // Only the activity is keyed here; StoreSelectionFragment below gets a separate injector of
    // its own.
    @Binds
    @IntoMap
    @ActivityKey(StoreSelectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> providesStoreSelctionInjector(StoreSubComponent.StoreSelectionActivitySubComponent.Builder builder);

    // This fragment's subcomponent is declared in this module rather than in an activity
    // subcomponent. It is therefore a child of whatever component installs AndroidModule, so it
    // sees that component's bindings but none that are bound only inside StoreSubComponent's
    // activity subcomponent.
    @ContributesAndroidInjector
    @FragmentScope
    abstract StoreSelectionFragment providesStoreSelectionInjector();
    // @ActivityScope here scopes only DebugActivity's own subcomponent, so each injection gets new
    // scoped instances.
    @ContributesAndroidInjector
    @ActivityScope
    abstract DebugActivity providesDebugActivityInjector();
    //Account Fragments
    @ContributesAndroidInjector
    @FragmentScope
    abstract AccountViewPagerFragment providesAccountViewPagerInjector();

    // As AndroidModule_ProvidesAccountInfoInjector shows, this entry lands in the support-library
    // fragment map, so only a support-fragment injector finds it.
    @ContributesAndroidInjector
    @FragmentScope
    abstract AccountInfoFragment providesAccountInfoInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract ReceiptsListFragment providesReceiptsListInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract HealthFragment providesHealthFragmentInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract InviteFriendsFragment providesInviteFriendsInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract ReferralRedemptionFragment providesReferralRedemptionInjector();

    //Auth Fragments
    @ContributesAndroidInjector
    @FragmentScope
    abstract AuthLandingFragment providesAuthLandingInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract AuthShopwellSignup providesAuthShopwellSignupInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract AuthCreationFragment providesAuthCreationInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract AuthLoginFragment providesAuthLoginInjector();

    //Shop Fragments
    @ContributesAndroidInjector
    @FragmentScope
    abstract CartFragment providesCartFragmentInjector();

    // Each fragment entry is @FragmentScope, so scoped objects created while injecting one
    // fragment are not reused by the next fragment of the same class.
    @ContributesAndroidInjector
    @FragmentScope
    abstract ReceiptCheckoutFragment providesReceiptCheckoutInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract VisitSummaryFragment providesVisitSummaryFragmentInjector();

    // ProductDetailsFragment and ProductDetailsActivity below have separate, unrelated
    // subcomponents, so nothing scoped is shared between them.
    @ContributesAndroidInjector
    @FragmentScope
    abstract ProductDetailsFragment providesProductDetailsFragmentInjector();

    // Dialogs are injected through the fragment map too, which @ContributesAndroidInjector allows
    // only for Fragment subclasses.
    @ContributesAndroidInjector
    @FragmentScope
    abstract QuantityChangeNotificationDialog providesQuantityChangeNotificationDialogInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract ShoppingFragment providesShoppingFragmentInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract ReceiptFragment providesReceiptFragmentInjector();

    // Like the dialog above, this gets one fragment-scoped subcomponent per injection.
    @ContributesAndroidInjector
    @FragmentScope
    abstract ShoppingDealDialog providesShoppingDealDialogInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract RedeemItemWithPointsFragment providesRedeemItemWithPointsInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract CheckoutBarcodeFragment providesCheckoutBarcodeInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract SaveFragment providesSaveFragmentInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract ShoppingListFragment providesShoppingListInjector();

    @ContributesAndroidInjector
    @FragmentScope
    abstract ShoppingListDetailFragment providesShoppingListDetailInjector();


    //Activities
    @ContributesAndroidInjector
    @ActivityScope
    abstract ReceiptDetailActivity providesReceiptDetailActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract ProductDetailsActivity providesProductDetailsActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract IntroSlidesActivity providesIntroSlidesActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract PhoneEntryActivity providesPhoneEntryActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract AuthActivity providesAuthActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract CheckoutActivity providesCheckoutActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract LoyaltyCardListActivity providesLoyaltyCardListActivityInjector();

    // LoyaltyCardListActivity and LoyaltyCardActivity are keyed as separate classes, so each needs
    // its own entry even though both sit under activities.me.
    @ContributesAndroidInjector
    @ActivityScope
    abstract LoyaltyCardActivity providesLoyaltyCardActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract TutorialsHelpActivity providesTutorialsHelpActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract FaFActivity providesFaFActivityInjector();

    @ContributesAndroidInjector
    @ActivityScope
    abstract DealDetailsActivity providesDealDetailsActivityInjector();

    // A new activity that needs injection must get a matching entry like this one, or the map
    // lookup finds nothing for it.
    @ContributesAndroidInjector
    @ActivityScope
    abstract WeighItemActivity providesWeighItemActivityInjector();
}
