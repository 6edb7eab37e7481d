/*
 * Pairs a section label with its list of goals. The label is stored in goalTypeLabel but read and
 * written through getLabel and setLabel, and both setters are test-only by annotation.
 */
package com.lanlevan.models.shopwell;

import android.support.annotation.VisibleForTesting;

import java.util.List;

public class ShopwellGoalSection {
    private String goalTypeLabel;
    private List<ShopwellGoal> shopwellGoals;

    public String getLabel() {
        return goalTypeLabel;
    }

    /**
     * Returns the stored list as it is, or null if it was never set.
     */
    public List<ShopwellGoal> getShopwellGoals() {
        return shopwellGoals;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setLabel(String label) {
        this.goalTypeLabel = label;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setShopwellGoals(List<ShopwellGoal> shopwellGoals) {
        this.shopwellGoals = shopwellGoals;
    }
}
