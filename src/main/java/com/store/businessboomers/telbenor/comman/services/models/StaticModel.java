/*
 * Stores five text values (a name, a header image reference, a host name, a user name and a
 * password), each behind a plain getter and setter. None is validated or linked to another, and
 * each is null until set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class StaticModel implements Serializable {
    private String name;
    private String headerImage;
    /**
     * Held as given, with no format check.
     */
    private String hostname;
    private String username;
    private String password;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHeaderImage() { return headerImage; }
    public void setHeaderImage(String headerImage) { this.headerImage = headerImage; }
    public String getHostname() { return hostname; }
    public void setHostname(String hostname) { this.hostname = hostname; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
}
