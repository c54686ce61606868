/*
 * Sends the same coupon request as Coupon.Get_Coupon, with the same arguments and result mapping,
 * and reports asynchronously through GetCallBack.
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

public class RemoveCouponVM extends AndroidViewModel {

    public RemoveCouponVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Removes the coupon from the online cart: sending the applied code again takes it off; the
     * reply carries the discount left (0 when none).
     */
    public static void Remove_Coupon(String currency, CouponPost couponPost, String cartId, GetCallBack inter) {
        ApiClient.create().coupon(currency, "application/json", null, couponPost, cartId).enqueue(new Callback<CouponResponse>() {
            @Override
            public void onResponse(Call<CouponResponse> call, Response<CouponResponse> response) {
                // The flag is true only for a 2xx reply with a non-null body; on a refusal the
                // HTTP code and body are still passed.
                inter.getCallBack(response.isSuccessful() && response.body() != null, response.code(), response.body());
            }

            @Override
            public void onFailure(Call<CouponResponse> call, Throwable t) {
                // Retrofit calls onFailure for network and response-conversion errors; the
                // Throwable takes the place of the body, so callers must check its type before
                // casting.
                inter.getCallBack(false, 1, t);
            }
        });
    }
}
