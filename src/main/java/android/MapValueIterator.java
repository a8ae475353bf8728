/*
 * Iterator wrapper that turns each element into the value of its Map.Entry. Any non-entry element
 * throws ClassCastException.
 */
package android;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends IteratorWrapper {
    @Override
    public final Object transform(Object from) {
        return ((Map.Entry) from).getValue();
    }

    public MapValueIterator(Iterator iterator) {
        super(iterator);
    }
}
