package android;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.activity.Activity_ApiRuleDoc;

/**
 * Web client of the rule docs: when the page has loaded, the tab section is brought into view
 * (refreshTask); links leave the page and open in the browser.
 */
public final class RuleDocWebViewClient extends WebViewClient {
    public final Activity_ApiRuleDoc activity;

    public RuleDocWebViewClient(Activity_ApiRuleDoc activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.removeCallbacks(activity.refreshTask);
        view.post(activity.refreshTask);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception ignored) {
            }
            return true;
        }
        return false;
    }
}
