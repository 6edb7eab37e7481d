/*
 * Converts a receipt JSON element into a Receipt model. It first binds the JSON onto the private
 * response classes through the Gson context, then copies their values into Receipt.Builder and
 * into one ProductBuilder per item. Null checks on the savings and points values turn JSON nulls
 * into zero savings or leave points unset. Receipt savings and item savings are each the sum of
 * the fetch and store amounts. Each item's original price comes from its unit cost, multiplied by
 * weight when a weight is present and by quantity otherwise, and that same test chooses between a
 * weighted and a regular product.
 */
package com.lanlevan.data.deserializer;

import com.lanlevan.models.Receipt;
import com.lanlevan.models.product.Product;
import com.lanlevan.models.product.ProductBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class ReceiptDeserializer implements JsonDeserializer<Receipt> {

    @Override
    public Receipt deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if(json == null) {
            return null;
        }

        // The Gson context binds the JSON onto ReceiptResponse, where fields absent from the JSON
        // keep that class's initializer values; a null result ends with a null receipt.
        ReceiptResponse response = context.deserialize(json, ReceiptResponse.class);
        if(response == null) {
            return null;
        }

        Receipt.Builder receiptBuilder = new Receipt.Builder()
                .withId(response.getId())
                .withCost(response.getUserPaid())
                .withCompleted(new LocalDate(response.getCompletedTime()));

        // Savings start at zero and add whichever of the two amounts are non-null, e.g. fetch 1.50
        // and store 0.25 give 1.75; with both null the result stays 0.
        BigDecimal savings = BigDecimal.ZERO;
        if(response.getFetchSavings() != null) {
            savings = savings.add(response.getFetchSavings());
        }
        if(response.getStoreSavings() != null) {
            savings = savings.add(response.getStoreSavings());
        }
        receiptBuilder.withSavings(savings);

        // intValue drops any fraction, so 12.7 points becomes 12; when the value is null the
        // builder's own default is kept.
        if(response.getPointsEarned() != null) {
            receiptBuilder.withPointsEarned(response.getPointsEarned().intValue());
        }

        // A null item list produces a receipt with no products.
        if(response.getReceiptItems() != null) {
            for(ReceiptItemResponse r : response.getReceiptItems()) {
                ProductBuilder productBuilder = new ProductBuilder()
                        .setName(r.getName())
                        .setImage(r.getImageUrl())
                        .setQuantity(r.getQuantity())
                        .setFinalPrice(r.getFinalPrice());

                // Any positive points-spent value marks the item as redeemed with points; zero or
                // a negative value leaves that flag false while the amount is still stored as the
                // points cost.
                if(r.getPointsSpent() != null) {
                    productBuilder.setRedeemingWithPoints(r.getPointsSpent().signum() > 0);
                    productBuilder.setCostsPoints(r.getPointsSpent().intValue());
                }
                if(r.getPointsEarned() != null) {
                    productBuilder.setEarnsPoints(r.getPointsEarned().intValue());
                }

                // Per-item savings follow the same rule as the receipt total, so an item with only
                // store savings of 0.40 gets 0.40.
                BigDecimal productSavings = BigDecimal.ZERO;
                if(r.getFetchSavings() != null) {
                    productSavings = productSavings.add(r.getFetchSavings());
                }
                if(r.getStoreSavings() != null) {
                    productSavings = productSavings.add(r.getStoreSavings());
                }
                productBuilder.setTotalSavings(productSavings);

                // Weight chooses the product kind: with a weight, original price is unit cost
                // times weight, e.g. 2.00 × 1.5 = 3.000, and the final unit cost goes to the
                // weighted build; without one it is unit cost times quantity, e.g. 2.00 × 3 =
                // 6.00.
                Product product;
                if(r.getWeight() != null) {
                    product = productBuilder
                            .setOriginalPrice(r.getUnitCost().multiply(r.getWeight()))
                            .buildWeightRequiredProduct(r.getWeight(), r.getFinalUnitCost());
                } else {
                    product = productBuilder
                            .setOriginalPrice(r.getUnitCost().multiply(BigDecimal.valueOf(r.getQuantity())))
                            .buildRegularProduct();
                }
                receiptBuilder.withProduct(product);
            }
        }

        return receiptBuilder.build();
    }

    @SuppressWarnings("unused")
    private static class ReceiptResponse {
        private String id = "";
        private Date completedTime = new Date(0);
        private BigDecimal fetchSavings = BigDecimal.ZERO;
        private BigDecimal storeSavings = BigDecimal.ZERO;
        private BigDecimal pointsEarned = BigDecimal.ZERO;
        private BigDecimal userPaid = BigDecimal.ZERO;
        private List<ReceiptItemResponse> receiptItems = Collections.emptyList();

        String getId() { return id; }
        Date getCompletedTime() { return completedTime; }
        BigDecimal getFetchSavings() { return fetchSavings; }
        BigDecimal getStoreSavings() { return storeSavings; }
        BigDecimal getPointsEarned() { return pointsEarned; }
        BigDecimal getUserPaid() { return userPaid; }
        List<ReceiptItemResponse> getReceiptItems() { return receiptItems; }
    }
    @SuppressWarnings("FieldCanBeLocal")
    private static class ReceiptItemResponse {
        private String name = "";
        private Integer quantity = 0;
        private BigDecimal unitCost = BigDecimal.ZERO;
        private BigDecimal finalUnitCost = BigDecimal.ZERO;
        private BigDecimal finalPrice = BigDecimal.ZERO;
        private BigDecimal fetchSavings = BigDecimal.ZERO;
        private BigDecimal storeSavings = BigDecimal.ZERO;
        private BigDecimal pointsEarned = BigDecimal.ZERO;
        private BigDecimal pointsSpent = BigDecimal.ZERO;
        /**
         * Weight alone defaults to null, so items without a weight take the regular-product
         * branch.
         */
        private BigDecimal weight = null;
        private String imageUrl = "";

        /**
         * A null quantity reads as 0, which makes a regular item's original price 0.
         */
        int getQuantity() { return quantity != null ? quantity : 0; }
        BigDecimal getUnitCost() { return unitCost; }
        BigDecimal getFinalUnitCost() { return finalUnitCost; }
        BigDecimal getFetchSavings() { return fetchSavings; }
        BigDecimal getStoreSavings() { return storeSavings; }
        BigDecimal getPointsEarned() { return pointsEarned; }
        BigDecimal getPointsSpent() { return pointsSpent; }
        String getName() { return name; }
        String getImageUrl() { return imageUrl; }
        BigDecimal getWeight() { return weight; }
        BigDecimal getFinalPrice() {return finalPrice;}
    }
}
