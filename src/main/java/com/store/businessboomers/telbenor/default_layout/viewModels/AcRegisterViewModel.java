package com.store.businessboomers.telbenor.default_layout.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** View model of the register screen; registration itself goes through GeneralPresenter.register. */
public class AcRegisterViewModel extends AndroidViewModel {

    public AcRegisterViewModel(@NonNull Application application) {
        super(application);
    }
}
