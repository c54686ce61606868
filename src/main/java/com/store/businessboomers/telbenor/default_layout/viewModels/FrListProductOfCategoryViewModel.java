/*
 * Fetches a filtered product list from the web API and hands the result back as LiveData.
 * getListOfProduct makes a new MutableLiveData on each call, queues the Retrofit request and
 * returns that holder at once. The callback later sets the response body, or null if the request
 * fails. Each call sends its own request, so callers should observe only the LiveData they got
 * back.
 */
package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.store.businessboomers.telbenor.comman.services.models.FilterModelResponse;
import com.store.businessboomers.telbenor.comman.services.models.SendAdvancedFilterModel;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FrListProductOfCategoryViewModel extends AndroidViewModel {

    public FrListProductOfCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<FilterModelResponse> getListOfProduct(String url, String taxons, SendAdvancedFilterModel advancedFilterModel, String channel) {
        final MutableLiveData<FilterModelResponse> data = new MutableLiveData<>();
        ApiClient.create().getFilterModelResponse(url, taxons, advancedFilterModel, channel).enqueue(new Callback<FilterModelResponse>() {

            @Override
            public void onResponse(Call<FilterModelResponse> call, Response<FilterModelResponse> response) {
                // Retrofit fills body() only for 2xx responses, so observers get null for an HTTP
                // error as well as for a network failure.
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FilterModelResponse> call, Throwable t) {
                // A failure sets null rather than an error object, so observers cannot tell a
                // failure apart from an empty or error reply.
                data.setValue(null);
            }
        });
        return data;
    }

}
