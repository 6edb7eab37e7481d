package com.lanlevan.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.lanlevan.models.ShoppingList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Basic database structure and access helper.
 */
public class ShopFetchDBHelper {
    @NonNull
    private final DBHelper dbHelper;

    interface TransactionAction {
        void exec(SQLiteDatabase db);
    }

    @Inject
    public ShopFetchDBHelper(Context ctx) {
        // The application context is used so that this long-lived helper does not hold on to a
        // shorter-lived Context that was injected.
        this.dbHelper = new DBHelper(ctx.getApplicationContext());
    }

    /**
     * Returns a deal ID if the deal has already been seen, otherwise null.
     */
    public String getDealId(@NonNull String dealId) {
        Cursor c = null;
        try {
            // dealId is bound as a selection argument, so its text is never parsed as SQL. A match
            // returns the same string that was passed in.
            c = dbHelper.getReadableDatabase().query(
                    "deals_seen", // Table
                    new String[] { "deal_id" }, // Columns
                    "deal_id=?", new String[] {dealId}, // Selection
                    null, null, // groupBy, having
                    null); // orderBy
            if ((c != null) && c.moveToFirst()) {
                return c.getString(c.getColumnIndex("deal_id"));
            } else {
                return null;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
    
    /**
     * Run on a background thread and record the given deal ID as seen.
     * @param dealId cannot be null
     */
    public void insertDealId(@NonNull String dealId) {
        // The insert runs on a new thread and this method returns at once, so a getDealId call
        // made right after may not see the ID yet. Because deal_id is the primary key, recording
        // the same ID twice makes insert return -1 instead of throwing, and the table still holds
        // one row.
        new Thread(() -> execAsTransaction((db) -> {
            ContentValues values = new ContentValues();
            values.put("deal_id", dealId);
            db.insert("deals_seen", null, values);
        })).start();
    }

    /**
     * Run on a background thread and clear all deal IDs associated with seen deals.
     */
    public void clearDealIds() {
        new Thread(() -> execAsTransaction((db) -> db.delete("deals_seen", null, null))).start();
    }

    /**
     * Returns the distinct non-null titles of all stored shopping lists.
     */
    public Set<String> getShoppingListTitles() {
        Cursor c = null;
        try {
            c = dbHelper.getReadableDatabase().query(
                    true, // distinct
                    "shopping_list", // Table
                    new String[] { "title" }, // Columns
                    null, null, // Selection
                    null, null, // groupBy, having
                    null, null); // orderBy, limit
            Set<String> titles = new HashSet<>();
            // DISTINCT can still return a single NULL title row, and the null check below leaves
            // it out of the set.
            while (c.moveToNext()) {
                String title = c.getString(c.getColumnIndex("title"));
                if (title != null) {
                    titles.add(title);
                }
            }
            return titles;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Get a shopping list including its items from the database
     * @return the shopping list requested if it exists, otherwise null
     */
    public ShoppingList getShoppingList(@NonNull String shoppingListId) {
        Cursor cList = null;
        Cursor cItems = null;
        try {
            cList = dbHelper.getReadableDatabase().query(
                    "shopping_list", // Table
                    null, // Columns
                    "shopping_list_id=?", new String[] { shoppingListId }, // Selection
                    null, null, // groupBy, having
                    null); // orderBy
            cItems = dbHelper.getReadableDatabase().query(
                    "shopping_list_item", // Table
                    null, // Columns
                    "shopping_list_id=?", new String[] { shoppingListId }, // Selection
                    null, null, // groupBy, having
                    null); // orderBy
            List<ShoppingList.Item> items = new ArrayList<>();
            // Items are read first. When no list row matches, they are dropped and null is
            // returned.
            while ((cItems != null) && cItems.moveToNext()) {
                // valueOf needs the stored text to equal an ItemStatus constant name, which
                // insertShoppingList writes with toString(). Any other text throws
                // IllegalArgumentException, and a NULL throws NullPointerException.
                ShoppingList.ItemStatus itemStatus = ShoppingList.ItemStatus
                        .valueOf(cItems.getString(cItems.getColumnIndex("status")));
                items.add(new ShoppingList.Item(
                        cItems.getString(cItems.getColumnIndex("shopping_list_item_id")),
                        cItems.getString(cItems.getColumnIndex("label")),
                        cItems.getInt(cItems.getColumnIndex("quantity")),
                        cItems.getInt(cItems.getColumnIndex("priority")),
                        itemStatus));
            }

            if ((cList != null) && cList.moveToFirst()) {
                // updated_date holds the millisecond value that insertShoppingList stored from
                // getTime().
                Date updatedDate = new Date(cList.getLong(cList.getColumnIndex("updated_date")));
                return new ShoppingList(
                        cList.getString(cList.getColumnIndex("shopping_list_id")),
                        cList.getString(cList.getColumnIndex("title")),
                        updatedDate,
                        items);

            } else {
                return null;
            }
        } finally {
            if (cList != null) {
                cList.close();
            }
            if (cItems != null) {
                cItems.close();
            }
        }
    }

    public void insertShoppingLists(List<ShoppingList> shoppingLists) {
        for (ShoppingList shoppingList : shoppingLists) {
            insertShoppingList(shoppingList);
        }
    }

    /**
     * Store the given shopping list and its items. If a list with the same ID already exists in
     * the database it will be replaced.
     */
    public void insertShoppingList(ShoppingList shoppingList) {
        /* Always overwrite a list with the same ID. */
        deleteShoppingList(shoppingList.getId());

        // The list row is inserted before its items so that each item's foreign key has a parent
        // row to refer to.
        execAsTransaction((db) -> {
            ContentValues shoppingListValues = new ContentValues();
            shoppingListValues.put("shopping_list_id", shoppingList.getId());
            shoppingListValues.put("title", shoppingList.getTitle());
            shoppingListValues.put("updated_date", shoppingList.getUpdatedDate().getTime());
            db.insert("shopping_list", null, shoppingListValues);

            // The item ID is the primary key across all lists. An item whose ID is already stored
            // under another list is not inserted, because insert returns -1 rather than throwing.
            for (ShoppingList.Item item : shoppingList.getItems()) {
                ContentValues itemValues = new ContentValues();
                itemValues.put("shopping_list_item_id", item.getId());
                itemValues.put("shopping_list_id", shoppingList.getId());
                itemValues.put("label", item.getLabel());
                itemValues.put("quantity", item.getQuantity());
                itemValues.put("priority", item.getPriority());
                itemValues.put("status", item.getItemStatus().toString());
                db.insert("shopping_list_item", null, itemValues);
            }
        });
    }

    /**
     * Delete a shopping list and its associated items from the database
     * @param shoppingListId The shopping list to delete
     */
    public void deleteShoppingList(String shoppingListId) {
        execAsTransaction((db) -> {
            // Items are deleted before their list row so that no item is left pointing at a
            // removed list.
            db.delete("shopping_list_item",
                    "shopping_list_id=?", new String[] {shoppingListId});
            db.delete("shopping_list",
                    "shopping_list_id=?", new String[] {shoppingListId});
        });
    }

    /**
     * Run on a background thread and delete all shopping lists and items from the database
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void clearShoppingLists() {
        new Thread(() -> execAsTransaction((db) -> {
            // Children are cleared before parents, for the same foreign key reason as in
            // deleteShoppingList.
            db.delete("shopping_list_item", null, null);
            db.delete("shopping_list", null, null);
        })).start();
    }

    /**
     * Simple transaction helper that bypasses a lot of boilerplate.
     */
    private void execAsTransaction(TransactionAction action) {
        // If the action throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every write the action made. The exception then reaches the caller, or ends the worker
        // thread for the background methods.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            action.exec(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Internal DB helper
     */
    private static class DBHelper extends SQLiteOpenHelper {
        private static final String LOGTAG = "DBHelper";
        private static final String DATABASE_NAME = "shopfetch.db";
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database the
         * next time it is opened.
         */
        private static final int DATABASE_VERSION = 2;
        
        /**
         * These run in order. shopping_list must exist before shopping_list_item, whose foreign
         * key refers to it.
         */
        private static final String[] CREATE_TABLE_STATEMENTS = new String[] {
                "PRAGMA foreign_keys=ON;",
                "CREATE TABLE deals_seen("
                        + "deal_id TEXT PRIMARY KEY)",
                "CREATE TABLE shopping_list("
                        + "shopping_list_id TEXT PRIMARY KEY, "
                        + "title TEXT, "
                        + "updated_date INTEGER)",
                "CREATE TABLE shopping_list_item("
                        + "shopping_list_item_id TEXT PRIMARY KEY, "
                        + "shopping_list_id TEXT, "
                        + "label TEXT, "
                        + "quantity INTEGER, "
                        + "priority INTEGER, "
                        + "status TEXT, "
                        + "FOREIGN KEY (shopping_list_id) REFERENCES shopping_list (shopping_list_id))"
        };

        private static final String[] DROP_TABLE_STATEMENTS = new String[] {
                "DROP TABLE IF EXISTS shopping_list_item",
                "DROP TABLE IF EXISTS shopping_list",
                "DROP TABLE IF EXISTS deals_seen"
        };

        public DBHelper(Context ctx) {
            super(ctx, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.d(LOGTAG, "Attempting to create tables");
            for (String statement : CREATE_TABLE_STATEMENTS) {
                db.execSQL(statement);
            }
            Log.d(LOGTAG, "Table creation succeeded");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.d(LOGTAG, "Attempting to upgrade tables");
            // Drop the listed tables and recreate the schema.
            dropAllTables(db);
            onCreate(db);
            Log.d(LOGTAG, "Table upgrade succeeded");
        }

        /**
         * Drops the tables listed in DROP_TABLE_STATEMENTS.
         */
        void dropAllTables(SQLiteDatabase db) {
            Log.d(LOGTAG, "Attempting to drop tables");
            for (String statement : DROP_TABLE_STATEMENTS) {
                db.execSQL(statement);
            }
            Log.d(LOGTAG, "Table deletion succeeded");
        }
    }
}
