package android;

import com.video.activity.lottery.LotteryActivity;

/**
 * The first spark burst of a winning reveal, from the arrow's centre, scale as given (bigger for
 * the big prizes); skipped when the result panel was closed meanwhile.
 */
public final class LotteryDelayedTask implements Runnable {
    public final LotteryActivity activity;
    public final float scale;

    public LotteryDelayedTask(LotteryActivity activity, float scale) {
        this.activity = activity;
        this.scale = scale;
    }

    @Override
    public void run() {
        if (activity.sparkView == null || activity.resultPanel.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        float[] center = activity.getArrowCenter(activity.sparkView);
        if (center != null) {
            activity.sparkView.emit(center[0], center[1], scale);
        }
    }
}
