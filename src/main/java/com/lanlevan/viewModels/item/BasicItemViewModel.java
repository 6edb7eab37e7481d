/*
 * Innermost item view model: it reads each display value straight from a Product and supplies the
 * default resources, colours and visibility rules that wrapper layers later override. Prices drive
 * the strike-through and savings rows. Quantity drives the quantity label and the decrement icon.
 * The earned-points row depends on both a settable flag and the product's points.
 */
package com.lanlevan.viewModels.item;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import com.lanlevan.R;
import com.lanlevan.models.product.Product;

import java.io.Serializable;

class BasicItemViewModel implements ItemViewModel, Serializable {

    private static final long serialVersionUID = 9082343564060776354L;
    private final Product product;
    private final boolean isShopwellEnabled;

    /**
     * Defaults to true here, unlike in the wrapper base class; the factory overwrites it with its
     * own points setting right after construction.
     */
    private boolean pointsEnabled = true;


    BasicItemViewModel(final Product product, final boolean isShopwellEnabled) {
        this.product = product;
        this.isShopwellEnabled = isShopwellEnabled;
    }

    @Override
    public Product getProduct() {
        return product;
    }

    @Override
    public String getProductImage() {
        return product.getImage();
    }

    @Override
    public String[] getProductNameArgs() {
        return new String[]{product.getName()};
    }

    @Override
    public int getProductNameFormat() {
        return R.string.shopping_item_regular_name_format;
    }

    @Override
    @ColorRes
    public int getProductNameColor() {
        return R.color.colorTextNameShoppingItem;
    }

    @Override
    public boolean isFreeBannerVisible() {
        return false;
    }

    @Override
    public boolean isPointsEarnedVisible() {
        // Shown when the flag is on and the product earns a positive number of points; 0 or a
        // negative value hides the row even when the flag is on.
        return pointsEnabled && product.getEarnsPoints() > 0;
    }

    @Override
    public void setPointsEarnedVisible(Boolean visible){
        this.pointsEnabled = visible;
    }

    @Override
    public int getPointsEarned() {
        return product.getEarnsPoints();
    }

    @Override
    @ColorRes
    public int getPointsEarnedColor() {
        return R.color.fetch_orange_sg;
    }

    @Override
    @StringRes
    public int getPointsEarnedFormat() {
        return R.string.shopping_item_points_earned;
    }

    @Override
    public boolean isWeighedBannerVisible() {
        return false;
    }

    @Override
    public String getQuantity() {
        // Concatenation turns the numeric quantity into text, so 3 becomes "3".
        return product.getQuantity() + "";
    }

    @Override
    public boolean isQuantityVisible() {
        // A single item shows no quantity label; only a quantity of 2 or more does.
        return product.getQuantity() > 1;
    }

    @Override
    public boolean isPriceSlashVisible() {
        // compareTo compares by value, so an original price of 4.99 against a final price of 3.99
        // gives a positive result and shows the slashed original price. Equal prices hide it, even
        // with different scales such as 2.0 and 2.00.
        return product.getOriginalPrice().compareTo(product.getFinalPrice()) > 0;
    }

    @Override
    @ColorRes
    public int getPriceSlashTextColor() {
        return R.color.colorTextNameShoppingItem;
    }

    @Override
    @StringRes
    public int getPriceSlashResource() {
        return R.string.shopping_item_price_format;
    }

    @Override
    public Object[] getPriceSlashArgs() {
        return new Object[]{product.getOriginalPrice()};
    }

    @Override
    @ColorRes
    public int getFirstPriceLineColor() {
        return R.color.colorTextNameShoppingItem;
    }

    @Override
    @StringRes
    public int getFirstPriceLineResource() {
        return R.string.shopping_item_price_format;
    }

    @Override
    public Object[] getFirstPriceLineArgs() {
        return new Object[]{product.getFinalPrice()};
    }

    @Override
    public boolean isSecondPriceLineVisible() {
        // Hidden for plain items; the second-line resource and args below matter only when a
        // wrapper turns this on.
        return false;
    }

    @Override
    @StringRes
    public int getSecondPriceLineResource() {
        return R.string.shopping_item_price_format;
    }

    @Override
    public Object[] getSecondPriceLineArgs() {
        return new Object[]{product.getFinalPrice()};
    }

    @Override
    public boolean isSavingsVisible() {
        // Uses the same test as the price slash, so the savings row appears exactly when the
        // struck-through price does.
        return product.getOriginalPrice().compareTo(product.getFinalPrice()) > 0;
    }

    @Override
    @ColorRes
    public int getSavingsTextColor() {
        return R.color.colorTextSaveShoppingItem;
    }

    @Override
    @StringRes
    public int getSavingsResource() {
        return R.string.shopping_item_saved;
    }

    @Override
    public Object[] getSavingsArgs() {
        // abs makes the amount positive, so a savings total stored as -1.00 displays as 1.00.
        return new Object[]{product.getTotalSavings().abs()};
    }

    @Override
    public boolean areIncrementButtonsVisible() { return true; }

    @Override
    public int getDecrementButtonResource() {
        // A quantity of 2 gives the normal icon, while 1 or less gives the faded one.
        return getProduct().getQuantity() > 1 ? R.drawable.ic_remove_circle : R.drawable.ic_remove_circle_faded;
    }

    @Override
    public boolean isProductDetailUrlVisible() {
        // Requires both a detail URL on the product and the flag passed at construction.
        return product.getProductDetailUrl() != null && isShopwellEnabled;
    }

}
