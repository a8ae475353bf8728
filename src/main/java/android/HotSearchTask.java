package android;

import com.video.app.UrlCenter;

/**
 * Asks the API server for the hot-search keywords (HistoryResponse); HistoryFetchCallback shows
 * them in the search screen's grid.
 */
public final class HotSearchTask implements Runnable {
    public final RemoteDataLoader loader;
    public final ResultCallback2 callback;

    public HotSearchTask(RemoteDataLoader loader, ResultCallback2 callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (UrlCenter.recommendUrl == null) {
            RemoteDataLoader.notifyError(callback, -1, "no hot-search address");
            return;
        }
        loader.get(UrlCenter.recommendUrl, callback);
    }
}
