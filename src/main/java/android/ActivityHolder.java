package android;

import android.os.Handler;
import android.os.Looper;

/**
 * Multi-purpose holder: kind selects the behaviour.
 * Kind 10 wraps the RewardCallback of one AdUtils.showRewardVideo request: the reward, the
 * failure and the final result reach the caller's callback on the main thread, and the final
 * result (onFinished) only once. Kind 12 holds the DialogListener of a native ad request
 * (NativeAdLoader.adListener). The (owner, showing) form is the banner state of a screen
 * (OfflineCache.showAd/releaseAd, BannerLoader): the banner is wanted while the owning activity is
 * alive, as PlayerViewController answers for the player; setActive records whether a banner is
 * showing. Other kinds are written by the parts that create them.
 */
public final class ActivityHolder implements AdStateListener {
    public static final int KIND_REWARD = 10;

    public final int kind;
    /** Kind 10: the caller's RewardCallback. */
    public final Object callback;
    /** Kind 12: the DialogListener of a native ad request. */
    public final Object listener;
    /** The screen that owns the banner request of the (owner, active) form. */
    public final Object owner;
    /** The last reward result: granted or not, and the eCPM reported with it. */
    public boolean rewardResult;
    public double rewardValue;
    /** Set once the final result was handed on. */
    public boolean finished;
    /** (owner, showing) form: whether a banner is showing now. */
    public volatile boolean active;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ActivityHolder(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
        this.owner = null;
        this.listener = null;
    }

    /**
     * Kind 12: holds the listener of a native ad request made by owner.
     */
    public ActivityHolder(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.callback = null;
        this.owner = owner;
        this.listener = listener;
    }

    public ActivityHolder(Object owner, boolean active) {
        this.kind = -1;
        this.callback = null;
        this.owner = owner;
        this.listener = null;
        this.active = active;
    }

    /**
     * True while the owning activity is neither finishing nor destroyed; without an activity
     * owner, the recorded state.
     */
    @Override
    public boolean isActive() {
        if (this.owner instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) this.owner;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return this.active;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    RewardCallback rewardCallback() {
        return this.callback instanceof RewardCallback ? (RewardCallback) this.callback : null;
    }

    void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    /**
     * Kind 10: the rewarded video ended with this result. A granted reward reaches onReward, then
     * the final result is handed on.
     */
    public void setRewardResult(final boolean rewarded, final double value) {
        this.rewardResult = rewarded;
        this.rewardValue = value;
        final RewardCallback target = rewardCallback();
        if (rewarded && target != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    target.onReward();
                }
            });
        }
        notifyClosed(rewarded, value);
    }

    /**
     * Kind 10: no ad could be loaded or shown.
     */
    public void notifyFailed() {
        final RewardCallback target = rewardCallback();
        if (target == null || this.finished) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                target.onAdFailed();
            }
        });
    }

    /**
     * Kind 10: hands the final result on, once.
     */
    public void notifyClosed(final boolean rewarded, double value) {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.rewardResult = rewarded;
        this.rewardValue = value;
        final RewardCallback target = rewardCallback();
        if (target == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                target.onFinished(rewarded);
            }
        });
    }
}
