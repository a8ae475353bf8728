package android;

import android.content.DialogInterface;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;

/**
 * Dismiss listener of the player's danmaku settings dialog (ActionRunnable2 kind 1): when the
 * dialog was shown in the full-screen (overlay) style, the PlayerActivity gets its layout back.
 */
public final class DanmakuDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerActivity activity;
    public final boolean fullscreen;

    public DanmakuDialogDismissListener(PlayerActivity activity, boolean fullscreen) {
        this.activity = activity;
        this.fullscreen = fullscreen;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.fullscreen && JniBridge.jo(this.activity, 1917324480, -833130468, 1273390155) != null) {
            this.activity.onDialogDismiss();
        }
    }
}
