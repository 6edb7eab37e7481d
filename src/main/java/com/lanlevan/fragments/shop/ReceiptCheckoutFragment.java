/*
 * Shows the receipt for a checkout visit, made up of a data-bound summary, a list of purchased
 * items and a status line. newInstance packs the visit and its status into the arguments, and
 * onActivityCreated installs the list adapter, reads both values back and passes them to refresh
 * and showStatus. showStatus stores the status and invalidates the options menu, so
 * onPrepareOptionsMenu shows the done action only for COMPLETE or CANCELED. The current status is
 * written in onSaveInstanceState, so a status changed after creation replaces the original
 * argument when the fragment is recreated.
 */
package com.lanlevan.fragments.shop;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.activities.CheckoutActivity;
import com.lanlevan.adapters.ReceiptItemAdapter;
import com.lanlevan.databinding.FragmentCheckoutReceiptBinding;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;
import com.lanlevan.models.VisitStatus.Status;
import com.lanlevan.models.product.Product;
import com.lanlevan.viewModels.ReceiptViewModel;
import com.lanlevan.viewModels.item.ItemViewModel;
import com.lanlevan.viewModels.item.ItemViewModelFactory;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReceiptCheckoutFragment extends Fragment {

    /**
     * These bundle keys are shared: STATUS_KEY is used both in the arguments and in the saved
     * state.
     */
    private static final String VISIT_KEY = "visit_key";
    private static final String STATUS_KEY = "status_key";

    @BindView(R.id.checkout_visit_status)
    TextView checkoutStatusTextView;
    @BindView(R.id.checkout_items_list)
    RecyclerView recyclerView;
    @BindBool(R.bool.points_enable)
    boolean isPointsEnabled;
    @BindView(R.id.points_container)
    View pointsContainer;

    /**
     * refresh clears and refills this same list before handing it to the adapter.
     */
    private final List<ItemViewModel> items = new ArrayList<>();
    private VisitStatus.Status status;
    @Inject
    ItemViewModelFactory itemViewModelFactory;
    private FragmentCheckoutReceiptBinding binding;

    public static ReceiptCheckoutFragment newInstance(Visit visit, VisitStatus.Status status) {

        Bundle args = new Bundle();
        args.putSerializable(VISIT_KEY, visit);
        args.putSerializable(STATUS_KEY, status);

        ReceiptCheckoutFragment receiptCheckoutFragment = new ReceiptCheckoutFragment();
        receiptCheckoutFragment.setArguments(args);

        return receiptCheckoutFragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setHasOptionsMenu(true);
        // Because the instance is retained, fields such as items and status outlive a
        // configuration change, while the views are rebuilt through onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater
                , R.layout.fragment_checkout_receipt
                , container
                , false);

        View view = binding.getRoot();
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isPointsEnabled){
            pointsContainer.setVisibility(View.GONE);
        }
        // This view is looked up in the host activity, so the activity's layout must contain
        // checkout_store_ab.
        getActivity().findViewById(R.id.checkout_store_ab).setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        // The divider follows the list's orientation, which requires a LinearLayoutManager. The
        // adapter must be set here, before refresh casts it back to ReceiptItemAdapter.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), ((LinearLayoutManager) recyclerView
                .getLayoutManager()).getOrientation()));
        recyclerView.setAdapter(new ReceiptItemAdapter(getContext(), isPointsEnabled));

        Bundle args = getArguments();
        Visit visit = (Visit) args.getSerializable(VISIT_KEY);
        final Status status;
        // On recreation the saved status is used instead of the argument, because showStatus may
        // have changed it; the visit always comes from the arguments.
        if (savedInstanceState == null) {
            status = (Status) args.getSerializable(STATUS_KEY);
        } else {
            status = (Status) savedInstanceState.getSerializable(STATUS_KEY);
        }

        refresh(visit);
        showStatus(status);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Styles the toolbar white with a dark title. The casts require the host to be a
        // CheckoutActivity whenever a support action bar exists.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayHomeAsUpEnabled(false);
            ((CheckoutActivity) getActivity()).getToolbar().setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            ((CheckoutActivity) getActivity()).getToolbar().setTitleTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey_sg));
        }
        // Example: a COMPLETE or CANCELED status shows the done item, while null or any other
        // status hides it.
        if (status != null && (status == Status.COMPLETE || status == Status.CANCELED)) {
            menu.findItem(R.id.checkout_ab_done).setVisible(true);
        } else {
            menu.findItem(R.id.checkout_ab_done).setVisible(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        // The field is saved, not the argument, so a later showStatus value survives.
        out.putSerializable(STATUS_KEY, status);
        super.onSaveInstanceState(out);
    }

    public void refresh(Visit visit) {
        // A null visit leaves the current summary and list untouched.
        if (visit != null) {
            // Clearing first keeps repeated refreshes from duplicating items.
            items.clear();

            binding.setCartSummary(new ReceiptViewModel(visit));

            for (Product product : visit.getProducts()) {
                items.add(itemViewModelFactory.fromProduct(product));
            }

            ((ReceiptItemAdapter) recyclerView.getAdapter()).setItems(items);
        }
    }

    /**
     * Call this only after the view exists, because it needs the activity and the bound status
     * text view. The menu invalidation makes onPrepareOptionsMenu read this.status again.
     */
    public void showStatus(Status status) {
        this.status = status;
        getActivity().invalidateOptionsMenu();

        // CANCELED changes only the text, COMPLETE also turns the background green, and any other
        // status leaves the text view unchanged.
        if (status == Status.CANCELED) {
            checkoutStatusTextView.setText(R.string.receipt_canceled);
        } else if (status == Status.COMPLETE) {
            checkoutStatusTextView.setText(R.string.receipt_complete);
            checkoutStatusTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fetch_green_sg));
        }
    }
}
