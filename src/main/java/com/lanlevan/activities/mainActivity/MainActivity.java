package com.lanlevan.activities.mainActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.ProductDetailsActivity;
import com.lanlevan.activities.StoreAdActivity;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.courtesy.CourtesyHelper;
import com.lanlevan.courtesy.activities.PreLoaderActivity;
import com.lanlevan.data.DealRepository;
import com.lanlevan.data.StoreRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.events.visit.AddedItemEvent;
import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.activity.AbstractSplashActivity;
import com.lanlevan.fetchlib.activity.FetchInjectionActivity;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.data.network.token.TokenRepository;
import com.lanlevan.fetchlib.fragments.DialogLifeCycleCallback;
import com.lanlevan.fetchlib.handlers.AppStatusHandler;
import com.lanlevan.fetchlib.pushNotification.PushNotificationAction;
import com.lanlevan.fetchlib.pushNotification.PushNotificationUtil;
import com.lanlevan.fragments.plan.ShoppingListFragment;
import com.lanlevan.fragments.shop.ShoppingDealDialog;
import com.lanlevan.fragments.shop.ShoppingFragment;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.models.Store;
import com.lanlevan.models.User;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;
import com.lanlevan.system.ShopFetchApplication;
import com.lanlevan.viewModels.DealViewModel;
import com.lanlevan.viewModels.survey.Survey;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The hub behind the five bottom tabs. MainNavPresenter switches the tabs and starts the other
 * screens; this activity keeps the user, the store and the visit current, feeds the store's
 * position to LocationPresenter and answers the tab fragments.
 */
