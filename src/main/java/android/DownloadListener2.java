package android;

import java.util.ArrayList;

/**
 * Receives the download list from DownloadManager on the main thread: the whole list after every
 * change (TaskRunnable4 kind 24), a failure message (kind 25) and per-task progress
 * (RetryRunnable kind 10). Screens register through DownloadManager.addListener.
 */
public interface DownloadListener2 {

    /** A copy of the manager's task list (DownloadItem entries), newest first. */
    void onItemsChanged(ArrayList items);

    /** An error the manager reports, such as a download folder it cannot create. */
    default void onError(String message) {
    }

    /** Progress of the task downloading url, throttled by the manager. */
    default void onProgress(int progress, String url) {
    }

    /** Results of a verification run (RetryRunnable kind 11). */
    default void onResults(ArrayList results) {
        onItemsChanged(results);
    }
}
