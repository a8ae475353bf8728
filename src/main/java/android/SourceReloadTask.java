package android;

import com.video.activity.Activity_Video_Search;

/**
 * Runs once the source catalog has been re-read after a refresh request of the search screen's
 * source load (NetworkListener kind 0, refresh): on the UI thread the screen's pending-update
 * flags are cleared and its sources are loaded again with the same self-holding callback
 * (holder[0], as Activity_Video_Search.initData made it).
 */
public final class SourceReloadTask implements Runnable {
    public final NetworkListener listener;
    public final LoadCallback[] holder;
    public final int kind;

    public SourceReloadTask(NetworkListener listener, LoadCallback[] holder, int kind) {
        this.listener = listener;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity_Video_Search activity = (Activity_Video_Search) listener.holder;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            activity.hasPendingUpdate = false;
            activity.pendingRetry = false;
            if (activity.presenter != null && holder != null && holder[0] != null) {
                activity.presenter.loadAsync(holder[0]);
            }
        });
    }
}
