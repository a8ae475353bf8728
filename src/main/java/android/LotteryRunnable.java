package android;

import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class LotteryRunnable
implements Runnable {
    public final boolean enabled;
    public final LotteryActivity activity;
    public final int kind;

    /** The page's own step (the 2-argument form), -1 for the forms above. */
    public final int uiStep;

    public LotteryRunnable(LotteryActivity lotteryActivity, boolean bl, int n) {
        this.kind = n;
        this.activity = lotteryActivity;
        this.enabled = bl;
        this.uiStep = -1;
    }

    /**
     * The page's own steps: 0 ends the result panel's fade-out (panel gone, draw controls
     * refreshed), 1 starts the loading spinner once it is shown, 2 ends one arrow pulse (the
     * arrow settles and pulses again while the result stays open).
     */
    public LotteryRunnable(LotteryActivity lotteryActivity, int step) {
        this.kind = -1;
        this.activity = lotteryActivity;
        this.enabled = false;
        this.uiStep = step;
    }

    private void runUiStep() {
        LotteryActivity page = this.activity;
        switch (uiStep) {
            case 0:
                page.resultPanel.setVisibility(android.view.View.GONE);
                page.resultPanel.setAlpha(1.0f);
                LotteryActivity.refreshAll(page);
                return;
            case 1:
                if (page.progressBar != null) {
                    page.progressBar.setIndeterminate(true);
                }
                return;
            default:
                if (page.arrowImage != null) {
                    page.arrowImage.animate().scaleX(1.0f).scaleY(1.0f).setDuration(PULSE_BACK_MS)
                            .withEndAction(page::pulseArrow).start();
                }
        }
    }

    /** Duration of the arrow's settle back after one pulse. */
    public static final long PULSE_BACK_MS = 300L;

    @Override
    public final void run() {
        if (uiStep >= 0) {
            runUiStep();
            return;
        }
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
