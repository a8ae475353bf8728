package android;

import com.video.main.MainActivity;

/**
 * Shows a bulletin whose body is HTML (LinkRouter, display mode): the popup dialog in web mode
 * with that body, then records the bulletin's version (as DialogRunnable does for image posters),
 * so the same version is not shown again.
 */
public final class ShowBulletinTask implements Runnable {
    public final MainActivity activity;
    public final MainActivity dialogActivity;
    public final String html;
    public final int version;

    public ShowBulletinTask(MainActivity activity, MainActivity dialogActivity, String html, int version) {
        this.activity = activity;
        this.dialogActivity = dialogActivity;
        this.html = html;
        this.version = version;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            new PopupAdDialog(dialogActivity, null, 0, null, null, true, html).show();
            PopupAdDialog.saveIndex(dialogActivity, version);
        } catch (Exception ignored) {
            // A popup that cannot be shown is skipped; the next bulletin check tries again.
        }
    }
}
