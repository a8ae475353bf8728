/*
 * Iterator base whose remove is final and always throws UnsupportedOperationException; subclasses
 * supply only hasNext and next.
 */
package android;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
