// Stand-in for the bug reporter com.hossam.bug_report (an outside service, not served here).
package com.hossam.bug_report;

public enum InvocationMethod { SHAKE, NONE }
