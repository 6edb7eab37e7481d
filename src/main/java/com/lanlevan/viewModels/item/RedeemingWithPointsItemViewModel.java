/*
 * Wrapper for an item paid for with points. It shows the free banner and shows the points cost in
 * place of points earned. It strikes through the inner model's first-line price, zeroes both price
 * lines, and reports the final price as savings.
 */
package com.lanlevan.viewModels.item;

import com.lanlevan.R;

import java.io.Serializable;
import java.math.BigDecimal;

class RedeemingWithPointsItemViewModel extends AbstractItemViewModel implements Serializable {


    private static final long serialVersionUID = -3442800387420009106L;

    RedeemingWithPointsItemViewModel(final ItemViewModel itemViewModel, final boolean isShopwellEnabled) {
        super(itemViewModel, isShopwellEnabled);
    }

    @Override
    public boolean isFreeBannerVisible() {
        return true;
    }

    @Override
    public boolean isPointsEarnedVisible() {
        // Always true, ignoring both this layer's points flag and the inner model's.
        return true;
    }

    @Override
    public int getPointsEarned() {
        // abs shows a cost stored as -500 or as 500 the same way, as 500.
        return Math.abs(getProduct().getCostsPoints());
    }

    @Override
    public int getPointsEarnedColor() {
        return R.color.colorTextSaveShoppingItem;
    }

    @Override
    public int getPointsEarnedFormat() {
        return R.string.shopping_item_points_spending;
    }

    @Override
    public boolean isPriceSlashVisible() {
        return true;
    }

    @Override
    public Object[] getPriceSlashArgs() {
        // Takes the inner model's first-line price as the struck-through amount, so that price
        // appears crossed out while this layer's own price lines show zero.
        return itemViewModel.getFirstPriceLineArgs();
    }

    @Override
    public Object[] getFirstPriceLineArgs() {
        return new Object[]{BigDecimal.ZERO};
    }

    @Override
    public Object[] getSecondPriceLineArgs() {
        return new Object[]{BigDecimal.ZERO};
    }

    @Override
    public boolean isSavingsVisible() {
        return true;
    }

    @Override
    public Object[] getSavingsArgs() {
        return new Object[]{getProduct().getFinalPrice()};
    }

}
