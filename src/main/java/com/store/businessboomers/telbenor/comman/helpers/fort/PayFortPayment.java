package com.store.businessboomers.telbenor.comman.helpers.fort;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;

/**
 * Stands in for the PayFort payment request: the gateway cannot be reached from this build, so
 * every request is answered as declined (RESPONSE_PURCHASE_FAILURE), nothing is charged.
 */
public class PayFortPayment {

    public static String MERCHANT_IDENTIFIER, ACCESS_CODE, SHA_TYPE, SHA_REQUEST_PHRASE, CURRENCY_TYPE, LANGUAGE_TYPE;

    private final Activity context;
    private final IPaymentRequestCallBack callBack;

    public PayFortPayment(Activity context, FortCallBackManager fortCallBackManager, IPaymentRequestCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void requestForPayment(PayFortData payFortData) {
        PayFortData answer = payFortData == null ? new PayFortData() : payFortData;
        answer.status = "declined";
        answer.responseMessage = "Payment declined: the payment gateway is not available.";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callBack != null && (context == null || !context.isFinishing())) {
                callBack.onPaymentRequestResponse(IPaymentRequestCallBack.RESPONSE_PURCHASE_FAILURE, answer);
            }
        });
    }
}
