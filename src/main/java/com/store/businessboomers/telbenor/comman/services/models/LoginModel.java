/*
 * Holds a user's identifiers, token and profile fields as plain properties, with no validation and
 * no derived values.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class LoginModel implements Serializable {
    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a stored 0;
     * customerId behaves the same way.
     */
    private int shopUserId;
    private int customerId;
    private String token;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    /**
     * No format is enforced here; whatever string the caller stores is returned unchanged.
     */
    private String image;
    public int getShopUserId() { return shopUserId; }
    public void setShopUserId(int shopUserId) { this.shopUserId = shopUserId; }
    public int getCustomerId() { return customerId; }
    public void setCustomerId(int customerId) { this.customerId = customerId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
