package android;

import com.fennovo.video.player.scan.ScanActivity;

/**
 * A scan-screen action held back until the user has logged in (ScanActivity.runAfterLogin).
 * The mode tells which submit it resumes: 0 typed input and 2 a token link go to submitInput,
 * 1 a code link and 3 a raw link go to submitLink.
 */
public final class PendingActionRunnable implements Runnable {
    public final ScanActivity activity;
    public final String value;
    public final int mode;

    public PendingActionRunnable(ScanActivity activity, String value, int mode) {
        this.activity = activity;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (mode) {
            case 0:
            case 2:
                activity.submitInput(value);
                return;
            default:
                activity.submitLink(value);
        }
    }
}
