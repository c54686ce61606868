/*
 * Carries two Strings, domain and channel, each null until its setter is called.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class RegisterIsPublishedBody implements Serializable {
    private String domain;
    private String channel;
    public String getDomain() { return domain; }
    public void setDomain(String domain) { this.domain = domain; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
}
