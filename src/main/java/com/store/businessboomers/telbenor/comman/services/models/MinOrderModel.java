/*
 * Holds a minimum order amount as a double next to a separate currency string; nothing here
 * converts or rounds the amount.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class MinOrderModel implements Serializable {
    private String currency;
    private double min_order;
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public double getMin_order() { return min_order; }
    public void setMin_order(double min_order) { this.min_order = min_order; }
}
