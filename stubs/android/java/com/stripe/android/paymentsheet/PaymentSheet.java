// Stand-in for com.stripe.android.paymentsheet.PaymentSheet (Stripe Android SDK): Stripe cannot be reached
// here, so every payment is declined (PaymentSheetResult.Failed) and nothing is charged.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public final class PaymentSheet {
    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) { this.callback = callback; }

    public PaymentSheet(Fragment fragment, PaymentSheetResultCallback callback) { this.callback = callback; }

    /**
     * Ignores the client secret and configuration, which Stripe uses to load the intent, and just
     * posts Failed.
     */
    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result = new PaymentSheetResult.Failed(new Exception("Your card was declined."));
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }

    public static final class Configuration {
        private final String merchantDisplayName;

        public Configuration(String merchantDisplayName) { this.merchantDisplayName = merchantDisplayName; }
    }
}
