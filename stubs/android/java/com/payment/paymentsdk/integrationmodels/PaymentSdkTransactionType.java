// Stand-in for the PayTabs Android SDK (com.paytabs:payment-sdk), not served here.
package com.payment.paymentsdk.integrationmodels;

public enum PaymentSdkTransactionType { SALE, AUTH }
