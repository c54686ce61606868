/*
 * Sends a new user address to the API and reports the result through a GetCallBack instead of
 * LiveData. addAddress builds an ApiInterface from DataServiceGenerator, sends the address body
 * with a JSON content type, a bearer header and the base currency, and queues the call. The
 * callback's first argument is true only for a successful HTTP status. The third argument is
 * either the response body or the Throwable.
 */
package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddBody;
import com.store.businessboomers.telbenor.comman.services.models.user_address.UserAddressAddResponse;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAddressAddVM extends AndroidViewModel {

    public UserAddressAddVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The value passed as channel becomes the bearer token in the authorization header, so callers
     * must supply the token here.
     */
    public void addAddress(String channel, String baseCurrency, UserAddressAddBody user, GetCallBack inter) {
        ApiInterface api = DataServiceGenerator.createService(ApiInterface.class);
        // The arguments are content type, authorization header, body and currency; their order
        // follows the AddressAdd signature.
        Call<UserAddressAddResponse> call = api.AddressAdd(
                "application/json",
                "Bearer " + channel,
                user,
                baseCurrency
        );
        call.enqueue(new Callback<UserAddressAddResponse>() {
            @Override
            public void onResponse(Call<UserAddressAddResponse> call, Response<UserAddressAddResponse> response) {
                // The body is read before the status is checked. On a non-2xx reply Retrofit
                // leaves it null, so the failure callback gets a null resource plus the HTTP code.
                UserAddressAddResponse resource = response.body();
                if (response.isSuccessful()) {
                    inter.getCallBack(true, response.code(), resource);
                }else{
                    inter.getCallBack(false, response.code(), resource);
                }
            }

            @Override
            public void onFailure(Call<UserAddressAddResponse> call, Throwable t) {
                // For a transport failure, 1 is passed in place of an HTTP status and the
                // Throwable in place of a response body, so receivers must check the type of the
                // third argument.
                inter.getCallBack(false, 1, t);
            }
        });
    }
}
