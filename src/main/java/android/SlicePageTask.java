package android;

import com.video.app.UrlCenter;

/**
 * GET of one page of a slice (Activity_Slice.loadData): the slice's path under the API base, with
 * the page number; the answer goes to the SliceHolder.
 */
public final class SlicePageTask implements Runnable {
    public final RemoteDataLoader loader;
    public final String path;
    public final int page;
    public final SliceHolder holder;

    public SlicePageTask(RemoteDataLoader loader, String path, int page, SliceHolder holder) {
        this.loader = loader;
        this.path = path;
        this.page = page;
        this.holder = holder;
    }

    @Override
    public void run() {
        String base = UrlCenter.apiUrl == null ? "" : UrlCenter.apiUrl;
        String url = base + path;
        url = url + (url.indexOf('?') >= 0 ? "&" : "?") + "page=" + page;
        loader.get(url, holder);
    }
}
