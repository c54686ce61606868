// Stand-in for the PayTabs Android SDK (com.paytabs:payment-sdk), not served here.
package com.payment.paymentsdk.sharedclasses.interfaces;

import com.payment.paymentsdk.integrationmodels.PaymentSdkError;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;

public interface CallbackPaymentInterface {
    void onError(PaymentSdkError error);

    void onPaymentFinish(PaymentSdkTransactionDetails paymentSdkTransactionDetails);

    void onPaymentCancel();
}
