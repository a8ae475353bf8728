/*
 * Passes a WebView download URL to the owning WebVideoLoader's processUrl, together with the
 * position this listener was created with. It does so only when the loader is not loading and
 * JniBridge.jeq accepts the position against the loader's sessionId. The user agent, content
 * disposition, MIME type and length are ignored.
 */
package android;

import android.webkit.DownloadListener;

import com.video.app.utils.JniBridge;

public final class DownloadStartListener implements DownloadListener {
    public final WebVideoLoader owner;
    public final int position;

    public DownloadStartListener(WebVideoLoader webVideoLoader, int position) {
        this.owner = webVideoLoader;
        this.position = position;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        WebVideoLoader webVideoLoader = this.owner;
        int i = this.position;
        boolean loading = webVideoLoader.loading;
        // loading is read once into a local before the check, so the check and the call see the
        // same snapshot of it.
        if (JniBridge.ji(loading ? 1 : 0, -1720913096, -1503098603, 262555485) == 0 && JniBridge.jeq(i, webVideoLoader.sessionId, -1904388242, -1382795003, 323703579)) {
            webVideoLoader.processUrl(i, url);
        }
    }
}
