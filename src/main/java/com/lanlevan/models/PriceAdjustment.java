/*
 * Models an offer or coupon adjustment, filled through setters or by reflective JSON binding,
 * where one field carries a Gson name. The nested CouponEffect, Limits and
 * TriggeredRequirementsLogic objects group related values. getUserLimit and
 * getTriggeringProductBarcodes flatten the latter two into null-safe results. getType derives the
 * kind from which optional fields are present and does not store it. equals, hashCode and toString
 * walk one shared field list, and every class implements Serializable so the whole graph can be
 * written with Java serialization.
 */
package com.lanlevan.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PriceAdjustment implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -8601432967433230592L;

    /**
     * Kinds returned by getType; no field stores one directly, and each is derived from which
     * fields are present.
     */
    public enum Type {

        /**
         * An offer which only triggers on a set of required products
         */
        TRIGGER,

        /**
         * Normal offer.
         */
        REGULAR,

        /**
         * An adjustment that carries earned points
         */
        POINT_EARNED,

        /**
         * A boost coupon
         */
        BOOST,

        /**
         * An Inmar offer
         */
        INMAR,

        /**
         * A premium offer
         */
        PREMIUM

    }

    private String id;
    private String legal;
    private String banner;
    private String resizableImage;
    private String resizableImagePath;
    private String description;
    private Date endDate;
    private boolean saved;
    private CouponEffect couponEffect;
    /**
     * Primitive, so it reads 0 when unset and can never be null.
     */
    private int priority;
    private String category;
    private boolean isSavedToList;
    private Limits limits;
    /**
     * Gson reads and writes this field under the JSON name pointsRequiredForApplication instead of
     * the field name.
     */
    @SerializedName("pointsRequiredForApplication")
    private Integer pointsRequired;
    private Integer pointsEarned;
    private String inmarOfferId;
    /**
     * Raw numeric code; getType turns only the value 2 into TRIGGER.
     */
    private Integer type;
    /**
     * getType turns only the value 3 into PREMIUM, and only when no earlier check has matched.
     */
    private Integer featureLevel;
    private TriggeredRequirementsLogic triggerRequirementsLogic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public CouponEffect getCouponEffect() {
        return couponEffect;
    }

    public void setCouponEffect(CouponEffect couponEffect) {
        this.couponEffect = couponEffect;
    }

    /**
     * Boxes the primitive priority, so the result is never null even though the return type is
     * Integer.
     */
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns null both when no limits object exists and when the object holds no userLimits
     * value.
     */
    public Integer getUserLimit() {
        return limits == null ? null : limits.userLimits;
    }

    public boolean isSavedToList() {
        return isSavedToList;
    }

    public void setSavedToList(boolean savedToList) {
        isSavedToList = savedToList;
    }

    public String getResizableImage() {
        return resizableImage;
    }

    /**
     * Unlike resizableImage, this value has no setter in this class.
     */
    public String getResizableImagePath() {
        return resizableImagePath;
    }

    public void setResizableImage(String resizableImage) {
        this.resizableImage = resizableImage;
    }

    public Integer getPointsRequired() {
        return pointsRequired;
    }

    public void setPointsRequired(Integer pointsRequired) {
        this.pointsRequired = pointsRequired;
    }

    public Integer getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(Integer pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public String getInmarOfferId() {
        return inmarOfferId;
    }

    public void setInmarOfferId(String inmarOfferId) {
        this.inmarOfferId = inmarOfferId;
    }

    /**
     * @return The {@link Type} of this {@link PriceAdjustment}
     */
    public Type getType() {
        // The checks run in a fixed order and the first match wins. For example, pointsRequired
        // 500 with an inmarOfferId also set gives BOOST. With those two and pointsEarned all null,
        // type 2 together with featureLevel 3 gives TRIGGER, because the type test comes first.
        // Each null check before == keeps auto-unboxing from throwing on an absent Integer.
        return
                getPointsRequired() != null ? Type.BOOST :
                        getInmarOfferId() != null ? Type.INMAR :
                                getPointsEarned() != null ? Type.POINT_EARNED :
                                        type != null && type == 2 ? Type.TRIGGER :
                                                featureLevel != null && featureLevel == 3 ? Type.PREMIUM :
                                                        Type.REGULAR;
    }

    /**
     * When the logic or its list is absent, returns the immutable empty list so callers can
     * iterate without null checks. Otherwise it returns the stored list itself, so changes made
     * through it reach this object.
     */
    public List<String> getTriggeringProductBarcodes() {
        List<String> barcodes = Collections.emptyList();
        if (triggerRequirementsLogic != null
                && triggerRequirementsLogic.getRequiredProductBarCodes() != null) {
            barcodes = triggerRequirementsLogic.getRequiredProductBarCodes();
        }
        return barcodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a plain PriceAdjustment.
        if (o == null || getClass() != o.getClass()) return false;

        PriceAdjustment that = (PriceAdjustment) o;

        // The primitives are compared first as a cheap early exit. Each object field then uses a
        // null-safe pattern in which two nulls match.
        if (saved != that.saved) return false;
        if (priority != that.priority) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (legal != null ? !legal.equals(that.legal) : that.legal != null) return false;
        if (banner != null ? !banner.equals(that.banner) : that.banner != null) return false;
        if (resizableImage != null ? !resizableImage.equals(that.resizableImage) : that.resizableImage != null)
            return false;
        if (resizableImagePath != null ? !resizableImagePath.equals(that.resizableImagePath) : that.resizableImagePath != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        if (couponEffect != null ? !couponEffect.equals(that.couponEffect) : that.couponEffect != null)
            return false;
        if (category != null ? !category.equals(that.category) : that.category != null)
            return false;
        // Delegates to Limits.equals, which compares only the userLimits value.
        if (limits != null ? !limits.equals(that.limits) : that.limits != null) return false;
        if (pointsRequired != null ? !pointsRequired.equals(that.pointsRequired) : that.pointsRequired != null)
            return false;
        if (pointsEarned != null ? !pointsEarned.equals(that.pointsEarned) : that.pointsEarned != null)
            return false;
        if (inmarOfferId != null ? !inmarOfferId.equals(that.inmarOfferId) : that.inmarOfferId != null)
            return false;
        // featureLevel and isSavedToList take part in neither equals nor hashCode, so two objects
        // that differ only in those fields are equal.
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return triggerRequirementsLogic != null
                ? triggerRequirementsLogic.equals(that.triggerRequirementsLogic)
                : that.triggerRequirementsLogic == null;

    }

    @Override
    public int hashCode() {
        // Accumulates with the multiplier 31 over the same fields equals compares, in the same
        // order, with each null adding 0, so equal objects always hash alike. For example, with
        // only id set, the false flag and zero priority add nothing. The result is then
        // id.hashCode() multiplied by 31 seventeen times, with int overflow wrapping.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (legal != null ? legal.hashCode() : 0);
        result = 31 * result + (banner != null ? banner.hashCode() : 0);
        result = 31 * result + (resizableImage != null ? resizableImage.hashCode() : 0);
        result = 31 * result + (resizableImagePath != null ? resizableImagePath.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (saved ? 1 : 0);
        result = 31 * result + (couponEffect != null ? couponEffect.hashCode() : 0);
        result = 31 * result + priority;
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (limits != null ? limits.hashCode() : 0);
        result = 31 * result + (pointsRequired != null ? pointsRequired.hashCode() : 0);
        result = 31 * result + (pointsEarned != null ? pointsEarned.hashCode() : 0);
        result = 31 * result + (inmarOfferId != null ? inmarOfferId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (triggerRequirementsLogic != null ? triggerRequirementsLogic.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds JSON-like text by concatenation. endDate, couponEffect, limits and
        // triggerRequirementsLogic are inserted without quotes through their own toString, the
        // other values inside quotes, and a null prints as the text null.
        return "{\"PriceAdjustment\":{" +
                "\"id\":\"" + id + '\"' +
                ", \"legal\":\"" + legal + '\"' +
                ", \"banner\":\"" + banner + '\"' +
                ", \"resizableImage\":\"" + resizableImage + '\"' +
                ", \"resizableImagePath\":\"" + resizableImagePath + '\"' +
                ", \"description\":\"" + description + '\"' +
                ", \"endDate\":" + endDate +
                ", \"saved\":\"" + saved + '\"' +
                ", \"couponEffect\":" + couponEffect +
                ", \"priority\":\"" + priority + '\"' +
                ", \"category\":\"" + category + '\"' +
                ", \"limits\":" + limits +
                ", \"pointsRequired\":\"" + pointsRequired + '\"' +
                ", \"pointsEarned\":\"" + pointsEarned + '\"' +
                ", \"inmarOfferId\":\"" + inmarOfferId + '\"' +
                ", \"type\":\"" + type + '\"' +
                ", \"triggerRequirementsLogic\":" + triggerRequirementsLogic +
                "}}";
    }

    /**
     * Numeric effect of a coupon, made of a total plus minimum count and quantity; each reads 0
     * when never set.
     */
    public static class CouponEffect implements Serializable {

        private static final long serialVersionUID = 1149682241657072651L;

        private double total;
        private int minCount;
        private int minQuantity;

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public int getMinCount() {
            return minCount;
        }

        public void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        public int getMinQuantity() {
            return minQuantity;
        }

        public void setMinQuantity(int minQuantity) {
            this.minQuantity = minQuantity;
        }

        @Override
        public String toString() {
            return "CouponEffect{" +
                    "total=" + total +
                    ", minCount=" + minCount +
                    ", minQuantity=" + minQuantity +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CouponEffect that = (CouponEffect) o;

            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the bit-based hash below.
            return Double.compare(that.total, total) == 0
                    && minCount == that.minCount
                    && minQuantity == that.minQuantity;
        }

        @Override
        public int hashCode() {
            int result;
            long temp;
            // Folds the 64-bit pattern of total into 32 bits by XOR of its high and low halves.
            // For example, 1.0 has the high half 0x3FF00000 and the low half 0, which gives
            // 1072693248.
            temp = Double.doubleToLongBits(total);
            result = (int) (temp ^ (temp >>> 32));
            result = 31 * result + minCount;
            result = 31 * result + minQuantity;
            return result;
        }
    }

    /**
     * Wrapper for the per-user limit; it has no setter and is read only through getUserLimit.
     */
    private static class Limits implements Serializable {

        private static final long serialVersionUID = -2720829722934736820L;

        private Integer userLimits;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Limits that = (Limits) o;

            // Null-safe comparison in which two absent limits count as equal.
            return userLimits != null ? userLimits.equals(that.userLimits) : that.userLimits == null;
        }

        @Override
        public int hashCode() {
            return userLimits != null ? userLimits.hashCode() : 0;
        }

    }

    /**
     * Holds the barcodes an offer requires; getTriggeringProductBarcodes turns a missing list into
     * an empty one.
     */
    private static class TriggeredRequirementsLogic implements Serializable {

        private static final long serialVersionUID = 103749169585908844L;

        private List<String> requiredProductBarCodes;

        /**
         * Package-private, and returns the list as stored, possibly null.
         */
        List<String> getRequiredProductBarCodes() {
            return requiredProductBarCodes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TriggeredRequirementsLogic that = (TriggeredRequirementsLogic) o;

            // List.equals compares elements in order, so the same barcodes in a different order
            // are not equal.
            return requiredProductBarCodes != null
                    ? requiredProductBarCodes.equals(that.requiredProductBarCodes)
                    : that.requiredProductBarCodes == null;
        }

        @Override
        public int hashCode() {
            return requiredProductBarCodes != null ? requiredProductBarCodes.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "{\"TriggeredRequirementsLogic\":{" +
                    "\"requiredProductBarCodes\":" + requiredProductBarCodes +
                    "}}";
        }
    }

}
