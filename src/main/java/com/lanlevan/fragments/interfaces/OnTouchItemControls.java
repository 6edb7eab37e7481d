package com.lanlevan.fragments.interfaces;

/**
 * Primary interactions with an item in shopping list view
 */
public interface OnTouchItemControls {

    /**
     * Used for editing an item in the shopping list
     * @param itemUuid uuid item to be edited
     * @param quantity new quantity being set
     */
    void updateItemQuantity(String itemUuid, int quantity);

    /**
     * Deletes an item from shopping list
     * @param itemUuid uuid of item to delete
     */
    void removeItem(String itemUuid);
}
