/*
 * Holds a status and an order number as plain strings, returned exactly as last set and null
 * before that.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class MpgsResponse implements Serializable {
    private String status;
    private String orderNumber;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
}
