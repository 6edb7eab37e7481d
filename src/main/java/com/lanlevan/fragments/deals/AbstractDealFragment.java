/*
 * Base for deal-list tabs that live inside a parent fragment acting as Host. It pulls price
 * adjustments from the host, keeps those a subclass accepts through isDealApplicable, sorts them
 * and hands them to a DealTileAdapter in a staggered grid. Lifecycle order matters: onAttach
 * checks the host, onViewCreated binds views, and onActivityCreated creates the impression tracker
 * and adapter before the first refresh, so onShow, onHide, filter and refresh all expect those
 * steps to have run. Impressions gathered while the tab is shown are posted as events when it is
 * hidden, and taps either save a deal through the host or open its details.
 */
package com.lanlevan.fragments.deals;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanlevan.R;
import com.lanlevan.activities.save.DealDetailsActivity;
import com.lanlevan.events.leanplum.DealLeanplumEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.impression.RecyclerViewImpressionTracker;
import com.lanlevan.fetchlib.views.AutofitStaggeredRecyclerView;
import com.lanlevan.fetchlib.views.LeanplumTextView;
import com.lanlevan.fetchlib.views.decoration.GridSpacesDecoration;
import com.lanlevan.fetchlib.views.viewpager.ShowHideFragment;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.viewModels.DealViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class AbstractDealFragment extends Fragment implements DealTileAdapter.Listener, ShowHideFragment {
    /**
     * A tile counts as seen once at least 66 percent of it stays on screen for 500 ms; both values
     * go to the tracker in createTracker.
     */
    private static final int PERCENT_OF_TILE_VISIBLE_FOR_IMPRESSION = 66;
    private static final int MILLISECONDS_VISIBLE_FOR_IMPRESSION = 500;

    @BindView(R.id.deals_list)
    AutofitStaggeredRecyclerView recyclerView;

    @BindView(R.id.empty_view)
    LeanplumTextView emptyView;

    @BindBool(R.bool.single_list_enable)
    boolean isSingleListEnabled;

    @BindBool(R.bool.show_empty_deals_message)
    boolean showEmptyDealsMessage;

    /**
     * Hook that subclasses override to supply a different adapter; the base version passes the
     * single-list flag so tiles draw the matching save control.
     */
    DealTileAdapter createAdapter(RecyclerViewImpressionTracker<DealViewModel> tracker) {
        return new DealTileAdapter(tracker, this, isSingleListEnabled);
    }

    private RecyclerViewImpressionTracker<DealViewModel> tracker;

    private Unbinder unbinder;

    /**
     * Also stores the tracker in the field, because onShow and onHide use it later to start and
     * stop counting.
     */
    private RecyclerViewImpressionTracker<DealViewModel> createTracker() {
        tracker = new RecyclerViewImpressionTracker<>(
                recyclerView,
                PERCENT_OF_TILE_VISIBLE_FOR_IMPRESSION,
                MILLISECONDS_VISIBLE_FOR_IMPRESSION,
                TimeUnit.MILLISECONDS);
        return tracker;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        // Later host calls cast getParentFragment() without checking, so a parent that is not a
        // Host is rejected here, at attach time.
        if (!(getParentFragment() instanceof Host)) {
            throw new IllegalStateException("Caller must implement host");
        }
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_deal_list, container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The null check skips teardown when the view was never bound, and clearing the field
        // stops a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @CallSuper
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.addItemDecoration(new GridSpacesDecoration(getResources(), .5F));
        // The tracker must exist before the adapter, since the adapter reports every bound tile to
        // it.
        recyclerView.setAdapter(createAdapter(createTracker()));

        refresh();
    }

    public void filter(String filter) {
        if (recyclerView.getAdapter() != null) {
            ((DealTileAdapter) recyclerView.getAdapter()).filterDeals(filter);
        }
    }

    @CallSuper
    @Override
    public void onShow() {
        refresh();
        // Refreshing first means the tracker watches the current tiles.
        tracker.startTracking();
    }

    @CallSuper
    @Override
    public void onHide() {
        // stopTracking returns each impression as a pair whose second item is the deal, and one
        // deal_impression event is posted per pair with that deal's price adjustment id.
        List<Pair<Long, DealViewModel>> impressions = tracker.stopTracking();
        for (Pair<Long, DealViewModel> impression : impressions) {
            Timber.tag(getClass().getSimpleName()).v("Recording Impression for: %s", impression.second.getPriceAdjustmentId());
            AbstractFetchApplication.eventPost(new DealLeanplumEvent("deal_impression", impression.second.getPriceAdjustmentId()));
        }
    }

    @Override
    public void onItemClicked(DealViewModel deal) {
        showDealDetails(deal);
    }


    /**
     * Example: in single-list mode a deal with isSavedToList false goes to the host's saveDeal
     * even when isSaved is true; once it is saved to the list, the same tap opens details instead.
     */
    @Override
    public void onCheckMarkClicked(int position, DealViewModel deal) {
        // If we have a single list + item is not added_to_list/Or we have a no single list + item is not saved
        if ((!deal.isSaved() && !isSingleListEnabled) || (!deal.isSavedToList() && isSingleListEnabled)) {
            ((Host) getParentFragment()).saveDeal(deal.getPriceAdjustmentId(), deal.getDescription(), deal.isSavedToList(), deal.isSaved());
        } else {
            // The deal is already saved for the current mode, so the tap behaves like a tile
            // click.
            onItemClicked(deal);
        }
    }

    public void refresh() {
        // Builds view models from the host's deals, dropping those isDealApplicable rejects.
        List<DealViewModel> deals = new ArrayList<>();
        for (PriceAdjustment deal : ((Host) getParentFragment()).getDeals()) {
            if (isDealApplicable(deal)) {
                deals.add(new DealViewModel(deal));
            }
        }

        // Sorted with double-wide tiles first, then by priority, expiry, banner and description;
        // after setDeals the host's current filter is reapplied, because setDeals resets the
        // visible list to every deal.
        Collections.sort(deals, new DealViewModelComparator());

        ((DealTileAdapter) recyclerView.getAdapter()).setDeals(deals);
        ((DealTileAdapter) recyclerView.getAdapter()).filterDeals(((Host) getParentFragment()).getCurrentFilter());

        // The empty message follows the applicable deals before the text filter, and is only
        // touched when the show_empty_deals_message resource is true; otherwise the view keeps its
        // layout visibility.
        if (showEmptyDealsMessage) {
            emptyView.setVisibility(deals.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Subclass rule choosing which host deals appear in this tab.
     */
    abstract boolean isDealApplicable(PriceAdjustment deal);

    private void showDealDetails(DealViewModel idvm) {
        startActivity(DealDetailsActivity.createIntent(getContext(), idvm));
    }

    /**
     * Contract the parent fragment must meet; getDeals is marked non-null, and saveDeal receives
     * both saved flags along with the id and description.
     */
    interface Host {
        @NonNull
        PriceAdjustment[] getDeals();

        void saveDeal(String priceAdjustmentId, String description, boolean isAddedToList, boolean isSaved);

        String getCurrentFilter();
    }
}
