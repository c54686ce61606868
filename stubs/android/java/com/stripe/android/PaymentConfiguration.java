// Stand-in for com.stripe.android.PaymentConfiguration (Stripe Android SDK): keeps the publishable key.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;
    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) { this.publishableKey = publishableKey; }

    public static void init(Context context, String publishableKey) { instance = new PaymentConfiguration(publishableKey); }
}
