/*
 * Bundles the fields of a social sign-in: an access token, an email, first and last names, an
 * identifier and a login-type string, each set and read through plain accessors. Every field is a
 * String that stays null until set, and nothing here checks or combines them.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class SocailLoginModel implements Serializable {
    private String accessToken;
    private String email;
    private String firstName;
    private String lastName;
    private String identifier;
    /**
     * Free-form text; the class offers no fixed set of allowed values.
     */
    private String loginType;
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getIdentifier() { return identifier; }
    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public String getLoginType() { return loginType; }
    public void setLoginType(String loginType) { this.loginType = loginType; }
}
