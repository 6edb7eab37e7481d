/*
 * Pairs a receipt with its store in one immutable holder; both references are stored as given,
 * null included.
 */
package com.lanlevan.models;

public class CompleteReceipt {

    private final Receipt receipt;
    private final Store store;

    public CompleteReceipt(Receipt receipt, Store store) {
        this.receipt = receipt;
        this.store = store;
    }

    public Receipt getReceipt() {
        return receipt;
    }

    public Store getStore() {
        return store;
    }

}
