/*
 * Drives a WebView's progress bar and its load callback, swaps in offline HTML when a
 * request-based load error or HTTP error passes its main-frame checks, serves generated HTML for
 * some main-frame requests, and sends navigations either to deep-link handling or to an external
 * browser. State shared between callbacks lives in view tags keyed by WebViewUtils. The
 * loadingTagKey tag marks a page as already reported loaded, and the lastUrlTagKey tag holds the
 * URL used to build the embed page. Six of the nine callbacks first query a JniBridge state and,
 * when it is nonzero, dispatch to IntegrityAlarm or IntegrityGuard and return before their normal
 * work.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

public final class AppWebViewClient extends WebViewClient {

    /**
     * Assigned in the static block rather than in the declaration, so it is not a compile-time
     * constant and reads go through the class field.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Passed to WebViewUtils.handleDeepLink by both shouldOverrideUrlLoading overloads to decide
     * whether a URI is consumed in-app.
     */
    public final ActionListenerTwo hostConfig;
    /**
     * Typed as Runnable, so the WebViewCallback handed to the constructor must be assignable to
     * Runnable; run at the end of onPageFinished and handed to the offline-HTML fallback.
     */
    public final Runnable pageLoadedCallback;
    public final WebViewCallback renderGoneCallback;
    public final ProgressBar progressBar;
    /**
     * Passed to the offline-HTML fallback and to ColorUtils2.describeTheme when generating the
     * local page body.
     */
    public final ApiResponse2.ChannelEntry playbackInfo;

    /**
     * Bundles all dependencies needed by the client.
     */
    public AppWebViewClient(ProgressBar progressBar,
                     ActionListenerTwo hostConfig,
                     WebViewCallback renderGoneCallback,
                     WebViewCallback pageLoadedCallback,
                     ApiResponse2.ChannelEntry playbackInfo) {
        this.progressBar = progressBar;
        this.hostConfig = hostConfig;
        this.renderGoneCallback = renderGoneCallback;
        // Keeps the caller's callback when the JniBridge.jo check on it is non-null, otherwise
        // substitutes a DelayedTaskRunnable of kind 6, so later code calls run() without a null
        // check.
        this.pageLoadedCallback =
                JniBridge.jo(pageLoadedCallback, 980998181, 925837877, 1039519584) != null
                        ? pageLoadedCallback : new DelayedTaskRunnable(6);
        this.playbackInfo = playbackInfo;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        // The branch runs when the jo check on the request is non-null and the ji check on
        // isForMainFrame is nonzero; the same view, progress bar, playback info and load callback
        // are reused for the offline page.
        if (JniBridge.jo(request, 1643114163, 1096094035, 270058128) != null
                && JniBridge.ji(request.isForMainFrame() ? 1 : 0, 1435562275, -42351252, -1739912897) != 0) {
            WebViewUtils.loadOfflineHtml(view, progressBar, playbackInfo, pageLoadedCallback);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        // Shared dispatch used throughout this class: 1 calls IntegrityAlarm.raise, 2
        // IntegrityGuard.lock, 3 IntegrityAlarm.escalate, and any other nonzero value
        // IntegrityGuard.reject; the callback then returns without its normal handling.
        int state = JniBridge.x1(1699084494);
        if (state != 0) {
            if (state == 1) {
                IntegrityAlarm.raise();
            } else if (state == 2) {
                IntegrityGuard.lock();
            } else if (state == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            return;
        }
        if (JniBridge.jo(request, -1852123180, 1774382794, -923138962) != null
                && JniBridge.ji(request.isForMainFrame() ? 1 : 0, 148546715, 824073783, 157730780) != 0) {
            WebViewUtils.loadOfflineHtml(view, progressBar, playbackInfo, pageLoadedCallback);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int state = JniBridge.x(-1705290082);
        if (state != 0) {
            if (state == 1) {
                IntegrityAlarm.raise();
            } else if (state == 2) {
                IntegrityGuard.lock();
            } else if (state == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            return;
        }
        // Runs before every early return below, so each finished load that passes the state check
        // updates the bar with false, the opposite of the true used in onPageStarted.
        WebViewUtils.updateProgress(progressBar, false, 0);

        // A repeat finish for the URL already recorded by setLoadedUrlTag never reaches the load
        // callback again.
        if (JniBridge.ji(WebViewUtils.isSameLoadedUrl(view, url) ? 1 : 0, -1609586300, -24751366, 1848362510) != 0) {
            // When the jo check on the lastUrlTagKey tag is null, the view's viewThemeMap entry is
            // removed and ApiTask 9 is posted to the view's queue, so it runs after this callback
            // returns.
            if (JniBridge.jo(view.getTag(WebViewUtils.lastUrlTagKey), 1106214897, -568898314, -1353052553) == null) {
                WebViewUtils.viewThemeMap.remove(view);
                view.post(new ApiTask(9, this, view));
            }
            return;
        }

        // An exact match against one fixed URL ends the callback without touching tags or running
        // the callback.
        if (JniBridge.ji(StringEncrypt.r(new int[]{47894, 595, 51677, 40510, 24427, 4051, 61868, 47613, 29515, 5154, 53870}, -90569062).equals(url) ? 1 : 0, 929794744, 1545598812, 1540767892) != 0) {
            return;
        }

        // When the isReservedUrl check is zero, the URL is handed to a posted BackgroundTask2 of
        // kind 2 and never runs pageLoadedCallback here.
        if (JniBridge.ji(WebViewUtils.isReservedUrl(url) ? 1 : 0, 328396325, -793871667, -207705704) == 0) {
            view.post(new BackgroundTask2(2, url, this, view));
            return;
        }

        // shouldInterceptRequest sets this tag when it serves generated HTML, so such pages stop
        // here and pageLoadedCallback is not run for them.
        if (JniBridge.ji(Boolean.TRUE.equals(view.getTag(WebViewUtils.loadingTagKey)) ? 1 : 0, 990367428, -220367918, -109543322) != 0) {
            return;
        }

        // The tag and the loaded URL are recorded before the callback runs, so a later finish for
        // the same URL takes the isSameLoadedUrl branch above.
        view.setTag(WebViewUtils.loadingTagKey, Boolean.TRUE);
        WebViewUtils.setLoadedUrlTag(view, url);
        pageLoadedCallback.run();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (JniBridge.ji(WebViewUtils.isSameLoadedUrl(view, url) ? 1 : 0, -1159364439, -690271570, 1553790839) != 0) {
            return;
        }

        // The loaded flag is cleared for empty URLs and for URLs that are not local pages.
        if (JniBridge.ji(JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1192260196, -2064459330, -213870934) != 0 ? 0
                : JniBridge.ji(WebViewUtils.isReservedUrl(url) ? 1 : 0, -44834520, 361651847, -662732065) != 0 ? 1
                : WebViewUtils.isLocalPageUri(Uri.parse(url)) ? 1 : 0, -662765621, -2145047704, 1761208787) == 0) {
            // The selector yields 0 for an empty URL, 1 for a reserved URL and otherwise the
            // isLocalPageUri result. Reserved and local URLs keep the tag, which matches the URLs
            // for which shouldInterceptRequest sets it.
            view.setTag(WebViewUtils.loadingTagKey, null);
        }

        // Reserved URLs update the bar with false and return, while every other new URL updates it
        // with true.
        if (JniBridge.ji(WebViewUtils.isReservedUrl(url) ? 1 : 0, 2110205904, 481680373, 1372637525) != 0) {
            WebViewUtils.updateProgress(progressBar, false, 0);
            return;
        }

        WebViewUtils.updateProgress(progressBar, true, 0);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Under the WebViewClient contract, returning false lets the WebView load the URL itself
        // and returning true cancels that load, so a missing request or URI falls through to
        // normal loading.
        Uri uri = JniBridge.jo(request, 1324652974, -990215784, -1163123386) != null ? request.getUrl() : null;
        if (JniBridge.jo(uri, -643430173, -272112386, 113496429) == null) {
            return false;
        }

        if (JniBridge.ji(WebViewUtils.handleDeepLink(uri, hostConfig) ? 1 : 0, -427329168, -2088169632, 1437354848) != 0) {
            return true;
        }

        // When no deep link consumed the URI, the result of openInExternalBrowser decides whether
        // the WebView still loads it.
        return WebViewUtils.openInExternalBrowser(view.getContext(), uri);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        int state = JniBridge.x2(-1244920666);
        if (state != 0) {
            if (state == 1) {
                IntegrityAlarm.raise();
            } else if (state == 2) {
                IntegrityGuard.lock();
            } else if (state == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            // On a nonzero state the WebView is left to load the URL itself.
            return false;
        }
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 1798399939, 749465325, 2000204894) != 0) {
            return false;
        }

        // Same routing as the request-based overload, for the String variant of the callback; an
        // empty URL returns false before parsing.
        Uri uri = Uri.parse(url);
        if (JniBridge.ji(WebViewUtils.handleDeepLink(uri, hostConfig) ? 1 : 0, 1375587814, -293163849, -1881580511) != 0) {
            return true;
        }

        return WebViewUtils.openInExternalBrowser(view.getContext(), uri);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        int state = JniBridge.x2(960541043);
        if (state != 0) {
            if (state == 1) {
                IntegrityAlarm.raise();
            } else if (state == 2) {
                IntegrityGuard.lock();
            } else if (state == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            // Returning false from onRenderProcessGone lets the system terminate the app, whereas
            // the true below reports the lost renderer as handled.
            return false;
        }
        // The callback is run only when the jo check on it is non-null, but true is returned
        // either way.
        if (JniBridge.jo(renderGoneCallback, -1632699163, -80257643, 1429969920) != null) {
            renderGoneCallback.run();
        }
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view,
                                                      WebResourceRequest request) {
        int state = JniBridge.x1(693176603);
        if (state != 0) {
            if (state == 1) {
                IntegrityAlarm.raise();
            } else if (state == 2) {
                IntegrityGuard.lock();
            } else if (state == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            return null;
        }

        // Handle our custom embed URL.
        WebResourceResponse embedResponse = null;
        if (JniBridge.ji(request.isForMainFrame() ? 1 : 0, 1539650546, 318910880, 2019901218) != 0) {
            Uri uri = request.getUrl();
            if (JniBridge.jo(uri, -1443354317, -1982045465, 277247652) != null
                    && JniBridge.ji(StringEncrypt.r(new int[]{7160, 41634, 26913, 16092, 65474, 44833, 20742, 6426, 54178, 46280, 29315, 14370, 36429, 52278, 7737, 16831, 35589}, 909568132).equals(uri.toString()) ? 1 : 0, 59075709, 1138318615, 1895697434) != 0) {
                int embedState = JniBridge.x2(-443586686);
                if (embedState != 0) {
                    if (embedState == 1) {
                        IntegrityAlarm.raise();
                    } else if (embedState == 2) {
                        IntegrityGuard.lock();
                    } else if (embedState == 3) {
                        IntegrityAlarm.escalate();
                    } else {
                        IntegrityGuard.reject();
                    }
                    return null;
                }
                // This is the URL saved in the view's lastUrlTagKey tag, not the request URL; only
                // a non-empty String tag on a view whose context is an Activity produces HTML.
                Object url = view.getTag(WebViewUtils.lastUrlTagKey);
                String html = null;
                if (JniBridge.ji(JniBridge.i(url, String.class) ? 1 : 0, -2006211766, 2058596368, -1032180182) != 0) {
                    String urlStr = (String) url;
                    if (JniBridge.ji(urlStr.isEmpty() ? 1 : 0, -897538981, 508564655, -462254716) == 0) {
                        Context context = view.getContext();
                        if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, 849316452, 1820551381, 1858002881) != 0) {
                            Activity activity = (Activity) context;
                            Object itemTag = view.getTag(ViewIds.webEntryTag);
                            ApiResponse2.ChannelEntry item;
                            if (JniBridge.ji(JniBridge.i(itemTag, ApiResponse2.ChannelEntry.class) ? 1 : 0, -1320777700, -586037879, 1559589093) != 0) {
                                item = (ApiResponse2.ChannelEntry) itemTag;
                            } else {
                                // A missing or wrongly typed webEntryTag yields null, which is
                                // still passed to isDefaultColor and getCount.
                                item = null;
                            }
                            boolean darkStyle = ColorUtils2.isDefaultColor(item);
                            int kind = ColorPolicy.getCount(item);
                            // The style kind from ColorPolicy.getCount, the saved URL and true are
                            // combined in a FormattedLabel, and the dark-style flag selects the
                            // variant.
                            html = WebViewUtils.resolveWebStyle(activity, new FormattedLabel(kind, urlStr, true), darkStyle);
                        }
                    }
                }
                if (JniBridge.jo(html, 171110404, -1739555481, -1564430317) != null) {
                    // The first argument is the MIME type and the second the encoding; the body is
                    // the HTML encoded as UTF-8 bytes.
                    embedResponse = new WebResourceResponse(StringEncrypt.r(new int[]{7140, 41651, 26925, 16088, 65495, 44902, 20829, 6427, 54177}, 909568132),
                            StringEncrypt.r(new int[]{7109, 41602, 26899, 16001, 65472}, 909568132),
                            new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8)));
                }
            }
        }
        if (JniBridge.jo(embedResponse, 1852121986, 17222230, 1606538404) != null) {
            return embedResponse;
        }

        // Reached only when no embed response was built, so a failed check here never overrides a
        // served embed page.
        int pageState = JniBridge.x2(-1024392702);
        if (pageState != 0) {
            if (pageState == 1) {
                IntegrityAlarm.raise();
            } else if (pageState == 2) {
                IntegrityGuard.lock();
            } else if (pageState == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
            return null;
        }

        WebResourceResponse customAdResponse = null;
        if (JniBridge.ji(request.isForMainFrame() ? 1 : 0, 1922264856, 2089228029, 1052132501) != 0) {
            Uri requestUri = request.getUrl();
            if (JniBridge.jo(requestUri, -1189932420, -1446229997, 545089311) != null
                    && (JniBridge.ji(WebViewUtils.isLocalPageUri(requestUri) ? 1 : 0, -239769471, -1373327018, 1865671847) != 0
                    || JniBridge.ji(WebViewUtils.isReservedUrl(requestUri.toString()) ? 1 : 0, -1971923747, 854536880, -2009343203) != 0)) {
                // Marks the page as loaded before it finishes, so onPageFinished stops at its
                // loading-tag check for local and reserved URLs.
                view.setTag(WebViewUtils.loadingTagKey, Boolean.TRUE);
                String html = ColorUtils2.describeTheme(view.getContext(), playbackInfo);
                customAdResponse = new WebResourceResponse(
                        StringEncrypt.r(new int[]{7140, 41651, 26925, 16088, 65495, 44902, 20829, 6427, 54177}, 909568132),
                        StringEncrypt.r(new int[]{7109, 41602, 26899, 16001, 65472}, 909568132),
                        new ByteArrayInputStream(html.getBytes(StandardCharsets.UTF_8))
                );
            }
        }
        if (JniBridge.jo(customAdResponse, -569988951, 1561808628, -1280058579) != null) {
            return customAdResponse;
        }

        // Used when neither generated page applies, so the WebView fetches the resource normally.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The legacy error callback only runs the state dispatch; unlike the request-based
        // overload, it never loads offline HTML.
        int state = JniBridge.x(-978989237);
        if (state != 0) {
            if (state == 1) {
                IntegrityAlarm.raise();
            } else if (state == 2) {
                IntegrityGuard.lock();
            } else if (state == 3) {
                IntegrityAlarm.escalate();
            } else {
                IntegrityGuard.reject();
            }
        }
    }
}
