/*
 * Names the compare table and its fourteen columns, and builds the CREATE TABLE statement that
 * DB_Compare_Helper runs. The adapter uses the same constants as keys for writes and queries.
 */
package com.store.businessboomers.telbenor.comman.db.db_compare_product;

public class DB_Compare_Constants {

    public static final String TB_NAME="compare";

    public static final String ROW_ID = "id";
    public static final String Prodcut_id="product_id";
    public static final String Prodcut_code="product_code";
    public static final String Prodcut_name="product_name";
    public static final String Prodcut_new_price="product_new_price";
    public static final String Prodcut_old_price="product_old_price";
    public static final String Prodcut_image="product_image";
    public static final String Prodcut_description="product_description";
    public static final String Product_rating="product_rating";
    public static final String Product_size="product_size";
    public static final String Net_Status="net_status";
    public static final String MainTaxon="main_taxon";
    public static final String IsSimple="IsSimple";
    public static final String StockSize="StockSize";
    public DB_Compare_Constants() {
    }

    /**
     * Yields "CREATE TABLE IF NOT EXISTS compare (id INTEGER PRIMARY KEY AUTOINCREMENT,product_id
     * TEXT, ... StockSize TEXT NOT NULL)". Every value column is TEXT and only StockSize rejects
     * null. IF NOT EXISTS makes running it again harmless.
     */
    public static String getSqlCreation() {
        // The trailing space keeps EXISTS and the table name apart.
        String str = "CREATE TABLE IF NOT EXISTS" + " ";
        str += TB_NAME + " ";
        str += "(" + ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Prodcut_id + " TEXT, " + Prodcut_code + " TEXT, " + Prodcut_name + " TEXT, " + Prodcut_new_price + " TEXT, " + Prodcut_old_price + " TEXT, " + Prodcut_image + " TEXT, " + Prodcut_description + " TEXT, " + Product_rating + " TEXT, " + Product_size + " TEXT, " + Net_Status + " TEXT, " + MainTaxon + " TEXT, " + IsSimple + " TEXT, " + StockSize + " TEXT NOT NULL" + ")";
        return str;
    }
}
