/*
 * Holds six payment settings: a public key, a merchant id, a country, a callback URL, a reference
 * and a sandbox flag, all stored exactly as set. PayfortLocalModel.ConfigurationsBean declares the
 * same six fields with the same types, so values map across field for field, though nothing here
 * does the copying.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class OpayLocalModel implements Serializable {
    private String publicKey;
    private String merchantId;
    private String country;
    private String callbackUrl;
    private String reference;
    private boolean sandbox;
    public String getPublicKey() { return publicKey; }
    public void setPublicKey(String publicKey) { this.publicKey = publicKey; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getCallbackUrl() { return callbackUrl; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
    public String getReference() { return reference; }
    public void setReference(String reference) { this.reference = reference; }
    public boolean isSandbox() { return sandbox; }
    public void setSandbox(boolean sandbox) { this.sandbox = sandbox; }
}
