/*
 * Presents one price adjustment as a deal card. Most getters delegate to the wrapped adjustment,
 * while the rest turn its type, points and user limit into card width, view visibility, string
 * resources and format arguments. The saved flags write through to the adjustment, so other
 * holders of the same adjustment see the change.
 */
package com.lanlevan.viewModels;

import android.support.annotation.StringRes;
import android.view.View;

import com.lanlevan.R;
import com.lanlevan.models.PriceAdjustment;

import java.io.Serializable;
import java.util.Date;

public class DealViewModel implements Serializable {

    private static final long serialVersionUID = 9192145474234222984L;

    private final PriceAdjustment priceAdjustment;

    public DealViewModel(PriceAdjustment priceAdjustment) {
        this.priceAdjustment = priceAdjustment;
    }

    public String getPriceAdjustmentId() {
        return priceAdjustment.getId();
    }

    public String getDescription() {
        return priceAdjustment.getDescription();
    }

    public String getLegal() {
        return priceAdjustment.getLegal();
    }

    public Date getExpireDate() {
        return priceAdjustment.getEndDate();
    }

    /**
     * Any deal with a non-null points requirement takes the double-width card, whatever its type,
     * as do premium deals.
     */
    public boolean isDoubleWide() {
        return priceAdjustment.getPointsRequired() != null ||
                priceAdjustment.getType() == PriceAdjustment.Type.PREMIUM;
    }

    public String getImagePath() {
        //fall back to the resizable image path when there is no resizable image
        return priceAdjustment.getResizableImage() == null ? priceAdjustment.getResizableImagePath() : priceAdjustment.getResizableImage();
    }

    public String getBanner() { return priceAdjustment.getBanner(); }

    public boolean isSaved() {
        return priceAdjustment.isSaved();
    }

    /**
     * Writes into the shared adjustment rather than keeping local state.
     */
    public void setSaved(boolean b) {
        priceAdjustment.setSaved(b);
    }

    public PriceAdjustment.Type getType() {
        return priceAdjustment.getType();
    }

    public String getCategory() {
        return priceAdjustment.getCategory();
    }

    public Integer getPriority() {
        return priceAdjustment.getPriority();
    }

    /**
     * Guards the pair below: the limit resource and its argument only make sense when a user limit
     * exists.
     */
    public boolean isUserLimitVisible() {
        return priceAdjustment.getUserLimit() != null;
    }

    @StringRes
    public int getUserLimitResource() {
        return R.string.deal_back_limit_customer;
    }

    /**
     * Wraps the limit as the single format argument for getUserLimitResource.
     */
    public Object[] getUserLimitArgs() {
        return new Integer[] {priceAdjustment.getUserLimit()};
    }

    public boolean isSavedToList() {
        return priceAdjustment.isSavedToList();
    }

    public void setIsSavedToList(boolean b) {
        priceAdjustment.setSavedToList(b);
    }

    /**
     * Only BOOST and INMAR show the no-thanks view; GONE removes it from layout instead of leaving
     * an empty gap.
     */
    public int getNoThanksVisibility() {
        return getType() == PriceAdjustment.Type.BOOST || getType() == PriceAdjustment.Type.INMAR ?
                View.VISIBLE : View.GONE;
    }

    public int getCurrentPointsVisibility() {
        return getType() == PriceAdjustment.Type.BOOST ?
                View.VISIBLE : View.GONE;
    }

    @StringRes
    public int getApplyButtonFormat() {
        // Picks the apply label by type, falling through to the generic apply string for any
        // unlisted type, including a null type.
        return getType() == PriceAdjustment.Type.BOOST ? R.string.shop_deal_boost_apply :
               getType() == PriceAdjustment.Type.POINT_EARNED ? R.string.shop_deal_points_earned :
               getType() == PriceAdjustment.Type.TRIGGER ? R.string.shop_deal_trigger :
                       R.string.shop_deal_apply;
    }

    /**
     * Supplies the argument that goes with getApplyButtonFormat; only BOOST passes its points
     * requirement, and every other type gets null.
     */
    public Object getApplyButtonArgs() {
        Object arg = null;
        if (getType() == PriceAdjustment.Type.BOOST) {
            arg = priceAdjustment.getPointsRequired();
        } else if (getType() == PriceAdjustment.Type.POINT_EARNED) {
            //no argument for earned points
        }
        return arg;
    }

}
