/*
 * A Runnable that forwards notifyFlag to a BatchSender's sink. Before dispatching, it compares its
 * own timestamp with the host's startTime, so a task may be skipped depending on that comparison.
 */
package android;

import com.video.app.utils.JniBridge;

public final class NotifyTask implements Runnable {
    public final boolean notifyFlag;
    public final long timestamp;
    public final BatchSender holder;

    public NotifyTask(BatchSender holder, long timestamp, boolean notifyFlag) {
        this.holder = holder;
        this.timestamp = timestamp;
        this.notifyFlag = notifyFlag;
    }

    public void run() {
        switch(JniBridge.x(-1739621994)) {
            case 0:
                BatchSender sender = this.holder;
                long lastTs = sender.host.startTime;
                long targetTs = this.timestamp;
                // The sign of Long.compare is fed to JniBridge.ji, and a nonzero answer returns
                // without dispatching. For example, timestamp 100 against startTime 200 gives sign
                // -1.
                int cmp = Long.compare(targetTs, lastTs);
                if (JniBridge.ji(cmp < 0 ? -1 : (cmp == 0 ? 0 : 1), 2099609553, 2058086281, 925672744) != 0) {
                    return;
                }

                sender.sink.dispatch(this.notifyFlag);
                break;
            // The remaining branches only call FallbackHandler or ErrorReporter; none of them
            // dispatches.
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportError();
                break;
            case 3:
                FallbackHandler.handleLast();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }

    }
}
