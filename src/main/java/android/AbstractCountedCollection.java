/*
 * Base for an immutable collection that stores each distinct element with a repetition count, read
 * through the counts table of RegularCountedCollection, to which this is cast. Membership,
 * equality, copying, iteration, hashing and printing all go through entrySet(). entrySet() is
 * built once and cached: it is the shared EmptyList when the collection is empty and a
 * CountedEntrySet otherwise. Equality compares total size first, then the number of distinct
 * entries, then each entry's count.
 */
package android;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * 计数集合的基类。
 */
public abstract class AbstractCountedCollection extends ImmutableCollection implements Collection {

   public static final int NONE;
   public transient ImmutableList entrySetCache;
   public transient EmptyImmutableList asMapCache;

   static {
      NONE = 0;
   }

   @Override
   public final boolean contains(Object o) {
      // The cast assumes every concrete subclass is a RegularCountedCollection; an element is
      // present when its count is above zero, so an absent one reads 0.
      return ((RegularCountedCollection) this).counts.count(o) > 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof AbstractCountedCollection) {
            AbstractCountedCollection other = (AbstractCountedCollection) o;
            RegularCountedCollection self = (RegularCountedCollection) this;
            // Matching totals and distinct-entry counts let the loop check one direction only:
            // every entry of other must have the same count here, e.g. {a×2,b×1} against {a×2,b×1}
            // passes, {a×1,b×2} fails on a.
            if (self.size() == other.size() && entrySet().size() == other.entrySet().size()) {
               Iterator iterator = other.entrySet().iterator();
               CountedEntry entry;
               Object element;
               do {
                  if (!iterator.hasNext()) {
                     return true;
                  }
                  entry = (CountedEntry) iterator.next();
                  element = entry.element;
               } while (self.counts.count(element) == entry.getCount());
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int copyInto(int offset, Object[] array) {
      Iterator iterator = entrySet().unmodifiableIterator();
      while (iterator.hasNext()) {
         CountedEntry entry = (CountedEntry) iterator.next();
         // Each entry fills count consecutive slots, e.g. offset 0 with a×2 then b×3 writes
         // a,a,b,b,b and returns 5, the next free index.
         Arrays.fill(array, offset, entry.getCount() + offset, entry.element);
         offset += entry.getCount();
      }
      return offset;
   }

   @Override
   public final ReadOnlyIterator unmodifiableIterator() {
      ReadOnlyIterator unmodifiableIterator = entrySet().unmodifiableIterator();
      return new ElementIterator(unmodifiableIterator);
   }

   @Override
   public final int hashCode() {
      // Hashing the entry set makes collections with equal elements and counts hash alike,
      // matching equals.
      return CommonUtils.hashCodeOfSet(entrySet());
   }

   @Override
   public final ImmutableListBase asImmutableList() {
      // The cast requires super.asImmutableList() to return an EmptyImmutableList here, or a
      // ClassCastException is thrown; the result is cached for later calls.
      ImmutableListBase immutableList = this.asMapCache;
      if (immutableList == null) {
         immutableList = super.asImmutableList();
         this.asMapCache = (EmptyImmutableList) immutableList;
      }
      return immutableList;
   }

   @Override
   public final String toString() {
      return entrySet().toString();
   }

   public final ImmutableList entrySet() {
      ImmutableList entries = this.entrySetCache;
      if (entries == null) {
         if (isEmpty()) {
            entries = EmptyList.INSTANCE;
         } else {
            entries = new CountedEntrySet(this, 0);
         }
         this.entrySetCache = entries;
      }
      return entries;
   }

   public abstract ImmutableList createEntries();
}
