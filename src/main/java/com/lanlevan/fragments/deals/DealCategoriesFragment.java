/*
 * Tab that shows deals under expandable category headers instead of one flat grid. refresh passes
 * the host's full deal array to DealCategoryAdapter. The adapter builds an all-deals category
 * holding every deal, followed by one category per distinct non-null category name in name order,
 * sorts each category's deals, and marks as expanded those whose names are in openCategories.
 * Clicking a header toggles its name in that set and redraws, and the set is written to and read
 * from the saved instance state as a string array. Deal rows reuse DealTileAdapter's holders,
 * binding and impression tracking.
 */
package com.lanlevan.fragments.deals;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.lanlevan.R;
import com.lanlevan.databinding.ListItemDealCategoryBinding;
import com.lanlevan.fetchlib.impression.RecyclerViewImpressionTracker;
import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.viewModels.DealCategory;
import com.lanlevan.viewModels.DealViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DealCategoriesFragment extends AbstractDealFragment {
    private static final String OPEN_CATEGORIES_KEY = "open_categories_key";
    /**
     * Names of expanded categories; the set outlives each rebuild in setDeals, so expansion
     * survives a refresh.
     */
    private final Set<String> openCategories = new HashSet<>();

    @BindString(R.string.deal_all_deals_category)
    String allCategoryLabel;
    @BindBool(R.bool.single_list_enable)
    boolean isSingleListEnabled;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds this class's own resource fields, including its isSingleListEnabled, which the
        // adapter constructor reads.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restored names only go into openCategories; super.onActivityCreated has already run
        // refresh, so they reach the headers' expanded flags on the next setDeals.
        if (savedInstanceState != null) {
            String[] savedCategories = savedInstanceState.getStringArray(OPEN_CATEGORIES_KEY);
            if (savedCategories != null) {
                Collections.addAll(openCategories, savedCategories);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putStringArray(OPEN_CATEGORIES_KEY, openCategories.toArray(new String[0]));
    }

    @Override
    DealTileAdapter createAdapter(RecyclerViewImpressionTracker<DealViewModel> tracker) {
        return new DealCategoryAdapter(tracker, this);
    }

    /**
     * Replaces the base refresh: the whole host array goes to the category adapter, with no
     * isDealApplicable pass, top-level sort, text filter or empty-view update.
     */
    @Override
    public void refresh() {
        ((DealCategoryAdapter) recyclerView.getAdapter()).setDeals(((Host) getParentFragment()).getDeals());
    }

    @Override
    boolean isDealApplicable(PriceAdjustment deal) {
        return true;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ListItemDealCategoryBinding binding;

        CategoryViewHolder(View v) {
            super(v);

            binding = DataBindingUtil.bind(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickCategory(binding.getDealCategory());
                    // Scrolls the tapped header to the top with a 1-pixel offset, then redraws
                    // everything because expanding or collapsing changes how many rows follow.
                    recyclerView.getLayoutManager().scrollToPositionWithOffset(getAdapterPosition(), 1);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            });

            // Make sure the view spans the entire width
            ((StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams()).setFullSpan(true);
        }

        void bind(DealCategory category) {
            binding.setDealCategory(category);
            binding.executePendingBindings();
        }
    }

    /**
     * Updates the saved set from the old flag value and then flips the category's own flag.
     * Example: a collapsed "Dairy" header is added to openCategories and becomes expanded.
     */
    public void onClickCategory(DealCategory category) {
        if (category.isExpanded()) {
            openCategories.remove(category.getCategoryName());
        } else {
            openCategories.add(category.getCategoryName());
        }

        category.setExpanded(!category.isExpanded());
    }

    class DealCategoryAdapter extends DealTileAdapter {
        private List<DealCategory> dealCategories;
        /**
         * Flat row list of headers and visible deals, rebuilt on every getItemCount call; getDeal,
         * getItemViewType and onBindViewHolder index into the list from the latest call.
         */
        private List<Object> viewModels;

        DealCategoryAdapter(RecyclerViewImpressionTracker<DealViewModel> tracker,
                            Listener listener) {
            super(tracker, listener, DealCategoriesFragment.this.isSingleListEnabled);
        }

        private void setDeals(PriceAdjustment[] allPriceAdjustments) {
            List<DealViewModel> allDeals = new ArrayList<>(allPriceAdjustments.length);
            // TreeMap keeps category names sorted, so the headers after the all-deals one appear
            // in name order.
            Map<String, List<DealViewModel>> categories = new TreeMap<>();

            for (PriceAdjustment pa: allPriceAdjustments) {
                DealViewModel deal = new DealViewModel(pa);
                // Every deal goes into the all-deals list, and a deal with a null category appears
                // only there; the same view model object is shared with its category list.
                allDeals.add(deal);

                if (pa.getCategory() != null) {
                    List<DealViewModel> categoryDeals = categories.get(pa.getCategory());
                    if (categoryDeals == null) {
                        categoryDeals = new ArrayList<>();
                        categories.put(pa.getCategory(), categoryDeals);
                    }

                    categoryDeals.add(deal);
                }
            }

            dealCategories = new LinkedList<>();
            // Example: deals A in "Dairy", B with no category and C in "Bakery" give the headers
            // All [A, B, C], Bakery [C] and Dairy [A].
            dealCategories.add(new DealCategory(allCategoryLabel, false, allDeals));
            for (Map.Entry<String, List<DealViewModel>> category: categories.entrySet()) {
                dealCategories.add(new DealCategory(category.getKey(), false, category.getValue()));
            }

            DealViewModelComparator comparator = new DealViewModelComparator();
            for (DealCategory category: dealCategories) {
                category.setExpanded(openCategories.contains(category.getCategoryName()));
                Collections.sort(category.getDeals(), comparator);
            }

            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Zero until setDeals has run.
            if (dealCategories == null) {
                return 0;
            }

            // Continuing the example with only All expanded, the rows are All, its three deals,
            // Bakery and Dairy, so the count is 6.
            List<Object> viewModels = new ArrayList<>();
            for (DealCategory category: dealCategories) {
                viewModels.add(category);
                if (category.isExpanded()) {
                    viewModels.addAll(category.getDeals());
                }
            }

            this.viewModels = viewModels;
            return this.viewModels.size();
        }

        @Override
        protected DealViewModel getDeal(int position) {
            // The cast holds only for deal rows; header positions are bound through
            // CategoryViewHolder instead.
            return (DealViewModel) viewModels.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            if (viewModels.get(position) instanceof DealCategory) {
                // The layout id doubles as the view type, which onCreateViewHolder inflates
                // directly.
                return R.layout.list_item_deal_category;
            }

            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == R.layout.list_item_deal_category) {
                return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }

            return super.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Headers bind their DealCategory; other rows go to the base, which fetches the deal
            // through the overridden getDeal and reports it to the tracker.
            if (holder instanceof CategoryViewHolder) {
                ((CategoryViewHolder) holder).bind((DealCategory)viewModels.get(position));
            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    public static DealCategoriesFragment newInstance() {
        return new DealCategoriesFragment();
    }
}
