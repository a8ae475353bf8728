/*
 * Resolves a playable address for one source configuration and sends the result to a
 * StringResultCallback. request chooses among three paths by the configuration's method: an HTTP
 * fetch on the thread pool (FetchTask), a local fetch on the pool (LocalFetchTask), or a web page
 * load posted to the main thread (WebLoadTask), which needs a WebVideoLoader. Each path takes a
 * fresh counter value, and reset and cancelPending cancel the previous pendingTask before a new
 * one is submitted. Errors go back through CallbackErrorTask with a numeric code posted on the
 * main-thread handler.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class HttpRequestManager {
    /**
     * Future of the latest pool submission; it is read and replaced by cancelPending and request,
     * and volatile makes those writes visible across threads.
     */
    public volatile Future pendingTask;
    /**
     * Pool of 2 to 4 threads with a bounded queue; when the queue is full, DiscardOldestPolicy
     * drops the oldest queued task instead of rejecting the new one.
     */
    public final ThreadPoolExecutor executor;
    /**
     * Bound to the main looper, so every task posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context appContext;
    /**
     * Incremented by reset and before each task is created; each task receives the value current
     * at that moment, so ids handed out after a reset differ from all earlier ones.
     */
    public final AtomicLong counter = new AtomicLong(ConstEncrypt.b(8263907677392949989L, 2999241262768549781L));

    /**
     * Loader needed by the web-load path; shutdown clears it, and request then reports error 3 on
     * that path.
     */
    public WebVideoLoader callback;

    /**
     * Keeps the application context instead of the passed one, so the manager does not hold on to
     * an Activity.
     */
    public HttpRequestManager(Context context) {
        this.appContext = context.getApplicationContext();
        // The thread factory receives this manager; the keep-alive time and the queue capacity
        // come from ConstEncrypt values.
        this.executor = new ThreadPoolExecutor(
                2,
                4,
                ConstEncrypt.b(449710821928409808L, 6705173380801439644L),
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(ConstEncrypt.a(-983496120, -171755732)),
                new NamedThreadFactory(this),
                new ThreadPoolExecutor.DiscardOldestPolicy()
        );
    }

    /**
     * Fills the placeholder in a URL template with param. Returns null when the integrity switch
     * selects a non-zero case or the template is null or empty. Returns the template unchanged
     * when it lacks the placeholder, returns param itself when the template is exactly the
     * placeholder, and otherwise returns the template with the placeholder replaced by the
     * URL-encoded param.
     */
    public static String replaceParam(String template, String param) {
        // 完整性校验结果非 0 时执行对应处理
        switch (JniBridge.x(2133260676)) {
            case 0:
                break;
            case 1:
                IntegrityResponses.onCodeOne();
                return null;
            case 2:
                IntegrityFallbacks.onCodeTwo();
                return null;
            case 3:
                IntegrityResponses.onCodeThree();
                return null;
            default:
                IntegrityFallbacks.onOtherCode();
                return null;
        }
        // The null check comes before isEmpty, so a null template returns null instead of
        // throwing.
        if (JniBridge.jo(template, 1604569012, 947203041, 1467273509) == null
                || JniBridge.ji(template.isEmpty() ? 1 : 0, -1685112750, -725905451, 2140572407) != 0) return null;
        if (JniBridge.ji(template.contains(StringEncrypt.r(new int[]{2785, 45993, 30765, 12234, 61071}, -2082253568)) ? 1 : 0,
                -1956223749, 761656490, -1767789279) == 0) return template;
        try {
            // A template that is only the placeholder gets param raw, while an embedded
            // placeholder gets it form-encoded; for param "a b" the first gives "a b" and the
            // second inserts "a+b".
            return JniBridge.ji(StringEncrypt.r(new int[]{2785, 45993, 30765, 12234, 61071}, -2082253568).equals(template) ? 1 : 0,
                    -1654086169, 309052087, -1079944672) != 0
                    ? param
                    : template.replace(StringEncrypt.r(new int[]{2785, 45993, 30765, 12234, 61071}, -2082253568),
                    URLEncoder.encode(param, StringEncrypt.r(new int[]{2767, 45960, 30745, 12171, 61130}, -2082253568)));
        } catch (UnsupportedEncodingException e) {
            // If the named encoding is rejected, the raw param is substituted unencoded instead of
            // failing.
            return template.replace(StringEncrypt.r(new int[]{2785, 45993, 30765, 12234, 61071}, -2082253568), param);
        }
    }

    /**
     * When the one-character marker is present and the length check against 5 passes, cuts s at a
     * start position computed from the marker's index; otherwise returns s unchanged. A null s
     * throws.
     */
    public static String stripBeforeMarker(String s) {
        if (JniBridge.ji(s.contains(StringEncrypt.r(new int[]{2742}, -2082253568)) ? 1 : 0, 1445435116, 2054414524, 485903136) != 0
                && !JniBridge.jle(s.length(), 5, 840162830, 2006508274, 1965621644)) {
            int idx = s.indexOf(StringEncrypt.r(new int[]{2742}, -2082253568));
            return s.substring(JniBridge.f(idx, 1));
        }
        return s;
    }

    /**
     * Parses data with JSONTokener and walks it along the path segments: an object level looks the
     * segment up as a key, and an array level parses it as an index. Returns null for empty
     * inputs, a non-numeric array index, a scalar reached before the path ends, a missing node, an
     * empty result, a result equal to one fixed literal, or any parse error. For example, data
     * {"a":[{"b":1}]} with segments a, 0, b yields "1".
     */
    public static String jsonPath(String data, String path) {
        if (JniBridge.ji(TextUtils.isEmpty(data) ? 1 : 0, 220815066, -1552079927, -1628028829) != 0
                || JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, 1649851190, 1959472586, 641706892) != 0) return null;
        try {
            Object node = new JSONTokener(data).nextValue();
            // split takes a regular expression, so the separator string is applied as a pattern.
            String[] segments = path.split(StringEncrypt.r(new int[]{2758, 46066}, -2082253568));
            int length = segments.length;
            for (int i = 0; !JniBridge.jge(i, length, -1869898378, -1582972926, 25976836); i++) {
                String seg = segments[i];
                // Empty segments are skipped; a node that has become null stays null until the
                // loop ends, and the check after the loop returns null.
                if (JniBridge.jo(node, -1592336390, -785994427, 1083330511) == null
                        || JniBridge.ji(seg.isEmpty() ? 1 : 0, -1196325556, -1915307638, 96797110) != 0) continue;
                if (JniBridge.ji(JniBridge.i(node, JSONObject.class) ? 1 : 0, 1912122931, -235148132, -1331593249) != 0) {
                    node = ((JSONObject) node).opt(seg);
                } else if (JniBridge.ji(JniBridge.i(node, JSONArray.class) ? 1 : 0, -933993118, 1480018744, -1597959382) != 0) {
                    int idx;
                    // A non-integer segment at an array level aborts the whole lookup with null;
                    // an out-of-range index makes opt return null.
                    try { idx = Integer.parseInt(seg); } catch (NumberFormatException e) { return null; }
                    node = ((JSONArray) node).opt(idx);
                } else {
                    // A scalar cannot be descended into, so any remaining segments give null.
                    return null;
                }
            }
            if (JniBridge.jo(node, 1309790769, -1818602341, -316032038) == null) return null;
            // String.valueOf turns a nested object or array into its JSON text and a number into
            // its decimal form.
            String value = String.valueOf(node);
            if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1450786846, 4008337, 1726371071) != 0
                    || JniBridge.ji(StringEncrypt.r(new int[]{2804, 45993, 30771, 12234}, -2082253568).equals(value) ? 1 : 0,
                    -1982849661, -618391118, 1649817921) != 0) {
                return null;
            }
            return value;
        } catch (Exception e) {
            // Malformed JSON and any other failure during the walk end here as null.
            return null;
        }
    }

    /**
     * When base contains the placeholder, replaces it with content after two escaping passes; a
     * null base, or a base without the placeholder, is returned as it is.
     */
    public static String replaceEscapes(String base, String content) {
        if (JniBridge.jo(base, 1889484424, -1109750097, -35156649) != null
                && JniBridge.ji(base.contains(StringEncrypt.r(new int[]{2785, 45993, 30765, 12234, 61071}, -2082253568)) ? 1 : 0,
                102436673, 1799067461, 1568843124) != 0) {
            // content is only touched when the placeholder is present, and a null content throws
            // at this point.
            String escaped = content
                    .replace(StringEncrypt.r(new int[]{2758}, -2082253568), StringEncrypt.r(new int[]{2758, 45952}, -2082253568))
                    .replace(StringEncrypt.r(new int[]{2744}, -2082253568), StringEncrypt.r(new int[]{2758, 46078}, -2082253568));
            base = base.replace(StringEncrypt.r(new int[]{2785, 45993, 30765, 12234, 61071}, -2082253568), escaped);
        }
        return base;
    }

    /**
     * Bumps counter, cancels the pending task and, when a loader is attached, posts action 0 for
     * it on the main thread.
     */
    public final void reset() {
        counter.incrementAndGet();
        cancelPending();
        WebVideoLoader loader = this.callback;
        if (JniBridge.jo(loader, -592598555, -501835338, 236522787) != null) {
            Objects.requireNonNull(loader);
            handler.post(new ActionRunnable(loader, 0));
        }
    }

    /**
     * Cancels with interruption only a task that is neither done nor cancelled, and clears the
     * field only in that case; a finished task stays referenced until the next submission replaces
     * it.
     */
    public final void cancelPending() {
        Future task = this.pendingTask;
        if (JniBridge.jo(task, -1439377502, -1869120875, 167874631) != null
                && JniBridge.ji(task.isDone() ? 1 : 0, -121052857, -626536543, 315429782) == 0
                && JniBridge.ji(task.isCancelled() ? 1 : 0, -1259367462, 1027222349, -1183349273) == 0) {
            task.cancel(true);
            this.pendingTask = null;
        }
    }

    /**
     * reset runs first, then the pool is stopped with shutdownNow if it is not already shut down;
     * after this the pool accepts no new tasks.
     */
    public final void shutdown() {
        reset();
        ThreadPoolExecutor executor = this.executor;
        if (JniBridge.ji(executor.isShutdown() ? 1 : 0, -385421197, 1187137747, -1620671024) == 0) {
            executor.shutdownNow();
        }
        WebVideoLoader loader = this.callback;
        // The field is cleared before the loader's action 1 is posted, so later request calls see
        // no loader and take the error-3 route on the web-load path.
        this.callback = null;
        if (JniBridge.jo(loader, -964594645, 934041684, -1047588593) != null) {
            handler.post(new ActionRunnable(loader, 1));
        }
    }

    /**
     * Returns null when the integrity switch selects a non-zero case. Otherwise parses the payload
     * into a map with DeviceInfo2.parseJsonMap, and only when that map is empty adds the HttpUtils
     * user agent under a fixed key, provided the agent is not empty.
     */
    public final HashMap addDeviceInfo(String payload) {
        switch (JniBridge.x(20708407)) {
            case 0:
                break;
            case 1:
                IntegrityResponses.onCodeOne();
                return null;
            case 2:
                IntegrityFallbacks.onCodeTwo();
                return null;
            case 3:
                IntegrityResponses.onCodeThree();
                return null;
            default:
                IntegrityFallbacks.onOtherCode();
                return null;
        }
        HashMap params = DeviceInfo2.parseJsonMap(payload);
        if (JniBridge.ji(params.isEmpty() ? 1 : 0, 1142808446, 1327989283, 999841837) != 0) {
            String ua = HttpUtils.getUserAgent(appContext);
            if (JniBridge.ji(TextUtils.isEmpty(ua) ? 1 : 0, -993357535, -1937257400, 2028953625) == 0) {
                params.put(StringEncrypt.r(new int[]{2767, 45999, 30778, 12244, 61151, 48709, 16452, 2073, 49833, 42453}, -2082253568), ua);
            }
        }
        return params;
    }

    /**
     * Starts resolution of one item. After the integrity switch, it cancels earlier work and trims
     * params. A null config posts error 2; the first fixed method runs the HTTP fetch, the second
     * runs the local fetch or posts ErrorDataTask, and any other method runs the web page load.
     */
    public final void request(String params, AdItem config, String keyword, StringResultCallback resultCallback) {
        switch (JniBridge.x2(-1565924811)) {
            case 0:
                break;
            case 1:
                IntegrityResponses.onCodeOne();
                return;
            case 2:
                IntegrityFallbacks.onCodeTwo();
                return;
            case 3:
                IntegrityResponses.onCodeThree();
                return;
            default:
                IntegrityFallbacks.onOtherCode();
                return;
        }
        // reset runs before any validation, so an earlier request is cancelled even when this one
        // fails with an error code.
        reset();
        String param = stripBeforeMarker(params);
        if (JniBridge.jo(config, 2119210146, -22176186, -1335937132) != null) {
            if (JniBridge.ji(StringEncrypt.r(new int[]{2800, 45999, 30768, 12232}, -2082253568).equals(config.getMethod()) ? 1 : 0,
                    1061433732, -1219102441, -1196165661) != 0) {
                String url = replaceParam(config.getUrl(), param);
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 773971292, 1374864199, 1332814699) != 0) {
                    // Error 5: the URL template for the HTTP path produced nothing.
                    handler.post(new CallbackErrorTask(resultCallback, 5));
                    return;
                }
                long assignedCounter = counter.incrementAndGet();
                String scriptConfig = config.getName();
                // cached selects the script route: it requires a JSON play URL (error 6 if empty),
                // and the token step below is skipped.
                boolean useWeb = config.cached;
                String scriptUrl = JniBridge.ji(useWeb ? 1 : 0, -1993910819, 37269791, -1145185870) != 0
                        ? config.getJsonPlayUrl() : null;
                if (JniBridge.ji(useWeb ? 1 : 0, -2133719879, 377212290, -1509166005) != 0
                        && JniBridge.ji(TextUtils.isEmpty(scriptUrl) ? 1 : 0, -2087387583, 252459236, -1136985131) != 0) {
                    handler.post(new CallbackErrorTask(resultCallback, 6));
                    return;
                }
                String deviceInfo = config.getHeader();
                // An empty header becomes null, so downstream code sees a single absent value.
                if (JniBridge.ji(TextUtils.isEmpty(deviceInfo) ? 1 : 0, 2045500377, 2051605231, 855696454) != 0) deviceInfo = null;
                if (JniBridge.ji(useWeb ? 1 : 0, 183012449, -150390318, -851212093) == 0
                        && JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, 1734219973, 2071856433, 746725508) == 0) {
                    // A token is fetched only on the non-script route with a non-empty keyword,
                    // and merged into the header JSON only when it is not empty.
                    String token = ApiHelper.fetchToken(appContext, keyword, scriptConfig, param);
                    if (JniBridge.ji(TextUtils.isEmpty(token) ? 1 : 0, 868865382, 1244203570, 1229120036) == 0) {
                        deviceInfo = CommonUtils.mergeJsonStrings(deviceInfo, token);
                    }
                }
                // Case-insensitive match of the configured request method against one fixed name;
                // any other value, including null, falls back to the second fixed name.
                String method = JniBridge.ji(StringEncrypt.r(new int[]{2762, 45971, 30732, 12274}, -2082253568)
                        .equalsIgnoreCase(config.getRequestMethod()) ? 1 : 0, 88078270, 406192553, 766233447) != 0
                        ? StringEncrypt.r(new int[]{2762, 45971, 30732, 12274}, -2082253568)
                        : StringEncrypt.r(new int[]{2781, 45977, 30731}, -2082253568);
                String body = config.getRequestBody();
                String headers = config.getPlayHeaders();
                // Cancelled again right before submitting, so the task whose reference is
                // overwritten below is not left running.
                cancelPending();
                this.pendingTask = executor.submit(new FetchTask(this, assignedCounter, deviceInfo, method, body, param, url,
                        resultCallback, useWeb, scriptUrl, keyword, scriptConfig, headers));
                return;
            }
            if (JniBridge.ji(StringEncrypt.r(new int[]{2814, 46005, 30765, 12227, 61073, 48752}, -2082253568)
                    .equals(config.getMethod()) ? 1 : 0, 1686593773, -702226307, -2113815072) != 0) {
                String headers = config.getPlayHeaders();
                String scriptConfig = config.getName();
                // The local fetch needs cached off and a non-empty keyword; otherwise
                // ErrorDataTask with code 2 is posted, carrying param and headers.
                if (JniBridge.ji(config.cached ? 1 : 0, -655261649, 1618537, -397734090) == 0
                        && JniBridge.ji(TextUtils.isEmpty(keyword) ? 1 : 0, -1325803380, 204027155, -1938632465) == 0) {
                    long localId = counter.incrementAndGet();
                    cancelPending();
                    this.pendingTask = executor.submit(new LocalFetchTask(this, localId, keyword, scriptConfig, param,
                            resultCallback, headers));
                } else {
                    handler.post(new ErrorDataTask(resultCallback, param, headers, 2));
                }
                return;
            }
            Handler h = this.handler;
            if (JniBridge.jo(callback, -1583512753, 1015820562, -1380741331) == null) {
                // Error 3: the web-load path has no loader attached, as happens after shutdown.
                h.post(new CallbackErrorTask(resultCallback, 3));
                return;
            }
            String url = replaceParam(config.getUrl(), param);
            if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1788284032, -773505032, 1949298952) != 0) {
                // Error 4: the URL template for the web-load path produced nothing.
                h.post(new CallbackErrorTask(resultCallback, 4));
                return;
            }
            long webLoadId = counter.incrementAndGet();
            String headers = config.getPlayHeaders();
            String header = config.getHeader();
            String deviceInfo = JniBridge.ji(TextUtils.isEmpty(header) ? 1 : 0, 2045500377, 2051605231, 855696454) != 0
                    ? null : header;
            String scriptConfig = config.getPlayPageLoadJs();
            // Web loading is posted to the main thread, not the pool, and pendingTask is not set,
            // so cancelPending does not reach it; only the counter value distinguishes it.
            h.post(new WebLoadTask(this, webLoadId, resultCallback, deviceInfo, config, scriptConfig, url, headers));
            return;
        }
        // Error 2: no configuration was supplied.
        this.handler.post(new CallbackErrorTask(resultCallback, 2));
    }
}
