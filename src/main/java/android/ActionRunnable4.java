/*
 * Runnable that takes one of two paths depending on the action code fixed at construction. Code 0
 * refreshes the owning LoadCallback straight away. Any other code first asks a native check and
 * refreshes only when that check returns 0. Check results 1, 2 and 3 each go to their own
 * integrity handler, every other value goes to a fallback, and none of those paths refreshes.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ActionRunnable4 implements Runnable {
    /**
     * 0 selects the unchecked refresh; every other value, including negatives, selects the checked
     * branch.
     */
    public final int action;
    public final LoadCallback owner;

    public ActionRunnable4(LoadCallback loadCallback, int i) {
        this.action = i;
        this.owner = loadCallback;
    }

    @Override
    public final void run() {
        LoadCallback loadCallback = this.owner;
        switch (this.action) {
            case 0:
                StringEncrypt.r(new int[]{2458, 45428, 36308, 1033, 692, 35231}, -93743526);
                loadCallback.refresh();
                return;
            default: {
                // A nonzero result of the native check selects an integrity response instead of the refresh.
                int status = JniBridge.x2(-1356406253);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                // Reached for any status outside 0 to 3, such as -1 or 4.
                                IntegrityFailure.onUnknownCode();
                            } else {
                                IntegrityResponse.onCodeThree();
                            }
                        } else {
                            IntegrityFailure.onCodeTwo();
                        }
                    } else {
                        IntegrityResponse.onCodeOne();
                    }
                } else {
                    StringEncrypt.r(new int[]{59100, 33863, 20349, 50521, 53825, 22179}, -93743526);
                    loadCallback.refresh();
                }
                return;
            }
        }
    }
}
