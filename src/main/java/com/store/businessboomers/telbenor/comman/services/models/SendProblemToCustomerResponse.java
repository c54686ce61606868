/*
 * Holds a String status and a String response, both null on a fresh instance.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class SendProblemToCustomerResponse implements Serializable {
    private String status;
    private String response;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getResponse() { return response; }
    public void setResponse(String response) { this.response = response; }
}
