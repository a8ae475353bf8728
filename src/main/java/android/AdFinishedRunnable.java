package android;

import android.app.Activity;

/**
 * Runs the playback task once the ad shown before it is over: kind 20 after the player's
 * interstitial closes, fails or is skipped, kind 25 after the custom image overlay is dismissed.
 * The task runs on the activity's UI thread, and not at all once the activity is finishing.
 */
public final class AdFinishedRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Runnable task;

    public AdFinishedRunnable(int kind, Activity activity, Runnable task) {
        this.kind = kind;
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || this.task == null) {
            return;
        }
        activity.runOnUiThread(this.task);
    }
}
