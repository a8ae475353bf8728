/*
 * Runnable that hands its stored target to one of two static methods of d, chosen by the which
 * code fixed at construction.
 */
package android;

import com.anythink.core.common.q.d;

public final class DispatchRunnable2 implements Runnable {
    public final int which;
    public final d target;

    public DispatchRunnable2(d target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 selects du; any other value, negative ones included, runs fw.
        switch (which) {
        case 0:
            d.du(target);
            return;
        default:
            d.fw(target);
            return;
        }
    }
}
