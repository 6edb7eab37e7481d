/*
 * Binds a ShopwellGoal to a selectable item: the observable isSelected mirrors the goal's
 * customer-has-goal flag, and the getters supply the image and label color for each state.
 */
package com.lanlevan.viewModels;

import android.databinding.ObservableBoolean;
import android.support.annotation.ColorRes;

import com.lanlevan.R;
import com.lanlevan.models.shopwell.ShopwellGoal;

public class ShopwellGoalViewModel {

    private final ShopwellGoal goal;
    public final ObservableBoolean isSelected;

    public ShopwellGoalViewModel(ShopwellGoal goal) {
        this.goal = goal;
        this.isSelected = new ObservableBoolean();
        // Seeds the observable from the goal so bound views start in the matching state.
        refresh();
    }

    private void refresh() {
        isSelected.set(goal.getCustomerHasGoal());
    }

    public void toggleCustomerHasGoal() {
        // The model is flipped first and then copied into the observable, which notifies bound
        // observers when the value changes.
        goal.setCustomerHasGoal(!goal.getCustomerHasGoal());
        refresh();
    }

    public ShopwellGoal getGoal() { return goal; }

    public String getSelectedImage() {
        return goal.getSelectedImageUrl();
    }

    public String getNonSelectedImage() {
        return goal.getNonSelectedImageUrl();
    }

    public String getLabel() {
        return goal.getGoalLabel();
    }

    @ColorRes
    public int getSelectedLabelColor() {
        return R.color.fetch_orange_sg;
    }

    @ColorRes
    public int getNonSelectedLabelColor() {
        return R.color.lib_dark_grey;
    }

}
