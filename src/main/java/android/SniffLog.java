package android;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The web sniffer's log (WebLoadTask, PageLoadClient): the most recent lines, each with its tag,
 * kept for a debug screen to read, and written to logcat at debug level.
 */
public final class SniffLog {
    /** How many lines are kept; older lines are dropped first. */
    public static final int CAPACITY = 200;
    private static final SniffLog INSTANCE = new SniffLog();

    private final ArrayDeque<String> lines = new ArrayDeque<>();

    private SniffLog() {
    }

    public static SniffLog getInstance() {
        return INSTANCE;
    }

    /** Adds "tag: message" (a null message is written as "null"). */
    public void log(String message, String tag) {
        String line = tag + ": " + message;
        synchronized (lines) {
            if (lines.size() >= CAPACITY) {
                lines.removeFirst();
            }
            lines.addLast(line);
        }
        if (Log.isLoggable("SniffLog", Log.DEBUG)) {
            Log.d("SniffLog", line);
        }
    }

    /** The kept lines, oldest first. */
    public List<String> getLines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }

    public void clear() {
        synchronized (lines) {
            lines.clear();
        }
    }
}
