/*
 * Empty type shared by item rows and title dividers, letting one list hold both.
 */
package com.lanlevan.viewModels.shoppingList.item;

public interface ShoppingListMarkerItem {
}
