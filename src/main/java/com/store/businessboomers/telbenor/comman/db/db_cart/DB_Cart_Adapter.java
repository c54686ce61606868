/*
 * DB_Cart_Adapter reaches the cart table through one SQLiteDatabase field that openDB or open must
 * set before any data method runs. add and Update build their rows with the same values helper, so
 * both always write the same thirteen columns. Update, Update_quantity and Delete find rows by
 * product code, while the id is assigned by SQLite. getAllData and clear always use TB_NAME; the
 * other writers take the table name from the caller.
 */
package com.store.businessboomers.telbenor.comman.db.db_cart;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

/**
 * Wraps the local cart database. A product code keeps one row; the columns are those of
 * DB_Cart_Constants.COLUMNS, in that order.
 */
public class DB_Cart_Adapter {

    Context context;
    /**
     * It owns the database file. Constructing the adapter does not open the database; that happens
     * only in openDB or open.
     */
    private final DB_Cart_Helper DBhelper;
    /**
     * Null until openDB or open succeeds. Every query and write dereferences it.
     */
    private SQLiteDatabase db;

    public DB_Cart_Adapter(Context context) {
        this.context = context;
        this.DBhelper = new DB_Cart_Helper(context);
    }

    /**
     * On SQLException the trace is printed and this is still returned, with db keeping its
     * previous value, which is null on a first call.
     */
    public DB_Cart_Adapter openDB() {
        try {
            db = DBhelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Unlike openDB, this lets SQLiteException reach the caller.
     */
    public DB_Cart_Adapter open() throws SQLiteException {
        db = DBhelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the helper's database but leaves db set, so openDB must be called again before
     * further use.
     */
    public void close() {
        try {
            DBhelper.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The id column is left out so that SQLite's AUTOINCREMENT assigns it. Ints go into TEXT
     * columns, and SQLite's TEXT affinity stores them as text, for example 150 as "150".
     */
    private static ContentValues values(String product_id, String product_code, String product_name, int new_price, int old_price,
                                        String image, String description, String size, String color, int total, int quantity,
                                        String stock, String currency) {
        ContentValues values = new ContentValues();
        values.put(DB_Cart_Constants.Prodcut_id, product_id);
        values.put(DB_Cart_Constants.Prodcut_code, product_code);
        values.put(DB_Cart_Constants.Prodcut_name, product_name);
        values.put(DB_Cart_Constants.Prodcut_new_price, new_price);
        values.put(DB_Cart_Constants.Prodcut_old_price, old_price);
        values.put(DB_Cart_Constants.Prodcut_image, image);
        values.put(DB_Cart_Constants.Prodcut_description, description);
        values.put(DB_Cart_Constants.Product_size, size);
        values.put(DB_Cart_Constants.Product_color, color);
        values.put(DB_Cart_Constants.Total_price, total);
        values.put(DB_Cart_Constants.Quantity, quantity);
        values.put(DB_Cart_Constants.Stock, stock);
        values.put(DB_Cart_Constants.Currency, currency);
        return values;
    }

    /**
     * Inserts one row into tbName and returns its row id, or -1 on failure.
     */
    public long add(String product_id, String product_code, String product_name, int new_price, int old_price, String image,
                    String description, String size, String color, int total, int quantity, String stock, String currency, String tbName) {
        try {
            // The nullColumnHack only matters for empty values, and values here always has
            // thirteen entries.
            return db.insert(tbName, DB_Cart_Constants.ROW_ID, values(product_id, product_code, product_name, new_price, old_price,
                    image, description, size, color, total, quantity, stock, currency));
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Rewrites every column of the rows of tbName with this product code; returns the count.
     */
    public long Update(String product_id, String product_code, String product_name, int new_price, int old_price, String image,
                       String description, String size, String color, int total, int quantity, String stock, String currency, String tbName) {
        try {
            // The product code is written back with the same value it is matched on, so the key
            // does not change. Every other column is overwritten, including ones the caller may
            // mean to keep.
            return db.update(tbName, values(product_id, product_code, product_name, new_price, old_price, image, description,
                    size, color, total, quantity, stock, currency), DB_Cart_Constants.Prodcut_code + "=?", new String[]{product_code});
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Sets the quantity and the line total of the rows with this product code.
     */
    public long Update_quantity(String product_code, String quantity, String total, String tbName) {
        // Quantity and total arrive as strings and are stored as given, without any check that
        // total equals price times quantity.
        try {
            ContentValues values = new ContentValues();
            values.put(DB_Cart_Constants.Quantity, quantity);
            values.put(DB_Cart_Constants.Total_price, total);
            return db.update(tbName, values, DB_Cart_Constants.Prodcut_code + "=?", new String[]{product_code});
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Every cart row in insertion order; the caller closes the cursor.
     */
    public Cursor getAllData() {
        // Sorting by the AUTOINCREMENT id gives insertion order. Columns come back in COLUMNS
        // order, which is what index-based readers rely on.
        return db.query(DB_Cart_Constants.TB_NAME, DB_Cart_Constants.COLUMNS, null, null, null, null, DB_Cart_Constants.ROW_ID);
    }

    public void clear() {
        // Removes every cart row. There is no catch here, so an SQLException reaches the caller.
        db.delete(DB_Cart_Constants.TB_NAME, null, null);
    }

    public void Delete(String tb_Name, String productCode) {
        try {
            // Removes every row with this code; an unknown code removes nothing.
            db.delete(tb_Name, DB_Cart_Constants.Prodcut_code + "=?", new String[]{productCode});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
