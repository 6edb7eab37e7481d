/*
 * Drives the main screen's five-tab bottom navigation and the screens opened from it, on behalf of
 * MainActivity. initViews must run first: it binds the views, builds the tabs and picks the
 * opening tab. A push notification action takes precedence, then saved state, then the activity's
 * default tab. Every tab change goes through the inner navigator, which reuses or creates the
 * fragment for a position and records it in currentFragment; the go-to helpers then cast that
 * field to reach sub-pages. Child activities are started with request codes, and onActivityResult
 * turns their results into a Runnable for the caller to run, mostly reloading data through the
 * repositories. shoppingListId is shared state that decides which Plan fragment the navigator
 * shows.
 */
package com.lanlevan.activities.mainActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BadgeItem;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.activities.FPCActivity;
import com.lanlevan.activities.ReceiptDetailActivity;
import com.lanlevan.activities.SettingActivity;
import com.lanlevan.activities.StoreSelectionActivity;
import com.lanlevan.activities.WeighItemActivity;
import com.lanlevan.activities.me.FaFActivity;
import com.lanlevan.activities.me.TutorialsHelpActivity;
import com.lanlevan.activities.surveys.SurveyActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.events.visit.updateItem.UpdateItemWithWeightEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.activity.AbstractSplashActivity;
import com.lanlevan.fetchlib.data.model.AppStatus;
import com.lanlevan.fetchlib.data.network.SimpleStatusRepository;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationAction;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fragments.account.AccountViewPagerFragment;
import com.lanlevan.fragments.deals.SaveFragment;
import com.lanlevan.fragments.plan.ShoppingListDetailFragment;
import com.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.fragments.shop.CartFragment;
import com.lanlevan.fragments.shop.QuantityChangeNotificationDialog;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.FPC;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;
import com.lanlevan.models.product.Product;
import com.lanlevan.models.product.WeightRequiredProduct;
import com.lanlevan.system.ShopFetchApplication;
import com.lanlevan.viewModels.survey.Survey;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainNavPresenter {

    /**
     * Label attached to each network request started from this presenter.
     */
    private static final String VOLLEY_TAG = "MainActivity";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the five
     * values are distinct. The checkout code is public and is also returned by
     * getCheckoutRequestCode.
     */
    private static final int SELECT_STORE_REQUEST_CODE = 0;
    private static final int FPC_REQUEST_CODE = 1;
    private static final int SURVEY_REQUEST_CODE = 4;
    public static final int CHECKOUT_REQUEST_CODE = 3;
    private static final int WEIGH_REQUEST_CODE = 2;

    /**
     * The view fields below stay null until initViews binds them, so any method that touches them
     * needs initViews to have run first.
     */
    private BottomNavigationBar navBar;
    private View toolBarStoreSelection;
    private ActionBar actionBar;
    /**
     * Badge on the Cart tab; it is created hidden in initViews and later updated only by
     * updateIconOnCart.
     */
    private BadgeItem cartBadge;

    /**
     * Read by the navigator each time the Plan tab is shown, to choose both the fragment tag and
     * the fragment to create. It is saved and restored with the current tab.
     */
    @Nullable
    private String shoppingListId;
    private static final String SHOPPING_LIST_ID_KEY = "SHOPPING_LIST_ID_KEY";

    private static final String CURRENT_TAB_KEY = "CURRENT_TAB_KEY";

    /**
     * Fragment and position last shown by the navigator. The go-to helpers cast currentFragment
     * right after selecting a tab, so they depend on the navigator having just updated it.
     */
    private Fragment currentFragment;
    private int currentFragmentPosition;

    private BottomBarNavigator bottomBarNavigator;
    final AppStatusHandler appStatusHandler;
    private final PushNotificationUtil pushNotificationUtil;
    private final HintsHelper hintsHelper;
    private final SharedPreferences preferences;
    private final ToolTip.Builder toolTipBuilder;
    private final SimpleStatusRepository statusRepository;
    private final VisitRepository visitRepository;
    private final UserRepository userRepository;
    private final Gson gson;

    /**
     * Host activity, used as the context for intents, as the source of the fragment manager and
     * action bar, and as the target of the reload calls.
     */
    MainActivity activity;

    /**
     * Made visible while a network call started here runs, and hidden again by that call's
     * callbacks.
     */
    View loadingIndicator;

    /**
     * When true, the Plan tab always opens the detail fragment, and the detailed toolbar shows no
     * up arrow.
     */
    private final boolean isSingleListEnabled;

    /**
     * Injected constructor. It keeps the collaborators and creates the tab listener. The listener
     * is an inner class so it can read shoppingListId and write the current fragment fields.
     */
    @Inject
    public MainNavPresenter(MainActivity activity, PushNotificationUtil pushNotificationUtil, HintsHelper hintsHelper,
                            AppStatusHandler appStatusHandler, SimpleStatusRepository simpleStatusRepository,
                            SharedPreferences preferences, ToolTip.Builder toolTipBuilder,
                            VisitRepository visitRepository, UserRepository userRepository, Gson gson,
                            boolean isSingleListEnabled) {
        this.activity = activity;
        this.pushNotificationUtil = pushNotificationUtil;
        this.statusRepository = simpleStatusRepository;
        this.userRepository = userRepository;
        this.visitRepository = visitRepository;
        this.appStatusHandler = appStatusHandler;
        this.hintsHelper = hintsHelper;
        this.preferences = preferences;
        this.toolTipBuilder = toolTipBuilder;
        this.gson = gson;
        this.isSingleListEnabled = isSingleListEnabled;
        bottomBarNavigator = new BottomBarNavigator();
    }

    /**
     * The cast holds because position 0 maps only to SaveFragment in the navigator.
     */
    private void goToDigitalCoupons() {
        // Need to select the save tab first
        navBar.selectTab(0);
        ((SaveFragment) currentFragment).goToDigitalCoupons();
    }

    /**
     * Returns to onActivityResult under CHECKOUT_REQUEST_CODE. Only the first product marked for
     * points is redeemed, and checkout then opens with the visit from the server response, not the
     * one passed in. On either error callback only the loader is hidden and checkout does not
     * open. In every other case checkout opens at once with the given visit.
     */
    public void goToCheckout(Visit visit) {
        if (visit.getNumCompletedVisits() == 0 && visit.getNumRedeemableItems() == 0) {
            // For a first visit with no redeemable items, redeem the first item marked for
            // points before checking out.
            for (Product product : visit.getProducts()) {
                if (product.isRedeemingWithPoints()) {
                    loadingIndicator.setVisibility(View.VISIBLE);
                    visitRepository.redeemItemWithPoints(product.getBarcode(), false, new OnResponseListener.InvalidCSResponseHandler<Visit>() {
                        @Override
                        public void onResponse(Visit response) {
                            loadingIndicator.setVisibility(View.GONE);
                            activity.startActivityForResult(CheckoutActivity.createIntent(activity, response), CHECKOUT_REQUEST_CODE);
                        }

                        @Override
                        public void onError(int err_code) {
                            loadingIndicator.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            super.onError();
                            loadingIndicator.setVisibility(View.GONE);
                        }
                    }).setTag(VOLLEY_TAG);
                    // Stop here so the direct checkout below does not also run; the response
                    // callback opens checkout instead.
                    return;
                }
            }
        }
        activity.startActivityForResult(CheckoutActivity.createIntent(activity, visit), CHECKOUT_REQUEST_CODE);
    }

    public void goToFPC(FPC fpc) {
        // A successful result carries an item location id, which onActivityResult adds to the
        // visit.
        activity.startActivityForResult(FPCActivity.createIntent(activity, fpc), FPC_REQUEST_CODE);
    }

    public void goToWeigh(ArrayList<WeightRequiredProduct> weighableItems, double weightScanned) {
        // The result carries the updated visit and the weighed item's barcode as extras, read
        // under WEIGH_REQUEST_CODE.
        activity.startActivityForResult(WeighItemActivity.createIntent(activity,
                weighableItems, weightScanned), WEIGH_REQUEST_CODE);
    }

    public void goToReceipt(String receiptId, String receiptStoreId) {
        // Started without a request code, so no result comes back to this presenter.
        activity.startActivity(ReceiptDetailActivity.createIntentWithReceiptId(activity, receiptId,
                receiptStoreId));
    }

    void goToSurveyActivity(Survey survey) {
        // On RESULT_OK the answered survey comes back as an extra and is sent to the server in
        // onActivityResult.
        activity.startActivityForResult(SurveyActivity.createIntent(activity, survey),
                SURVEY_REQUEST_CODE);
    }

    public void goToCreateList() {
        // The empty id makes the navigator show ShoppingListDetailFragment for a new list.
        // Selecting tab 1 runs the navigator even when Plan is already shown, through
        // onTabReselected.
        shoppingListId = "";
        navBar.selectTab(1);
    }

    public void goToEditList(String shoppingListId) {
        // The id is stored before the tab is selected because the navigator reads it while
        // choosing the fragment.
        this.shoppingListId = shoppingListId;
        navBar.selectTab(1);
    }

    /**
     * @param shoppingListId Set to empty string to indicate you have a null shopping list. Set
     *                       to null if only want to change the display mode to the "all lists" view.
     */
    public void setShoppingListId(@Nullable String shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    public void goToSettingsActivity() {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    public void goToTutorialsHelpActivity() {
        Intent intent = new Intent(activity, TutorialsHelpActivity.class);
        activity.startActivity(intent);
    }

    public void goToInviteFriendsActivity() {
        // Opened with the FAF entry point; the "invite" push action also ends here.
        activity.startActivity(FaFActivity.createIntent(activity, FaFActivity.EntryPoint.FAF));
    }

    public void goToShopping() {
        // Position 2 is the Shop tab in the order items are added in initViews.
        navBar.selectTab(2);
    }

    public void goToShoppingWithWeighedItem(String productId) {
        // The product id is stored through ShoppingFragment's helper before the tab switch, so the
        // fragment can read it when it starts.
        ShoppingFragment.showItemOnStartUp(hintsHelper, preferences, productId);
        goToShopping();
    }

    public void showChangeItemQuantityDialog() {
        // The dialog shows only while the hint is still enabled; this method never disables the
        // hint itself.
        if (hintsHelper.shouldShowHint(R.string.shopping_quantity_change_dialog_key)) {
            QuantityChangeNotificationDialog.newInstance().show(activity.getSupportFragmentManager(), null);
        }
    }

    /**
     * Any existing visit is cancelled before store selection opens; with no visit the screen opens
     * directly. The loader stays visible until the selection opens or a call fails. A failure in
     * either the fetch or the cancel opens nothing. The result returns under
     * SELECT_STORE_REQUEST_CODE.
     */
    void startStoreSelectionActivity(String storeId) {
        Runnable startStoreSelection = () -> {
            loadingIndicator.setVisibility(View.GONE);
            activity.startActivityForResult(StoreSelectionActivity.createIntentChangeStoreIntent(activity, storeId),
                    SELECT_STORE_REQUEST_CODE);
        };
        Runnable onError = () -> loadingIndicator.setVisibility(View.GONE);
        loadingIndicator.setVisibility(View.VISIBLE);
        visitRepository.getVisit(new OnResponseListener<Visit>() {
            @Override
            public void onResponse(Visit visit) {
                // A null visit means there is nothing to cancel.
                if (visit != null) {
                    visitRepository.cancelVisit(new OnResponseListener<Void>() {
                        @Override
                        public void onResponse(Void response) {
                            startStoreSelection.run();
                        }

                        @Override
                        public void onError() {
                            onError.run();
                        }
                    });
                } else {
                    startStoreSelection.run();
                }
            }

            @Override
            public void onError() {
                onError.run();
            }
        }).setTag(VOLLEY_TAG);
    }

    /**
     * Worked examples: a cart of 3 gives "3", padded to " 3 " on orange; a cart of 12 keeps "12".
     * Any unweighed item shows " ! " on red, whatever the size. A null visit, a completed visit or
     * an empty cart hides the badge.
     */
    void updateIconOnCart(@Nullable Visit visit) {
        // A completed visit counts as an empty cart, as the Cart tab shows it.
        if (visit != null && visit.getStatus() != VisitStatus.Status.COMPLETE && visit.getCartSize() > 0) {
            String badgeText;
            int badgeColor;
            if (visit.containsUnweighedItems()) {
                badgeText = "!";
                badgeColor = R.color.colorUnweighedItemRed;
            } else {
                badgeText = "" + visit.getCartSize();
                badgeColor = R.color.fetch_orange_sg;
            }
            // Pad the badge text to ensure that the badge is a circle and not an ellipse.
            if (badgeText.length() < 2) {
                badgeText = " " + badgeText + " ";
            }
            cartBadge.setText(badgeText);
            cartBadge.setBackgroundColorResource(badgeColor);

            // Animate only when the badge was hidden before.
            if (cartBadge.isHidden()) {
                cartBadge.show(true);
            } else {
                cartBadge.show(false);
            }
        } else if (!cartBadge.isHidden()) {
            cartBadge.hide(true);
        } else {
            // Already hidden: hide again without animation.
            cartBadge.hide(false);
        }
    }

    /**
     * Toolbar mode for the top-level tabs: no title, no up arrow, store selector shown.
     * invalidateOptionsMenu makes the activity rebuild its menu for the new mode.
     */
    public void changeToolbarToNonDetailedView() {
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        toolBarStoreSelection.setVisibility(View.VISIBLE);
        activity.invalidateOptionsMenu();
    }

    /**
     * Detail mode shows the title in place of the store selector.
     */
    public void changeToolbarToDetailedView(String title) {
        actionBar.setDisplayShowTitleEnabled(true);
        if (!isSingleListEnabled) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar.setTitle(title);
        toolBarStoreSelection.setVisibility(View.GONE);
        activity.invalidateOptionsMenu();
    }

    private void goToHealth() {
        // Position 4 is the Me tab. The cast below relies on selectTab having run the navigator,
        // so currentFragment is the AccountViewPagerFragment.
        navBar.selectTab(4);
        ((AccountViewPagerFragment) currentFragment).goToHealth();
    }

    private void goToReceipts() {
        // Same tab-then-cast sequence as goToHealth, ending on the receipts page.
        navBar.selectTab(4);
        ((AccountViewPagerFragment) currentFragment).goToReceipts();
    }

    /**
     * Builds the work to perform for the result of an activity started by this presenter.
     * @param requestCode The code ID of the activity that was started
     * @param resultCode The result code returned from the activity
     * @param data The data passed back from the activity
     * @return A runnable which executes the changes necessary, or null if there is nothing to do.
     */
    Runnable onActivityResult(int requestCode,
                              int resultCode,
                              Intent data) {
        // Nothing runs inside this method; each case only captures resultCode and data in a
        // lambda. Unknown request codes give null, and so do non-OK results for FPC, weigh and
        // survey.
        Runnable runnable = null;
        switch (requestCode) {
            case SELECT_STORE_REQUEST_CODE:
                // A cancelled selection while a store is already set leaves the screen as it is.
                runnable = () -> {
                    // Without a selected store and no current store, finish this activity;
                    // otherwise reload the user.
                    if (resultCode != Activity.RESULT_OK) {
                        if (userRepository.getCurrentStoreId() == null) {
                            activity.finish();
                        }
                    } else {
                        activity.getUserAndStore();
                    }
                };
                break;
            case CHECKOUT_REQUEST_CODE:
                runnable = () -> {
                    // The visit is reset and user and visit are reloaded for any checkout result,
                    // not only RESULT_OK.
                    visitRepository.reset();
                    activity.getUserAndVisit();
                    if (resultCode == Activity.RESULT_OK) {
                        AbstractFetchApplication.eventPost(new LeanplumEvent("completed_checkout"));
                        // The refreshed app status is passed on with MODE_FORCE_SHOW_UPDATE. Only
                        // a success listener is given here.
                        statusRepository.getStatus(new OnResponseListener.OnSuccessListener<AppStatus>() {
                            @Override
                            public void onResponse(AppStatus status) {
                                appStatusHandler.onAppStatus(status, AppStatusHandler.MODE_FORCE_SHOW_UPDATE);
                            }
                        }).setTag(VOLLEY_TAG);
                        // The coach mark is shown once, because the hint is disabled right after.
                        // The view path reaches child index 4 of the bar's item container, which
                        // is the same position as the Me tab added in initViews.
                        if (hintsHelper.shouldShowHint(R.string.coach_mark_receipt_saved)) {
                            toolTipBuilder.withActivity(activity)
                                    .withPointTo(((ViewGroup) ((ViewGroup) navBar.getChildAt(0)).getChildAt(1))
                                            .getChildAt(4))
                                    .withMessage(((ShopFetchApplication) activity
                                            .getApplicationContext()).getStringManager()
                                            .getString(R.string.main_completed_visit))
                                    .withAbove(true)
                                    .show();
                            hintsHelper.disableHint(R.string.coach_mark_receipt_saved);
                        }
                    }
                };
                break;
            case FPC_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    runnable = () -> {
                        loadingIndicator.setVisibility(View.VISIBLE);
                        // The item id comes from the FPC result extras. The loader is hidden in
                        // onCompleted, whatever the outcome.
                        visitRepository.addItemById(FPCActivity.getItemLocationIdResult(data),
                                new VisitRepository.AddItemListener(gson, activity.getResources()) {

                                    @Override
                                    public void onDuplicateWeighedItemAttempted() {
                                        AbstractFetchApplication.eventPost(new AlertDialogEvent(R.string.shopping_dialog_duplicate_weighable_title,
                                                R.string.shopping_dialog_duplicate_weighable, R.string.shopping_dialog_duplicate_weighable_okay));
                                    }

                                    @Override
                                    public void onCompleted() {
                                        loadingIndicator.setVisibility(View.GONE);
                                    }
                                }, VOLLEY_TAG);
                    };
                }

                break;
            case WEIGH_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    runnable = () -> {
                        // Both extras are set by WeighItemActivity under these keys. The posted
                        // event carries them to any subscriber, and then user and visit are
                        // reloaded.
                        Visit visit = (Visit) data.getSerializableExtra(WeighItemActivity.VISIT_RESULT_KEY);
                        String barcode = data.getStringExtra(WeighItemActivity.BARCODE_RESULT_KEY);
                        AbstractFetchApplication.eventPost(new UpdateItemWithWeightEvent(visit, barcode));
                        activity.getUserAndVisit();
                    };
                }
                break;
            case SURVEY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    runnable = () -> {
                        loadingIndicator.setVisibility(View.VISIBLE);
                        Survey survey = (Survey) data.getSerializableExtra(SurveyActivity.SURVEY_RESULT_KEY);

                        // On success only user and visit are reloaded; this code hides the loader
                        // only on error.
                        visitRepository.answerSurvey(survey, new OnResponseListener<Void>() {
                            @Override
                            public void onResponse(Void response) {
                                activity.getUserAndVisit();
                            }

                            @Override
                            public void onError() {
                                loadingIndicator.setVisibility(View.GONE);
                            }

                        }).setTag(VOLLEY_TAG);
                    };
                }
                break;
        }

        return runnable;
    }

    void onSaveInstanceState(Bundle outState) {
        // A null id is stored as is, so the all-lists mode survives recreation. Both keys are read
        // back in initViews when no push action is present.
        outState.putString(SHOPPING_LIST_ID_KEY, shoppingListId);
        outState.putInt(CURRENT_TAB_KEY, currentFragmentPosition);
    }

    @UiThread
    void initViews(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        // Views are bound first, since every step below and the later methods use them.
        this.navBar = activity.findViewById(R.id.bottom_nav_bar);
        this.toolBarStoreSelection = activity.findViewById(R.id.action_bar_store_selection);
        this.loadingIndicator = activity.findViewById(R.id.loading_indicator);
        this.actionBar = activity.getSupportActionBar();

        // clearAll drops items from any earlier call before the five tabs are added again.
        navBar.clearAll();

        // The badge starts hidden, and setHideOnSelect(false) keeps it visible while the Cart tab
        // is selected.
        this.cartBadge = new BadgeItem().setBorderWidth(4)
                .setBackgroundColorResource(R.color.fetch_orange_sg).setHideOnSelect(false).hide();

        // This item order fixes positions 0 to 4, which getTagForFragment, createFragment and
        // every selectTab call depend on.
        navBar.addItem(new BottomNavigationItem(R.drawable.ic_menu_deals, R.string.main_tab_save))
                .addItem(new BottomNavigationItem(R.drawable.ic_menu_plan, R.string.main_tab_plan))
                .addItem(new BottomNavigationItem(R.drawable.ic_menu_scan, R.string.main_tab_shop))
                // bottom-navigation-bar 1.4.x names the 1.3 setBadgeItem setTextBadgeItem.
                .addItem(new BottomNavigationItem(R.drawable.ic_menu_cart, R.string.main_tab_cart)
                        .setTextBadgeItem(cartBadge))
                .addItem(new BottomNavigationItem(R.drawable.ic_menu_me, R.string.main_tab_me))
                .setTabSelectedListener(bottomBarNavigator)
                .initialise();

        PushNotificationAction pushNotificationAction =
                AbstractSplashActivity.retrievePushNotificationAction(intent);
        if (pushNotificationAction == null) {
            // Fall back to building the action from the intent
            pushNotificationAction = pushNotificationUtil.createPushNoticationAction(intent);
        }

        // A handled push action has already initialised the bar on its own tab, so the flag below
        // skips the second initialisation.
        boolean hadPerformedPushNotification = false;
        if (pushNotificationAction != null) {
            hadPerformedPushNotification = performPushNotificationAction(pushNotificationAction, true);
        } else if (savedInstanceState != null) {
            shoppingListId = savedInstanceState.getString(SHOPPING_LIST_ID_KEY);
            currentTab = savedInstanceState.getInt(CURRENT_TAB_KEY, 0);
        } else {
            currentTab = activity.getDefaultTab();
        }

        // With no handled push action, the bar opens on the restored or default tab.
        if (!hadPerformedPushNotification) {
            initializeNavBar(currentTab, null);
        }
    }

    /**
     * The first position is applied when initialise runs, so the bar is initialised again here.
     * The navigator is then called directly so the fragment for firstPos is committed. The
     * optional runnable is posted to the bar, so it runs later on the UI thread, after this setup
     * returns.
     */
    private void initializeNavBar(int firstPos, @Nullable Runnable runnable) {
        navBar.setFirstSelectedPosition(firstPos);
        navBar.initialise();
        bottomBarNavigator.onTabSelected(firstPos);
        if (runnable != null) {
            navBar.post(runnable);
        }
    }

    /**
     * Tab to open when no push action applies, set from saved state or from the activity's default
     * in initViews.
     */
    private int currentTab;

    /**
     * Matches showView ignoring case; for example, "Receipts" opens tab 4 and then the receipts
     * page. With initialize true the bar is set up on the target tab and any sub-page step is
     * posted. With false the tab is just selected and sub-pages open at once. Unknown views return
     * false and change nothing. getShowView must not be null.
     */
    boolean performPushNotificationAction(@NonNull PushNotificationAction pushNotificationAction,
                                          boolean initialize) {
        boolean handled = true;
        if (pushNotificationAction.getShowView().equalsIgnoreCase("fetch_deals")) {
            if (initialize) {
                initializeNavBar(0, null);
            } else {
                navBar.selectTab(0);
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase(
                "digital_coupons")) {
            if (initialize) {
                // The coupons step waits for the posted runnable, so SaveFragment is in place
                // before it is cast.
                initializeNavBar(0, () -> goToDigitalCoupons());
            } else {
                goToDigitalCoupons();
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("plan")) {
            if (initialize) {
                initializeNavBar(1, null);
            } else {
                navBar.selectTab(1);
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("shop")) {
            if (initialize) {
                initializeNavBar(2, null);
            } else {
                navBar.selectTab(2);
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("me")) {
            if (initialize) {
                initializeNavBar(4, null);
            } else {
                navBar.selectTab(4);
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("receipts")) {
            if (initialize) {
                initializeNavBar(4, () -> goToReceipts());
            } else {
                goToReceipts();
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("health")) {
            if (initialize) {
                initializeNavBar(4, () -> goToHealth());
            } else {
                goToHealth();
            }
        } else if (pushNotificationAction.getShowView().equalsIgnoreCase("invite")) {
            if (initialize) {
                // During setup the bar starts on tab 4 and the invite screen opens from the posted
                // runnable.
                initializeNavBar(4, () -> goToInviteFriendsActivity());
            } else {
                navBar.selectTab(4);
                goToInviteFriendsActivity();
            }
        } else {
            handled = false;
        }
        return handled;
    }

    Fragment getCurrentFragment() {
        // Null until the navigator has shown the first tab.
        return currentFragment;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public static int getCheckoutRequestCode() {
        return CHECKOUT_REQUEST_CODE;
    }

    /**
     * Tab listener that owns fragment switching. It is an inner class so it can share the
     * presenter's fields.
     */
    private class BottomBarNavigator extends BottomNavigationBar.SimpleOnTabSelectedListener {

        /**
         * Fragments are looked up by tag first, so one the manager already holds is reused rather
         * than duplicated. replace then swaps it into main_content. A transaction is committed on
         * every selection, even when the same fragment is shown again.
         */
        @Override
        public void onTabSelected(int position) {
            currentFragmentPosition = position;
            FragmentManager fm = activity.getSupportFragmentManager();
            String tagForFragment = getTagForFragment(position);
            currentFragment = fm.findFragmentByTag(tagForFragment);
            if (currentFragment == null) {
                currentFragment = createFragment(currentFragmentPosition);
            }

            activity.getFetchApplication().trackScreenName(currentFragment);
            fm.beginTransaction()
                    .replace(R.id.main_content, currentFragment, tagForFragment)
                    .commit();
        }

        /**
         * goToEditList and goToCreateList select tab 1 while it may already be selected, which the
         * bar reports as a reselection; the Plan tab must still swap between its list and detail
         * fragments then.
         */
        @Override
        public void onTabReselected(int position) {
            onTabSelected(position);
        }

        /**
         * The tag is the fragment class's simple name, so each case must agree with
         * createFragment. For tab 1: a null id with single list off gives ShoppingListFragment,
         * while "" or any other id gives ShoppingListDetailFragment. Positions outside 0 to 4
         * throw.
         */
        private String getTagForFragment(int position) {
            String simpleName;
            switch (position) {
                case 0:
                    simpleName = SaveFragment.class.getSimpleName();
                    break;
                case 1:
                    // When using the single list experience, a null shoppingListId
                    // still goes to the detail view.
                    if (shoppingListId == null && !isSingleListEnabled) {
                        simpleName = ShoppingListFragment.class.getSimpleName();
                    } else {
                        simpleName = ShoppingListDetailFragment.class.getSimpleName();
                    }
                    break;
                case 2:
                    simpleName = ShoppingFragment.class.getSimpleName();
                    break;
                case 3:
                    simpleName = CartFragment.class.getSimpleName();
                    break;
                case 4:
                    simpleName = AccountViewPagerFragment.class.getSimpleName();
                    break;
                default:
                    throw new IllegalArgumentException("No fragment defined for position " + position);
            }

            return simpleName;
        }

        /**
         * Called only when no fragment with the matching tag exists. It mirrors getTagForFragment,
         * and in single list mode it passes a null id to the detail fragment.
         */
        protected Fragment createFragment(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = SaveFragment.newInstance();
                    break;
                case 1:
                    if (shoppingListId == null && !isSingleListEnabled) {
                        fragment = ShoppingListFragment.newInstance();
                    } else {
                        fragment = ShoppingListDetailFragment.newInstance(shoppingListId);
                    }
                    break;
                case 2:
                    fragment = ShoppingFragment.newInstance();
                    break;
                case 3:
                    fragment = CartFragment.newInstance();
                    break;
                case 4:
                    fragment = AccountViewPagerFragment.newInstance();
                    break;
                default:
                    throw new IllegalArgumentException("No fragment defined for position " + position);
            }

            return fragment;
        }
    }
}
