package com.lanlevan.data.db;

/**
 * Contract for the SQLiteDatabase for ShopFetch.
 */
public class Contract {

  /**
   * Private so the class is never instantiated; it only groups table and column names.
   */
  private Contract() {
  }

  public static class ShoppingList {

    public final static String TABLE = "shopping_list";
    public final static String ID = "shopping_list_id";
    public final static String TITLE = "title";
    public final static String UPDATED_DATE = "updated_date";
  }

  public static class ShoppingListItem {

    public final static String TABLE = "shopping_list_item";
    public final static String ID = "shopping_list_item_id";
    /**
     * Uses the same column name as ShoppingList.ID, so both tables name the shopping list ID
     * identically.
     */
    public final static String SHOPPING_LIST_ID = "shopping_list_id";
    public final static String LABEL = "label";
    public final static String PRIORITY = "priority";
    public final static String STATUS = "status";
    public final static String QUANTITY = "quantity";
  }

  public static class DealSeen {

    /**
     * This table's only named column is the deal ID.
     */
    public final static String TABLE = "deals_seen";
    public final static String DEAL_ID = "deal_id";
  }

}
