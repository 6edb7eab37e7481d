/*
 * Turns a visit payload from the server into a Visit domain object through Gson. deserialize tries
 * three JSON shapes in turn: a single visit object, an object holding a visits array (its first
 * entry unless that entry is canceled), and an object wrapping a "visit", a "survey" and an
 * "answer". The private nested classes mirror the JSON so that context.deserialize can fill them
 * by field name. deserialize then copies store, totals and points onto a Visit.VisitModelBuilder,
 * gathers listed deals and indexes trigger deals by barcode. Last it walks the item entries,
 * building one Product per kept entry while counting cart size, unweighed, restricted, redeemable
 * and points-redeemed items.
 */
package com.lanlevan.data.deserializer;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanlevan.models.PriceAdjustment;
import com.lanlevan.models.Visit;
import com.lanlevan.models.VisitStatus;
import com.lanlevan.models.product.Product;
import com.lanlevan.models.product.ProductBuilder;
import com.lanlevan.viewModels.survey.Survey;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gson calls deserialize whenever it reads a Visit value through this adapter; the nested classes
 * below are only used as intermediate targets for context.deserialize and never leave this class.
 */
public class VisitDeserializer implements JsonDeserializer<Visit>
{
    /**
     * Mirror of the visit's storeLocation object; Gson fills the fields reflectively by matching
     * names, so no setters are needed, and its four values are copied onto the builder as-is.
     */
    private static class VisitStore
    {
        private String id;
        private String name;
        private String image;
        private String logo;

        public String getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public String getImage()
        {
            return image;
        }

        public String getLogo()
        {
            return logo;
        }
    }

    /**
     * Mirror of the visit-level points object; deserialize reads earned, remaining, available and
     * bonus, truncating each to int, and also compares remaining against every item's rounded-up
     * cost.
     */
    private static class VisitPoints
    {
        private float currentLevelStart;
        private float nextLevelStart;
        private float extra;
        private float referral;
        private float currentLevel;
        private float earned;
        private float remaining;
        private float bonus;
        private float available;
        private float spent;

        public float getCurrentLevelStart()
        {
            return currentLevelStart;
        }

        public float getRemaining()
        {
            return remaining;
        }

        public float getNextLevelStart()
        {
            return nextLevelStart;
        }

        public float getExtra()
        {
            return extra;
        }

        public float getReferral()
        {
            return referral;
        }

        public float getCurrentLevel()
        {
            return currentLevel;
        }

        public float getEarned()
        {
            return earned;
        }

        public float getBonus()
        {
            return bonus;
        }

        public float getAvailable()
        {
            return available;
        }

        public float getSpent()
        {
            return spent;
        }
    }

    /**
     * Holds only the completed-visit count, which is passed to the Visit.VisitModelBuilder
     * constructor.
     */
    private static class VisitUser
    {
        private int numberCompletedVisits;

        public int getNumberCompletedVisits()
        {
            return numberCompletedVisits;
        }
    }

    /**
     * Top-level shape of a single visit; deserialize treats a null id as the sign that the JSON
     * was not this shape and moves on to the next fallback.
     */
    private static class VisitResponse
    {
        private String id;
        private VisitStatus.Status status;
        private int storeLocationVisitCount;
        private Date lastUpdate;
        private List<ItemLocationInVisit> itemLocationInVisits;
        /**
         * Visit-wide adjustments; these feed both the deals set and the barcode-to-trigger map.
         */
        private List<PriceAdjustment> triggeredPriceAdjustments;
        private VisitStore storeLocation;
        private VisitPoints points;
        private VisitTotals totals;
        private VisitUser user;

        public String getId()
        {
            return id;
        }

        public VisitStatus.Status getStatus()
        {
            return status;
        }

        public int getStoreLocationVisitCount()
        {
            return storeLocationVisitCount;
        }

        public Date getLastUpdate()
        {
            return lastUpdate;
        }

        public List<ItemLocationInVisit> getItemLocationInVisits()
        {
            return itemLocationInVisits;
        }

        public VisitStore getStoreLocation()
        {
            return storeLocation;
        }

        public VisitPoints getPoints()
        {
            return points;
        }

        public VisitTotals getTotals()
        {
            return totals;
        }

        public VisitUser getUser()
        {
            return user;
        }

        public List<PriceAdjustment> getTriggeredPriceAdjustments()
        {
            return triggeredPriceAdjustments;
        }
    }

