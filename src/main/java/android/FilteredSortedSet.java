/*
 * A SortedSet view over another sorted set that shows only the elements the Matcher3 predicate
 * accepts. The comparator comes from the underlying set. headSet, subSet and tailSet wrap the same
 * range of the underlying set with the same predicate. first scans forward for a match, and last
 * walks backward by repeatedly cutting the set with headSet.
 */
package android;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredSet implements SortedSet {
    public FilteredSortedSet(Set unfiltered, Matcher3 matcher3) {
        super(unfiltered, matcher3);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) (Set) this.unfiltered).comparator();
    }

    @Override
    public final Object first() {
        Object obj;
        Matcher3 predicate = this.predicate;
        // These getClass calls act as null checks and throw NullPointerException before any
        // iteration.
        predicate.getClass();
        Set<Object> set = this.unfiltered;
        set.getClass();
        Iterator<Object> it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Runs when no element matches; the null assignment after it is reached only if
                // that call returns.
                Failures.throwNoSuchElement();
                obj = null;
                break;
            }
            Object next = it.next();
            if (predicate.apply(next)) {
                obj = next;
                break;
            }
        }
        return obj;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) (Set) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet<Object> sorted = (SortedSet) this.unfiltered;
        while (true) {
            // For {1, 2, 3} and a predicate accepting even numbers: 3 is rejected, headSet(3)
            // leaves {1, 2}, and 2 is returned. If nothing matches, last() on the emptied set
            // throws NoSuchElementException.
            Object last = sorted.last();
            if (predicate.apply(last)) {
                return last;
            }
            sorted = sorted.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) (Set) this.unfiltered).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) (Set) this.unfiltered).tailSet(obj), this.predicate);
    }
}
