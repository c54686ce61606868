/*
 * Holds a user profile as five strings: first name, last name, email, phone number and image, each
 * null until its setter runs.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class GetProfileResponse implements Serializable {
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Phone number is text, so formatting such as spaces or a leading plus stays as given.
     */
    private String phoneNumber;
    private String image;
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
}
