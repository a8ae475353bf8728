package android;

/**
 * What the caller of AdUtils.showRewardVideo hears about its rewarded video: the video started,
 * the reward was granted, the ad closed, and finally whether it finished with a reward. Only the
 * final result must be written; the other notices do nothing unless overridden.
 */
public interface RewardCallback {
    default void onReward() {
    }

    default void onAdClosed() {
    }

    default void onAdPlayStart() {
    }

    void onFinished(boolean success);

    /**
     * No ad could be loaded or shown; onFinished(false) follows. Does nothing unless overridden.
     */
    default void onAdFailed() {
    }
}
