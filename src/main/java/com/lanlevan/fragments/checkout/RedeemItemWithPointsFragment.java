/*
 * Checkout screen listing the visit's points-priced products. onActivityCreated attaches the
 * adapter and calls refresh with the activity's current visit; refresh rebuilds the summary
 * binding and the shared items list that the adapter reads. A row tap goes to toggleRedemption,
 * which asks VisitRepository to flip that product's redemption; the response is stored on
 * CheckoutActivity and fed back into refresh. Requests carry VOLLEY_TAG so that onStop can cancel
 * any still in flight, and the continue button passes control to the activity's goToBarcode.
 */
package com.lanlevan.fragments.checkout;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.databinding.FragmentItemPointBinding;
import com.lanlevan.databinding.FragmentRedeemItemWithPointsBinding;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;
import com.lanlevan.viewModels.PointItemViewModel;
import com.lanlevan.viewModels.VisitSummaryViewModel;
import com.google.gson.Gson;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * First checkout step when points are on: the cart items that cost points, each of which the user
 * may choose to pay for with points. A tap on an item the user can afford toggles its redemption on
 * the server; the updated visit is handed back to CheckoutActivity. Continue (or skip) goes on to
 * the barcode. The host must be CheckoutActivity, which implements Listener.
 */
public class RedeemItemWithPointsFragment extends Fragment {

    /**
     * Every redemption request carries this tag, so onStop can cancel them as a group.
     */
    private static final String VOLLEY_TAG = "RedeemItemWithPointsFragment";

    @Inject
    Network network;
    @Inject
    StringManager stringManager;
    @Inject
    VisitRepository visitRepository;
    @Inject
    Gson gson;

    @BindView(R.id.redeem_item_list)
    RecyclerView itemList;

    private FragmentRedeemItemWithPointsBinding binding;
    /**
     * refresh rebuilds this list and the adapter reads it by position. It is final, so the adapter
     * always sees the same list object.
     */
    private final List<PointItemViewModel> items = new ArrayList<>();

    public static RedeemItemWithPointsFragment newInstance() {
        return new RedeemItemWithPointsFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set for every
        // later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The check is needed because onActivityCreated and the response handler both cast the
        // activity to CheckoutActivity.
        if (!(getActivity() instanceof CheckoutActivity)) {
            throw new IllegalStateException("Activity must be CheckoutActivity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data-binding object is kept in a field because refresh sets the summary and count
        // variables on it.
        binding = FragmentRedeemItemWithPointsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must be attached before refresh, because refresh calls notifyDataSetChanged
        // on itemList's adapter, which would be null otherwise.
        itemList.setAdapter(new PointItemAdapter());
        refresh(((CheckoutActivity) getActivity()).getCurrentVisit());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Volley does not deliver responses to cancelled requests, so no reply can call refresh
        // after the fragment has stopped.
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @OnClick(R.id.redeem_item_continue)
    void continueOnClick() {
        ((Listener) getActivity()).goToBarcode();
    }

    private void refresh(Visit visit) {
        binding.setVisitSummary(new VisitSummaryViewModel(visit));
        binding.setNumItemsRedeemingWithPoints(visit.getNumItemsRedeemingWithPoints());
        // Applies the new variables immediately instead of waiting for the next frame.
        binding.executePendingBindings();

        // The list is rebuilt from scratch on every refresh. For example, a visit with three
        // products of which only one has a points cost yields a one-row list.
        items.clear();
        for (Product product : visit.getProducts()) {
            // Only items with a points price can be paid for with points.
            if (product.getCostsPoints() > 0) {
                PointItemViewModel item = new PointItemViewModel(product);
                item.setSelected(product.isRedeemingWithPoints());
                // An item already being redeemed can always be given back.
                item.setRedeemable(product.isRedeemable() || product.isRedeemingWithPoints());
                items.add(item);
            }
        }
        itemList.getAdapter().notifyDataSetChanged();
    }

    private void toggleRedemption(PointItemViewModel item) {
        // A row that is neither affordable nor already selected ignores taps, and no request is
        // sent.
        if (!item.isRedeemable()) {
            return;
        }
        // The request asks for the opposite of the row's current state: a selected item is
        // un-redeemed and an unselected one is redeemed. The row is not changed locally; it
        // updates only when the server's visit comes back and refresh rebuilds every row.
        visitRepository.redeemItemWithPoints(item.getBarcode(), !item.isSelected(),
                new OnResponseListener.InvalidCSResponseHandler<Visit>(gson, new int[0], new String[0]) {
                    @Override
                    public void onResponse(Visit visit) {
                        ((CheckoutActivity) getActivity()).setCurrentVisit(visit);
                        refresh(visit);
                    }

                    @Override
                    public void onError(int pos) {
                    }
                }).setTag(VOLLEY_TAG);
    }

    /**
     * The adapter reads straight from items, so it must be notified whenever refresh replaces the
     * list's contents.
     */
    private class PointItemAdapter extends RecyclerView.Adapter<PointItemHolder> {
        @Override
        public PointItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PointItemHolder(FragmentItemPointBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(PointItemHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private class PointItemHolder extends RecyclerView.ViewHolder {
        private final FragmentItemPointBinding binding;

        PointItemHolder(FragmentItemPointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads the item from the binding at click
            // time, so a recycled holder toggles whichever item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleRedemption(PointItemHolder.this.binding.getItem());
                }
            });
        }

        void bind(PointItemViewModel item) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Implemented by the host activity to move on to the barcode step.
     */
    public interface Listener {
        void goToBarcode();
    }
}
