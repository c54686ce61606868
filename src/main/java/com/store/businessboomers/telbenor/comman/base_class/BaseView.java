/*
 * The feedback contract a screen offers to shared code: its context, error and success messages, a
 * no-connection notice and a loading dialog. BaseFragment implements it.
 */
package com.store.businessboomers.telbenor.comman.base_class;

import android.content.Context;
import android.view.View;

public interface BaseView {

        Context getContextBase();

        void showErrorMessageBase(Context context, String message);

        void showErrorMessageBase(View view, Context context, String message);

        void showNoNetworkConnectionBase(View view, Context context);
        void showNoNetworkConnectionBase( Context context);

        void showSuccessMessageBase(Context context, String message);

        void showSuccessMessageBase(View view,Context context, String message);


        /**
         * Loading show and hide are separate calls, so callers must pair them; dialogIsActive
         * reports the current state.
         */
        void showloadingviewBase(Context context);
        void hideloadingviewBase();


        boolean dialogIsActive();
    }
