/*
 * Builds the receipt screen in two stages: onCreateView inflates the data-binding layout and binds
 * the views, onViewCreated sets up an empty item list and shows the loader, and setReceipt later
 * fills the summary binding and the adapter. When the points_enable resource is false the points
 * views are hidden, and the same flag goes to the item adapter.
 */
package com.lanlevan.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.adapters.ReceiptItemAdapter;
import com.lanlevan.databinding.FragmentReceiptBinding;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.models.CompleteReceipt;
import com.lanlevan.models.product.Product;
import com.lanlevan.viewModels.ReceiptViewModel;
import com.lanlevan.viewModels.item.ItemViewModel;
import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows one completed receipt: the summary on top and its items below. It is placed statically in
 * ReceiptDetailActivity's layout, and the activity hands it the receipt through setReceipt. The
 * loader spins until then.
 */
public class ReceiptFragment extends Fragment {

    @BindView(R.id.checkout_items_list)
    RecyclerView itemsView;
    @BindView(R.id.receipt_summary_loader)
    LoaderFrameLayout loaderLayout;
    @BindView(R.id.points_container)
    View pointsContainer;
    @BindView(R.id.points_divider)
    View pointsDivider;
    /**
     * Filled by ButterKnife.bind in onCreateView, so it holds its resource value only from then
     * on.
     */
    @BindBool(R.bool.points_enable)
    boolean isPointsEnabled;

    /**
     * Set by injection in onAttach; setReceipt uses it to turn each product into an item row.
     */
    @Inject
    ItemViewModelFactory itemViewModelFactory;

    /**
     * Null until onCreateView runs; setReceipt dereferences it.
     */
    private FragmentReceiptBinding binding;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the field is set before any other lifecycle code
        // can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt, container, false);
        View view = binding.getRoot();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isPointsEnabled) {
            pointsContainer.setVisibility(View.GONE);
            pointsDivider.setVisibility(View.GONE);
        }

        itemsView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // setReceipt casts the adapter back to ReceiptItemAdapter, so it must stay that type.
        itemsView.setAdapter(new ReceiptItemAdapter(getContext(), isPointsEnabled));
        loaderLayout.isLoading(true);
    }

    /**
     * Fills the summary and the item rows, then hides the loader. Needs the view, so call it only
     * after onViewCreated.
     */
    public void setReceipt(CompleteReceipt receipt) {
        binding.setCartSummary(new ReceiptViewModel(receipt));
        // Applies the summary at once instead of waiting for the next frame, so it is shown
        // together with the items.
        binding.executePendingBindings();

        List<ItemViewModel> items = new ArrayList<>();
        // One row per product, in the order the receipt lists them; an empty list leaves the
        // adapter with no rows.
        for (Product product : receipt.getReceipt().getProducts()) {
            items.add(itemViewModelFactory.fromProduct(product));
        }
        ((ReceiptItemAdapter) itemsView.getAdapter()).setItems(items);

        // Reached only if the loop above completed, so the loader stays up when building a row
        // fails.
        loaderLayout.isLoading(false);
    }
}
