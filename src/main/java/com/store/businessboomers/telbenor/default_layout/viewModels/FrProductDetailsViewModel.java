/*
 * Loads a single product and also a filtered product list for the product details screen, each
 * exposed as LiveData. Both methods follow the same pattern: create a new MutableLiveData, queue a
 * Retrofit call built by ApiClient.create(), and return the holder at once. The callback sets the
 * body on a response and null on failure. Observers see the value only after the request
 * completes.
 */
package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.models.SingleProduct;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrProductDetailsViewModel extends AndroidViewModel {

    public FrProductDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The channel, currency and item code go to the API in that order. The returned LiveData holds
     * the product, or null for a non-2xx reply or a transport failure.
     */
    public LiveData<SingleProduct> getSingleItem(String channel,String currency,String item) {
        final MutableLiveData<SingleProduct> data = new MutableLiveData<>();
        ApiClient.create().getSingleProduct(channel, currency, item).enqueue(new Callback<SingleProduct>() {

            @Override
            public void onResponse(Call<SingleProduct> call, Response<SingleProduct> response) {
                // setValue must run on the main thread, which is where Retrofit on Android
                // delivers its enqueue callbacks.
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<SingleProduct> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
    /**
     * This works exactly like the product-category list request: the same ApiClient endpoint and
     * the same null-on-failure rule, so both screens get identical result shapes.
     */
    public LiveData<FilterModelResponse> getListOfProduct(String url, String taxons, SendAdvancedFilterModel advancedFilterModel, String channel) {
        final MutableLiveData<FilterModelResponse> data = new MutableLiveData<>();
        ApiClient.create().getFilterModelResponse(url, taxons, advancedFilterModel, channel).enqueue(new Callback<FilterModelResponse>() {

            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
}
