/*
 * Readiness listener for SyncManager. onReady marks SyncManager ready and, when SyncManager.state
 * is 1, posts the pending data with message code 203 unless a send is already in flight. The
 * sending flag is cleared here when there is no context or nothing pending, and set just before
 * posting. A state of -1 is switched to 1 so that a later onReady takes the sending path. onCancel
 * changes nothing.
 */
package android;

import android.content.Context;

class ReadyCallback implements ReadyMonitor.Callback {

    public final SyncManager owner;

    public ReadyCallback(SyncManager manager) {
        this.owner = manager;
    }

    @Override // android.ReadyMonitor.Callback
    public final void onCancel() {
        this.owner.getClass();
    }

    @Override // android.ReadyMonitor.Callback
    public final void onReady() {
        this.owner.getClass();
        SyncManager.ready = true;
        int i = SyncManager.state;
        if (i == 1) {
            Context context = ContextUtils.getContext();
            if (context == null) {
                synchronized (SyncManager.sendLock) {
                    SyncManager.sending = false;
                }
                return;
            }
            // In this method dataLock is taken before sendLock, so the pendingData check and the
            // claim of the sending flag happen together.
            synchronized (SyncManager.dataLock) {
                if (SyncManager.pendingData != null) {
                    synchronized (SyncManager.sendLock) {
                        if (!SyncManager.sending) {
                            SyncManager.sending = true;
                        } else {
                            // Another send is already under way; returning leaves the flag set and
                            // posts nothing.
                            return;
                        }
                    }
                    MessageDispatcher.postMessage(context, 203, SyncManager.instance.handler, SyncManager.pendingData);
                } else {
                    synchronized (SyncManager.sendLock) {
                        SyncManager.sending = false;
                    }
                }
            }
            return;
        }
        if (i == -1) {
            SyncManager.state = 1;
        }
    }
}
