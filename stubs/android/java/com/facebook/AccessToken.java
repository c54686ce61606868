// Stand-in for com.facebook.AccessToken (Facebook Android SDK): nobody is ever signed in here.
package com.facebook;

public final class AccessToken {
    private final String token, applicationId;

    public AccessToken(String token, String applicationId) { this.token = token; this.applicationId = applicationId; }

    public static AccessToken getCurrentAccessToken() { return null; }

    public String getToken() { return token; }

    public String getApplicationId() { return applicationId; }
}
