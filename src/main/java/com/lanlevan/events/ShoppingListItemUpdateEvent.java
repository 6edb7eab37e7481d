/*
 * Event wrapping one shopping list item view model; the field is not final, but only the
 * constructor ever sets it.
 */
package com.lanlevan.events;

import com.lanlevan.viewModels.shoppingList.item.ShoppingListItemViewModel;

public class ShoppingListItemUpdateEvent {
  private ShoppingListItemViewModel viewModel;

  public ShoppingListItemUpdateEvent(final ShoppingListItemViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public ShoppingListItemViewModel getViewModel() {
    return viewModel;
  }
}
