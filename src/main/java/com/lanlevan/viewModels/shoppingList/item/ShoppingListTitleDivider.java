/*
 * Data-free list entry that marks a title divider only by its type.
 */
package com.lanlevan.viewModels.shoppingList.item;

public class ShoppingListTitleDivider implements ShoppingListMarkerItem  {
}
