package android;

import java.util.function.BiFunction;

/**
 * Counts one more occurrence of a key in a map (TreeMap.compute): absent becomes 1.
 */
public final class EntryUpdater implements BiFunction<Object, Object, Object> {
    @Override
    public Object apply(Object key, Object count) {
        return count == null ? 1 : (Integer) count + 1;
    }
}
