/*
 * Fixed-size List of Integers backed by the slice [start, end) of an int array. Reads and set() go
 * straight to the shared array, so writes show through to the array and to every view on it.
 * subList returns another view on the same array rather than a copy, except for empty ranges.
 */
package android;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    /**
     * Exclusive bound; size() is end - start.
     */
    public final int end;
    public final int start;

    public IntArrayView(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    /**
     * The search covers only the slice, not the whole array.
     */
    public final boolean contains(Object obj) {
        return (obj instanceof Integer) && ColorUtil.indexOfInRange(this.array, ((Integer) obj).intValue(), this.start, this.end) != -1;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            // Other lists fall back to AbstractList's element-by-element comparison.
            return super.equals(obj);
        }
        IntArrayView other = (IntArrayView) obj;
        int size = size();
        if (other.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Elements are compared by offset from each view's own start, so views over different
            // arrays are equal when their contents match.
            if (this.array[this.start + i] != other.array[other.start + i]) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int i) {
        MiscUtils.checkElementIndex(i, size());
        return Integer.valueOf(this.array[this.start + i]);
    }

    /**
     * Uses the List.hashCode formula, because Integer's hash is its value. For example, [1, 2]
     * gives 31*(31*1+1)+2 = 994, matching any equal List.
     */
    public final int hashCode() {
        int hash = 1;
        for (int i = this.start; i < this.end; i++) {
            hash = (hash * 31) + this.array[i];
        }
        return hash;
    }

    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int indexOfInRange = ColorUtil.indexOfInRange(this.array, ((Integer) obj).intValue(), this.start, this.end);
            if (indexOfInRange >= 0) {
                // Converts an array index to a view index: with start 2, a match at array index 5
                // returns 3.
                return indexOfInRange - this.start;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        // Reports non-empty unconditionally; an empty subList comes back as
        // Collections.EMPTY_LIST, not as an IntArrayView.
        return false;
    }

    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            // Scans backward from end-1 down to start and returns -1 when nothing matches.
            int i = this.end - 1;
            while (true) {
                if (i >= this.start) {
                    if (this.array[i] == intValue) {
                        break;
                    }
                    i--;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i >= 0) {
                return i - this.start;
            }
        }
        return -1;
    }

    public final Object set(int i, Object obj) {
        Integer num = (Integer) obj;
        MiscUtils.checkElementIndex(i, size());
        int[] array = this.array;
        int start = this.start;
        int previous = array[start + i];
        // Throws NullPointerException on a null element after the index check and before the array
        // is written.
        num.getClass();
        array[start + i] = num.intValue();
        return Integer.valueOf(previous);
    }

    public final int size() {
        return this.end - this.start;
    }

    public final List subList(int from, int to) {
        MiscUtils.checkIndexRange(from, to, size());
        // The shared empty list is immutable, unlike the slice views.
        if (from == to) {
            return Collections.EMPTY_LIST;
        }
        int[] array = this.array;
        int start = this.start;
        return new IntArrayView(start + from, start + to, array);
    }

    public final String toString() {
        // Sized at about 5 chars per element; the first element is written bare, and each later
        // one follows ", ".
        StringBuilder stringBuilder = new StringBuilder(size() * 5);
        stringBuilder.append('[').append(this.array[this.start]);
        int i = this.start;
        while (true) {
            i++;
            if (i >= this.end) {
                break;
            }
            stringBuilder.append(", ").append(this.array[i]);
        }
        return stringBuilder.append(']').toString();
    }
}
