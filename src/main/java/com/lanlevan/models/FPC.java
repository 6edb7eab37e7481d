/*
 * A read-only serializable holder for a list of products. No field has a setter or constructor, so
 * values arrive only by reflective or serialized filling, and the object can be passed whole, for
 * example in a Bundle.
 */
package com.lanlevan.models;

import java.io.Serializable;
import java.util.List;

/**
 * The products behind a scanned FPC code, as returned by /api/fpc/{code}.
 */
public class FPC implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Serializable on its own as well, so a single product can be passed on without its list.
     */
    public static class Product implements Serializable {

        private static final long serialVersionUID = 1L;

        private String itemLocationId;
        private String image;
        private String name;
        private boolean weightRequired;
        private double finalPrice;

        public String getItemLocationId() {
            return itemLocationId;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public boolean getWeightRequired() {
            return weightRequired;
        }

        public double getFinalPrice() {
            return finalPrice;
        }
    }
}
