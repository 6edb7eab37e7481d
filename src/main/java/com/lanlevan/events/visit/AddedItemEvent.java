/*
 * Visit event that also names the item just added, by barcode, by id or by both, and finds that
 * product in the visit.
 */
package com.lanlevan.events.visit;

import android.support.annotation.Nullable;

import com.lanlevan.models.Visit;
import com.lanlevan.models.product.Product;

public class AddedItemEvent extends VisitEvent {
  @Nullable
  private final String addedBarcode;

  @Nullable
  private final String addedId;

  public AddedItemEvent(Visit visit, @Nullable String addedBarcode, @Nullable String addedId) {
    super(visit);
    this.addedBarcode = addedBarcode;
    this.addedId = addedId;
  }

  @Nullable
  public Product getAddedItem() {
    // The method returns null when the visit is null, when both keys are null, or when no product
    // matches. Otherwise the first product matching either key wins: with barcode null and id
    // "42", a product with id "42" is returned whatever its barcode.
    if (getVisit() != null) {
      for (Product product : getVisit().getProducts()) {
        if ((addedBarcode != null && addedBarcode.equals(product.getBarcode())) ||
            (addedId != null && addedId.equals(product.getId()))) {
          return product;
        }
      }
    }
    return null;
  }
}
