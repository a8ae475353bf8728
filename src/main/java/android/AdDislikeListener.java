/*
 * Handles the close button on a native ad view in two steps. First it closes the DialogListener
 * reached through the holder's ad listener. Then it releases the holder. Each step runs only when
 * its bridge switch yields 0; any other value hands off to FallbackHandler or ErrorReporter and
 * returns early.
 */
package android;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class AdDislikeListener extends ATNativeDislikeListener {
   /**
    * The loader this listener belongs to; the constructor rejects null.
    */
   public final NativeAdLoader holder;

   public AdDislikeListener(NativeAdLoader holder) {
      super();
      Objects.requireNonNull(holder);
      this.holder = holder;
   }

   @Override
   public final void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info) {
      StringEncrypt.r(new int[]{24212, 59357, 11339, 31663, 47844, 59905, 5219, 23677, 38595, 61921, 14311, 32074, 51982, 35159, 23395, 1229, 52783, 34337, 160, 50241, 36233, 23177, 6643, 53074, 30066, 48839, 61771, 4304, 21995, 39477}, -1262639834);
      Logger2.record();
      NativeAdLoader holder = this.holder;
      // The dialog is closed only when adListener is present and its listener field is non-null. A
      // listener that is not a DialogListener would throw ClassCastException at the cast above.
      if (JniBridge.jo(holder.adListener, -2018564053, 1753824999, -544986180) != null) {
         DialogListener target = (DialogListener)holder.adListener.listener;
         switch(JniBridge.x2(840225245)) {
         case 0:
            if (JniBridge.jo(target, -2140423813, -1103797728, 251455019) != null) {
               target.close();
            }
            break;
         case 1:
            FallbackHandler.trap();
            return;
         case 2:
            ErrorReporter.fail();
            return;
         case 3:
            FallbackHandler.halt();
            return;
         default:
            ErrorReporter.abort();
            return;
         }
      }

      // The release step sits outside the ad-listener check, so it runs whether or not a dialog
      // existed. A nonzero value in the first switch returns before it is reached.
      switch(JniBridge.x1(-1877527691)) {
      case 0:
         holder.release();
         return;
      case 1:
         FallbackHandler.trap();
         return;
      case 2:
         ErrorReporter.fail();
         return;
      case 3:
         FallbackHandler.halt();
         return;
      default:
         ErrorReporter.abort();
      }
   }
}
