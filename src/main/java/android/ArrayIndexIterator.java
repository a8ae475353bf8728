/*
 * Read-only, two-way list iterator over positions 0 to size-1, where subclasses supply each
 * element through elementAt and this class only moves the cursor. next reads at the cursor and
 * then advances it, while previous steps back first and then reads, so next followed by previous
 * returns the same element. add and set always throw UnsupportedOperationException.
 */
package android;

import java.util.ListIterator;

public abstract class ArrayIndexIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int index;

    public ArrayIndexIterator(int size, int index) {
        MiscUtils.checkIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public abstract Object elementAt(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(index++);
        } else {
            Failures.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--index);
        } else {
            Failures.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // At the start of the range this returns -1, as ListIterator requires.
        return index - 1;
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
