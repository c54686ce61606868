/*
 * Wraps a single String, host_name, that is null until set.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class SendLocals implements Serializable {
    private String host_name;
    public String getHost_name() { return host_name; }
    public void setHost_name(String host_name) { this.host_name = host_name; }
}
