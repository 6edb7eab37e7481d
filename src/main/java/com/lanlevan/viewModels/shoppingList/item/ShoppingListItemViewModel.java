/*
 * Adapts one ShoppingList.Item for a list row. It reads label, quantity, priority and id straight
 * from the item, while keeping the row-only selection and deal flags locally.
 */
package com.lanlevan.viewModels.shoppingList.item;

import com.lanlevan.models.ShoppingList;

public class ShoppingListItemViewModel implements ShoppingListMarkerItem {
  private ShoppingList.Item item;
  private boolean isSelected;
  private boolean isDeal = false;

  public ShoppingListItemViewModel(ShoppingList.Item item) {
    this.item = item;
  }

  public String getLabel() {
    return item.getLabel();
  }

  public int getQuantity() {
    return item.getQuantity();
  }

  public int getPriority() {
    return item.getPriority();
  }

  public String getId() {
    return item.getId();
  }

  /**
   * Checked only when the item status is COMPLETE; any other status, including null, reads as
   * unchecked.
   */
  public boolean isChecked() { return item.getItemStatus() == ShoppingList.ItemStatus.COMPLETE; }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    this.isSelected = selected;
  }

  public boolean isDeal() {
    return isDeal;
  }

  public void setIsDeal(boolean isDeal) {
    this.isDeal = isDeal;
  }

  public ShoppingList.Item getItem() {
    return item;
  }

  /**
   * Equality and hash use the item and the selection flag but not isDeal, so two rows that differ
   * only in deal state compare equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ShoppingListItemViewModel that = (ShoppingListItemViewModel) o;

    if (isSelected != that.isSelected) return false;
    return item != null ? item.equals(that.item) : that.item == null;

  }

  @Override public int hashCode() {
    int result = item != null ? item.hashCode() : 0;
    result = 31 * result + (isSelected ? 1 : 0);
    return result;
  }
}
