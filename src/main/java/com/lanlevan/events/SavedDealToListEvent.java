/*
 * Immutable event carrying a single price adjustment id, returned unchanged by its getter.
 */
package com.lanlevan.events;

public class SavedDealToListEvent {
  private final String priceAdjustmentId;

  public SavedDealToListEvent(String priceAdjustmentId) {
    this.priceAdjustmentId = priceAdjustmentId;
  }

  public String getPriceAdjustmentId() {
    return priceAdjustmentId;
  }
}
