/*
 * Gives a set cheaper bulk removal. Against a larger set it scans its own elements; otherwise it
 * removes the argument's elements one by one. Counted collections are turned into their set view
 * first.
 */
package android;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetBase extends AbstractSet {
    @Override
    public boolean removeAll(Collection collection) {
        // Dereferencing the argument makes a null collection throw NullPointerException before
        // anything is removed.
        collection.getClass();
        if (collection instanceof AbstractCountedCollection) {
            collection = ((CollectionView) ((AbstractCountedCollection) collection)).toSet();
        }
        if (collection instanceof Set) {
            // Scanning our own elements only pays off when the argument set is larger, e.g. 3 own
            // elements tested against a set of 10.
            if (collection.size() > size()) {
                boolean changed = false;
                Iterator iterator = iterator();
                while (iterator.hasNext()) {
                    if (collection.contains(iterator.next())) {
                        iterator.remove();
                        changed = true;
                    }
                }
                return changed;
            }
        }
        boolean changed = false;
        for (Object obj : collection) {
            changed |= remove(obj);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        collection.getClass();
        return super.retainAll((Collection) collection);
    }
}
