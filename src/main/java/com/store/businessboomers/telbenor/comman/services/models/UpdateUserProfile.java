/*
 * Wraps one firstName string; with Gson's defaults it maps to and from a firstName JSON key.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class UpdateUserProfile implements Serializable {
    private String firstName;
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
}
