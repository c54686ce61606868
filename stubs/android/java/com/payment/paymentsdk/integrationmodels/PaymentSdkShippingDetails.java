// Stand-in for the PayTabs Android SDK (com.paytabs:payment-sdk), not served here.
package com.payment.paymentsdk.integrationmodels;

public class PaymentSdkShippingDetails {
    private final String city, countryCode, email, name, phone, state, addressLine, zip;

    public PaymentSdkShippingDetails(String city, String countryCode, String email, String name, String phone, String state, String addressLine, String zip) {
        this.city = city; this.countryCode = countryCode; this.email = email; this.name = name;
        this.phone = phone; this.state = state; this.addressLine = addressLine; this.zip = zip;
    }

    public String getEmail() { return email; }
}
