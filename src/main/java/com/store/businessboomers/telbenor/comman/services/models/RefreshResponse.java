/*
 * Pairs a String status with a Token_Model held in the field named response; both are null until
 * set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class RefreshResponse implements Serializable {
    private String status;
    private Token_Model response;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public Token_Model getResponse() { return response; }
    public void setResponse(Token_Model response) { this.response = response; }
}
