// Stand-in for com.google.android.gms.auth.api.credentials.IdentityProviders (Google Play services auth).
package com.google.android.gms.auth.api.credentials;

public final class IdentityProviders {
    public static final String GOOGLE = "https://accounts.google.com";
    public static final String FACEBOOK = "https://www.facebook.com";

    private IdentityProviders() {}
}
