/*
 * Loads completed receipts on each start through ReceiptFacade, sorts them into allReceipts, and
 * derives shownReceipts from the current month filter in showReceipts(). ReceiptAdapter reads
 * shownReceipts directly, so each change to that list goes through showReceipts(), which also
 * notifies the adapter. The filter lives in filterMonth and filterYear. The picker callbacks
 * onSearch and onReset change the filter, and the saved-state bundle carries it across recreation.
 * onStop cancels the pending load by its request tag.
 */
package com.lanlevan.fragments.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainHost;
import com.lanlevan.activities.mainActivity.MainNavPresenter;
import com.lanlevan.data.facade.ReceiptFacade;
import com.lanlevan.databinding.ListItemReceiptSummaryBinding;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.viewModels.ReceiptShallowViewModel;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The user's past receipts, newest first. The header above the list opens a month and year picker
 * that narrows the list to receipts started in that month; resetting the picker shows all again.
 * A tap on a receipt opens its details. The host activity must implement MainHost.
 */
public class ReceiptsListFragment extends Fragment implements DatePickerMonthYearFragment.Listener {

    /**
     * Tags the load request so onStop can cancel it; a response that arrives after the fragment
     * stops is therefore dropped.
     */
    private static final String VOLLEY_TAG = "ReceiptsListFragment";
    private static final String FILTER_MONTH_KEY = "FILTER_MONTH_KEY";
    private static final String FILTER_YEAR_KEY = "FILTER_YEAR_KEY";

    @Inject
    Network network;
    @Inject
    ReceiptFacade receiptFacade;

    @BindView(R.id.receipts_filter)
    TextView filterButton;
    @BindView(R.id.receipts_loader)
    LoaderFrameLayout loaderLayout;
    @BindView(R.id.receipts_list)
    RecyclerView recyclerView;
    @BindView(R.id.receipts_empty_view)
    View emptyView;

    /**
     * Taken from the host in onAttach and used by row taps to open a receipt.
     */
    private MainNavPresenter mainNavPresenter;

    /**
     * Every loaded receipt, newest first.
     */
    private final List<ReceiptShallowViewModel> allReceipts = new ArrayList<>();
    /**
     * The rows on screen: allReceipts, or only those of the chosen month.
     */
    private final List<ReceiptShallowViewModel> shownReceipts = new ArrayList<>();

    /**
     * The chosen month (0-based) and year, or -1 for both when the list is not filtered.
     */
    private int filterMonth = -1;
    /**
     * Only filterMonth is checked to decide whether a filter is active; filterYear is read only
     * when filterMonth is not -1.
     */
    private int filterYear = -1;

