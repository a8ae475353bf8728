package android;

import com.video.app.UrlCenter;

/**
 * Keeps the server addresses a config brought (UrlCenter's saved state) off the main thread, once
 * ConfigHelper reports the app ready. execute() queues BackgroundTask2 kind 1, which calls
 * start on a TaskExecutor thread.
 */
public final class SyncTask {

    /** Told when a sync has run; value is the one the sync was started with. */
    public interface Listener {
        void onSynced(String value);
    }

    public String value;
    public Listener listener;

    public SyncTask() {
    }

    public final void execute() {
        TaskExecutor.execute(new BackgroundTask2(this, value, listener, 1));
    }

    /** Saves the current addresses, then tells the listener (when there is one). */
    public static void start(SyncTask task, String value, Listener listener) {
        if (task != null) {
            task.value = value;
        }
        if (ConfigHelper.isReady()) {
            UrlCenter.save();
        }
        if (listener != null) {
            listener.onSynced(value);
        }
    }
}
