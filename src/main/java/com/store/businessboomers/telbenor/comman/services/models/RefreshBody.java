/*
 * Holds two Strings, host_name and refresh_token. Their accessor names keep the underscores, as in
 * getHost_name().
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class RefreshBody implements Serializable {
    private String host_name;
    private String refresh_token;
    public String getHost_name() { return host_name; }
    public void setHost_name(String host_name) { this.host_name = host_name; }
    public String getRefresh_token() { return refresh_token; }
    public void setRefresh_token(String refresh_token) { this.refresh_token = refresh_token; }
}
