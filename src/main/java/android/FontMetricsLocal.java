/*
 * Gives each thread its own Paint.FontMetrics object, created on that thread's first get(). Every
 * kind makes the same type, so threads never share one instance.
 */
package android;

import android.graphics.Paint;

public final class FontMetricsLocal extends ThreadLocal {
   public final int kind;
   public final ObjectFactory owner;

   public FontMetricsLocal(ObjectFactory owner, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object initialValue() {
      switch (this.kind) {
         case 0:
            return new Paint.FontMetrics();
         case 1:
            return new Paint.FontMetrics();
         default:
            return new Paint.FontMetrics();
      }
   }
}
