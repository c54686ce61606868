/*
 * DB_WishList_Adapter keeps one SQLiteDatabase that openDB or open sets and every public method
 * uses. Each add or update variant builds its row with values and sends it through the shared
 * insert or update. The plain variants pass null brand and category, while add_EG and Update_FG
 * pass real ones. Updates and deletes match rows by product code.
 */
package com.store.businessboomers.telbenor.comman.db.db_wishlist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

/**
 * Wraps the local wishlist database. WishlistHelper keeps one row per product code.
 */
public class DB_WishList_Adapter {

    Context context;
    /**
     * Owns the wishlist database file; it is opened only by openDB or open.
     */
    private final DB_WishList_Helper DBhelper;
    /**
     * Null until a successful open; every data method dereferences it.
     */
    private SQLiteDatabase db;

    public DB_WishList_Adapter(Context context) {
        this.context = context;
        this.DBhelper = new DB_WishList_Helper(context);
    }

    /**
     * On SQLException only the trace is printed and db keeps its previous value.
     */
    public DB_WishList_Adapter openDB() {
        try {
            db = DBhelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Lets SQLiteException propagate, unlike openDB.
     */
    public DB_WishList_Adapter open() throws SQLiteException {
        db = DBhelper.getWritableDatabase();
        return this;
    }

    /**
     * db is not cleared, so reopen before further calls.
     */
    public void close() {
        try {
            DBhelper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rating, the prices and the boolean net status go into TEXT columns; the boolean is bound as
     * 1 or 0 and stored as text. A null brand or category is written as SQL NULL, not skipped.
     */
    private static ContentValues values(String type, String code, String name, int new_price, int old_price, String image,
                                        String description, float rating, String size, boolean net_status, String main_taxon,
                                        String brand, String category) {
        ContentValues values = new ContentValues();
        values.put(DB_WishList_Constants.Product_type, type);
        values.put(DB_WishList_Constants.Prodcut_code, code);
        values.put(DB_WishList_Constants.Prodcut_name, name);
        values.put(DB_WishList_Constants.Prodcut_new_price, new_price);
        values.put(DB_WishList_Constants.Prodcut_old_price, old_price);
        values.put(DB_WishList_Constants.Prodcut_image, image);
        values.put(DB_WishList_Constants.Prodcut_description, description);
        values.put(DB_WishList_Constants.Product_rating, rating);
        values.put(DB_WishList_Constants.Product_size, size);
        values.put(DB_WishList_Constants.Net_Status, net_status);
        values.put(DB_WishList_Constants.MainTaxon, main_taxon);
        values.put(DB_WishList_Constants.Brand, brand);
        values.put(DB_WishList_Constants.Category, category);
        return values;
    }

    private long insert(String tbName, ContentValues values) {
        try {
            return db.insert(tbName, DB_WishList_Constants.ROW_ID, values);
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The match key is read back out of values, so the row updated is the one whose stored code
     * equals the code being written.
     */
    private long update(String tbName, ContentValues values) {
        try {
            return db.update(tbName, values, DB_WishList_Constants.Prodcut_code + "=?",
                    new String[]{values.getAsString(DB_WishList_Constants.Prodcut_code)});
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Brand and category are written as NULL.
     */
    public long add(String type, String code, String name, int new_price, int old_price, String image, String description,
                    float rating, String size, boolean net_status, String main_taxon, String tbName) {
        return insert(tbName, values(type, code, name, new_price, old_price, image, description, rating, size, net_status, main_taxon, null, null));
    }

    public long add_EG(String type, String code, String name, int new_price, int old_price, String image, String description,
                       float rating, String size, boolean net_status, String main_taxon, String brand, String category, String tbName) {
        return insert(tbName, values(type, code, name, new_price, old_price, image, description, rating, size, net_status, main_taxon, brand, category));
    }

    public long Update(String type, String code, String name, int new_price, int old_price, String image, String description,
                       float rating, String size, boolean net_status, String main_taxon, String tbName) {
        // Because values always includes brand and category, this writes NULL over any brand and
        // category that add_EG stored for the same code. Use Update_FG to keep them.
        return update(tbName, values(type, code, name, new_price, old_price, image, description, rating, size, net_status, main_taxon, null, null));
    }

    public long Update_FG(String type, String code, String name, int new_price, int old_price, String image, String description,
                          float rating, String size, boolean net_status, String main_taxon, String brand, String category, String tbName) {
        return update(tbName, values(type, code, name, new_price, old_price, image, description, rating, size, net_status, main_taxon, brand, category));
    }

    /**
     * Every wishlist row in insertion order; the caller closes the cursor.
     */
    public Cursor getAllData() {
        // Columns come back in COLUMNS order, sorted by the AUTOINCREMENT id.
        return db.query(DB_WishList_Constants.TB_NAME, DB_WishList_Constants.COLUMNS, null, null, null, null, DB_WishList_Constants.ROW_ID);
    }

    public void Delete(String tb_Name, String productCode) {
        try {
            // Removes every row with this code; an unknown code removes nothing.
            db.delete(tb_Name, DB_WishList_Constants.Prodcut_code + "=?", new String[]{productCode});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
