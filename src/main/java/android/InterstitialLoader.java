package android;

import android.app.Activity;
import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;

/**
 * One interstitial request made by the player. InterstitialListener mode 0 reports its load
 * events here: a loaded ad is shown at once, and the callback runs once the ad is closed, fails,
 * or is skipped.
 */
public final class InterstitialLoader {
    public Activity activity;
    public Context context;
    public String placementId;
    public Runnable callback;
    public ATInterstitial interstitial;
    public boolean finished;

    /**
     * Shows the loaded ad when the activity is still usable; otherwise the request ends.
     */
    public final void onLoaded() {
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || interstitial == null) {
            finish();
            return;
        }
        interstitial.show(activity);
    }

    /**
     * Ends the request without an ad (switch off or load failure).
     */
    public final void skip() {
        finish();
    }

    /**
     * Runs the callback once and drops the ad.
     */
    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        interstitial = null;
        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }
}
