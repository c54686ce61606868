/*
 * Request body with a single password field, which is stored and returned exactly as given.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class CheckVisitorBody implements Serializable {
    private String password;
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
}
