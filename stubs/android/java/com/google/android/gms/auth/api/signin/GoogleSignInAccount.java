// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play services auth).
package com.google.android.gms.auth.api.signin;

/**
 * Unlike the library's class, this stub has a public constructor and only these three values.
 */
public class GoogleSignInAccount {
    private final String email, displayName, idToken;

    public GoogleSignInAccount(String email, String displayName, String idToken) {
        this.email = email; this.displayName = displayName; this.idToken = idToken;
    }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }

    public String getIdToken() { return idToken; }
}
