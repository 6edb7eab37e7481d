/*
 * Wrapper that hides the increment buttons and otherwise passes each value through to the wrapped
 * item model.
 */
package com.lanlevan.viewModels.item;

public class TypeTwoItemViewModel extends AbstractItemViewModel {


    public TypeTwoItemViewModel(final ItemViewModel itemViewModel,final boolean isShopwellEnabled) {
        super(itemViewModel, isShopwellEnabled);
    }

    @Override
    public boolean areIncrementButtonsVisible() {
        return false;
    }

}
