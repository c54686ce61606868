// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResultCallback (Stripe Android SDK).
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
