/*
 * Carries two strings, resultIndicator and sessionVersion, through setters and getters with no
 * checks; both are null until set, and neither is derived from the other.
 */
package com.store.businessboomers.telbenor.comman.services.models;

import java.io.Serializable;

public class MpgsRequest implements Serializable {
    private String resultIndicator;
    private String sessionVersion;
    public String getResultIndicator() { return resultIndicator; }
    public void setResultIndicator(String resultIndicator) { this.resultIndicator = resultIndicator; }
    public String getSessionVersion() { return sessionVersion; }
    public void setSessionVersion(String sessionVersion) { this.sessionVersion = sessionVersion; }
}
