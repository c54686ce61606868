/*
 * Body of the update_cart_item call in ApiInterface; Gson sends the quantity as a JSON string, not
 * a number.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class UpdateCartQuantity implements Serializable {
    private String quantity;
    public UpdateCartQuantity() {}
    public UpdateCartQuantity(String quantity) { this.quantity = quantity; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
}
