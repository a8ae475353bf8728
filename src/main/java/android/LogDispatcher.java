package android;

/**
 * Log lines of the app's log dispatch; a LogListener receives each line (LogListenerStub is the
 * listener that drops them).
 */
public final class LogDispatcher {

    /** Receives one log line. */
    public interface LogListener {
        void onLog(String message);
    }
}
