package android;

/**
 * What the caller of AdUtils.showRewardVideo hears about its rewarded video: the video started,
 * the reward was granted, the ad closed, and finally whether it finished with a reward.
 */
public interface RewardCallback {
    void onReward();

    void onAdClosed();

    void onAdPlayStart();

    void onFinished(boolean success);

    /**
     * No ad could be loaded or shown; onFinished(false) follows. Does nothing unless overridden.
     */
    default void onAdFailed() {
    }
}
