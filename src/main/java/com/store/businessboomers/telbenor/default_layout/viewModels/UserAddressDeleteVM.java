/*
 * A ViewModel with an address-delete entry point. It takes the channel, base currency, address id
 * and a GetCallBack, and is scoped to the Application.
 */
package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.store.businessboomers.telbenor.comman.callBack.GetCallBack;

public class UserAddressDeleteVM extends AndroidViewModel {


    public UserAddressDeleteVM(@NonNull Application application) {
        super(application);
    }

    public void delete(String channel, String baseCurrency, String id, GetCallBack inter) {
    }

}
