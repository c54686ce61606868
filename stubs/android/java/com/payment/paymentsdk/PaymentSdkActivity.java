// Stand-in for com.payment.paymentsdk.PaymentSdkActivity (PayTabs Android SDK, not served here): PayTabs
// cannot be reached, so every payment finishes as declined (response status "D"), as the real SDK reports
// a declined card; nothing is charged.
package com.payment.paymentsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails;
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails;
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface;

import java.util.UUID;

public final class PaymentSdkActivity {
    private PaymentSdkActivity() {}

    public static void startCardPayment(Activity activity, PaymentSdkConfigurationDetails config, CallbackPaymentInterface callback) {
        decline(config, callback);
    }

    public static void startAlternativePaymentMethods(Activity activity, PaymentSdkConfigurationDetails config, CallbackPaymentInterface callback) {
        decline(config, callback);
    }

    private static void decline(PaymentSdkConfigurationDetails config, CallbackPaymentInterface callback) {
        PaymentSdkTransactionDetails details = new PaymentSdkTransactionDetails("TST" + UUID.randomUUID().toString().substring(0, 8),
                config.cartId, config.billingDetails, config.shippingDetails,
                new PaymentSdkTransactionDetails.PaymentResult("481", "Declined", "D"));
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentFinish(details));
    }
}
