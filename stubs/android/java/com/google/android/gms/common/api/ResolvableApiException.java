// Stand-in for com.google.android.gms.common.api.ResolvableApiException (Google Play services base).
// The Play services stand-ins never raise it, since nothing here can resolve a request.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode, String message) { super(statusCode, message); }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("Google Play services are not available");
    }
}
