/*
 * Immutable key/value pair built on AbstractEntry with 0 passed to its constructor; getKey and
 * getValue return the stored fields unchanged.
 */
package android;

public final class MapEntry extends AbstractEntry {

    public final EntryKey key;
    public final Object value;

    public MapEntry(EntryKey key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
