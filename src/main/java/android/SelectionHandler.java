package android;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;

import java.util.ArrayList;

/**
 * Confirming the delete prompt of the download group screen's select mode: a loading dialog shows
 * while each chosen task is removed with its files off the main thread; ApiCallTask kind 24 then
 * reloads the manager, closes the dialog, tells the count and leaves select mode in every tab.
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
        LoadingFragment dialog = LoadingFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager());
        ArrayList urls = new ArrayList();
        for (Object item : selected) {
            urls.add(((DownloadItem) item).getUrl());
        }
        TaskExecutor.execute(() -> {
            if (manager != null) {
                for (Object url : urls) {
                    manager.removeTask((String) url);
                }
            }
            activity.runOnUiThread(new ApiCallTask(activity, dialog, urls, 24));
        });
    }
}
