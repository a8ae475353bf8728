/*
 * Runnable with two unrelated jobs, selected by the constructor that built it. Mode 0 hands a
 * string built around the lowercased url to a Consumer and reports key/value pairs to a
 * BiConsumer. Mode 1 starts a page load in the WebVideoLoader of an HttpRequestManager: it drops
 * stale requests, applies the user agent and the AdItem's keyword lists, resets the loader's
 * session state and WebView, loads the stored target page or the referer, and schedules a retry.
 * Fields hold different types per mode, so each branch casts them as its constructor stored them.
 */
package android;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashSet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class WebLoadTask implements Runnable {

    /**
     * 0 from the Consumer constructor, 1 from the HttpRequestManager one; run treats every nonzero
     * value like 1.
     */
    public final int mode;
    /**
     * A Consumer in mode 0; the HttpRequestManager in mode 1.
     */
    public final Object target;
    /**
     * In mode 0 a value reported only when above a threshold; in mode 1 the request id checked
     * against the manager's counter.
     */
    public final long timestamp;
    /**
     * A String in mode 0, a StringResultCallback in mode 1; the casts in run depend on this.
     */
    public final Object callback;
    /**
     * In mode 1 this carries the user agent passed to updateParams, not a page address.
     */
    public final String url;
    /**
     * A BiConsumer receiving key/value pairs in mode 0; an AdItem supplying keyword lists in mode
     * 1.
     */
    public final Object reporter;
    /**
     * In mode 1 this carries the script injected into pages, not a user agent.
     */
    public final String userAgent;
    public final String referer;
    public final String cookie;

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                ((Consumer) this.target).accept(StringEncrypt.r(new int[]{
                                9922, 40847, 21533, 958
                        },
                        918050422) + this.url.toLowerCase() + StringEncrypt.r(new int[]{
                        9868, 5149, 14379
                }, 918050422));
                ((BiConsumer) this.reporter).accept(StringEncrypt.r(new int[]{
                                9977, 40888, 21541
                        },
                        918050422), this.userAgent);
                // The referer pair is reported only when the referer is non-null and non-empty;
                // the cookie check below works the same way. The userAgent pair above is always
                // reported, even when null.
                if (JniBridge.jo(this.referer, 323172055, -1309047405, -1843884492) != null
                        && JniBridge.ji(this.referer.isEmpty() ? 1 : 0, 1211195575, 1286617783, 874735472) == 0) {
                    ((BiConsumer) this.reporter).accept(StringEncrypt.r(new int[]{
                                    44379, 62376, 6970
                            },
                            918050422), this.referer);
                }

                if (JniBridge.jo(this.cookie, -2126473812, 289444571, -1599981049) != null
                        && JniBridge.ji(this.cookie.isEmpty() ? 1 : 0, 2087705779, -557864564, -1838004145) == 0) {
                    ((BiConsumer) this.reporter).accept(StringEncrypt.r(new int[]{
                                    44379, 62376, 3421
                            },
                            918050422), this.cookie);
                }

                // Only a timestamp above the value from ConstEncrypt.b is reported. In that case
                // two pairs follow: the timestamp as decimal text, and a second key carrying the
                // callback string.
                if (this.timestamp > ConstEncrypt.b(-4847493202079150810L, -1762595567200784298L)) {
                    ((BiConsumer) this.reporter).accept(StringEncrypt.r(new int[]{
                                    9935, 40843, 21514, 1016, 49825, 37478, 27745, 9254, 61116, 35300
                            },
                            918050422), String.valueOf(this.timestamp));
                    BiConsumer data = (BiConsumer) this.reporter;
                    String key = StringEncrypt.r(new int[]{
                                    9935, 40843, 21514, 1016, 49825, 37499, 27761
                            },
                            918050422);
                    // Uses the callback string when it is non-null and non-empty, else a fixed
                    // fallback string, so the second pair never gets an empty value.
                    Object value = JniBridge.jo(this.callback, -112596338, -923049122, 17872032) != null
                            && JniBridge.ji(((String) this.callback).isEmpty() ? 1 : 0, 1089783455, 376257537, 1715193838) == 0
                            ? this.callback
                            : StringEncrypt.r(new int[]{
                            55716, 64010, 43877, 24729, 49892, 37479, 27719, 9222, 61146, 35317,
                            20401, 1302, 45920, 61774, 8990, 31890, 46711, 65120, 30966, 48167,
                            62937, 8843, 1417, 16106, 62019
                    }, 918050422);
                    data.accept(key, value);
                }

                return;
            }

            default: {
                // Mode 1 unpacks the fields back into the types its constructor stored; the local
                // names reflect how this branch uses them.
                HttpRequestManager manager = (HttpRequestManager) this.target;
                long requestId = this.timestamp;
                StringResultCallback resultCallback = (StringResultCallback) this.callback;
                String url = this.url;
                AdItem config = (AdItem) this.reporter;
                String script = this.userAgent;
                String referer = this.referer;
                String cookie = this.cookie;
                long current = manager.counter.get();
                // The request goes on only when its id equals manager.counter. Both older and
                // newer ids return without touching the callback, so only the request matching the
                // current counter drives the loader.
                if (JniBridge.ji(requestId < current ? -1 : (requestId == current ? 0 : 1), 597080700, -595602227, -817146943) != 0) {
                    return;
                }

                WebVideoLoader webLoader = manager.callback;
                // With no loader attached, the callback gets a failure message and nothing is
                // loaded.
                if (JniBridge.jo(webLoader, 820305270, 452008529, 448264791) == null) {
                    resultCallback.onFailed(StringEncrypt.r(new int[]{
                            24415, 53374, 9645, 20846, 34192
                    }, -2082253568));
                    return;
                }

                // An empty url falls back to DeviceInfo2's user agent for the manager's app
                // context.
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -941996518, -352022157, 477948441) == 0) {
                    webLoader.updateParams(url);
                } else {
                    webLoader.updateParams(DeviceInfo2.getUserAgent(manager.appContext));
                }

                // The keyword sets are replaced only when an AdItem was given; with a null config
                // the loader keeps the sets from the previous request.
                if (JniBridge.jo(config, 1177663129, -840305684, -1149601787) != null) {
                    String whiteListText = config.getWhiteList();
                    HashSet whiteList = webLoader.customKeywords;
                    switch (JniBridge.x2(1032885564)) {
                        case 0:
                            break;
                        case 1:
                            FallbackHandler.onCheckFailed();
                            return;
                        case 2:
                            ErrorReporter.onCheckTampered();
                            return;
                        case 3:
                            FallbackHandler.onCheckTampered();
                            return;
                        default:
                            ErrorReporter.onCheckFailed();
                            return;
                    }

                    // Cleared before refilling so entries from an earlier request do not carry
                    // over. The text is split on a decoded separator, each entry trimmed, blanks
                    // skipped and duplicates merged by the set. Each gate check before this can
                    // abandon the whole load after notifying a handler.
                    whiteList.clear();
                    if (JniBridge.ji(TextUtils.isEmpty(whiteListText) ? 1 : 0, 876867133, 1911531325, 1963881584) == 0) {
                        String[] entries = whiteListText.split(StringEncrypt.r(new int[]{
                                        63957, 16563
                                },
                                -1420132730));
                        int length = entries.length;

                        for (int i = 0; !JniBridge.jge(i, length, 1671666758, -1017443154, -1873105512); i++) {
                            String entry = entries[i];
                            if (JniBridge.ji(TextUtils.isEmpty(entry.trim()) ? 1 : 0, 2089060567, -308706038, -1581305683) == 0) {
                                whiteList.add(entry.trim());
                            }
                        }
                    }

                    String blackListText = config.getBlackList();
                    HashSet blackList = webLoader.customExcludes;
                    switch (JniBridge.x1(-2000700457)) {
                        case 0:
                            break;
                        case 1:
                            FallbackHandler.onCheckFailed();
                            return;
                        case 2:
                            ErrorReporter.onCheckTampered();
                            return;
                        case 3:
                            FallbackHandler.onCheckTampered();
                            return;
                        default:
                            ErrorReporter.onCheckFailed();
                            return;
                    }

                    // Same rebuild for the exclude set, so both sets always reflect the current
                    // AdItem together.
                    blackList.clear();
                    if (JniBridge.ji(TextUtils.isEmpty(blackListText) ? 1 : 0, -1849838931, -1444727771, 150780920) == 0) {
                        String[] entries = blackListText.split(StringEncrypt.r(new int[]{
                                        63957, 16563
                                },
                                -1420132730));
                        int length = entries.length;

                        for (int i = 0; !JniBridge.jge(i, length, -870404802, -1697367422, 1718135500); i++) {
                            String entry = entries[i];
                            if (JniBridge.ji(TextUtils.isEmpty(entry.trim()) ? 1 : 0, 358086998, -188495129, -784986431) == 0) {
                                blackList.add(entry.trim());
                            }
                        }
                    }
                }

                // An empty script becomes null and a blank one is rejected via
                // StringBuilders.isBlank, so injectedScript ends up either trimmed non-blank text
                // or null.
                if (JniBridge.ji(TextUtils.isEmpty(script) ? 1 : 0, -12088698, 117711348, -924740094) != 0) {
                    script = null;
                }
                webLoader.injectedScript = JniBridge.jo(script, 1695751657, 1998542982, 581859359) != null
                        && StringBuilders.isBlank(script, -1579830383, -974004096, 1418096225) == 0 ? script.trim() : null;

                // The listener binds results to this request id and callback and carries the
                // cookie.
                PageListener pageListener = new PageListener(manager, requestId, resultCallback, cookie);
                // Stops earlier work, then bumps the session id. PageLoadClient,
                // DownloadStartListener and RetryRunnable all receive the new id, which separates
                // this load from earlier ones.
                webLoader.stop();
                int sessionId = webLoader.requestCounter.incrementAndGet();
                webLoader.sessionId = sessionId;
                webLoader.pageListener = pageListener;
                webLoader.currentReferer = referer;
                StringEncrypt.r(new int[]{
                                42633, 6404, 56969, 48919, 7604, 19781, 45948, 64341, 12788
                        },
                        -1420132730);
                StringEncrypt.r(new int[]{
                                63913, 16615, 50615, 36372, 7592, 19795, 45834, 64335
                        },
                        -1420132730);
                StringEncrypt.r(new int[]{
                                63904
                        },
                        -1420132730);
                Logger2.flush();
                HashSet blackList = webLoader.customExcludes;
                HashSet whiteList = webLoader.customKeywords;
                String[] whiteEntries;
                // An empty custom set falls back to the loader's default sniffKeywords, and
                // likewise excludeKeywords below, so the log shows the lists actually in effect.
                if (JniBridge.ji(whiteList.isEmpty() ? 1 : 0, -1011564561, 1081956111, -1284778608) == 0) {
                    whiteEntries = (String[]) whiteList.toArray(new String[0]);
                } else {
                    whiteEntries = webLoader.sniffKeywords;
                }

                String[] blackEntries;
                if (JniBridge.ji(blackList.isEmpty() ? 1 : 0, 97839338, -1297798112, -2016151110) == 0) {
                    blackEntries = (String[]) blackList.toArray(new String[0]);
                } else {
                    blackEntries = webLoader.excludeKeywords;
                }

                SniffLog logger = SniffLog.getInstance();
                switch (JniBridge.x1(-1194590454)) {
                    case 0:
                        break;
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.onCheckTampered();
                        return;
                    case 3:
                        FallbackHandler.onCheckTampered();
                        return;
                    default:
                        ErrorReporter.onCheckFailed();
                        return;
                }

                // Builds one log line: a decoded prefix, the white entries, a decoded middle
                // marker, then the black entries. A separator follows every entry except the last,
                // so entries a and b give a, separator, b.
                StringBuilder whiteText = new StringBuilder(StringEncrypt.r(new int[]{
                                44108, 9069, 648, 36524, 31509, 10407, 45834, 64357, 18345, 703,
                                50094, 55917, 27676
                        },
                        -1420132730));

                for (int i = 0; !JniBridge.jge(i, whiteEntries.length, -125114224, -427252730, 782266854); i++) {
                    whiteText.append(whiteEntries[i]);
                    if (!JniBridge.jge(i, whiteEntries.length - 1, 212506660, 2105323043, 1098124151)) {
                        whiteText.append(StringEncrypt.r(new int[]{
                                        63909, 16623
                                },
                                -1420132730));
                    }
                }

                whiteText.append(StringEncrypt.r(new int[]{
                                63875, 56862, 57153, 36832, 7643, 19767
                        },
                        -1420132730));

                for (int i = 0; !JniBridge.jge(i, blackEntries.length, 147466918, 2050549802, 1112604668); i++) {
                    whiteText.append(blackEntries[i]);
                    if (!JniBridge.jge(i, JniBridge.g(blackEntries.length, 1), 762296003, 1190725268, 1530170663)) {
                        whiteText.append(StringEncrypt.r(new int[]{
                                        63909, 16623
                                },
                                -1420132730));
                    }
                }

                logger.log(whiteText.toString(), StringEncrypt.r(new int[]{
                                44108, 9069, 6657, 41947
                        },
                        -1420132730));
                boolean redirect = true;
                // The WebView is created once and reused. Settings enable JavaScript and DOM
                // storage, turn off automatic image loading and multiple windows, use the default
                // cache mode (-1), and allow mixed content in compatibility mode.
                if (JniBridge.jo(webLoader.webView, 1161876410, 444430083, 1872730569) == null) {
                    webLoader.webView = new WebView(webLoader.appContext);
                    WebSettings settings = webLoader.webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setLoadsImagesAutomatically(false);
                    settings.setCacheMode(-1);
                    // Taken from the new WebView's defaults; below it is written back into the
                    // settings whenever it is non-empty.
                    webLoader.userAgent = settings.getUserAgentString();
                    webLoader.webView.addJavascriptInterface(new AdCallback(12), StringEncrypt.r(new int[]{
                                    63976, 16547, 35625, 56519, 7573
                            },
                            -1420132730));
                    settings.setDomStorageEnabled(true);
                    settings.setSupportMultipleWindows(false);
                    settings.setAllowFileAccess(true);
                    settings.setGeolocationEnabled(false);
                    settings.setLoadsImagesAutomatically(false);
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }

                // Resets the reused WebView: timers resumed, the current load stopped, history,
                // in-memory cache (false keeps disk files) and form data cleared. A fixed decoded
                // address is then loaded before the real page.
                webLoader.webView.resumeTimers();
                webLoader.webView.stopLoading();
                webLoader.webView.clearHistory();
                webLoader.webView.clearCache(false);
                webLoader.webView.clearFormData();
                webLoader.webView.loadUrl(StringEncrypt.r(new int[]{
                                63976, 16557, 35619, 56512, 7573, 19757, 45906, 64259, 12725, 22236, 37008
                        },
                        -1420132730));
                if (JniBridge.ji(TextUtils.isEmpty(webLoader.userAgent) ? 1 : 0, 156737320, 439513174, 600297998) == 0) {
                    webLoader.webView.getSettings().setUserAgentString(webLoader.userAgent);
                }

                webLoader.webView.getSettings().setLoadsImagesAutomatically(false);
                // Registering AdCallback(13) under the same name replaces the AdCallback(12) added
                // when the view was created, so every load after setup uses code 13.
                webLoader.webView.addJavascriptInterface(new AdCallback(13), StringEncrypt.r(new int[]{
                                63976, 16547, 35625, 56519, 7573
                        },
                        -1420132730));
                // Per-session state starts fresh: the loading flag is off and the set of already
                // seen URLs is emptied.
                webLoader.loading = false;
                webLoader.seenUrls.clear();
                // A live executor is stopped with shutdownNow, which interrupts its running tasks,
                // and replaced. The old loader's requests are cancelled and a new loader is
                // created the same way.
                if (JniBridge.jo(webLoader.executor, -996335328, -1133197818, 1212930646) != null
                        && JniBridge.ji(webLoader.executor.isShutdown() ? 1 : 0, -432333162, -775645767, 123582047) == 0) {
                    webLoader.executor.shutdownNow();
                }

                webLoader.executor = WebVideoLoader.createExecutor();
                if (JniBridge.jo(webLoader.loader, -2012489037, -1316681563, 153939814) != null) {
                    webLoader.loader.cancelAll();
                }

                webLoader.loader = WebVideoLoader.createLoader();
                // Load the stored target page only when it is set and differs from the requested one.
                if (JniBridge.ji(TextUtils.isEmpty(webLoader.targetUrl) ? 1 : 0, -1947084052, 1480323517, -479717855) != 0
                        || JniBridge.ji(webLoader.targetUrl.equals(referer) ? 1 : 0, 280700449, -593062651, -54555052) != 0) {
                    redirect = false;
                }

                // redirect decides the first page. With targetUrl "a" and referer "b", the target
                // "a" is loaded; with an empty targetUrl, or one equal to the referer, the referer
                // is loaded.
                webLoader.webView.setWebViewClient(new PageLoadClient(webLoader, sessionId, referer, redirect));
                webLoader.webView.setWebChromeClient(new WebChromeClient());
                webLoader.webView.setDownloadListener(new DownloadStartListener(webLoader, sessionId));
                String pageUrl;
                if (JniBridge.ji(redirect ? 1 : 0, 1937545785, 2011870575, 875827750) != 0) {
                    pageUrl = webLoader.targetUrl;
                } else {
                    pageUrl = referer;
                }

                // Only a redirect is logged, together with the target address.
                if (JniBridge.ji(redirect ? 1 : 0, -927802535, -702463205, 775005490) != 0) {
                    SniffLog.getInstance().log(StringEncrypt.r(new int[]{
                                    24845, 12322, 61845, 44044, 7643, 19767
                            },
                            -1420132730) + webLoader.targetUrl, StringEncrypt.r(new int[]{
                            44108, 9069, 5064, 44120
                    }, -1420132730));
                }

                try {
                    // Extra headers from webLoader.params are sent only when the map is non-empty.
                    if (JniBridge.ji(webLoader.params.isEmpty() ? 1 : 0, 1805215966, 1196665247, 476642353) != 0) {
                        webLoader.webView.loadUrl(pageUrl);
                    } else {
                        webLoader.webView.loadUrl(pageUrl, webLoader.params);
                    }
                } catch (Exception e) {
                    SniffLog.getInstance().log(StringEncrypt.r(new int[]{
                                    44108, 9069, 57187, 36381, 17616, 49202, 45834, 64335
                            },
                            -1420132730) + e.getMessage(), StringEncrypt.r(new int[]{
                            44108, 9069, 7765, 22362
                    }, -1420132730));
                    if (JniBridge.jo(pageListener, 1203392012, 2057945177, 229749541) != null) {
                        pageListener.onError(StringEncrypt.r(new int[]{
                                        43817, 53170, 35609, 56551, 7597, 4629, 60680, 64341, 12788
                                },
                                -1420132730) + e.getMessage());
                    }
                }

                // RetryRunnable with code 7, carrying this session id and listener, is posted to
                // the main handler after a delay taken from ConstEncrypt.b.
                RetryRunnable retry = new RetryRunnable(webLoader, pageListener, sessionId, 7);
                webLoader.mainHandler.postDelayed(retry, ConstEncrypt.b(-3581866162611164931L, -7675653814896844611L));
                return;
            }
        }
    }

    /**
     * Mode 0 constructor; the callback string and the other arguments are stored as given.
     */
    public WebLoadTask(Consumer target, String url, BiConsumer reporter, String userAgent, String referer, String cookie, long timestamp, String callback) {
        this.mode = 0;
        this.target = target;
        this.url = url;
        this.reporter = reporter;
        this.userAgent = userAgent;
        this.referer = referer;
        this.cookie = cookie;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    /**
     * Mode 1 constructor: the AdItem is stored in reporter and the userAgent parameter later
     * becomes the injected script.
     */
    public WebLoadTask(HttpRequestManager manager, long timestamp, StringResultCallback callback, String url, AdItem config, String userAgent, String referer, String cookie) {
        this.mode = 1;
        this.target = manager;
        this.timestamp = timestamp;
        this.callback = callback;
        this.url = url;
        this.reporter = config;
        this.userAgent = userAgent;
        this.referer = referer;
        this.cookie = cookie;
    }

}
