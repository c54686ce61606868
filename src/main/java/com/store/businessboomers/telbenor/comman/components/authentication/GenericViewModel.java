package com.store.businessboomers.telbenor.comman.components.authentication;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * AndroidViewModel with no state or methods of its own; the constructor only passes the
 * Application on to the superclass.
 */
public class GenericViewModel extends AndroidViewModel {
    public GenericViewModel(@NonNull Application application) {
        super(application);
    }


}
