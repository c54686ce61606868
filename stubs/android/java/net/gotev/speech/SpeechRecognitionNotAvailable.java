// Stand-in for Android Speech (net.gotev:speech), not served here.
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {
    public SpeechRecognitionNotAvailable() { super("Speech recognition not available"); }
}
