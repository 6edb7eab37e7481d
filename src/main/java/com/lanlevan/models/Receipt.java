/*
 * Immutable receipt summary assembled through its Builder, which collects products one at a time
 * and keeps a running total of their quantities. The private constructor replaces missing money
 * and points values with zero. The id, completion date and product list pass through unchanged.
 */
package com.lanlevan.models;

import com.lanlevan.models.product.Product;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.LocalDate;

public class Receipt {

    private final String id;
    private final LocalDate completed;
    private final BigDecimal savings;
    private final BigDecimal cost;
    private final int pointsEarned;
    private final int numProducts;
    private final List<Product> products;

    /**
     * Takes pointsEarned as an Integer so the builder can pass an unset null, which becomes 0
     * here.
     */
    private Receipt(String id, LocalDate completed, BigDecimal savings, BigDecimal cost, Integer pointsEarned, List<Product> products, int numProducts) {
        this.id = id;
        this.completed = completed;
        // Defaulting to BigDecimal.ZERO lets callers do arithmetic on savings and cost without
        // null checks.
        this.savings = savings == null ? BigDecimal.ZERO : savings;
        this.cost = cost == null ? BigDecimal.ZERO : cost;
        this.pointsEarned = pointsEarned == null ? 0 : pointsEarned;
        this.products = products;
        this.numProducts = numProducts;
    }

    public String getId() {
        return id;
    }

    public LocalDate getCompleted() {
        return completed;
    }

    public BigDecimal getSavings() {
        return savings;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    public List<Product> getProducts() {
        return products;
    }

    public int getNumProducts() {
        return numProducts;
    }

    public static class Builder {

        private String id;
        private LocalDate completed;
        private BigDecimal savings;
        private BigDecimal cost;
        private Integer pointsEarned;
        private final List<Product> products = new LinkedList<>();
        private int numProducts;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withCompleted(LocalDate completed) {
            this.completed = completed;
            return this;
        }

        public Builder withSavings(BigDecimal savings) {
            this.savings = savings;
            return this;
        }

        public Builder withCost(BigDecimal cost) {
            this.cost = cost;
            return this;
        }

        public Builder withPointsEarned(Integer pointsEarned) {
            this.pointsEarned = pointsEarned;
            return this;
        }

        /**
         * Appends the product, then adds its quantity, so numProducts counts units, not entries.
         * For example, products with quantities 2 and 3 give a list of two and a numProducts of 5.
         * A null product is added to the list before getQuantity throws.
         */
        public Builder withProduct(Product product) {
            products.add(product);
            numProducts += product.getQuantity();
            return this;
        }

        public Receipt build() {
            // Hands over the builder's own list as it is, so calling withProduct after build also
            // grows that receipt's list while its numProducts stays fixed.
            return new Receipt(id, completed, savings, cost, pointsEarned, products, numProducts);
        }

    }

}
