package android;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class LotteryRunnable
implements Runnable {
    public final boolean enabled;
    public final LotteryActivity activity;
    public final int kind;

    public LotteryRunnable(LotteryActivity lotteryActivity, boolean bl, int n) {
        this.kind = n;
        this.activity = lotteryActivity;
        this.enabled = bl;
    }

    @Override
    public final void run() {
        int n = this.kind;
        boolean bl = this.enabled;
        LotteryActivity lotteryActivity = this.activity;
        // Kind 0 only pulses the arrow, and only when enabled. Any other kind submits a draw when
        // enabled and otherwise shows a message.
        switch (n) {
            case 0: {
                int n3 = LotteryActivity.DEFAULT_VALUE;
                if (JniBridge.ji(bl ? 1 : 0, -126800350, 1506826481, -1862055005) != 0) {
                    lotteryActivity.pulseArrow();
                }
                return;
            }
            default: {
                int n2 = LotteryActivity.DEFAULT_VALUE;
                if (JniBridge.ji(bl ? 1 : 0, 244187478, 14153248, 1056688646) != 0) {
                    lotteryActivity.submitDraw(StringEncrypt.r(new int[] { 3139, 46362, 32404, 10604, 59442 }, -1308759801));
                } else {
                    ToastUtil.show(lotteryActivity, StringEncrypt.r(new int[] { 34295, 49784, 10177, 42028, 5969, 13148, 55105, 34054 }, -1308759801), 0);
                }
                return;
            }
        }
    }
}
