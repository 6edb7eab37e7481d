/*
 * Shows the user's health goal sections as a list loaded from the server on start. Each section
 * can expand into a horizontally scrolling two-row grid of goals that can be toggled on or off.
 * The shared state is shopwellSections and the parallel expanded array. onStart fills both from
 * the response, the section adapter reads them to pick a collapsed or expanded row layout, and
 * section clicks flip an expanded flag and refresh the whole list. Tapping a goal flips it
 * locally, then sends the change through toggleGoal, which flips it back if the request fails.
 */
package com.lanlevan.fragments.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.data.ShopwellRepository;
import com.lanlevan.data.UserRepository;
import com.lanlevan.databinding.ListItemShopwellGoalBinding;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.OnResponseListener;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.models.shopwell.ShopwellGoal;
import com.lanlevan.models.shopwell.ShopwellGoalSection;
import com.lanlevan.viewModels.ShopwellGoalViewModel;
import com.lanlevan.views.DividerItemDecorationBeforeAfter;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class HealthFragment extends Fragment {

    /**
     * Tags the section load so onStop can cancel it. Goal toggles use a separate tag.
     */
    private static final String VOLLEY_TAG = "HealthFragment";
    private static final String TOGGLE_VOLLEY_TAG = "HealthFragmentToggle";

    @Inject
    Network network;

    @Inject
    HintsHelper hintsHelper;

    @Inject
    UserRepository userRepository;

    @Inject
    ShopwellRepository shopwellRepository;

    @BindView(R.id.shopwell_health_options_list)
    RecyclerView recyclerView;

    @BindView(R.id.shopwell_loader)
    LoaderFrameLayout loaderLayout;

    /**
     * Stays null until a load succeeds. onStart uses null to decide whether to load, and once this
     * is set, expanded has the same length.
     */
    ShopwellGoalSection[] shopwellSections;
    /**
     * expanded[i] says whether section i is shown as an expanded row. It is indexed in parallel
     * with shopwellSections.
     */
    boolean[] expanded;

    class ShopwellSectionAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // One row per section plus a trailing footer. With 3 sections, positions 0 to 2 are
            // sections and 3 is the footer. While sections are null the count is zero, so
            // getItemViewType never reads a null array.
            return shopwellSections == null ? 0 : shopwellSections.length + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The layout resource id doubles as the view type, which lets onCreateViewHolder
            // inflate it directly and switch on it.
            return position == shopwellSections.length
                    ? R.layout.list_footer_shopwell
                    : expanded[position]
                    ? R.layout.list_item_shopwell_section_expanded
                    : R.layout.list_item_shopwell_section;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getActivity().getLayoutInflater().inflate(viewType, parent, false);
            switch (viewType) {
                case R.layout.list_item_shopwell_section_expanded:
                    return new ShopwellExpandedSectionHolder(v);
                case R.layout.list_item_shopwell_section:
                    return new ShopwellSectionHolder(v);
                case R.layout.list_footer_shopwell:
                    return new ShopwellFooterHolder(v);
                default:
                    throw new IllegalStateException("Unknown view type: " + viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The expanded holder extends ShopwellSectionHolder, so this check covers both row
            // kinds. The footer has nothing to bind.
            if (holder instanceof ShopwellSectionHolder) {
                ((ShopwellSectionHolder) holder).bind(position);
            }
        }
    }

    class ShopwellFooterHolder extends RecyclerView.ViewHolder {

        ShopwellFooterHolder(View view) {
            super(view);
        }
    }

    class ShopwellSectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shopwell_section_arrow)
        ImageView arrow;

        @BindView(R.id.shopwell_section_title)
        TextView label;

        /**
         * Adapter position from the last bind, read by the click handler to know which expanded
         * flag to flip.
         */
        int position;

        ShopwellSectionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(int position) {
            this.position = position;
            ShopwellGoalSection section = shopwellSections[position];
            label.setText(section.getLabel());
            // The arrow is turned 180 degrees while the section is expanded.
            if (!expanded[position]) {
                arrow.setRotation(0);
            } else {
                arrow.setRotation(180);
            }
        }

        @OnClick(R.id.shopwell_section)
        void onClickShopwellSection() {
            // Refreshing the adapter makes getItemViewType run again, so the row is rebuilt with
            // the other layout.
            expanded[position] = !expanded[position];
            recyclerView.getAdapter().notifyDataSetChanged();
            // The row is scrolled into view only when it expands, which brings the newly shown
            // goals grid on screen.
            if (expanded[position]) {
                recyclerView.getLayoutManager().scrollToPosition(position);
            }
        }
    }

    class ShopwellExpandedSectionHolder extends ShopwellSectionHolder {

        @BindView(R.id.shopwell_section_goals)
        RecyclerView goalsView;

        @BindView(R.id.shopwell_fab_start)
        View scrollLeftButton;

        @BindView(R.id.shopwell_fab_end)
        View scrollRightButton;

        /**
         * With HORIZONTAL orientation the span count sets how many items stack in each column,
         * here two.
         */
        private static final int NUM_COLUMNS = 2;
        private static final int NUM_ROWS_SCROLLED_PER_CLICK = 2;

        /**
         * Each expanded holder owns its own layout manager, which the scroll buttons and the
         * visibility check query.
         */
        private final GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), NUM_COLUMNS, RecyclerView.HORIZONTAL, false);

        ShopwellExpandedSectionHolder(View view) {
            super(view);
            goalsView.setLayoutManager(layoutManager);
            goalsView.setAdapter(new ShopwellGoalsAdapter());
            // Button visibility is rechecked on every scroll, so the buttons appear and disappear
            // as the grid reaches either end.
            goalsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    toggleNavButtonsIfNecessary();
                }
            });
        }

        @Override
        void bind(int position) {
            super.bind(position);
            ShopwellGoalSection section = shopwellSections[position];
            ((ShopwellGoalsAdapter) goalsView.getAdapter()).update(section.getShopwellGoals());
            // Rechecked after new goals are set, because the item count may have changed with the
            // new list.
            toggleNavButtonsIfNecessary();
        }

        @OnClick(R.id.shopwell_fab_end)
        void onClickScrollRight() {
            // Moves ahead by 2 × 2 = 4 items, which is two columns of two. If item 5 is the last
            // fully visible one, the grid scrolls to item 9.
            int desiredPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    + (NUM_COLUMNS * NUM_ROWS_SCROLLED_PER_CLICK);
            goalsView.smoothScrollToPosition(desiredPosition);
        }

        @OnClick(R.id.shopwell_fab_start)
        void onClickScrollLeft() {
            // Same step backwards from the first fully visible item. From item 8 the target is
            // item 4.
            int desiredPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    - (NUM_COLUMNS * NUM_ROWS_SCROLLED_PER_CLICK);
            goalsView.smoothScrollToPosition(desiredPosition);
        }

        void toggleNavButtonsIfNecessary() {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // The right button shows while the last item is not yet even partly visible, and the
            // left button while item 0 is not. With 10 goals and items 0 to 5 visible, only the
            // right button shows.
            int lastItemPosition = goalsView.getAdapter().getItemCount() - 1;
            if (lastVisibleItem < lastItemPosition) {
                scrollRightButton.setVisibility(View.VISIBLE);
            } else {
                scrollRightButton.setVisibility(View.GONE);
            }
            if (firstVisibleItem != 0) {
                scrollLeftButton.setVisibility(View.VISIBLE);
            } else {
                scrollLeftButton.setVisibility(View.GONE);
            }
        }
    }

    class ShopwellGoalsAdapter extends RecyclerView.Adapter<ShopwellGoalHolder> {

        /**
         * Null until update is called. Until then getItemCount reports zero, so onBindViewHolder
         * is not reached.
         */
        private List<ShopwellGoal> goals;

        void update(List<ShopwellGoal> goals) {
            this.goals = goals;
            // The whole grid is refreshed because the new list can differ in size and content from
            // the old one.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return goals == null ? 0 : goals.size();
        }

        @Override
        public ShopwellGoalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getActivity().getLayoutInflater().inflate(R.layout.list_item_shopwell_goal,
                    parent, false);
            return new ShopwellGoalHolder(v);
        }

        @Override
        public void onBindViewHolder(ShopwellGoalHolder holder, int position) {
            holder.bind(goals.get(position));
        }
    }

    class ShopwellGoalHolder extends RecyclerView.ViewHolder {

        ListItemShopwellGoalBinding binding;

        ShopwellGoalHolder(View v) {
            super(v);
            // Binds the @OnClick that has no id, which attaches the click listener to the item
            // view itself.
            ButterKnife.bind(this, v);
            // Data binding fills the item's contents from the goal view model set in bind.
            binding = DataBindingUtil.bind(v);
        }

        void bind(ShopwellGoal goal) {
            // Each goal is wrapped in a fresh view model. executePendingBindings applies it at
            // once, so a recycled view shows the new goal before it is drawn.
            binding.setGoal(new ShopwellGoalViewModel(goal));
            binding.executePendingBindings();
        }

        @OnClick
        void onGoalClicked() {
            // The view model held by the binding is the object toggled here and again by
            // toggleGoal's error path, so both flips act on the same goal.
            ShopwellGoalViewModel goal = binding.getGoal();
            goal.toggleCustomerHasGoal();
            toggleGoal(goal);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health, container, false);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DividerItemDecorationBeforeAfter divider = new DividerItemDecorationBeforeAfter(getContext(),
                R.drawable.divider_shopwell, true, true);
        recyclerView.addItemDecoration(divider);
        // The adapter starts with no rows because shopwellSections is still null. onStart's
        // response fills it.
        recyclerView.setAdapter(new ShopwellSectionAdapter());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sections that are already loaded are kept, so returning to the fragment does not reload
        // them. A load cancelled by onStop leaves them null, and this method tries again.
        if (shopwellSections != null) {
            return;
        }

        // Read before the request so the callback uses the value from the start of the load. When
        // true, the first section opens expanded, then the hint is disabled, so later loads start
        // collapsed.
        final boolean firstShow = hintsHelper.shouldShowHint(R.string.shopwell_expand_first_section);

        // load shopwell sections from server
        loaderLayout.isLoading(true);
        shopwellRepository.getShopwellSections(userRepository.getUserId(),
                new OnResponseListener<ShopwellGoalSection[]>() {

                    @Override
                    public void onResponse(ShopwellGoalSection[] response) {
                        loaderLayout.isLoading(false);
                        shopwellSections = response;
                        // A new array sized to the response keeps both arrays in step. Every flag
                        // starts false except possibly the first.
                        expanded = new boolean[response.length];
                        // Guards an empty response, which leaves only the footer row.
                        if (response.length > 0) {
                            expanded[0] = firstShow;
                        }
                        if (firstShow) {
                            hintsHelper.disableHint(R.string.shopwell_expand_first_section);
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError() {
                        // On error the sections stay null, so the next onStart requests them
                        // again.
                        loaderLayout.isLoading(false);
                    }
                }).setTag(VOLLEY_TAG);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending section load when the fragment stops. onStart loads again if no
        // sections arrived.
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    public static HealthFragment newInstance() {
        return new HealthFragment();
    }

    void toggleGoal(final ShopwellGoalViewModel goal) {
        // The goal's code and the current user's id identify which goal the server should toggle.
        shopwellRepository.toggleShopwellGoal(userRepository.getUserId(),
                goal.getGoal().getGoalCode(),
                new OnResponseListener<Void>() {

                    @Override
                    public void onResponse(Void v) {
                        // no-op
                    }

                    @Override
                    public void onError() {
                        // undo the local toggle since the request failed
                        goal.toggleCustomerHasGoal();
                    }
                }).setTag(TOGGLE_VOLLEY_TAG);
    }
}
