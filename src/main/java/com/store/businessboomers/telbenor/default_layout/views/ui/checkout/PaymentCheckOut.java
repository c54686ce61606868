/*
 * Collects order items from one variant, from the local cart table, or from a list of add-on ids,
 * and posts them to the store through one shared send path. Every entry point builds its rows with
 * item(), which parses the quantity. send fills the body from PreferenceHelper and enqueues the
 * call. A successful answer stores the returned cart id before the callback gets true, so the next
 * call extends the same cart. Any other outcome gives false and leaves the stored id as it was.
 */
package com.store.businessboomers.telbenor.default_layout.views.ui.checkout;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.store.businessboomers.telbenor.comman.callBack.MethodCallBack;
import com.store.businessboomers.telbenor.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.SendMultiCartItems;
import com.store.businessboomers.telbenor.comman.services.models.SendMultiItemResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts items into the store's online cart (product details, reorder, checkout). The stored cart id
 * is sent (empty for a new cart) and the cart id the store answers is kept for the next request.
 */
public class PaymentCheckOut {

    /** One variant with its quantity (the total wanted in the cart). */
    public static void SendCartItemsFirstTime(Context context, String variantCode, String quantity, boolean isLoad, MethodCallBack callBack) {
        List<SendMultiCartItems.OrderItemsBean> items = new ArrayList<>();
        items.add(item(variantCode, quantity));
        send(context, items, callBack);
    }

    /** The whole local cart (variant code and quantity of each row), before checkout. */
    public static void SendCartItems(Context context, boolean isLoad, MethodCallBack callBack) {
        List<SendMultiCartItems.OrderItemsBean> items = new ArrayList<>();
        DB_Cart_Adapter db = new DB_Cart_Adapter(context);
        // The database is opened before the query, and the cursor and the database are closed
        // after the loop. An empty table still sends a request with no items.
        db.openDB();
        Cursor cursor = db.getAllData();
        while (cursor.moveToNext()) {
            // Columns are read by position (2 and 11), so a change in the cart table's column
            // order changes what is sent.
            items.add(item(cursor.getString(2), cursor.getString(11)));
        }
        cursor.close();
        db.close();
        send(context, items, callBack);
    }

    /** A product with add-ons: each chosen add-on variant id is sent with the quantity. */
    public static void SendCartItemAddon(Context context, ArrayList<Integer> addonIds, String quantity, boolean isLoad, MethodCallBack callBack) {
        List<SendMultiCartItems.OrderItemsBean> items = new ArrayList<>();
        for (Integer id : addonIds) {
            items.add(item(String.valueOf(id), quantity));
        }
        send(context, items, callBack);
    }

    private static SendMultiCartItems.OrderItemsBean item(String code, String quantity) {
        SendMultiCartItems.OrderItemsBean item = new SendMultiCartItems.OrderItemsBean();
        int qty;
        try {
            // The quantity is trimmed and then parsed. For example, " 3 " gives 3 and "-2" gives
            // -2, while "2.5", "" or null fall back to 1.
            qty = Integer.parseInt(quantity.trim());
        } catch (NumberFormatException | NullPointerException e) {
            qty = 1;
        }
        item.setQty(qty);
        item.setVariantCode(code);
        return item;
    }

    private static void send(Context context, List<SendMultiCartItems.OrderItemsBean> items, MethodCallBack callBack) {
        PreferenceHelper helper = new PreferenceHelper(context);
        SendMultiCartItems body = new SendMultiCartItems();
        // When no email is stored, a fixed placeholder address is sent instead.
        body.setUserEmail(helper.getEmail() != null ? helper.getEmail() : "store@user.com");
        body.setLocaleCode(helper.getlanguage());
        // A missing cart id is sent as an empty string, which asks the store for a new cart.
        body.setCartId(helper.getCart_ID() != null ? helper.getCart_ID() : "");
        body.setOrderItems(items);
        DataServiceGenerator.createService(ApiInterface.class)
                .SendCartItems(helper.getchannelCurrencyCODE(), helper.getBranchID(), body)
                .enqueue(new Callback<SendMultiItemResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SendMultiItemResponse> call, @NonNull Response<SendMultiItemResponse> response) {
                        SendMultiItemResponse result = response.body();
                        if (response.isSuccessful() && result != null && result.getResponse() != null) {
                            // The id in the answer replaces the stored one even when it differs,
                            // so the callback already sees the new cart.
                            helper.setCart_ID(result.getResponse().getCartId());
                            callBack.getCallBack(true);
                        } else {
                            // An HTTP error, a missing body or a missing inner response all report
                            // false and keep the old cart id.
                            callBack.getCallBack(false);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SendMultiItemResponse> call, @NonNull Throwable t) {
                        callBack.getCallBack(false);
                    }
                });
    }
}
