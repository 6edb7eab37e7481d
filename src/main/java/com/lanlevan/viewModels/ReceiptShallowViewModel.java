/*
 * Pairs a shallow receipt with its store for a receipt list row, taking the id, total, item count
 * and start date from the receipt and the name, id and logo from the store.
 */
package com.lanlevan.viewModels;

import android.support.annotation.PluralsRes;

import com.lanlevan.R;
import com.lanlevan.models.ShallowReceipt;
import com.lanlevan.models.Store;

import java.math.BigDecimal;
import java.util.Date;

public class ReceiptShallowViewModel {

    private final ShallowReceipt receipt;
    private final Store store;

    public ReceiptShallowViewModel(ShallowReceipt receipt, Store store) {
        this.receipt = receipt;
        this.store = store;
    }

    public String getId() {
        return receipt.getId();
    }

    public String getStoreId() {
        return store.getId();
    }

    public String getStoreName() {
        return store.getName();
    }

    public String getStoreImagePath() {
        return store.getLogo();
    }

    public String getFinalTotalPrice() {
        // Rounds to cents with half-down, so 12.345 gives "12.34" and 12.346 gives "12.35";
        // toPlainString avoids exponent notation.
        return receipt.getFinalTotal().setScale(2, BigDecimal.ROUND_HALF_DOWN).toPlainString();
    }

    @PluralsRes
    public int getItemsLabelResource() {
        return R.plurals.shallow_receipt_item_label;
    }

    public int getNumItems() {
        return receipt.getItemCount();
    }

    public Date getDateStarted() {
        return receipt.getStartVisit();
    }
}
