// Stand-in for the PayTabs Android SDK (com.paytabs:payment-sdk), not served here.
package com.payment.paymentsdk.integrationmodels;

public class PaymentSdkTransactionDetails {
    private final String transactionReference, cartID;
    private final PaymentSdkShippingDetails shippingDetails;
    private final PaymentSdkBillingDetails billingDetails;
    private final PaymentResult paymentResult;

    public PaymentSdkTransactionDetails(String transactionReference, String cartID, PaymentSdkBillingDetails billingDetails,
                                        PaymentSdkShippingDetails shippingDetails, PaymentResult paymentResult) {
        this.transactionReference = transactionReference; this.cartID = cartID; this.billingDetails = billingDetails;
        this.shippingDetails = shippingDetails; this.paymentResult = paymentResult;
    }

    public String getTransactionReference() { return transactionReference; }

    public String getCartID() { return cartID; }

    public PaymentSdkShippingDetails getShippingDetails() { return shippingDetails; }

    public PaymentSdkBillingDetails getBillingDetails() { return billingDetails; }

    public PaymentResult getPaymentResult() { return paymentResult; }

    public static class PaymentResult {
        private final String responseCode, responseMessage, responseStatus;

        public PaymentResult(String responseCode, String responseMessage, String responseStatus) {
            this.responseCode = responseCode; this.responseMessage = responseMessage; this.responseStatus = responseStatus;
        }

        public String getResponseCode() { return responseCode; }

        public String getResponseMessage() { return responseMessage; }

        /** "A" authorised, "D" declined, "E" error. */
        public String getResponseStatus() { return responseStatus; }
    }
}
