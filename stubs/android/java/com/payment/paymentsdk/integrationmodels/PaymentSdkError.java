// Stand-in for the PayTabs Android SDK (com.paytabs:payment-sdk), not served here.
package com.payment.paymentsdk.integrationmodels;

public class PaymentSdkError {
    private final Integer code;
    private final String msg;

    public PaymentSdkError(Integer code, String msg) { this.code = code; this.msg = msg; }

    public String getMsg() { return msg; }
}
