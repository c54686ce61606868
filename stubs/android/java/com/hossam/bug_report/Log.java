// Stand-in for the bug reporter com.hossam.bug_report (an outside service, not served here): log lines go to the platform log.
package com.hossam.bug_report;

public final class Log {
    private static final String TAG = "BugReport";

    private Log() {}

    public static void e(String message) { android.util.Log.e(TAG, String.valueOf(message)); }
}
