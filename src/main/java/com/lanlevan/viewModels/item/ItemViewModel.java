/*
 * Contract that the shopping-item view reads from. Each accessor returns a display value, a string
 * or colour resource id, or format arguments for one row of an item. The implementations in this
 * package either compute these from a Product or wrap another ItemViewModel and override some of
 * them.
 */
package com.lanlevan.viewModels.item;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import com.lanlevan.models.product.Product;

import java.io.Serializable;

public interface ItemViewModel extends Serializable {

    Product getProduct();

    String getProductImage();

    Object[] getProductNameArgs();

    /**
     * String resource that getProductNameArgs fills in, so the format and its args must be chosen
     * together.
     */
    int getProductNameFormat();

    @ColorRes
    int getProductNameColor();

    boolean isFreeBannerVisible();

    boolean isPointsEarnedVisible();

    /**
     * Takes a boxed Boolean; the implementations shown unbox it, so a null argument throws
     * NullPointerException.
     */
    void setPointsEarnedVisible(Boolean visible);

    int getPointsEarned();

    @ColorRes
    int getPointsEarnedColor();

    @StringRes
    int getPointsEarnedFormat();

    boolean isWeighedBannerVisible();

    String getQuantity();

    boolean isQuantityVisible();

    boolean isPriceSlashVisible();

    @ColorRes
    int getPriceSlashTextColor();

    @StringRes
    int getPriceSlashResource();

    Object[] getPriceSlashArgs();

    @ColorRes
    int getFirstPriceLineColor();

    @StringRes
    int getFirstPriceLineResource();

    Object[] getFirstPriceLineArgs();

    boolean isSecondPriceLineVisible();

    @StringRes
    int getSecondPriceLineResource();

    Object[] getSecondPriceLineArgs();

    boolean isSavingsVisible();

    @ColorRes
    int getSavingsTextColor();

    @StringRes
    int getSavingsResource();

    Object[] getSavingsArgs();

    boolean areIncrementButtonsVisible();

    int getDecrementButtonResource();

    boolean isProductDetailUrlVisible();

}
