package mellavel.com.github.backgroundservice;

/**
 * Told each time the scheduled alarm of a RunService fires.
 */
public interface ReceiverCallback {
    void onReceived();
}
