/*
 * Runs a tabbed deals screen made of a ViewPager of deal pages, a search box, a loader overlay and
 * coach-mark tooltips. On each start, and on each store-preference event, it fetches deals for the
 * current store. It keeps them in the deals field, which child pages read back through the Host
 * methods, refreshes the current page, and decides from the result whether the Inmar tab exists.
 * Saving a deal flags it locally first and then asks the backend to clip it, turning the flag back
 * off on failure or reloading quietly on success. Only one tooltip shows at a time, and dismissing
 * one disables it and moves on to the next intro hint.
 */
package com.lanlevan.fragments.deals;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lanlevan.HintsHelper;
import com.lanlevan.R;
import com.lanlevan.activities.mainActivity.MainActivity;
import com.lanlevan.data.UserRepository;
import com.lanlevan.data.facade.DealFacade;
import com.lanlevan.events.UpdatedStorePreferenceEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.fetchlib.data.network.interfaces.Response;
import com.lanlevan.fetchlib.fragments.ListenableViewPagerFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.LoaderFrameLayout;
import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.lanlevan.fetchlib.views.viewpager.QueryableFragmentStatePagerAdapter;
import com.lanlevan.models.PriceAdjustment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SaveFragment extends ListenableViewPagerFragment implements AbstractDealFragment.Host {

    private static final String VOLLEY_TAG = "SaveFragment";
    /**
     * Bundle key for the id of the tooltip that was visible when state was saved;
     * onActivityCreated reads it back into toolTipToShow.
     */
    private static final String TOOL_TIP_KEY = "TOOL_TIP_KEY";

    /**
     * Holds the deal-fetch and clip subscriptions; onStop clears it so their callbacks stop
     * arriving once the fragment stops.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    Network network;
    @Inject
    DealFacade dealFacade;
    @Inject
    HintsHelper hintsHelper;
    @Inject
    StringManager stringManager;
    @Inject
    UserRepository userRepository;
    @Inject
    ToolTip.Builder toolTipBuilder;

    @BindView(R.id.save_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.loader_layout)
    LoaderFrameLayout loaderLayout;
    @BindView(R.id.viewPager_save)
    ListenableViewPager viewPager;
    @BindView(R.id.save_search)
    EditText searchView;
    @BindBool(R.bool.coachmark_enable)
    boolean isCoachmarkEnabled;
    @BindBool(R.bool.points_enable)
    boolean isPointsEnabled;

    /**
     * String resource id of a tooltip to retry after the next successful load. It is 0 before any
     * restore, and -1 when no tooltip was saved or after a dismissal.
     */
    private int toolTipToShow;
    /**
     * Decides whether the second tab is InmarDealsFragment. It starts true, is forced false when
     * points are disabled, and is recomputed after each load; the adapter reads it for page count,
     * titles and pages.
     */
    private boolean showInmar = true;
    /**
     * Non-null while a tooltip is claimed; showHint refuses another until the dismiss listener
     * clears it.
     */
    private @Nullable
    Integer visibleToolTip;
    /**
     * Last successful deal list; it is null before any load and after a failed one.
     */
    private @Nullable
    PriceAdjustment[] deals;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_save, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Injection runs first because the adapter built below reads stringManager for its titles
        // as soon as it is constructed.
        AndroidSupportInjection.inject(this);

        super.onActivityCreated(savedInstanceState);

        // With points disabled the pager starts without the Inmar tab, so the adapter's first
        // count is titles.length - 1.
        if (!isPointsEnabled)
            showInmar = false;

        toolTipBuilder.withActivity(getActivity());
        viewPager.setAdapter(new SavePagerAdapter(getChildFragmentManager()));

        tabLayout.setupWithViewPager(viewPager);

        viewPager.enableOnShowOnHide();
        viewPager.enableScreenTracking();

        // A bundle without the key yields -1, meaning no tooltip is pending.
        if (savedInstanceState != null)
            toolTipToShow = savedInstanceState.getInt(TOOL_TIP_KEY, -1);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Search is hidden while a DealCategoriesFragment page is current and shown on any
            // other page.
            @Override
            public void onPageSelected(int position) {
                if (getCurrentFragment() instanceof DealCategoriesFragment) {
                    searchView.setVisibility(View.GONE);
                } else {
                    searchView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onStart() {

        super.onStart();

        // The fragment is on the event bus only between onStart and onStop, so store-preference
        // events reload deals only while it is started.
        AbstractFetchApplication.eventRegister(this);

        loadDeals(true);
    }

    @Override
    public void onStop() {

        super.onStop();

        AbstractFetchApplication.eventUnRegister(this);

        // Pending requests and subscriptions are dropped here so their results are not applied
        // after the fragment stops.
        network.cancelAllWithTag(VOLLEY_TAG);
        disposables.clear();
    }

    @Override
    public void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);
        // Only a tooltip still on screen is saved, so after recreation the next successful load
        // can show it again.
        if (visibleToolTip != null) saveState.putInt(TOOL_TIP_KEY, visibleToolTip);
    }

    @OnTextChanged(R.id.save_search)
    public void onTextChange(CharSequence search) {

        if (viewPager.getCurrentFragment() != null) {
            if (viewPager.getCurrentFragment() instanceof AbstractDealFragment)
                ((AbstractDealFragment) viewPager.getCurrentFragment()).filter(search.toString());
        }
    }

    @Override
    public String getCurrentFilter() {
        return searchView.getText().toString();
    }

    @Override
    public @NonNull
    PriceAdjustment[] getDeals() {
        // Never returns null: before a load or after a failed one, children get an empty array.
        return deals == null ? new PriceAdjustment[]{} : deals;
    }

    @Override
    public void saveDeal(String dealId, String dealDescription, boolean isSavedToList, boolean isClipped) {
        // Flags the deal as saved and starts the clip request, then offers the saved-to-list coach
        // mark if the helper still allows it.
        saveDeal(dealId, dealDescription, true, isSavedToList, isClipped);
        Timber.d("Should Show Hint For List: " + hintsHelper.shouldShowHint(R.string.coach_mark_saved_to_list));
        if (hintsHelper.shouldShowHint(R.string.coach_mark_saved_to_list))
            showHint(R.string.coach_mark_saved_to_list);
    }

    @Override
    protected ListenableViewPager getViewPager() {
        return viewPager;
    }

    @Subscribe
    public void onStorePreferenceUpdated(UpdatedStorePreferenceEvent event) {
        loadDeals(true);
    }

    AbstractDealFragment getCurrentFragment() {
        // The cast assumes every page is an AbstractDealFragment; the result is null when the
        // pager has no current page.
        return ((AbstractDealFragment) getViewPager().getCurrentFragment());
    }

    /**
     * Shows the Inmar tab if any adjustment has type INMAR and hides it otherwise. For example,
     * [FETCH, INMAR] with showInmar false sets it true, notifies and returns, while [] sets it
     * false. The hide path notifies even when the tab is already hidden, and because
     * getItemPosition returns POSITION_NONE each notify recreates every page.
     */
    private void setAdapterAppropriately(PriceAdjustment[] adjustments) {

        for (PriceAdjustment pa : adjustments) {
            if (pa.getType() == PriceAdjustment.Type.INMAR) {
                if (!showInmar) {
                    showInmar = true;
                    viewPager.getAdapter().notifyDataSetChanged();
                }
                return;
            }
        }

        showInmar = false;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Loads deals from backend
     */
    private void loadDeals(boolean showloadingView) {

        // With no current store nothing is fetched and the loader state is left as it was.
        if (userRepository.getCurrentStoreId() != null) {

            loaderLayout.isLoading(showloadingView);

            disposables.add(dealFacade.getDeals(userRepository.getCurrentStoreId()).subscribe(response -> {

                loaderLayout.isLoading(false);

                // Results are applied only while isVisible(); a hidden fragment ignores them and
                // keeps its previous deals.
                if (!response.isSuccessful()) {
                    if (isVisible()) {
                        // A failed fetch clears the deals, refreshes the page with the empty list
                        // and removes the Inmar tab.
                        deals = null;
                        if (getCurrentFragment() != null) getCurrentFragment().refresh();
                        setAdapterAppropriately(new PriceAdjustment[]{});
                        loaderLayout.isLoading(false);
                    }

                } else if (isVisible()) {
                    deals = response.getResponse();
                    if (getCurrentFragment() != null) getCurrentFragment().refresh();
                    setAdapterAppropriately(deals);
                    loaderLayout.isLoading(false);

                    // Only show intro tooltips if a specific one isn't already set to show
                    boolean shouldShowIntro = true;
                    // A restored tooltip other than digital coupons is retried directly, and
                    // digital coupons is retried only if the Inmar tab now exists. Intro hints run
                    // if nothing was pending or the retry could not show; for example,
                    // toolTipToShow -1 skips both retries and leaves shouldShowIntro true. The > 0
                    // test excludes both 0 and -1.
                    if (toolTipToShow > 0 && R.string.coach_mark_digital_coupons != toolTipToShow) {
                        shouldShowIntro = !showHint(toolTipToShow);
                    } else {
                        if (R.string.coach_mark_digital_coupons == toolTipToShow && showInmar)
                            shouldShowIntro = !showHint(toolTipToShow);
                    }
                    if (shouldShowIntro) showIntroHintsIfNecessary();
                }
            }));
        }
    }

    private void showIntroHintsIfNecessary() {
        // Fetch-deals comes first, and digital coupons only once fetch-deals is no longer needed
        // and the Inmar tab exists. Each dismissal calls this again, so the intro hints show one
        // after another.
        if (hintsHelper.shouldShowHint(R.string.coach_mark_fetch_deals)) {
            showHint(R.string.coach_mark_fetch_deals);
        } else if (hintsHelper.shouldShowHint(R.string.coach_mark_digital_coupons) && showInmar) {
            showHint(R.string.coach_mark_digital_coupons);
        }
    }

    /**
     * saveSuccess is written to every deal with a matching id. True also sends the clip request,
     * while false only reverts the flag locally. A failed clip calls this again with false, so the
     * recursion stops after one level.
     */
    private void saveDeal(String dealId, String dealDescription, boolean saveSuccess, boolean isSavedToList, boolean isClipped) {

        if (userRepository.getCurrentStoreId() != null) {

            for (PriceAdjustment deal : getDeals()) {
                if (dealId.equals(deal.getId())) deal.setSaved(saveSuccess);
            }

            getCurrentFragment().refresh();

            if (saveSuccess) {
                disposables.add(dealFacade.clipDeal(dealId, dealDescription, userRepository.getCurrentStoreId(), isSavedToList, isClipped).subscribe(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(@NonNull Response<Void> response) throws Exception {
                        // Success reloads without the loader overlay, so the list updates in
                        // place.
                        if (!response.isSuccessful()) saveDeal(dealId, dealDescription, false, isSavedToList, isClipped);
                        else loadDeals(false);
                    }
                }));
            }
        }
    }

    @SuppressWarnings("WrongConstant") // For weird StringRes warnings
    private boolean showHint(final @StringRes int hint) {
        if (visibleToolTip != null) return false;
        visibleToolTip = hint;
        View pointTo;
        int message;
        boolean shouldShowAbove = false;

        switch (hint) {
            case R.string.coach_mark_fetch_deals:
                if (!isCoachmarkEnabled) return true;
                // The tab layout's first child holds the tab views in order, so index 0 is the
                // first tab and index 1 the second.
                pointTo = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0);
                message = R.string.deal_coachmark_fetch_deals;
                break;
            case R.string.coach_mark_digital_coupons:
                //noinspection ConstantConditions
                if (showInmar) {
                    pointTo = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1);
                    message = R.string.deal_coachmark_digital_coupons;
                    break;
                }
                return false;
            case R.string.coach_mark_saved_to_list:
                // Walks a fixed path through the host activity's navigation bar views, so it
                // depends on that view nesting and on the host being MainActivity.
                pointTo = ((ViewGroup) ((ViewGroup) ((MainActivity) getActivity()).getNavigationBar().getChildAt(0)).getChildAt(1)).getChildAt(1);
                Timber.d("Hint saved to list: " + pointTo);
                message = R.string.tips_plan;
                shouldShowAbove = true;
                break;
            default:
                throw new UnsupportedOperationException("Unknown hint: " + hint);
        }

        //noinspection ConstantConditions
        toolTipBuilder.withActivity(getActivity())
                .withPointTo(pointTo)
                .withPlainText()
                .withMessage(message)
                .withAbove(shouldShowAbove)
                .withDismissListener(new ToolTip.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        hintsHelper.disableHint(hint);
                        visibleToolTip = null;
                        toolTipToShow = -1;
                        showIntroHintsIfNecessary();
                    }
                })
                .show();

        return true;
    }

    public void goToDigitalCoupons() {
        // Selects page 1, which holds Inmar deals only when showInmar is true and the categories
        // page otherwise.
        postAction(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(1);
            }
        });
    }

    public static SaveFragment newInstance() {
        return new SaveFragment();
    }

    private class SavePagerAdapter extends QueryableFragmentStatePagerAdapter {

        /**
         * Read at construction, so stringManager must already be injected. getItem defines pages 0
         * to 2, which three titles cover.
         */
        private final String[] titles = stringManager.getStringArray(R.array.save_viewpager_titles);

        SavePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FetchDealsFragment.newInstance();
                case 1:
                    // Without Inmar deals the second tab shows the deal categories instead
                    return showInmar ? InmarDealsFragment.newInstance() : DealCategoriesFragment.newInstance();
                case 2:
                    return DealCategoriesFragment.newInstance();
                default:
                    throw new IllegalArgumentException("No fragment defined for position " + position);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Without Inmar, page 1 is categories and takes the third title. With titles [A, B, C]
            // and showInmar false, page 1 shows C.
            return !showInmar && position == 1 ? titles[position + 1] : titles[position];
        }

        @Override
        public int getCount() {
            // With three titles this gives three pages with Inmar and two without.
            return showInmar ? titles.length : titles.length - 1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop and rebuild all pages, which is
            // needed because page 1 changes type when showInmar flips.
            return POSITION_NONE;
        }
    }
}
