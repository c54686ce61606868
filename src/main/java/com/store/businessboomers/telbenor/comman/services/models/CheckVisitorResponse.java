/*
 * Reply to the visitor password check: a status string and a readable message, both null until
 * set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CheckVisitorResponse implements Serializable {
    private String status;
    private String message;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
