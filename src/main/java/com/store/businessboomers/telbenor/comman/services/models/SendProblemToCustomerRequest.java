/*
 * Carries five String fields: name, phone, email, type and message. They can be filled either
 * through the five-argument constructor or through setters after using the empty constructor.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class SendProblemToCustomerRequest implements Serializable {
    private String name;
    private String phone;
    private String email;
    private String type;
    private String message;
    /**
     * This is declared explicitly because declaring the five-argument constructor removes Java's
     * implicit no-argument one.
     */
    public SendProblemToCustomerRequest() {}
    /**
     * Arguments are assigned in the order name, phone, email, type, message. All five are Strings,
     * so swapping two at a call site still compiles.
     */
    public SendProblemToCustomerRequest(String name, String phone, String email, String type, String message) { this.name = name; this.phone = phone; this.email = email; this.type = type; this.message = message; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
