/*
 * Iterates one of three views of a multimap-like structure, chosen by mode: 0 walks an
 * EntrySetView's map entries and returns wrapped entries, 1 walks a MapWrapper's entries and
 * returns keys, and any other mode walks the values of a ValueCollection. In modes 0 and 1,
 * lastValue records the item just returned so remove() can clear its value collection and subtract
 * its size from the multimap's totalSize. It is set to null after each removal, so remove() needs
 * a fresh next() first. In mode 2, lastValue instead holds the collection captured at
 * construction, which hasNext and next check against the owner's current delegate.
 */
package android;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CollectionIterator implements Iterator {
    public final int mode;
    public final Object owner;
    public Object lastValue;
    public final Iterator delegate;

    public CollectionIterator(ValueCollection owner) {
        this.mode = 2;
        this.owner = owner;
        Collection collection = owner.delegate;
        this.lastValue = collection;
        // A List delegate is walked through listIterator(), and any other collection through
        // iterator(); in both cases lastValue keeps this exact instance for the later identity
        // check.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return delegate.hasNext();
            case 1:
                return delegate.hasNext();
            default:
                checkForComodification();
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Iterator delegate = this.delegate;
        switch (mode) {
            case 0:
                {
                    Map.Entry nextEntry = (Map.Entry) delegate.next();
                    // Remembers this key's value collection so remove() can size and clear it
                    // after the delegate drops the entry.
                    this.lastValue = (Collection) nextEntry.getValue();
                    return ((EntrySetView) this.owner).wrapEntry(nextEntry);
                }
            case 1:
                {
                    Map.Entry nextEntry = (Map.Entry) delegate.next();
                    // Keeps the whole entry, not just its value, because remove() reads the value
                    // collection from it.
                    this.lastValue = nextEntry;
                    return nextEntry.getKey();
                }
            default:
                checkForComodification();
                return delegate.next();
        }
    }

    public void checkForComodification() {
        ValueCollection valueCollection = (ValueCollection) this.owner;
        valueCollection.refreshIfEmpty();
        // The comparison is by reference, not by equals: after refreshIfEmpty the owner's delegate
        // must still be the very instance captured at construction, or iteration is aborted
        // through FallbackHandler.
        if (valueCollection.delegate == ((Collection) this.lastValue)) {
            return;
        }
        FallbackHandler.throwConcurrentModification();
    }

    @Override
    public final void remove() {
        int mode = this.mode;
        Object owner = this.owner;
        Iterator delegate = this.delegate;
        switch (mode) {
            case 0:
                {
                    MiscUtils.checkState((Collection) this.lastValue != null, "no calls to next() since the last call to remove()");
                    delegate.remove();
                    MultimapBase multimap = ((EntrySetView) owner).multimap;
                    // Size is read before clear() so that totalSize falls by the number of values
                    // dropped; for example, a key holding 3 values lowers totalSize by 3.
                    int size = ((Collection) this.lastValue).size();
                    multimap.totalSize -= size;
                    ((Collection) this.lastValue).clear();
                    this.lastValue = null;
                    return;
                }
            case 1:
                {
                    MiscUtils.checkState((Map.Entry) this.lastValue != null, "no calls to next() since the last call to remove()");
                    // The value collection is read from the entry before the delegate removes that
                    // entry.
                    Collection collection = (Collection) ((Map.Entry) this.lastValue).getValue();
                    delegate.remove();
                    MultimapBase multimap = ((MapWrapper) owner).multimap;
                    int size = collection.size();
                    multimap.totalSize -= size;
                    collection.clear();
                    this.lastValue = null;
                    return;
                }
            default:
                {
                    delegate.remove();
                    ValueCollection valueCollection = (ValueCollection) owner;
                    // Removing one value lowers the root's totalSize by exactly one, and
                    // removeIfEmpty is then called on the owner.
                    valueCollection.root.totalSize--;
                    valueCollection.removeIfEmpty();
                    return;
                }
        }
    }

    /**
     * Uses a caller-supplied ListIterator instead of creating one, while lastValue still captures
     * the owner's delegate for the identity check.
     */
    public CollectionIterator(ValueCollection owner, ListIterator delegate) {
        this.mode = 2;
        this.owner = owner;
        this.lastValue = owner.delegate;
        this.delegate = delegate;
    }

    public CollectionIterator(MapWrapper owner, Iterator delegate) {
        // lastValue stays null here until next() runs, so calling remove() first fails the
        // checkState.
        this.mode = 1;
        this.delegate = delegate;
        this.owner = owner;
    }

    public CollectionIterator(EntrySetView owner) {
        this.mode = 0;
        this.owner = owner;
        this.delegate = owner.map.entrySet().iterator();
    }
}
