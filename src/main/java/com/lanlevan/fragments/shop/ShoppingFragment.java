/*
 * Runs the in-store shopping screen: a barcode scanner, a card for the last added or changed cart
 * item, point animations and a collapsible shopping list. Scans and manual entries go through
 * addItem and addItemToCart to VisitRepository. Visit results come back as EventBus events,
 * received between onStart and onStop, that update currentVisit and show or hide the item card.
 * The host activity must implement both Listener and MainHost, and onStoreLoaded needs the host's
 * store before it can load the visit. A sleep timer stops the scanner after an idle period. It is
 * re-armed whenever scanner settings are refreshed, which includes every time an item card is
 * shown or hidden.
 */
package com.lanlevan.fragments.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.transition.TransitionManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.LocationStatus;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.mainActivity.MainHost;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.FPCRepo;
import com.lanlevan.data.ShoppingListRepo;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.databinding.ListItemItemBinding;
import com.lanlevan.events.ShoppingListItemUpdateEvent;
import com.lanlevan.events.leanplum.VisitLeanplumEvent;
import com.lanlevan.events.visit.AddedItemEvent;
import com.lanlevan.events.visit.CancelVisitEvent;
import com.lanlevan.events.visit.ConfirmCouponVisitEvent;
import com.lanlevan.events.visit.CreateVisitEvent;
import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.events.visit.updateItem.RemovedItemEvent;
import com.lanlevan.events.visit.updateItem.UpdateItemWithQuantity;
import com.lanlevan.events.visit.updateItem.UpdateItemWithWeightEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.events.AlertDialogEvent;
import com.lanlevan.fetchlib.events.LeanplumEvent;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.models.FPC;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.models.ShoppingList;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;
import com.lanlevan.models.product.WeightRequiredProduct;
import com.lanlevan.utils.ShopFetchUtil;
import com.lanlevan.viewModels.item.ItemViewModelFactory;
import com.lanlevan.viewModels.shoppingList.item.ShoppingListItemViewModel;
import com.lanlevan.views.BarcodeScanner;
import com.lanlevan.views.StrikethroughTextView;
import com.google.gson.Gson;
import com.scandit.recognition.Barcode;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ShoppingFragment extends Fragment implements BarcodeScanner.Listener, ScannerSleepDialogFragment.Listener, SimpleEditTextDialogFragment.Listener {

    /**
     * Tag on every network request this fragment starts, so onStop can cancel all pending ones
     * with a single cancelAllWithTag call.
     */
    private static final String VOLLEY_TAG = "ShoppingFragment";
    /**
     * Bundle key under which currentVisit is saved in onSaveInstanceState and read back after
     * recreation.
     */
    private static final String VISIT_KEY = "visit";
    /**
     * First comma-separated field of a scanned code that marks a scale weight, as in "scale,1.25";
     * see addItem.
     */
    private static final String SCALE_BARCODE_PREFIX = "scale";
    /**
     * First field that marks a code to look up through fpcRepo, as in "fpc,X1"; the second field
     * is the lookup id.
     */
    private static final String FPC_BARCODE_PREFIX = "fpc";
    /**
     * Preferences key for the product id that showItemOnStartUp stores and onStoreLoaded reads
     * back to reopen that item.
     */
    private static final String PRODUCT_ID_KEY = "PRODUCT_ID_KEY";

    @Inject
    Network network;
    @Inject
    DealFacade dealFacade;
    @Inject
    VisitRepository visitRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    FPCRepo fpcRepo;
    @Inject
    HintsHelper hintsHelper;
    @Inject
    ToolTip.Builder toolTipBuilder;
    @Inject
    Gson gson;
    @Inject
    StringManager stringManager;
    @Inject
    ItemViewModelFactory itemViewModelFactory;
    @Inject
    ShoppingListRepo shoppingListRepo;
    @Inject
    SharedPreferences preferences;

    public static ShoppingFragment newInstance() {
        return new ShoppingFragment();
    }

    /**
     * Tooltip currently on screen, if any; it is removed before a new one is shown and when the
     * scanner goes to sleep.
     */
    private ToolTip toolTip;

    @BindView(R.id.scanner)
    BarcodeScanner scanner;
    @BindView(R.id.shopping_points_earned)
    View pointsEarned;

    @BindView(R.id.shopping_points_earned_container)
    View pointsEarnedContainer;

    @BindView(R.id.shopping_fragment_root)
    RelativeLayout shoppingFragmentRoot;

    @BindView(R.id.loading_indicator)
    View loadingIndicator;

    /**
     * Binding for the item card, inflated lazily by showItemView; it is null whenever no card is
     * shown, and several handlers treat null as exactly that.
     */
    private ListItemItemBinding itemBinding;
    /**
     * Releases itemEditorListener's button clicks; hideItemView unbinds it together with
     * itemBinding.
     */
    private Unbinder itemButterKnifeUnbinder;
    /**
     * Progress overlay added to the root while the location status is UNKNOWN;
     * determineDisplayForLocation removes it on the next status it applies.
     */
    private View verifyingLocationProgressBar;
    private ItemEditorListener itemEditorListener;
    /**
     * Last status applied by determineDisplayForLocation, which lets locationStatusChange skip
     * repeats.
     */
    private LocationStatus currentLocationStatus;

    @BindView(R.id.shopping_videos)
    View shoppingVideosView;
    @BindView(R.id.scanner_sleep_text)
    TextView scannerSleepText;
    @BindView(R.id.shopping_scanner_sleep)
    View scannerSleepView;
    @BindView(R.id.shopping_item_container)
    FrameLayout itemView;

    private VisitSummaryFragment visitSummaryFragment;

    /**
     * Visit from the latest visit event, or null when there is none; with null, a scale code shows
     * the no-weighable-item dialog.
     */
    private Visit currentVisit;
    private MainNavPresenter mainNavPresenter;
    private Listener listener;

    /**
     * Kept so a repeated MOCK or TOO_FAR status reuses the dialog already showing instead of
     * stacking another, and so IN_STORE can dismiss them.
     */
    private AlertDialog mockStoreDialog;
    private AlertDialog mustBeInStoreDialog;

    @BindView(R.id.shopping_points_num_trip_bonus)
    TextView numTripBonusTextView;
    @BindView(R.id.shopping_trip_bonus)
    View shoppingTripBonusView;
    @BindView(R.id.shopping_trip_bonus_points_text)
    TextView shoppingTripBonusTextView;
    @BindView(R.id.shopping_points_earned_text)
    TextView pointsEarnedText;

    /**
     * Config flag; when false, no point animation of either kind runs.
     */
    @BindBool(R.bool.points_enable) boolean isPointsEnabled;
    /**
     * Config flag that gates the special-handling tooltip in showItemView.
     */
    @BindBool(R.bool.scan_coachmark_enable) boolean isScanCoachmarkEnabled;

    /**
     * Scanner sleep delay used when the preference was never set: 15000 ms, which is 15 seconds.
     */
    private static final int SCANNER_TIMEOUT_MS_DEFAULT = 15000;

    //Shopping list nested fragment
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    /**
     * Constraints of the layout as inflated; reapplied to collapse the list.
     */
    private ConstraintSet originalSet;
    /**
     * Constraints that expand the list container; applied when the list is shown.
     */
    private ConstraintSet newSet;
    private NestedShoppingListAdapter adapter;
    /**
     * True while the list is expanded; beginShoppingListTransition flips it after each toggle.
     */
    private boolean isShoppingListShowing;
    /**
     * Lists from the last successful zip emission; shoppingListUpdateEvent edits and saves these
     * same objects.
     */
    private List<ShoppingList> shoppingLists;
    /**
     * Subscription to the list and deal stream, disposed in onDestroyView so it stops updating
     * views that are gone.
     */
    private Disposable shoppingListDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to add the manual-entry item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        // Dagger injection runs before super.onAttach, so the injected fields exist before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Fails fast on the wrong host, because listener and mainNavPresenter are used afterwards
        // without null checks.
        if(!(getActivity() instanceof  MainHost)) {
            throw new IllegalStateException("Activity must implement MainHost");
        }
        if(!(getActivity() instanceof Listener)) {
            throw new IllegalStateException("Activity must implement listener");
        }
        listener = (Listener) getActivity();
        mainNavPresenter = ((MainHost)getActivity()).getMainNavPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        // Binds the @BindView fields and @OnClick handlers; initShoppingList needs recyclerView
        // and constraintLayout to be bound already.
        ButterKnife.bind(this, view);
        initShoppingList(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Restores the visit saved by onSaveInstanceState; the key is only present after
        // recreation with a non-null visit.
        if(savedInstanceState != null) {
            currentVisit = (Visit) savedInstanceState.getSerializable(VISIT_KEY);
        }
        // Child fragment declared in the layout; doAddItemPointAnimation uses its points position
        // as the animation target.
        visitSummaryFragment = (VisitSummaryFragment) getChildFragmentManager().findFragmentById(R.id.visit_summary_fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        if(savedInstanceState != null) {
            currentVisit = (Visit) savedInstanceState.getSerializable(VISIT_KEY);
        }
        // Passes this fragment to the scanner both as host and as BarcodeScanner.Listener, so
        // scans reach onScan.
        scanner.setHost(this, this);
    }

    /**
     * Posts the repeated steps that make the trip-bonus text count up.
     */
    final Handler pointAnimationHandler = new Handler();

    @Override
    public void onStart() {
        super.onStart();
        // Registers the @Subscribe handlers below; they receive nothing after onStop unregisters
        // them.
        AbstractFetchApplication.eventRegister(this);

        // Location UI and the visit load wait until the host has a store. Otherwise the host runs
        // them once its store has loaded.
        if(listener.isStoreLoaded()) {
            onStoreLoaded();
        }

        // Hides the tutorial videos entry once the user has more than 3 completed visits, so 4 or
        // more; a null count leaves it showing.
        if(listener.getNumCompletedVisits() != null && listener.getNumCompletedVisits() > 3) {
            shoppingVideosView.setVisibility(View.GONE);
        }

        // The tutorial dialog shows at most once: only on a first visit (0 completed) that has a
        // welcome video id, and the hint is disabled right after.
        if(hintsHelper.shouldShowHint(R.string.shop_learn_dialog_key)) {
            if(userRepository.getNumCompletedVisits() != null && userRepository.getNumCompletedVisits() == 0
                    && ((MainActivity)getActivity()).getWelcomeVideoId() != null) {
                ShoppingTutorialDialog.newInstance().show(getActivity().getSupportFragmentManager(), null);
                hintsHelper.disableHint(R.string.shop_learn_dialog_key);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the beep and sleep preferences and re-arms the sleep timer before scanning
        // restarts.
        refreshScannerSettings();
        refreshScanner();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.shopping_fragment_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.manually_add_item: {
                // Scanning pauses while the manual barcode dialog is open; onDismissed restarts
                // it.
                scanner.stopScanning();
                // Number-only input; a confirmed entry comes back through onButtonClicked.
                new SimpleEditTextDialogFragment.Builder()
                        .withTitle(stringManager.getString(R.string.item_manual_title_dialog))
                        .withInputType(InputType.TYPE_CLASS_NUMBER)
                        .withPositiveText(getString(R.string.item_manual_add_dialog))
                        .build()
                        .show(getChildFragmentManager(), null);
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera and cancels any pending sleep so the timer cannot fire while the
        // fragment is paused.
        stopScanner();
    }

    @Override
    public void onStop() {
        super.onStop();
        AbstractFetchApplication.eventUnRegister(this);
        // Drops every request tagged VOLLEY_TAG so their callbacks do not touch the views of a
        // stopped fragment.
        network.cancelAllWithTag(VOLLEY_TAG);
        // If an item card is showing, its product id is stored so the next onStoreLoaded reopens
        // it and the unweighed-item hint can show again.
        if(itemBinding != null && itemBinding.getItem() != null && itemBinding.getItem().getProduct() != null){
            showItemOnStartUp(hintsHelper, preferences, itemBinding.getItem().getProduct().getId());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle saveState){
        super.onSaveInstanceState(saveState);
        // Only a non-null visit is saved; on restore the key is then missing and currentVisit
        // stays null.
        if(currentVisit != null) {
            saveState.putSerializable(VISIT_KEY, currentVisit);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the list and deal subscription before the views it updates are released.
        if(shoppingListDisposable != null) {
            shoppingListDisposable.dispose();
            shoppingListDisposable = null;
        }
    }

    //Shopping List
    private void initShoppingList(View v){
        // Alpha 135 out of 255 makes the list panel background about 53% opaque.
        v.findViewById(R.id.recycler_view_container).getBackground().setAlpha(135);
        // zip pairs the n-th shopping-list emission with the n-th deals emission, so every result
        // needs one of each; the deals are for the store that is current when this runs.
        shoppingListDisposable = Observable.zip(shoppingListRepo.getShoppingListsObservable(), dealFacade.getDeals(userRepository.getCurrentStoreId()).toObservable(),
                (listResponse, dealResponse) -> {
                    List<ShoppingListItemViewModel> list = new ArrayList<>();
                    // If either response failed, the result is an empty list, which empties the
                    // adapter.
                    if (listResponse.isSuccessful() && dealResponse.isSuccessful()) {
                        shoppingLists = listResponse.getResponse();
                        for (ShoppingList shoppingList : shoppingLists) {
                            for (ShoppingList.Item item : shoppingList.getItems()) {
                                ShoppingListItemViewModel viewModel = new ShoppingListItemViewModel(item);
                                PriceAdjustment[] deals = dealResponse.getResponse();
                                // An item is a deal when any deal's description exactly equals its
                                // label; a deal described "Milk" marks an item labelled "Milk" but
                                // not one labelled "milk".
                                for (PriceAdjustment deal : deals){
                                    if (deal.getDescription().equals(viewModel.getItem().getLabel())){
                                        viewModel.setIsDeal(true);
                                    }
                                }
                                list.add(viewModel);
                            }
                        }
                    }
                    return list;
                })
                .subscribe(viewModels -> {
                    // The empty-state text is only hidden here; beginShoppingListTransition
                    // decides when it is shown.
                    if (!viewModels.isEmpty()){
                        v.findViewById(R.id.nested_shopping_list_empty_text).setVisibility(View.INVISIBLE);
                    }
                    adapter.setShoppingList(viewModels);
                    adapter.notifyDataSetChanged();
                });

        adapter = new NestedShoppingListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Snapshot of the inflated constraints, taken before any change, so collapsing restores
        // them exactly.
        originalSet = new ConstraintSet();
        originalSet.clone(constraintLayout);

        newSet = new ConstraintSet();
        // This set starts empty and only constrains the list container, centered in the parent.
        newSet.clear(R.id.recycler_view_container);
        newSet.centerVertically(R.id.recycler_view_container, ConstraintSet.PARENT_ID);
        newSet.centerHorizontally(R.id.recycler_view_container, ConstraintSet.PARENT_ID);
        newSet.constrainMaxHeight(R.id.recycler_view_container, 0);
        newSet.constrainMaxWidth(R.id.recycler_view_container, 0);

    }

    @OnClick({R.id.show_shopping_list_button, R.id.minimize_shopping_list_button})
    public void beginShoppingListTransition(){
        // Hidden first; it is shown again below only when an empty list is expanded.
        getView().findViewById(R.id.nested_shopping_list_empty_text).setVisibility(View.INVISIBLE);
        // Has to come before the visibility and constraint changes so that all of them animate as
        // one transition.
        TransitionManager.beginDelayedTransition(constraintLayout);

        if(isShoppingListShowing) {
            getView().findViewById(R.id.show_shopping_list_button).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.recycler_view).setVisibility(View.INVISIBLE);
            getView().findViewById(R.id.minimize_shopping_list_button).setVisibility(View.INVISIBLE);
            originalSet.applyTo(constraintLayout);
        } else {
            getView().findViewById(R.id.show_shopping_list_button).setVisibility(View.INVISIBLE);
            getView().findViewById(R.id.recycler_view).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.minimize_shopping_list_button).setVisibility(View.VISIBLE);
            // When the adapter is empty, expanding shows the empty-state text inside the panel.
            if (recyclerView.getAdapter().getItemCount() == 0){
                getView().findViewById(R.id.nested_shopping_list_empty_text).setVisibility(View.VISIBLE);
            }
            newSet.applyTo(constraintLayout);
        }

        // Flipped last, so the branch above acts on the state from before this click.
        isShoppingListShowing = !isShoppingListShowing;
    }

    /**
     * The start work that needs the host's store: the location UI and the visit load.
     */
    public void onStoreLoaded() {
        // Product id stored by showItemOnStartUp in an earlier onStop, or null; it is read before
        // the visit request so the response can reopen that item.
        String productId = preferences.getString(PRODUCT_ID_KEY, null);
        // Applies the host's current location status before the visit request starts.
        determineDisplayForLocation(listener.getLocationStatus());
        getOrCreateVisit(productId);
    }

    private void getOrCreateVisit(@Nullable String productId) {
        // Stays visible until the request answers, whether with a visit or an error.
        loadingIndicator.setVisibility(View.VISIBLE);
        visitRepository.getOrCreateVisit(userRepository.getCurrentStoreId(), new OnResponseListener<Visit>() {
            @Override
            public void onResponse(Visit visit) {
                loadingIndicator.setVisibility(View.GONE);

                // Reopens the saved product if the visit still holds it, with no points animation;
                // the first match ends the search.
                if(productId != null) {
                    for(Product product : visit.getProducts()) {
                        if(productId.equals(product.getId())) {
                            showItemView(product, false);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError() {
                loadingIndicator.setVisibility(View.GONE);
            }
        }, VOLLEY_TAG);
    }

    @Subscribe
    public void createVisitEvent(CreateVisitEvent event) {
        // An event without a visit does nothing.
        if(event.getVisit() != null){
            Visit visit = event.getVisit();
            // Animates only a positive bonus, and only with points enabled. Counting starts from
            // the points before the bonus: 200 available with a 50 bonus counts from 150 up to
            // 200.
            if(visit.getPointsBonus() > 0 && isPointsEnabled){
                createVisitPointAnimation(visit.getPointsBonus(),
                        visit.getPointsAvailable() - visit.getPointsBonus(),
                        visit.getNumUserVisitsAtStore());
            }
        }
    }

    @Subscribe
    public void visitEvent(VisitEvent visitEvent) {
        // A null event visit gets an empty id, so it can be compared against currentVisit without
        // a null check.
        String eventVisitId = visitEvent.getVisit() == null ? "" : visitEvent.getVisit().getId();
        // A visit that differs from the current one, or any cancel, clears the visit and hides the
        // item card.
        if((currentVisit != null && !eventVisitId.equals(currentVisit.getId())) || visitEvent instanceof CancelVisitEvent) {
            currentVisit = null;
            hideItemView();
        } else {
            currentVisit = visitEvent.getVisit();
            // Resets the animation baseline to the points already earned, so a later add animates
            // only newly earned points.
            previousSumPointValue = currentVisit == null ? 0 : currentVisit.getPointsEarned();
            if(currentVisit == null) {
                hideItemView();
            }
        }
    }

    @Subscribe
    public void confirmCouponVisitEvent(ConfirmCouponVisitEvent event) {
        // The visit is replaced even when null, and in that case the card is not updated.
        currentVisit = event.getVisit();
        if(currentVisit == null) {
            return;
        }

        // With no item card there is nothing to refresh.
        if(itemBinding == null) {
            return;
        }
        // Re-shows the card with the matching product from the updated visit, so it reflects the
        // coupon; no points animation runs.
        String id = itemBinding.getItem().getProduct().getId();
        for (Product product : currentVisit.getProducts()) {
            if (id.equals(product.getId())) {
                showItemView(product, false);
                return;
            }
        }
    }

    /**
     * EventBus delivers priority 1 ahead of priority-0 subscribers in the same thread mode.
     */
    @Subscribe(priority = 1)
    public void addItemEvent(AddedItemEvent addItemEvent) {
        // A null visit hides the card; a visit without an added product only updates currentVisit.
        currentVisit = addItemEvent.getVisit();
        if (currentVisit != null) {
            Product product = addItemEvent.getAddedItem();
            if(product != null) {
                showItemView(product, true);
            }
        } else {
            hideItemView();
        }
    }

    @Subscribe
    public void updateItemEvent(UpdateItemWithQuantity updateItemWithQuantity) {
        // Quantity changes re-show the item without a points animation and leave currentVisit as
        // it is.
        showItemView(updateItemWithQuantity.getUpdateQuantityItem(), false);
    }

    @Subscribe(priority = 1)
    public void updateItemEvent(UpdateItemWithWeightEvent updateItemWithWeightEvent) {
        // Takes the event's visit before showItemView, so a points animation compares against the
        // updated points.
        currentVisit = updateItemWithWeightEvent.getVisit();
        showItemView(updateItemWithWeightEvent.getUpdateWeighItem(), true);
    }

    @Subscribe
    public void itemRemoveEvent(RemovedItemEvent removedItemEvent) {
        // Any removed-item event hides the card, whichever item was removed.
        hideItemView();
    }

    //Shopping list nested transition
    @Subscribe
    public void shoppingListUpdateEvent(ShoppingListItemUpdateEvent event){
        // In each list, the first item with the event's id takes the new status and that whole
        // list is saved on the io thread; matching items in other lists are saved as well.
        for (ShoppingList shoppingList : shoppingLists){
            for (ShoppingList.Item item : shoppingList.getItems()){
                if (event.getViewModel().getId().equals(item.getId())){
                    item.setItemStatus(event.getViewModel().getItem().getItemStatus());
                    shoppingListRepo.updateShoppingList(shoppingList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                    break;
                }
            }
        }
    }

    /**
     * Points earned as of the last animation or visit event; the next add animates only the
     * difference.
     */
    private int previousSumPointValue = 0;
    private void doAddItemPointAnimation() {
        numTripBonusTextView.setVisibility(View.GONE);
        // With a baseline of 120 and 150 now earned, 30 is animated; zero or a drop animates
        // nothing but still moves the baseline.
        int pointDifference = currentVisit.getPointsEarned() - previousSumPointValue;
        if(pointDifference > 0) {
            int[] pointsEarnedLocation = new int[2];
            // The text's screen y is negated below, so the badge moves up by that distance.
            pointsEarnedText.getLocationOnScreen(pointsEarnedLocation);
            // The summary fragment's points position is used as the horizontal delta.
            int destX = (int) visitSummaryFragment.getPointsEarnedXCoordinate();
            createAnimation(pointDifference, destX, -pointsEarnedLocation[1], new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    pointsEarnedContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pointsEarnedContainer.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // Updated whether or not anything was animated.
        previousSumPointValue = currentVisit.getPointsEarned();
    }

    /**
     * Slides in the trip-bonus banner and flies the bonus badge toward the bonus text. Meanwhile
     * the text counts from currentNumberOfPoints up to currentNumberOfPoints + bonusPoints.
     */
    private void createVisitPointAnimation(int bonusPoints, int currentNumberOfPoints, int numVisitAtStore) {
        // Made visible before the post, so the view is laid out by the time the posted code
        // measures it.
        shoppingTripBonusView.setVisibility(View.VISIBLE);
        numTripBonusTextView.setVisibility(View.VISIBLE);
        // post runs after layout, so getLocationOnScreen and getMeasuredWidth below return real
        // values.
        shoppingTripBonusView.post(() -> {
            int numTripBonusResource;
            // Store visit counts 0 to 4 pick the first to fifth bonus string; 5 or more, or a
            // negative count, pick the default.
            switch (numVisitAtStore){
                case 0:
                    numTripBonusResource = R.string.shop_tripbonus1;
                    break;
                case 1:
                    numTripBonusResource = R.string.shop_tripbonus2;
                    break;
                case 2:
                    numTripBonusResource = R.string.shop_tripbonus3;
                    break;
                case 3:
                    numTripBonusResource = R.string.shop_tripbonus4;
                    break;
                case 4:
                    numTripBonusResource = R.string.shop_tripbonus5;
                    break;
                default:
                    numTripBonusResource = R.string.shop_tripbonus_default;
            }
            numTripBonusTextView.setText(stringManager.getString(numTripBonusResource));
            shoppingTripBonusTextView.setText(getString(R.string.shop_deal_points_available, currentNumberOfPoints));

            shoppingTripBonusView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_down));

            int[] bonusTextLocation = new int[2];
            shoppingTripBonusTextView.getLocationOnScreen(bonusTextLocation);
            int measuredWidth = shoppingTripBonusTextView.getMeasuredWidth();
            // Aims five-sixths of the way across the bonus text: x 100 and width 300 give 100 +
            // 300 - 50 = 350.
            int destX = bonusTextLocation[0] + measuredWidth - (measuredWidth/6);
            createAnimation(bonusPoints, destX, -bonusTextLocation[1], new Animation.AnimationListener() {
                // Running total added to the displayed points; the runnable re-posts itself 1 ms
                // later until it finishes.
                int loopCounter = 0;
                boolean hasAnimationEnded = false;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Stops counting without rescheduling if the fragment is no longer
                        // visible.
                        if(isVisible()) {
                            // Counts in steps of 11: a 50 bonus shows +11, +22, +33 and +44, then
                            // 55 ends the loop and the exact total is written.
                            loopCounter += 11;
                            if(loopCounter < bonusPoints && !hasAnimationEnded) {
                                shoppingTripBonusTextView.setText(getString(R.string.shop_trip_bonus, currentNumberOfPoints + loopCounter));
                                pointAnimationHandler.postDelayed(this, 1);
                            } else {
                                shoppingTripBonusTextView.setText(getString(R.string.shop_trip_bonus, currentNumberOfPoints + bonusPoints));
                                pointAnimationHandler.removeCallbacks(null);
                            }
                        }
                    }
                };
                @Override
                public void onAnimationStart(Animation animation) {
                    pointsEarnedContainer.setVisibility(View.VISIBLE);
                    // Counting starts as the badge starts moving.
                    pointAnimationHandler.postDelayed(runnable, 1);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pointsEarnedContainer.setVisibility(View.INVISIBLE);
                    // Stops the counter from writing intermediate values over the final total set
                    // below.
                    hasAnimationEnded = true;
                    pointAnimationHandler.removeCallbacks(null);
                    shoppingTripBonusTextView.setText(getString(R.string.shop_trip_bonus, currentNumberOfPoints + bonusPoints));
                    Animation slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_up);
                    // The slide-out lasts as long as the point animation.
                    slideOutAnimation.setDuration(pointAnimationDuration);
                    slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Set to GONE only after the slide-out finishes, so the banner leaves
                            // the layout once it is off screen.
                            shoppingTripBonusView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    shoppingTripBonusView.startAnimation(slideOutAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        });
    }

    /**
     * Duration in ms for both parts of the badge animation and for the bonus slide-out.
     */
    @BindInt(R.integer.point_animation_duration_ms)
    int pointAnimationDuration;

    /**
     * Writes pointsToDisplay on the badge, then shrinks it from full size to nothing while moving
     * it by the given deltas. The listener receives the set's start and end.
     */
    private void createAnimation(int pointsToDisplay, int toXDelta, int toYDelta, Animation.AnimationListener animationListener) {
        pointsEarnedContainer.setVisibility(View.VISIBLE);
        pointsEarnedText.setText(Integer.toString(pointsToDisplay));
        AnimationSet animationSet = new AnimationSet(false);
        // Keeps the shrunk and moved end state, so the badge does not jump back before the
        // listener hides the container.
        animationSet.setFillAfter(true);
        // With no pivot given, scaling is around the view's top-left corner.
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f);
        scale.setDuration(pointAnimationDuration);
        TranslateAnimation trans = new TranslateAnimation(0.0f, toXDelta, 0.0f, toYDelta);
        trans.setDuration(pointAnimationDuration);
        // Sizes the set against the badge and its container before it starts.
        animationSet.initialize(pointsEarned.getWidth(), pointsEarned.getHeight(), pointsEarnedContainer.getWidth(), pointsEarnedContainer.getHeight());
        animationSet.addAnimation(scale);
        animationSet.addAnimation(trans);
        animationSet.setAnimationListener(animationListener);
        pointsEarned.startAnimation(animationSet);
    }

    @OnClick(R.id.shopping_videos)
    public void watchTutorialsOnClick() {
        // Posts an event named pressed_shopping_watchvideo before opening the tutorials.
        AbstractFetchApplication.eventPost(new LeanplumEvent("pressed_shopping_watchvideo"));
        mainNavPresenter.goToTutorialsHelpActivity();
    }

    @OnClick(R.id.shopping_scanner_sleep)
    public void scannerSleepViewOnClick() {
        // Tapping the sleep overlay re-arms the timer and resumes scanning.
        refreshScannerSettings();
        refreshScanner();
    }

    @OnClick(R.id.scanner_sleep_change_time)
    public void scannerSleepChangeTimeOnClick() {
        DialogFragment frag = new ScannerSleepDialogFragment();
        frag.show(getChildFragmentManager(), null);
    }

    @Override
    public void onSleepTimeSelected(int selectedTimeMillis) {
        // Stored under the key that refreshScannerSettings and the sleep runnable read; apply then
        // takes effect in the refresh below.
        preferences.edit()
                .putInt(getString(R.string.scanner_sleep_time), selectedTimeMillis)
                .apply();
        refreshScannerSettings();
        refreshScanner();
    }

    public void stopScanner() {
        // stopScanning runs on a new thread so this call returns at once; the sleep timer is
        // cancelled right away on the calling thread.
        new Thread(() -> scanner.stopScanning())
                .start();
        handler.removeCallbacks(scannerSleepRunnable);
    }



    /**
     * Handler for the scanner sleep timer; only refreshScannerSettings schedules it, and both
     * refreshScannerSettings and stopScanner cancel it.
     */
    private final Handler handler = new Handler();
    private final Runnable scannerSleepRunnable = new Runnable() {
        @Override
        public void run() {
            // A timer that fires while the fragment is hidden does nothing; the next refresh
            // schedules it again.
            if(isVisible()) {
                scanner.stopScanning();
                if(toolTip != null) {
                    toolTip.removeTooltip();
                }

                int scannerSleepTime = preferences.getInt(getString(R.string.scanner_sleep_time), SCANNER_TIMEOUT_MS_DEFAULT);
                String title = stringManager.getString(R.string.scanner_sleep_after) + " ";
                // Only the four listed values add a seconds count; any other stored value leaves
                // just the prefix.
                switch (scannerSleepTime) {
                    case 15000:
                        title += getString(R.string.scanner_sleep_seconds, 15);
                        break;
                    case 30000:
                        title += getString(R.string.scanner_sleep_seconds, 30);
                        break;
                    case 45000:
                        title += getString(R.string.scanner_sleep_seconds, 45);
                        break;
                    case 60000:
                        title += getString(R.string.scanner_sleep_seconds, 60);
                        break;
                }
                scannerSleepText.setText(title);
                scannerSleepView.setVisibility(View.VISIBLE);
            }
        }
    };

    private void refreshScannerSettings() {
        scannerSleepView.setVisibility(View.GONE);
        // Beep defaults to on when the preference was never set.
        boolean isBeepActive = preferences.getBoolean(getString(R.string.scanner_beep_active_bool), true);
        scanner.setBeep(isBeepActive);

        // Cancels any pending sleep before possibly scheduling a new one, so at most one is
        // pending at a time.
        handler.removeCallbacks(scannerSleepRunnable);
        boolean isScannerSleepActive = preferences.getBoolean(getString(R.string.scanner_sleep_active_bool), true);
        if(isScannerSleepActive) {
            // Sleep is on unless the preference turns it off, and the delay defaults to 15000 ms.
            int scannerSleepTime = preferences.getInt(getString(R.string.scanner_sleep_time), SCANNER_TIMEOUT_MS_DEFAULT);
            handler.postDelayed(scannerSleepRunnable, scannerSleepTime);
        }
    }

    public void refreshScanner() {
        // Posted to the scanner view so it runs on the main thread after pending layout, and only
        // if the fragment is still visible at that point.
        scanner.post(() -> {
            if(isVisible()) {
                scannerSleepView.setVisibility(View.GONE);
                scanner.startScanning();
            }
        });
    }

    @Override
    public void onScan(Barcode barcode) {
        Timber.d("frag:didScan");
        addItem(barcode);
    }

    private void addItem(Barcode barcode) {
        // Codes are comma-separated: a single field is a plain barcode, otherwise the first field
        // picks the kind. "scale,1.25" weighs 1.25 and "fpc,X1" looks up X1; two or more fields
        // with any other first field are ignored.
        String[] barcodeValues = barcode.getData().split(",");
        if (barcodeValues.length == 1){
            // item
            addItemToCart(barcodeValues[0]);
        } else if (SCALE_BARCODE_PREFIX.equals(barcodeValues[0])) {
            // Collects the weighed products of the current visit as candidates for the scanned
            // weight.
            ArrayList<WeightRequiredProduct> itemWeighList = new ArrayList<>();
            if (currentVisit != null) {
                for (Product product : currentVisit.getProducts()) {
                    if (product.isWeighedItem()) {
                        itemWeighList.add((WeightRequiredProduct) product);
                    }
                }
            }
            if (currentVisit == null || itemWeighList.isEmpty()){
                new AlertDialog.Builder(getContext())
                        .setTitle(stringManager.getString(R.string.no_weighable_item_title))
                        .setMessage(stringManager.getString(R.string.no_weighable_item_message))
                        .setPositiveButton(R.string.no_weighable_item_button, null)
                        .show();
            } else {
                // parseDouble throws NumberFormatException if the second field is not a number.
                double weightScanned = Double.parseDouble(barcodeValues[1]);
                // With one candidate, the weight is applied directly; with several, a weigh screen
                // lets the user choose.
                if (itemWeighList.size() == 1){
                    visitRepository.updateItemWithWeight(itemWeighList.get(0).getBarcode(), weightScanned).setTag(VOLLEY_TAG);
                } else if (itemWeighList.size() > 1){
                    mainNavPresenter.goToWeigh(itemWeighList, weightScanned);
                }
            }
        } else if(FPC_BARCODE_PREFIX.equals(barcodeValues[0])) {
            // runOnUiThread keeps this view change on the main thread, whatever thread delivered
            // the scan.
            getActivity().runOnUiThread(() -> loadingIndicator.setVisibility(View.VISIBLE));
            fpcRepo.getFPC(barcodeValues[1], userRepository.getCurrentStoreId(), new OnResponseListener<FPC>() {
                @Override
                public void onResponse(FPC fpc) {
                    loadingIndicator.setVisibility(View.GONE);
                    // A result with exactly one product adds it to the cart at once; none,
                    // several, or a null list opens the lookup result screen instead.
                    if (fpc.getProducts() != null && fpc.getProducts().size() == 1){
                        loadingIndicator.setVisibility(View.VISIBLE);
                        visitRepository.addItemById(fpc.getProducts().get(0).getItemLocationId(),
                                new VisitRepository.AddItemListener(gson, getResources()) {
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
                    } else {
                        mainNavPresenter.goToFPC(fpc);
                    }
                }

                @Override
                public void onError() {
                    loadingIndicator.setVisibility(View.GONE);
                }
            }).setTag(VOLLEY_TAG);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Scanning restarts only when the scanner's permission handling returns true.
        if(scanner.onPermissionResult(permissions, grantResults)) {
            scanner.startScanning();
        }
    }


    @Override
    public void onButtonClicked(boolean positive, String barcode) {
        // Acts only on the positive button: posts a manual_barcode event carrying the typed
        // barcode, then adds it like a scan.
        if(positive) {
            Map<String, Object> leanplumParams = new HashMap<>();
            leanplumParams.put("barcode", barcode);
            AbstractFetchApplication.eventPost(new LeanplumEvent("manual_barcode", leanplumParams));
            addItemToCart(barcode);
        }
    }

    @Override
    public void onDismissed() {
        // Resumes scanning after the dialog closes, unless the sleep overlay is up.
        if(scannerSleepView.getVisibility() != View.VISIBLE) {
            scanner.startScanning();
        }
    }

    protected void addItemToCart(String barcode) {
        LocationStatus locationStatus = listener.getLocationStatus();
        // While location presence is active, only IN_STORE and GEOFENCING_NOT_APPLICABLE let an
        // add through; any other status shows its location UI instead. While it is inactive, every
        // add goes through.
        if(listener.isLocationPresentActive() && locationStatus != LocationStatus.GEOFENCING_NOT_APPLICABLE && locationStatus != LocationStatus.IN_STORE) {
            // not in store
            getActivity().runOnUiThread(() -> determineDisplayForLocation(locationStatus));
        } else {
            loadingIndicator.setVisibility(View.VISIBLE);
            // Adds the barcode for the current store; the listener handles only the
            // duplicate-weighed case and hides the indicator on completion.
            visitRepository.addItem(userRepository.getCurrentStoreId(), barcode, new VisitRepository.AddItemListener(gson, getResources()) {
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
        }
    }

    /**
     * Delivered on the main thread; a status equal to the last one applied is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationStatusChange(LocationStatus locationStatus) {
        if(locationStatus != currentLocationStatus) {
            determineDisplayForLocation(locationStatus);
        }
    }

    public void determineDisplayForLocation(@NonNull LocationStatus locationStatus) {
        // While hidden, nothing happens and the status is not recorded, so the same status
        // arriving later is still applied.
        if(isVisible()) {
            currentLocationStatus = locationStatus;

            // Any earlier progress overlay is removed first, so at most one is present and each
            // applied status clears it.
            if(verifyingLocationProgressBar != null && shoppingFragmentRoot.findViewById(verifyingLocationProgressBar.getId()) != null) {
                shoppingFragmentRoot.removeView(verifyingLocationProgressBar);
                verifyingLocationProgressBar = null;
            }

            switch (locationStatus) {
                case UNKNOWN:
                    if(verifyingLocationProgressBar == null) {
                        verifyingLocationProgressBar = getActivity().getLayoutInflater().inflate(R.layout.verifying_location_progress,
                            shoppingFragmentRoot, false);
                        shoppingFragmentRoot.addView(verifyingLocationProgressBar);
                    }
                    break;
                case PERMISSIONS_UNSATISFIED:
                    // This status and the next are handed back to the host to resolve.
                    listener.showLocationPermissionDialog();
                    break;
                case SETTINGS_CHANGE_UNAVAILABLE:
                    listener.refreshLocationPresenter();
                    break;
                case TOO_FAR:
                    // A new dialog is built only when none is showing, so repeated statuses do not
                    // stack dialogs.
                    if(mustBeInStoreDialog == null || !mustBeInStoreDialog.isShowing()) {
                        // The host must be a MainActivity to supply the store name for the
                        // message.
                        MainActivity activity = (MainActivity) getActivity();
                        mustBeInStoreDialog = new AlertDialog.Builder(getContext())
                                .setTitle(R.string.location_in_store_title)
                                .setMessage(getString(R.string.location_in_store_message, activity.getStoreName()))
                                .setPositiveButton(R.string.location_in_store_positive, null)
                                .show();
                    } else {
                        Timber.v("showMustBeInStoreDialog::is not null and showing");
                    }
                    break;
                case MOCK:
                    if(mockStoreDialog == null || !mockStoreDialog.isShowing()) {
                        mockStoreDialog = new AlertDialog.Builder(getContext())
                                .setMessage(R.string.location_mock_message)
                                .setPositiveButton(R.string.location_mock_positive, null)
                                .show();
                    } else {
                        Timber.v("mockLocationDialog::is not null and showing");
                    }
                    break;
                case IN_STORE:
                case GEOFENCING_NOT_APPLICABLE:
                    // Reaching the store, or not needing geofencing, closes any location dialog
                    // still open.
                    if(mockStoreDialog != null && mockStoreDialog.isShowing()) {
                        mockStoreDialog.dismiss();
                    }
                    if(mustBeInStoreDialog != null && mustBeInStoreDialog.isShowing()) {
                        mustBeInStoreDialog.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Shows or refreshes the card for product; allowPointsAnimation only has an effect when
     * neither tooltip below applies.
     */
    private void showItemView(Product product, boolean allowPointsAnimation) {
        if(!isPointsEnabled) {
            // config
            allowPointsAnimation = false;
        }

        // Every card update restarts the sleep timer.
        refreshScannerSettings();
        // The card layout is inflated and attached once; later calls only rebind the data and the
        // product.
        if(itemBinding == null) {
            itemBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                    R.layout.list_item_item, itemView, true);
            itemEditorListener = new ItemEditorListener();
            itemButterKnifeUnbinder = ButterKnife.bind(itemEditorListener, itemBinding.getRoot());
        }
        // The editor buttons act on this product, so it is replaced on every call.
        itemEditorListener.setProduct(product);

        itemView.setVisibility(View.VISIBLE);
        itemBinding.setEditMode(true);
        itemBinding.setItem(itemViewModelFactory.fromProduct(product));
        // Applies the new item now rather than on the next frame.
        itemBinding.executePendingBindings();

        // Clears any earlier tooltip so at most one points at the card.
        if(toolTip != null) {
            toolTip.removeTooltip();
        }

        String specialItemHandlingMessage = "";

        Timber.d("Product: " + product);

        // An age restriction takes precedence, and the special-handling codes are then not
        // checked.
        if (product.getRestrictedAge() > 0){
            specialItemHandlingMessage = stringManager.getString(R.string.meijer_special_age);
        } else {
            // Codes not listed below leave the message empty, so no special-handling tooltip is
            // shown.
            switch (product.getSpecialItemHandling()) {
                case 26:
                case 67:
                case 68:
                case 69:
                case 70:
                case 90:
                case 91:
                case 95:
                    specialItemHandlingMessage = stringManager.getString(R.string.meijer_special_2scan);
                    break;
                case 28:
                    specialItemHandlingMessage = stringManager.getString(R.string.meijer_special_bagalone);
                    break;
                case 30: // recalled item: warn and remove it from the cart
                    new AlertDialog.Builder(getActivity())
                            .setMessage(stringManager.getString(R.string.meijer_special_recalled))
                            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                            .show();
                    // The removal request carries VOLLEY_TAG, so onStop can cancel it too.
                    visitRepository.removeItem(product.getBarcode()).setTag(VOLLEY_TAG);
                    break;
                case 98:
                    specialItemHandlingMessage = stringManager.getString(R.string.meijer_special_security);
                    break;
            }
        }

        // At most one of three follows, in this order: the one-time weigh tooltip, the
        // special-handling tooltip when enabled and the message is not blank, or the points
        // animation.
        if(product.needsToBeWeighed() && hintsHelper.shouldShowHint(R.string.coach_mark_unweighed_item)) {
            toolTip = toolTipBuilder.withActivity(getActivity())
                    .withPointTo(itemView)
                    .withMessage(R.string.item_shopping_locate_scale)
                    .withAbove(true)
                    .show();
            // Disabled once shown; showItemOnStartUp resets it.
            hintsHelper.disableHint(R.string.coach_mark_unweighed_item);
        } else if(isScanCoachmarkEnabled && !StringsKt.isBlank(specialItemHandlingMessage)) {
            toolTip = toolTipBuilder.withActivity(getActivity())
                    .withPointTo(itemView)
                    .withPlainText()
                    .withMessage(specialItemHandlingMessage)
                    .withAbove(true)
                    .show();
        } else if(allowPointsAnimation) {
            // Reached only when no tooltip was shown and points are enabled.
            doAddItemPointAnimation();
        }
    }

    private void hideItemView() {
        // Restarts the sleep timer, as showItemView does.
        refreshScannerSettings();
        if(itemButterKnifeUnbinder != null) {
            // Detaches the editor's click listeners before the binding and its views are dropped.
            itemButterKnifeUnbinder.unbind();
            itemButterKnifeUnbinder = null;
        }
        if(itemBinding != null) {
            itemBinding.unbind();
            itemBinding = null;
        }
        itemEditorListener = null;

        // Removing the views makes the next showItemView inflate a fresh card.
        itemView.removeAllViews();
        itemView.setVisibility(View.GONE);
    }

    //Shopping list nested fragment
    static class Holder extends RecyclerView.ViewHolder {

        /**
         * Labels longer than this are shortened by ShopFetchUtil.shorten before display.
         */
        private static final int MAX_LEN = 40;

        @BindView(R.id.item_checked_image)
        ImageView checkedImage;
        @BindView(R.id.item_tag_image)
        ImageView tagImage;
        @BindView(R.id.item_name_text)
        StrikethroughTextView nameText;

        /**
         * The row's model, replaced in bind; the click handler toggles its status.
         */
        private ShoppingListItemViewModel viewModel;

        Holder(View view){
            super(view);
            // Binds the row's views and the checked-image click to this holder.
            ButterKnife.bind(this, view);
        }

        private void bind(ShoppingListItemViewModel viewModel){
            this.viewModel = viewModel;
            nameText.setText(ShopFetchUtil.shorten(viewModel.getItem().getLabel(), MAX_LEN));
            // Deals get the tag icon; otherwise it is cleared, because holders are reused for
            // other rows.
            if (viewModel.isDeal()){
                tagImage.setImageResource(R.drawable.tag_white);
            } else {
                tagImage.setImageDrawable(null);
            }
            updateCheckedState();
        }

        private void updateCheckedState(){
            // Checked shows an orange circle and a struck-through name; unchecked shows a white
            // circle and a plain name.
            if (viewModel.isChecked()){
                checkedImage.setImageResource(R.drawable.circle_orange);
                nameText.setIsStrikethrough(true);
            } else {
                checkedImage.setImageResource(R.drawable.circle_white);
                nameText.setIsStrikethrough(false);
            }
        }

        @OnClick(R.id.item_checked_image)
        public void onItemCheckedClick(){

            // Toggles between COMPLETE and INCOMPLETE, redraws the row, and posts the event that
            // shoppingListUpdateEvent saves.
            if (!viewModel.isChecked()){
                viewModel.getItem().setItemStatus(ShoppingList.ItemStatus.COMPLETE);
            } else {
                viewModel.getItem().setItemStatus(ShoppingList.ItemStatus.INCOMPLETE);
            }

            updateCheckedState();
            AbstractFetchApplication.eventPost(new ShoppingListItemUpdateEvent(viewModel));
        }
    }

    private class NestedShoppingListAdapter extends RecyclerView.Adapter<Holder>{

        /**
         * Starts empty so getItemCount works before the first emission arrives.
         */
        private List<ShoppingListItemViewModel> shoppingList = new ArrayList<>();

        public void setShoppingList(List<ShoppingListItemViewModel> shoppingList) {
            // Replaces the list reference only; callers must call notifyDataSetChanged afterwards,
            // as initShoppingList does.
            this.shoppingList = shoppingList;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nested_shopping_list, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position){
            holder.bind(shoppingList.get(position));
        }

        @Override
        public int getItemCount() {
            return shoppingList.size();
        }
    }

    /**
     * Shows a toolTip pointing to the item view on the next Shopping Lifecycle
     * @param productId The product ID of the product that you needs to be weighed
     */
    public static void showItemOnStartUp(HintsHelper hintsHelper, SharedPreferences preferences, String productId) {
        // apply writes in the background; onStoreLoaded reads this key on the next store load.
        preferences.edit()
                .putString(PRODUCT_ID_KEY, productId)
                .apply();
        // Resetting the hint lets the unweighed-item tooltip show again if the reopened product
        // needs weighing.
        hintsHelper.resetHint(R.string.coach_mark_unweighed_item);
    }

    /**
     * Handles clicks on the shown item's editor controls
     */
    class ItemEditorListener {
        /**
         * Product shown on the card; showItemView sets it before the buttons can be clicked.
         */
        private Product product;

        public void setProduct(Product product) {
            this.product = product;
        }

        @OnClick(R.id.item_increment)
        void itemIncrementOnClick() {
            // Every tap shows the quantity dialog and sends a +1 request.
            mainNavPresenter.showChangeItemQuantityDialog();
            AbstractFetchApplication.eventPost(new VisitLeanplumEvent("adjusted_item_quantity", visitRepository.getVisitId()));
            visitRepository.updateItemQuantity(product.getBarcode(), product.getQuantity() + 1).setTag(VOLLEY_TAG);
        }

        @OnClick(R.id.item_decrement)
        void itemDecrementOnClick() {
            mainNavPresenter.showChangeItemQuantityDialog();
            // Quantity never drops below 1 here: 3 becomes 2, but 1 stays 1, and only the delete
            // button removes the item.
            if(product.getQuantity() > 1) {
                AbstractFetchApplication.eventPost(new VisitLeanplumEvent("adjusted_item_quantity", visitRepository.getVisitId()));
                visitRepository.updateItemQuantity(product.getBarcode(), product.getQuantity() - 1).setTag(VOLLEY_TAG);
            }
        }

        @OnClick(R.id.item_delete)
        void itemRemoveOnClick() {
            // Singular button text for a quantity of 1, plural otherwise.
            int positiveButtonTextId = product.getQuantity() == 1 ? R.string.shopping_item_remove_item : R.string.shopping_item_remove_item_plural;
            String messageText = getString(R.string.shopping_item_remove, product.getName());
            new AlertDialog.Builder(getActivity())
                    .setMessage(messageText)
                    .setPositiveButton(positiveButtonTextId, (dialog, id) -> {
                        // The event and the removal happen only on confirm; cancel does nothing.
                        AbstractFetchApplication.eventPost(new VisitLeanplumEvent("deleted_item_from_cart", visitRepository.getVisitId()));
                        visitRepository.removeItem(product.getBarcode()).setTag(VOLLEY_TAG);
                    })
                    .setNegativeButton(R.string.shopping_item_cancel, null)
                    .create()
                    .show();
        }

        /**
         * Opens the details through the host, which must be a MainActivity.
         */
        @OnClick(R.id.item_more_information)
        void goToProductDetails() {
            ((MainActivity)getActivity()).goToProductDetails(product);
        }
    }

    /**
     * Contract the host activity must meet; onAttach checks it.
     */
    public interface Listener {
        LocationStatus getLocationStatus();
        boolean isLocationPresentActive();
        boolean isStoreLoaded();
        void refreshLocationPresenter();
        void showLocationPermissionDialog();
        /**
         * May return null; onStart then keeps the videos entry visible.
         */
        Integer getNumCompletedVisits();
    }
}
