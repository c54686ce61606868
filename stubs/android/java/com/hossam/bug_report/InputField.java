// Stand-in for the bug reporter com.hossam.bug_report (an outside service, not served here): one field of the report form.
package com.hossam.bug_report;

public abstract class InputField {
    private final String title;

    protected InputField(String title) { this.title = title; }

    public String getTitle() { return title; }
}
