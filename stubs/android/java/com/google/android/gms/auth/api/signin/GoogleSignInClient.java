// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Play services auth).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    /** Action of the sign-in intent; nothing here answers it, so its result comes back cancelled. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) { this.options = options; }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("accountName", options == null ? null : options.getAccountName());
    }

    public Task<Void> signOut() { return Task.forResult(null); }
}
