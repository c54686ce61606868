/*
 * Stores product records for comparison in a local SQLite database and reads them back. A
 * DB_Compare_Helper owns the database file. open or openDB must run first to set the db handle
 * that every insert, update, query and delete uses, and close releases it. Inserts and updates
 * take the same thirteen product values plus a table name, and updates match rows on product_code.
 * The two reads and clear always use TB_NAME.
 */
package com.store.businessboomers.telbenor.comman.db.db_compare_product;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class DB_Compare_Adapter {

    Context context;
    /**
     * Owns the database file; db below is the handle it hands out.
     */
    private DB_Compare_Helper DBhelper;
    /**
     * Null until open or openDB succeeds; every data method dereferences it, so calling one before
     * opening throws NullPointerException.
     */
    private SQLiteDatabase db;

    public DB_Compare_Adapter(Context context) {
        this.context = context;
        this.DBhelper = new DB_Compare_Helper(this.context);
    }

    /**
     * Variant of open that swallows failures: android's SQLiteException extends SQLException, so a
     * failed open is printed and db keeps its previous value, which is null on the first call.
     * SQLiteOpenHelper caches the database it opens, so the second getWritableDatabase call
     * returns the same instance as the check.
     */
    public DB_Compare_Adapter openDB() {
        try {
            if (DBhelper.getWritableDatabase() != null) {
                db = DBhelper.getWritableDatabase();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Same as openDB but lets an open failure reach the caller, so the caller can tell that db was
     * not set.
     */
    public DB_Compare_Adapter open() throws SQLiteException {
        db = DBhelper.getWritableDatabase();
        return this;
    }

    /**
     * Null-safe check, usable before any open; isOpen is not.
     */
    public boolean isCreated() {
        return db != null ? db.isOpen() : false;
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    /**
     * Call only after db is set: a null db throws NullPointerException, which the SQLException
     * catch does not handle. The helper closes its cached database first, and db is that same
     * instance.
     */
    public void close() {
        try {
            DBhelper.close();
            db.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the new row id from insert. SQLiteDatabase.insert itself reports a failed insert as
     * -1, so the catch's 0 is reached only by an exception that insert does not handle. ROW_ID is
     * passed as the null-column hack. Values are stored in TEXT columns, so a new price of 1200 is
     * stored as the text "1200". A null stockSize breaks the NOT NULL column, and insert returns
     * -1.
     */
    public long add(String prodcut_id, String prodcut_code, String prodcut_name, int product_new_price, int product_old_price, String product_image, String product_description, float product_rating, String _productSize, boolean net_status,String main_taxon,String isSimple,String stockSize,String tbName) {
        try {
            ContentValues values = new ContentValues();
            values.put(DB_Compare_Constants.Prodcut_id, prodcut_id);
            values.put(DB_Compare_Constants.Prodcut_code, prodcut_code);
            values.put(DB_Compare_Constants.Prodcut_name, prodcut_name);
            values.put(DB_Compare_Constants.Prodcut_new_price, product_new_price);
            values.put(DB_Compare_Constants.Prodcut_old_price, product_old_price);
            values.put(DB_Compare_Constants.Prodcut_image, product_image);
            values.put(DB_Compare_Constants.Prodcut_description, product_description);
            values.put(DB_Compare_Constants.Product_rating, product_rating);
            values.put(DB_Compare_Constants.Product_size, _productSize);
            values.put(DB_Compare_Constants.Net_Status, net_status);
            values.put(DB_Compare_Constants.MainTaxon, main_taxon);
            values.put(DB_Compare_Constants.IsSimple, isSimple);
            values.put(DB_Compare_Constants.StockSize, stockSize);
            // tbName is concatenated into the SQL by SQLiteDatabase, so it must name an existing
            // table.
            return db.insert(tbName, DB_Compare_Constants.ROW_ID, values);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds the same thirteen columns as add and inserts them into tbName_EG, with the same
     * return values.
     */
    public long add_EG(String prodcut_id, String prodcut_code, String prodcut_name, int product_new_price, int product_old_price, String product_image, String product_description, float product_rating, String _productSize, boolean net_status,String main_taxon,String isSimple,String stockSize,String tbName_EG) {
        try {
            ContentValues values = new ContentValues();
            values.put(DB_Compare_Constants.Prodcut_id, prodcut_id);
            values.put(DB_Compare_Constants.Prodcut_code, prodcut_code);
            values.put(DB_Compare_Constants.Prodcut_name, prodcut_name);
            values.put(DB_Compare_Constants.Prodcut_new_price, product_new_price);
            values.put(DB_Compare_Constants.Prodcut_old_price, product_old_price);
            values.put(DB_Compare_Constants.Prodcut_image, product_image);
            values.put(DB_Compare_Constants.Prodcut_description, product_description);
            values.put(DB_Compare_Constants.Product_rating, product_rating);
            values.put(DB_Compare_Constants.Product_size, _productSize);
            values.put(DB_Compare_Constants.Net_Status, net_status);
            values.put(DB_Compare_Constants.MainTaxon, main_taxon);
            values.put(DB_Compare_Constants.IsSimple, isSimple);
            values.put(DB_Compare_Constants.StockSize, stockSize);
            return db.insert(tbName_EG, DB_Compare_Constants.ROW_ID, values);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Rewrites every row whose product_code equals prodcut_code, including product_code itself
     * with the same value, and returns the number of rows changed. A return of 0 means no row
     * matched. A null code becomes the literal text "null" through String.valueOf, so only rows
     * holding that text would match.
     */
    public long Update(String prodcut_id, String prodcut_code, String prodcut_name, int product_new_price, int product_old_price, String product_image, String product_description, float product_rating, String _productSize, boolean net_status,String main_taxon,String isSimple,String stockSize,String tbName) {
        try {
            ContentValues values = new ContentValues();
            values.put(DB_Compare_Constants.Prodcut_id, prodcut_id);
            values.put(DB_Compare_Constants.Prodcut_code, prodcut_code);
            values.put(DB_Compare_Constants.Prodcut_name, prodcut_name);
            values.put(DB_Compare_Constants.Prodcut_new_price, product_new_price);
            values.put(DB_Compare_Constants.Prodcut_old_price, product_old_price);
            values.put(DB_Compare_Constants.Prodcut_image, product_image);
            values.put(DB_Compare_Constants.Prodcut_description, product_description);
            values.put(DB_Compare_Constants.Product_rating, product_rating);
            values.put(DB_Compare_Constants.Product_size, _productSize);
            values.put(DB_Compare_Constants.Net_Status, net_status);
            values.put(DB_Compare_Constants.MainTaxon, main_taxon);
            values.put(DB_Compare_Constants.IsSimple, isSimple);
            values.put(DB_Compare_Constants.StockSize, stockSize);
            return db.update(tbName, values, DB_Compare_Constants.Prodcut_code + "=?", new String[]{String.valueOf(prodcut_code)});
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Same column set and product_code match as Update, applied to the table named by tbName_FG.
     */
    public long Update_FG(String prodcut_id, String prodcut_code, String prodcut_name, int product_new_price, int product_old_price, String product_image, String product_description, float product_rating, String _productSize, boolean net_status,String main_taxon,String isSimple,String stockSize,String tbName_FG) {
    try {

            ContentValues values = new ContentValues();
            values.put(DB_Compare_Constants.Prodcut_id, prodcut_id);
            values.put(DB_Compare_Constants.Prodcut_code, prodcut_code);
            values.put(DB_Compare_Constants.Prodcut_name, prodcut_name);
            values.put(DB_Compare_Constants.Prodcut_new_price, product_new_price);
            values.put(DB_Compare_Constants.Prodcut_old_price, product_old_price);
            values.put(DB_Compare_Constants.Prodcut_image, product_image);
            values.put(DB_Compare_Constants.Prodcut_description, product_description);
            values.put(DB_Compare_Constants.Product_rating, product_rating);
            values.put(DB_Compare_Constants.Product_size, _productSize);
            values.put(DB_Compare_Constants.Net_Status, net_status);
            values.put(DB_Compare_Constants.MainTaxon, main_taxon);
            values.put(DB_Compare_Constants.IsSimple, isSimple);
            values.put(DB_Compare_Constants.StockSize, stockSize);
            return db.update(tbName_FG, values, DB_Compare_Constants.Prodcut_code + "=?", new String[]{String.valueOf(prodcut_code)});


        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns a cursor over all fourteen columns of every TB_NAME row, unfiltered and unordered;
     * the caller must close it.
     */
    public Cursor getAllData() {
        String[] columns =
                {
                        DB_Compare_Constants.ROW_ID,
                        DB_Compare_Constants.Prodcut_id,
                        DB_Compare_Constants.Prodcut_code,
                        DB_Compare_Constants.Prodcut_name,
                        DB_Compare_Constants.Prodcut_new_price,
                        DB_Compare_Constants.Prodcut_old_price,
                        DB_Compare_Constants.Prodcut_image,
                        DB_Compare_Constants.Prodcut_description,
                        DB_Compare_Constants.Product_rating,
                        DB_Compare_Constants.Product_size,
                        DB_Compare_Constants.Net_Status,
                        DB_Compare_Constants.MainTaxon,
                        DB_Compare_Constants.IsSimple,
                        DB_Compare_Constants.StockSize
                };
        return db.query(DB_Compare_Constants.TB_NAME, columns, null, null, null, null, null);
    }


    /**
     * Reads the same fourteen columns from TB_NAME as getAllData; the caller closes the returned
     * cursor.
     */
    public Cursor getAllData_EG() {
        String[] columns =
                {
                        DB_Compare_Constants.ROW_ID,
                        DB_Compare_Constants.Prodcut_id,
                        DB_Compare_Constants.Prodcut_code,
                        DB_Compare_Constants.Prodcut_name,
                        DB_Compare_Constants.Prodcut_new_price,
                        DB_Compare_Constants.Prodcut_old_price,
                        DB_Compare_Constants.Prodcut_image,
                        DB_Compare_Constants.Prodcut_description,
                        DB_Compare_Constants.Product_rating,
                        DB_Compare_Constants.Product_size,
                        DB_Compare_Constants.Net_Status,
                        DB_Compare_Constants.MainTaxon,
                        DB_Compare_Constants.IsSimple,
                        DB_Compare_Constants.StockSize
                };
        return db.query(DB_Compare_Constants.TB_NAME, columns, null, null, null, null, null);
    }




    /**
     * Changes only the code and the two price columns of rows matching prodcut_code, leaving the
     * other columns as they were. The number of rows updated is discarded.
     */
    public void Update_price(String prodcut_code, String product_new_price, String product_old_price,String tbName) {
        try {
            ContentValues values = new ContentValues();
            values.put(DB_Compare_Constants.Prodcut_code, prodcut_code);
            // Prices arrive as strings here, unlike the int prices in add and Update, and both end
            // up as TEXT.
            values.put(DB_Compare_Constants.Prodcut_new_price, product_new_price);
            values.put(DB_Compare_Constants.Prodcut_old_price, product_old_price);
            db.update(tbName, values, DB_Compare_Constants.Prodcut_code + "=?", new String[]{String.valueOf(prodcut_code)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes every row but keeps the table. Because ROW_ID is AUTOINCREMENT, SQLite keeps its
     * sequence, so new ids continue after the highest id used before.
     */
    public void clear() {
        db.execSQL("delete from " + DB_Compare_Constants.TB_NAME);
    }

    /**
     * Deletes every row in tb_Name whose product_code matches, so duplicate codes are all removed
     * together; errors are only printed.
     */
    public void Delete(String tb_Name,String productCode) {
        try {
            db.delete(tb_Name,DB_Compare_Constants.Prodcut_code + "=?", new String[]{String.valueOf(productCode)});
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