public class MainActivity extends FetchInjectionActivity implements MainHost,
        ShoppingFragment.Listener,
        ShoppingDealDialog.Listener,
        DialogLifeCycleCallback<DealViewModel>,
        AppStatusHandler.Listener {

    private static final String VOLLEY_TAG = "MainActivity";
    private static final String STORE_KEY = "STORE_KEY";
    private static final String ASKED_SURVEY_KEY = "ASKED_SURVEY_KEY";
    /**
     * Code the triggered-deal dialog is opened with and hands back to onDismiss.
     */
    private static final int TRIGGERED_DEAL_DISMISS_CODE = 1;

    @Inject LocationPresenter locationPresenter;
    @Inject Network network;
    @Inject HintsHelper hintsHelper;
    @Inject UserRepository userRepository;
    @Inject ToolTip.Builder toolTipBuilder;
    @Inject VisitRepository visitRepository;
    @Inject StoreRepository storeRepository;
    @Inject FetchUrlManager fetchUrlManager;
    @Inject ShopFetchDBHelper shopFetchDBHelper;
    @Inject DealRepository dealRepo;
    @Inject SharedPreferences preferences;
    @Inject TokenRepository tokenRepository;
    @Inject CourtesyHelper courtesyHelper;
    @Inject MainNavPresenter mainNavPresenter;
    @Inject PushNotificationUtil pushNotificationUtil;

    private TextView storeNameView;

    /**
     * The preferred store, null until it has loaded. Kept across recreation, so restored tab
     * fragments find it loaded when they start.
     */
    @Nullable
    private Store store;

    /**
     * Survey already sent to SurveyActivity, so a visit reloaded before the answer is posted
     * does not open it a second time.
     */
    @Nullable
    private String askedSurveyId;

    /**
     * Creates a start {@link Intent} for the main screen. In courtesy mode the kiosk preloader
     * comes first; it locks the store and then opens MainCourtesyActivity.
     *
     * @param caller the {@link Activity} to start the new intent from
     * @param isCourtesyEnabled if courtesy is enabled or not.
     * @return The start {@link Intent}
     */
    public static Intent createIntent(Activity caller, boolean isCourtesyEnabled) {
        Intent mainIntent;

        if (isCourtesyEnabled) {
            mainIntent = new Intent(caller, PreLoaderActivity.class);
        } else {
            mainIntent = new Intent(caller, MainActivity.class);
        }

        return mainIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        storeNameView = findViewById(R.id.action_bar_store_name);
        findViewById(R.id.action_bar_store_selection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainNavPresenter.startStoreSelectionActivity(userRepository.getCurrentStoreId());
            }
        });

        if (savedInstanceState != null) {
            store = (Store) savedInstanceState.getSerializable(STORE_KEY);
            askedSurveyId = savedInstanceState.getString(ASKED_SURVEY_KEY);
            showStoreName();
        } else {
            AbstractSplashActivity.fireLeanplumAppLaunch(this);
        }

        // Needs the content view and the support action bar in place.
        mainNavPresenter.initViews(savedInstanceState, getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();
        AbstractFetchApplication.eventRegister(this);
        getUserAndVisit();
    }

    @Override
    public void onStop() {
        super.onStop();
        AbstractFetchApplication.eventUnRegister(this);
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // A push that arrives while this screen exists switches the tab in place.
        PushNotificationAction pushNotificationAction =
                AbstractSplashActivity.retrievePushNotificationAction(intent);
        if (pushNotificationAction == null) {
            pushNotificationAction = pushNotificationUtil.createPushNoticationAction(intent);
        }
        if (pushNotificationAction != null) {
            mainNavPresenter.performPushNotificationAction(pushNotificationAction, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mainNavPresenter.onSaveInstanceState(outState);
        outState.putSerializable(STORE_KEY, store);
        outState.putString(ASKED_SURVEY_KEY, askedSurveyId);
    }

    /**
     * The presenter's work for the result is posted, so it runs once the activity has resumed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Runnable runnable = mainNavPresenter.onActivityResult(requestCode, resultCode, data);
        if (runnable != null) {
            post(runnable);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (!locationPresenter.handledLocationPermission(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Holds the Plan tab's edit and done items; ShoppingListFragment decides which one shows.
        // The store ad item shows while the store has ads; the Me tab removes it.
        getMenuInflater().inflate(R.menu.activity_main_menu, menu);
        menu.findItem(R.id.store_ad_item).setVisible(store != null && store.getStoreAds() != null
                && store.getStoreAds().length > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        Fragment currentFragment = mainNavPresenter.getCurrentFragment();
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up from a list's detail view goes back to all lists.
                mainNavPresenter.goToEditList(null);
                break;
            case R.id.store_ad_item:
                startActivity(StoreAdActivity.createIntent(this, store.getStoreAds()));
                break;
            case R.id.shopping_list_edit_action:
            case R.id.shopping_list_done_action:
                if (currentFragment instanceof ShoppingListFragment) {
                    ((ShoppingListFragment) currentFragment).planMenuItemOnClick();
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public MainNavPresenter getMainNavPresenter() {
        return mainNavPresenter;
    }

    /**
     * The tab shown when neither a push action nor saved state picks one.
     */
    public int getDefaultTab() {
        return getResources().getInteger(R.integer.main_default_tab);
    }

    /**
     * Reloads the user (and with it the store) and the open visit; the visit refreshes the cart
     * badge and opens its survey, if it has one not yet asked. The reload ends the loading that
     * sending a survey answer shows (MainNavPresenter.onActivityResult).
     */
    public void getUserAndVisit() {
        getUserAndStore();
        visitRepository.getVisit(new OnResponseListener<Visit>() {
            @Override
            public void onResponse(Visit visit) {
                mainNavPresenter.loadingIndicator.setVisibility(View.GONE);
                mainNavPresenter.updateIconOnCart(visit);
                if (visit != null && visit.getSurvey() != null && !isFinishing()) {
                    Survey survey = visit.getSurvey();
                    if (askedSurveyId == null || !askedSurveyId.equals(survey.getSurveyId())) {
                        askedSurveyId = survey.getSurveyId();
                        mainNavPresenter.goToSurveyActivity(survey);
                    }
                }
            }

            @Override
            public void onError() {
                mainNavPresenter.loadingIndicator.setVisibility(View.GONE);
            }
        }).setTag(VOLLEY_TAG);
    }

    /**
     * Reloads the user, then its preferred store. A user without a store is sent to pick one;
     * cancelling that pick closes this screen (see MainNavPresenter.onActivityResult).
     */
    public void getUserAndStore() {
        userRepository.getCurrentUser(new OnResponseListener<User>() {
            @Override
            public void onResponse(User user) {
                String storeId = userRepository.getCurrentStoreId();
                if (storeId == null) {
                    if (!isFinishing()) {
                        mainNavPresenter.startStoreSelectionActivity(null);
                    }
                } else {
                    loadStore(storeId);
                }
            }

            @Override
            public void onError() {
            }
        }).setTag(VOLLEY_TAG);
    }

    private void loadStore(String storeId) {
        storeRepository.getStore(storeId, new OnResponseListener<Store>() {
            @Override
            public void onResponse(Store response) {
                boolean firstLoad = store == null;
                store = response;
                showStoreName();
                updateStoreLocation();
                invalidateOptionsMenu();
                // The Shop tab's start work waits for the store (a later reload finds it done).
                Fragment current = mainNavPresenter.getCurrentFragment();
                if (firstLoad && current instanceof ShoppingFragment && current.isAdded()) {
                    ((ShoppingFragment) current).onStoreLoaded();
                }
            }

            @Override
            public void onError() {
            }
        }).setTag(VOLLEY_TAG);
    }

    private void showStoreName() {
        storeNameView.setText(store == null ? getString(R.string.select_store) : store.getName());
    }

    /**
     * Geofencing runs only while location checks are on and the store has a position; otherwise
     * the presenter reports GEOFENCING_NOT_APPLICABLE.
     */
    private void updateStoreLocation() {
        Store.LocationResponse storeLocation = store.getLocationResponse();
        if (isLocationPresentActive() && storeLocation != null
                && storeLocation.getLatitude() != null && storeLocation.getLongitude() != null) {
            Location location = new Location("store");
            location.setLatitude(storeLocation.getLatitude());
            location.setLongitude(storeLocation.getLongitude());
            locationPresenter.setFetchProvidedLocation(location);
            locationPresenter.startLocationRefresh();
        } else {
            locationPresenter.setFetchProvidedLocation(null);
            locationPresenter.currentLocationStatusNotApplicable();
        }
    }

    public BottomNavigationBar getNavigationBar() {
        return findViewById(R.id.bottom_nav_bar);
    }

    public void goToProductDetails(Product product) {
        startActivity(ProductDetailsActivity.createIntent(this, product.isShopwellEnabled(),
                product.getProductDetailUrl()));
    }

    /**
     * The video the first-run shopping tutorial offers, or null when none is configured.
     */
    @Nullable
    public String getWelcomeVideoId() {
        String videoId = getString(R.string.youtube_welcome_video_key);
        return TextUtils.isEmpty(videoId) ? null : videoId;
    }

    @Nullable
    public String getStoreName() {
        return store == null ? null : store.getName();
    }

    //region ShoppingFragment.Listener

    @Override
    public LocationStatus getLocationStatus() {
        return locationPresenter.getCurrentLocationStatus();
    }

    /**
     * Whether scanning is held back outside the store. On unless the debug screen turned it off.
     */
    @Override
    public boolean isLocationPresentActive() {
        return preferences.getBoolean(getString(R.string.location_checks_key), true);
    }

    @Override
    public boolean isStoreLoaded() {
        return store != null;
    }

    @Override
    public void refreshLocationPresenter() {
        locationPresenter.startLocationRefresh();
    }

    @Override
    public void showLocationPermissionDialog() {
        locationPresenter.showLocationPermissionDialog();
    }

    @Nullable
    @Override
    public Integer getNumCompletedVisits() {
        return userRepository.getNumCompletedVisits();
    }

    //endregion

    //region AppStatusHandler.Listener (the status refresh after a completed checkout)

    @Override
    public void goToPlayStore() {
        startActivity(ShopFetchApplication.createPlayStoreIntent(this));
    }

    @Override
    public void onNotUpdating() {
    }

    //endregion

    //region triggered deals

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitEvent(VisitEvent event) {
        mainNavPresenter.updateIconOnCart(event.getVisit());
    }

    /**
     * A scanned item that triggers a deal not seen during this visit pops up the deal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddedItemEvent(AddedItemEvent event) {
        Visit visit = event.getVisit();
        Product product = event.getAddedItem();
        if (visit == null || product == null || visit.getTriggeredDealsByBarcode() == null) {
            return;
        }
        List<PriceAdjustment> deals = visit.getTriggeredDealsByBarcode().get(product.getBarcode());
        if (deals == null) {
            return;
        }
        for (PriceAdjustment deal : deals) {
            if (shopFetchDBHelper.getDealId(deal.getId()) == null) {
                ShoppingDealDialog.newInstance(new DealViewModel(deal), visit.getPointsAvailable(),
                        TRIGGERED_DEAL_DISMISS_CODE)
                        .show(getSupportFragmentManager(), ShoppingDealDialog.class.getSimpleName());
                return;
            }
        }
    }

    @Override
    public void moreDetailsOnClick(DealViewModel dealViewModel) {
        startActivity(DealDetailsActivity.createIntent(this, dealViewModel));
    }

    /**
     * An accepted deal is confirmed on the visit; the updated visit reaches the Shop and Cart tabs
     * through the visit events.
     */
    @Override
    public void onDismiss(int dismissCode, DealViewModel deal, int pointsAvailable, boolean accepted) {
        if (dismissCode == TRIGGERED_DEAL_DISMISS_CODE && accepted) {
            visitRepository.confirmCoupon(deal.getPriceAdjustmentId(), null).setTag(VOLLEY_TAG);
        }
    }

    //endregion
}
