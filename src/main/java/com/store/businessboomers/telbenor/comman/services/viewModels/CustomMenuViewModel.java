/*
 * Fetches the custom menu for the app's stored language and hands the outcome to a GetCallBack.
 * The request goes through ApiClient.createWithoutChannel, which adds the bearer token but no
 * X-Channel or Accept-Language, so the locale is passed explicitly as a header argument.
 */
package com.store.businessboomers.telbenor.comman.services.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;
import com.store.businessboomers.telbenor.comman.services.models.CustomMenuModel;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomMenuViewModel extends AndroidViewModel {

    public CustomMenuViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the store's custom navigation menu. Success needs a 2xx reply with a body; network
     * failures report code 1 and the Throwable.
     */
    public void getCustomMenu(GetCallBack inter) {
        // Read on each call, so a language change applies to the next load.
        String locale = new PreferenceHelper(getApplication()).getlanguage();
        ApiClient.createWithoutChannel().getCustomMenu(locale).enqueue(new Callback<CustomMenuModel>() {
            @Override
            public void onResponse(Call<CustomMenuModel> call, Response<CustomMenuModel> response) {
                // On a non-2xx reply body() is null, so the third argument is null while the code
                // carries the HTTP status.
                inter.getCallBack(response.isSuccessful() && response.body() != null, response.code(), response.body());
            }

            @Override
            public void onFailure(Call<CustomMenuModel> call, Throwable t) {
                inter.getCallBack(false, 1, t);
            }
        });
    }
}
