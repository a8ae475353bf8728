/*
 * Gives a read-only Map whose views, size checks and text form all work by casting this to
 * RegularMap and reading its table and size fields. Every subclass that reaches those methods must
 * therefore be a RegularMap. Each mutator throws UnsupportedOperationException. The entry, key and
 * value views are built on first request and cached in transient fields, so they are not
 * serialized and are rebuilt after deserialization. copyOf hands back an existing instance
 * unchanged unless it is also a SortedMap; any other map is copied through ImmutableMapBuilder.
 */
package android;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMapBase implements Map, Serializable {

  /**
   * Cache for entrySet(); stays null until the first call builds it.
   */
  public transient EntrySetView entrySetView;
  /**
   * Cache for values(), a KeyList over the same table that starts at offset 1.
   */
  public transient KeyList valuesView;
  public transient KeySetView keySetView;

  /**
   * A SortedMap that is also an ImmutableMapBase is still copied, so only unsorted instances are
   * shared as they are.
   */
  public static ImmutableMapBase copyOf(Map m) {
    if ((m instanceof ImmutableMapBase && !(m instanceof SortedMap) )) {
      ImmutableMapBase kvMap = (ImmutableMapBase) m;

      return kvMap;
    } else {
      Set entries = null;
      entries = m.entrySet();
      // A null entry set only affects the builder's starting capacity, which falls back to 4.
      int size = entries != null ? entries.size(): 4;
      ImmutableMapBuilder builder = new ImmutableMapBuilder(size);
      builder.putAll(entries);
      return builder.build(true);
    }
  }

  @Override public final boolean isEmpty() {
    // Throws ClassCastException for any subclass that is not a RegularMap.
    return ((RegularMap) this).size() == 0;
  }

  @Override public final boolean containsKey(Object key) {
    // Presence is judged by get returning non-null, so a key whose lookup yields null counts as
    // absent.
    Object get = get(key);
    if (get != null) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean containsValue(Object value) {
    // Delegates to the cached values view, building it on first use.
    ImmutableCollection objects = this.values();
    if (objects.contains(value)) {
      return true;
    } else {
      return false;
    }
  }

  @Override public abstract Object get(Object key);

  @Override public final boolean equals(Object object) {
    // Equality is decided by RemoteConfigClient.mapEquals, with the other object passed first.
    return RemoteConfigClient.mapEquals(object, this);
  }

  @Override
  public final int hashCode() {
    // The hash comes from the entry view, which is built and cached here if it does not exist yet.
    ImmutableList entries = this.entrySet();
    int i = CommonUtils.hashCodeOfSet(entries);
    return i;
  }

  /**
   * There is no locking, so concurrent first calls may each build a view; the last write wins the
   * cache.
   */
  @Override public final ImmutableList entrySet() {
    EntrySetView entrySetView = this.entrySetView;
    if (entrySetView == null) {
      RegularMap abstractMap = (RegularMap) this;

      return this.entrySetView = new EntrySetView(abstractMap,abstractMap.table,abstractMap.size);
    } else {
      return entrySetView;
    }
  }

  @Override public final ImmutableList keySet() {
    KeySetView keySetView = this.keySetView;
    if (keySetView == null) {
      RegularMap abstractMap = (RegularMap) this;
      int size = abstractMap.size;
      Object[] table = abstractMap.table;
      // The key and value views read one shared table, starting at offsets 0 and 1 respectively.
      KeyList list = new KeyList(table,  0 , size);
      return this.keySetView = new KeySetView(abstractMap,list);
    } else {
      return keySetView;
    }
  }

  @Override public final ImmutableCollection values() {
    KeyList valuesView = this.valuesView;
    if (valuesView == null) {
      RegularMap abstractMap = (RegularMap) this;
      int size = abstractMap.size;
      Object[] table = abstractMap.table;
      KeyList list = new KeyList(table,  1 , size);
      this.valuesView = list;
      return list;
    } else {
      return valuesView;
    }
  }

  /**
   * The default is returned whenever get yields null, even if the key is present.
   */
  @Override public final Object getOrDefault(Object key, Object defaultValue) {
    Object value;
    value = get(key);
    if(value != null) {
      return value;
    } else {
      return defaultValue;
    }
  }

  @Override public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override public final Object remove(Object key) {
    throw new UnsupportedOperationException();
  }
    @Override
    public final String toString() {
        ReadOnlyIterator i;
        int size = ((RegularMap) this).size;
        MiscUtils.checkNonNegative(size, "size");
        // The capacity is computed in long arithmetic and capped at 2^30 so that a large size
        // cannot overflow int. For example, size 3 gives a starting capacity of 24 characters.
        StringBuilder sb = new StringBuilder((int)Math.min(size*8L,1073741824L));
        sb.append('{');
        // The entry set is assumed to be an EntrySetView whose iterator is an ArrayIndexIterator.
        i = ((EntrySetView) this.entrySet()).unmodifiableIterator();
        boolean first = true;
        while (true) {
            ArrayIndexIterator iterImpl = (ArrayIndexIterator) i;

            if (!iterImpl.hasNext()) return sb.append('}').toString();

            Map.Entry next = (Map.Entry) iterImpl.next();

            // The separator goes only before the second and later entries, giving text such as
            // {a=1, b=2}; an empty map gives {}.
            if(!first) sb.append(", ");
            Object key = next.getKey();
            sb.append(key);
            sb.append('=');
            Object value = next.getValue();
            sb.append(value);

            boolean first_ = false;
            first = first_;
        }
    }
}
