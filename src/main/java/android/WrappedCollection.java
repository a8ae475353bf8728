/*
 * Presents the values stored under one key of an AbstractListMultimap as a live List view, keeping
 * the multimap's totalSize and key-to-collection map in step with each change. Reads and most
 * writes first call refreshIfEmpty. At the top view, that call swaps an empty delegate for the
 * collection now stored in the map, so a view made before the key existed sees later additions.
 * Adding to an empty list registers the top delegate through addToMap. Emptying it removes the key
 * through removeIfEmpty.
 */
package android;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedCollection
extends AbstractCollection
implements List {
    public final Object key;
    public Collection delegate;
    public final WrappedCollection parent;
    /**
     * The parent's delegate as it stood when this view was made. refreshIfEmpty compares against
     * it to notice that the parent has switched to another collection.
     */
    public final Collection ancestorDelegate;
    /**
     * root and owner are set from the same argument, so totalSize updates through either one reach
     * the same multimap.
     */
    public final AbstractListMultimap root;
    public final AbstractListMultimap owner;

    public WrappedCollection(AbstractListMultimap abstractListMultimap, Object object, List list, WrappedCollection wrappedCollection) {
        this.owner = abstractListMultimap;
        this.root = abstractListMultimap;
        this.key = object;
        this.delegate = list;
        this.parent = wrappedCollection;
        WrappedCollection wrappedCollection2 = this.parent;
        this.ancestorDelegate = wrappedCollection2 == null ? null : wrappedCollection2.delegate;
    }

    @Override
    public final boolean add(Object object) {
        // Refreshing first keeps an empty view from adding to a stale collection. Emptiness is
        // read before the add, so the first element registers the key. For example, adding to an
        // empty view raises totalSize by 1 and maps key to delegate.
        this.refreshIfEmpty();
        boolean bl = this.delegate.isEmpty();
        boolean bl2 = this.delegate.add(object);
        if (bl2) {
            ++this.root.totalSize;
            if (bl) {
                this.addToMap();
            }
        }
        return bl2;
    }

    @Override
    public final boolean addAll(int n, Collection collection) {
        // An empty argument returns false at once. Otherwise totalSize grows by the size
        // difference: 2 before and 5 after adds 3.
        if (collection.isEmpty()) {
            return false;
        }
        int n2 = this.size();
        boolean bl = ((List)this.delegate).addAll(n, collection);
        if (bl) {
            // n is reused for the new size, because the insertion index is no longer needed after
            // addAll.
            n = this.delegate.size();
            this.owner.totalSize += n - n2;
            if (n2 == 0) {
                this.addToMap();
            }
        }
        return bl;
    }

    @Override
    public final void clear() {
        // size() refreshes first, so clearing a view also clears the map's live collection. A view
        // with zero elements returns without touching the map.
        int n = this.size();
        if (n == 0) {
            return;
        }
        this.delegate.clear();
        this.root.totalSize -= n;
        this.removeIfEmpty();
    }

    @Override
    public final boolean contains(Object object) {
        this.refreshIfEmpty();
        return this.delegate.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        this.refreshIfEmpty();
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity is checked before refreshing. Otherwise equality and the hash follow the
        // delegate, so the view equals any list holding the same elements.
        if (object == this) {
            return true;
        }
        this.refreshIfEmpty();
        return this.delegate.equals(object);
    }

    @Override
    public final Object get(int n) {
        this.refreshIfEmpty();
        return ((List)this.delegate).get(n);
    }

    @Override
    public final int hashCode() {
        this.refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public final int indexOf(Object object) {
        this.refreshIfEmpty();
        return ((List)this.delegate).indexOf(object);
    }

    @Override
    public final Iterator iterator() {
        this.refreshIfEmpty();
        return new CollectionIterator(this);
    }

    @Override
    public final int lastIndexOf(Object object) {
        this.refreshIfEmpty();
        return ((List)this.delegate).lastIndexOf(object);
    }

    @Override
    public final ListIterator listIterator() {
        this.refreshIfEmpty();
        return new CollectionListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int n) {
        this.refreshIfEmpty();
        return new CollectionListIterator(this, n);
    }

    @Override
    public final Object remove(int n) {
        this.refreshIfEmpty();
        // totalSize drops by exactly one, because List.remove(int) either removes one element or
        // throws before the count changes.
        Object e = ((List)this.delegate).remove(n);
        AbstractListMultimap abstractListMultimap = this.owner;
        --abstractListMultimap.totalSize;
        this.removeIfEmpty();
        return e;
    }

    @Override
    public final void add(int n, Object object) {
        this.refreshIfEmpty();
        boolean bl = this.delegate.isEmpty();
        ((List)this.delegate).add(n, object);
        // List.add(int, Object) either inserts or throws, so the count grows without a success
        // check.
        ++this.owner.totalSize;
        if (bl) {
            this.addToMap();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // addAll does not call refreshIfEmpty itself; size() does it here.
        int n = this.size();
        boolean bl = this.delegate.addAll(collection);
        if (bl) {
            int n2 = this.delegate.size();
            this.root.totalSize += n2 - n;
            if (n == 0) {
                this.addToMap();
            }
        }
        return bl;
    }

    public final void addToMap() {
        // Only the top view's delegate goes into the map, so adding through a sub-list registers
        // the whole backing list under key.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.addToMap();
        } else {
            this.root.map.put(this.key, this.delegate);
        }
    }

    public final void refreshIfEmpty() {
        WrappedCollection wrappedCollection = this.parent;
        // A sub-view refreshes its ancestors first. If the parent's delegate is no longer the one
        // captured at construction, reportConcurrentModification is called and this view keeps its
        // own delegate.
        if (wrappedCollection != null) {
            wrappedCollection.refreshIfEmpty();
            if (this.parent.delegate != this.ancestorDelegate) {
                ConsolePrinter.reportConcurrentModification();
                return;
            }
        } else {
            Collection collection;
            // A top view switches delegates only while its own is empty and the map holds a
            // collection for key. A non-empty view keeps its own delegate.
            if (!this.delegate.isEmpty() || (collection = (Collection)this.root.map.get(this.key)) == null) {
                return;
            }
            this.delegate = collection;
        }
    }

    @Override
    public final boolean remove(Object object) {
        this.refreshIfEmpty();
        boolean bl = this.delegate.remove(object);
        // totalSize changes only when an element was actually removed. A false result leaves the
        // count and the map alone.
        if (bl) {
            AbstractListMultimap abstractListMultimap = this.root;
            --abstractListMultimap.totalSize;
            this.removeIfEmpty();
        }
        return bl;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int n = this.size();
        boolean bl = this.delegate.removeAll(collection);
        if (bl) {
            int n2 = this.delegate.size();
            // n2 - n is zero or negative here, so totalSize shrinks: 5 before and 2 after
            // subtracts 3.
            this.root.totalSize += n2 - n;
            this.removeIfEmpty();
        }
        return bl;
    }

    @Override
    public final boolean retainAll(Collection object) {
        // getClass() throws NullPointerException for a null argument, before any count or map
        // change.
        object.getClass();
        int n = this.size();
        boolean bl = this.delegate.retainAll(object);
        if (bl) {
            int n2 = this.delegate.size();
            this.root.totalSize += n2 - n;
            this.removeIfEmpty();
        }
        return bl;
    }

    @Override
    public final Object set(int n, Object object) {
        this.refreshIfEmpty();
        // set replaces an element in place, so the size and the map stay unchanged.
        return ((List)this.delegate).set(n, object);
    }

    @Override
    public final int size() {
        this.refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public final List subList(int n, int n2) {
        this.refreshIfEmpty();
        List list = ((List)this.delegate).subList(n, n2);
        // A sub-list of a sub-list takes this view's parent as ancestor, so every sub-view links
        // straight to the top view. A RandomAccess sub-list is wrapped in WrappedRandomAccessList.
        WrappedCollection ancestor = this.parent;
        if (ancestor == null) {
            ancestor = this;
        }
        if (list instanceof RandomAccess) {
            return new WrappedRandomAccessList(this.owner, this.key, list, ancestor);
        }
        return new WrappedCollection(this.owner, this.key, list, ancestor);
    }

    @Override
    public final String toString() {
        this.refreshIfEmpty();
        return this.delegate.toString();
    }

    public final void removeIfEmpty() {
        // Only the top view checks emptiness and sub-views defer to it. The key is therefore
        // removed only when the whole backing list is empty, not when a sub-range alone is empty.
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.root.map.remove(this.key);
        }
    }
}
