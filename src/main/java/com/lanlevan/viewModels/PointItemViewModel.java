/*
 * Adapts a Product for a selectable list priced in points, keeping selection and redeemability as
 * local state that together choose the item's border.
 */
package com.lanlevan.viewModels;

import com.lanlevan.R;
import com.lanlevan.models.product.Product;

public class PointItemViewModel {

    private Product product;

    private boolean isSelected;

    public PointItemViewModel(Product product) {
        this.product = product;
    }

    public String getName() {
        return product.getName();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getImagePath() {
        return product.getImage();
    }

    public String getBarcode() {
        return product.getBarcode();
    }

    public int getPointsRequired() {
        return product.getCostsPoints();
    }

    /**
     * Defaults to true, so items count as redeemable until the caller says otherwise.
     */
    private boolean isRedeemable = true;

    public boolean isRedeemable() {
        return isRedeemable;
    }

    public void setRedeemable(boolean redeemable) {
        this.isRedeemable = redeemable;
    }

    public int getBackground() {
        // Orange only when both flags hold: a selected item marked not redeemable still gets the
        // white border.
        return isSelected && isRedeemable() ? R.drawable.border_orange : R.drawable.border_white;
    }
}
