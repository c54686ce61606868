/*
 * Carries a payment status and an order number as plain strings with no validation, both null
 * until set; it has the same two-field shape as MpgsResponse, but its status property has a
 * different name.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class OrderPaymentStatus implements Serializable {
    private String paymentStatus;
    private String orderNumber;
    public String getPaymentStatus() { return paymentStatus; }
    public void setPaymentStatus(String paymentStatus) { this.paymentStatus = paymentStatus; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
}