    /**
     * Money totals of the visit as floats; the two savings figures are taken as absolute values,
     * so their sign in the JSON does not change the savings shown.
     */
    private static class VisitTotals
    {
        private float gross;
        private float adjustments;
        private float storeSavings;
        private float fetchSavings;
        private float net;

        public float getFetchSavings()
        {
            return fetchSavings;
        }

        public float getGross()
        {
            return gross;
        }

        public float getStoreSavings()
        {
            return storeSavings;
        }

        public float getNet()
        {
            return net;
        }

        public float getAdjustments()
        {
            return adjustments;
        }
    }

    /**
     * A single item entry of a visit, holding most of the product's values.
     */
    public static class ItemLocationInVisit
    {
        private String barCode;
        /**
         * Boxed so that a missing weight stays null, which is passed on as a null weight when the
         * item needs weighing.
         */
        private Float weight;
        private int quantity;
        private boolean removed;
        private boolean redeemingWithPoints;
        private boolean redeemable;
        /**
         * May be null; deserialize only reads the product's name, image and detail fields after
         * checking for that.
         */
        private ILIVProduct product;
        private ILIVPrice price;
        private ILIVPoints points;
        private ILIVItemLocation itemLocation;
        /**
         * When the key is absent, Gson keeps these initial empty collections because the class has
         * a no-arg constructor, so the item loop can iterate them without a null check on the
         * list.
         */
        private List<PriceAdjustment> priceAdjustments = new ArrayList<>();
        private Map<String, Integer> pointsEarnedFromPriceAdjustments = new HashMap<>();


        public ILIVProduct getProduct()
        {
            return product;
        }

        public ILIVPrice getPrice()
        {
            return price;
        }

        public Float getWeight()
        {
            return weight;
        }

        public String getBarcode()
        {
            return this.barCode;
        }

        public boolean isRemoved()
        {
            return removed;
        }

        public boolean isRedeemingWithPoints()
        {
            return redeemingWithPoints;
        }

        public int getQuantity()
        {
            return quantity;
        }

        public ILIVPoints getPoints()
        {
            return points;
        }

        public boolean isRedeemable()
        {
            return redeemable;
        }

        public ILIVItemLocation getItemLocation()
        {
            return itemLocation;
        }

        public List<PriceAdjustment> getPriceAdjustments()
        {
            return priceAdjustments;
        }

        public Map<String, Integer> getPointsEarnedFromPriceAdjustments()
        {
            return pointsEarnedFromPriceAdjustments;
        }
    }

    /**
     * Per-item location data; its id becomes the product id, overrideName replaces the item name,
     * and the deli, handling and age values are passed straight to the ProductBuilder.
     */
    private static class ILIVItemLocation
    {
        private String id;
        private ILIVItem item;
        private boolean weightRequired;
        private boolean quantityRequired;
        private String overrideName;
        private boolean deli;
        private String validBarcode;
        private int specialItemHandling;
        private int restrictedAge;

        public String getId()
        {
            return id;
        }

        public String getValidBarcode()
        {
            return validBarcode;
        }

        public boolean isQuantityRequired()
        {
            return quantityRequired;
        }

        public boolean isDeli()
        {
            return deli;
        }

        public String getOverrideName()
        {
            return overrideName;
        }

        public boolean isWeightRequired()
        {
            return weightRequired;
        }

        public ILIVItem getItem()
        {
            return item;
        }

        public int getSpecialItemHandling()
        {
            return specialItemHandling;
        }

        public int getRestrictedAge()
        {
            return restrictedAge;
        }
    }

    /**
     * Base name and image of an item, which can later be replaced by the location's override name
     * or by the product's own name and image.
     */
    private static class ILIVItem
    {
        private String name;
        private String image;
        private boolean restricted;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public String getImage()
        {
            return image;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public boolean isRestricted()
        {
            return restricted;
        }
    }

    private static class ILIVPrice
    {
        /**
         * final is a Java keyword, so the field has a different Java name and the annotation maps
         * it to the JSON key "final".
         */
        @SerializedName("final")
        private float finalPrice;
        private float base;
        private float original;
        private float coupon;
        private float discount;
        /**
         * Only used for weight-required items, where it is handed to buildWeightRequiredProduct
         * with the weight.
         */
        private float finalPricePerPound;

