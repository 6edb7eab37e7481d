/*
 * Shows the products of the current visit as a cart list and routes the cart's actions. Visit
 * events from the event bus set currentVisit and call showItems. showItems switches between the
 * empty and non-empty panels, refreshes the action button and rebuilds the list of view models
 * that CartAdapter reads by position. Row holders read their model back from data binding and turn
 * taps into repository calls that change a quantity or remove an item, or into navigation.
 * selectedItem marks at most one row as expanded into edit mode, matched by product. Events are
 * received only between onStart and onStop, and onStop cancels any requests tagged with
 * VOLLEY_TAG.
 */
package com.lanlevan.fragments.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.activities.mainActivity.MainHost;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.databinding.ListItemItemBinding;
import com.lanlevan.databinding.ListItemItemWithBlueBarCompetitorBinding;
import com.lanlevan.events.leanplum.VisitLeanplumEvent;
import com.lanlevan.events.visit.AddedItemEvent;
import com.lanlevan.events.visit.CancelVisitEvent;
import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.events.visit.updateItem.UpdateItemWithQuantity;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.viewmodel.BlueBarCompetitorVM;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;
import com.lanlevan.models.product.Product;
import com.lanlevan.viewModels.item.ItemViewModel;
import com.lanlevan.viewModels.item.ItemViewModelFactory;
import com.lanlevan.viewModels.item.TriggeredDealItemViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class CartFragment extends Fragment
{
    /**
     * Tag put on every request this fragment issues, so that onStop can cancel them all in one
     * call.
     */
    private static final String VOLLEY_TAG = "CartFragment";

    @BindView(R.id.cart_content)
    RecyclerView recyclerView;
    @BindView(R.id.cart_action_button)
    TextView cartActionButton;
    @BindView(R.id.cart_empty_view)
    RelativeLayout cartEmptyView;
    @BindView(R.id.cart_nonempty_view)
    RelativeLayout cartNonEmptyView;

    @Inject
    ItemViewModelFactory itemViewModelFactory;
    @Inject
    Network network;
    @Inject
    StringManager stringManager;
    @Inject
    VisitRepository visitRepository;

    private MainNavPresenter mainNavPresenter;
    /**
     * Refilled in place by showItems. The adapter reads this list directly, so it must be notified
     * after every change.
     */
    private List<ItemViewModel> items = new ArrayList<>();

    /**
     * Null means no row is in edit mode.
     */
    @Nullable
    private ItemViewModel selectedItem;
    /**
     * Null before the first visit event and after a cancel event; showItems then shows the empty
     * view.
     */
    private Visit currentVisit;

    public static CartFragment newInstance()
    {
        return new CartFragment();
    }

    public CartFragment()
    {
    }

    @Override
    public void onAttach(Context context)
    {
        // Injection runs before super.onAttach, so the @Inject fields are already set for every
        // later lifecycle callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // Fails early if the host cannot supply navigation, because every button handler relies on
        // mainNavPresenter.
        if (!(getActivity() instanceof MainHost))
        {
            throw new IllegalStateException("Activity must implement MainHost");
        }
        mainNavPresenter = ((MainHost) getActivity()).getMainNavPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_cart, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Fills recyclerView and the button fields; onActivityCreated relies on this having run.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider orientation is read from the layout manager set just above, so the dividers
        // match its vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation()));
        // The adapter must be set before onStart registers for events: showItems and
        // setSelectedItem call getAdapter() and would throw on a null adapter.
        recyclerView.setAdapter(new CartAdapter());
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // From here on the @Subscribe methods below can receive visit events.
        AbstractFetchApplication.eventRegister(this);

        // Tags the request returned by getVisit so that onStop can cancel it if it is still
        // pending.
        visitRepository.getVisit().setTag(VOLLEY_TAG);
    }

    @Override
    public void onStop()
    {
        super.onStop();

        AbstractFetchApplication.eventUnRegister(this);

        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @Subscribe
    public void visitEvent(VisitEvent visitEvent)
    {
        // A cancel event clears the visit, so showItems falls through to the empty view.
        currentVisit = visitEvent instanceof CancelVisitEvent ? null : visitEvent.getVisit();
        showItems();
    }

    /**
     * Priority 1 makes EventBus call this before default-priority subscribers to the same event.
     * The product becomes selectedItem with unselection off, so its row stays open even if it was
     * already selected.
     */
    @Subscribe(priority = 1)
    public void updateItemEvent(UpdateItemWithQuantity updateItemWithQuantity)
    {
        setSelectedItem(itemViewModelFactory.fromProduct(updateItemWithQuantity.getUpdateQuantityItem()), false);
    }

    @Subscribe(priority = 1)
    public void addItemEvent(AddedItemEvent addItemEvent)
    {
        setSelectedItem(itemViewModelFactory.fromProduct(addItemEvent.getAddedItem()), false);
    }

    @OnClick(R.id.cart_start_shopping)
    public void startShoppingOnClick()
    {
        mainNavPresenter.goToShopping();
    }

    @OnClick(R.id.cart_action_button)
    public void cartActionButtonClicked()
    {
        // The first product still to be weighed wins. For items [A weighed, B unweighed, C
        // unweighed], navigation goes to B's id and checkout is not reached.
        for (ItemViewModel item : items)
        {
            if (item.getProduct().needsToBeWeighed())
            {
                mainNavPresenter.goToShoppingWithWeighedItem(item.getProduct().getId());
                return;
            }
        }
        // if we do not return, all items have been weighed, and we can continue to checkout.
        mainNavPresenter.goToCheckout(currentVisit);
    }

    /**
     * With allowItemUnselection, a second tap on the same row collapses it. That uses product
     * equality, as isInEditMode does. A full data-set change rebinds every row so edit mode is
     * redrawn everywhere.
     */
    private void setSelectedItem(@Nullable ItemViewModel ivm, boolean allowItemUnselection)
    {
        // The identity check also covers the case where ivm and selectedItem are both null, which
        // leaves the selection null either way.
        if (allowItemUnselection && (selectedItem == ivm || (selectedItem != null && ivm != null
                && ivm.getProduct().equals(selectedItem.getProduct()))))
        {
            selectedItem = null;
        }
        else
        {
            selectedItem = ivm;
        }

        // Every row is rebound because both the old and the new selected row must redraw their
        // edit mode.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void showItems()
    {
        // A completed visit shows the empty cart even if it still lists products.
        if (currentVisit != null && currentVisit.getStatus() != null
                && currentVisit.getStatus() == VisitStatus.Status.COMPLETE)
        {
            showEmptyCartView(true);
        }
        else if (currentVisit != null && !currentVisit.getProducts().isEmpty())
        {
            showEmptyCartView(false);
            updateActionButton();
            // Cleared and refilled so that positions match the order of
            // currentVisit.getProducts().
            items.clear();
            for (Product product : currentVisit.getProducts())
            {
                // The class of the model returned here decides the row layout in getItemViewType.
                items.add(itemViewModelFactory.fromProduct(product, currentVisit.getTriggeredDealsByBarcode()));
            }
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        else
        {
            showEmptyCartView(true);
        }
    }

    private void showEmptyCartView(boolean cartIsEmpty)
    {
        // Exactly one of the two panels is visible at any time.
        cartNonEmptyView.setVisibility(cartIsEmpty ? View.GONE : View.VISIBLE);
        cartEmptyView.setVisibility(cartIsEmpty ? View.VISIBLE : View.GONE);
    }

    private void updateActionButton()
    {
        if (currentVisit != null)
        {
            final String buttonText;
            final int buttonBackground;

            if (currentVisit.containsUnweighedItems())
            {
                // The count is passed twice: once to pick the plural form and once as the format
                // argument. With 2 unweighed items the button shows the plural text for 2 on red;
                // with none it shows the checkout text on the primary color.
                buttonText = getResources().getQuantityString(R.plurals.cart_weigh_item,
                        currentVisit.getNumUnweighedItems(), currentVisit.getNumUnweighedItems());
                buttonBackground = R.color.colorUnweighedItemRed;
            }
            else
            {
                buttonText = stringManager.getString(R.string.cart_start_checkout);
                buttonBackground = R.color.colorPrimary;
            }

            cartActionButton.setText(buttonText);
            // ContextCompat.getColor turns the color resource id into an ARGB value, which
            // setBackgroundColor expects.
            cartActionButton.setBackgroundColor(ContextCompat.getColor(getContext(), buttonBackground));
        }
    }

    private class CartAdapter extends RecyclerView.Adapter<AbstractItemViewHolder>
    {
        @Override
        public AbstractItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // The view type is itself a layout resource id, so it is inflated directly.
            // getItemViewType must therefore return only ids that the switch below handles.
            View view = LayoutInflater.from(getContext()).inflate(viewType, parent, false);
            final AbstractItemViewHolder holder;

            switch (viewType)
            {
                case R.layout.list_item_item:
                    holder = new ItemViewHolder(view);
                    break;
                case R.layout.list_item_item_with_blue_bar_competitor:
                    holder = new BlueBarHolder(view);
                    break;
                default:
                    throw new IllegalStateException("Unknown view type: " + viewType);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(AbstractItemViewHolder holder, int position)
        {
            // Both holder types store the model in their binding, which getItem later reads back
            // for tap handling.
            holder.bind(items.get(position));
        }

        @Override
        public int getItemViewType(int position)
        {
            int itemViewType;
            final ItemViewModel item = items.get(position);
            // BlueBarCompetitorVM models get the competitor row. BlueBarHolder casts them to
            // TriggeredDealItemViewModel, so these models must also be of that type.
            if (item instanceof BlueBarCompetitorVM)
            {
                itemViewType = R.layout.list_item_item_with_blue_bar_competitor;
            }
            else
            {
                itemViewType = R.layout.list_item_item;
            }
            return itemViewType;
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }
    }

    abstract class AbstractItemViewHolder extends RecyclerView.ViewHolder
    {
        AbstractItemViewHolder(View view)
        {
            super(view);

            // Attaches this holder's @OnClick handlers to the row's views.
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.item_layout_top)
        void layoutTopOnClick()
        {
            // The scroll is posted so that it runs after the layout pass started by
            // notifyDataSetChanged. getLayoutPosition is read only when the runnable runs.
            setSelectedItem(getItem(), true);
            recyclerView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    recyclerView.getLayoutManager().scrollToPosition(getLayoutPosition());
                }
            });
        }

        @OnClick(R.id.item_increment)
        void incrementOnClick()
        {
            mainNavPresenter.showChangeItemQuantityDialog();
            AbstractFetchApplication.eventPost(new VisitLeanplumEvent("adjusted_item_quantity",
                    visitRepository.getVisitId()));
            final ItemViewModel item = getItem();

            // Sends the quantity plus one, keyed by barcode. The row is not changed here; it shows
            // the new quantity only when showItems rebuilds the list.
            visitRepository.updateItemQuantity(item.getProduct().getBarcode(), item.getProduct().getQuantity() + 1)
                    .setTag(VOLLEY_TAG);
        }

        @OnClick(R.id.item_decrement)
        void decrementOnClick()
        {
            mainNavPresenter.showChangeItemQuantityDialog();
            AbstractFetchApplication.eventPost(new VisitLeanplumEvent("adjusted_item_quantity",
                    visitRepository.getVisitId()));
            final ItemViewModel item = getItem();
            // Quantity 1 is the floor, so no request is sent there, although the dialog and the
            // tracking event above still fire. Removal goes through the delete button.
            if (item.getProduct().getQuantity() > 1)
            {
                visitRepository.updateItemQuantity(
                        item.getProduct().getBarcode(), item.getProduct().getQuantity() - 1).setTag(VOLLEY_TAG);
            }
        }

        @OnClick(R.id.item_more_information)
        void goToProductDetails()
        {
            // Requires the host to be MainActivity itself, not just any MainHost.
            final ItemViewModel item = getItem();
            ((MainActivity) getActivity()).goToProductDetails(item.getProduct());
        }

        @OnClick(R.id.item_delete)
        void deleteOnClick()
        {
            final ItemViewModel item = getItem();
            // A quantity of 1 uses the singular button label; for example, a quantity of 3 uses
            // the plural one.
            final int positiveButtonTextId = item.getProduct().getQuantity() == 1
                    ? R.string.shopping_item_remove_item
                    : R.string.shopping_item_remove_item_plural;
            final String messageText = getContext().getString(R.string.shopping_item_remove,
                    item.getProduct().getName());
            new AlertDialog.Builder(getContext())
                    .setMessage(messageText)
                    .setPositiveButton(positiveButtonTextId, new DialogInterface.OnClickListener()
                    {
                        // item was captured when the dialog opened, so removal targets the product
                        // that was shown, even if the row is rebound in the meantime.
                        public void onClick(DialogInterface dialog, int id)
                        {
                            AbstractFetchApplication.eventPost(new VisitLeanplumEvent(
                                    "deleted_item_from_cart",
                                    visitRepository.getVisitId()));
                            visitRepository.removeItem(item.getProduct().getBarcode()).setTag(VOLLEY_TAG);
                        }
                    })
                    .setNegativeButton(R.string.shopping_item_cancel, null)
                    .create()
                    .show();
        }

        protected boolean isInEditMode()
        {
            // Compared by product rather than model identity because showItems creates new models
            // on each rebuild. This way the selection survives a refresh.
            return selectedItem != null && getItem().getProduct().equals(selectedItem.getProduct());
        }

        abstract void bind(ItemViewModel item);

        abstract ItemViewModel getItem();
    }

    class BlueBarHolder extends AbstractItemViewHolder
    {
        private final ListItemItemWithBlueBarCompetitorBinding binding;

        BlueBarHolder(View view)
        {
            super(view);

            // The super constructor has already run ButterKnife on this view; DataBindingUtil.bind
            // then attaches the data binding to the view that is already inflated.
            binding = DataBindingUtil.bind(view);
        }

        @Override
        void bind(ItemViewModel item)
        {
            // The cast relies on getItemViewType sending only BlueBarCompetitorVM models to this
            // holder.
            binding.setItem((TriggeredDealItemViewModel) item);
            binding.setEditMode(isInEditMode());
            // Applies the values now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings();
        }

        @Override
        ItemViewModel getItem()
        {
            return binding.getItem();
        }
    }

    class ItemViewHolder extends AbstractItemViewHolder
    {
        private final ListItemItemBinding binding;

        ItemViewHolder(View view)
        {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        void bind(ItemViewModel item)
        {
            binding.setItem(item);
            // Recomputed on every bind because setSelectedItem rebinds all rows whenever the
            // selection changes.
            binding.setEditMode(isInEditMode());
            binding.executePendingBindings();
        }

        @Override
        ItemViewModel getItem()
        {
            return binding.getItem();
        }
    }
}
