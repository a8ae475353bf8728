/*
 * Walks one of three read-only sources chosen by kind and never changes that source. Kind 0 reads
 * a ReadOnlyList by index, kind 1 reads an Object array by index, and any other kind wraps an
 * Iterator. For the first two, position is the next index to read. For the wrapped iterator,
 * position counts the elements still to skip, and those are consumed on the first hasNext or next
 * call. remove throws in every kind.
 */
package android;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayBackedIterator implements Iterator, IteratorMarker {
    public final int kind;
    public final Object source;
    /**
     * Holds the next index for kinds 0 and 1, and the pending skip count for the iterator kind,
     * which drops to zero once skipping is done.
     */
    public int position;

    // Iterates the holder's source, lazily skipping its first count elements.
    public ArrayBackedIterator(JsonArrayHolder jsonArrayHolder) {
        this.kind = 2;
        this.source = jsonArrayHolder.source.iterator();
        this.position = jsonArrayHolder.count;
    }

    @Override
    public final boolean hasNext() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (this.position < ((ReadOnlyList) this.source).size()) {
                    z = true;
                }
                return z;
            case 1:
                if (this.position < ((Object[]) this.source).length) {
                    z = true;
                }
                return z;
            default:
                Iterator it = (Iterator) this.source;
                // Skipping happens only once, because position falls to zero and later calls go
                // straight to the source. With count 2 over a, b, c, the first call consumes a and
                // b and reports true. If the source held only one element, it reports false.
                while (this.position > 0 && it.hasNext()) {
                    it.next();
                    this.position--;
                }
                return it.hasNext();
        }
    }

    @Override
    public final Object next() {
        Object obj3 = null;
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    obj3 = ((ReadOnlyList) this.source).get(this.position++);
                } else {
                    IteratorUtils.throwNoSuchElement();
                }
                return obj3;
            case 1:
                try {
                    return ((Object[]) this.source)[this.position++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoes the increment so position stays at the array length and repeated
                    // calls keep failing the same way.
                    this.position--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                Iterator it = (Iterator) this.source;
                while (this.position > 0 && it.hasNext()) {
                    it.next();
                    this.position--;
                }
                return it.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Leaves position at 0, so the indexed kinds start at the first element and the iterator kind
     * skips nothing. source must match kind, or the casts above throw ClassCastException.
     */
    public ArrayBackedIterator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }
}
