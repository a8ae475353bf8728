/*
 * A Set view over the keys of a MapBase: every query and change is passed on to that map, so the
 * set and the map always hold the same elements. EMPTY wraps MapBase.EMPTY_MAP, and the
 * no-argument constructor creates a fresh map.
 */
package android;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class SetView extends BaseSet implements Serializable {
    public static final SetView EMPTY = new SetView(MapBase.EMPTY_MAP);
    public final MapBase map;

    public SetView() {
        this(new MapBase());
    }

    public SetView(final MapBase map) {
        super(0);
        Objects.requireNonNull(map);
        this.map = map;
    }

    public final boolean add(final Object o) {
        return this.map.insert(o) >= 0;
    }

    /**
     * The map's assertMutable check runs before the inherited bulk add; removeAll and retainAll
     * below follow the same order.
     */
    public final boolean addAll(final Collection collection) {
        Objects.requireNonNull((Object)collection);
        this.map.assertMutable();
        return super.addAll(collection);
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(final Object o) {
        return this.map.containsKey(o);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        final MapBase map = this.map;
        Objects.requireNonNull(map);
        return (Iterator)new KeyIterator(map, 1);
    }

    public final int size() {
        return this.map.size;
    }

    /**
     * Looks the element up first and returns false without touching the map when indexOf gives a
     * negative index; otherwise it removes that entry by position.
     */
    public final boolean remove(final Object o) {
        final MapBase map = this.map;
        map.assertMutable();
        final int index = map.indexOf(o);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    public final boolean removeAll(final Collection collection) {
        Objects.requireNonNull((Object)collection);
        this.map.assertMutable();
        return super.removeAll(collection);
    }

    public final boolean retainAll(final Collection collection) {
        Objects.requireNonNull((Object)collection);
        this.map.assertMutable();
        return super.retainAll(collection);
    }
}
