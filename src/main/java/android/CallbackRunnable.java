/*
 * Posts one of two static actions on its target as a Runnable, with kind choosing which action
 * runs.
 */
package android;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final com.anythink.core.common.m.j target;

    public CallbackRunnable(com.anythink.core.common.m.j target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.anythink.core.common.m.j target = this.target;
        // Kind 0 calls du; any other kind calls fw.
        switch (kind) {
            case 0:
                com.anythink.core.common.m.j.du(target);
                return;
            default:
                com.anythink.core.common.m.j.fw(target);
                return;
        }
    }
}
