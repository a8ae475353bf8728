/*
 * Clears a dialog reference in PlayerDialogs once that dialog closes, so the owner stops holding
 * it. Kind 0 clears optionsDialog and any other kind clears activeDialog. For kind 0 the field is
 * cleared only when JniBridge.x1 returns 0; other results go to FallbackHandler or ErrorReporter
 * and leave optionsDialog set.
 */
package android;

import android.content.DialogInterface;

import com.video.app.utils.JniBridge;

public final class DismissListener3 implements DialogInterface.OnDismissListener {

    public final int kind;
    public final PlayerDialogs owner;

    public DismissListener3(PlayerDialogs dialogs, int i) {
        kind = i;
        owner = dialogs;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                switch (JniBridge.x1(454629205)) {
                    case 0:
                        owner.optionsDialog = null;
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.reportSecondary();
                        return;
                    case 3:
                        FallbackHandler.handleTertiary();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
            default:
                owner.activeDialog = null;
                return;
        }
    }
}
