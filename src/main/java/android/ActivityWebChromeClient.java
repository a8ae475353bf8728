/*
 * A WebChromeClient that serves one of two hosts, chosen by the constructor. With an
 * Activity_WebView it copies each received page title into the activity's titleView. With a
 * ProgressBar it passes load progress to WebViewUtils.updateProgress. The mode field, fixed at
 * construction, picks which callback does custom work, and the other callback falls through to the
 * WebChromeClient default. In both custom paths a JniBridge.x gate must return 0 for the normal
 * work to run; any other value calls FallbackHandler or ErrorReporter and returns.
 */
package android;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.video.activity.Activity_WebView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ActivityWebChromeClient extends WebChromeClient {

    // 0 = shows page titles in an Activity_WebView, 1 = drives a ProgressBar
    public final int mode;
    /**
     * Typed as KeyEvent.Callback so it can hold either host. The callbacks cast it back according
     * to mode, so mode and host must always be set together by the same constructor.
     */
    public final KeyEvent.Callback host;

    public ActivityWebChromeClient(Activity_WebView activity) {
        super();
        mode = 0;
        host = activity;
    }

    public ActivityWebChromeClient(ProgressBar bar) {
        super();
        mode = 1;
        host = bar;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // In mode 0 progress is not handled here and goes straight to the superclass.
        switch (mode) {
            case 1:
                ProgressBar progressBar = (ProgressBar) host;
                switch (JniBridge.x(-322481810)) {
                    case 0:
                        // Progress is reported only when JniBridge.jo gives a non-null result for
                        // the bar. When JniBridge.jge returns false the bar is updated with true
                        // and the value i; otherwise it is updated with false and 0.
                        if (JniBridge.jo(progressBar, 1584945010, 669717739, 1227980521) != null) {
                            if (!JniBridge.jge(i, ConstEncrypt.a(2042508991, 1226574763), 1618018843, -180571794, -1511027195)) {
                                WebViewUtils.updateProgress(progressBar, true, i);
                            } else {
                                WebViewUtils.updateProgress(progressBar, false, 0);
                            }
                        }
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.reportSecondary();
                        return;
                    case 3:
                        FallbackHandler.handleTertiary();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        // Any mode other than 0 leaves title handling to the superclass.
        switch (mode) {
            case 0:
                switch (JniBridge.x(1442896717)) {
                    case 0:
                        super.onReceivedTitle(webView, str);
                        // The emptiness flag is passed as 1 for a null or empty title. The
                        // titleView is written only when JniBridge.ji returns 0.
                        if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 999641704, -396334138, -480836386) == 0) {
                            ((Activity_WebView) host).titleView.setText(str);
                        }
                        return;
                    case 1:
                        FallbackHandler.handlePrimary();
                        return;
                    case 2:
                        ErrorReporter.reportSecondary();
                        return;
                    case 3:
                        FallbackHandler.handleTertiary();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }
}
