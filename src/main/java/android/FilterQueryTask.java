package android;

import android.net.Uri;
import android.text.TextUtils;

import com.video.app.UrlCenter;

/**
 * Asks the API server for one page of the library grid (ChannelListFragment.fetchResults): the
 * channel (type id) and the chosen genre, year and region. An empty choice (the "all" option) is
 * left out of the request. The filter names are the keys of the channel's type_extend options
 * (class, year, area); id and page name the channel and the page as CategoryDetailTask does.
 */
public final class FilterQueryTask implements Runnable {
    public final RemoteDataLoader loader;
    public final int page;
    public final String typeId;
    public final String category;
    public final String year;
    public final String area;
    public final ResultCallback2 callback;

    public FilterQueryTask(RemoteDataLoader loader, int page, String typeId, String category, String year,
                           String area, ResultCallback2 callback) {
        this.loader = loader;
        this.page = page;
        this.typeId = typeId;
        this.category = category;
        this.year = year;
        this.area = area;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (UrlCenter.listUrl == null) {
            RemoteDataLoader.notifyError(callback, -1, "no list address");
            return;
        }
        Uri.Builder builder = Uri.parse(UrlCenter.listUrl).buildUpon()
                .appendQueryParameter("id", typeId)
                .appendQueryParameter("page", String.valueOf(page));
        appendIfSet(builder, "class", category);
        appendIfSet(builder, "year", year);
        appendIfSet(builder, "area", area);
        loader.get(builder.build().toString(), callback);
    }

    private static void appendIfSet(Uri.Builder builder, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.appendQueryParameter(key, value.trim());
        }
    }
}
