/*
 * Holds the reply of the oauth/token call in ApiInterface; Gson, built with defaults in ApiClient,
 * fills each field from the JSON key of the same name, so the snake_case names are the wire
 * format.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class Token_Model implements Serializable {
    private String access_token;
    private String refresh_token;
    /**
     * Stays 0 when the reply has no expires_in key.
     */
    private int expires_in;
    private String token_type;
    public String getAccess_token() { return access_token; }
    public void setAccess_token(String access_token) { this.access_token = access_token; }
    public String getRefresh_token() { return refresh_token; }
    public void setRefresh_token(String refresh_token) { this.refresh_token = refresh_token; }
    public int getExpires_in() { return expires_in; }
    public void setExpires_in(int expires_in) { this.expires_in = expires_in; }
    public String getToken_type() { return token_type; }
    public void setToken_type(String token_type) { this.token_type = token_type; }
}
