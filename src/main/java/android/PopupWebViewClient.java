package android;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client of a notice popup (PopupAdDialog in web mode, kind 1): the page is shown once it
 * has loaded, and a link tapped in it leaves the popup for LinkRouter, which opens it in the app.
 */
public final class PopupWebViewClient extends WebViewClient {
    public final int kind;
    public final PopupAdDialog dialog;

    public PopupWebViewClient(int kind, PopupAdDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        dialog.pageLoaded = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        dialog.pageLoaded = true;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String link = request == null || request.getUrl() == null ? null : request.getUrl().toString();
        if (link == null || link.isEmpty() || link.startsWith("about:") || link.startsWith("data:")) {
            return false;
        }
        LinkRouter.openUrl(dialog.activity, link);
        dialog.dismiss();
        return true;
    }
}
