/*
 * Column names for the cart table and the CREATE statement that DB_Cart_Helper.onCreate runs. The
 * statement is built from COLUMNS, so the two stay in step.
 */
package com.store.businessboomers.telbenor.comman.db.db_cart;

/**
 * Table and column names of the local cart. Readers take columns by index, so the order of
 * COLUMNS is fixed: 3 name, 4 new price, 5 old price, 6 image, 8 size, 11 quantity.
 */
public class DB_Cart_Constants {

    public static final String TB_NAME = "mycart";

    public static final String ROW_ID = "id";
    public static final String Prodcut_id = "product_id";
    public static final String Prodcut_code = "product_code";
    public static final String Prodcut_name = "product_name";
    public static final String Prodcut_new_price = "product_new_price";
    public static final String Prodcut_old_price = "product_old_price";
    public static final String Prodcut_image = "product_image";
    public static final String Prodcut_description = "product_description";
    public static final String Product_size = "product_size";
    public static final String Product_color = "product_color";
    public static final String Total_price = "total_price";
    public static final String Quantity = "quantity";
    public static final String Stock = "stock";
    public static final String Currency = "currency";

    /**
     * Column index equals array position: 0 id, 1 product id, 2 product code, and so on up to 13
     * currency. Appending keeps existing indexes; inserting in the middle shifts them.
     */
    public static final String[] COLUMNS = {ROW_ID, Prodcut_id, Prodcut_code, Prodcut_name, Prodcut_new_price,
            Prodcut_old_price, Prodcut_image, Prodcut_description, Product_size, Product_color, Total_price,
            Quantity, Stock, Currency};

    /**
     * Index 0 is skipped because id gets its own INTEGER PRIMARY KEY AUTOINCREMENT clause, and
     * every other column becomes TEXT. The result is "CREATE TABLE IF NOT EXISTS mycart (id
     * INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT, …, currency TEXT)". IF NOT EXISTS leaves
     * an existing table unchanged, so a new column also needs a DB_VERSION bump.
     */
    public static String getSqlCreation() {
        StringBuilder str = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TB_NAME + " (" + ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (int i = 1; i < COLUMNS.length; i++) {
            str.append(", ").append(COLUMNS[i]).append(" TEXT");
        }
        return str.append(")").toString();
    }
}
