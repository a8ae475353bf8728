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

   /**
    * Dims the owner activity of a dialog with a full-size translucent black view over its content,
    * in place of the window's own dimming, and returns that view. Throws when the dialog has no
    * owner activity.
    */
   public static android.view.View showOverlay(android.app.Dialog dialog) {
      android.app.Activity owner = dialog.getOwnerActivity();
      android.view.ViewGroup content = (android.view.ViewGroup) owner.getWindow().getDecorView();
      android.view.View overlay = new android.view.View(owner);
      overlay.setBackgroundColor(0x99000000);
      overlay.setClickable(true);
      content.addView(overlay, new android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
      return overlay;
   }

   /** Removes an overlay showOverlay added for the dialog. */
   public static void hideViewIn(android.app.Dialog dialog, android.view.View overlay) {
      android.view.ViewParent parent = overlay.getParent();
      if (parent instanceof android.view.ViewGroup) {
         ((android.view.ViewGroup) parent).removeView(overlay);
      }
   }
}