        public float getFinalPrice()
        {
            return finalPrice;
        }

        public float getBase()
        {
            return base;
        }

        public float getOriginal()
        {
            return original;
        }

        public float getCoupon()
        {
            return coupon;
        }

        public float getDiscount()
        {
            return discount;
        }

        public float getFinalPricePerPound()
        {
            return finalPricePerPound;
        }
    }

    /**
     * Optional product details; a non-null name or image here takes precedence over the item and
     * override values.
     */
    private static class ILIVProduct
    {
        private String ingredients;
        private String image;
        private String description;
        private String name;
        private boolean hasShopwellData;
        private String productDetailUrl;

        public String getIngredients()
        {
            return ingredients;
        }

        public boolean isHasShopwellData()
        {
            return hasShopwellData;
        }

        public String getDescription()
        {
            return description;
        }

        public String getName()
        {
            return name;
        }

        public String getImage()
        {
            return image;
        }

        public String getProductDetailUrl()
        {
            return productDetailUrl;
        }
    }

    /**
     * Points figures of one item; cost is rounded up with Math.ceil wherever it is used, and earns
     * is truncated to int before bonus points are added.
     */
    private static class ILIVPoints
    {
        private float used;
        private float cost;
        private float earns;

        public float getEarns()
        {
            return earns;
        }

        public void setEarns(float earns)
        {
            this.earns = earns;
        }

        public float getUsed()
        {
            return used;
        }

        public void setUsed(float used)
        {
            this.used = used;
        }

        public float getCost()
        {
            return cost;
        }

        public void setCost(float cost)
        {
            this.cost = cost;
        }
    }

    /**
     * Alternate shape where the payload carries a visits array instead of a single visit.
     */
    private static class MultipleVisitResponse
    {
        private VisitResponse[] visits;

        public void setVisits(VisitResponse[] visits)
        {
            this.visits = visits;
        }

        @Nullable
        VisitResponse getFirstVisit()
        {
            // Only the first array element is ever looked at. For example, [CANCELED visit, open
            // visit] gives null rather than the second visit, and a missing or empty array also
            // gives null.
            return visits != null && visits.length > 0 && visits[0].getStatus() != VisitStatus.Status.CANCELED ? visits[0] : null;
        }
    }

    /**
     * @return a new Visit object based on the JSON from the server, or null if no visit could be parsed.
     */
    @Override
    public Visit deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // Stays null unless one of the three shapes yields a visit with an id.
        Visit visit = null;

