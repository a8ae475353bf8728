package android;

import android.util.Log;

/**
 * Runs one playlist-download step of DownloadCache for a record, chosen by kind, and reports it to
 * DownloadManager through the cache's ResultDispatcher2. Kind 7 is the download body, run on the
 * cache's executor and followed by finishTask; every other kind is a state notice posted on the
 * main thread: 0 and 4 put the task back to waiting, 6 marks it running, 5 cancelled, and 1, 2, 3
 * and 8 finished (the playlist is complete on disk). Failures are logged, not rethrown.
 * DownloadTaskRunnable is the same for DownloadManager2.
 */
public final class TaskRunnable implements Runnable {
    public final DownloadCache owner;
    public final RequestRecord record;
    public final int kind;

    public TaskRunnable(DownloadCache owner, RequestRecord record, int kind) {
        this.owner = owner;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 7) {
            // The slot and key taken in submitTask are given back however the task ends.
            try {
                owner.startTask(record);
            } finally {
                owner.finishTask(record);
            }
            return;
        }
        ResultDispatcher2 dispatcher = owner.listener;
        // A notice with no dispatcher attached, or for no record, has no one to tell.
        if (dispatcher == null || record == null) {
            return;
        }
        String url = record.getUrl();
        try {
            switch (kind) {
                case 0:
                case 4:
                    DownloadManager.resumeTask(dispatcher.presenter, url);
                    break;
                case 5:
                    DownloadManager.cancelTask(dispatcher.presenter, url);
                    break;
                case 6:
                    DownloadManager.queueTask(dispatcher.presenter, url);
                    break;
                default:
                    DownloadManager.finishTask(dispatcher.presenter, url);
                    break;
            }
        } catch (Exception e) {
            Log.w("TaskRunnable", "download notice " + kind + " failed", e);
        }
    }
}
