package android;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory text cache with a lifetime per entry, shared by the scripts (NativeCallback cases
 * 1, 2, 5, 6) and the signed requests of DeviceInfo2.
 */
public final class ExpiringCache {
    private static final int MAX_ENTRIES = 256;
    private static final ConcurrentHashMap<String, Entry> entries = new ConcurrentHashMap<>();

    private ExpiringCache() {
    }

    private static final class Entry {
        final String value;
        final long expiresAt;

        Entry(String value, long expiresAt) {
            this.value = value;
            this.expiresAt = expiresAt;
        }
    }

    /** Trimmed key; null becomes the empty key. */
    public static String normalizeKey(String key) {
        return key == null ? "" : key.trim();
    }

    /** The live value, or null when missing or expired (an expired entry is dropped). */
    public static String get(String key) {
        if (key == null) {
            return null;
        }
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() >= entry.expiresAt) {
            entries.remove(key, entry);
            return null;
        }
        return entry.value;
    }

    /** Keeps value for lifetimeMillis; when full, expired entries are swept first, then any one. */
    public static void put(long lifetimeMillis, String key, String value) {
        if (key == null || value == null) {
            return;
        }
        if (entries.size() >= MAX_ENTRIES) {
            long now = System.currentTimeMillis();
            entries.values().removeIf(e -> now >= e.expiresAt);
            Iterator<Map.Entry<String, Entry>> it = entries.entrySet().iterator();
            if (entries.size() >= MAX_ENTRIES && it.hasNext()) {
                it.next();
                it.remove();
            }
        }
        entries.put(key, new Entry(value, System.currentTimeMillis() + lifetimeMillis));
    }

    public static void remove(String key) {
        if (key != null) {
            entries.remove(normalizeKey(key));
        }
    }
}