    public static ReceiptsListFragment newInstance() {
        return new ReceiptsListFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Checked after super.onAttach, when getActivity() is set, so a wrong host fails at attach
        // time rather than on the first tap.
        if (!(getActivity() instanceof MainHost)) {
            throw new IllegalStateException("Activity must implement MainHost");
        }
        mainNavPresenter = ((MainHost) getActivity()).getMainNavPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receipts_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The filter is restored before the first showReceipts call, so the header and list come
        // up already filtered. A missing key falls back to -1, meaning no filter.
        if (savedInstanceState != null) {
            filterMonth = savedInstanceState.getInt(FILTER_MONTH_KEY, -1);
            filterYear = savedInstanceState.getInt(FILTER_YEAR_KEY, -1);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new ReceiptAdapter());
        // When allReceipts is still empty, this first render shows the empty view until the load
        // in onStart responds.
        showReceipts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loader is shown and the receipts are refetched on every start, including each return
        // to this screen.
        loaderLayout.isLoading(true);
        receiptFacade.getCompletedReceipts(VOLLEY_TAG, new OnResponseListener<Set<ReceiptShallowViewModel>>() {
            @Override
            public void onResponse(Set<ReceiptShallowViewModel> response) {
                // Clearing before adding replaces the previous load, so repeated starts never
                // duplicate rows.
                allReceipts.clear();
                allReceipts.addAll(response);
                // The facade returns a set, so the order is made here: newest first.
                Collections.sort(allReceipts, new Comparator<ReceiptShallowViewModel>() {
                    @Override
                    public int compare(ReceiptShallowViewModel r0, ReceiptShallowViewModel r1) {
                        // A receipt without a start date sorts after every dated one: a null r0
                        // against a dated r1 returns 1, a dated r0 against a null r1 returns -1,
                        // and two nulls return 0.
                        if (r0.getDateStarted() == null || r1.getDateStarted() == null) {
                            return r0.getDateStarted() == null ? (r1.getDateStarted() == null ? 0 : 1) : -1;
                        }
                        // The arguments are swapped to get descending order: if r0 started earlier
                        // than r1, the result is positive, so r0 goes after r1.
                        return r1.getDateStarted().compareTo(r0.getDateStarted());
                    }
                });
                loaderLayout.isLoading(false);
                showReceipts();
            }

            @Override
            public void onError() {
                // On error, allReceipts keeps its previous contents and is shown again with the
                // current filter.
                loaderLayout.isLoading(false);
                showReceipts();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving -1 is valid and restores as unfiltered.
        outState.putInt(FILTER_MONTH_KEY, filterMonth);
        outState.putInt(FILTER_YEAR_KEY, filterYear);
    }

    @OnClick(R.id.receipts_filter)
    void onClickFilter() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // The picker's years run from the oldest receipt's year up to now.
        int minYear = currentYear;
        // The list is sorted newest first with undated receipts at the end, so walking backward
        // past the undated ones reaches the oldest dated receipt. If that receipt is from three
        // years ago, minYear becomes currentYear - 3.
        for (int i = allReceipts.size() - 1; i >= 0; i--) {
            ReceiptShallowViewModel oldest = allReceipts.get(i);
            if (oldest.getDateStarted() != null) {
                calendar.setTime(oldest.getDateStarted());
                // Capped at currentYear, so a receipt dated after now cannot push the range's
                // lower bound into the future.
                minYear = Math.min(calendar.get(Calendar.YEAR), currentYear);
                break;
            }
        }
        // A fresh calendar is needed because the loop may have moved the old one to a receipt's
        // date, while the month here must be the current month.
        calendar = Calendar.getInstance();
        // The picker opens on the active filter if there is one, otherwise on the current month
        // and year.
        int year = filterYear == -1 ? currentYear : filterYear;
        int month = filterMonth == -1 ? calendar.get(Calendar.MONTH) : filterMonth;
        DatePickerMonthYearFragment.newInstance(minYear, year, month)
                .show(getChildFragmentManager(), null);
    }

    @Override
    public void onSearch(int month, int year) {
        // The month is 0-based, like Calendar.MONTH, which showReceipts compares it against and
        // also uses as an index into the month names.
        filterMonth = month;
        filterYear = year;
        showReceipts();
    }

    @Override
    public void onReset() {
        filterMonth = -1;
        filterYear = -1;
        showReceipts();
    }

    private void showReceipts() {
        shownReceipts.clear();
        // With no filter, every loaded receipt is shown, including those without a start date.
        if (filterMonth == -1) {
            shownReceipts.addAll(allReceipts);
            filterButton.setText(R.string.receipts_filter_all);
        } else {
            Calendar calendar = Calendar.getInstance();
            for (ReceiptShallowViewModel receipt : allReceipts) {
                // A receipt without a start date never matches a month filter.
                if (receipt.getDateStarted() != null) {
                    calendar.setTime(receipt.getDateStarted());
                    if (calendar.get(Calendar.MONTH) == filterMonth && calendar.get(Calendar.YEAR) == filterYear) {
                        shownReceipts.add(receipt);
                    }
                }
            }
            // Indexed by the 0-based month, so the array needs an entry for every month value the
            // picker can return.
            String monthName = getResources().getStringArray(R.array.dialog_months_array)[filterMonth];
            // For example, filterMonth 2 picks the array's third name, and that name and
            // filterYear are formatted into the header text.
            filterButton.setText(getString(R.string.receipts_filter_month, monthName, filterYear));
        }
        // The empty view follows the filtered list, so a month with no receipts shows it even when
        // other months have some.
        emptyView.setVisibility(shownReceipts.isEmpty() ? View.VISIBLE : View.GONE);
        // A full refresh is used because the whole list was rebuilt.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reads the fragment's shownReceipts without a copy, so any change to that list must be
     * followed by a notify call, as showReceipts does.
     */
    private class ReceiptAdapter extends RecyclerView.Adapter<ReceiptHolder> {
        @Override
        public ReceiptHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReceiptHolder(ListItemReceiptSummaryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ReceiptHolder holder, int position) {
            holder.bind(shownReceipts.get(position));
        }

        @Override
        public int getItemCount() {
            return shownReceipts.size();
        }
    }

    /**
     * An inner class so the click handler can reach mainNavPresenter.
     */
    private class ReceiptHolder extends RecyclerView.ViewHolder {
        private final ListItemReceiptSummaryBinding binding;

        ReceiptHolder(ListItemReceiptSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder and reading the receipt from the binding at click time, so a
            // recycled row opens whichever receipt it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptShallowViewModel receipt = ReceiptHolder.this.binding.getReceipt();
                    mainNavPresenter.goToReceipt(receipt.getId(), receipt.getStoreId());
                }
            });
        }

        void bind(ReceiptShallowViewModel receipt) {
            binding.setReceipt(receipt);
            // Applies the binding immediately instead of on the next frame, so the row is laid out
            // with its new content.
            binding.executePendingBindings();
        }
    }
}
