package android;

import android.widget.Toast;

/**
 * One step of FilterTask.showDialog's reward video, chosen by kind (GUESSED from the arguments;
 * the original bodies are not in the tree):
 * 0: the video finished without a reward (RewardFinishTask): once per request, titleText (what
 *    the full video would grant) is shown as a toast; for a request the gate made (not manual)
 *    the overlay is shown again, the player staying paused.
 * 1: the ad closed (AdEventListener.onAdClosed): with no reward (the gate's overlay still
 *    showing), a request the gate made keeps the player paused until the overlay is dealt with.
 */
public final class RewardStepTask implements Runnable {
    public final FilterTask overlay;
    public final boolean[] shown;
    public final boolean[] completed;
    public final boolean manual;
    public final String titleText;
    public final int kind;

    /** Kind 0: the no-reward finish. */
    public RewardStepTask(FilterTask overlay, boolean[] shown, boolean manual, String titleText) {
        this.overlay = overlay;
        this.shown = shown;
        this.completed = null;
        this.manual = manual;
        this.titleText = titleText;
        this.kind = 0;
    }

    public RewardStepTask(FilterTask overlay, boolean manual, boolean[] shown, boolean[] completed, int kind) {
        this.overlay = overlay;
        this.shown = shown;
        this.completed = completed;
        this.manual = manual;
        this.titleText = null;
        this.kind = kind;
    }

    @Override
    public void run() {
        FilterTask owner = overlay;
        switch (kind) {
            case 0: {
                if (shown[0]) {
                    return;
                }
                shown[0] = true;
                if (owner.activity != null && titleText != null) {
                    Toast.makeText(owner.activity, titleText, Toast.LENGTH_SHORT).show();
                }
                if (!manual) {
                    owner.updateVisibility(true);
                }
                return;
            }
            case 1: {
                // A granted reward has already hidden the overlay (BackgroundTask 8), so only an
                // overlay still showing keeps the player paused.
                if (completed[0] || manual || !owner.isShowing()) {
                    return;
                }
                if (owner.playerController != null) {
                    owner.playerController.pause();
                }
                return;
            }
            default:
        }
    }
}
