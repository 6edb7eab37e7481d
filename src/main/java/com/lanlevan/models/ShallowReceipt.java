/*
 * Summary of a receipt visit with no product list: id, final total, item count, store location id
 * and visit start. There are no setters. The public no-arg constructor leaves the references null
 * and itemCount at 0, and the other constructor sets every field and is marked for test use.
 */
package com.lanlevan.models;

import android.support.annotation.VisibleForTesting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A {@link com.lanlevan.models.Receipt} that contains no embedded {@link com.lanlevan.models.product.Product}s.
 */
public class ShallowReceipt implements Serializable {

    private static final long serialVersionUID = -3278396226634659164L;

    private String id;
    private BigDecimal finalTotal;
    private int itemCount;
    private String storeLocationId;
    private Date startVisit;

    public ShallowReceipt() {
    }

    @VisibleForTesting
    public ShallowReceipt(String id, BigDecimal finalTotal, int itemCount, String storeLocationId, Date startVisit) {
        this.id = id;
        this.finalTotal = finalTotal;
        this.itemCount = itemCount;
        this.storeLocationId = storeLocationId;
        this.startVisit = startVisit;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getFinalTotal() {
        return finalTotal;
    }

    /**
     * Primitive, so the count reads 0 rather than null when never set.
     */
    public int getItemCount() {
        return itemCount;
    }

    public String getStoreLocationId() {
        return storeLocationId;
    }

    public Date getStartVisit() {
        return startVisit;
    }
}
