package android;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {

    public final int kind;

    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        // kind decides how source is read. 0 is an Iterable, 2 a MaskFunction, 3 a ready iterator,
        // and any other value a String (kinds 1, 2 and String: src/left-out, nothing creates them).
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 3:
                // The same iterator is returned on every call, so a kind 3 sequence can be walked
                // only once.
                return (Iterator) source;
            default:
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
