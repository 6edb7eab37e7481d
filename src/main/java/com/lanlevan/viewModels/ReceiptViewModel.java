/*
 * Presents a finished receipt from either a visit or a complete receipt. Each constructor sets
 * exactly one source, and every getter reads the visit when it is present and the receipt
 * otherwise. The argument arrays bundle getter results as format arguments.
 */
package com.lanlevan.viewModels;

import com.lanlevan.models.CompleteReceipt;
import com.lanlevan.models.Visit;

import java.util.Date;

public class ReceiptViewModel {

    private final Visit visit;
    private final CompleteReceipt receipt;

    /**
     * A null visit leaves both sources null, so every getter then fails when it dereferences the
     * receipt.
     */
    public ReceiptViewModel(Visit visit) {
        this.visit = visit;
        this.receipt = null;
    }

    public ReceiptViewModel(CompleteReceipt receipt) {
        this.visit = null;
        this.receipt = receipt;
    }

    public Object[] getStoreNameDateArguments() {
        return new Object[] {getStoreName(), getCompletedDate()};
    }

    public String getStoreName() {
        return visit != null ? visit.getStoreName() : receipt.getStore().getName();
    }

    public Date getCompletedDate() {
        return visit != null ? visit.getLastUpdated() : receipt.getReceipt().getCompleted().toDate();
    }

    /**
     * For a visit, the amount paid is taken from its subtotal.
     */
    public double getTotalPaid() {
        return visit != null ? visit.getSubtotal().doubleValue(): receipt.getReceipt().getCost().doubleValue();
    }

    public int getNumItems() {
        return visit != null ? visit.getCartSize() : receipt.getReceipt().getNumProducts();
    }

    public double getTotalSavings() {
        return visit != null ? visit.getTotalSavings().doubleValue() : receipt.getReceipt().getSavings().doubleValue();
    }

    public int getPointsEarned() {
        return visit != null ? visit.getPointsEarned() : receipt.getReceipt().getPointsEarned();
    }

    /**
     * Holds total paid first, then item count, in that order.
     */
    public Object[] getTopHeadersArgs() {
        return new Object[] {getTotalPaid(), getNumItems()};
    }

}
