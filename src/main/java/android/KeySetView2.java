/*
 * Provides a key-set view over a multimap whose map values are collections. Reads go straight to
 * the map or its key set. Removals clear the removed value collection and subtract its size from
 * the multimap's shared totalSize. Iteration walks the map's entries through CollectionIterator,
 * and clear relies on that iterator's remove.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class KeySetView2 extends AbstractSetBase {
    public final Map map;
    public final MultimapRoot multimap;

    public KeySetView2(MultimapRoot multimap, Map map) {
        super();
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Drains every value through the iterator so the multimap's total size stays in sync
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use the map's key set, so this view matches any set holding the
        // same keys.
        return obj == this || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        // The size is read before clear empties the collection. For example, removing a key that
        // holds 3 values lowers totalSize by 3 and returns true, while an absent key, or one whose
        // collection is empty, returns false.
        Collection collection = (Collection) this.map.remove(obj);
        int size = 0;
        if (collection != null) {
            size = collection.size();
            collection.clear();
            this.multimap.totalSize -= size;
        }
        return size > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
