// Stand-in for com.google.android.gms.common.api.ApiException (Google Play services base).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public static final int SIGN_IN_REQUIRED = 4, DEVELOPER_ERROR = 10, SIGN_IN_CANCELLED = 12501;
    private final int statusCode;

    /**
     * The library builds this from a Status object, but this stub takes the code and message
     * directly and formats the message the same way.
     */
    public ApiException(int statusCode, String message) { super(statusCode + ": " + message); this.statusCode = statusCode; }

    public int getStatusCode() { return statusCode; }
}
