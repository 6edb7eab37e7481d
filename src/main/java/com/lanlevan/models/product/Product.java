/*
 * Carries one scanned product's identity, display data, redemption flags, quantity, prices, points
 * and restriction data, all fixed at construction and read through getters. Instances are normally
 * made by ProductBuilder, and WeightRequiredProduct extends this class to add weight data. The two
 * weighing checks return false here and are overridden by the subclass, so callers can ask any
 * Product about weighing without a type check.
 */
package com.lanlevan.models.product;

import java.io.Serializable;
import java.math.BigDecimal;

public class Product implements Serializable {

    private static final long serialVersionUID = -4861896632269490887L;

    private final String id;
    private final String barcode;
    private final String name;
    private final String image;
    private final boolean redeemable;
    private final boolean redeemingWithPoints;

    private final int quantity;

    private final BigDecimal totalSavings;
    private final BigDecimal finalPrice;
    private final BigDecimal originalPrice;
    private final int earnsPoints;
    private final int costsPoints;

    private final boolean isShopwellEnabled;
    private final String productDetailUrl;
    private final boolean isRestricted;
    private final boolean isTypeTwo;
    private final int specialItemHandling;
    private final int restrictedAge;

    /**
     * Stores every argument as given, with no validation or derived values; prices and savings are
     * kept side by side rather than computed from each other. ProductBuilder and
     * WeightRequiredProduct's super call both use this parameter order, so a new field must be
     * added in all three places.
     */
    public Product(String id,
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
            boolean isShopwellEnabled,
            String productDetailUrl,
            boolean isRestricted,
            boolean isTypeTwo,
            int specialItemHandling,
            int restrictedAge) {
        this.id = id;
        this.barcode = barcode;
        this.name = name;
        this.image = image;
        this.redeemable = redeemable;
        this.redeemingWithPoints = redeemingWithPoints;
        this.quantity = quantity;
        this.totalSavings = totalSavings;
        this.finalPrice = finalPrice;
        this.originalPrice = originalPrice;
        this.earnsPoints = earnsPoints;
        this.costsPoints = costsPoints;
        this.isShopwellEnabled = isShopwellEnabled;
        this.productDetailUrl = productDetailUrl;
        this.isRestricted = isRestricted;
        this.isTypeTwo = isTypeTwo;
        this.specialItemHandling = specialItemHandling;
        this.restrictedAge = restrictedAge;
    }

    public String getId() {
        return id;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean isRedeemable() {
        return redeemable;
    }

    public boolean isRedeemingWithPoints() {
        return redeemingWithPoints;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getTotalSavings() {
        return totalSavings;
    }

    public BigDecimal getFinalPrice() {
        return finalPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public int getEarnsPoints() {
        return earnsPoints;
    }

    public int getCostsPoints() {
        return costsPoints;
    }

    public boolean isShopwellEnabled() {
        return isShopwellEnabled;
    }

    public String getProductDetailUrl() {
        return productDetailUrl;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public boolean isTypeTwo() {
        return isTypeTwo;
    }

    public int getSpecialItemHandling() {
        return specialItemHandling;
    }

    public int getRestrictedAge() {
        return restrictedAge;
    }

    /**
     * False for a plain product, while WeightRequiredProduct returns true, so this is the check
     * that tells the two kinds apart.
     */
    public boolean isWeighedItem() {
        return false;
    }

    /**
     * Always false here, since a plain product carries no weight that could be missing; the
     * subclass answers from its weight field.
     */
    public boolean needsToBeWeighed() {
        return false;
    }

    /**
     * Lists every field and puts string values in single quotes, so a null string appears as
     * 'null' inside the quotes. WeightRequiredProduct inherits this method, so its weight and
     * price per pound are not printed.
     */
    @Override
    public String toString() {
        return "Product{" + "id='" + id + '\'' +
                ", barcode='" + barcode + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", redeemable=" + redeemable +
                ", redeemingWithPoints=" + redeemingWithPoints +
                ", quantity=" + quantity +
                ", totalSavings=" + totalSavings +
                ", finalPrice=" + finalPrice +
                ", originalPrice=" + originalPrice +
                ", earnsPoints=" + earnsPoints +
                ", costsPoints=" + costsPoints +
                ", isShopwellEnabled=" + isShopwellEnabled +
                ", productDetailUrl='" + productDetailUrl + '\'' +
                ", isRestricted=" + isRestricted +
                ", isTypeTwo=" + isTypeTwo +
                ", specialItemHandling=" + specialItemHandling +
                ", restrictedAge=" + restrictedAge +
                '}';
    }
}
