package com.lanlevan.models;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user, as returned by /api/user/{id}. Field names are the JSON keys.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Shown by its constant name and read back with valueOf, so toString must stay name().
     */
    public enum Gender {
        MALE,
        FEMALE,
        TRANS
    }

    private String preferredStoreLocationId;
    private int numberCompletedVisits;
    private String email;
    private String displayName;
    /** In inches; null when not entered. */
    private Integer height;
    /** In pounds; null when not entered. */
    private Integer weight;
    /** Null when the user has no Shopwell account. */
    private String shopwellUserId;
    private List<LoyaltyCard> loyaltyCards;

    public String getPreferredStoreLocationId() {
        return preferredStoreLocationId;
    }

    public int getNumberCompletedVisits() {
        return numberCompletedVisits;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getShopwellUserId() {
        return shopwellUserId;
    }

    public List<LoyaltyCard> getLoyaltyCards() {
        return loyaltyCards;
    }

    /**
     * A loyalty card number and the grocer it belongs to.
     */
    public static class LoyaltyCard implements Serializable {

        private static final long serialVersionUID = 1L;

        private String loyaltyCard;
        private Grocer grocer;

        public String getLoyaltyCard() {
            return loyaltyCard;
        }

        public Grocer getGrocer() {
            return grocer;
        }
    }

    public static class Grocer implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;
        private String logo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
