package android;

import android.view.View;

import com.video.activity.lottery.LotteryActivity;

/**
 * Clicks of the lottery page; kind picks the view: 0 the result panel's close button and 1 the
 * dimmed backdrop around it both fold the result away, 2 the back arrow closes the page, 3 the
 * go button under the grid starts a draw like the grid's own go cell.
 */
public final class LotteryClickListener implements View.OnClickListener {
    public final LotteryActivity activity;
    public final int kind;

    public LotteryClickListener(LotteryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                activity.hideResultPanel();
                return;
            case 2:
                activity.finish();
                return;
            default:
                new LotteryHolder(activity).onGoClick();
        }
    }
}
