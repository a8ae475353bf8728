/*
 * Wraps a ListIterator over a source list so that elements come out passed through a mapping
 * function, and forbids changes. kind selects the mapper: 0 casts source to MapperA, and any other
 * value casts it to MapperB. Position queries go straight to the wrapped iterator. previous routes
 * the raw element through mapValue.
 */
package android;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends IteratorWrapper implements ListIterator {
    public final AbstractList source;
    public final int kind;

    public MappingListIterator(AbstractList parent, ListIterator iterator, int kind) {
        super(iterator);
        this.kind = kind;
        this.source = parent;
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator)this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator)this.iterator).nextIndex();
    }

    @Override
    public final void add(Object element) {
        // add and set always throw, so the mapped view cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object previous() {
        return this.mapValue(((ListIterator)this.iterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator)this.iterator).previousIndex();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object mapValue(Object value) {
        // kind must agree with the runtime type of source; a MapperB source with kind 0, for
        // example, throws ClassCastException on the first mapped element.
        switch(this.kind) {
            case 0:
                return ((MapperA)this.source).function.apply(value);
            default:
                return ((MapperB)this.source).function.apply(value);
        }
    }
}
