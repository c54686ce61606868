// Stand-in for Android Speech (net.gotev:speech), not served here: the same calls, done with the platform's
// SpeechRecognizer and TextToSpeech.
package net.gotev.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import net.gotev.speech.ui.SpeechProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Speech {
    private static Speech instance;
    private final Context context;
    private final String callingPackage;
    private SpeechRecognizer recognizer;
    private TextToSpeech tts;
    private boolean listening;

    private Speech(Context context, String callingPackage) { this.context = context.getApplicationContext(); this.callingPackage = callingPackage; }

    public static synchronized Speech init(Context context, String callingPackage) {
        if (instance == null) instance = new Speech(context, callingPackage);
        return instance;
    }

    public static synchronized Speech getInstance() {
        if (instance == null) throw new IllegalStateException("Speech recognition has not been initialized! call init method first!");
        return instance;
    }

    public boolean isListening() { return listening; }

    public void startListening(SpeechProgressView progressView, SpeechDelegate delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        if (listening) return;
        if (!SpeechRecognizer.isRecognitionAvailable(context)) throw new SpeechRecognitionNotAvailable();
        if (recognizer == null) recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        if (recognizer == null) throw new GoogleVoiceTypingDisabledException();
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override public void onReadyForSpeech(Bundle params) {}
            @Override public void onBeginningOfSpeech() { delegate.onStartOfSpeech(); }
            @Override public void onRmsChanged(float rmsdB) { delegate.onSpeechRmsChanged(rmsdB); if (progressView != null) progressView.onRmsChanged(rmsdB); }
            @Override public void onBufferReceived(byte[] buffer) {}
            @Override public void onEndOfSpeech() { if (progressView != null) progressView.onEndOfSpeech(); }
            @Override public void onError(int error) { stop(progressView); delegate.onSpeechResult(""); }
            @Override public void onResults(Bundle results) { stop(progressView); delegate.onSpeechResult(first(results)); }
            @Override public void onPartialResults(Bundle partial) { delegate.onSpeechPartialResults(all(partial)); }
            @Override public void onEvent(int eventType, Bundle params) {}
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        listening = true;
        if (progressView != null) progressView.onReadyForSpeech();
        // In this stub, listening ends only on a result, an error or stopListening; the library
        // also stops on its own after a spell of silence.
        recognizer.startListening(intent);
    }

    private void stop(SpeechProgressView progressView) {
        listening = false;
        if (progressView != null) progressView.onEndOfSpeech();
    }

    private static List<String> all(Bundle b) {
        ArrayList<String> r = b == null ? null : b.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return r == null ? Collections.<String>emptyList() : r;
    }

    private static String first(Bundle b) { List<String> r = all(b); return r.isEmpty() ? "" : r.get(0); }

    public void stopListening() {
        if (recognizer != null && listening) recognizer.stopListening();
        listening = false;
    }

    public void say(String message) {
        if (tts == null) {
            tts = new TextToSpeech(context, status -> { if (status == TextToSpeech.SUCCESS) speak(message); });
        } else speak(message);
    }

    private void speak(String message) { tts.speak(message, TextToSpeech.QUEUE_ADD, null, "speech-" + System.nanoTime()); }

    public void stopTextToSpeech() { if (tts != null) tts.stop(); }

    public synchronized void shutdown() {
        if (recognizer != null) recognizer.destroy();
        if (tts != null) tts.shutdown();
        recognizer = null; tts = null; listening = false;
        instance = null;
    }
}
