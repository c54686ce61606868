// Stand-in for the PayTabs Android SDK (com.paytabs:payment-sdk), not served here.
package com.payment.paymentsdk;

import com.payment.paymentsdk.integrationmodels.*;

import java.util.List;

public class PaymentSdkConfigBuilder {
    private final PaymentSdkConfigurationDetails d = new PaymentSdkConfigurationDetails();

    public PaymentSdkConfigBuilder(String profileId, String serverKey, String clientKey, double amount, String currencyCode) {
        d.profileId = profileId; d.serverKey = serverKey; d.clientKey = clientKey; d.amount = amount; d.currencyCode = currencyCode;
    }

    public PaymentSdkConfigBuilder setCartDescription(String v) { d.cartDescription = v; return this; }

    public PaymentSdkConfigBuilder setLanguageCode(PaymentSdkLanguageCode v) { d.languageCode = v; return this; }

    public PaymentSdkConfigBuilder setBillingData(PaymentSdkBillingDetails v) { d.billingDetails = v; return this; }

    public PaymentSdkConfigBuilder setShippingData(PaymentSdkShippingDetails v) { d.shippingDetails = v; return this; }

    public PaymentSdkConfigBuilder setMerchantCountryCode(String v) { d.merchantCountryCode = v; return this; }

    public PaymentSdkConfigBuilder setCartId(String v) { d.cartId = v; return this; }

    public PaymentSdkConfigBuilder setAlternativePaymentMethods(List<PaymentSdkApms> v) { d.alternativePaymentMethods = v; return this; }

    public PaymentSdkConfigBuilder setTransactionType(PaymentSdkTransactionType v) { d.transactionType = v; return this; }

    public PaymentSdkConfigBuilder setTokenise(PaymentSdkTokenise v, PaymentSdkTokenFormat format) { d.tokenise = v; d.tokenFormat = format; return this; }

    public PaymentSdkConfigBuilder showBillingInfo(boolean v) { d.showBillingInfo = v; return this; }

    public PaymentSdkConfigBuilder showShippingInfo(boolean v) { d.showShippingInfo = v; return this; }

    public PaymentSdkConfigBuilder forceShippingInfo(boolean v) { d.forceShippingInfo = v; return this; }

    public PaymentSdkConfigBuilder setScreenTitle(String v) { d.screenTitle = v; return this; }

    public PaymentSdkConfigurationDetails build() { return d; }
}
