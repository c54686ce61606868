/*
 * Carries ten String fields from a payment result: the acquirer's message and RRN, the cart id,
 * the customer email, a response code, message and status, a token, a transaction reference and a
 * signature. The class only stores what its setters receive and computes nothing from the values.
 * A fresh instance has every field null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class PaytabsV2Post implements Serializable {
    private String acquirerMessage;
    private String acquirerRRN;
    private String cartId;
    private String customerEmail;
    /**
     * The three resp fields are separate Strings, and nothing links them, so setting the status
     * leaves the code and message as they were.
     */
    private String respCode;
    private String respMessage;
    private String respStatus;
    private String token;
    private String tranRef;
    /**
     * The signature is stored like any other field; nothing here compares it with the other nine
     * values.
     */
    private String signature;
    public String getAcquirerMessage() { return acquirerMessage; }
    public void setAcquirerMessage(String acquirerMessage) { this.acquirerMessage = acquirerMessage; }
    public String getAcquirerRRN() { return acquirerRRN; }
    public void setAcquirerRRN(String acquirerRRN) { this.acquirerRRN = acquirerRRN; }
    public String getCartId() { return cartId; }
    public void setCartId(String cartId) { this.cartId = cartId; }
    public String getCustomerEmail() { return customerEmail; }
    public void setCustomerEmail(String customerEmail) { this.customerEmail = customerEmail; }
    public String getRespCode() { return respCode; }
    public void setRespCode(String respCode) { this.respCode = respCode; }
    public String getRespMessage() { return respMessage; }
    public void setRespMessage(String respMessage) { this.respMessage = respMessage; }
    public String getRespStatus() { return respStatus; }
    public void setRespStatus(String respStatus) { this.respStatus = respStatus; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getTranRef() { return tranRef; }
    public void setTranRef(String tranRef) { this.tranRef = tranRef; }
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }
}
