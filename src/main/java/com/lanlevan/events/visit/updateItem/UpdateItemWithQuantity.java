/*
 * Visit event naming, by barcode, an item whose quantity changed, with a lookup for that product
 * in the visit.
 */
package com.lanlevan.events.visit.updateItem;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;

public class UpdateItemWithQuantity extends VisitEvent {

  @NonNull
  private final String barcode;

  public UpdateItemWithQuantity(Visit visit, @NonNull String barcode) {
    super(visit);
    this.barcode = barcode;
  }

  @Nullable
  public Product getUpdateQuantityItem() {
    Product updateItem = null;
    // Scans the visit's products in order and returns the first whose barcode equals the stored
    // one, or null if none does.
    for (Product product : getVisit().getProducts()) {
      if (barcode.equals(product.getBarcode())) {
        updateItem = product;
        break;
      }
    }
    return updateItem;
  }

}
