/*
 * Adapts reward-ad callbacks to stored tasks. onReward and onFinished post work to the UI thread
 * of overlay.activity, and only when the JniBridge.jo result for that activity is non-null.
 * onAdClosed and onAdPlayStart instead run their task at once on the caller's thread, when the
 * JniBridge.jo result for that task is non-null.
 */
package android;

import com.video.app.utils.JniBridge;

public final class AdEventListener implements RewardCallback {
    /**
     * Public and never reset here. The RewardFinishTask built in onFinished receives this
     * listener, so it can read the flag.
     */
    public boolean rewarded;
    public final RewardStepTask preAction;
    public final AdDispatcher dispatcher;
    public final BackgroundTask rewardAction;
    public final RewardStepTask onCloseAction;
    public final TaskRunnable5 onPlayStartAction;
    /**
     * Dereferenced without a null test in onReward and onFinished, so it must be non-null from
     * construction.
     */
    public final FilterTask overlay;

    public AdEventListener(FilterTask overlay, RewardStepTask preAction, AdDispatcher dispatcher, BackgroundTask rewardAction, RewardStepTask onCloseAction, TaskRunnable5 onPlayStartAction) {
        this.preAction = preAction;
        this.dispatcher = dispatcher;
        this.rewardAction = rewardAction;
        this.onCloseAction = onCloseAction;
        this.onPlayStartAction = onPlayStartAction;
        this.overlay = overlay;
    }

    @Override
    public final void onReward() {
        // Set before the activity test, so the reward is recorded even when no task is posted.
        this.rewarded = true;
        FilterTask playbackOverlay = this.overlay;
        if (JniBridge.jo(playbackOverlay.activity, -1582680603, 679826721, -1181917772) == null) {
            return;
        }
        playbackOverlay.activity.runOnUiThread(this.rewardAction);
    }

    @Override
    public final void onAdClosed() {
        RewardStepTask closeAction = this.onCloseAction;
        if (JniBridge.jo(closeAction, -990846482, 502101350, -373315080) != null) {
            closeAction.run();
        }
    }

    @Override
    public final void onAdPlayStart() {
        TaskRunnable5 startAction = this.onPlayStartAction;
        if (JniBridge.jo(startAction, -923848286, -805147561, 676290693) != null) {
            startAction.run();
        }
    }

    @Override
    public final void onFinished(boolean success) {
        FilterTask playbackOverlay = this.overlay;
        if (JniBridge.jo(playbackOverlay.activity, -252668272, -2018799809, 1207510239) == null) {
            return;
        }
        // The finish is handled on the UI thread by a RewardFinishTask, which gets this
        // listener, success, preAction and dispatcher.
        playbackOverlay.activity.runOnUiThread(new RewardFinishTask(this, success, this.preAction, this.dispatcher));
    }
}
