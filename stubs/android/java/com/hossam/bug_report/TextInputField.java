// Stand-in for the bug reporter com.hossam.bug_report (an outside service, not served here).
package com.hossam.bug_report;

public class TextInputField extends InputField {
    private boolean multiline;

    public TextInputField(String title) { super(title); }

    public void setMultiline(boolean multiline) { this.multiline = multiline; }

    public boolean isMultiline() { return multiline; }
}
