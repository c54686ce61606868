/*
 * Result of a coupon check, made up of status and message strings plus a discount.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CouponResponse implements Serializable {
    private String status;
    private String message;
    /**
     * The discount is a primitive int, so a missing discount reads as 0. Nothing here fixes
     * whether it is an amount or a percentage.
     */
    private int discount;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public int getDiscount() { return discount; }
    public void setDiscount(int discount) { this.discount = discount; }
}
