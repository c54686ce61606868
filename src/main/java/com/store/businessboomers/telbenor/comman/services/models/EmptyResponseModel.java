/*
 * Carries a status string and a configurations object that gathers a wide, flat set of payment
 * gateway settings, mixing several naming styles in one class. The fields are independent: none is
 * derived from another, and which ones are filled depends on whoever populates the object, so any
 * of them may be null. The class does no validation, signing or lookup; it only stores and returns
 * values.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class EmptyResponseModel implements Serializable {
    private String status;
    /**
     * Null until set, so callers must check it before calling any getter on it.
     */
    private ConfigurationsBean configurations;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public ConfigurationsBean getConfigurations() { return configurations; }
    public void setConfigurations(ConfigurationsBean configurations) { this.configurations = configurations; }
    /**
     * Accessor names copy the field names exactly, including underscores and capitals such as
     * getSHA_REQUEST_PHRASE. Renaming a field therefore means renaming both of its accessors as
     * well.
     */
    public static class ConfigurationsBean implements Serializable {
        private String paymentToken;
        private String url;
        private String access_code;
        /**
         * The amount is a string, so its format and any decimal handling are left to whoever sets
         * and reads it. No numeric check is made.
         */
        private String amount;
        private String command;
        private String currency;
        private String customer_email;
        /**
         * gateway_url, url, callbackUrl and payment_url are separate fields, and none is built
         * from another.
         */
        private String gateway_url;
        private String language;
        private String merchant_identifier;
        private String merchant_reference;
        /**
         * The signature is stored as given. Nothing here computes it from the other fields or
         * checks it against them.
         */
        private String signature;
        /**
         * Kept beside SHA_TYPE, both as plain strings. This class uses neither one to compute
         * anything.
         */
        private String SHA_REQUEST_PHRASE;
        private String SHA_TYPE;
        private String publicKey;
        private String merchantId;
        private String reference;
        private String country;
        private String callbackUrl;
        /**
         * Primitive boolean, so an unset value reads as false.
         */
        private boolean sandbox;
        private String profile_id;
        /**
         * server_key, client_key, publishable_key and client_secret are held as plain strings
         * alongside the rest, with no separate handling.
         */
        private String server_key;
        private String client_key;
        private String merchant_email;
        private String publishable_key;
        private String client_secret;
        private String payment_url;
        public String getPaymentToken() { return paymentToken; }
        public void setPaymentToken(String paymentToken) { this.paymentToken = paymentToken; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getAccess_code() { return access_code; }
        public void setAccess_code(String access_code) { this.access_code = access_code; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getCommand() { return command; }
        public void setCommand(String command) { this.command = command; }
        public String getCurrency() { return currency; }
        public void setCurrency(String currency) { this.currency = currency; }
        public String getCustomer_email() { return customer_email; }
        public void setCustomer_email(String customer_email) { this.customer_email = customer_email; }
        public String getGateway_url() { return gateway_url; }
        public void setGateway_url(String gateway_url) { this.gateway_url = gateway_url; }
        public String getLanguage() { return language; }
        public void setLanguage(String language) { this.language = language; }
        public String getMerchant_identifier() { return merchant_identifier; }
        public void setMerchant_identifier(String merchant_identifier) { this.merchant_identifier = merchant_identifier; }
        public String getMerchant_reference() { return merchant_reference; }
        public void setMerchant_reference(String merchant_reference) { this.merchant_reference = merchant_reference; }
        public String getSignature() { return signature; }
        public void setSignature(String signature) { this.signature = signature; }
        public String getSHA_REQUEST_PHRASE() { return SHA_REQUEST_PHRASE; }
        public void setSHA_REQUEST_PHRASE(String SHA_REQUEST_PHRASE) { this.SHA_REQUEST_PHRASE = SHA_REQUEST_PHRASE; }
        public String getSHA_TYPE() { return SHA_TYPE; }
        public void setSHA_TYPE(String SHA_TYPE) { this.SHA_TYPE = SHA_TYPE; }
        public String getPublicKey() { return publicKey; }
        public void setPublicKey(String publicKey) { this.publicKey = publicKey; }
        public String getMerchantId() { return merchantId; }
        public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
        public String getReference() { return reference; }
        public void setReference(String reference) { this.reference = reference; }
        public String getCountry() { return country; }
        public void setCountry(String country) { this.country = country; }
        public String getCallbackUrl() { return callbackUrl; }
        public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
        public boolean isSandbox() { return sandbox; }
        public void setSandbox(boolean sandbox) { this.sandbox = sandbox; }
        public String getProfile_id() { return profile_id; }
        public void setProfile_id(String profile_id) { this.profile_id = profile_id; }
        public String getServer_key() { return server_key; }
        public void setServer_key(String server_key) { this.server_key = server_key; }
        public String getClient_key() { return client_key; }
        public void setClient_key(String client_key) { this.client_key = client_key; }
        public String getMerchant_email() { return merchant_email; }
        public void setMerchant_email(String merchant_email) { this.merchant_email = merchant_email; }
        public String getPublishable_key() { return publishable_key; }
        public void setPublishable_key(String publishable_key) { this.publishable_key = publishable_key; }
        public String getClient_secret() { return client_secret; }
        public void setClient_secret(String client_secret) { this.client_secret = client_secret; }
        public String getPayment_url() { return payment_url; }
        public void setPayment_url(String payment_url) { this.payment_url = payment_url; }
    }
}
