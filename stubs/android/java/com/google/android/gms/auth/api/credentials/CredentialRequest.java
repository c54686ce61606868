// Stand-in for com.google.android.gms.auth.api.credentials.CredentialRequest (Google Play services auth).
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequest {
    private final boolean passwordLoginSupported;
    private final String[] accountTypes;

    private CredentialRequest(Builder b) { passwordLoginSupported = b.passwordLoginSupported; accountTypes = b.accountTypes; }

    public boolean isPasswordLoginSupported() { return passwordLoginSupported; }

    public String[] getAccountTypes() { return accountTypes; }

    public static final class Builder {
        boolean passwordLoginSupported;
        String[] accountTypes = new String[0];

        public Builder setPasswordLoginSupported(boolean supported) { passwordLoginSupported = supported; return this; }

        public Builder setAccountTypes(String... types) { accountTypes = types; return this; }

        /**
         * The library's build() throws IllegalStateException when password login is off and no
         * account types are given, but this stub builds such a request anyway.
         */
        public CredentialRequest build() { return new CredentialRequest(this); }
    }
}
