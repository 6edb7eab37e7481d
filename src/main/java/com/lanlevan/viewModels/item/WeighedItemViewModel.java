/*
 * Wrapper for items sold by weight. While needsToBeWeighed is true, the name, price and savings
 * colours turn red, the weighed banner shows, and the name keeps the inner format. Once the item
 * is weighed, the name also shows the weight and a second line shows the total. Prices use the
 * weighed format with the per-pound price on the first line. Quantity and increment buttons stay
 * hidden.
 */
package com.lanlevan.viewModels.item;

import com.lanlevan.R;
import com.lanlevan.models.product.WeightRequiredProduct;

import java.io.Serializable;

class WeighedItemViewModel extends AbstractItemViewModel implements Serializable {

    private static final long serialVersionUID = -4293273215067090034L;

    WeighedItemViewModel(final ItemViewModel itemViewModel, final boolean isShopwellEnabled) {
        super(itemViewModel, isShopwellEnabled);
        // Checked once here, so the cast in getProduct succeeds as long as the inner model keeps
        // returning this product.
        if (!(itemViewModel.getProduct() instanceof WeightRequiredProduct)) {
            throw new IllegalArgumentException("WeighedItemViewModel requires a WeightRequiredProduct");
        }
    }

    @Override
    public Object[] getProductNameArgs() {
        // After weighing, the name format gets two args, such as the name and a weight of 1.25.
        // Before weighing, the inner args and format are both kept so they stay matched.
        return !getProduct().needsToBeWeighed() ? new Object[]{getProduct().getName(), getProduct().getWeight().doubleValue()} : itemViewModel.getProductNameArgs();
    }

    @Override
    public int getProductNameFormat() {
        return !getProduct().needsToBeWeighed() ? R.string.shopping_item_weigh_name_format : itemViewModel.getProductNameFormat();
    }

    @Override
    public WeightRequiredProduct getProduct() {
        return (WeightRequiredProduct)itemViewModel.getProduct();
    }

    @Override
    public int getProductNameColor() {
        return getProduct().needsToBeWeighed() ? R.color.colorUnweighedItemRed : itemViewModel.getProductNameColor();
    }

    @Override
    public boolean isWeighedBannerVisible() {
        // The banner shows when this product still awaits weighing or when an inner layer turns it
        // on.
        return getProduct().needsToBeWeighed() || itemViewModel.isWeighedBannerVisible();
    }

    @Override
    public boolean isQuantityVisible() {
        return false;
    }

    @Override
    public int getPriceSlashTextColor() {
        return getProduct().needsToBeWeighed() ? R.color.colorUnweighedItemRed : itemViewModel.getPriceSlashTextColor();
    }

    @Override
    public int getPriceSlashResource() {
        return R.string.shopping_item_price_format_weighed;
    }

    @Override
    public Object[] getPriceSlashArgs() {
        return new Object[]{getProduct().getOriginalPrice()};
    }

    @Override
    public int getFirstPriceLineColor() {
        return getProduct().needsToBeWeighed() ? R.color.colorUnweighedItemRed : itemViewModel.getFirstPriceLineColor();
    }

    @Override
    public int getFirstPriceLineResource() {
        return R.string.shopping_item_price_format_weighed;
    }

    @Override
    public Object[] getFirstPriceLineArgs() {
        // Per-pound price, shown in the weighed format chosen above, while the second line holds
        // the total final price.
        return new Object[]{getProduct().getFinalPricePerPound()};
    }

    @Override
    public boolean isSecondPriceLineVisible() {
        // Unweighed items show no total unless an inner layer turns it on; weighed items always
        // show it.
        return !getProduct().needsToBeWeighed() || itemViewModel.isSecondPriceLineVisible();
    }

    @Override
    public int getSecondPriceLineResource() {
        return R.string.shopping_item_price_format;
    }

    @Override
    public Object[] getSecondPriceLineArgs() {
        return new Object[]{getProduct().getFinalPrice()};
    }

    @Override
    public int getSavingsTextColor() {
        return getProduct().needsToBeWeighed() ? R.color.colorUnweighedItemRed : itemViewModel.getSavingsTextColor();
    }

    @Override
    public boolean areIncrementButtonsVisible() { return false; }

}
