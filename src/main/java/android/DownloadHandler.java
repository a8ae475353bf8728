package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.video.activity.Activity_WebView;

/**
 * A download started from a web page is handed to the system (browser or download app) with
 * ACTION_VIEW. Kind 0: target is an Activity_WebView; other kinds: target is a Context, an
 * object with a getContext() method, or anything else (then nothing happens).
 */
public final class DownloadHandler implements DownloadListener {
    public final int kind;
    public final Object target;

    public DownloadHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = null;
        if (this.kind == 0) {
            context = (Activity_WebView) this.target;
        } else if (this.target instanceof Context) {
            context = (Context) this.target;
        } else if (this.target != null) {
            try {
                Object value = this.target.getClass().getMethod("getContext").invoke(this.target);
                if (value instanceof Context) {
                    context = (Context) value;
                }
            } catch (Exception ignore) {
            }
        }
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception ignore) {
            // No app handles the link: the download is dropped.
        }
    }
}
