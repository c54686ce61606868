/*
 * Keeps the local cart table in step with user actions. Adding either inserts a row or updates the
 * existing row with the same key, and deleting removes a row by key and then broadcasts so
 * listening screens can refresh the total and count. A reader returns one column from every row.
 * Each method opens its own DB_Cart_Adapter and closes it before returning.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;

import java.util.ArrayList;

public class MyCartHelper {

    /**
     * Match flag shared by all calls. Every path of Add_Item_DB leaves it false on return, so on
     * an empty table, where the loop never runs, the call inserts.
     */
    private static boolean exists;

    public static void Add_Item_DB(Context context, String item_id, String key, String name, int qty,
                                   int sub_total_price, String item_img, String option1, String option2, String option3,
                                   int grandtotal, int tax_amount, String note, String product_price) {
        DB_Cart_Adapter db = new DB_Cart_Adapter(context);
        db.openDB();
        Cursor Cursor_data = db.getAllData();

        // Linear scan comparing the key with column 2 of each row, stopping at the first match.
        // With keys "a","b" and key "b", row one sets false and row two sets true and breaks.
        while (Cursor_data.moveToNext()) {
            String itemKey = Cursor_data.getString(2);
            if (key.equals(itemKey)) {
                exists = true;
                break;
            } else {
                exists = false;
            }
        }

        // The cursor is closed before writing; the adapter itself is closed in whichever branch
        // runs.
        Cursor_data.close();

        if (exists == false) {
            db.add(item_id, key, name, qty, sub_total_price, item_img, option1, option2, option3, grandtotal, tax_amount, note, product_price, "mycart");
            db.close();
        } else if (exists) {
            db.Update(item_id, key, name, qty, sub_total_price, item_img, option1, option2, option3, grandtotal, tax_amount, note, product_price, "mycart");
            db.close();
            exists = false;
        }
    }

    public static void Delete_Item_DB(Context context, String key, int total) {
        DB_Cart_Adapter DBCart = new DB_Cart_Adapter(context);
        DBCart.openDB();
        DBCart.Delete("mycart", key);
        DBCart.close();

        // The intent carries the caller's total under total_price; the delete itself doesn't
        // compute it.
        Intent intent = new Intent("intent to main fragment");
        intent.putExtra("total_price", total);
        BroadcastHelper.sendInform(context, "check_list_carttamaralebanesebistro", intent);
        BroadcastHelper.sendInform(context, "CountUpdatetamaralebanesebistro");
    }

    public ArrayList Get_DB_ID_Array(Context context) {
        ArrayList<String> myArrListId = new ArrayList<String>();
        myArrListId.clear();
        DB_Cart_Adapter DBCart = new DB_Cart_Adapter(context);
        DBCart.openDB();
        Cursor Cursor_data = DBCart.getAllData();

        while (Cursor_data.moveToNext()) {
            // Collects column 1 of each row in cursor order; an empty table yields an empty list.
            myArrListId.add(Cursor_data.getString(1));
        }
        Cursor_data.close();
        DBCart.close();
        return myArrListId;
    }
}
