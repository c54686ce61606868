// Stand-in for the bug reporter com.hossam.bug_report (an outside service, not served here): the reports cannot be sent, so
// each one is appended to files/bug_reports.txt of the app.
package com.hossam.bug_report.reporting;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public final class ClientEventReporter {
    private static ClientEventReporter instance;
    private final File file;

    private ClientEventReporter(Context context) { file = new File(context.getApplicationContext().getFilesDir(), "bug_reports.txt"); }

    public static synchronized ClientEventReporter getInstance(Context context) {
        if (instance == null) instance = new ClientEventReporter(context);
        return instance;
    }

    public synchronized void reportClientEvent(Context context, String event, String variant, String userId, String firstInstalled) {
        try (FileWriter w = new FileWriter(file, true)) {
            w.write("---- " + new Date() + " user=" + userId + " installed=" + firstInstalled + variant + event + "\n");
        } catch (IOException e) {
            android.util.Log.e("BugReport", "cannot keep report", e);
        }
    }

    public File getReportFile() { return file; }
}
