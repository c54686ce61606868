/*
 * Holds one optional note string that forms the body of an order cancellation request.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CancelOrderRequest implements Serializable {
    private String note;
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
}
