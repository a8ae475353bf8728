/*
 * Watches a WebView load for one tab and forwards loaded resource, intercepted request and
 * navigation URLs to the host WebVideoLoader. Each hook is gated on host.loading and on tabId
 * checked against host.sessionId via JniBridge.jeq. With autoRedirect set, the first page finish
 * reloads the original url, with host.params as headers when present, and later finishes run
 * host.injectedScript and log a shortened copy. SSL errors cancel the load.
 */
package android;

import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class PageLoadClient extends WebViewClient {
    public final WebVideoLoader host;
    public final int tabId;
    public final String url;
    public final boolean autoRedirect;
    /**
     * Set on the first qualifying finish so that the reload happens once and later finishes go to
     * script injection.
     */
    public boolean redirected = false;

    public PageLoadClient(WebVideoLoader host, int tabId, String url, boolean autoRedirect) {
        Objects.requireNonNull(host);
        this.host = host;
        this.tabId = tabId;
        this.url = url;
        this.autoRedirect = autoRedirect;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (JniBridge.ji(host.loading ? 1 : 0, 358368275, -1248675282, -1871920307) != 0) {
            return;
        }
        if (!JniBridge.jeq(tabId, host.sessionId, -562154136, -1200943078, 1454839810)) {
            return;
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1062750364, -491671712, -313795956) != 0) {
            return;
        }
        // Runs only after the loading, session and empty-url gates above have passed.
        host.processUrl(tabId, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Finishes of the url from StringEncrypt.r are skipped entirely.
        if (JniBridge.ji(TextUtils.equals(url, StringEncrypt.r(new int[]{15934, 34683, 19701, 6934, 55875, 35579, 29828, 15573, 63075, 37130, 22342}, 1656855914)) ? 1 : 0, 1352829581, -927807529, -1464700886) != 0) {
            return;
        }
        if (!JniBridge.jeq(tabId, host.sessionId, 937331648, -182706400, -228546160)) {
            return;
        }
        if (JniBridge.ji(host.loading ? 1 : 0, 762128991, 1575282114, 1076622061) != 0) {
            return;
        }
        // Reload the original url once, then inject the script on later finishes
        if (JniBridge.ji(autoRedirect ? 1 : 0, 1983462777, -1602192382, -434406389) != 0
                && JniBridge.ji(redirected ? 1 : 0, 2114664044, -714526528, -1681900580) == 0) {
            // Set before loadUrl so that the finish of the reload takes the script branch instead
            // of reloading again.
            redirected = true;
            SniffLog.getInstance().log(StringEncrypt.r(new int[]{42715, 63476, 5910, 31091, 9517, 55393, 64411, 19031, 40453, 2321}, 1656855914), StringEncrypt.r(new int[]{27546, 58555, 54302, 27534}, 1656855914));
            int idx = JniBridge.x1(-1687699451);
            switch (idx) {
                case 0: break;
                case 1: FallbackHandler.handle(); return;
                case 2: ErrorReporter.report(); return;
                case 3: FallbackHandler.terminate(); return;
                default: ErrorReporter.fail(); return;
            }
            if (JniBridge.jo(view, 676232372, 1299325960, 1436444108) != null) {
                if (JniBridge.ji(host.params.isEmpty() ? 1 : 0, -1682143823, -143728431, 1550866448) == 0) {
                    // The two-argument loadUrl sends host.params as extra request headers.
                    view.loadUrl(this.url, host.params);
                    return;
                }
                view.loadUrl(this.url);
            }
        } else {
            String script = host.injectedScript;
            if (JniBridge.ji(TextUtils.isEmpty(script) ? 1 : 0, 1026785701, 1586138597, 1394290992) != 0) {
                return;
            }
            try {
                view.evaluateJavascript(script, null);
                // When the length test against ConstEncrypt.a passes, the whole script is logged
                // with one character swapped for another. Otherwise a prefix cut at another
                // ConstEncrypt.a value gets the same swap plus a suffix.
                String result = JniBridge.jle(script.length(), ConstEncrypt.a(1195598347, 2011258667), -1699834419, -1631038925, 885324430)
                    ? script.replace(StringEncrypt.r(new int[]{15957}, 1656855914), StringEncrypt.r(new int[]{15999}, 1656855914))
                    : (script.substring(0, ConstEncrypt.a(-1523300467, -1785300307)).replace(StringEncrypt.r(new int[]{15957}, 1656855914), StringEncrypt.r(new int[]{15999}, 1656855914)) + StringEncrypt.r(new int[]{15985, 34615, 19636}, 1656855914));
                SniffLog.getInstance().log(StringEncrypt.r(new int[]{25517, 58750, 50390, 7001, 55831}, 1656855914) + result, StringEncrypt.r(new int[]{23608, 3925, 19664, 6960}, 1656855914));
            } catch (Exception e) {
                // Uses a StringEncrypt.r fallback text in place of the exception message when
                // JniBridge.jo returns null for it.
                String errorMsg = StringEncrypt.r(new int[]{23608, 3925, 5016, 17755, 55821, 35553}, 1656855914) + (JniBridge.jo(e.getMessage(), -800088475, -1155234499, 1539909160) != null ? e.getMessage() : StringEncrypt.r(new int[0], 1656855914));
                SniffLog.getInstance().log(errorMsg, StringEncrypt.r(new int[]{23608, 3925, 19664, 6960}, 1656855914));
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (JniBridge.x(1208227890)) {
            case 0: break;
            case 1: FallbackHandler.handle(); return;
            case 2: ErrorReporter.report(); return;
            case 3: FallbackHandler.terminate(); return;
            default: ErrorReporter.fail(); return;
        }
        // Cancelling the handler stops loading the page after any certificate error.
        handler.cancel();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (JniBridge.ji(host.loading ? 1 : 0, 2092998563, -2106340086, -837718055) != 0) {
            // Every path returns the default response, so this hook only observes request URLs and
            // never alters them.
            return super.shouldInterceptRequest(view, request);
        }
        if (!JniBridge.jeq(tabId, host.sessionId, 36112478, -840295644, -9490934)) {
            return super.shouldInterceptRequest(view, request);
        }
        if (JniBridge.jo(request, 1098957345, -408438181, -1769650934) != null) {
            if (JniBridge.jo(request.getUrl(), -792658695, 1974932405, -1781149124) != null) {
                host.processUrl(tabId, request.getUrl().toString());
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // getUrl is called before any gate, so request must be non-null here.
        String loadUrl = request.getUrl().toString();
        if (JniBridge.ji(host.loading ? 1 : 0, 1318528249, -259760937, -1900984994) != 0) {
            // Both returns give host.loading; true tells the WebView not to load the URL itself.
            return host.loading;
        }
        if (JniBridge.jeq(tabId, host.sessionId, 95343345, 699234579, 480351890)) {
            host.processUrl(tabId, loadUrl);
        }
        return host.loading;
    }
}
