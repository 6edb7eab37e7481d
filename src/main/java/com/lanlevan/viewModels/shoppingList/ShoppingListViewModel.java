/*
 * Wraps a ShoppingList for display. It turns a null title into an empty string, totals item
 * quantities as text, and holds an edit-mode flag that the list itself never reads.
 */
package com.lanlevan.viewModels.shoppingList;

import com.lanlevan.models.ShoppingList;

public class ShoppingListViewModel {
  private final ShoppingList shoppingList;

  private boolean isInEditMode;

  public ShoppingListViewModel(ShoppingList shoppingList) {
    this.shoppingList = shoppingList;
  }

  public String getTitle() {
    return shoppingList.getTitle() == null ? "" : shoppingList.getTitle();
  }

  public String getId() {
    return shoppingList.getId();
  }

  /**
   * Sums quantities rather than counting entries. Items with quantities 2 and 3 give "5", and a
   * null item list gives "0".
   */
  public String getNumItems() {
    int total = 0;
    if (shoppingList.getItems() != null) {
      for (ShoppingList.Item item : shoppingList.getItems()) {
        total += item.getQuantity();
      }
    }
    return shoppingList.getItems() != null ? Integer.toString(total) : "0";
  }

  public ShoppingList getShoppingList() {
    return shoppingList;
  }

  public boolean isInEditMode() {
    return isInEditMode;
  }

  public void setInEditMode(boolean inEditMode) {
    isInEditMode = inEditMode;
  }
}
