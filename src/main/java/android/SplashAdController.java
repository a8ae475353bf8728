/*
 * Runs a caller's callback for a splash ad placement in an Activity, at most once for each
 * controller. finishIfReady claims the loaded flag with compareAndSet, and then runs
 * callback.runnable only if isActivityGone reports the activity as still usable. isActivityGone
 * treats the activity as gone when the finished flag is set, when the activity is finishing, or
 * when it is destroyed.
 */
package android;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.video.app.utils.JniBridge;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashAdController {
    public final Activity activity;
    public final String placementId;
    public final RunnableHolder callback;
    public FrameLayout adContainer;
    public ActivityPanelTask adListener;
    public ATSplashAd splashAd;
    /**
     * Volatile, so a value written on one thread is seen by isActivityGone on another.
     */
    public volatile boolean finished;
    /**
     * Static, so one value is shared by every controller.
     */
    public static IATSplashEyeAd splashEyeAd;

    /**
     * Flips from false to true once; later finishIfReady calls do nothing, even if the first call
     * skipped the callback.
     */
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    public SplashAdController(Activity activity, String placementId, RunnableHolder callback) {
        this.activity = activity;
        this.placementId = placementId;
        this.callback = callback;
    }

    public final boolean isActivityGone() {
        // Only result 0 checks the activity; the other results report and return false, so the
        // caller goes ahead.
        switch (JniBridge.x2(1138116781)) {
            case 0:
                if (JniBridge.ji(this.finished ? 1 : 0, 189601137, 1559178486, 1728054519) != 0
                    || JniBridge.ji(this.activity.isFinishing() ? 1 : 0, -371780339, 260236457, -688403244) != 0) {
                    return true;
                }
                return this.activity.isDestroyed();
            case 1:
                ErrorReporterB.reportWarning();
                return false;
            case 2:
                ErrorHandler.handleFailure();
                return false;
            case 3:
                ErrorReporterB.reportFatal();
                return false;
            default:
                ErrorHandler.handleInvalid();
                return false;
        }
    }

    public final void finishIfReady() {
        // prevent double invocation
        if (JniBridge.ji(loaded.compareAndSet(false, true) ? 1 : 0, 776010044, 579767442, 1013729502) != 0) {
            if (JniBridge.jo(callback, 2001108278, 1811120157, 739754075) != null) {
                // The flag is already claimed at this point, so a gone activity drops the callback
                // for good.
                if (JniBridge.ji(isActivityGone() ? 1 : 0, 2032041271, -1759436946, -560111831) != 0) {
                    return;
                }
                callback.runnable.run();
            }
        }
    }
}
