/*
 * Adapts an FPC.Product for a selectable list: details are read from the product on each call,
 * while selection lives only in this view model and starts false.
 */
package com.lanlevan.viewModels;

import com.lanlevan.models.FPC;

public class FPCItemViewModel {

    private FPC.Product fpcProduct;

    private boolean isSelected;

    public FPCItemViewModel(FPC.Product fpcProduct) {
        this.fpcProduct = fpcProduct;
    }

    public String getItemLocationId() {
        return fpcProduct.getItemLocationId();
    }

    public String getImagePath() {
        return fpcProduct.getImage();
    }

    public String getName() {
        return fpcProduct.getName();
    }

    public boolean isWeighed() {
        return fpcProduct.getWeightRequired();
    }

    public double getPrice() {
        return fpcProduct.getFinalPrice();
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Selection is not written back to the product, so it is lost when a new view model is built.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
