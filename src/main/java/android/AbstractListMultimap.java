/*
 * Maps each key to a List of values held in the supplied map, with totalSize as the running count
 * of all values across keys. put adds to the key's existing collection, or makes one with
 * createCollection and stores it in the map only after its first add succeeds. get returns a
 * wrapper bound to the key even when no collection exists yet. Views over values, entries, keys
 * and the map are all built on the same backing map.
 */
package android;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

/**
 * 列表多值映射的基类。
 */
public abstract class AbstractListMultimap extends BaseMultimap implements KeyedListMap, Serializable {
   public transient int totalSize;
   public final transient Map map;

   public AbstractListMultimap(Map map) {
      super(0);
      // The backing map must start empty, otherwise totalSize, which starts at 0, would not match
      // its contents.
      MiscUtils.checkCondition(map.isEmpty());
      this.map = map;
   }

   @Override
   public final void clear() {
      Map map = this.map;
      Iterator var1 = map.values().iterator();

      // Each value collection is cleared before the map itself, so wrappers still holding one also
      // see it empty; totalSize then resets to 0.
      while(var1.hasNext()) {
         ((Collection)var1.next()).clear();
      }

      map.clear();
      this.totalSize = 0;
   }

   public final Collection valuesView() {
      Collection values = this.valuesCache;
      if (values == null) {
         values = new MultimapView(1, this);
         this.valuesCache = values;
      }

      return values;
   }

   @Override
   public final List get(Object key) {
      Collection collection = (Collection)this.map.get(key);
      // For an absent key a fresh empty collection is wrapped but not stored in the map; the cast
      // requires createCollection to return a List.
      List list = (List)(collection == null ? this.createCollection() : collection);
      // RandomAccess lists get the random-access wrapper so callers keep that marker.
      if (list instanceof RandomAccess) {
         return new WrappedRandomAccessList(this, key, list, null);
      }

      return new WrappedCollection(this, key, list, null);
   }

   @Override
   public final Iterator entryIterator() {
      return new MultimapIterator(this, 1);
   }

   @Override
   public Map createAsMap() {
      return new EntrySetView(this, this.map);
   }

   public final boolean put(Object key, Object value) {
      Map map = this.map;
      Collection var4 = (Collection)map.get(key);
      if (var4 == null) {
         Collection created = this.createCollection();
         // A new collection that rejects its first add breaks the Collection contract, so this is
         // reported and the key is not added.
         if (created.add(value)) {
            ++this.totalSize;
            map.put(key, created);
            return true;
         }
         ErrorReporter2.report("New Collection violated the Collection spec");
         return false;
      }
      // totalSize grows only when add reports a change, so a collection that refuses duplicates
      // keeps the count exact.
      if (var4.add(value)) {
         ++this.totalSize;
         return true;
      }
      return false;
   }

   @Override
   public final Collection createEntries() {
      return new MultimapView(0, this);
   }

   @Override
   public final int size() {
      return this.totalSize;
   }

   @Override
   public Set createKeySet() {
      return new KeySetView2(this, this.map);
   }

   public abstract Collection createCollection();
}
