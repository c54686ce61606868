// Stand-in for Android Speech (net.gotev:speech), not served here.
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
    public GoogleVoiceTypingDisabledException() { super("Google voice typing must be enabled"); }
}
