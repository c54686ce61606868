// Stand-in for com.google.android.gms.auth.api.credentials.CredentialRequestResponse (Google Play services auth).
package com.google.android.gms.auth.api.credentials;

public class CredentialRequestResponse {
    private final Credential credential;

    public CredentialRequestResponse(Credential credential) { this.credential = credential; }

    public Credential getCredential() { return credential; }
}
