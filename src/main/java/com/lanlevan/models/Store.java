package com.lanlevan.models;

import java.io.Serializable;

/**
 * A store location, as returned by /api/storeLocation. Two stores are equal when their ids are.
 */
public class Store implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String logo;
    private String grocerId;
    /** Distance from the searched position, as the server reports it. */
    private double distance;
    private LocationResponse locationResponse;
    /** Links to the store's ad pages (StoreAdActivity shows one page each), or null when it has none. */
    private String[] storeAds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getGrocerId() {
        return grocerId;
    }

    public double getDistance() {
        return distance;
    }

    public LocationResponse getLocationResponse() {
        return locationResponse;
    }

    public String[] getStoreAds() {
        return storeAds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Store store = (Store) o;
        return id != null ? id.equals(store.id) : store.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * The store's postal address (address holds the street lines) and its position, when known.
     */
    public static class LocationResponse implements Serializable {

        private static final long serialVersionUID = 1L;

        private String[] address;
        private String city;
        private String state;
        private String zipCode;
        private Double latitude;
        private Double longitude;

        public String[] getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getZipCode() {
            return zipCode;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }
}