        if (json != null) {
            // Gson ignores keys it has no field for, so a payload of another object shape still
            // comes back here with a null id, which is what triggers the fallbacks below.
            VisitResponse visitResponse = context.deserialize(json, VisitResponse.class);
            Survey survey = null;

            /**
             * No visit? Try to parse the response as a list of visits, taking the first visit object if there's one
             */
            if (visitResponse == null || visitResponse.getId() == null) {
                // Rereads the same JSON, this time expecting a top-level visits array.
                MultipleVisitResponse multipleVisitResponse = context.deserialize(json, MultipleVisitResponse.class);
                visitResponse = multipleVisitResponse.getFirstVisit();
            }

            /**
             * We still don't have a response, try to parse it as if there's both visit and survey
             */
            if (visitResponse == null || visitResponse.getId() == null) {
                SurveyDeserializer surveyDeserializer = new SurveyDeserializer();
                // Third shape: the visit and survey sit under separate keys, and this is the only
                // path where survey is set, so the answer id below is read only for this shape.
                visitResponse = context.deserialize(json.getAsJsonObject().get("visit"), VisitResponse.class);
                survey = surveyDeserializer.deserialize(json.getAsJsonObject().get("survey"), typeOfT, context);
            }

            /**
             * We have a real visit at this point so we can build up a visit object
             */
            if (visitResponse != null && visitResponse.getId() != null) {
                // The builder is created first because every later step sets values on it; id,
                // visit count, completed visits, status and last update are its required
                // constructor values.
                final Visit.VisitModelBuilder visitModelBuilder = new Visit.VisitModelBuilder(visitResponse.getId(), visitResponse.getStoreLocationVisitCount(), visitResponse.getUser().getNumberCompletedVisits(), visitResponse.getStatus(), visitResponse.getLastUpdate());

                /**
                 * Check if there's a survey. If so, add the survey to the visit object.
                 */
                if (survey != null) {
                    // The answer id comes from the same top-level object that held the survey and
                    // is attached to the survey before it joins the visit.
                    String answerId = json.getAsJsonObject().get("answer").getAsJsonObject().get("id").getAsString();
                    survey.setAnswerId(answerId);
                    visitModelBuilder.setSurvey(survey);
                }

                /**
                 * If we have a store, let's add it to our visit.
                 */
                if (visitResponse.getStoreLocation() != null) {
                    VisitStore storeLocation = visitResponse.getStoreLocation();
                    // Store values are copied without checks, so null store fields reach the
                    // builder as null.
                    visitModelBuilder.setStoreId(storeLocation.getId())
                            .setStoreName(storeLocation.getName())
                            .setStoreImage(storeLocation.getImage())
                            .setStoreLogo(storeLocation.getLogo());
                }

                /**
                 * Set the savings and the subtotal.
                 */
                if (visitResponse.getTotals() != null) {
                    VisitTotals totals = visitResponse.getTotals();
                    // Total savings is the sum of both savings figures after abs. For example,
                    // store savings -1.50 and the other savings 0.25 give 1.50 + 0.25 = 1.75.
                    BigDecimal totalSavings = BigDecimal.valueOf(totals.getStoreSavings()).abs()
                            .add(BigDecimal.valueOf(totals.getFetchSavings()).abs());
                    // The net total is used as the visit subtotal.
                    BigDecimal net = BigDecimal.valueOf(visitResponse.getTotals().getNet());
                    visitModelBuilder.setStoreSavings(BigDecimal.valueOf(totals.getStoreSavings()).abs())
                            .setFetchSavings(BigDecimal.valueOf(totals.getFetchSavings()).abs())
                            .setTotalSavings(totalSavings)
                            .setSubtotal(net);
                }

                /**
                 * Set all of the points related to the user's level/account
                 */
                if (visitResponse.getPoints() != null) {
                    VisitPoints points = visitResponse.getPoints();
                    // The casts truncate toward zero, so an earned value of 12.9 is stored as 12.
                    int pointsEarned = (int) points.getEarned();
                    int pointsRemaining = (int) points.getRemaining();
                    int pointsAvailable = (int) points.getAvailable();
                    int pointsBonus = (int) points.getBonus();

                    visitModelBuilder.setPointsEarned(pointsEarned)
                            .setPointsRemaining(pointsRemaining)
                            .setPointsAvailable(pointsAvailable)
                            .setPointsBonus(pointsBonus);
                }

                /**
                 * Variables used for visit calculations
                 */
                int cartSize = 0;
                // Counters accumulated over the kept item entries and handed to the builder after
                // the loop.
                int numUnweighedItems = 0;
                int numRedeemedProductsWithPoints = 0;
                int numRestrictedItems = 0;
                int numRedeemableItems = 0;
                // A set, so an adjustment that arrives more than once is held once, as far as
                // PriceAdjustment's equality treats the copies alike.
                Set<PriceAdjustment> deals = new HashSet<>();
                // Barcode to the trigger deals that the barcode activates; filled from the
                // visit-wide list only.
                Map<String, List<PriceAdjustment>> triggeredDealsByBarcode = new HashMap<>();

                /**
                 * Grab and process the trigger deals for the cart.
                 */
                List<PriceAdjustment> triggeredPriceAdjustments = visitResponse.getTriggeredPriceAdjustments();
                // A missing triggered list leaves both the deals set and the map empty from this
                // source.
                if (triggeredPriceAdjustments != null) {
                    for (PriceAdjustment triggeredPriceAdjustment : triggeredPriceAdjustments) {

                        /**
                         * Deals with both a banner and a description are listed as deals.
                         */
                        if (!TextUtils.isEmpty(triggeredPriceAdjustment.getBanner()) && !TextUtils.isEmpty(triggeredPriceAdjustment.getDescription())) {
                            // Unlike item-level adjustments, visit-wide ones are listed whatever
                            // their type, provided both banner and description are non-empty.
                            deals.add(triggeredPriceAdjustment);
                        }
                        // Each TRIGGER adjustment is indexed under every triggering barcode. For
                        // example, T with barcodes [A, B] gives A→[T], B→[T]; a later T2 with [A]
                        // makes A→[T, T2], the lists keeping arrival order.
                        if (triggeredPriceAdjustment.getType() == PriceAdjustment.Type.TRIGGER) {
                            for (String barcode : triggeredPriceAdjustment.getTriggeringProductBarcodes()) {
                                List<PriceAdjustment> priceAdjustmentList = triggeredDealsByBarcode.get(barcode);
                                if (priceAdjustmentList == null) {
                                    priceAdjustmentList = new LinkedList<>();
                                    triggeredDealsByBarcode.put(barcode, priceAdjustmentList);
                                }
                                priceAdjustmentList.add(triggeredPriceAdjustment);
                            }
                        }
                    }
                }

                // Set even when empty, so the visit always receives a map.
                visitModelBuilder.setTriggeredDealsByBarcode(triggeredDealsByBarcode);

                /**
                 * Parse all the items to determine details of the cart and their associated properties.
                 */
                if (visitResponse.getItemLocationInVisits() != null) {
                    for (ItemLocationInVisit itemLocationInVisit : visitResponse.getItemLocationInVisits()) {
                        // Removed entries are skipped entirely: they add no product, no deals and
                        // nothing to any counter.
                        if (itemLocationInVisit.isRemoved()) {
                            continue;
                        }

                        /**
                         * Count the restricted items.
                         */
                        if (itemLocationInVisit.getItemLocation().getItem().isRestricted()) {
                            // Counted once per entry, not per unit. A restricted entry with
                            // quantity 3 adds 1 here but 3 to the cart size.
                            numRestrictedItems++;
                        }

                        /**
                         * Each product may have multiple deals/price adjustments
                         */
                        for (PriceAdjustment priceAdjustment : itemLocationInVisit.getPriceAdjustments()) {

                            /**
                             * Inmar, boost and trigger deals are not listed as deals.
                             */
                            if (priceAdjustment.getType() != PriceAdjustment.Type.INMAR &&
                                    priceAdjustment.getType() != PriceAdjustment.Type.BOOST &&
                                    priceAdjustment.getType() != PriceAdjustment.Type.TRIGGER &&
                                    !TextUtils.isEmpty(priceAdjustment.getBanner()) &&
                                    !TextUtils.isEmpty(priceAdjustment.getDescription())) {
                                // Item-level adjustments of the three excluded types are never
                                // listed, even with a banner and description; the rest need both
                                // texts to be non-empty.
                                deals.add(priceAdjustment);
                            }
                        }

                        ILIVItemLocation itemLocation = itemLocationInVisit.getItemLocation();
                        ILIVItem item = itemLocation.getItem();
                        ILIVProduct product = itemLocationInVisit.getProduct();
                        ILIVPoints points = itemLocationInVisit.getPoints();
                        ILIVPrice price = itemLocationInVisit.getPrice();

                        /**
                         * The cart size is the sum of all quantities.
                         */
                        cartSize += itemLocationInVisit.getQuantity();

                        // Counted per entry, while the cart size just above adds the entry's full
                        // quantity.
                        if (itemLocationInVisit.isRedeemingWithPoints()) {
                            numRedeemedProductsWithPoints += 1;
                        }

                        /**
                         * Redeemable items are those the user has enough remaining points for
                         * and that aren't already being redeemed with points.
                         */
                        if (!itemLocationInVisit.isRedeemingWithPoints()
                                && visitResponse.getPoints() != null
                                && visitResponse.getPoints().getRemaining() >= Math.ceil(points.getCost())) {
                            // Cost is rounded up before comparing. With 100 remaining points, a
                            // cost of 99.2 rounds to 100 and counts; a cost of 100.1 rounds to 101
                            // and does not.
                            numRedeemableItems += 1;
                        }

                        /**
                         * Now we build a product object out of all the relevant, useful information.
                         */
                        ProductBuilder productBuilder = new ProductBuilder(itemLocation.getId(), itemLocationInVisit.getBarcode());
                        // Earned points are the truncated base plus every non-null bonus from the
                        // adjustment map. For example, earns 10.7 with bonuses {a: 5, b: null}
                        // gives 10 + 5 = 15.
                        int pointsEarns = (int) points.getEarns();
                        if (itemLocationInVisit.getPointsEarnedFromPriceAdjustments() != null) {
                            for (Integer pointsEarnedFromPA : itemLocationInVisit.getPointsEarnedFromPriceAdjustments().values()) {
                                if (pointsEarnedFromPA != null) {
                                    pointsEarns += pointsEarnedFromPA;
                                }

                            }
                        }

                        // The redeemable flag here uses the same points test as the counter but
                        // without the redeeming-with-points check, so an entry already redeemed
                        // with points can still be flagged redeemable. Savings are discount plus
                        // coupon, cost is rounded up like the test, and the deli flag feeds
                        // setIsTypeTwo.
                        productBuilder.setName(item.getName())
                                .setImage(item.getImage())
                                .setQuantity(itemLocationInVisit.getQuantity())
                                .setRedeemable(visitResponse.getPoints() != null && visitResponse.getPoints().getRemaining() >= Math.ceil(points.getCost()))
                                .setRedeemingWithPoints(itemLocationInVisit.isRedeemingWithPoints())
                                .setIsRestricted(itemLocationInVisit.getItemLocation().getItem().isRestricted())
                                .setTotalSavings(BigDecimal.valueOf(price.getDiscount()).add(BigDecimal.valueOf(price.getCoupon())))
                                .setEarnsPoints(pointsEarns)
                                .setCostsPoints((int) Math.ceil(points.getCost()))
                                .setFinalPrice(BigDecimal.valueOf(price.getFinalPrice()))
                                .setOriginalPrice(BigDecimal.valueOf(price.getOriginal()))
                                .setIsTypeTwo(itemLocation.isDeli())
                                .setSpecialItemHandling(itemLocation.getSpecialItemHandling())
                                .setRestrictedAge(itemLocation.getRestrictedAge());

                        // Name precedence follows the order of these writes: item name, then a
                        // non-null override name, then a non-null product name, which wins last.
                        if (itemLocation.getOverrideName() != null) {
                            productBuilder.setName(itemLocation.getOverrideName());
                        }

                        /**
                         * Sometimes our product doesn't exist. Let's confirm it does before using its properties.
                         */
                        if (product != null) {
                            if (product.getName() != null) {
                                productBuilder.setName(product.getName());
                            }

                            if (product.getImage() != null) {
                                productBuilder.setImage(product.getImage());
                            }

                            // Set whenever a product is present, so a null detail URL from the
                            // JSON is passed through as null.
                            productBuilder.setProductDetailUrl(product.getProductDetailUrl());
                            productBuilder.setIsShopwellEnabled(product.isHasShopwellData());
                        }

                        /**
                         * The product may require weight but not always. For those that do, handle weights.
                         */
                        Product productFromResponse;
                        // Weight-required entries take the weighted builder path with the
                        // per-pound price; any other entry is built as a regular product.
                        if (itemLocation.isWeightRequired()) {
                            BigDecimal weight = null;
                            if (itemLocationInVisit.getWeight() != null) {
                                weight = BigDecimal.valueOf(itemLocationInVisit.getWeight().floatValue());
                            }
                            productFromResponse = productBuilder.buildWeightRequiredProduct(weight, BigDecimal.valueOf(price.getFinalPricePerPound()));

                            /**
                             * Count how many of these items still need to be weighed.
                             */
                            if (productFromResponse.needsToBeWeighed()) {
                                // Whether an entry still needs weighing is decided by the built
                                // Product, so this counter depends on that logic rather than on
                                // the weight being null.
                                numUnweighedItems++;
                            }
                        } else {
                            productFromResponse = productBuilder.buildRegularProduct();
                        }

                        /**
                         * Finished building product... let's add it to the visit.
                         */
                        visitModelBuilder.addProduct(productFromResponse);
                    }
                }

                /**
                 * Make final calculations and add to visit builder.
                 */
                visitModelBuilder.setNumUnweighedItem(numUnweighedItems)
                        .setCartSize(cartSize)
                        .setNumItemsRedeemingWithPoints(numRedeemedProductsWithPoints)
                        .setNumRestrictedItems(numRestrictedItems)
                        .setHasRedeemableItems(numRedeemableItems);
                // The deals set combines listed visit-wide adjustments and listed item-level
                // adjustments gathered in the loop.
                visitModelBuilder.setDeals(deals);

                // Building happens only after all products, counters, deals and triggers have been
                // set on the builder.
                visit = visitModelBuilder.build();
            }
        }

        // Null when the input is null or when none of the three shapes produced a visit with an
        // id.
        return visit;
    }
}
