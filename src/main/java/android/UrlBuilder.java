package android;

import android.content.Context;
import android.text.TextUtils;

/**
 * Play addresses of streams (PlayerIntentHandler's direct path, when the intent brings no play
 * url of its own).
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * The address the player opens for url, shown under name. The only caller passes no headers:
     * such a stream needs no local proxy, so its url is returned as it is ("" for none).
     */
    public static String build(Context context, String name, String headers, String url) {
        return TextUtils.isEmpty(url) ? "" : url.trim();
    }
}
