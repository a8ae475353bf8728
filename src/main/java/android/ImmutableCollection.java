/*
 * Base for read-only collections in which every mutating method throws
 * UnsupportedOperationException, while subclasses supply contains, isPartialView and
 * unmodifiableIterator. Array conversion and asImmutableList rest on copyInto, which walks that
 * iterator. A subclass can skip that walk by exposing a backing array through internalArray
 * together with its start and end bounds.
 */
package android;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from slot i onward and returns the next free slot, so the array must have
     * room. For example, three elements written at i = 2 fill slots 2 to 4 and return 5.
     */
    public int copyInto(int i, Object[] objArr) {
        Iterator it = unmodifiableIterator();
        while (it.hasNext()) {
            objArr[i] = it.next();
            i++;
        }
        return i;
    }

    /**
     * Null means there is no backing array, so toArray falls back to copyInto. A subclass
     * returning an array must also override the two bound methods, which throw here.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    public ImmutableList asImmutableList() {
        if (isEmpty()) {
            ImmutableListFactory immutableListFactory = ImmutableList.factory;
            // An empty collection maps to the shared empty list without building an array.
            return EmptyImmutableList.instance;
        }
        Object[] array = toArray(EMPTY_ARRAY);
        ImmutableListFactory immutableListFactory2 = ImmutableList.factory;
        return ImmutableList.fromArray(array.length, array);
    }

    public abstract boolean isPartialView();

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 combines Spliterator.IMMUTABLE, NONNULL and ORDERED (1024 + 256 + 16).
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Throws NullPointerException on a null array before any other work.
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            // Shrinking to length zero first means the copy below keeps only the runtime element
            // type, giving a fresh null-filled array of exactly size slots.
            if (objArr.length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else {
            if (objArr.length > size) {
                // Puts null right after the last element. For example, size 2 copied into an array
                // of length 5 gives a, b, null, then the old entries.
                objArr[size] = null;
            }
        }
        copyInto(0, objArr);
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public abstract UnmodifiableIterator unmodifiableIterator();
}
