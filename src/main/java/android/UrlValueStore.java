package android;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide map of string values keyed by a playback URL or header text (TaskRunnable2 kind 15
 * records the title of each URL it starts and marks the headers it applied). A later put for the
 * same key replaces the value. Null keys are ignored.
 */
public final class UrlValueStore {
    private static final UrlValueStore INSTANCE = new UrlValueStore();

    private final Map<String, String> values = new HashMap<>();

    private UrlValueStore() {
    }

    public static UrlValueStore getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, String value) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }
}
