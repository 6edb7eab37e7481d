/*
 * Shows and edits shopping lists in one reorderable RecyclerView. updateShoppingList flattens
 * shoppingLists into the items list, with incomplete entries first and a divider before the first
 * complete one, and the adapter renders items. Typed input, row and header clicks and the rename
 * dialog change the ShoppingList objects and then call updateShoppingList to rebuild items; drags
 * change items and priorities in place. On pause, each list goes to ShoppingListFacade as a create
 * when it has no id and as an update otherwise. Lists come from the network together with deals,
 * from the database by id, or start as a new empty list.
 */
package com.lanlevan.fragments.plan;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainHost;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.db.ShopFetchDBHelper;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.data.facade.ShoppingListFacade;
import com.lanlevan.databinding.ListShoppingItemHeaderBinding;
import com.lanlevan.databinding.ListShoppingListItemBinding;
import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.fragments.SimpleEditTextDialogFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.models.ShoppingList;
import com.lanlevan.viewModels.shoppingList.item.ShoppingListItemViewModel;
import com.lanlevan.viewModels.shoppingList.item.ShoppingListMarkerItem;
import com.lanlevan.viewModels.shoppingList.item.ShoppingListTitleDivider;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ShoppingListDetailFragment extends Fragment implements SimpleEditTextDialogFragment.SimpleListener {

    /**
     * Argument key for the id of the list to open. A null or empty id means no stored list is
     * opened by id.
     */
    private final static String SHOPPING_LIST_ID_KEY = "id_key";
    /**
     * Saved-state key for the label of the item being renamed while the rename dialog is open.
     */
    private final static String UPDATING_LABEL_KEY = "updating_label_key";

    /**
     * Tag that onStop uses to cancel this screen's network requests.
     */
    private final static String VOLLEY_TAG = "ShoppingListDetailFragment";

    @BindView(R.id.shopping_list_edittext) EditText editText;
    @BindView(R.id.shopping_items_lists) RecyclerView recyclerView;
    @BindBool(R.bool.single_list_enable) boolean isSingleListEnabled;
    @BindView(R.id.shopping_list_empty) View emptyView;
    @BindView(R.id.shopping_list_empty_something_went_wrong) View networkErrorView;
    @BindView(R.id.loading_indicator) LoaderFrameLayout loadingIndicator;

    @Inject ShopFetchDBHelper dbHelper;
    @Inject Network network;
    @Inject ShoppingListFacade shoppingListFacade;
    @Inject DealFacade dealFacade;
    @Inject UserRepository userRepository;
    @Inject StringManager stringManager;

    /**
     * Holds what the adapter shows: one view model per item plus at most one
     * ShoppingListTitleDivider. updateShoppingList rebuilds it, and drags reorder it in place.
     */
    private final List<ShoppingListMarkerItem> items = new ArrayList<>();
    /**
     * Holds the lower-cased labels of all shown items, used for case-insensitive duplicate checks
     * when adding or renaming an item.
     */
    private final Set<String> labelsForItems = new HashSet<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Subscription for the initial network load. It is kept apart from disposables so that it
     * survives onStop, and it is disposed only in onDestroyView.
     */
    private Disposable loadDisposable;
    private final ShoppingItemListAdapter adapter = new ShoppingItemListAdapter();

    /**
     * The item being renamed. It is set when the edit button is pressed and cleared once
     * onButtonClicked runs. After a restore it is a placeholder that carries only the label, which
     * is all the rename step matches on.
     */
    private ShoppingList.Item updatingItem;
    /**
     * The view model of the selected row. View models are recreated on every rebuild, so
     * updateShoppingList copies this one's selected state to the new model that has the same
     * label.
     */
    private ShoppingListItemViewModel selectedItem;
    /**
     * Becomes true once updateShoppingList has shown at least one item; until then onPause sends
     * nothing.
     */
    private boolean shouldSave = false;
    private List<ShoppingList> shoppingLists = new ArrayList<>();

    private MainNavPresenter mainNavPresenter;
    /**
     * Deals for the current store, loaded only in single-list mode. While it is null, no item is
     * marked as a deal.
     */
    private PriceAdjustment[] deals;

    public static ShoppingListDetailFragment newInstance(String shoppingListId) {
        Bundle args = new Bundle();
        args.putString(SHOPPING_LIST_ID_KEY, shoppingListId);
        ShoppingListDetailFragment fragment = new ShoppingListDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setHasOptionsMenu(true);
        // Only the label survives a restart, so the item is rebuilt as a placeholder with that
        // label; onButtonClicked needs nothing else from it.
        if (savedInstance != null && savedInstance.getString(UPDATING_LABEL_KEY) != null) {
            updatingItem = new ShoppingList.Item(null, savedInstance.getString(UPDATING_LABEL_KEY), 1, 0, ShoppingList.ItemStatus.INCOMPLETE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (updatingItem != null) {
            outState.putString(UPDATING_LABEL_KEY, updatingItem.getLabel());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_list_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because the view fields are used right below it.
        ButterKnife.bind(this, view);

        String shoppingListId = getArguments().getString(SHOPPING_LIST_ID_KEY);

        // In single-list mode with no id, all lists are loaded instead of one, and the method
        // returns before the other cases run.
        if (shoppingListId == null && isSingleListEnabled) {
            loadingIndicator.isLoading(true);
            // Load all lists together with the current store's deals
            loadDisposable = shoppingListFacade.getShoppingLists()
                    .zipWith(dealFacade.getDeals(userRepository.getCurrentStoreId()), (listResponse, dealResponse) -> {
                        // zipWith waits for both the lists and the deals before this runs. init
                        // and the adapter are set up only when both responses succeed; if either
                        // fails, the network error view is shown instead of the empty view.
                        loadingIndicator.isLoading(false);
                        if (dealResponse.isSuccessful() && listResponse.isSuccessful()) {
                            deals = dealResponse.getResponse();
                            shoppingLists.clear();
                            shoppingLists.addAll(listResponse.getResponse());
                            mainNavPresenter.changeToolbarToDetailedView(shoppingLists.get(0).getTitle());
                            init();
                            recyclerView.setAdapter(adapter);
                            updateShoppingList();
                        } else {
                            emptyView.setVisibility(View.GONE);
                            networkErrorView.setVisibility(View.VISIBLE);
                        }
                        // The combined value is unused; the subscriber only hides the loading
                        // indicator again.
                        return "";
                    })
                    .subscribe(response -> loadingIndicator.isLoading(false));
            return;
        }

        loadingIndicator.isLoading(false);
        init();
        // A null or empty id starts a new, unsaved list titled "fetch" and puts focus and the
        // keyboard on the text field. Its null id makes the next save create it.
        if (TextUtils.isEmpty(shoppingListId)) {
            shoppingLists.clear();
            shoppingLists.add(new ShoppingList(null, "fetch", new Date(), new ArrayList<>()));
            editText.requestFocus();
            AndroidHelper.showKeyboardWithActivity(getActivity());
        } else {
            // Otherwise the one list is read from the local database by its id.
            ShoppingList oneList = dbHelper.getShoppingList(shoppingListId);
            shoppingLists.clear();
            shoppingLists.add(oneList);
        }
        recyclerView.setAdapter(adapter);
        updateShoppingList();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach. The host activity must implement MainHost, whose
        // presenter changes the toolbar in onStart, onStop and after the network load.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (!(getActivity() instanceof MainHost)) {
            throw new IllegalStateException("Activity must implement MainHost");
        }
        mainNavPresenter = ((MainHost) getActivity()).getMainNavPresenter();
    }

    private void init() {
        // Runs only after the views are bound, and in the network path only after a successful
        // load. The cast fails unless the RecyclerView's layout manager is a LinearLayoutManager,
        // whose orientation sets the divider direction.
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(recyclerView.getContext(), ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Adds long-press drag reordering, which ItemTouchCallback handles.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
        itemTouchHelper.attachToRecyclerView(recyclerView);

        editText.addTextChangedListener(new MyTextWatcher());
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean consumed = false;

            String input = editText.getText().toString();
            // Only the Done or Next action with non-empty text adds anything; in every other case
            // false is returned and the editor handles the action itself.
            if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
                    && !TextUtils.isEmpty(input)) {
                consumed = true;

                // A label that is already shown, ignoring case, is not added again. The first
                // match gets one more of quantity and takes the typed spelling; for example,
                // typing "milk" over "Milk" with quantity 1 leaves "milk" with quantity 2.
                if (labelsForItems.contains(input.toLowerCase())) {
                    ShoppingList.Item item = getItem(input);
                    if (item != null) {
                        item.setQuantity(item.getQuantity() + 1);
                        item.setLabel(input);
                    }
                    editText.setText(null);
                    updateShoppingList();
                } else {
                    ShoppingList shopFetchShoppingList = findOrCreateShopFetchShoppingList();
                    // A new item's priority is its list's size negated, for example -3 for a list
                    // of three items. The sort then places it ahead of incomplete items whose
                    // priorities are 0 or more, and updateShoppingList renumbers all priorities
                    // afterwards.
                    ShoppingList.Item item = new ShoppingList.Item(null, input, 1, shopFetchShoppingList.getItems().size() * -1, ShoppingList.ItemStatus.INCOMPLETE);
                    shopFetchShoppingList.getItems().add(item);
                    editText.setText(null);
                    // Passing the label selects the new row.
                    updateShoppingList(input);
                }
            }
            return consumed;
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // The toolbar shows the list's title and Up while this view is in sight; onStop undoes it.
        if (!shoppingLists.isEmpty()) {
            mainNavPresenter.changeToolbarToDetailedView(shoppingLists.get(0).getTitle());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Changes are sent each time the fragment pauses, not as each edit happens.
        saveShoppingList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the toolbar change from onStart and the load, hides the keyboard, cancels
        // requests under this screen's tag and drops the save subscriptions.
        mainNavPresenter.changeToolbarToNonDetailedView();
        AndroidHelper.hideKeyboardWithActivity(getActivity());

        network.cancelAllWithTag(VOLLEY_TAG);

        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        // Disposing the load stops its callback from touching views after they are gone. The field
        // is null when the lists did not come from the network.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Returns the list shown when several lists are allowed (this view holds the one opened),
     * else the first list whose title is exactly "fetch". If none exists, it appends a new
     * unsaved one, which the next save will create.
     */
    private ShoppingList findOrCreateShopFetchShoppingList() {
        ShoppingList foundShoppingList = null;
        for (ShoppingList shoppingList : shoppingLists) {
            if (!isSingleListEnabled || shoppingList.getTitle().equals("fetch")) {
                foundShoppingList = shoppingList;
                break;
            }
        }

        if (foundShoppingList == null) {
            foundShoppingList = new ShoppingList(null, "fetch", new Date(), new ArrayList<>());
            shoppingLists.add(foundShoppingList);
        }
        return foundShoppingList;
    }

    private void saveShoppingList() {
        if (!shouldSave) return;
        loadingIndicator.isLoading(true);
        // Every save shares this consumer, so the indicator hides when the first response arrives,
        // even while other saves are still pending.
        Consumer<Response<ShoppingList>> consumer = response -> loadingIndicator.isLoading(false);
        for (ShoppingList shoppingList : shoppingLists) {
            // A list without an id has not been stored yet, so it is created; every other list is
            // updated.
            if (shoppingList.getId() == null) {
                disposables.add(shoppingListFacade.createShoppingList(shoppingList)
                        .subscribe(consumer));
            } else {
                disposables.add(shoppingListFacade.updateShoppingList(shoppingList)
                        .subscribe(consumer));
            }
        }
    }

    @Override
    public void onButtonClicked(boolean positive, String text) {
        // A negative answer only drops updatingItem.
        if (positive) {
            // A name already in use, ignoring case, is refused with a dialog, and nothing is
            // changed.
            if (labelsForItems.contains(text.toLowerCase())) {
                new android.support.v7.app.AlertDialog.Builder(getContext())
                        .setMessage(getString(R.string.list_item_duplicate, text))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            } else {
                // Every item in every list whose label exactly equals the stored label is renamed.
                // This is why a restored placeholder holding only the label is enough.
                for (ShoppingList shoppingList : shoppingLists) {
                    for (ShoppingList.Item item : shoppingList.getItems()) {
                        if (updatingItem.getLabel().equals(item.getLabel())) {
                            item.setLabel(text);
                        }
                    }
                }
                updateShoppingList();
            }
        }
        updatingItem = null;
    }

    public void updateShoppingList() {
        updateShoppingList(null);
    }

    /**
     * Rebuilds items from all lists. It sorts them, renumbers priorities from 0 to n-1, marks
     * deals, keeps or sets the selection and inserts the divider. It then sets the hint and the
     * empty view and refreshes the adapter. addedItemLabel, when given, names the row to select.
     */
    public void updateShoppingList(String addedItemLabel) {
        labelsForItems.clear();
        items.clear();
        List<ShoppingList.Item> allItems = new ArrayList<>();

        for (ShoppingList shoppingList : shoppingLists) {
            allItems.addAll(shoppingList.getItems());
        }

        // Incomplete items come before complete ones; within each group, order by priority
        Collections.sort(allItems, (o1, o2) -> {
            // When the groups differ, the list size is added to the complete item's priority so
            // that it sorts after the incomplete one. For example, with 4 items, a complete item
            // at 1 against an incomplete item at 3 gives 1 + 4 - 3 = 2, which is positive. Within
            // one group, priorities are compared directly.
            int size = allItems.size();
            return o1.getItemStatus() == ShoppingList.ItemStatus.COMPLETE && o2.getItemStatus() == ShoppingList.ItemStatus.INCOMPLETE ?
                    o1.getPriority() + size - o2.getPriority() :
                    o1.getItemStatus() == ShoppingList.ItemStatus.INCOMPLETE && o2.getItemStatus() == ShoppingList.ItemStatus.COMPLETE ?
                            o1.getPriority() - (o2.getPriority() + size) :
                            (o1.getPriority() - o2.getPriority());
        });

        int dividerPosition = -1;
        for (int i = 0; i < allItems.size(); i++) {
            // This is set inside the loop, so only a rebuild with at least one item turns saving
            // on.
            shouldSave = true;
            ShoppingList.Item item = allItems.get(i);
            // Priorities become the sorted positions, so the next sort keeps this order unless
            // something changes it.
            item.setPriority(i);
            // The first complete item marks where the divider goes.
            if (dividerPosition == -1 && item.getItemStatus() == ShoppingList.ItemStatus.COMPLETE) {
                dividerPosition = i;
            }
            ShoppingListItemViewModel vm = new ShoppingListItemViewModel(item);

            if (deals != null && deals.length > 0) {
                for (PriceAdjustment deal : deals) {
                    // An item counts as a deal when some deal's description exactly matches its
                    // label, case included.
                    if (deal.getDescription().equals(vm.getItem().getLabel())) {
                        vm.setIsDeal(true);
                    }
                }
            }

            labelsForItems.add(item.getLabel().toLowerCase());
            // Without an added label, the selection carries over from selectedItem by matching
            // label. With one, the matching row is selected and becomes selectedItem.
            if (addedItemLabel == null) {
                if (selectedItem != null && item.getLabel().equals(selectedItem.getLabel())) {
                    vm.setSelected(selectedItem.isSelected());
                }
            } else {
                if (item.getLabel().equals(addedItemLabel)) {
                    vm.setSelected(true);
                    selectedItem = vm;
                }
            }
            items.add(vm);
        }

        if (dividerPosition != -1) {
            // Inserting the divider shifts the later rows down by one. For example, two incomplete
            // items and one complete item give item, item, divider, item.
            items.add(dividerPosition, new ShoppingListTitleDivider());
        }

        // The hint depends on whether any item exists. The empty view shows only when items is
        // empty, and that happens only when there are no items, because the divider is added only
        // alongside a complete item.
        if (allItems.size() == 0) {
            editText.setHint(stringManager.getString(R.string.list_enter_item_hint_for_empty_list));
        } else {
            editText.setHint(stringManager.getString(R.string.list_enter_item_hint));
        }

        if (items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // A full refresh is used because any row may have moved or changed.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void deleteCheckedItems() {
        for (ShoppingList shoppingList : shoppingLists) {
            // Removing through the iterator allows deleting while walking the list without a
            // ConcurrentModificationException.
            for (Iterator<ShoppingList.Item> iterator =
                 shoppingList.getItems().iterator();
                 iterator.hasNext(); ) {
                ShoppingList.Item item = iterator.next();
                if (item.getItemStatus() == ShoppingList.ItemStatus.COMPLETE) {
                    iterator.remove();
                }
            }
        }
        updateShoppingList();
    }

    @Nullable
    private ShoppingList.Item getItem(String label) {
        for (ShoppingList shoppingList : shoppingLists) {
            for (ShoppingList.Item item : shoppingList.getItems()) {
                if (item.getLabel().equalsIgnoreCase(label)) {
                    return item;
                }

            }

        }
        return null;
    }

    /**
     * Allows long-press vertical drags and no swipes. A move changes items and priorities directly
     * instead of going through updateShoppingList, and dragging an item across the divider changes
     * its status.
     */
    private class ItemTouchCallback extends ItemTouchHelper.Callback {
        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }


        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Only item rows may be moved. An item can swap even with the divider, which is how an
            // item crosses it.
            return source instanceof ItemHolder;
        }

        @Override
        public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
            // A positive direction means the row moved up; for example, moving from 4 to 3 gives
            // 1.
            int direction = fromPos - toPos;
            int targetPosition = target.getAdapterPosition();
            int sourcePosition = source.getAdapterPosition();
            // These positions count the divider row.
            int dividerPosition = findCheckedSeperator();

            ShoppingListItemViewModel sourceItem = getShoppingListItem(source.getAdapterPosition());
            ShoppingListItemViewModel targetItem = getShoppingListItem(target.getAdapterPosition());

            // Dragging an item across the divider toggles its completion status
            if (sourceItem != null && dividerPosition != -1) {
                // Moving up onto or above the divider makes the item incomplete, and moving down
                // onto or below it makes the item complete. The row is rebound at once to show its
                // new state. For example, with the divider at 2, dragging an item from 3 to 2
                // gives direction 1 and target 2, so the item becomes incomplete.
                if (targetPosition <= dividerPosition && direction > 0) {
                    sourceItem.getItem().setItemStatus(ShoppingList.ItemStatus.INCOMPLETE);
                    ((ItemHolder) source).bindShoppingList(sourceItem);
                }
                if (targetPosition >= dividerPosition && direction < 0) {
                    sourceItem.getItem().setItemStatus(ShoppingList.ItemStatus.COMPLETE);
                    ((ItemHolder) source).bindShoppingList(sourceItem);
                }
            }

            // The swap repeats the move in items, so positions match what the RecyclerView shows.
            Collections.swap(items, sourcePosition, targetPosition);

            // Only when both rows are items do they take each other's positions as priorities; a
            // swap with the divider changes no priority.
            if (sourceItem != null && targetItem != null) {
                sourceItem.getItem().setPriority(targetPosition);
                targetItem.getItem().setPriority(sourcePosition);
            }

            recyclerView.getAdapter().notifyItemMoved(sourcePosition, targetPosition);

            // If no list still holds a complete item and the last row is the divider, that divider
            // is removed.
            boolean hasCompleteItem = false;
            for (ShoppingList shoppingList : shoppingLists) {
                for (int i = 0; i < shoppingList.getItems().size(); i++) {
                    ShoppingList.Item item = shoppingList.getItems().get(i);
                    if (item.getItemStatus() == ShoppingList.ItemStatus.COMPLETE) {
                        hasCompleteItem = true;
                    }
                }
            }

            int i = items.size() - 1;
            if (!hasCompleteItem && items.get(i) instanceof ShoppingListTitleDivider) {
                items.remove(i);
                recyclerView.getAdapter().notifyItemRemoved(i);
            }

            super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        }

        @Nullable
        private ShoppingListItemViewModel getShoppingListItem(int position) {
            // Returns null for the divider row.
            return items.get(position) instanceof ShoppingListItemViewModel ? ((ShoppingListItemViewModel) items.get(position)) : null;
        }

        /**
         * Returns the divider's position, or -1 when no divider is shown.
         */
        private int findCheckedSeperator() {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof ShoppingListTitleDivider) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only item rows are drawn following the finger; the divider stays in place.
            if (viewHolder instanceof ItemHolder) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // A row is highlighted while it is dragged, and clearView restores its normal look
            // when the gesture ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                if (viewHolder instanceof ItemHolder) {
                    ((ItemHolder) viewHolder).markViewAsSelected();
                }
            }

            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (viewHolder instanceof ItemHolder) {
                ((ItemHolder) viewHolder).restoreView();
            }
        }
    }

    private class ShoppingItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type is the layout resource itself, so onCreateViewHolder inflates it
            // directly and picks the holder class from it.
            return items.get(position) instanceof ShoppingListTitleDivider ? R.layout.list_shopping_item_header : R.layout.list_shopping_list_item;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            RecyclerView.ViewHolder holder;

            switch (viewType) {
                case R.layout.list_shopping_list_item:
                    holder = new ItemHolder(view);
                    break;
                case R.layout.list_shopping_item_header:
                    holder = new HeaderHolder(view);
                    break;
                default:
                    // Any other type means this switch and getItemViewType no longer agree.
                    throw new RuntimeException("there is no type that matches the type "
                            + viewType + " + make sure your using types correctly");
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The divider row has no data per position, so only item rows are bound.
            if (holder instanceof ItemHolder) {
                ItemHolder shoppingListHolder = (ItemHolder) holder;
                shoppingListHolder.bindShoppingList((ShoppingListItemViewModel) items.get(position));
            }
        }
    }

    /**
     * Row for one item. ButterKnife supplies its views and click handlers, and data binding
     * renders the view model passed to bindShoppingList.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private ListShoppingListItemBinding binding;
        @BindView(R.id.shopping_list_checked) CheckBox checkbox;
        @BindView(R.id.top_layout) View topLayout;
        @BindView(R.id.shopping_list_triangle) View triangleView;

        ItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            binding = DataBindingUtil.bind(v);
        }

        @OnClick(R.id.shopping_list_checked)
        void checkboxOnClick() {
            // The checkbox's state after the click decides the new status, and the rebuild then
            // moves the row into the other group.
            ShoppingList.Item item = binding.getVm().getItem();
            if (checkbox.isChecked()) {
                item.setItemStatus(ShoppingList.ItemStatus.COMPLETE);
            } else {
                item.setItemStatus(ShoppingList.ItemStatus.INCOMPLETE);
            }
            updateShoppingList();
        }

        @OnClick(R.id.top_layout)
        void topLayoutOnClick() {
            // Clicking the selected row toggles its selection; clicking another row deselects the
            // old one and selects this one.
            if (selectedItem != null) {
                if (selectedItem.equals(binding.getVm())) {
                    selectedItem.setSelected(!selectedItem.isSelected());
                } else {
                    selectedItem.setSelected(false);
                    selectedItem = binding.getVm();
                    selectedItem.setSelected(true);
                }
            } else {
                selectedItem = binding.getVm();
                selectedItem.setSelected(true);
            }
            updateShoppingList();
        }

        @OnClick(R.id.shopping_list_item_delete)
        void deleteOnClick() {
            // The item is deleted only after the user confirms.
            new android.support.v7.app.AlertDialog.Builder(getContext())
                    .setMessage(R.string.list_item_delete_message)
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> deleteItem())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }

        private void deleteItem() {
            ShoppingList.Item item = binding.getVm().getItem();
            for (ShoppingList shoppingList : shoppingLists) {
                // The item is removed from whichever list holds it, and the other lists are left
                // unchanged.
                shoppingList.getItems().remove(item);
            }
            updateShoppingList();
        }

        @OnClick(R.id.shopping_list_item_decrement)
        void decrementOnClick() {
            ShoppingList.Item shoppingListItem = binding.getVm().getItem();
            // This click cannot take the quantity below 1: at 1 it does nothing and no rebuild
            // happens.
            if (shoppingListItem.getQuantity() > 1) {
                shoppingListItem.setQuantity(shoppingListItem.getQuantity() - 1);
                updateShoppingList();
            }
        }

        @OnClick(R.id.shopping_list_item_increment)
        void incrementOnClick() {
            ShoppingList.Item shoppingListItem = binding.getVm().getItem();
            shoppingListItem.setQuantity(shoppingListItem.getQuantity() + 1);
            updateShoppingList();
        }

        @OnClick(R.id.shopping_list_edit)
        void editOnClick() {
            // The item is kept so that onButtonClicked, which this fragment implements as the
            // dialog's listener, can rename the items with its label.
            updatingItem = binding.getVm().getItem();
            new SimpleEditTextDialogFragment.Builder()
                    .withTitle(R.string.list_change_item_name)
                    .withNegativeText(R.string.list_change_item_cancel)
                    .withPositiveText(R.string.list_change_item_ok)
                    .withPrefilledText(updatingItem.getLabel())
                    .withInputType(InputType.TYPE_CLASS_TEXT)
                    .build()
                    .show(getChildFragmentManager(), null);
        }

        void bindShoppingList(ShoppingListItemViewModel vm) {
            binding.setVm(vm);
            // Runs the bindings immediately instead of waiting for the next frame, so the row is
            // current right away, including when it is rebound mid-drag.
            binding.executePendingBindings();
        }

        public CheckBox getCheckbox() {
            return checkbox;
        }

        /**
         * Returns the row to its white look after a drag; markViewAsSelected gives it the grey
         * look.
         */
        void restoreView() {
            topLayout.setBackgroundColor(Color.WHITE);
            triangleView.setBackgroundResource(R.drawable.triangle_white);
            triangleView.setRotation(180);
        }

        void markViewAsSelected() {
            topLayout.setBackgroundColor(Color.LTGRAY);
            triangleView.setBackgroundResource(R.drawable.triangle_ltgray);
            triangleView.setRotation(180);
        }
    }

    /**
     * The divider row. It tells its layout whether single-list mode is on, and it asks for
     * confirmation before clearing checked items.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindBool(R.bool.single_list_enable) boolean isSingleListEnabled;

        private ListShoppingItemHeaderBinding binding;

        HeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            binding = DataBindingUtil.bind(v);
            binding.setIsSingleListEnabled(isSingleListEnabled);
            binding.executePendingBindings();
        }

        @OnClick(R.id.shopping_list_header_clear)
        void clearOnClick() {
            // Confirming removes every complete item from all lists.
            new android.support.v7.app.AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.list_confirm_clear))
                    .setPositiveButton(R.string.list_confirm_remove, (dialog, which) -> ShoppingListDetailFragment.this.deleteCheckedItems())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }

    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Switch the IME action between "done" for empty input and "next" once typing starts
            if (s.length() == 0) {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                restartInput();
            } else if (s.length() == 1) {
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                restartInput();
            }
        }

        /**
         * The keyboard reads IME options when input starts, so input is restarted to show the new
         * action.
         */
        private void restartInput() {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.restartInput(editText);
        }
    }
}
