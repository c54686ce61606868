// Stand-in for com.google.android.gms.auth.api.credentials.Credentials (Google Play services auth).
package com.google.android.gms.auth.api.credentials;

import android.content.Context;

public final class Credentials {
    private Credentials() {}

    public static CredentialsClient getClient(Context context) { return new CredentialsClient(); }
}
