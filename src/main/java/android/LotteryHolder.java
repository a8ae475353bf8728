package android;

import com.video.activity.lottery.LotteryActivity;

/**
 * The lottery grid's centre "go" cell: a tap starts a draw when one is possible, else says why
 * not (LotteryRunnable's draw branch).
 */
public final class LotteryHolder implements GoClickListener {
    public final LotteryActivity activity;

    public LotteryHolder(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGoClick() {
        boolean canDraw = activity.game != null && activity.game.canDraw()
                && !activity.submitted && !activity.requesting && !activity.gridView.isSpinning();
        new LotteryRunnable(activity, canDraw, 1).run();
    }
}
