// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Play services auth): Google
// sign-in cannot be reached here; nobody is signed in and every sign-in ends as cancelled.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) { return new GoogleSignInClient(options); }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return null; }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Task.forException(new ApiException(ApiException.SIGN_IN_CANCELLED, "Sign-in cancelled"));
    }
}
