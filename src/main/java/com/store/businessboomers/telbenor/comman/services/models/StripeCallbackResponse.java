/*
 * Holds a payment result flag and an order number; isPayed is a boxed Boolean, so it can be null
 * as well as true or false, and unboxing a null throws.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class StripeCallbackResponse implements Serializable {
    private Boolean isPayed;
    private String orderNumber;
    public Boolean getIsPayed() { return isPayed; }
    public void setIsPayed(Boolean isPayed) { this.isPayed = isPayed; }
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
}
