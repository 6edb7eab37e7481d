/*
 * Stores auth tokens and a bounded list of JSON-serialized requests in a local SQLite database
 * behind a private SQLiteOpenHelper. Token reads take the first row of the token table. Any read
 * failure, including an empty table, clears that table through writeTokens(null) and returns null.
 * Requests are written with Gson, read newest first and trimmed on insert. Every write goes
 * through execAsTransaction, which commits only when the action returns normally and rethrows
 * after logging.
 */
package com.lanlevan.fetchlib.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lanlevan.fetchlib.data.model.AuthTokens;
import com.lanlevan.fetchlib.data.network.requests.RequestData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FetchLibDBHelper {
    @NonNull private final DBHelper dbHelper;
    private static final String LOGTAG = "dBHelperWrapper";
    @NonNull
    private final Gson gson;

    @Inject
    public FetchLibDBHelper(Context context, @NonNull final GsonBuilder gsonBuilder) {
        // Keeps only the application context, not the one passed in.
        this.dbHelper = new DBHelper(context.getApplicationContext());
        // The Gson instance is created once here, so later changes to the builder do not affect
        // serialization in this helper.
        this.gson = gsonBuilder.create();
    }

    @Nullable
    public String getUserId() {
        Cursor c = null;
        String userId = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            c = db.query("token", new String[] { "user_id" }, null, null, null, null, null);
            // An empty table makes moveToFirst false, which sends the call down the same error
            // path as a real failure.
            if (!(c != null && c.moveToFirst())) throw new Exception("Unable to use cursor to read userId");
            userId = c.getString(c.getColumnIndexOrThrow("user_id"));
        } catch (Exception e) {
            Log.w(LOGTAG, "Unable to read userId with exception", e);
            // Clearing tokens runs in a transaction that rethrows, so a failed delete escapes this
            // method instead of returning null.
            writeTokens(null);
        } finally {
            if (c != null) c.close();
        }
        return userId;
    }

    @Nullable
    public AuthTokens getTokens() {
        Cursor c = null;
        AuthTokens tokens = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            c = db.query("token", null, null, null, null, null, null);
            if (!(c != null && c.moveToFirst())) throw new Exception("Unable to use cursor to read tokens");
            tokens = new AuthTokens(
                    c.getString(c.getColumnIndexOrThrow("user_id")),
                    c.getString(c.getColumnIndexOrThrow("access")),
                    c.getString(c.getColumnIndexOrThrow("refresh")),
                    false
            );
        } catch (Exception e) {
            Log.w(LOGTAG, "Unable to read tokens with exception", e);
            writeTokens(null);
        } finally {
            if (c != null) c.close();
        }
        return tokens;
    }

    /**
     * Null deletes every token row. Otherwise the row is upserted on the user_id primary key:
     * writing user "a" twice leaves one row, while writing "a" then "b" leaves two, and the
     * readers then see whichever row comes first.
     */
    public void writeTokens(@Nullable final AuthTokens tokens) {
        execAsTransaction(new TransactionAction() {
            @Override
            public void exec(SQLiteDatabase db) {
                if (tokens == null) {
                    db.delete("token", null, null);
                } else {
                    ContentValues values = new ContentValues();
                    values.put("user_id", tokens.getUserId());
                    values.put("access", tokens.getAccessToken());
                    values.put("refresh", tokens.getRefreshToken());
                    db.insertWithOnConflict("token", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        });
    }

    /**
     * Returns at most num requests, newest (highest id) first. It returns an empty list when the
     * table is empty and null on any error, including unparseable JSON. For example, num = 10 with
     * 3 stored rows yields those 3 in descending id order.
     */
    public List<RequestData> readRequests(int num) {
        List<RequestData> requests = new ArrayList<>();
        Cursor c = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String selectQuery = "SELECT request_full FROM requests ORDER BY id DESC LIMIT " + num;
            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    // Column 0 is request_full, the only column selected.
                    final RequestData data = gson.fromJson(c.getString(0), RequestData.class);
                    requests.add(data);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            Log.w(LOGTAG, "Unable to read requests with exception", e);
            return null;
        } finally {
            if (c != null) c.close();
        }
        return requests;
    }

    public void clearRequests() {
        execAsTransaction(new TransactionAction() {
            @Override
            public void exec(SQLiteDatabase db) {
                db.delete("requests", null, null);
            }
        });
    }

    public void insertRequest(final RequestData requestData) {
        // Serialization happens before the transaction opens, so a Gson failure never starts one.
        final String json = gson.toJson(requestData);
        execAsTransaction(new TransactionAction() {
            @Override
            public void exec(SQLiteDatabase db) {
                ContentValues values = new ContentValues();
                values.put("request_full", json);
                db.insert("requests", null, values);
                String countQuery = "SELECT  * FROM requests";
                Cursor cursor = db.rawQuery(countQuery, null);
                // The count includes the row just inserted.
                int cnt = cursor.getCount();
                cursor.close();
                // Keep the stored requests bounded: past 50 rows, drop the 25 oldest.
                if (cnt > 50) {
                    // AUTOINCREMENT ids only grow, so the lowest ids are the oldest rows. With 51
                    // rows, this deletes the 25 lowest and leaves 26.
                    String sql = "DELETE FROM requests WHERE id IN (SELECT id FROM requests ORDER BY id ASC LIMIT 25)";
                    db.execSQL(sql);
                }
            }
        });
    }

    /**
     * endTransaction in finally rolls back unless setTransactionSuccessful ran, so a throwing
     * action leaves the database unchanged. Because exec declares no checked exceptions, only
     * unchecked ones reach the catch, which lets the rethrow compile without a throws clause.
     */
    private void execAsTransaction(TransactionAction action) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            action.exec(db);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.w(e, "Error performing transaction");
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The callback run inside execAsTransaction with the open writable database.
     */
    private interface TransactionAction {
        void exec(SQLiteDatabase db);
    }

    /**
     * Owns the schema at version 2. Any version change drops both tables and recreates them,
     * discarding stored tokens and requests.
     */
    private static class DBHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "fetchlib.db";
        private static final int DATABASE_VERSION = 2;
        private static final String LOGTAG = "DBHelper";

        /**
         * Token rows are keyed by user_id. Request ids autoincrement, which the ordering and
         * trimming above rely on.
         */
        private static final String[] CREATE_TABLE_STATEMENTS = new String[] {
                "CREATE TABLE token(user_id TEXT PRIMARY KEY, access TEXT, refresh TEXT)",
                "CREATE TABLE requests(id INTEGER PRIMARY KEY AUTOINCREMENT, request_full TEXT)"
        };

        private static final String[] DROP_TABLE_STATEMENTS = new String[] {
                "DROP TABLE IF EXISTS token",
                "DROP TABLE IF EXISTS requests"
        };

        public DBHelper(final Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            Log.d(LOGTAG, "Attempting to create tables");
            for (String statement : CREATE_TABLE_STATEMENTS) {
                db.execSQL(statement);
            }
            Log.d(LOGTAG, "Table creation succeeded");
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            Log.d(LOGTAG, "Attempting to upgrade tables");
            // Runs the same way whatever oldVersion and newVersion are; no data is migrated.
            dropAllTables(db);
            onCreate(db);
            Log.d(LOGTAG, "Table upgrade succeeded");
        }

        void dropAllTables(final SQLiteDatabase db) {
            Log.d(LOGTAG, "Attempting to drop tables");
            // IF EXISTS lets this succeed even when one of the tables is absent.
            for (String statement : DROP_TABLE_STATEMENTS) {
                db.execSQL(statement);
            }
            Log.d(LOGTAG, "Table deletion succeeded");
        }
    }
}
