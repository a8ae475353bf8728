package android;

import com.fennovo.video.player.scan.ScanActivity;

/**
 * The rewarded video in front of a scan-screen link submit (ScanActivity.submitLink). Only a
 * finished video with its reward lets the link request go out: onResult(true) posts
 * BackgroundTask 9 with the flag set, which sends the request; onResult(false) ends the attempt
 * (busy cleared, status shown). Either way the work runs on the UI thread.
 */
public final class ResultCallback4 implements RewardCallback {
    public final ScanActivity activity;
    public final String link;

    public ResultCallback4(ScanActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    public final void onResult(boolean rewarded) {
        activity.runOnUiThread(new BackgroundTask(9, activity, link, rewarded));
    }

    @Override
    public final void onReward() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdPlayStart() {
    }

    @Override
    public final void onFinished(boolean success) {
        onResult(success);
    }
}
