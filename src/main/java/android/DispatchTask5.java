/*
 * Runnable that opens the owner's selection dialog with the given items. When index is 0, it first
 * runs the JniBridge state check and shows the dialog only when the check returns 0; otherwise it
 * hands off to TamperReaction or TamperResponse. Any other index shows the dialog directly.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.ArrayList;

public final class DispatchTask5 implements Runnable {
    public final int index;
    public final ActivityHolder3 owner;
    public final ArrayList items;

    public DispatchTask5(final ActivityHolder3 owner, final ArrayList items, final int index) {
        this.index = index;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                // Integrity check: any non-zero state triggers a tamper response instead of the dialog.
                int state = JniBridge.x(-1448233235);
                if (state == 0) {
                    owner.showSelectionDialog(items);
                } else if (state == 1) {
                    TamperReaction.onCodeOne();
                } else if (state == 2) {
                    TamperResponse.onCodeTwo();
                } else if (state == 3) {
                    TamperReaction.onCodeThree();
                } else {
                    TamperResponse.onUnknownCode();
                }
                return;
            }
            default:
                owner.showSelectionDialog(items);
                return;
        }
    }
}
