package android;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

/**
 * Wrappers over window and insets APIs added in API level 30. Callers must run on that level or
 * later.
 */
public abstract class WindowHelper {
   public static void fitSystemWindows(Window window) {
      window.setDecorFitsSystemWindows(true);
   }

   public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   // 24 covers the light status bar and light navigation bar flags
   public static void setAppearance(WindowInsetsController controller, int appearance) {
      // Only bits inside the mask change, so other appearance flags keep their current values.
      controller.setSystemBarsAppearance(appearance, 24);
   }

   public static void noop() {
   }
}
