/*
 * Decrements a holder's count under the holder's lock and returns the new value.
 */
package android;

public final class RefCountReleaser extends MediaHelper {
   @Override
   public final int evaluate(Holder holder) {
      synchronized (holder) {
         return --holder.count;
      }
   }
}
