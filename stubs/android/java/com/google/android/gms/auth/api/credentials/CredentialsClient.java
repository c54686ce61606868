// Stand-in for com.google.android.gms.auth.api.credentials.CredentialsClient (Google Play services auth):
// Play services are not here, so no credential is saved and a request fails as "sign-in required"
// (not resolvable), which the callers treat as "nothing saved".
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class CredentialsClient {
    CredentialsClient() {}

    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        return Task.forException(new ApiException(ApiException.SIGN_IN_REQUIRED, "No saved credentials"));
    }
}
