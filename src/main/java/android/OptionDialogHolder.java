package android;

import android.app.Activity;
import android.app.AlertDialog;

import com.video.app.utils.JniBridge;

/**
 * The options dialog of one feedback row (ClickDispatcher2 mode 0): it shows the row's whole text
 * and offers to copy it (GUESSED: only the text and the screen are given by the caller).
 */
public final class OptionDialogHolder {
    public final Activity activity;
    public final String text;

    public OptionDialogHolder(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    /** Nothing is shown for a finishing or destroyed screen. */
    public final void show() {
        if (JniBridge.jo(this.activity, 1408437261, -734580326, 2003179851) == null
                || this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(this.activity)
                .setMessage(this.text)
                .setPositiveButton("复制", (dialog, which) -> {
                    PrefsProvider.copyToClipboard(this.activity, this.text);
                    ToastUtil.show(this.activity, "已复制");
                })
                .setNegativeButton("关闭", null)
                .show();
    }
}
