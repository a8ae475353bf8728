package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;

import java.util.ArrayList;

/**
 * Confirming the delete prompt of the download group screen's select mode: each chosen task is
 * removed with its files, and every tab leaves select mode. The manager's update then rebuilds the
 * tabs.
 */
public final class SelectionHandler implements ConfirmCallback {
    public final DownloadGroupActivity activity;
    public final DownloadAdapter adapter;
    public final ArrayList selected;
    public final RecyclerView recyclerView;

    public SelectionHandler(DownloadGroupActivity activity, DownloadAdapter adapter, ArrayList selected, RecyclerView recyclerView) {
        this.activity = activity;
        this.adapter = adapter;
        this.selected = selected;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onConfirm() {
        DownloadManager manager = activity.manager;
        if (manager != null) {
            for (Object item : selected) {
                manager.removeTask(((DownloadItem) item).getUrl());
            }
        }
        activity.clearSelection();
    }
}
