/*
 * Keeps a local wishlist database in step with user actions and announces how many rows it holds.
 * Adding works as an upsert: the table is scanned for the product id, then the row is either
 * inserted or passed to an update call, and the adapter is closed. After every add or delete, the
 * table is reopened to count its rows. That count is then broadcast through BroadcastHelper as a
 * string extra on an "intentwishlist" intent.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.telbenor.comman.db.db_wishlist.DB_WishList_Adapter;

import java.util.ArrayList;

public class WishlistHelper {

    /**
     * Shared by all calls. Each add method sets it during its scan and leaves it false on normal
     * return, so an empty table, where the loop never runs, counts as not found.
     */
    private static boolean exists = false;

    /**
     * p_id must not be null, since equals is called on it; a null id stored in the table simply
     * fails to match.
     */
    public static void Add_Item_DB(Context context, String mylist_type, String p_id, String p_name, int qty, int aval_qty, String image_url,
                                   String unit_price, float ratings, String description, boolean is_item_tax_exempted, String businss_id) {
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(context);
        adapter.openDB();

        // column 2 holds the product id
        Cursor cursor = adapter.getAllData();
        // Stops at the first matching row, so a later duplicate of the same product is never
        // looked at.
        while (cursor.moveToNext()) {
            String check_prodict_id = cursor.getString(2);
            if (p_id.equals(check_prodict_id)) {
                exists = true;
                break;
            } else
                exists = false;
        }
        cursor.close();
        if (!exists) {
            adapter.add(mylist_type, p_id, p_name, qty, aval_qty, image_url, unit_price, ratings, description, is_item_tax_exempted, businss_id, "wishlist");
            adapter.close();
        } else {

            // An existing product goes to Update instead of add, so adding the same id twice
            // through this method does not insert a second row.
            adapter.Update(mylist_type, p_id, p_name, qty, aval_qty, image_url, unit_price, ratings, description, is_item_tax_exempted, businss_id, "wishlist");
            adapter.close();
            // The reset is needed here because the flag outlives this call. The add branch needs
            // no reset, since it only runs when the flag is already false.
            exists = false;
        }

        // Get_DB_ID_Array is an instance method, hence the throwaway instance. It opens its own
        // connection after the one above has been closed.
        WishlistHelper helper = new WishlistHelper();
        Intent intent = new Intent("intentwishlist");
        // The count covers every row that getAllData returns; for example, three stored products
        // give the extra "3".
        intent.putExtra("value", String.valueOf(helper.Get_DB_ID_Array(context).size()));
        BroadcastHelper.sendInform(context, "menu_wish_list_updatetamaralebanesebistro", intent);
    }

    /**
     * Performs the same upsert as Add_Item_DB but also stores brand and category, using add_EG for
     * new rows and Update_FG for existing ones.
     */
    public static void Add_Item_DB_EG(Context context, String mylist_type, String p_id, String p_name, int qty, int aval_qty, String image_url,
                                      String unit_price, float ratings, String description, boolean is_item_tax_exempted, String businss_id, String brand, String category) {
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(context);
        adapter.openDB();

        Cursor cursor = adapter.getAllData();
        while (cursor.moveToNext()) {
            String check_prodict_id = cursor.getString(2);
            if (p_id.equals(check_prodict_id)) {
                exists = true;
                break;
            } else
                exists = false;
        }
        cursor.close();
        if (!exists) {
            adapter.add_EG(mylist_type, p_id, p_name, qty, aval_qty, image_url, unit_price, ratings, description, is_item_tax_exempted, businss_id, brand, category, "wishlist");
            adapter.close();
        } else {

            adapter.Update_FG(mylist_type, p_id, p_name, qty, aval_qty, image_url, unit_price, ratings, description, is_item_tax_exempted, businss_id, brand, category, "wishlist");
            adapter.close();
            exists = false;
        }

        WishlistHelper helper = new WishlistHelper();
        Intent intent = new Intent("intentwishlist");
        intent.putExtra("value", String.valueOf(helper.Get_DB_ID_Array(context).size()));
        BroadcastHelper.sendInform(context, "menu_wish_list_updatetamaralebanesebistro", intent);
    }
    public static void Delete_Item_DB(Context context, String p_id) {
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(context);
        adapter.openDB();
        adapter.Delete("wishlist", p_id);
        adapter.close();
        WishlistHelper helper = new WishlistHelper();
        Intent intent = new Intent("intentwishlist");
        intent.putExtra("value", String.valueOf(helper.Get_DB_ID_Array(context).size()));
        BroadcastHelper.sendInform(context, "menu_wish_list_updatetamaralebanesebistro", intent);
        // Deletion also sends a second notice with no intent attached.
        BroadcastHelper.sendInform(context, "check_list_update");
    }

    /**
     * Returns the column-2 values of all rows in cursor order, or an empty list for an empty
     * table. The raw ArrayList type holds only Strings here.
     */
    public ArrayList Get_DB_ID_Array(Context context) {
        ArrayList<String> list_db_id = new ArrayList<>();
        list_db_id.clear();
        DB_WishList_Adapter adapter = new DB_WishList_Adapter(context);
        adapter.openDB();
        Cursor cursor = adapter.getAllData();

        while (cursor.moveToNext()) {
            list_db_id.add(cursor.getString(2));
        }


        cursor.close();
        adapter.close();

        return list_db_id;
    }


}
