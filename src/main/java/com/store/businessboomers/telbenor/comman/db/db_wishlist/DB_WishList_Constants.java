/*
 * Column names of the wishlist table and the CREATE statement built from them, which
 * DB_WishList_Helper runs.
 */
package com.store.businessboomers.telbenor.comman.db.db_wishlist;

/**
 * Table and column names of the local wishlist, in the order of COLUMNS: 2 is the product code.
 */
public class DB_WishList_Constants {

    public static final String TB_NAME = "wishlist";

    public static final String ROW_ID = "id";
    public static final String Product_type = "product_type";
    public static final String Prodcut_code = "product_code";
    public static final String Prodcut_name = "product_name";
    public static final String Prodcut_new_price = "product_new_price";
    public static final String Prodcut_old_price = "product_old_price";
    public static final String Prodcut_image = "product_image";
    public static final String Prodcut_description = "product_description";
    public static final String Product_rating = "product_rating";
    public static final String Product_size = "product_size";
    public static final String Net_Status = "net_status";
    public static final String MainTaxon = "main_taxon";
    public static final String Brand = "brand";
    public static final String Category = "category";

    /**
     * Array position is the column index: 0 id, 1 type, 2 code, 3 name, 8 rating, 10 net status,
     * 12 brand, 13 category.
     */
    public static final String[] COLUMNS = {ROW_ID, Product_type, Prodcut_code, Prodcut_name, Prodcut_new_price,
            Prodcut_old_price, Prodcut_image, Prodcut_description, Product_rating, Product_size, Net_Status, MainTaxon,
            Brand, Category};

    /**
     * The loop starts at 1 because id gets the AUTOINCREMENT primary key clause. Every other
     * column is TEXT. IF NOT EXISTS leaves an older table as it is, so a schema change also needs
     * a DB_VERSION bump.
     */
    public static String getSqlCreation() {
        StringBuilder str = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TB_NAME + " (" + ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 1; i < COLUMNS.length; i++) {
            str.append(", ").append(COLUMNS[i]).append(" TEXT");
        }
        return str.append(")").toString();
    }
}
