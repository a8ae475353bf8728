package android;

import com.video.activity.Activity_Integral;

/**
 * The points centre's reward history (RemoteDataLoader.fetchRewardHistory, the points records):
 * IntegralCallback kind 1, which draws it in the wave chart or clears the chart on failure.
 */
public final class RewardHistoryCallback extends IntegralCallback {
    public RewardHistoryCallback(Activity_Integral activity) {
        super(0, 1, activity);
    }
}
