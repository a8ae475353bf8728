/*
 * Holds several view flags and two int values. Only enabled has a setter, and it writes the field
 * only when the JniBridge.x1 state check returns 0. Otherwise the setter hands off to
 * TamperReaction or TamperResponse and leaves the field unchanged.
 */
package android;

import com.video.app.utils.JniBridge;

public final class ViewState {

    public boolean visible;
    public boolean locked;
    public boolean enabled;
    public int level;
    public int mode;

    public final void setEnabled(boolean enabled) {
        // Integrity check: any non-zero state triggers a tamper response instead of the update.
        int state = JniBridge.x1(2004878119);
        if (state != 0) {
            if (state == 1) {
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
        this.enabled = enabled;
    }
}
