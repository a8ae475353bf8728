/*
 * Holds a label and a progress value, and returns the progress through a getter guarded by a
 * native check.
 */
package android;

import com.video.app.utils.JniBridge;

public final class ProgressHolder {
    public String label;
    public float progress;

    public ProgressHolder() {
    }

    public final float getProgress() {
        int checkResult = JniBridge.x(415961458);
        // On any non-zero result the matching handler runs and 0.0F is returned instead of the
        // stored progress, so callers cannot tell a failed check from zero progress.
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        GuardCallbacks.onOtherResult();
                    } else {
                        GuardActions.onResultThree();
                    }
                } else {
                    GuardCallbacks.onResultTwo();
                }
            } else {
                GuardActions.onResultOne();
            }
            return 0.0F;
        }
        return progress;
    }
}
