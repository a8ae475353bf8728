package android;

import android.app.Activity;
import android.app.Dialog;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.util.TimerTask;

/**
 * State of one rewarded video started by AdUtils.showRewardVideo: the ad, the caller's wrapped
 * callback and the loading dialog. RewardVideoAdListener reports the ad's events here.
 */
public final class RewardState {
    /**
     * True while a rewarded video is being loaded or shown; a second request meanwhile is refused.
     * Cleared by close() and by the delayed reset task.
     */
    public static Boolean active = Boolean.FALSE;

    public Activity activity;
    public String placementId;
    /** The caller's callback, wrapped; null once it has been told the ad closed. */
    public ActivityHolder holder;
    public Dialog loadingDialog;
    public ATRewardVideoAd ad;
    /** Set when the reward was granted, so the close does not report a failure over it. */
    public boolean rewarded;
    /** A pending timeout task, cancelled when the ad loads. */
    public TimerTask pending;

    /**
     * Ends the request without a reward (load failure, play failure, reward failure or a missing
     * ad): the loading dialog goes, the request flag is cleared, and the callback hears of the
     * failure and of a close without reward, once.
     */
    public final void close() {
        if (pending != null) {
            pending.cancel();
            pending = null;
        }
        Dialog dialog = this.loadingDialog;
        this.loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // The window may already be gone with its activity.
            }
        }
        active = Boolean.FALSE;
        PrefsNames.adShowing = false;
        ActivityHolder holder = this.holder;
        this.holder = null;
        if (holder != null && !rewarded) {
            holder.notifyFailed();
            holder.notifyClosed(false, 0.0);
        }
    }
}
