/*
 * Runs a wrapped Runnable in one of two ways, chosen by mode. Mode 0 first asks JniBridge.x1 for a
 * status and posts the task to TaskExecutor only when that status is 0 and the jo check returns
 * non-null. Any other mode passes the task to b.qx.
 */
package android;

import com.video.app.utils.JniBridge;

public final class CallbackRunnable2 implements Runnable {
    public final int mode;
    public final Runnable task;

    public CallbackRunnable2(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int status = JniBridge.x1(1314919300);
                // Status 1, 2 and 3 each go to their own handler, and any other nonzero value goes
                // to reportUnexpected. In all of these cases the task is not posted.
                if (status != 0) {
                    if (1 == status) {
                        FallbackHandler.onCheckFailed();
                    } else if (2 == status) {
                        ErrorReporter.reportCheckError();
                    } else if (3 == status) {
                        FallbackHandler.onCheckBlocked();
                    } else {
                        ErrorReporter.reportUnexpected();
                    }
                } else {
                    Runnable runnable = this.task;
                    if (JniBridge.jo(runnable, 2054290965, 2095713525, 909758352) != null) {
                        TaskExecutor.post(runnable);
                    }
                }
                return;
            }
            default:
                com.anythink.core.common.c.b.qx(this.task);
                return;
        }
    }
}
