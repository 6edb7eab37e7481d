/*
 * Holds one goal a customer can pick: a code, a label, two image URLs for the unselected and
 * selected looks, and a flag for whether the customer has the goal. Only the flag has a setter
 * meant for normal code. The other setters are annotated so that lint treats them as private
 * outside tests.
 */
package com.lanlevan.models.shopwell;

import android.support.annotation.VisibleForTesting;

public class ShopwellGoal {
    private String goalCode;
    private String goalLabel;
    private String nonSelectedImageUrl;
    private String selectedImageUrl;

    /**
     * Starts false, as any boolean field does, until setCustomerHasGoal changes it.
     */
    private boolean customerHasGoal;

    public boolean getCustomerHasGoal() {
        return customerHasGoal;
    }

    public void setCustomerHasGoal(boolean customerHasGoal) {
        this.customerHasGoal = customerHasGoal;
    }

    public String getGoalCode() {
        return goalCode;
    }

    public String getGoalLabel() {
        return goalLabel;
    }

    public String getNonSelectedImageUrl() {
        return nonSelectedImageUrl;
    }

    public String getSelectedImageUrl() {
        return selectedImageUrl;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setGoalCode(String goalCode) {
        this.goalCode = goalCode;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setGoalLabel(String goalLabel) {
        this.goalLabel = goalLabel;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setNonSelectedImageUrl(String nonSelectedImageUrl) {
        this.nonSelectedImageUrl = nonSelectedImageUrl;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public void setSelectedImageUrl(String selectedImageUrl) {
        this.selectedImageUrl = selectedImageUrl;
    }
}
