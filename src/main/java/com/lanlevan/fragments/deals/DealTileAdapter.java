/*
 * Grid adapter for deal tiles. setDeals stores the list, filterDeals narrows and reorders it into
 * filteredDeals by a text query, and the RecyclerView then draws filteredDeals. Double-wide deals
 * get a full-width layout and the rest a one-column layout. Each bound tile is handed to the
 * impression tracker under its price adjustment id, and taps on the tile, its check mark or its
 * add-to-list control go to the Listener. Subclasses change what a position means by overriding
 * getDeal and the row methods.
 */
package com.lanlevan.fragments.deals;

import android.databinding.DataBindingUtil;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.R;
import com.lanlevan.databinding.LayoutDealBinding;
import com.lanlevan.databinding.LayoutDealSuperBinding;
import com.lanlevan.fetchlib.impression.RecyclerViewImpressionTracker;
import com.lanlevan.fetchlib.util.LevenshteinDistance;
import com.lanlevan.viewModels.DealViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

class DealTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives tile taps; check-mark taps also carry the adapter position.
     */
    interface Listener {
        void onItemClicked(DealViewModel deal);
        void onCheckMarkClicked(int position, DealViewModel deal);
    }

    private List<DealViewModel> deals;

    /**
     * Rows actually shown; the same list object as deals when no query is active.
     */
    private List<DealViewModel> filteredDeals;

    private final LevenshteinDistance levenshteinDistanceCalculator = new LevenshteinDistance();
    private final RecyclerViewImpressionTracker<DealViewModel> tracker;
    private final Listener listener;

    private final boolean isSingleListEnabled;

    DealTileAdapter(RecyclerViewImpressionTracker tracker, Listener listener, boolean isSingleListEnabled) {
        this.tracker = tracker;
        this.listener = listener;
        this.isSingleListEnabled = isSingleListEnabled;
    }

    public void setDeals(List<DealViewModel> deals) {
        this.deals = deals;
        // Shares the new list rather than copying it, and drops any earlier filter until
        // filterDeals is called again.
        filteredDeals = deals;
        notifyDataSetChanged();
    }

    void filterDeals(String query) {
        // A null or empty query shows every deal; with a non-empty query and no deals set yet,
        // nothing changes.
        if (query == null || query.isEmpty()) {
            filteredDeals = deals;
            notifyDataSetChanged();
        } else if (deals != null) {
            // sort based on banner -> description -> category
            List<Pair<DealViewModel, Integer>> closeMatches = new LinkedList<>();
            List<Pair<DealViewModel, Integer>> generalMatches = new LinkedList<>();
            List<Pair<DealViewModel, Integer>> categoryMatches = new LinkedList<>();
            // The query is quoted so characters such as "." or "*" match literally, and matching
            // ignores case.
            Pattern queryPattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);

            // Each deal lands in at most one bucket, chosen by the first field that contains the
            // query: banner, then description, then category; deals that match none are dropped.
            for (DealViewModel deal: deals) {
                if (deal.getBanner() != null && queryPattern.matcher(deal.getBanner()).find()) {
                    // The score is the calculator's value for the query against the field that
                    // matched, and lower scores sort first.
                    closeMatches.add(new Pair<>(deal, levenshteinDistanceCalculator.apply(query, deal.getBanner())));
                } else if (deal.getDescription() != null && queryPattern.matcher(deal.getDescription()).find()) {
                    generalMatches.add(new Pair<>(deal, levenshteinDistanceCalculator.apply(query, deal.getDescription())));
                } else if (deal.getCategory() != null && queryPattern.matcher(deal.getCategory()).find()) {
                    categoryMatches.add(new Pair<>(deal, levenshteinDistanceCalculator.apply(query, deal.getCategory())));
                }
            }

            // Example: two banner matches scoring 4 and 1 come out as the score-1 deal and then
            // the score-4 deal; Collections.sort is stable, so equal scores keep list order.
            Collections.sort(closeMatches, new Comparator<Pair<DealViewModel, Integer>>() {
                @Override
                public int compare(Pair<DealViewModel, Integer> o1, Pair<DealViewModel, Integer> o2) {
                    return o1.second.compareTo(o2.second);
                }
            });

            Collections.sort(generalMatches, new Comparator<Pair<DealViewModel, Integer>>() {
                @Override
                public int compare(Pair<DealViewModel, Integer> o1, Pair<DealViewModel, Integer> o2) {
                    return o1.second.compareTo(o2.second);
                }
            });

            Collections.sort(categoryMatches, new Comparator<Pair<DealViewModel, Integer>>() {
                @Override
                public int compare(Pair<DealViewModel, Integer> o1, Pair<DealViewModel, Integer> o2) {
                    return o1.second.compareTo(o2.second);
                }
            });

            // Buckets are joined in order, so every banner match comes before every description
            // match, which comes before every category match.
            List<DealViewModel> results = new ArrayList<>(closeMatches.size() + generalMatches.size() + categoryMatches.size());
            for (Pair<DealViewModel, Integer> match: closeMatches) {
                results.add(match.first);
            }

            for (Pair<DealViewModel, Integer> match: generalMatches) {
                results.add(match.first);
            }

            for (Pair<DealViewModel, Integer> match: categoryMatches) {
                results.add(match.first);
            }

            filteredDeals = results;
            notifyDataSetChanged();
        }
    }

    /**
     * The category adapter overrides this to read its own row list.
     */
    protected DealViewModel getDeal(int position) {
        return filteredDeals.get(position);
    }

    @Override
    public int getItemCount() {
        return filteredDeals == null ? 0 : filteredDeals.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, which onCreateViewHolder inflates directly.
        return getDeal(position).isDoubleWide() ? R.layout.layout_deal_super : R.layout.layout_deal;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        DealViewHolder dvh;

        switch(viewType) {
            case R.layout.layout_deal_super:
                dvh = new SuperDealViewHolder(v);
                break;
            case R.layout.layout_deal:
                dvh = new RegularDealViewHolder(v);
                break;
            default:
                // Any other type, such as a subclass layout id that the subclass did not handle
                // before calling super, ends here.
                throw new IllegalStateException("Unknown view type: " + viewType);
        }

        return dvh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not deal tiles, such as category headers, are skipped.
        if (holder instanceof DealViewHolder) {
            DealViewModel deal = getDeal(position);
            ((DealViewHolder) holder).bind(deal, isSingleListEnabled);
            // Each bind registers the tile's view with the tracker under the price adjustment id;
            // the fragment's onHide later reads these back as impressions.
            tracker.track(holder.itemView, deal.getPriceAdjustmentId(), deal);
        }
    }

    abstract class DealViewHolder extends RecyclerView.ViewHolder {
        DealViewHolder(final View v) {
            super(v);
            // The listeners read the deal from the binding at click time, so they report the deal
            // most recently bound to this holder.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(getDeal());
                }
            });

            (v.findViewById(R.id.deal_checkmark)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check mark and the add-to-list control both route to onCheckMarkClicked,
                    // where the fragment decides whether to save the deal or open its details.
                    listener.onCheckMarkClicked(getAdapterPosition(), getDeal());
                }
            });

            (v.findViewById(R.id.deal_add_to_list)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCheckMarkClicked(getAdapterPosition(), getDeal());
                }
            });
        }

        abstract void bind(DealViewModel deal, boolean isSingleListEnabled);

        abstract DealViewModel getDeal();
    }

    private class RegularDealViewHolder extends DealViewHolder {
        private final LayoutDealBinding binding;

        /**
         * Regular tiles take one column of the staggered grid, while SuperDealViewHolder sets full
         * span so double-wide deals cross every column.
         */
        RegularDealViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            ((StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams()).setFullSpan(false);
        }

        DealViewModel getDeal() {
            return binding.getDeal();
        }

        @Override
        void bind(DealViewModel deal, boolean isSingleListEnabled) {
            binding.setDeal(deal);
            binding.setIsSingleListEnabled(isSingleListEnabled);
            // executePendingBindings applies the new deal at once instead of on the next frame, so
            // the tile shows the right content before it is laid out.
            binding.executePendingBindings();
        }
    }

    private class SuperDealViewHolder extends DealViewHolder {
        private LayoutDealSuperBinding itemBinding;

        SuperDealViewHolder(View v) {
            super(v);
            itemBinding = DataBindingUtil.bind(v);
            ((StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams()).setFullSpan(true);
        }

        DealViewModel getDeal() {
            return itemBinding.getDeal();
        }

        @Override
        void bind(DealViewModel deal, boolean isSingleListEnabled) {
            itemBinding.setDeal(deal);
            itemBinding.setIsSingleListEnabled(isSingleListEnabled);
            itemBinding.executePendingBindings();
        }
    }
}
