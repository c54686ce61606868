/*
 * Stores and lists recently viewed products in a local SQLite table keyed by product code.
 * AddItemDB writes one product with the current time in "viewed", replacing any row of the same
 * code, then deletes every row beyond the MAX newest. getItems reads the rows back ordered by that
 * time. Each call opens its own helper and closes it in finally, so no database handle outlives a
 * call.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The recently viewed products, kept in the "recent" database: one row per product code, the
 * newest first, at most MAX rows.
 */
public class RecentHelper extends SQLiteOpenHelper {

    public static final String TB_NAME = "recent";
    public static final int MAX = 20;
    /**
     * The order matches the data array in AddItemDB and the cursor indexes in getItems, since both
     * pair values with column names by position.
     */
    private static final String[] COLUMNS = {"code", "name", "price", "old_price", "image", "rating", "quantity", "category"};

    private RecentHelper(Context context) {
        super(context, "recent", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // code as PRIMARY KEY is what lets CONFLICT_REPLACE overwrite a product's row rather than
        // add a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TB_NAME + " (code TEXT PRIMARY KEY, name TEXT, price TEXT, old_price TEXT,"
                + " image TEXT, rating TEXT, quantity TEXT, category TEXT, viewed INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version change drops the stored history instead of migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TB_NAME);
        onCreate(db);
    }

    public static void AddItemDB(Context context, String code, String name, String price, String old_price, String image,
                                 String rating, String quantity, String category) {
        // A null code returns at once and nothing is written.
        if (context == null || code == null) return;
        RecentHelper helper = new RecentHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            String[] data = {code, name, price, old_price, image, rating, quantity, category};
            for (int i = 0; i < COLUMNS.length; i++) values.put(COLUMNS[i], data[i]);
            values.put("viewed", System.currentTimeMillis());
            // Viewing a product again replaces its row with a fresh viewed time, which moves it to
            // the front.
            db.insertWithOnConflict(TB_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // Keeps only the MAX most recent codes: with 21 rows after an insert, the oldest is
            // deleted and 20 remain.
            db.execSQL("DELETE FROM " + TB_NAME + " WHERE code NOT IN (SELECT code FROM " + TB_NAME
                    + " ORDER BY viewed DESC LIMIT ?)", new Object[]{MAX});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            helper.close();
        }
    }

    /**
     * The stored products, newest first, each with the columns code, name, price, old_price, image,
     * rating, quantity and category.
     */
    public static List<ContentValues> getItems(Context context) {
        List<ContentValues> items = new ArrayList<>();
        RecentHelper helper = new RecentHelper(context);
        // Cursor index i is COLUMNS[i] because the projection is COLUMNS; try-with-resources
        // closes the cursor before finally closes the helper.
        try (Cursor cursor = helper.getReadableDatabase().query(TB_NAME, COLUMNS, null, null, null, null, "viewed DESC")) {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                for (int i = 0; i < COLUMNS.length; i++) values.put(COLUMNS[i], cursor.getString(i));
                items.add(values);
            }
        } catch (Exception e) {
            // On failure the rows read so far are returned, possibly an empty list.
            e.printStackTrace();
        } finally {
            helper.close();
        }
        return items;
    }
}
