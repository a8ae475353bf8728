package android;

import android.text.TextUtils;

import com.video.app.UrlCenter;

/**
 * One page of lottery records (kind 1, ActivityScrollListener's "more"): GET the lottery address
 * (UrlCenter.recommendUrl + "/" + PrefsNames.apiPath, as ApiTask kind 23 loads the page) with the
 * page number and size, the answer to the target (NetworkListener kind 18, which appends the
 * rows). The query names "page" and "size" are GUESSED. Without an apiPath the target hears an
 * error and nothing is sent.
 */
public final class PageTask implements Runnable {
    public final RemoteDataLoader loader;
    public final ResultCallback2 target;
    public final int page;
    public final int size;
    public final int kind;

    public PageTask(RemoteDataLoader loader, ResultCallback2 target, int page, int size, int kind) {
        this.loader = loader;
        this.target = target;
        this.page = page;
        this.size = size;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(PrefsNames.apiPath) || UrlCenter.recommendUrl == null) {
            RemoteDataLoader.notifyError(target, PrefsNames.sdkVersionCode, "");
            return;
        }
        String url = UrlCenter.recommendUrl + "/" + PrefsNames.apiPath;
        RequestUrl parsed = RequestUrl.parse(url);
        if (parsed != null) {
            url = parsed.newBuilder().addQueryParameter("page", String.valueOf(page))
                    .addQueryParameter("size", String.valueOf(size)).build().urlString;
        }
        loader.get(url, target);
    }
}
