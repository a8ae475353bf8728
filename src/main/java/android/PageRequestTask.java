package android;

import android.net.Uri;

import com.video.app.UrlCenter;

/**
 * Asks the API server for one page of a home sub tab (a VodPageResponse) by the tab's type id, in
 * the tab's sort mode; page counts from 0 as the caller gives it.
 */
public final class PageRequestTask implements Runnable {
    public final RemoteDataLoader loader;
    public final int typeId;
    public final int mode;
    public final int page;
    public final ResultCallback2 callback;

    public PageRequestTask(RemoteDataLoader loader, int typeId, int mode, int page, ResultCallback2 callback) {
        this.loader = loader;
        this.typeId = typeId;
        this.mode = mode;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (UrlCenter.listUrl == null) {
            RemoteDataLoader.notifyError(callback, -1, "no list address");
            return;
        }
        String url = Uri.parse(UrlCenter.listUrl).buildUpon()
                .appendQueryParameter("id", String.valueOf(typeId))
                .appendQueryParameter("sort", String.valueOf(mode))
                .appendQueryParameter("page", String.valueOf(page + 1))
                .build().toString();
        loader.get(url, callback);
    }
}
