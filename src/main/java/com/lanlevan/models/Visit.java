/*
 * Holds a snapshot of one shopping visit: its status and visit counts, the cart counters used for
 * cost prompts, point and savings totals, store details, the scanned products, the applicable
 * deals and a survey. Callers fill the nested builder step by step and call build(), which hands
 * every value to the single constructor. The constructor copies the product list and regroups the
 * flat deal set into a map keyed by deal type. Every field is final, and reads go through getters
 * plus a few boolean checks that test whether a counter is above zero.
 */
package com.lanlevan.models;

import com.lanlevan.models.product.Product;
import com.lanlevan.viewModels.survey.Survey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Visit implements Serializable {

    private static final long serialVersionUID = -7388773828360222037L;
    /**
     * Filled only by the constructor, which groups each deal under its getType() value; a type
     * with no deals has no key rather than an empty set. Final fixes only the reference, so the
     * map and its sets stay modifiable through getDealsByType().
     */
    private final Map<PriceAdjustment.Type, Set<PriceAdjustment>> dealsByType = new HashMap<PriceAdjustment.Type, Set<PriceAdjustment>>();

    // Visit information
    private final String id;
    private final VisitStatus.Status status;
    private final int numUserVisitsAtStore;
    private final int numCompletedVisits;
    private final Date lastUpdated;

    // Cost Prompt flags
    private final int numItemsRedeemingWithPoints;
    private final int numRedeemableItems;
    private final int numUnweighedItems;
    private final int numRestrictedItems;
    private final int cartSize;

    // Transaction information
    private final BigDecimal storeSavings;
    private final BigDecimal fetchSavings;
    private final BigDecimal totalSavings;
    private final BigDecimal subtotal;
    private final int pointsEarned;
    private final int pointsRemaining;
    private final int pointsAvailable;
    private final int pointsBonus;

    // Store
    private final String storeId;
    private final String storeName;
    private final String storeImage;
    private final String storeLogo;

    // Product Items
    private final List<Product> products;
    /**
     * Stored as the caller's map without copying, so it is shared with the builder that produced
     * it and with any other Visit built from that builder; it is null when the builder's setter
     * was never called.
     */
    private final Map<String, List<PriceAdjustment>> triggeredDealsByBarcode;

    private final Survey survey;

    /**
     * Parameter order differs from field order, and many parameters share the types int,
     * BigDecimal or String, so swapping two arguments still compiles; VisitModelBuilder.build()
     * passes them in matching order, and both lists must stay aligned when a field is added.
     */
    public Visit(String id,
                 VisitStatus.Status status,
                 int numUserVisitsAtStore,
                 int numCompletedVisits,
                 Date lastUpdated,

                 int numItemsRedeemingWithPoints,
                 int numRedeemableItems,
                 int numUnweighedItems,
                 int numRestrictedItems,
                 int cartSize,

                 List<Product> products,
                 Set<PriceAdjustment> deals,
                 Map<String, List<PriceAdjustment>> triggeredDealsByBarcode,

                 // Transaction information
                 int pointsEarned,
                 int pointsRemaining,
                 int pointsAvailable,
                 int pointsBonus,

                 BigDecimal storeSavings,
                 BigDecimal fetchSavings,
                 BigDecimal totalSavings,
                 BigDecimal subtotal,

                 // Store
                 String storeId,
                 String storeName,
                 String storeImage,
                 String storeLogo,

                 Survey survey
    ) {
        this.id = id;
        this.status = status;
        this.numUserVisitsAtStore = numUserVisitsAtStore;
        this.numCompletedVisits = numCompletedVisits;
        this.lastUpdated = lastUpdated;
        this.numItemsRedeemingWithPoints = numItemsRedeemingWithPoints;
        this.numRedeemableItems = numRedeemableItems;
        this.numUnweighedItems = numUnweighedItems;
        this.numRestrictedItems = numRestrictedItems;
        this.cartSize = cartSize;
        this.storeSavings = storeSavings;
        this.fetchSavings = fetchSavings;
        this.totalSavings = totalSavings;
        this.subtotal = subtotal;
        this.pointsEarned = pointsEarned;
        this.pointsRemaining = pointsRemaining;
        this.pointsAvailable = pointsAvailable;
        this.pointsBonus = pointsBonus;
        this.storeId = storeId;
        this.storeName = storeName;
        this.storeImage = storeImage;
        this.storeLogo = storeLogo;
        // Copies the list so that later addProduct calls on the builder, which keep appending to
        // the builder's own LinkedList, do not change this Visit; a null list throws
        // NullPointerException here.
        this.products = new ArrayList<Product>(products);
        this.triggeredDealsByBarcode = triggeredDealsByBarcode;

        // Groups the flat set by type: deals A and B of one type and C of another give two keys,
        // one mapping to {A, B} and the other to {C}. An empty set leaves dealsByType empty, and a
        // null set throws NullPointerException when the loop starts.
        for (PriceAdjustment deal : deals) {
            Set<PriceAdjustment> dealTypeList = dealsByType.get(deal.getType());
            // The first deal of a type creates that type's set and registers it before adding, so
            // later deals of the same type find it through get(). Deals of one type that are equal
            // by equals/hashCode are kept once.
            if (dealTypeList == null) {
                dealTypeList = new HashSet<PriceAdjustment>();
                dealsByType.put(deal.getType(), dealTypeList);
            }
            dealTypeList.add(deal);
        }

        this.survey = survey;
    }

    /**
     * Returns the internal map itself, not a copy, so changes made through it alter this Visit for
     * every holder.
     */
    public Map<PriceAdjustment.Type, Set<PriceAdjustment>> getDealsByType() {
        return dealsByType;
    }

    /**
     * Null when no triggered-deal map was given to the builder.
     */
    public Map<String, List<PriceAdjustment>> getTriggeredDealsByBarcode() {
        return triggeredDealsByBarcode;
    }

    public String getId() {
        return id;
    }

    public VisitStatus.Status getStatus() {
        return status;
    }

    public int getNumUserVisitsAtStore() {
        return numUserVisitsAtStore;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public BigDecimal getTotalSavings() {
        return totalSavings;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public int getPointsRemaining() {
        return pointsRemaining;
    }

    public int getPointsAvailable() {
        return pointsAvailable;
    }

    public int getPointsBonus() {
        return pointsBonus;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    /**
     * Returns the internal ArrayList built in the constructor, so edits through it change this
     * Visit's products.
     */
    public List<Product> getProducts() {
        return products;
    }

    /**
     * Derived from the stored count rather than a separate flag: 3 gives true, while 0 or any
     * negative value gives false; containsUnweighedItems and hasRedeemableItems follow the same
     * rule.
     */
    public boolean isRedeemingItemWithPoints() {
        return numItemsRedeemingWithPoints > 0;
    }

    public int getNumItemsRedeemingWithPoints() {
        return numItemsRedeemingWithPoints;
    }

    public int getCartSize() {
        return cartSize;
    }

    public boolean containsUnweighedItems() {
        return numUnweighedItems > 0;
    }

    public Survey getSurvey() {
        return survey;
    }

    public boolean hasRedeemableItems() {
        return numRedeemableItems > 0;
    }

    public int getNumRedeemableItems() {
        return numRedeemableItems;
    }

    public int getNumCompletedVisits() {
        return numCompletedVisits;
    }

    public int getNumUnweighedItems() {
        return numUnweighedItems;
    }

    public int getNumRestrictedItems() {
        return numRestrictedItems;
    }

    public BigDecimal getStoreSavings() {
        return storeSavings;
    }

    public BigDecimal getFetchSavings() {
        return fetchSavings;
    }

    /**
     * Collects visit values one setter at a time and creates a Visit on build(); the five values
     * taken by its constructor are final and cannot change afterwards. Each setter except
     * addProduct overwrites its value, and every setter returns this builder for chaining. build()
     * may be called more than once, and each call makes a new Visit.
     */
    public static class VisitModelBuilder {

        /**
         * The five cart counters default to 0, so an unset counter makes the matching Visit check,
         * such as hasRedeemableItems, report false.
         */
        private int cartSize = 0;
        private int numUnweighedItems = 0;
        private int numItemsRedeemingWithPoints = 0;
        private int numRestrictedItems = 0;
        private int numRedeemableItems = 0;

        /**
         * Starts empty and grows only through addProduct, in insertion order; Visit copies it, so
         * products added after build() affect only later builds.
         */
        private List<Product> products = new LinkedList<Product>();
        /**
         * Defaults to an empty set so build() works without setDeals; Visit regroups the elements
         * into new sets, so later edits to this set do not reach a Visit that is already built.
         */
        private Set<PriceAdjustment> deals = new HashSet<PriceAdjustment>();
        private Map<String, List<PriceAdjustment>> triggeredDealsByBarcode;

        private final String id;
        private final int numUserVisitsAtStore;
        private final int numCompletedVisits;
        private final Date lastUpdated;
        private final VisitStatus.Status statusEnum;

        /**
         * Points default to 0 by Java field initialization, while the savings, subtotal, store
         * fields and survey below default to null and reach Visit unchanged.
         */
        private int pointsEarned;
        private int pointsRemaining;
        private int pointsAvailable;
        private int pointsBonus;

        private BigDecimal storeSavings;
        private BigDecimal fetchSavings;
        private BigDecimal totalSavings;
        private BigDecimal subtotal;

        private String storeId;
        private String storeName;
        private String storeImage;
        private String storeLogo;
        private Survey survey;

        public VisitModelBuilder(String id,
                                 int numUserVisitsAtStore,
                                 int numCompletedVisits,
                                 VisitStatus.Status status,
                                 Date lastUpdated) {
            this.id = id;
            this.numUserVisitsAtStore = numUserVisitsAtStore;
            this.numCompletedVisits = numCompletedVisits;
            this.lastUpdated = lastUpdated;
            this.statusEnum = status;
        }

        public VisitModelBuilder setCartSize(int cartSize) {
            this.cartSize = cartSize;
            return this;
        }

        public VisitModelBuilder setNumUnweighedItem(int numUnweighedItems) {
            this.numUnweighedItems = numUnweighedItems;
            return this;
        }

        public VisitModelBuilder setNumRestrictedItems(int numRestrictedItems) {
            this.numRestrictedItems = numRestrictedItems;
            return this;
        }

        public VisitModelBuilder setNumItemsRedeemingWithPoints(int numItemsRedeemingWithPoints) {
            this.numItemsRedeemingWithPoints = numItemsRedeemingWithPoints;
            return this;
        }

        /**
         * Takes the redeemable item count, from which Visit derives hasRedeemableItems as count
         * above zero.
         */
        public VisitModelBuilder setHasRedeemableItems(int numRedeemableItems) {
            this.numRedeemableItems = numRedeemableItems;
            return this;
        }

        /**
         * Appends without null or duplicate checks; a product added twice appears twice in the
         * built Visit.
         */
        public VisitModelBuilder addProduct(Product product) {
            products.add(product);
            return this;
        }

        /**
         * Replaces the default empty set; with null, build() throws NullPointerException because
         * the Visit constructor iterates the set.
         */
        public VisitModelBuilder setDeals(Set<PriceAdjustment> deals) {
            this.deals = deals;
            return this;
        }

        public VisitModelBuilder setTriggeredDealsByBarcode(Map<String, List<PriceAdjustment>> triggeredDealsByBarcode) {
            this.triggeredDealsByBarcode = triggeredDealsByBarcode;
            return this;
        }

        public VisitModelBuilder setPointsEarned(int pointsEarned) {
            this.pointsEarned = pointsEarned;
            return this;
        }

        public VisitModelBuilder setPointsRemaining(int pointsRemaining) {
            this.pointsRemaining = pointsRemaining;
            return this;
        }

        public VisitModelBuilder setPointsAvailable(int pointsAvailable) {
            this.pointsAvailable = pointsAvailable;
            return this;
        }

        public VisitModelBuilder setPointsBonus(int pointsBonus) {
            this.pointsBonus = pointsBonus;
            return this;
        }

        public VisitModelBuilder setStoreSavings(BigDecimal storeSavings) {
            this.storeSavings = storeSavings;
            return this;
        }

        public VisitModelBuilder setFetchSavings(BigDecimal fetchSavings) {
            this.fetchSavings = fetchSavings;
            return this;
        }

        public VisitModelBuilder setTotalSavings(BigDecimal totalSavings) {
            this.totalSavings = totalSavings;
            return this;
        }

        public VisitModelBuilder setSubtotal(BigDecimal subtotal) {
            this.subtotal = subtotal;
            return this;
        }

        public VisitModelBuilder setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public VisitModelBuilder setStoreName(String storeName) {
            this.storeName = storeName;
            return this;
        }

        public VisitModelBuilder setStoreImage(String storeImage) {
            this.storeImage = storeImage;
            return this;
        }

        public VisitModelBuilder setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
            return this;
        }

        public VisitModelBuilder setSurvey(Survey survey) {
            this.survey = survey;
            return this;
        }


        /**
         * Passes the collected values in the Visit constructor's parameter order; statusEnum goes
         * to the status parameter.
         */
        public Visit build() {
            return new Visit(id,
                    statusEnum,
                    numUserVisitsAtStore,
                    numCompletedVisits,
                    lastUpdated,
                    numItemsRedeemingWithPoints,
                    numRedeemableItems,
                    numUnweighedItems,
                    numRestrictedItems,
                    cartSize,
                    products,
                    deals,
                    triggeredDealsByBarcode,
                    pointsEarned,
                    pointsRemaining,
                    pointsAvailable,
                    pointsBonus,
                    storeSavings,
                    fetchSavings,
                    totalSavings,
                    subtotal,
                    storeId,
                    storeName,
                    storeImage,
                    storeLogo,
                    survey);
        }

    }

}
