/*
 * Receives per-source ad status callbacks and ignores all of them except a failed bid. On a failed
 * bid it gets a code from JniBridge and passes any nonzero code to one of four guard calls.
 * Attempt, fill and load-failure callbacks have empty bodies.
 */
package android;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.video.app.utils.JniBridge;

public final class AdSourceStatusLogger implements ATAdSourceStatusListener {
    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public final void onAdSourceAttempt(ATAdInfo info) {
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public final void onAdSourceBiddingAttempt(ATAdInfo info) {
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public final void onAdSourceBiddingFail(ATAdInfo info, AdError error) {
        // The code from JniBridge.x picks the branch. 0 falls through with no action, 1 calls
        // TamperGuard.abort, 2 calls IntegrityGuard.halt and 3 calls TamperGuard.halt. Any other
        // value calls IntegrityGuard.abort. The info and error arguments are never read.
        int x = JniBridge.x(1757075116);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        IntegrityGuard.abort();
                        return;
                    }
                    TamperGuard.halt();
                    return;
                }
                IntegrityGuard.halt();
                return;
            }
            TamperGuard.abort();
        }
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public final void onAdSourceBiddingFilled(ATAdInfo info) {
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public final void onAdSourceLoadFail(ATAdInfo info, AdError error) {
    }

    @Override // com.anythink.core.api.ATAdSourceStatusListener
    public final void onAdSourceLoadFilled(ATAdInfo info) {
    }
}
