/*
 * Runnable that, when run, passes its stored target to one of two static methods of
 * com.anythink.core.common.q.c: du for mode 0, fw for any other mode.
 */
package android;

public final class CallbackRunner implements Runnable {
    public final int mode;
    public final com.anythink.core.common.q.c target;

    public CallbackRunner(com.anythink.core.common.q.c target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.anythink.core.common.q.c.du(this.target);
                return;
            default:
                com.anythink.core.common.q.c.fw(this.target);
                return;
        }
    }
}
