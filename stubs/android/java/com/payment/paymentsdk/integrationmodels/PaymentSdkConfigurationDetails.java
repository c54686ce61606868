// Stand-in for the PayTabs Android SDK (com.paytabs:payment-sdk), not served here.
package com.payment.paymentsdk.integrationmodels;

import java.util.List;

public class PaymentSdkConfigurationDetails {
    public String profileId, serverKey, clientKey, currencyCode, cartId, cartDescription, merchantCountryCode, screenTitle;
    public double amount;
    public PaymentSdkLanguageCode languageCode;
    public PaymentSdkBillingDetails billingDetails;
    public PaymentSdkShippingDetails shippingDetails;
    public List<PaymentSdkApms> alternativePaymentMethods;
    public PaymentSdkTransactionType transactionType;
    public PaymentSdkTokenise tokenise;
    public PaymentSdkTokenFormat tokenFormat;
    public boolean showBillingInfo, showShippingInfo, forceShippingInfo;
}
