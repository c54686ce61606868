/*
 * Keeps the payment view and the host activity given at construction, and builds a preference
 * helper bound to that activity.
 */
package com.store.businessboomers.telbenor.comman.components.payment_process;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;

public class PaymentIntegration {

    PaymentIntegrationView view;
    Activity activity;
    private PreferenceHelper helper;

    /**
     * Only the view is annotated non-null, but the activity is the one the preference helper is
     * built from.
     */
    public PaymentIntegration(@NonNull PaymentIntegrationView paymentIntegrationView, Activity activity) {
        this.view = paymentIntegrationView;
        this.activity = activity;
        helper = new PreferenceHelper(this.activity);
    }

    public void initStripe(@NonNull ComponentActivity activity) {
    }

}
