// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResult (Stripe Android SDK).
package com.stripe.android.paymentsheet;

public abstract class PaymentSheetResult {
    private PaymentSheetResult() {}

    /**
     * A plain class here; in Stripe's SDK Completed is a single object, Completed.INSTANCE.
     */
    public static final class Completed extends PaymentSheetResult {}

    public static final class Canceled extends PaymentSheetResult {}

    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        public Failed(Throwable error) { this.error = error; }

        public Throwable getError() { return error; }
    }
}
