/*
 * Sends cart changes to the web API for the cart id stored in preferences, and reports each
 * outcome through a MethodCallBack. Every static request method follows the same sequence: it
 * shows a loading dialog, enqueues an asynchronous Retrofit call, then closes the dialog and
 * passes true for a successful HTTP response or false otherwise. Only a transport failure, where
 * no response arrives, also shows a Toast; an error status reports false without any message.
 */
package com.store.businessboomers.telbenor.comman.helpers;

import android.content.Context;
import android.widget.Toast;

import com.store.businessboomers.telbenor.R;
import com.store.businessboomers.telbenor.comman.callBack.MethodCallBack;
import com.store.businessboomers.telbenor.comman.services.models.EmptyResponseModel;
import com.store.businessboomers.telbenor.comman.services.models.UpdateCartQuantity;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Shopping_Cart {

    Context context;

    public Shopping_Cart(Context context) {
        this.context = context;
    }

    /**
     * Wraps a plain string as a multipart form-data request body, for endpoints that take text
     * fields as separate parts.
     */
    private static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }


    /**
     * Sets the quantity of one cart line. The quantity is passed through as given, with no parsing
     * or range check here, so a value such as "0" or "abc" reaches the server unchanged.
     */
    public static void Update_Item_To_Cart(final Context context, String item_line_id, String quantity, MethodCallBack methodCallBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);

        // The cart id is read from stored preferences at call time, and the request targets that
        // cart plus the given line id.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);

        // enqueue returns at once and the request runs off the calling thread. Retrofit on Android
        // delivers onResponse and onFailure on the main thread, where the dialog and Toast calls
        // must run.
        ApiClient.createWithoutChannel().update_cart_item("application/json", preferenceHelper.getCart_ID(), item_line_id, new UpdateCartQuantity(quantity)).enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                // isSuccessful is true only for HTTP 2xx, so 204 gives true and 404 gives false.
                // The response body is not read in either case.
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(true);
                } else {
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(false);
                }
            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                // Reached when no HTTP response is obtained, such as on a timeout, a lost
                // connection or a body conversion error.
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failed_to_update_item), Toast.LENGTH_LONG).show();
                methodCallBack.getCallBack(false);

            }
        });
    }

    /**
     * Uses the same update_cart_item endpoint as Update_Item_To_Cart, with the addon id in the
     * line-id position, so the server receives the addon id as a cart line id.
     */
    public static void Update_Addon_To_Cart(final Context context, String addon_id, String selected_qty, MethodCallBack methodCallBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        ArrayList<RequestBody> p = new ArrayList();


        ApiClient.createWithoutChannel().update_cart_item("application/json", preferenceHelper.getCart_ID(), addon_id, new UpdateCartQuantity(selected_qty)).enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(true);
                } else {
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(false);
                }

            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failed_to_update_item), Toast.LENGTH_LONG).show();
                methodCallBack.getCallBack(false);
            }
        });
    }

    /**
     * Removes one cart line and reports the outcome exactly as the update methods do, with a
     * delete-specific failure message.
     */
    public static void Delete_Item_From_Cart(final Context context, String item_line_id, MethodCallBack methodCallBack) {
        AlertDialog.Companion.loading(context, context.getString(R.string.loading), context.getString(R.string.pleasewait), false);
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        ApiClient.createWithoutChannel().delete_cart_item("application/json", preferenceHelper.getCart_ID(), item_line_id).enqueue(new Callback<EmptyResponseModel>() {
            @Override
            public void onResponse(Call<EmptyResponseModel> call, Response<EmptyResponseModel> response) {
                if (response.isSuccessful()) {
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(true);
                } else {
                    AlertDialog.Companion.cancelDialog();
                    methodCallBack.getCallBack(false);
                }
            }

            @Override
            public void onFailure(Call<EmptyResponseModel> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(context, context.getString(R.string.failed_to_delete_item), Toast.LENGTH_LONG).show();
                methodCallBack.getCallBack(false);
            }
        });
    }






}
