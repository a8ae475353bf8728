/*
 * Moves and fades an overlay drawable as a transition runs from startView to endView. Below
 * progress 0.5 the overlay follows the start view's horizontal bounds, and from 0.5 on it follows
 * the end view's. Its alpha comes from Interpolators.mapRange applied to whichever half progress
 * falls in.
 */
package android;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

class CrossfadeBehavior extends ViewTransition2 {
   @Override
   public final void updateIndicator(AnimationHelper animationHelper, View startView, View endView, float progress, Drawable overlay) {
      View baseView = progress < 0.5F ? startView : endView;
      RectF baseViewBounds = ViewTransition2.getViewBounds(animationHelper, baseView);
      float alpha;
      if (progress < 0.5F) {
         // In the first half the output ends passed are 1 and 0 over inputs 0 to 0.5; the second
         // half passes 0 and 1 over 0.5 to 1.
         alpha = Interpolators.mapRange(1.0F, 0.0F, 0.0F, 0.5F, progress);
      } else {
         alpha = Interpolators.mapRange(0.0F, 1.0F, 0.5F, 1.0F, progress);
      }

      // Only left and right come from the view; top and bottom keep the overlay's current values,
      // so vertical placement is left to whoever set them.
      overlay.setBounds((int)baseViewBounds.left, overlay.getBounds().top, (int)baseViewBounds.right, overlay.getBounds().bottom);
      // The cast truncates, so alpha 0.5 gives 127 rather than 128.
      int transparency = (int)(alpha * 255.0F);
      overlay.setAlpha(transparency);
   }

   public CrossfadeBehavior() {
   }
}
