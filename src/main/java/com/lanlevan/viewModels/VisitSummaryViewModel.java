/*
 * Summarizes a visit's subtotal and points, returning zero for each value when no visit was given.
 */
package com.lanlevan.viewModels;

import android.support.annotation.Nullable;

import com.lanlevan.models.Visit;

public class VisitSummaryViewModel {

    @Nullable
    private final Visit visit;

    public VisitSummaryViewModel(Visit visit) {
        this.visit = visit;
    }

    /**
     * Builds an empty summary whose getters all return zero.
     */
    public VisitSummaryViewModel() {
        this.visit = null;
    }

    public double getSubtotal() {
        return visit == null ? 0.0 : visit.getSubtotal().doubleValue();
    }

    public int getPointsEarned() {
        return visit == null ? 0 : visit.getPointsEarned();
    }

    /**
     * Available points come from the visit's remaining points.
     */
    public int getPointsAvailable() {
        return visit == null ? 0 : visit.getPointsRemaining();
    }

}
