/*
 * Loads the signed-in customer's orders through two endpoints and exposes each result as LiveData.
 * Both methods use ApiClient.createWithoutChannel(), pass the channel and token explicitly, queue
 * the call and return a fresh MutableLiveData right away. The paged V2 method also takes a page
 * number and an order-number filter. Null means no usable result: a failure, a 403, or a non-2xx
 * reply without a body.
 */
package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.store.businessboomers.telbenor.comman.services.models.CustomerOrders;
import com.store.businessboomers.telbenor.comman.services.models.CustomerOrdersV2;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderViewModel extends AndroidViewModel {
    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<CustomerOrders> getCustomerorders(String channel, String token) {
        final MutableLiveData<CustomerOrders> data = new MutableLiveData<>();
        // The client is built without a channel, so the channel is passed as its own argument
        // together with the token.
        ApiClient.createWithoutChannel().getCustomerorders(channel, token).enqueue(new Callback<CustomerOrders>() {

            @Override
            public void onResponse(Call<CustomerOrders> call, Response<CustomerOrders> response) {
                    data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<CustomerOrders> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }

    public LiveData<CustomerOrdersV2> getCustomerordersV2(String channel, String token,int Page,String OrderNumber) {
        final MutableLiveData<CustomerOrdersV2> data = new MutableLiveData<>();
        // The API takes the page as a string, so page 2 is sent as "2". OrderNumber is passed
        // through unchanged.
        ApiClient.createWithoutChannel().getCustomerordersV2(channel, token,String.valueOf(Page),OrderNumber).enqueue(new Callback<CustomerOrdersV2>() {

            @Override
            public void onResponse(Call<CustomerOrdersV2> call, Response<CustomerOrdersV2> response) {
                // A 403 maps explicitly to null. Any other code passes body(), which Retrofit sets
                // only for 2xx replies.
                if(response.code()==403){
                    data.setValue(null);
                }else {
                    data.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<CustomerOrdersV2> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
}
