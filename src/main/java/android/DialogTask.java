package android;

/**
 * Deferred work on a PopupAdDialog. Kind 0 restyles the window once the dialog's decor view is
 * attached; every other kind (2: the follow-up MainActivity posts after showing the snapshot,
 * 3: the dialog's own hide timer) ends the snapshot and shows the live page again.
 */
public final class DialogTask implements Runnable {
    public final PopupAdDialog dialog;
    public final int kind;

    public DialogTask(PopupAdDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                dialog.applyWindowStyle();
                return;
            default:
                dialog.resetViews();
                return;
        }
    }
}
