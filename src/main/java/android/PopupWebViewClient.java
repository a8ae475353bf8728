package android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.activity.Activity_WebView;
import com.video.app.utils.StringEncrypt;

/**
 * The web client of a notice popup (PopupAdDialog in web mode, kind 1): the page is shown once it
 * has loaded, and a link tapped in it leaves the popup: another app's link goes out
 * (WebViewUtils.openInExternalBrowser), a web link opens in the app's web screen with the extras
 * PopupAdDialog.openLink gives the notice's own link.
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
        if (!WebViewUtils.openInExternalBrowser(view.getContext(), request.getUrl())) {
            Intent intent = new Intent(dialog.activity, Activity_WebView.class);
            intent.putExtra(StringEncrypt.r(new int[]{ 22743, 57756, 10774, 32250 }, -506780780), StringEncrypt.r(new int[]{ 22721, 57751, 10761, 32232, 48312, 60504, 4712 }, -506780780));
            intent.putExtra(StringEncrypt.r(new int[]{ 22736, 57786, 10771, 32237, 48295 }, -506780780), link);
            intent.putExtra(StringEncrypt.r(new int[]{ 22743, 57740, 10770, 32243, 48302 }, -506780780), StringEncrypt.r(new int[0], -506780780));
            dialog.activity.startActivity(intent);
        }
        dialog.dismiss();
        return true;
    }
}
