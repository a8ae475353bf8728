/*
 * Keeps one shared holder for an interstitial ad and shows it on request. getInstance creates the
 * instance lazily with double-checked locking on the class. show goes ahead only after checks on
 * the ready, loaded and showing flags and on an activity that is not finishing; it then sets
 * showing and passes a built show config and a listener to ATInterstitialAutoAd. onDismiss clears
 * all three flags and the ad reference.
 */
package android;

import android.app.Activity;

import com.anythink.core.api.ATShowConfig;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;

public final class InterstitialManager {
   /**
    * volatile, so a thread that reads a non-null instance also sees it fully constructed.
    */
   public static volatile InterstitialManager instance2;
   /**
    * A weak reference, so this long-lived manager does not keep a closed activity alive.
    */
   public WeakReference<Activity> activityRef;
   public String adUnitId;
   public InterstitialAdListener listener;
   public boolean ready;
   public ATInterstitial interstitial;
   public boolean loaded;
   public boolean showing;

   public static InterstitialManager getInstance() {
      if (JniBridge.jo(instance2, 761682240, 114255562, 453706490) == null) {
         synchronized (InterstitialManager.class) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each creating an instance.
            if (JniBridge.jo(instance2, 1722882174, -1217133478, -513334956) == null) {
               instance2 = new InterstitialManager();
            }
         }
      }
      return instance2;
   }

   public final void show() {
      // native check; any non-zero result stops here
      int x1 = JniBridge.x1(1845160079);
      if (x1 != 0) {
         switch (x1) {
            case 1 -> TamperGuard.fail();
            case 2 -> IntegrityGuard.halt();
            case 3 -> TamperGuard.stop();
            default -> IntegrityGuard.abort();
         }
         return;
      }
      if (JniBridge.ji(ready ? 1 : 0, -509320593, 1757199409, -1178934482) != 0
              && JniBridge.ji(loaded ? 1 : 0, -1203102760, 1228355993, -1042342095) != 0
              && JniBridge.ji(showing ? 1 : 0, -1615944737, 234097624, -1560767113) == 0) {
         Activity activity;
         // The reference may already be cleared, in which case activity is null and the next check
         // decides whether anything is shown.
         if (JniBridge.jo(activityRef, 1291496083, -502188378, -1639341755) != null) {
            activity = activityRef.get();
         } else {
            activity = null;
         }
         if (JniBridge.jo(activity, 1060827359, -890840186, -981592535) != null
                 && JniBridge.ji(activity.isFinishing() ? 1 : 0, -225998316, 790823029, -318327023) == 0) {
            // showing is set before the second guard check, so a nonzero result there returns with
            // the flag still true until onDismiss resets it.
            this.showing = true;
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            // The scenario id and custom extra are strings built at run time and set on the
            // builder before build.
            builder.scenarioId(StringEncrypt.r(new int[]{8375, 39414, 21103, 1415, 50372, 37939, 27155, 8785, 59639, 36748, 18893, 876, 46388, 63350, 9568, 31450, 45079, 63518, 32398, 47696, 62343, 9448}, 83752169));
            builder.showCustomExt(StringEncrypt.r(new int[]{8375, 39414, 21103, 1415, 50372, 37939, 27155, 8785, 59639, 36748, 18893, 876, 46388, 63350, 9568, 31450, 45079, 63518, 32398, 47696, 62343, 9402, 26582, 45418, 2892, 49359, 36718, 28354, 11209, 58370, 37898}, 83752169));
            String adUnitId = this.adUnitId;
            ATShowConfig config = builder.build();
            int x = JniBridge.x(1373000981);
            if (x != 0) {
               switch (x) {
                  case 1 -> TamperGuard.fail();
                  case 2 -> IntegrityGuard.halt();
                  case 3 -> TamperGuard.stop();
                  default -> IntegrityGuard.abort();
               }
               return;
            }
            // The listener is created once, given this manager, and reused on later shows.
            if (JniBridge.jo(this.listener, 725502444, -2035310700, -1657541880) == null) {
               this.listener = new InterstitialAdListener(this);
            }
            ATInterstitialAutoAd.show(activity, adUnitId, config, this.listener, new AdCallback(9));
         }
      }
   }

   /**
    * Called by the show listener when the interstitial is closed or its video fails. The shown ad
    * is used up: the state is cleared so a later splash can load a new one.
    */
   public final void onDismiss() {
      // With showing, ready and loaded all false, show stays blocked until ready and loaded are
      // set again.
      this.showing = false;
      this.ready = false;
      this.loaded = false;
      this.interstitial = null;
   }
}
