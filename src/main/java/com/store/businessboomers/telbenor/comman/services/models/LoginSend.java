/*
 * Bundles a username, a password and a fireBase string; setters store values as given, and getters
 * return them unchanged, or null when unset.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class LoginSend implements Serializable {
    private String username;
    private String password;
    private String fireBase;
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getFireBase() { return fireBase; }
    public void setFireBase(String fireBase) { this.fireBase = fireBase; }
}
