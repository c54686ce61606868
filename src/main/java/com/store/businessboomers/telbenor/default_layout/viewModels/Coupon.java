/*
 * Sends a cart coupon request and reports the result asynchronously through GetCallBack; the
 * method is static, so callers need no view model instance.
 */
package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;
import com.store.businessboomers.telbenor.comman.services.models.CouponPost;
import com.store.businessboomers.telbenor.comman.services.models.CouponResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Coupon extends AndroidViewModel {

    public Coupon(@NonNull Application application) {
        super(application);
    }

    /**
     * Applies a coupon code to the online cart. A refused code (non-2xx) reports false with the
     * HTTP code; network failures report code 1 and the Throwable.
     */
    public static void Get_Coupon(String currency, CouponPost couponPost, String cartId, GetCallBack callBack) {
        ApiClient.create().coupon(currency, "application/json", null, couponPost, cartId).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                // A 2xx reply with an empty body still reports false; the HTTP code and body,
                // possibly null, are passed either way.
                callBack.getCallBack(response.isSuccessful() && response.body() != null, response.code(), response.body());
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                // Code 1 cannot be mistaken for a real HTTP status, since those start at 100, so
                // callers can tell transport errors apart.
                callBack.getCallBack(false, 1, t);
            }
        });
    }
}
