/*
 * Visit event naming, by barcode, an item whose weight changed, with a lookup for that product in
 * the visit.
 */
package com.lanlevan.events.visit.updateItem;

import android.support.annotation.Nullable;

import com.lanlevan.events.visit.VisitEvent;
import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;

public class UpdateItemWithWeightEvent extends VisitEvent {
  private final String barcode;

  public UpdateItemWithWeightEvent(Visit visit, String barcode) {
    super(visit);
    this.barcode = barcode;
  }

  @Nullable
  public Product getUpdateWeighItem() {
    Product weighItem = null;
    // The first product in visit order with an equal barcode is returned; if no product matches,
    // the result stays null.
    for (Product product : getVisit().getProducts()) {
      if (barcode.equals(product.getBarcode())) {
        weighItem = product;
        break;
      }
    }
    return weighItem;
  }
}
