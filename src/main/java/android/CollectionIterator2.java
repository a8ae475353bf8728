/*
 * Walks a MapCollection by array index, returning the key, a MapEntry for that index, or the
 * value, depending on viewMode. It records the map's modCount at creation, and next and remove go
 * to FallbackHandler whenever the count differs. remove deletes the key at lastReturned, adds 32
 * to the expected count before calling map.remove, and steps nextIndex back by one.
 */
package android;

import java.util.Iterator;

// Iterator over a MapCollection's keys, entries or values.
public final class CollectionIterator2 implements Iterator {
    // 0 = keys, 1 = entries, otherwise values
    public final int viewMode;
    /**
     * A negative value means there is nothing left. It is -1 normally, or -2 after removing the
     * last element, where -1 becomes -2.
     */
    public int nextIndex;
    /**
     * -1 until next is called, and again after each remove, so a second remove without a next
     * fails checkState.
     */
    public int lastReturned;
    public int expectedModCount;
    /**
     * The constructor sets mapRef and source to the same collection.
     */
    public final MapCollection mapRef;
    public final MapCollection source;

    public CollectionIterator2(MapCollection source, int viewMode) {
        this.viewMode = viewMode;
        this.source = source;
        this.mapRef = source;
        this.expectedModCount = source.modCount;
        this.nextIndex = source.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        MapCollection map = this.mapRef;
        if (map.modCount != this.expectedModCount) {
            FallbackHandler.onConcurrentModification();
            return null;
        }
        if (!(this.nextIndex >= 0)) {
            Failures.onNoSuchElement();
            return null;
        }
        this.lastReturned = this.nextIndex;
        int mode = this.viewMode;
        MapCollection outer = this.source;
        Object element = mode == 0 ? outer.keyArray()[this.nextIndex] : mode == 1 ? new MapEntry(outer, this.nextIndex) : outer.valueArray()[this.nextIndex];
        // The size is read on every call. For size 3 the indices returned are 0, 1 and 2, and then
        // nextIndex becomes -1.
        this.nextIndex = (this.nextIndex + 1 >= map.size ? -1 : this.nextIndex + 1);
        return element;
    }

    @Override
    public final void remove() {
        MapCollection map = this.mapRef;
        if (map.modCount != this.expectedModCount) {
            FallbackHandler.onConcurrentModification();
            return;
        }
        MiscUtils.checkState(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
        this.expectedModCount += 32;
        map.remove(map.keyArray()[this.lastReturned]);
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
