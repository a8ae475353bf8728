/*
 * Shared empty sequence: iteration yields nothing, and get returns the same instance for any
 * index, including negative ones, without throwing.
 */
package android;

import java.util.Iterator;

public final class EmptyIterable implements ElementSequence, Indexed {

    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return NoElementIterator.INSTANCE;
    }

    @Override
    public final ElementSequence get(int index) {
        return INSTANCE;
    }
}
