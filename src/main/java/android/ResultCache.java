/*
 * Process-wide string cache keyed by URL, where each entry expires after a time-to-live. put
 * stores a value with the current time and its ttl; get returns it only while it is still fresh
 * and removes it otherwise. remove deletes by the key normalizeKey builds, while put and get use
 * the URL exactly as given. All map access is guarded by cacheLock.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.HashMap;

public abstract class ResultCache {

    /**
     * Single monitor for every read and write of cache, since HashMap itself is not synchronized.
     */
    public static final Object cacheLock = new Object();
    /**
     * Raw HashMap from String keys to CacheEntry values.
     */
    public static final HashMap cache = new HashMap();

    public static void remove(String url) {
        int x2 = JniBridge.x2(-899851096);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.report();
                        return;
                    }
                    FallbackHandler.handleSevere();
                    return;
                }
                ErrorReporter.reportSevere();
                return;
            }
            FallbackHandler.handle();
            return;
        }
        // A null key, from a null or blank URL or a failed native check, makes remove do nothing.
        String key = normalizeKey(url);
        if (JniBridge.jo(key, -859839902, 681465215, -729576851) == null) return;

        synchronized (cacheLock) {
            cache.remove(key);
        }
    }

    /**
     * Trims the URL and builds the key with TextFormatter.concat; returns null for null or blank
     * input or for a non-zero native code.
     */
    public static String normalizeKey(String url) {
        int x = JniBridge.x(1378597863);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.report();
                        return null;
                    }
                    FallbackHandler.handleSevere();
                    return null;
                }
                ErrorReporter.reportSevere();
                return null;
            }
            FallbackHandler.handle();
            return null;
        }
        if (JniBridge.jo(url, -2122515824, -669802572, 1775065172) == null) {
            return null;
        }
        String trimmed = url.trim();
        if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, 991715963, -170513568, -26708885) != 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        return TextFormatter.concat(new int[]{43732, 5023, 55362}, 1475242736, builder, trimmed);
    }

    public static void put(long ttlSeconds, String url, String value) {
        // Nothing is stored for a null or empty url or value, or for a ttl not above the
        // ConstEncrypt-derived bound; any existing entry under that url then stays in place.
        if (JniBridge.jo(url, -612336311, -1342997502, 1154563131) == null
                || JniBridge.ji(url.isEmpty() ? 1 : 0, -878302264, -2136907287, 2074441553) != 0
                || ttlSeconds <= ConstEncrypt.b(253044284055649939L, 6391382312750564323L)
                || JniBridge.jo(value, -394154240, 679840211, -257549405) == null
                || JniBridge.ji(value.isEmpty() ? 1 : 0, -12300711, -623894117, 355881650) != 0) {
            return;
        }

        synchronized (cacheLock) {
            // An existing entry for the same url is replaced, which restarts its timer.
            cache.put(url, new CacheEntry(value, System.currentTimeMillis(), ttlSeconds));
        }
    }

    public static String get(String url) {
        if (JniBridge.jo(url, 493041750, -1914652989, -1608403995) == null
                || JniBridge.ji(url.isEmpty() ? 1 : 0, 583929392, -1853965391, -2095937295) != 0) {
            return null;
        }
        // The current time is read before taking the lock.
        long now = System.currentTimeMillis();
        CacheEntry entry;

        synchronized (cacheLock) {
            Object obj = cache.get(url);
            if (JniBridge.jo(obj, 1683374036, -1082733687, -343750355) == null) {
                return null;
            }
            entry = (CacheEntry) obj;
            // Stale entries are dropped lazily on read rather than by a sweep. Example: createdAt
            // 1000, ttl 500, now 1500 gives 500 >= 500, so the entry is removed and null returned.
            if (entry.ttl <= ConstEncrypt.b(2429213227301342133L, 8828870260419999429L) || now - entry.createdAt >= entry.ttl) {
                cache.remove(url);
                return null;
            }
        }

        // The value is read outside the lock from the local reference; no CacheEntry field is
        // changed here.
        return entry.value;
    }
}
