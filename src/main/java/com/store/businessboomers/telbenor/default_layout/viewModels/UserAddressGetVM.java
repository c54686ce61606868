/*
 * A ViewModel with an entry point for fetching a user's addresses. getuser takes a channel id and
 * a GetCallBack, and builds an ApiInterface from DataServiceGenerator.
 */
package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;
import com.store.businessboomers.telbenor.comman.services.webApi.ApiInterface;
import com.store.businessboomers.telbenor.comman.services.webApi.DataServiceGenerator;

public class UserAddressGetVM extends AndroidViewModel {

    public UserAddressGetVM(@NonNull Application application) {
        super(application);
    }


    public void getuser(String channelId, GetCallBack inter) {

        ApiInterface api = DataServiceGenerator.createService(ApiInterface.class);
    }

}
