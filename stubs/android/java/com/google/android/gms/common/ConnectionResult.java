// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services base).
package com.google.android.gms.common;

/**
 * Holds only the status codes 0 to 4; the ConnectionResult of Play services has further codes and
 * is also an object with instance methods.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SIGN_IN_REQUIRED = 4;
}
