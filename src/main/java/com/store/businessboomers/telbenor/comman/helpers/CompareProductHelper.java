/*
 * Keeps the product compare list in the local database behind DB_Compare_Adapter and announces its
 * size after every change. Both add methods scan all rows for a matching SKU in column 2. They
 * insert when none matches and update otherwise, close the adapter, then broadcast the row count
 * that Get_DB_ID_Array reads through a fresh adapter. Delete removes one row, sends the count,
 * then sends a second broadcast with no extras.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.telbenor.comman.db.db_compare_product.DB_Compare_Adapter;

import java.util.ArrayList;

public class CompareProductHelper {

    /**
     * Shared by both add methods across calls; each add path leaves it false on exit, so a later
     * scan of an empty table, which never enters the loop, still sees false and inserts.
     */
    private static boolean exists;

    /**
     * sku must be non-null, since sku.equals runs against every row scanned.
     */
    public static void Add_Item_DB(
            Context context,
            String itemName,
            String sku,
            String imagePath,
            int id,
            int quantity,
            String attribute_1,
            String attribute_2,
            float price,
            String currency,
            boolean disable_slideshow,
            String short_description,
            String attribute_3,
            String attribute_4) {

        DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(context);
        db_compare_adapter.openDB();
        Cursor cursor = db_compare_adapter.getAllData();

        // The loop stops at the first matching row; each non-matching row resets the flag, so only
        // the last row visited decides the result.
        while (cursor.moveToNext()) {
            String rowSku = cursor.getString(2);
            if (sku.equals(rowSku)) {
                exists = true;
                break;
            } else {
                exists = false;
            }
        }
        cursor.close();

        if (!exists) {
            db_compare_adapter.add(itemName, sku, imagePath, id, quantity, attribute_1, attribute_2, price, currency, disable_slideshow, short_description, attribute_3, attribute_4, "compare");
            db_compare_adapter.close();
        } else {

            db_compare_adapter.Update(itemName, sku, imagePath, id, quantity, attribute_1, attribute_2, price, currency, disable_slideshow, short_description, attribute_3, attribute_4, "compare");
            db_compare_adapter.close();
            exists = false;
        }
        CompareProductHelper compareProductHelper = new CompareProductHelper();
        Intent intent = new Intent("Comparelist");
        // The count is read after the adapter above is closed, by reopening the table; with two
        // stored SKUs, adding a new one sends "3", while re-adding a stored SKU updates its row
        // and sends "2".
        intent.putExtra("value", String.valueOf(compareProductHelper.Get_DB_ID_Array(context).size()));
        BroadcastHelper.sendInform(context, "compare_list_updatetamaralebanesebistro", intent);
    }

    /**
     * Follows the same find-then-insert-or-update steps as Add_Item_DB but writes through add_EG
     * and Update_FG.
     */
    public static void Add_Item_DB_EG(
            Context context,
            String itemName,
            String sku,
            String imagePath,
            int id,
            int quantity,
            String attribute_1,
            String attribute_2,
            float price,
            String currency,
            boolean disable_slideshow,
            String short_description,
            String attribute_3,
            String attribute_4) {
        DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(context);
        db_compare_adapter.openDB();
        Cursor cursor = db_compare_adapter.getAllData();

        while (cursor.moveToNext()) {
            String rowSku = cursor.getString(2);
            if (sku.equals(rowSku)) {
                exists = true;
                break;
            } else {
                exists = false;
            }
        }
        cursor.close();

        if (!exists) {
            db_compare_adapter.add_EG(itemName, sku, imagePath, id, quantity, attribute_1, attribute_2, price, currency, disable_slideshow, short_description, attribute_3, attribute_4, "compare");
            db_compare_adapter.close();
        } else {

            db_compare_adapter.Update_FG(itemName, sku, imagePath, id, quantity, attribute_1, attribute_2, price, currency, disable_slideshow, short_description, attribute_3, attribute_4, "compare");
            db_compare_adapter.close();
            exists = false;
        }
        CompareProductHelper compareProductHelper = new CompareProductHelper();
        Intent intent = new Intent("Comparelist");
        intent.putExtra("value", String.valueOf(compareProductHelper.Get_DB_ID_Array(context).size()));
        BroadcastHelper.sendInform(context, "compare_list_updatetamaralebanesebistro", intent);
    }

    public static void Delete_Item_DB(Context context, String id) {
        DB_Compare_Adapter db_delete_adapter = new DB_Compare_Adapter(context);
        db_delete_adapter.openDB();
        // Deletes by the id string under the same "compare" value the add methods pass, and the
        // count broadcast below reflects the table after this delete.
        db_delete_adapter.Delete("compare", id);
        db_delete_adapter.close();
        CompareProductHelper compareProductHelper = new CompareProductHelper();
        Intent intent = new Intent("Comparelist");
        intent.putExtra("value", String.valueOf(compareProductHelper.Get_DB_ID_Array(context).size()));
        BroadcastHelper.sendInform(context, "compare_list_updatetamaralebanesebistro", intent);
        // Sent after the count broadcast and carries no intent of its own.
        BroadcastHelper.sendInform(context, "check_compare_list_update");
    }

    /**
     * Returns the column-2 value of every row in cursor order, the same column the add methods
     * compare against sku, so size() equals the row count; an empty table gives an empty list.
     */
    public ArrayList Get_DB_ID_Array(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();

        DB_Compare_Adapter db_compare_adapter = new DB_Compare_Adapter(context);
        db_compare_adapter.openDB();
        Cursor cursor = db_compare_adapter.getAllData();

        while (cursor.moveToNext()) {
            String rowSku = cursor.getString(2);
            arrayList.add(rowSku);
        }
        cursor.close();

        db_compare_adapter.close();

        return arrayList;

    }
}
