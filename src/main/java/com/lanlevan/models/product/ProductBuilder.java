/*
 * Gathers product values through chained setters and turns them into either a plain Product or a
 * WeightRequiredProduct. Both build methods read the same fields, so one configured builder can
 * produce either kind; weight and price per pound are not held here but are passed to the weight
 * build call. Unset values keep Java defaults: false, 0 or null.
 */
package com.lanlevan.models.product;

import java.math.BigDecimal;

public class ProductBuilder {

    private final String id;
    private final String barcode;

    private String name;
    private String image;

    private boolean redeemable;
    private boolean redeemingWithPoints;
    private int quantity;

    private BigDecimal finalPrice;
    private BigDecimal originalPrice;
    private BigDecimal totalSavings;

    private int earnsPoints;
    private int costsPoints;

    private boolean isShopwellEnabled;
    private String productDetailUrl;
    private boolean isRestricted;
    private boolean isTypeTwo;
    private int specialItemHandling;
    private int restrictedAge;

    /**
     * Leaves id and barcode null, and because both are final they stay null for every product this
     * builder makes.
     */
    public ProductBuilder() {
        this.id = null;
        this.barcode = null;
    }

    /**
     * Fixes the id and barcode for every product this builder makes; all other values are set
     * afterwards through the setters.
     */
    public ProductBuilder(String id, String barcode) {
        this.id = id;
        this.barcode = barcode;
    }

    /**
     * Each setter overwrites one value and returns this builder, so calls chain and a later call
     * wins over an earlier one.
     */
    public ProductBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ProductBuilder setImage(String image) {
        this.image = image;
        return this;
    }

    public ProductBuilder setRedeemable(boolean redeemable) {
        this.redeemable = redeemable;
        return this;
    }

    public ProductBuilder setRedeemingWithPoints(boolean redeemingWithPoints) {
        this.redeemingWithPoints = redeemingWithPoints;
        return this;
    }

    public ProductBuilder setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public ProductBuilder setTotalSavings(BigDecimal totalSavings) {
        this.totalSavings = totalSavings;
        return this;
    }

    public ProductBuilder setFinalPrice(BigDecimal finalPrice) {
        this.finalPrice = finalPrice;
        return this;
    }

    public ProductBuilder setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public ProductBuilder setEarnsPoints(int earnsPoints) {
        this.earnsPoints = earnsPoints;
        return this;
    }

    public ProductBuilder setCostsPoints(int costsPoints) {
        this.costsPoints = costsPoints;
        return this;
    }

    public ProductBuilder setIsShopwellEnabled(boolean isShopwellEnabled) {
        this.isShopwellEnabled = isShopwellEnabled;
        return this;
    }

    public ProductBuilder setProductDetailUrl(String productDetailUrl) {
        this.productDetailUrl = productDetailUrl;
        return this;
    }

    public ProductBuilder setIsRestricted(boolean isRestricted) {
        this.isRestricted = isRestricted;
        return this;
    }

    public ProductBuilder setIsTypeTwo(boolean isTypeTwo) {
        this.isTypeTwo = isTypeTwo;
        return this;
    }

    public ProductBuilder setSpecialItemHandling(int specialItemHandling) {
        this.specialItemHandling = specialItemHandling;
        return this;
    }

    public ProductBuilder setRestrictedAge(int restrictedAge) {
        this.restrictedAge = restrictedAge;
        return this;
    }

    /**
     * Makes a new Product on each call from the current values, so the builder can be changed and
     * reused while products built earlier keep their own values.
     */
    public Product buildRegularProduct() {
        return new Product(id,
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
    }

    /**
     * Passes weight and finalPricePerPound in the middle of the argument list, after costsPoints
     * and before isShopwellEnabled, matching the WeightRequiredProduct constructor. A null weight
     * gives a product whose needsToBeWeighed() reports true.
     */
    public Product buildWeightRequiredProduct(BigDecimal weight, BigDecimal finalPricePerPound) {
        return new WeightRequiredProduct(id,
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
                weight,
                finalPricePerPound,
                isShopwellEnabled,
                productDetailUrl,
                isRestricted,
                isTypeTwo,
                specialItemHandling,
                restrictedAge
        );
    }

}
