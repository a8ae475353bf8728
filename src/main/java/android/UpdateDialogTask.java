package android;

import android.view.View;

/**
 * UI steps of og2.qx on the main thread: kind 0, no download address, so the browser download
 * (og2.du) is used; kind 1, the download starts, so the button is disabled and the progress bar
 * shown at 0.
 */
public final class UpdateDialogTask implements Runnable {
    public final og2 dialog;
    public final int kind;

    public UpdateDialogTask(og2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            dialog.du();
            return;
        }
        if (dialog.mg != null) {
            dialog.mg.setVisibility(View.VISIBLE);
            dialog.mg.setProgress(0);
        }
        if (dialog.fw != null) {
            dialog.fw.setEnabled(false);
        }
    }
}
