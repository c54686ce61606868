/*
 * Carries only a status string from a cart-clearing call. The status is null until assigned.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class ClearCartID implements Serializable {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
