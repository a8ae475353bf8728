/*
 * Immutable collection holding exactly one non-null element. Membership, hashing, copying and
 * string form all use that single element.
 */
package android;

public final class SingletonSet extends ImmutableList {
    public final transient Object element;

    public SingletonSet(Object n) {
        // getClass() rejects a null element with NullPointerException, so element is never null
        // afterwards.
        n.getClass();
        this.element = n;
    }

    @Override
    public final boolean contains(Object o) {
        return this.element.equals(o);
    }

    @Override
    public final int copyIntoArray(int i, Object[] array) {
        // Writes the element at index i and returns i + 1, the next free slot. The caller must
        // supply an array with room at i.
        array[i] = this.element;
        return i + 1;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // The hash is the element's own hashCode, with no extra mixing.
        return this.element.hashCode();
    }

    @Override
    public final ImmutableListBase asList() {
        return ImmutableListBase.of(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        // The capacity reserves two characters for the brackets, so "a" becomes "[a]" without the
        // builder growing.
        StringBuilder sb = new StringBuilder(obj.length() + 2);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
