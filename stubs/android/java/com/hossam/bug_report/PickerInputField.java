// Stand-in for the bug reporter com.hossam.bug_report (an outside service, not served here).
package com.hossam.bug_report;

import java.util.ArrayList;
import java.util.List;

public class PickerInputField extends InputField {
    private final List<String> options = new ArrayList<>();

    public PickerInputField(String title) { super(title); }

    public void addOption(String option) { options.add(option); }

    public List<String> getOptions() { return options; }
}
