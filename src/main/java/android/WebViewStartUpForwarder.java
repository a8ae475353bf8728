/*
 * Relays a WebView start-up success to a wrapped callback on the main thread by posting a
 * WebViewStartUpTask to a Handler on the main Looper, passing along the wrapped callback, the
 * result and a mode value.
 */
package android;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

public final class WebViewStartUpForwarder implements WebViewCompat.WebViewStartUpCallback {
    public final WebViewCompat.WebViewStartUpCallback callback;
    public final int mode;

    public WebViewStartUpForwarder(WebViewCompat.WebViewStartUpCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(WebViewStartUpResult result) {
        switch (this.mode) {
            case 0:
                Uri uri = WebViewCompat.qx;
                // Both branches post the same task type and differ only in the mode value 0 or 1
                // given to it; a new Handler is created for each call.
                new Handler(Looper.getMainLooper()).post(new WebViewStartUpTask(this.callback, result, 0));
                return;
            default:
                new Handler(Looper.getMainLooper()).post(new WebViewStartUpTask(this.callback, result, 1));
        }
    }
}
