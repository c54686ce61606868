// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Play services auth).
package com.google.android.gms.auth.api.signin;

/**
 * This stub keeps only the account name, the email flag and the server client ID, and only the
 * account name can be read back.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false, null);
    private final String accountName, serverClientId;
    private final boolean email;

    GoogleSignInOptions(String accountName, boolean email, String serverClientId) {
        this.accountName = accountName; this.email = email; this.serverClientId = serverClientId;
    }

    public String getAccountName() { return accountName; }

    public static final class Builder {
        private String accountName, serverClientId;
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            accountName = options.accountName; email = options.email; serverClientId = options.serverClientId;
        }

        public Builder requestEmail() { email = true; return this; }

        public Builder requestIdToken(String serverClientId) { this.serverClientId = serverClientId; return this; }

        public Builder setAccountName(String accountName) { this.accountName = accountName; return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(accountName, email, serverClientId); }
    }
}
