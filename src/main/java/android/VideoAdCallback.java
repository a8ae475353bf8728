/*
 * Handles the outcome of two kinds of network request and also acts as a media listener whose
 * callbacks all do nothing. Kind 0 hands the response body to YcApp.dispatchLaunch, or null on
 * failure. Other kinds parse a HistoryResponse into YcApp.pendingCallbacks. Whether they succeed
 * or fail, they then clear securityFlagged and post DelayedTaskRunnable(9) on the main handler, so
 * the next startup step always runs.
 */
package android;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;

public final class VideoAdCallback implements ResultCallback2, NativeExpressMediaListener {
   public final int kind;

   public VideoAdCallback(int kind) {
      this.kind = kind;
   }

   @Override
   public void fail(int code, String message) {
      switch (this.kind) {
         case 0:
            // On failure, kind 0 still calls dispatchLaunch, with null, so the launch goes on
            // without a body.
            StringEncrypt.r(new int[]{3024, 47024, 19420, 11363, 9808, 48628, 18740, 54655, 37595, 62887}, 1609740278);
            Logger2.log();
            YcApp.dispatchLaunch(null);
            return;
         default:
            // This failure path ends the same way as the finally block in onSuccess, so what
            // follows does not depend on the result.
            StringEncrypt.r(new int[]{47822, 6009, 56726, 35953, 31979, 61888, 55723, 17888, 580, 25912}, 336898421);
            Logger2.log();
            YcApp.securityFlagged = false;
            AppBootstrap.mainHandler.post(new DelayedTaskRunnable(9));
            return;
      }
   }

   @Override
   public void onSuccess(String body, String extra) {
      switch (this.kind) {
         case 0:
            // Integrity gate. Only code 0 passes the body on; other codes run their handler and
            // skip dispatchLaunch.
            switch (JniBridge.x2(31095674)) {
               case 0:
                  YcApp.dispatchLaunch(body);
                  break;
               case 1:
                  IntegrityReaction.react();
                  break;
               case 2:
                  IntegrityFailure.halt();
                  break;
               case 3:
                  IntegrityReaction.terminate();
                  break;
               default:
                  IntegrityFailure.trigger();
                  break;
            }

            return;
         default:
            try {
               // Malformed JSON or a failed cast lands in the catch below, not in the caller.
               HistoryResponse response = (HistoryResponse) new JsonParser2().fromJson(body,
                     new TypeToken2<>(HistoryResponse.class));
               // pendingCallbacks is replaced only by a non-null, non-empty entry list. Otherwise
               // whatever it held before stays.
               if (JniBridge.jo(response, -1627639130, -1986148246, 667142076) != null
                     && JniBridge.jo(response.getEntries(), -818068693, -1453696339, 1455760630) != null
                     && JniBridge.ji(response.getEntries().isEmpty() ? 1 : 0, 266087864, 1527320468, 1685528412) == 0) {
                  // Copying into a new ArrayList keeps later changes to the response's list out of
                  // the shared field.
                  YcApp.pendingCallbacks = new ArrayList<>(response.getEntries());
                  StringEncrypt.r(new int[]{47822, 6009, 56726, 35953, 46799, 11293, 4071, 37705, 24686, 39444, 61984, 59869}, 336898421);
                  YcApp.pendingCallbacks.size();
                  StringEncrypt.r(new int[]{51715, 5124}, 336898421);
                  Logger2.log();
               }
            } catch (Exception e) {
               StringEncrypt.r(new int[]{47822, 6009, 56726, 35953, 42920, 6445, 55723, 17888, 580, 25912}, 336898421);
               e.getMessage();
               Logger2.log();
            } finally {
               // In finally, so the flag is cleared and the task posted even when parsing throws.
               YcApp.securityFlagged = false;
               AppBootstrap.mainHandler.post(new DelayedTaskRunnable(9));
            }

            return;
      }
   }

   @Override
   public void onVideoCached(NativeExpressADView adView) {
   }

   @Override
   public void onVideoComplete(NativeExpressADView adView) {
   }

   @Override
   public void onVideoError(NativeExpressADView adView, AdError error) {
   }

   @Override
   public void onVideoInit(NativeExpressADView adView) {
   }

   @Override
   public void onVideoLoading(NativeExpressADView adView) {
   }

   @Override
   public void onVideoPageClose(NativeExpressADView adView) {
   }

   @Override
   public void onVideoPageOpen(NativeExpressADView adView) {
   }

   @Override
   public void onVideoPause(NativeExpressADView adView) {
   }

   @Override
   public void onVideoReady(NativeExpressADView adView, long duration) {
   }

   @Override
   public void onVideoStart(NativeExpressADView adView) {
   }
}
