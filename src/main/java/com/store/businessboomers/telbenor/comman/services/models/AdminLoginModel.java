/*
 * Serializable holder for host name, user name, password and channel strings, with a getter and
 * setter for each. No constructor is declared, so all four start as null.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class AdminLoginModel implements Serializable {
    private String hostName;
    private String username;
    private String password;
    private String channel;
    public String getHostName() { return hostName; }
    public void setHostName(String hostName) { this.hostName = hostName; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
}
