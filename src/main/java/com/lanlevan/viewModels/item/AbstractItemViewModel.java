/*
 * Base for decorators that wrap another ItemViewModel and forward each accessor to it, so a
 * subclass overrides only the values that differ for its kind of item. Wrappers stack: the factory
 * builds a basic model and wraps it in turn, so a call passes from the outermost wrapper inward
 * until some layer answers it. Three values are not plain forwards. The product name format is
 * fixed here, and points visibility and the detail-URL flag are each combined with this layer's
 * own state.
 */
package com.lanlevan.viewModels.item;

import com.lanlevan.R;
import com.lanlevan.models.product.Product;

import java.io.Serializable;

abstract class AbstractItemViewModel implements ItemViewModel, Serializable {

    private static final long serialVersionUID = 5631298672668944403L;
    /**
     * The wrapped model that answers each call this layer does not answer itself; subclasses read
     * it directly to fall back to the inner value.
     */
    protected final ItemViewModel itemViewModel;
    /**
     * Starts false and changes only through setPointsEarnedVisible on this instance; it is not
     * copied from the wrapped model.
     */
    private boolean pointsEnabled;
    /**
     * ANDed with the wrapped model's own answer, so either layer can hide the detail link.
     */
    private final boolean isShopwellEnabled;

    protected AbstractItemViewModel(final ItemViewModel itemViewModel, final boolean isShopwellEnabled) {
        this.itemViewModel = itemViewModel;
        this.isShopwellEnabled = isShopwellEnabled;
    }

    @Override
    public Product getProduct() {
        return itemViewModel.getProduct();
    }

    @Override
    public String getProductImage() {
        return itemViewModel.getProductImage();
    }

    @Override
    public Object[] getProductNameArgs() {
        return itemViewModel.getProductNameArgs();
    }

    @Override
    public int getProductNameFormat() {
        // Returns the regular format without asking the wrapped model, so a format chosen by an
        // inner layer is replaced here unless a subclass overrides this method.
        return R.string.shopping_item_regular_name_format;
    }

    @Override
    public int getProductNameColor() {
        return itemViewModel.getProductNameColor();
    }

    @Override
    public boolean isFreeBannerVisible() {
        return itemViewModel.isFreeBannerVisible();
    }

    @Override
    public boolean isPointsEarnedVisible() {
        // Both this layer's flag and the inner answer must be true. Because pointsEnabled starts
        // false, a wrapper reports false until setPointsEarnedVisible(true) is called on the
        // wrapper itself, whatever the inner model says.
        return pointsEnabled && itemViewModel.isPointsEarnedVisible();
    }

    @Override
    public void setPointsEarnedVisible(Boolean visible){
        this.pointsEnabled = visible;
    }

    @Override
    public int getPointsEarned() {
        return itemViewModel.getPointsEarned();
    }

    @Override
    public int getPointsEarnedColor() {
        return itemViewModel.getPointsEarnedColor();
    }

    @Override
    public int getPointsEarnedFormat() {
        return itemViewModel.getPointsEarnedFormat();
    }

    @Override
    public boolean isWeighedBannerVisible() {
        return itemViewModel.isWeighedBannerVisible();
    }

    @Override
    public String getQuantity() {
        return itemViewModel.getQuantity();
    }

    @Override
    public boolean isQuantityVisible() {
        return itemViewModel.isQuantityVisible();
    }

    @Override
    public boolean isPriceSlashVisible() {
        return itemViewModel.isPriceSlashVisible();
    }

    @Override
    public int getPriceSlashTextColor() {
        return itemViewModel.getPriceSlashTextColor();
    }

    @Override
    public int getPriceSlashResource() {
        return itemViewModel.getPriceSlashResource();
    }

    @Override
    public Object[] getPriceSlashArgs() {
        return itemViewModel.getPriceSlashArgs();
    }

    @Override
    public int getFirstPriceLineColor() {
        return itemViewModel.getFirstPriceLineColor();
    }

    @Override
    public int getFirstPriceLineResource() {
        return itemViewModel.getFirstPriceLineResource();
    }

    @Override
    public Object[] getFirstPriceLineArgs() {
        return itemViewModel.getFirstPriceLineArgs();
    }

    @Override
    public boolean isSecondPriceLineVisible() {
        return itemViewModel.isSecondPriceLineVisible();
    }

    @Override
    public int getSecondPriceLineResource() {
        return itemViewModel.getSecondPriceLineResource();
    }

    @Override
    public Object[] getSecondPriceLineArgs() {
        return itemViewModel.getSecondPriceLineArgs();
    }

    @Override
    public boolean isSavingsVisible() {
        return itemViewModel.isSavingsVisible();
    }

    @Override
    public int getSavingsTextColor() {
        return itemViewModel.getSavingsTextColor();
    }

    @Override
    public int getSavingsResource() {
        return itemViewModel.getSavingsResource();
    }

    @Override
    public Object[] getSavingsArgs() {
        return itemViewModel.getSavingsArgs();
    }

    @Override
    public boolean areIncrementButtonsVisible() {
        return itemViewModel.areIncrementButtonsVisible();
    }

    @Override
    public int getDecrementButtonResource() {
        return itemViewModel.getDecrementButtonResource();
    }

    @Override
    public boolean isProductDetailUrlVisible() {
        // Visible only when the inner model shows the link and this layer was built with the flag
        // set.
        return itemViewModel.isProductDetailUrlVisible() && isShopwellEnabled;
    }

}
