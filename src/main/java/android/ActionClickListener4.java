/*
 * Dispatches clicks from a PlayerDialogs view by a fixed action code. The download branch waits on
 * a native status check, while every other code goes straight to the dialog's track list.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

/**
 * Click handler for PlayerDialogs. Action 0 opens the download dialog, and any other action shows
 * the speed list (showTracks).
 */
public final class ActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final PlayerDialogs dialogs;

    public ActionClickListener4(PlayerDialogs playerDialogs, int i) {
        this.action = i;
        this.dialogs = playerDialogs;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerDialogs playerDialogs = this.dialogs;
                // The native check must return 0 for the download dialog to open. Codes 1 and 3 go
                // to FallbackHandler, and code 2 or any other value goes to ErrorReporter. In
                // those cases the click ends without showing anything.
                int check = JniBridge.x1(104440289);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                ErrorReporter.onDefaultCode();
                            } else {
                                FallbackHandler.onCode3();
                            }
                        } else {
                            ErrorReporter.onCode2();
                        }
                    } else {
                        FallbackHandler.onCode1();
                    }
                } else {
                    playerDialogs.showDownloadDialog();
                }
                return;
            default:
                this.dialogs.showTracks();
                return;
        }
    }
}
