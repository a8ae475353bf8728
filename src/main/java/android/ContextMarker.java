/*
 * A singleton context element that serves as its own key. Lookup, removal and combination are
 * delegated to ContextOps, and fold applies the operation once to the initial value and this
 * element.
 */
package android;

public final class ContextMarker implements ContextElement, ContextKey {
   public static final ContextMarker INSTANCE = new ContextMarker();

   @Override
   public final Object fold(Object initial, MaskFunction operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ContextOps.filterByKey(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return this;
   }

   @Override
   public final ContextSet minusKey(ContextKey key) {
      return ContextOps.filterToEmpty(this, key);
   }

   @Override
   public final ContextSet plus(ContextSet context) {
      return ContextOps.foldWith(this, context);
   }
}
