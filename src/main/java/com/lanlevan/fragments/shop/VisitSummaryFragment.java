/*
 * Shows the points earned and the subtotal of the current visit through data binding, and on a tap
 * of the subtotal opens a tooltip that splits savings into total, fetch and store amounts.
 * Dependencies are injected in onAttach, the layout is inflated in onCreateView, views and
 * resources are bound in onViewCreated, and event-bus delivery runs from onStart to onStop. Visit
 * events update the three savings fields and the binding, or reset both to zero. Any open
 * tooltip's text is refreshed from those same fields.
 */
package com.lanlevan.fragments.shop;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindBool;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.R;
import com.lanlevan.data.VisitRepository;
import com.lanlevan.databinding.FragmentVisitSummaryBinding;
import com.lanlevan.events.visit.AddedItemEvent;
import com.lanlevan.events.visit.CancelVisitEvent;
import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.ToolTip;
import com.lanlevan.fetchlib.data.network.Network;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class VisitSummaryFragment extends Fragment {
    /**
     * Set on the visit request in onResume and passed to network.cancelAllWithTag in onStop, so
     * requests carrying it are cancelled when the fragment stops.
     */
    private static final String VOLLEY_TAG = "VisitSummaryFragment";
    @BindInt(R.integer.point_animation_duration_ms)
    int pointAnimationDuration;
    @BindBool(R.bool.points_enable)
    boolean pointsEnabled;
    @BindView(R.id.visit_summary_caret)
    View visitSummaryCaret;
    @BindView(R.id.visit_summary_points_earned)
    View pointsEarnedText;
    @BindView(R.id.visit_summary_subtotal_container)
    View subtotalContainer;
    @Inject
    VisitRepository visitRepository;
    @Inject
    Network network;
    @Inject
    ToolTip.Builder coachMarkBuilder;
    private FragmentVisitSummaryBinding binding;
    /**
     * The three savings start at zero and are kept as fields so the tooltip text can be built on a
     * tap and rebuilt on later updates.
     */
    private Double totalSaving = 0.0;
    private Double fetchSaving = 0.0;
    private Double storeSavings = 0.0;
    /**
     * Null until the first tap; afterwards it holds the last tooltip shown, even after that
     * tooltip is dismissed.
     */
    @Nullable
    private ToolTip visitSummaryExpansion;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_summary, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This also fills pointsEnabled and pointAnimationDuration, so it must come before the
        // next line reads pointsEnabled.
        ButterKnife.bind(this, view);
        binding.setArePointsEnabled(pointsEnabled);
        binding.executePendingBindings();
    }

    @Override
    public void onStart() {
        super.onStart();
        AbstractFetchApplication.eventRegister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags the object returned by getVisit() with the tag that onStop cancels.
        visitRepository.getVisit().setTag(VOLLEY_TAG);
    }

    @Override
    public void onStop() {
        super.onStop();
        AbstractFetchApplication.eventUnRegister(this);
        network.cancelAllWithTag(VOLLEY_TAG);
    }

    @OnClick(R.id.visit_summary_subtotal_container)
    public void onSummaryOnClick() {
        // When points are disabled, a tap does nothing.
        if (pointsEnabled) {
            // Any earlier tooltip is removed first, so at most one built here is showing at a
            // time.
            removeToolTip();
            // The caret turns to 180 while the tooltip is open, and the dismiss listener turns it
            // back to 0.
            visitSummaryCaret.setRotation(180);
            visitSummaryExpansion = coachMarkBuilder
                    .withActivity(getActivity())
                    .withPointTo(subtotalContainer)
                    .withMessage(getString(R.string.visit_summary_expansion, totalSaving, fetchSaving, storeSavings))
                    .withAbove(false)
                    .withDismissListener(new ToolTip.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            visitSummaryCaret.setRotation(0);
                        }
                    })
                    .show();
        }
    }

    @Subscribe
    public void onVisitUpdate(VisitEvent visitEvent) {
        Visit visit = visitEvent.getVisit();
        // A null visit or a CancelVisitEvent resets the summary before any visit field is read.
        if (visitEvent.getVisit() == null || visitEvent instanceof CancelVisitEvent) {
            reset();
        } else {
            // A canceled or complete visit also resets, so only a visit still in progress shows
            // values.
            if (visit.getStatus() == VisitStatus.Status.CANCELED || visit.getStatus() == VisitStatus.Status.COMPLETE) {
                reset();
            } else {
                totalSaving = visit.getTotalSavings().doubleValue();
                fetchSaving = visit.getFetchSavings().doubleValue();
                storeSavings = visit.getStoreSavings().doubleValue();

                binding.setPointsEarned(visit.getPointsEarned());
                binding.setSubtotal(visit.getSubtotal().doubleValue());
                // An existing tooltip gets its text updated in place rather than being rebuilt.
                if (visitSummaryExpansion != null) {
                    visitSummaryExpansion.setMessage(getString(R.string.visit_summary_expansion, totalSaving, fetchSaving, storeSavings));
                }
            }
        }
        // Runs on every path, applying the reset or the new values now instead of on the next
        // frame.
        binding.executePendingBindings();
    }

    /**
     * Priority 1 puts this subscriber ahead of default-priority subscribers to the same event. The
     * visit is captured as final so the delayed runnable uses this event's visit.
     */
    @Subscribe(priority = 1)
    public void addItemEvent(AddedItemEvent addItemEvent) {
        final Visit visit = addItemEvent.getVisit();
        // The points value changes after pointAnimationDuration milliseconds; with a value of 500,
        // for example, it updates half a second after the event.
        pointsEarnedText.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.setPointsEarned(visit.getPointsEarned());
                binding.executePendingBindings();
            }
        }, pointAnimationDuration);
    }

    /**
     * getLocationOnScreen writes x to index 0 and y to index 1, so this returns the view's left
     * edge in screen pixels.
     */
    public float getPointsEarnedXCoordinate() {
        int[] pointsEarnedLocation = new int[2];
        pointsEarnedText.getLocationOnScreen(pointsEarnedLocation);
        return pointsEarnedLocation[0];
    }

    public void removeToolTip() {
        if (visitSummaryExpansion != null) {
            visitSummaryExpansion.removeTooltip();
        }
    }

    /**
     * Does not call executePendingBindings; onVisitUpdate, the only caller here, does so right
     * after.
     */
    private void reset() {
        totalSaving = 0.0;
        fetchSaving = 0.0;
        storeSavings = 0.0;
        binding.setPointsEarned(0);
        binding.setSubtotal(0.00D);
        // An open tooltip is rewritten with the zeroed savings so it never shows values from an
        // ended visit.
        if (visitSummaryExpansion != null) {
            visitSummaryExpansion.setMessage(getString(R.string.visit_summary_expansion, totalSaving, fetchSaving, storeSavings));
        }
    }
}
