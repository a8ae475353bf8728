/*
 * Walks a ReadOnlyList in both directions from a chosen start, keeping the cursor in the inherited
 * position field. add and set always throw, so the list cannot change through this iterator.
 */
package android;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ArrayBackedIterator implements ListIterator {
    public final ReadOnlyList list;

    /**
     * The superclass starts at 0. The requested start is then checked against the list size by
     * IndexChecks.checkPositionIndex before it replaces that position.
     */
    public ReadOnlyListIterator(ReadOnlyList readOnlyList, int i) {
        super(0, readOnlyList);
        this.list = readOnlyList;
        IndexChecks.checkPositionIndex(i, readOnlyList.size());
        this.position = i;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    /**
     * Moves the cursor back first, then reads that slot. From position 2 it returns get(1) and
     * leaves nextIndex() at 1. At position 0 it calls Failures.noSuchElement(), and null comes
     * back only if that call returns.
     */
    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return this.list.get(i);
        }
        Failures.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
