/*
 * Holds the fields of a card payment callback as strings, including status, response code, amount,
 * card and merchant data, and tokens. Each setter stores its value unchanged and each getter
 * returns it, with no parsing or validation, so unset fields stay null. No field depends on
 * another, so the accessors can be called in any order.
 */
package com.store.businessboomers.telbenor.comman.services.models;

public class payfortCallBackModel {


    /**
     * Field names use snake_case while the accessors use camelCase, so setResponseCode writes
     * response_code. Anything that maps fields by name sees the snake_case form.
     */
    private String status;
    private String card_holder_name;
    /**
     * card_number and expiry_date are kept exactly as set; no masking or format is applied here.
     */
    private String card_number;
    private String expiry_date;
    private String merchant_identifier;
    private String access_code;
    private String language;
    private String eci;
    private String fort_id;
    private String command;
    /**
     * response_code, response_message and status are stored independently; setting one does not
     * update the others.
     */
    private String response_code;
    private String response_message;
    private String merchant_reference;
    /**
     * amount is a String, so callers must convert it to a number themselves. This class does not
     * check that it is numeric or non-empty.
     */
    private String amount;
    private String customer_ip;
    private String currency;
    private String customer_email;
    private String payment_option;
    private String sdk_token;
    private String device_id;
    private String authorization_code;


    /**
     * Accessors do not follow field order. The amount, response code and card number setter and
     * getter pairs come first, then the remaining setters, then their getters.
     */
    public void setAmount(String value) {
        this.amount = value;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setResponseCode(String value) {
        this.response_code = value;
    }

    public String getResponseCode() {
        return this.response_code;
    }

    public void setCardNumber(String value) {
        this.card_number = value;
    }

    public String getCardNumber() {
        return this.card_number;
    }

    public void setCardHolderName(String value) {
        this.card_holder_name = value;
    }

    public void setDeviceId(String value) {
        this.device_id = value;
    }

    public void setMerchantIdentifier(String value) {
        this.merchant_identifier = value;
    }

    public void setPaymentOption(String value) {
        this.payment_option = value;
    }

    public void setExpiryDate(String value) {
        this.expiry_date = value;
    }

    public void setAccessCode(String value) {
        this.access_code = value;
    }

    public void setCustomerIp(String value) {
        this.customer_ip = value;
    }

    public void setEci(String value) {
        this.eci = value;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public void setFortId(String value) {
        this.fort_id = value;
    }

    public void setCommand(String value) {
        this.command = value;
    }

    public void setResponseMessage(String value) {
        this.response_message = value;
    }

    public void setSdkToken(String value) {
        this.sdk_token = value;
    }

    public void setAuthorizationCode(String value) {
        this.authorization_code = value;
    }

    public void setMerchantReference(String value) {
        this.merchant_reference = value;
    }

    public void setCustomerEmail(String value) {
        this.customer_email = value;
    }

    public void setCurrency(String value) {
        this.currency = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Each getter returns the stored reference directly and is null until its matching setter
     * runs.
     */
    public String getCardHolderName() {
        return this.card_holder_name;
    }

    public String getDeviceId() {
        return this.device_id;
    }

    public String getMerchantIdentifier() {
        return this.merchant_identifier;
    }

    public String getPaymentOption() {
        return this.payment_option;
    }

    public String getExpiryDate() {
        return this.expiry_date;
    }

    public String getAccessCode() {
        return this.access_code;
    }

    public String getCustomerIp() {
        return this.customer_ip;
    }

    public String getEci() {
        return this.eci;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getFortId() {
        return this.fort_id;
    }

    public String getCommand() {
        return this.command;
    }

    public String getResponseMessage() {
        return this.response_message;
    }

    public String getSdkToken() {
        return this.sdk_token;
    }

    public String getAuthorizationCode() {
        return this.authorization_code;
    }

    public String getMerchantReference() {
        return this.merchant_reference;
    }

    public String getCustomerEmail() {
        return this.customer_email;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getStatus() {
        return this.status;
    }
}
