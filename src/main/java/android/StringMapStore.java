/*
 * Process-wide string map guarded by a shared lock. copyValues returns a new HashMap filled while
 * that lock is held.
 */
package android;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StringMapStore {

    public static final Object lock = new Object();

    public static final HashMap values = new HashMap<>();

    public static HashMap copyValues() {
        HashMap hashMap = new HashMap<>();
        synchronized (lock) {
            try {
                // A failure while copying, such as a key or value that is not a String, is
                // swallowed, and the partial copy is returned.
                if (values.size() > 0) {
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        hashMap.put((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            } catch (Throwable th) {
                // Ignore
            }
        }
        return hashMap;
    }
}
