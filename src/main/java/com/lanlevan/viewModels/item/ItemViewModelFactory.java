/*
 * Builds the layered view model for one product: a basic model first, then wrappers chosen by the
 * product's flags, and optionally a triggered-deal wrapper on top. Both settings are fixed at
 * construction and passed to each layer.
 */
package com.lanlevan.viewModels.item;

import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.models.product.Product;

import java.util.List;
import java.util.Map;

public class ItemViewModelFactory {

    private final boolean isShopwellEnabled;
    private final boolean isPointsEnabled;

    public ItemViewModelFactory(boolean isShopwellEnabled, boolean isPointsEnabled) {
        this.isShopwellEnabled = isShopwellEnabled;
        this.isPointsEnabled = isPointsEnabled;
    }

    public ItemViewModel fromProduct(final Product product) {
        ItemViewModel ivm = new BasicItemViewModel(product, isShopwellEnabled);
        // Only the innermost model gets the points setting; wrappers added below keep their own
        // flag.
        ivm.setPointsEarnedVisible(isPointsEnabled);
        // Wrapping order matters because a later wrapper sits outside earlier ones, so for a
        // method both override, TypeTwo wins over RedeemingWithPoints, which wins over Weighed.
        // WeighedItemViewModel throws IllegalArgumentException unless the product is a
        // WeightRequiredProduct.
        if (product.isWeighedItem()) {
            ivm = new WeighedItemViewModel(ivm, isShopwellEnabled);
        }
        if (product.isRedeemingWithPoints()) {
            ivm = new RedeemingWithPointsItemViewModel(ivm, isShopwellEnabled);
        }
        if (product.isTypeTwo()) {
            ivm = new TypeTwoItemViewModel(ivm, isShopwellEnabled);
        }
        return ivm;
    }

    public ItemViewModel fromProduct(final Product product, final Map<String,List<PriceAdjustment>> triggeredDeals) {
        ItemViewModel ivm = fromProduct(product);
        // Deals are looked up by barcode. A missing key or an empty list leaves the model
        // unwrapped, and only the first adjustment in the list is used.
        List<PriceAdjustment> triggered = triggeredDeals.get(product.getBarcode());
        if (triggered != null && !triggered.isEmpty()) {
            PriceAdjustment triggeredDeal = triggered.get(0);
            ivm = new TriggeredDealItemViewModel(ivm, isShopwellEnabled, triggeredDeal.getResizableImage(), triggeredDeal.getBanner() + " " + triggeredDeal.getDescription());
        }
        return ivm;
    }

}
