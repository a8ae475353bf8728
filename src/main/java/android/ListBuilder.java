/*
 * Turns the elements gathered by BaseCollector into an immutable collection, choosing an empty,
 * single-element or array-backed result from the element count.
 */
package android;

import java.util.Objects;

// 列表构建器
public final class ListBuilder extends BaseCollector {

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    public final ImmutableList build() {
        int count = this.size;
        // Count 0 gives ImmutableSet.EMPTY, 1 gives a SingletonSet, and 2 or more go through
        // ImmutableList.fromArray, after which size is taken from the built list and forceCopy is
        // set on the builder.
        if (count != 0) {
            Object[] elements = this.contents;
            if (count != 1) {
                ImmutableList list = ImmutableList.fromArray(count, elements);
                this.size = list.size();
                this.forceCopy = true;
                return list;
            }
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonSet(element);
        }
        return ImmutableSet.EMPTY;
    }

    @Override
    public final Collector add(Object element) {
        // element.getClass() throws NullPointerException for a null element, so nulls are rejected
        // before addElement runs.
        element.getClass();
        addElement(element);
        return this;
    }
}
