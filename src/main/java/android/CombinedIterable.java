/*
 * Wraps a source object and a mapping function as a Sequence, and records in kind which
 * constructor built it so that iterator() can return the matching iterator type.
 */
package android;

import java.util.Iterator;

public final class CombinedIterable implements Sequence {
    public final Object source;
    public final Function1 mapper;
    /**
     * Set to 0 for a CombinedIterable source, 1 for a SharedFlow and 2 for a Sequence; iterator()
     * treats every value other than 0 and 1 as 2.
     */
    public final int kind;

    public CombinedIterable(CombinedIterable src, ByteFormatter fn) {
        kind = 0;
        source = src;
        mapper = fn;
    }

    public CombinedIterable(Sequence src, Function1 fn) {
        kind = 2;
        // fn.getClass() throws NullPointerException for a null mapper, so a null fn fails here and
        // not later; the first constructor makes no such check.
        fn.getClass();
        source = src;
        mapper = fn;
    }

    public CombinedIterable(SharedFlow src, Function1 fn) {
        kind = 1;
        fn.getClass();
        source = src;
        mapper = fn;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                return new NestedIterator(this);
            }
            case 1: {
                return new FlowIterator(this);
            }
            default: {
                return new MappingIterator(this);
            }
        }
    }
}
