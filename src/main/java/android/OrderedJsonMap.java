package android;

import java.util.LinkedHashMap;

/**
 * The map behind JSON objects: keeps members in insertion order. When built with
 * allowNullValues false, putting a null value is refused.
 */
public final class OrderedJsonMap<K, V> extends LinkedHashMap<K, V> {
    public final boolean allowNullValues;

    public OrderedJsonMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    public OrderedJsonMap() {
        this(false);
    }

    @Override
    public V put(K key, V value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        return super.put(key, value);
    }
}
