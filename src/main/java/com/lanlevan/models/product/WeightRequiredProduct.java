/*
 * Extends the plain product with a weight and a final price per pound and passes all shared values
 * straight to the parent constructor. It overrides the two weighing checks, so code holding a
 * Product reference sees it as a weighed item and can learn whether its weight is still missing.
 */
package com.lanlevan.models.product;

import java.math.BigDecimal;

/**
 * A {@link Product} sold by weight; it still needs to be weighed while no weight is set.
 */
public class WeightRequiredProduct extends Product {

    private static final long serialVersionUID = -1397172969415270929L;

    private final BigDecimal weight;
    private final BigDecimal finalPricePerPound;

    /**
     * The two extra parameters sit between costsPoints and isShopwellEnabled rather than at the
     * end, and ProductBuilder.buildWeightRequiredProduct relies on this order. Neither value is
     * validated.
     */
    public WeightRequiredProduct(String id,
                                 String barcode,
                                 String name,
                                 String image,
                                 boolean redeemable,
                                 boolean redeemingWithPoints,
                                 int quantity,
                                 BigDecimal totalSavings,
                                 BigDecimal finalPrice,
                                 BigDecimal originalPrice,
                                 int earnsPoints,
                                 int costsPoints,
                                 BigDecimal weight,
                                 BigDecimal finalPricePerPound,
                                 boolean isShopwellEnabled,
                                 String productDetailUrl,
                                 boolean isRestricted,
                                 boolean isTypeTwo,
                                 int specialItemHandling,
                                 int restrictedAge) {
        super(id,
                barcode,
                name,
                image,
                redeemable,
                redeemingWithPoints,
                quantity,
                totalSavings,
                finalPrice,
                originalPrice,
                earnsPoints,
                costsPoints,
                isShopwellEnabled,
                productDetailUrl,
                isRestricted,
                isTypeTwo,
                specialItemHandling,
                restrictedAge
        );
        this.weight = weight;
        this.finalPricePerPound = finalPricePerPound;
    }

    @Override
    public boolean isWeighedItem() {
        return true;
    }

    /**
     * Tests only for null: any weight that is set, BigDecimal.ZERO included, counts as weighed and
     * gives false.
     */
    @Override
    public boolean needsToBeWeighed() {
        return weight == null;
    }

    public BigDecimal getFinalPricePerPound() {
        return finalPricePerPound;
    }

    public BigDecimal getWeight() {
        return weight;
    }

}
