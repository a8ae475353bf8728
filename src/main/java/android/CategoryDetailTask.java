/*
 * Builds the paged rank-list address from UrlCenter.listUrl and the stored id, page and size when
 * run, then hands the request and its callback to the loader.
 */
package android;

import android.net.Uri;

import com.video.app.UrlCenter;

/**
 * Asks the API server for one page of a rank list (a VodPageResponse) by the rank channel's id.
 */
public final class CategoryDetailTask implements Runnable {
    public final RemoteDataLoader loader;
    public final int rankId;
    public final int page;
    public final int pageSize;
    public final ResultCallback2 callback;

    public CategoryDetailTask(RemoteDataLoader loader, int rankId, int page, int pageSize, ResultCallback2 callback) {
        this.loader = loader;
        this.rankId = rankId;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Without a list address no request is made, and the callback hears code -1 instead.
        if (UrlCenter.listUrl == null) {
            RemoteDataLoader.notifyError(callback, -1, "no list address");
            return;
        }
        // buildUpon keeps any query already in listUrl and appends to it; rankId 5, page 2, size
        // 20 adds id=5&page=2&limit=20.
        String url = Uri.parse(UrlCenter.listUrl).buildUpon()
                .appendQueryParameter("id", String.valueOf(rankId))
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("limit", String.valueOf(pageSize))
                .build().toString();
        loader.get(url, callback);
    }
}
