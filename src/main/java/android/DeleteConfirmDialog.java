package android;

import com.video.activity.Activity_Download;

import java.util.ArrayList;

/**
 * Confirming the delete prompt of the download list's select mode: a wait dialog shows while every
 * task of the chosen groups is removed (its files with it) off the main thread, with the list no
 * longer listening to the manager; RetryRunnable kind 0 then listens again, closes the dialog,
 * leaves select mode and tells the count. count is the number of tasks the prompt named.
 */
public final class DeleteConfirmDialog implements ConfirmCallback {
    public final Activity_Download activity;
    public final ArrayList groups;
    public final int count;
    public final int kind;

    public DeleteConfirmDialog(Activity_Download activity, ArrayList groups, int count, int kind) {
        this.activity = activity;
        this.groups = groups;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        DownloadManager manager = activity.downloadManager;
        LoadingFragment dialog = LoadingFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager());
        if (manager != null) {
            manager.listeners.remove(activity);
        }
        TaskExecutor.execute(() -> {
            if (manager != null) {
                for (Object group : groups) {
                    for (Object item : new ArrayList(((DownloadGroup) group).items)) {
                        manager.removeTask(((DownloadItem) item).getUrl());
                    }
                }
            }
            activity.runOnUiThread(new RetryRunnable(activity, dialog, count, 0));
        });
    }
}
