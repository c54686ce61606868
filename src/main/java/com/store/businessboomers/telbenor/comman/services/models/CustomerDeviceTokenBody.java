/*
 * Request body carrying a single device token string, which is stored and returned as given.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CustomerDeviceTokenBody implements Serializable {
    private String token;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
