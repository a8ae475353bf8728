/*
 * Watches the URLs a page requests and hands the first one that looks like media to a listener.
 * processUrl drops a URL when any of several checks fails: sessionId, loading, the seenUrls set, a
 * suffix list and a keyword list with an exclude list. A match goes to dispatchResult, which
 * claims the result under the object lock and posts an OpenLinkTask to the main thread. Other URLs
 * are queued as RetryRunnable work on a four-thread pool. The loading flag and sessionId gate
 * every stage, so stop resets loading and cancels pending work, while destroy tears everything
 * down and leaves loading set so later calls return at once.
 */
package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class WebVideoLoader {
    public final Context appContext;
    public ThreadPoolExecutor executor;
    public HttpClient2 loader;
    /**
     * Bound to the main looper, so anything posted here, such as OpenLinkTask, runs on the UI
     * thread, and stop can drop all of it at once.
     */
    public final Handler mainHandler;
    /**
     * Filled only by updateParams, which clears it first on every call.
     */
    public final HashMap<String, String> params;
    public volatile PageListener pageListener;

    /**
     * Default keyword list, used only while customKeywords is empty; sizes and the higher indices
     * come from ConstEncrypt values set in the constructor.
     */
    public final String[] sniffKeywords;
    public final String[] excludeKeywords;
    /**
     * Compared as lowercased endings after a one-character separator, so each entry is matched as
     * a whole suffix.
     */
    public final String[] excludedSuffixes;

    public final String[] injectedScripts;

    /**
     * Backed by a ConcurrentHashMap so add and clear may run on different threads; only destroy
     * clears it, so a URL seen once is skipped for every later session of this instance.
     */
    public final Set<String> seenUrls;
    /**
     * When non-empty these replace sniffKeywords entirely instead of adding to them; the same
     * holds for customExcludes and excludeKeywords.
     */
    public final HashSet<String> customKeywords;
    public final HashSet<String> customExcludes;

    /**
     * Set once a result is claimed in dispatchResult or when destroy runs; cleared only by stop.
     * While set, processUrl, dispatchResult and the retry submission all bail out.
     */
    public volatile boolean loading;
    public volatile String targetUrl;
    public WebView webView;
    public final AtomicInteger requestCounter;
    public volatile String injectedScript;
    public volatile String currentReferer;
    public String userAgent;
    /**
     * Never changed in this class; processUrl and dispatchResult compare the caller's session
     * against it to drop work that belongs to another session.
     */
    public int sessionId;

    public WebVideoLoader(Context context) {
        // The four string tables are built once here and never rewritten in this class; the array
        // sizes and every index above 5 come from ConstEncrypt calls instead of literals.
        String[] keywords = new String[ConstEncrypt.a(505405964, 784195446)];
        keywords[0] = StringEncrypt.r(new int[]{63911, 16546, 35711, 56512, 7641}, -1420132730);
        keywords[1] = StringEncrypt.r(new int[]{63911, 16546, 35644, 56449}, -1420132730);
        keywords[2] = StringEncrypt.r(new int[]{63911, 16546, 35644, 56529}, -1420132730);
        keywords[3] = StringEncrypt.r(new int[]{63911, 16550, 35647, 56536}, -1420132730);
        keywords[4] = StringEncrypt.r(new int[]{63911, 16546, 35623, 56515}, -1420132730);
        keywords[5] = StringEncrypt.r(new int[]{63911, 16553, 35616, 56515}, -1420132730);
        keywords[ConstEncrypt.a(210224050, 1009123012)] = StringEncrypt.r(new int[]{63911, 16568, 35625, 56535, 7564},
                -1420132730);
        keywords[ConstEncrypt.a(-373357713, -652394984)] = StringEncrypt.r(new int[]{63911, 16546, 35619, 56515}, -1420132730);
        keywords[ConstEncrypt.a(-1217718548, -2016859244)] = StringEncrypt.r(new int[]{63911, 16546, 35704, 56515},
                -1420132730);
        keywords[ConstEncrypt.a(529453488, 791473353)] = StringEncrypt.r(new int[]{63999, 16550, 35624, 56528, 7566, 19784,
                45917, 64287, 12768}, -1420132730);
        sniffKeywords = keywords;
        String[] excludes = new String[ConstEncrypt.a(-1882421030, -1083263571)];
        excludes[0] = StringEncrypt.r(new int[]{63979, 16544, 35624, 56524}, -1420132730);
        excludes[1] = StringEncrypt.r(new int[]{63982, 16544, 35619, 56530, 7565, 19826}, -1420132730);
        excludes[2] = StringEncrypt.r(new int[]{63975, 16544, 35647, 56529, 7567}, -1420132730);
        excludes[3] = StringEncrypt.r(new int[]{63926, 16572, 35697}, -1420132730);
        excludes[4] = StringEncrypt.r(new int[]{63926, 16570, 35646, 56537, 7644}, -1420132730);
        excludes[5] = StringEncrypt.r(new int[]{63972, 16636, 35641, 56461, 7631, 19815, 45895}, -1420132730);
        excludes[ConstEncrypt.a(1883857458, 1089167172)] = StringEncrypt.r(new int[]{63993, 16547, 35629, 56524, 7556, 19813},
                -1420132730);
        excludeKeywords = excludes;
        String[] suffixes = new String[ConstEncrypt.a(471936690, 746787789)];
        suffixes[0] = StringEncrypt.r(new int[]{63972, 16550, 35618}, -1420132730);
        suffixes[1] = StringEncrypt.r(new int[]{63969, 16572}, -1420132730);
        suffixes[2] = StringEncrypt.r(new int[]{63994, 16575}, -1420132730);
        suffixes[3] = StringEncrypt.r(new int[]{63997, 16567, 35640}, -1420132730);
        suffixes[4] = StringEncrypt.r(new int[]{63993, 16545, 35627}, -1420132730);
        suffixes[5] = StringEncrypt.r(new int[]{63971, 16575, 35627}, -1420132730);
        suffixes[ConstEncrypt.a(293184285, 568041067)] = StringEncrypt.r(new int[]{63982, 16550, 35626}, -1420132730);
        suffixes[ConstEncrypt.a(-1938444821, -1126723428)] = StringEncrypt.r(new int[]{63978, 16572, 35647}, -1420132730);
        suffixes[ConstEncrypt.a(668279441, 393682921)] = StringEncrypt.r(new int[]{63971, 16572}, -1420132730);
        suffixes[ConstEncrypt.a(126621969, 925770856)] = StringEncrypt.r(new int[]{63968, 16556, 35619}, -1420132730);
        suffixes[ConstEncrypt.a(-908663075, -109782105)] = StringEncrypt.r(new int[]{63994, 16569, 35627}, -1420132730);
        suffixes[ConstEncrypt.a(1614064318, 1352046533)] = StringEncrypt.r(new int[]{63969, 16571, 35617, 56537},
                -1420132730);
        suffixes[ConstEncrypt.a(-908251543, -109112555)] = StringEncrypt.r(new int[]{63998, 16544, 35626, 56531},
                -1420132730);
        suffixes[ConstEncrypt.a(-448501762, -706323837)] = StringEncrypt.r(new int[]{63976, 16575, 35623}, -1420132730);
        suffixes[ConstEncrypt.a(-1415611148, -1690484342)] = StringEncrypt.r(new int[]{63997, 16571, 35626}, -1420132730);
        excludedSuffixes = suffixes;
        String[] scripts = new String[ConstEncrypt.a(194294405, 993431551)];
        scripts[0] = StringEncrypt.r(new int[]{63999, 16550, 35624, 56528, 7566, 19768, 45917, 64287, 12768}, -1420132730);
        scripts[1] = StringEncrypt.r(new int[]{63999, 16550, 35624, 56528, 7566, 19768, 45917, 64348, 12705, 22154},
                -1420132730);
        scripts[2] = StringEncrypt.r(new int[]{63999, 16550, 35624, 56528, 7566, 19768, 45905, 64281, 12727}, -1420132730);
        scripts[3] = StringEncrypt.r(new int[]{63976, 16575, 35644, 56537, 7560, 19828, 45905, 64283, 12733, 22237, 37013,
                55928, 27716, 11885, 64574, 41890, 26966, 8518, 42947, 25346, 10979}, -1420132730);
        scripts[4] = StringEncrypt.r(new int[]{63976, 16575, 35644, 56537, 7560, 19828, 45905, 64283, 12733, 22237, 37013,
                55928, 27722, 11822, 64567, 41980, 26962, 8529, 42950, 25372, 10986, 64928, 48793, 26686, 53770, 6544,
                22049, 47032, 62103}, -1420132730);
        scripts[5] = StringEncrypt.r(new int[]{63976, 16575, 35644, 56537, 7560, 19828, 45905, 64283, 12733, 22237, 37013,
                55928, 27729, 11824, 64566, 41909, 26950, 8531, 42970}, -1420132730);
        scripts[ConstEncrypt.a(32543032, 827501646)] = StringEncrypt.r(new int[]{63976, 16570, 35624, 56540, 7566, 19768,
                45917, 64287, 12721, 22229, 37006, 55845, 27728}, -1420132730);
        scripts[ConstEncrypt.a(1695894946, 1438085333)] = StringEncrypt.r(new int[]{63976, 16570, 35624, 56540, 7566, 19768,
                45896, 64322, 12729, 22210, 37022, 55856, 27721, 11826, 64575}, -1420132730);
        scripts[ConstEncrypt.a(-1530419673, -1805280417)] = StringEncrypt.r(new int[]{63976, 16575, 35644, 56537, 7560,
                19828, 45905, 64283, 12733, 22237, 37013, 55928, 27736, 11809, 64544, 41914, 26904, 8537, 42971, 25372},
                -1420132730);
        scripts[ConstEncrypt.a(-501718843, -759538244)] = StringEncrypt.r(new int[]{63976, 16575, 35644, 56537, 7560, 19828,
                45905, 64283, 12733, 22237, 37013, 55928, 27722, 11822, 64567, 41980, 26974, 8530, 42907, 25347, 11004,
                65018, 48774, 26725, 53783, 6554, 22072}, -1420132730);
        injectedScripts = scripts;
        // The set, maps and handler are created before the pool and client, so no field is null
        // once construction finishes.
        seenUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());
        customKeywords = new HashSet<>();
        customExcludes = new HashSet<>();
        mainHandler = new Handler(Looper.getMainLooper());
        params = new HashMap<>();
        loading = false;
        injectedScript = null;
        currentReferer = null;
        targetUrl = null;
        requestCounter = new AtomicInteger(0);
        sessionId = 0;
        this.appContext = context;
        // Each instance gets its own pool and client because both factory methods build new
        // objects on every call.
        executor = createExecutor();
        loader = createLoader();
    }

    /**
     * Builds a fresh client that retries failed requests; the connect timeout goes through the
     * builder, and the read timeout field is assigned directly from what checkDuration returns for
     * a seconds amount.
     */
    public static HttpClient2 createLoader() {
        HttpClient2.Builder builder = new HttpClient2.Builder();
        builder.timeout(ConstEncrypt.b(-4901874483534863871L, -2249208166733029516L), TimeUnit.SECONDS);
        builder.readTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(1543508324579716486L, 5646276511889395966L), TimeUnit.SECONDS);
        builder.retryOnFailure = true;
        return new HttpClient2(builder);
    }

    /**
     * Core and maximum size are both 4 and core threads never time out here, so the keep-alive
     * value has no effect. With an unbounded queue a task is rejected only after shutdown, and
     * DiscardPolicy then drops it silently instead of throwing.
     */
    public static ThreadPoolExecutor createExecutor() {
        return new ThreadPoolExecutor(4, 4, ConstEncrypt.b(6191586258147669849L, 1070960418374470185L), TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.DiscardPolicy());
    }

    /**
     * Any thread may call this. It records the URL as seen, filters it, then either dispatches a
     * match or queues it for retry.
     */
    public final void processUrl(int session, String url) {
        // The checks short-circuit in order, so a URL reaching this method while loading is set,
        // or an empty one, is never added to seenUrls; once the add call runs the URL counts as
        // seen even if it is rejected later.
        if (JniBridge.ji(loading ? 1 : 0, -391158867, 2093409986, -1530152929) != 0
                || JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -1662237026, 134604635, -1538548555) != 0
                || JniBridge.ji(seenUrls.add(url) ? 1 : 0, 1834132825, -125800436, -1519327195) == 0
                || !JniBridge.jeq(session, sessionId, 789112141, 1009422446, 595609683)) {
            return;
        }
        // Native integrity state: anything other than 0 hands over to a fallback
        switch (JniBridge.x2(904569698)) {
            case 0:
                // Lowercased once for the suffix test; the original url is kept for logging,
                // keyword matching and the exclude scan.
                String lowerCase = url.toLowerCase();
                switch (JniBridge.x2(234880278)) {
                    case 0:
                        // indexOf receives an int from ConstEncrypt, so it searches for a single
                        // character, and everything from its first occurrence on is cut off before
                        // the suffix test; the same happens for a second character below.
                        int indexOf = lowerCase.indexOf(ConstEncrypt.a(-1179035268, -1994693581));
                        int excludeIndex = 0;
                        if (indexOf >= 0) {
                            lowerCase = lowerCase.substring(0, indexOf);
                        }
                        int indexOf2 = lowerCase.indexOf(ConstEncrypt.a(-66076729, -861044076));
                        if (indexOf2 >= 0) {
                            lowerCase = lowerCase.substring(0, indexOf2);
                        }
                        // excluded starts at 1 and drops to 0 only when the loop runs through
                        // every suffix without a hit, so a suffix match breaks out with excluded
                        // still 1.
                        int excluded = 1;
                        int suffixIndex = 0;
                        while (true) {
                            if (JniBridge.jge(suffixIndex, excludedSuffixes.length, -598564269, 498842198, -246733451)) {
                                excluded = 0;
                                break;
                            }
                            if (JniBridge.ji(lowerCase.endsWith(StringEncrypt.r(new int[]{63911}, -1420132730)
                                    + excludedSuffixes[suffixIndex].toLowerCase()) ? 1 : 0, -689532566, -1356081392, 1232042762) != 0) {
                                break;
                            }
                            suffixIndex++;
                        }
                        if (JniBridge.ji(excluded, 957226499, 49327380, 190615143) == 0) {
                            // SniffLog gets the full original url, not the cut lowercase form used
                            // for matching.
                            SniffLog.getInstance().log(url, StringEncrypt.r(new int[]{44108, 9069, 35609, 56551, 7597}, -1420132730));
                        }
                        if (JniBridge.ji(excluded, 942942390, 1552709173, 1411015667) != 0) {
                            return;
                        }
                        String matched = null;
                        // url was already checked for emptiness in the guard at the top, so this
                        // check repeats that test before keyword matching.
                        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -2128595237, 710038139, -1680844336) == 0) {
                            String[] keywords;
                            if (JniBridge.ji(customKeywords.isEmpty() ? 1 : 0, -1212798665, -1556236704, 606708263) == 0) {
                                keywords = customKeywords.toArray(new String[0]);
                            } else {
                                keywords = sniffKeywords;
                            }
                            // Keywords are matched case-insensitively against a lowercased copy of
                            // the url, while the exclude scan below uses contains on the original
                            // url and is case-sensitive.
                            String lowerUrl = url.toLowerCase();
                            int keywordIndex = 0;
                            while (true) {
                                if (JniBridge.jge(keywordIndex, keywords.length, -1780281931, 1896739728, -733166763)) {
                                    String[] excludes;
                                    if (JniBridge.ji(customExcludes.isEmpty() ? 1 : 0, 369182452, -1383576006, -1960102466) == 0) {
                                        excludes = customExcludes.toArray(new String[0]);
                                    } else {
                                        excludes = excludeKeywords;
                                    }
                                    // Scans the exclude list; a URL containing any exclude keyword is not matched
                                    for (; !JniBridge.jge(excludeIndex, excludes.length, 86229541, -1529655970, -1856851445)
                                            && JniBridge.ji(url.contains(excludes[excludeIndex]) ? 1 : 0, -1226257251, -431182506, 1611029691) == 0; excludeIndex++) {
                                    }
                                    // The scan stops at the first exclude keyword found, leaving
                                    // excludeIndex below the length; running off the end means
                                    // none was present and any match stands.
                                    if (excludeIndex < excludes.length) {
                                        matched = null;
                                    }
                                    break;
                                }
                                String keyword = keywords[keywordIndex];
                                if (JniBridge.ji(lowerUrl.contains(keyword.toLowerCase()) ? 1 : 0, 969432403, -1429126844, -1548017305) != 0) {
                                    // Setting keywordIndex to the array length makes the next pass
                                    // run the exclude scan at once, so only the first matching
                                    // keyword in array order is kept.
                                    matched = keyword;
                                    keywordIndex = keywords.length;
                                    continue;
                                }
                                keywordIndex++;
                            }
                        }
                        // A confirmed match is handed off and nothing is queued for retry.
                        if (JniBridge.jo(matched, 303596064, 1365343144, 1943782648) != null) {
                            dispatchResult(session, url, matched);
                            return;
                        }
                        if (JniBridge.jo(executor, -793028002, -723552967, 885395991) != null
                                && JniBridge.ji(executor.isShutdown() ? 1 : 0, 374665435, 729735278, 227028421) == 0
                                && JniBridge.ji(loading ? 1 : 0, -912918842, -1672250276, 1701099498) == 0) {
                            // Queued only while the pool exists, is not shut down and no result
                            // has been claimed; the 8 is passed to RetryRunnable along with the
                            // url and session.
                            executor.execute(new RetryRunnable(this, url, session, 8));
                        }
                        return;
                    case 1:
                        FallbackHandler.abort();
                        return;
                    case 2:
                        ErrorReporter.reportError();
                        return;
                    case 3:
                        FallbackHandler.halt();
                        return;
                    default:
                        ErrorReporter.crash();
                        return;
                }
            case 1:
                FallbackHandler.abort();
                return;
            case 2:
                ErrorReporter.reportError();
                return;
            case 3:
                FallbackHandler.halt();
                return;
            default:
                ErrorReporter.crash();
                return;
        }
    }

    /**
     * The string is parsed into key/value pairs that replace the whole previous content of params.
     */
    public final void updateParams(String query) {
        switch (JniBridge.x1(-415693001)) {
            case 0:
                // Clearing before parsing means no key from an earlier call survives, and params
                // stays empty if parsing throws.
                params.clear();
                HashMap<String, String> parseKeyValuePairs = DeviceInfo2.parseJsonMap(query);
                if (JniBridge.ji(parseKeyValuePairs.isEmpty() ? 1 : 0, -404339317, 659450236, -267775609) == 0) {
                    params.putAll(parseKeyValuePairs);
                }
                // Short-circuit order matters. If the parameter is present and not blank, userAgent
                // keeps that value and nothing is written. Otherwise userAgent is set to the default user
                // agent, and the parameter is filled only when that is non-empty. An empty user
                // agent leaves userAgent empty and params without the key.
                if ((JniBridge.jo(userAgent = params.get(StringEncrypt.r(new int[]{63964, 16572, 35625, 56519, 7628, 19798, 45911,
                        64266, 12730, 22214}, -1420132730)), -2068292644, 1638780332, -709383424) == null
                        || StringBuilders.isBlank(userAgent, 1674378104, -223703265, -1580971753) != 0)
                        && JniBridge.ji(TextUtils.isEmpty(userAgent = HttpUtils.getUserAgent(appContext)) ? 1 : 0, -255386992, 1380371522, -1843139678) == 0) {
                    params.put(StringEncrypt.r(new int[]{63964, 16572, 35625, 56519, 7628, 19798, 45911, 64266, 12730, 22214}, -1420132730),
                            userAgent);
                    return;
                }
                return;
            case 1:
                FallbackHandler.abort();
                return;
            case 2:
                ErrorReporter.reportError();
                return;
            case 3:
                FallbackHandler.halt();
                return;
            default:
                ErrorReporter.crash();
                return;
        }
    }

    /**
     * stop runs first so the WebView, pool and client are cancelled before the fields are
     * released.
     */
    public final void destroy() {
        switch (JniBridge.x(1334116699)) {
            case 0:
                stop();
                // Set after stop, which had just cleared it, so any processUrl or dispatchResult
                // still running or arriving later returns at its first check.
                loading = true;
                // Cleared so an OpenLinkTask created later cannot reach the old listener, since
                // dispatchResult reads this field before posting.
                pageListener = null;
                if (JniBridge.jo(executor, -1013370621, 1619014858, -1816446791) != null
                        && JniBridge.ji(executor.isShutdown() ? 1 : 0, -1511711908, -62170713, 1762426763) == 0) {
                    executor.shutdownNow();
                    executor = null;
                }
                loader = null;
                if (JniBridge.jo(webView, -1525853018, -1425110014, 1050797524) != null) {
                    try {
                        // WebView timers are process-wide, so they are resumed before destroy to
                        // avoid leaving them paused for other WebViews; any throwable is swallowed
                        // so teardown continues.
                        webView.resumeTimers();
                    } catch (Throwable ignored) {
                    }
                    // Child views are removed before destroy, and the field is nulled so stop and
                    // later calls skip the WebView.
                    webView.removeAllViews();
                    webView.destroy();
                    webView = null;
                }
                // The collections are final, so they are emptied rather than replaced, which also
                // lets the same URLs pass the seen check again.
                seenUrls.clear();
                params.clear();
                customKeywords.clear();
                customExcludes.clear();
                return;
            case 1:
                FallbackHandler.abort();
                return;
            case 2:
                ErrorReporter.reportError();
                return;
            case 3:
                FallbackHandler.halt();
                return;
            default:
                ErrorReporter.crash();
                return;
        }
    }

    /**
     * A url that passes the null and blank checks is stored trimmed, so "  a  " becomes "a";
     * otherwise targetUrl becomes null.
     */
    public final void setTargetUrl(String url) {
        this.targetUrl = JniBridge.jo(url, -450727889, 1605328836, -1976626533) != null
                && StringBuilders.isBlank(url, -1055345133, 1911083563, -2142086840) == 0 ? url.trim() : null;
    }

    /**
     * Can be called from the processUrl thread. Only the first caller in the current session gets
     * past the lock; later matches return without logging.
     */
    public final void dispatchResult(int session, String url, String keyword) {
        // Checking loading and setting it in one synchronized block means two threads that match
        // at the same moment cannot both dispatch.
        synchronized (this) {
            if (JniBridge.ji(loading ? 1 : 0, 2091397180, -954004786, -1960245374) != 0
                    || !JniBridge.jeq(session, sessionId, -179276754, -237095892, 875330930)) {
                return;
            }
            this.loading = true;
        }
        SniffLog holder = SniffLog.getInstance();
        StringBuilder message = new StringBuilder();
        // The log message joins decoded text with the keyword, then the session number, then a
        // closing piece, and is logged against the url.
        TextFormatter.appendDecoded(new int[]{43608, 13183, 35609, 56551, 7597, 19757, 45840}, -1420132730, message, keyword);
        StringBuilders.appendDecodedInt(new int[]{63913, 16615, 35589, 56561}, -1420132730, message, session);
        holder.log(url, message.append(StringEncrypt.r(new int[]{63904}, -1420132730)).toString());
        // Read once into a local because destroy can null the volatile field between the check and
        // the post.
        PageListener pageListener = this.pageListener;
        if (JniBridge.jo(pageListener, 1969089214, 1969579586, 815444364) != null) {
            // The listener is reached only through the main thread, with the session kept so the
            // task can be tied to the session that produced it.
            mainHandler.post(new OpenLinkTask(this, session, pageListener, url));
        }
    }

    /**
     * Reset without releasing anything. loading is cleared, but sessionId and seenUrls are kept,
     * so URLs already seen stay filtered.
     */
    public final void stop() {
        // The null token removes every pending callback and message on the handler, including an
        // OpenLinkTask that has not run yet.
        mainHandler.removeCallbacksAndMessages(null);
        this.loading = false;
        if (JniBridge.jo(webView, -636465720, 1843606106, -2024717598) != null) {
            try {
                // Timers are resumed before stopLoading so a WebView whose timers were paused
                // still processes the stop and the new page load.
                webView.resumeTimers();
            } catch (Throwable ignored) {
            }
            webView.stopLoading();
            // Loading a fixed address replaces the current page, and clearCache(false) drops only
            // the in-memory cache and keeps disk files.
            webView.loadUrl(StringEncrypt.r(new int[]{63976, 16557, 35619, 56512, 7573, 19757, 45906, 64259, 12725, 22236, 37008}, -1420132730));
            webView.clearCache(false);
            webView.clearHistory();
        }
        if (JniBridge.jo(executor, -737086965, -1394054341, 1213899840) != null
                && JniBridge.ji(executor.isShutdown() ? 1 : 0, 1661170407, -118814005, -1421195940) == 0) {
            // The pool is shut down here but not replaced, and shutdownNow interrupts running
            // tasks and discards queued ones.
            executor.shutdownNow();
        }
        if (JniBridge.jo(loader, -764209415, 1451225965, -1263609628) != null) {
            // Cancels all in-flight requests, while the client itself stays set until destroy
            // releases it.
            loader.cancelAll();
        }
    }
}
