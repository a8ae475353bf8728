package android;

import com.video.main.MainActivity;

/**
 * Answer of the one-time notice dialog that AdUtils.launchSplash shows on the main screen. Kind 0:
 * whichever button is pressed, the home feed that was hidden for the dialog becomes visible again.
 */
public final class ActivityAction implements ConfirmListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        if (this.activity != null && !this.activity.isFinishing()) {
            this.activity.resumeFragmentVisibility();
        }
    }

    @Override
    public void onCancel() {
        onConfirm();
    }
}
