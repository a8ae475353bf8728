/*
 * Static helpers for screens that host a WebView. They sort URLs into in-app, reserved or
 * external, turn app deep links into a search screen, an in-app page or site playback, and wrap
 * HTML with a generated header and optional margin CSS. They also set dark mode, drive a progress
 * bar and tear a WebView down. Per-view state lives in view tags (last URL, loaded URL, loading
 * flag) and in viewThemeMap, and releaseWebView clears all of them, so a reused view starts empty.
 * Generated strings are memoised in scriptCache, keyed by top offset, and resultCache, keyed by
 * label count and margin flag. Many methods first dispatch on a JniBridge status value and return
 * a default before touching their inputs.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Locale;
import java.util.WeakHashMap;
import java.util.function.Supplier;

/**
 * Declared abstract and holds only static members, so it is used through the class and never
 * through instances.
 */
public abstract class WebViewUtils {
    /**
     * Plain client with default behaviour; releaseWebView installs it in place of whatever client
     * the view had, so a destroyed view no longer refers to the caller's client.
     */
    public static final WebViewClient webViewClient = new WebViewClient();
    /**
     * Plain chrome client used by releaseWebView in the same way as webViewClient.
     */
    public static final WebChromeClient chromeClient = new WebChromeClient();
    /**
     * Tag key checked by injectThemeScript, which only injects while this tag is null;
     * releaseWebView clears it.
     */
    public static final int lastUrlTagKey = ResIds.ViewIds.lastUrlTag;
    /**
     * Tag key written by setLoadedUrlTag and read by isSameLoadedUrl; releaseWebView clears it.
     */
    public static final int loadedUrlTagKey = ResIds.ViewIds.loadedUrlTag;
    /**
     * Tag key that loadOfflineHtml sets to Boolean.TRUE to refuse a second offline load on the
     * same view; only releaseWebView clears it.
     */
    public static final int loadingTagKey = ResIds.ViewIds.loadingTag;
    /**
     * Theme scripts keyed by top offset in pixels. The 4 is only an initial capacity: entries are
     * never evicted, so the array grows by one for each distinct offset seen.
     */
    public static final SparseArray scriptCache = new SparseArray<>(4);
    /**
     * Last top offset injected into each WebView. Weak keys let a view that is never released
     * still be collected instead of being held by this map.
     */
    public static final WeakHashMap viewThemeMap = new WeakHashMap<>();
    /**
     * Finished resolveWebStyle results. With the default size of one per entry, at most 4 keys are
     * kept and the least recently used one is dropped first.
     */
    public static final LruCache resultCache = new LruCache<>(4);

    // Searches target case-insensitively within the first "limit" characters of source.
    public static boolean containsIgnoreCaseFrom(int limit, String source, String target) {
        // The value from JniBridge.x picks the path: 0 goes on to the search, 1 calls
        // GuardAction.trip, 2 GuardFallback.terminate, 3 GuardAction.lockDown, and any other value
        // GuardFallback.abort. Every nonzero path returns false.
        int guard = JniBridge.x(1149018135);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return false;
                    }
                    GuardAction.lockDown();
                    return false;
                }
                GuardFallback.terminate();
                return false;
            }
            GuardAction.trip();
            return false;
        }
        int targetLength = target.length();
        // An empty target counts as found, so callers get true before any scan runs.
        if (JniBridge.ji(targetLength, -2001824837, 1245261066, -231373887) == 0) {
            return true;
        }
        // The window is capped with Math.min, so a limit larger than the source is harmless.
        // regionMatches returns false when the target would run past the end of source, so a start
        // near the end cannot overrun.
        int lastStart = JniBridge.g(Math.min(source.length(), limit), targetLength);
        int start = 0;
        // Starts are tried one at a time from 0 up to lastStart. Each compares the whole target
        // with ignoreCase set, and the first hit returns true.
        while (!JniBridge.jgt(start, lastStart, 384033702, 1799289989, 1300177491)) {
            if (JniBridge.ji(source.regionMatches(true, start, target, 0, targetLength) ? 1 : 0, -1521041957, 864742132,
                    -1501664673) != 0) {
                return true;
            }
            start++;
        }
        return false;
    }

    public static boolean isReservedUrl(String url) {
        // TextUtils.isEmpty is also true for null, so a null or empty URL is never reserved.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -93579244, -1024270126, 138200502) != 0) {
            return false;
        }
        // Locale.ROOT keeps lower-casing independent of the device language; under a Turkish
        // locale, for example, "I" would not become "i".
        String lower = url.toLowerCase(Locale.ROOT);
        // Reserved means the lowered URL starts with one fixed StringEncrypt.r value or contains a
        // second one anywhere. Both tests run on the lowered copy, so case in the input does not
        // matter.
        return JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{7155, 41662, 26919, 16067, 65429, 44907, 20740,
                6419, 54207, 46297, 29325, 14396, 36383, 52342, 7781}, 909568132)) ? 1 : 0, 420823117, -1879447832,
                -1504797739) != 0 || JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{7155, 41662, 26919, 16067,
                65429, 44907, 20830, 6419, 54191, 46287, 29315, 14394, 36420}, 909568132)) ? 1 : 0, -186849491,
                1129445054, -2026951453) != 0;
    }

    /**
     * The Uri form of isReservedUrl, for AppWebViewClient: a null uri is never reserved.
     */
    public static boolean isLocalPageUri(Uri uri) {
        return uri != null && isReservedUrl(uri.toString());
    }

    public static void resumeWebTimers(WebView view) {
        // Same status dispatch as in containsIgnoreCaseFrom, using JniBridge.x2; a nonzero value
        // returns without resuming anything.
        int guard = JniBridge.x2(-1951248410);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return;
                    }
                    GuardAction.lockDown();
                    return;
                }
                GuardFallback.terminate();
                return;
            }
            GuardAction.trip();
            return;
        }
        // A null view returns early, so callers may pass a view that was never created.
        if (JniBridge.jo(view, -1843411887, 169657800, -1465828119) == null) {
            return;
        }
        // WebView.resumeTimers acts on every WebView in the process, not only this one. Any
        // Throwable is swallowed, so a broken WebView never escapes to the caller.
        try {
            view.resumeTimers();
        } catch (Throwable ignored) {
        }
    }

    public static boolean openInExternalBrowser(Context context, Uri uri) {
        // Same status dispatch, using JniBridge.x1; a nonzero value returns false, which callers
        // read as not handled.
        int guard = JniBridge.x1(1078297849);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return false;
                    }
                    GuardAction.lockDown();
                    return false;
                }
                GuardFallback.terminate();
                return false;
            }
            GuardAction.trip();
            return false;
        }
        // Schemes that shouldOpenExternally rejects return false here, and the caller keeps the
        // URL in its WebView.
        if (JniBridge.ji(shouldOpenExternally(uri) ? 1 : 0, 238261039, -998465098, -85127191) == 0) {
            return false;
        }
        try {
            // The intent's action and category are fixed StringEncrypt.r values, and the uri
            // travels as the intent data.
            Intent intent = new Intent(StringEncrypt.r(new int[]{7153, 41656, 26929, 16094, 65431, 44903, 20813, 6488,
                    54180, 46277, 29334, 14379, 36427, 52269, 7780, 16810, 35657, 49996, 17862, 33030, 51448, 8121,
                    23739, 35358, 12339, 64441}, 909568132), uri);
            intent.addCategory(StringEncrypt.r(new int[]{7153, 41656, 26929, 16094, 65431, 44903, 20813, 6488, 54180,
                    46277, 29334, 14379, 36427, 52269, 7780, 16808, 35659, 49996, 17866, 33038, 51449, 8165, 23700,
                    35449, 12340, 64444, 46082, 21892, 4273, 57205, 44914, 28126, 15008}, 909568132));
            // The ConstEncrypt.a flag is added only when the context is not an Activity, so calls
            // from an Activity start the intent without it.
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -1030503865, -1438179402, 1484185729) == 0) {
                intent.addFlags(ConstEncrypt.a(-2107185045, -1564158693));
            }
            // If startActivity throws, for example because nothing can handle the intent, the
            // exception is dropped and true is still returned. The caller then treats the URI as
            // handled either way.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
        return true;
    }

    public static void attachTouchHandler(WebView view, ViewGroup group) {
        // Nothing is attached unless both the view and the parent group are present.
        if (JniBridge.jo(view, 1297810295, 1027830607, 1085951304) != null
                && JniBridge.jo(group, -768215692, -1023628459, 543908689) != null) {
            // The touch slop is the platform's scaled value for this view's display, so the
            // listener's movement threshold follows screen density.
            int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            // A two-slot array handed to the listener, which gives it room to keep values between
            // touch events.
            float[] touchPoint = new float[2];
            // This replaces any touch listener the view already had; releaseWebView later sets it
            // back to null.
            view.setOnTouchListener(new ParentTouchInterceptor(touchPoint, group, touchSlop, view));
        }
    }

    public static String getFirstQueryParameter(Uri uri, String... keys) {
        // Same status dispatch; a nonzero value returns null, the same result as finding no
        // parameter.
        int guard = JniBridge.x(-1156037342);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return null;
                    }
                    GuardAction.lockDown();
                    return null;
                }
                GuardFallback.terminate();
                return null;
            }
            GuardAction.trip();
            return null;
        }
        // Keys are tried in the order given and the first non-empty value wins. For example, with
        // ?q=&query=cats and keys q, query, the empty q is skipped and "cats" is returned. With no
        // keys, or no non-empty match, the result is null.
        int count = keys.length;
        for (int index = 0; !JniBridge.jge(index, count, 1153505629, -1601913260, -723019143); index++) {
            // Uri.getQueryParameter throws UnsupportedOperationException for an opaque URI, such
            // as one with no "//" after the scheme. Callers must pass a hierarchical URI.
            String value = uri.getQueryParameter(keys[index]);
            if (JniBridge.ji(TextUtils.isEmpty(value) ? 1 : 0, 1978241176, -370205004, -1398492324) == 0) {
                return value;
            }
        }
        return null;
    }

    public static boolean isSameLoadedUrl(WebView view, String targetUrl) {
        // An empty or null targetUrl never matches, so nothing is compared.
        if (JniBridge.ji(TextUtils.isEmpty(targetUrl) ? 1 : 0, 1137382598, -1559267196, -798600910) == 0) {
            Object tag = view.getTag(loadedUrlTagKey);
            // Only a String tag is compared. A missing tag, or one set by other code to another
            // type, gives false.
            if (JniBridge.ji(JniBridge.i(tag, String.class) ? 1 : 0, 1532388448, -374438604, -2107974620) != 0) {
                String lastUrl = (String) tag;
                int guard = JniBridge.x(1578158914);
                if (guard != 0) {
                    if (guard != 1) {
                        if (guard != 2) {
                            if (guard != 3) {
                                GuardFallback.abort();
                                return false;
                            }
                            GuardAction.lockDown();
                            return false;
                        }
                        GuardFallback.terminate();
                        return false;
                    }
                    GuardAction.trip();
                    return false;
                }
                // The result is true when the stored URL equals targetUrl (TextUtils.equals,
                // case-sensitive), or when both equal the same fixed StringEncrypt.r value.
                if (JniBridge.ji(JniBridge.ji(TextUtils.equals(lastUrl, targetUrl) ? 1 : 0, 899641720, 676095392, 762390952) != 0
                        || JniBridge.ji(StringEncrypt.r(new int[]{7160, 41634, 26913, 16092, 65474, 44833, 20742, 6426,
                        54178, 46280, 29315, 14370, 36429, 52278, 7737, 16831, 35589}, 909568132).equals(lastUrl) ? 1 : 0,
                        117822779, -1360273928, -1723058765) != 0 && JniBridge.ji(StringEncrypt.r(new int[]{7160, 41634,
                        26913, 16092, 65474, 44833, 20742, 6426, 54178, 46280, 29315, 14370, 36429, 52278, 7737, 16831,
                        35589}, 909568132).equals(targetUrl) ? 1 : 0, 1746476719, -1064865040, -1740877521) != 0 ? 1 : 0,
                        -562308800, 840365871, -590408929) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean handleDeepLink(Uri uri, ActionListenerTwo router) {
        // Only links whose scheme matches a fixed value, ignoring case, are handled, and only when
        // a router exists. Anything else returns false, so the caller processes the URI itself.
        if (JniBridge.jo(router, -2053096884, 260815763, -1165378385) != null
                && JniBridge.ji(StringEncrypt.r(new int[]{7166, 41655, 26913, 16069, 65422, 44907, 20808, 6406, 54205},
                909568132).equalsIgnoreCase(uri.getScheme()) ? 1 : 0, 1758555541, 1305350781, 364724888) != 0) {
            String host = uri.getHost();
            // A URI with no host is not handled and returns false.
            if (JniBridge.jo(host, -132967541, 627307972, -304948417) != null) {
                if (JniBridge.ji(StringEncrypt.r(new int[]{7139, 41651, 26932, 16094, 65435, 44902}, 909568132)
                        .equalsIgnoreCase(host) ? 1 : 0, -60237262, 1671409909, -1353361481) != 0) {
                    // First host: the search text comes from the first of five parameter keys that
                    // holds a non-empty value, tried in this order.
                    String query = getFirstQueryParameter(uri, StringEncrypt.r(new int[]{7137}, 909568132),
                            StringEncrypt.r(new int[]{7137, 41635, 26928, 16094, 65409}, 909568132),
                            StringEncrypt.r(new int[]{7163, 41651, 26924, 16091, 65431, 44924, 20813}, 909568132),
                            StringEncrypt.r(new int[]{7163, 41633}, 909568132),
                            StringEncrypt.r(new int[]{7166, 41655, 26936, 16073}, 909568132));
                    // With no usable parameter, the path minus its leading slash is URL-decoded
                    // and used instead. For example, path "/blue%20sky" gives "blue sky"; a path
                    // of just "/" gives nothing.
                    if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -1172719065, -374618031, 1662013190) != 0) {
                        String path = uri.getPath();
                        if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -834591728, -2139231879, 2124345369) == 0
                                && !JniBridge.jle(path.length(), 1, -369760773, 2134644800, -1502887733)) {
                            query = Uri.decode(path.substring(1));
                        }
                    }
                    if (JniBridge.ji(TextUtils.isEmpty(query) ? 1 : 0, -69486944, -877138031, 13526081) != 0) {
                        return false;
                    }
                    // Surrounding whitespace is removed before the blank check and before the text
                    // is sent.
                    String trimmedQuery = query.trim();
                    // router.target must be a Supplier that yields an Activity or null, which is
                    // how createRouter builds the router. Any other type throws ClassCastException
                    // here.
                    Activity activity = (Activity) ((Supplier) router.target).get();
                    // When the activity is gone or the trimmed text is blank, nothing starts, but
                    // control still falls through to the return true below. The link therefore
                    // counts as handled.
                    if (JniBridge.jo(activity, -1860656388, -905652716, 1807632792) != null
                            && JniBridge.ji(TextUtils.isEmpty(trimmedQuery) ? 1 : 0, -168840228, 2064611204, -1102907096) == 0) {
                        Intent intent = new Intent(activity, Activity_Video_Search.class);
                        intent.putExtra(StringEncrypt.r(new int[]{43107, 4394, 55973, 36180}, 673571259), trimmedQuery);
                        activity.startActivity(intent);
                        return true;
                    }
                } else if (JniBridge.ji(StringEncrypt.r(new int[]{7154, 41636, 26938, 16091, 65419, 44907, 20827},
                        909568132).equalsIgnoreCase(host) ? 1 : 0, -1787154201, -1164573766, 525209133) != 0) {
                    String link = getFirstQueryParameter(uri, StringEncrypt.r(new int[]{7141, 41636, 26937}, 909568132),
                            StringEncrypt.r(new int[]{7164, 41663, 26939, 16071}, 909568132),
                            StringEncrypt.r(new int[]{7141}, 909568132),
                            StringEncrypt.r(new int[]{7160, 41636, 26928, 16074}, 909568132));
                    if (JniBridge.ji(TextUtils.isEmpty(link) ? 1 : 0, 1881356733, 177173637, 1242460232) != 0) {
                        String path = uri.getPath();
                        if (JniBridge.ji(TextUtils.isEmpty(path) ? 1 : 0, -1211911047, 403345664, -1620371447) == 0
                                && !JniBridge.jle(path.length(), 1, -1666120368, 748876577, -2135831807)) {
                            link = Uri.decode(path.substring(1));
                        }
                    }
                    if (JniBridge.ji(TextUtils.isEmpty(link) ? 1 : 0, -1908755091, -2135334816, 1042409597) == 0) {
                        // The prefix test runs on a trimmed, lowered copy, so any case is
                        // accepted. router.openUrl still receives the trimmed link in its original
                        // case.
                        String lowerLink = link.trim().toLowerCase(Locale.ROOT);
                        if (JniBridge.ji(lowerLink.startsWith(StringEncrypt.r(new int[]{7160, 41634, 26913, 16092, 65474,
                                44833, 20742}, 909568132)) ? 1 : 0, -937581122, 812860677, -926097973) != 0
                                || JniBridge.ji(lowerLink.startsWith(StringEncrypt.r(new int[]{7160, 41634, 26913, 16092,
                                65419, 44852, 20742, 6489}, 909568132)) ? 1 : 0, -2008249993, 2099647741, -976707334)
                                != 0) {
                            router.openUrl(link.trim());
                            return true;
                        }
                    }
                } else {
                    // Third branch: any host other than the two accepted here returns false and
                    // the link is not handled.
                    if (JniBridge.ji(StringEncrypt.r(new int[]{7136, 41658, 26932, 16085}, 909568132)
                            .equalsIgnoreCase(host) ? 1 : 0, -99806707, -1899241340, 1147457529) == 0
                            && JniBridge.ji(StringEncrypt.r(new int[]{7136, 41658, 26932, 16085, 65437, 44924},
                            909568132).equalsIgnoreCase(host) ? 1 : 0, 1773369833, -1352898279, -162714240) == 0) {
                        return false;
                    }
                    // getTrimmedQueryParameter never returns null, so sourceUrl is at worst an
                    // empty value, which the check below rejects.
                    String sourceUrl = getTrimmedQueryParameter(uri,
                            StringEncrypt.r(new int[]{7138, 41635, 26937, 16073, 65447, 44903, 20813}, 909568132));
                    String episodeParam = uri.getQueryParameter(StringEncrypt.r(new int[]{7142, 41663, 26929, 16073,
                            65431, 44881, 20800, 6418}, 909568132));
                    // Same status dispatch; a nonzero value returns false before any parsing.
                    int guard = JniBridge.x1(-432275303);
                    if (guard != 0) {
                        if (guard != 1) {
                            if (guard != 2) {
                                if (guard != 3) {
                                    GuardFallback.abort();
                                    return false;
                                }
                                GuardAction.lockDown();
                                return false;
                            }
                            GuardFallback.terminate();
                            return false;
                        }
                        GuardAction.trip();
                        return false;
                    }
                    // -1 marks "no valid episode" and fails the episode <= 0 check below.
                    int episode = -1;
                    if (JniBridge.ji(TextUtils.isEmpty(episodeParam) ? 1 : 0, -218392730, -237621152, 865049206) == 0) {
                        try {
                            // The number is parsed as a long and range-checked before the int
                            // cast. A value past int range is compared instead of being cut down
                            // by the cast. A non-numeric value raises NumberFormatException, which
                            // leaves episode at -1.
                            long parsed = Long.parseLong(episodeParam.trim());
                            if (parsed > ConstEncrypt.b(-5374318025865440647L, -1271519171411316983L)
                                    && parsed <= ConstEncrypt.b(-2230151748456813491L, -5026906711712190782L)) {
                                episode = (int) parsed;
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    String title = getTrimmedQueryParameter(uri,
                            StringEncrypt.r(new int[]{7140, 41663, 26913, 16064, 65437}, 909568132));
                    // Playback needs a source URL, a positive episode and a title; if any is
                    // missing, false is returned.
                    if (JniBridge.ji(TextUtils.isEmpty(sourceUrl) ? 1 : 0, 1952193374, -2060006847, -1043796881) != 0
                            || episode <= 0
                            || JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, -1193186762, 857680757, -1151566797) != 0) {
                        return false;
                    }
                    String image = getTrimmedQueryParameter(uri, StringEncrypt.r(new int[]{7136, 41663, 26934}, 909568132));
                    String info = getTrimmedQueryParameter(uri,
                            StringEncrypt.r(new int[]{7138, 41651, 26936, 16077, 65418, 44901, 20826}, 909568132));
                    // An empty image or info becomes null here. The call below then swaps in a
                    // fixed StringEncrypt.r value for each.
                    if (JniBridge.ji(image.isEmpty() ? 1 : 0, -402473920, 1732286375, -1075833193) != 0) {
                        image = null;
                    }
                    if (JniBridge.ji(info.isEmpty() ? 1 : 0, 1597354276, -1906112375, -504068899) != 0) {
                        info = null;
                    }
                    // Second status dispatch before playback starts; a nonzero value returns
                    // false.
                    int secondGuard = JniBridge.x(1043396036);
                    if (secondGuard != 0) {
                        if (secondGuard != 1) {
                            if (secondGuard != 2) {
                                if (secondGuard != 3) {
                                    GuardFallback.abort();
                                    return false;
                                }
                                GuardAction.lockDown();
                                return false;
                            }
                            GuardFallback.terminate();
                            return false;
                        }
                        GuardAction.trip();
                        return false;
                    }
                    Activity activity = (Activity) ((Supplier) router.target).get();
                    // PlaySearchHelper.playFromSite reports success as a boolean. On failure a
                    // toast is shown, and the method still returns true because the link was
                    // recognised.
                    if (JniBridge.jo(activity, 1105834020, 1094557553, 813044261) != null
                            && JniBridge.ji(PlaySearchHelper.playFromSite(activity, sourceUrl, episode, title.trim(),
                            JniBridge.ji(TextUtils.isEmpty(image) ? 1 : 0, 2094558599, 1235695720, 98396319) != 0
                            ? StringEncrypt.r(new int[0], 673571259) : image.trim(),
                            JniBridge.ji(TextUtils.isEmpty(info) ? 1 : 0, 2101221658, -675558879, -1708659125) != 0
                            ? StringEncrypt.r(new int[]{52985, 29947, 38117}, 673571259) : info.trim()) ? 1 : 0,
                            1465285606, -444213315, -2106486485) == 0) {
                        ToastUtil.show(activity,
                                StringEncrypt.r(new int[]{52717, 32158, 47259, 53809, 10440, 31149, 31425, 21991, 60327,
                                28662, 42650, 535, 28577, 6635, 63985, 42366, 24475, 10133, 33581, 22460, 13599, 15687,
                                36894, 30540, 2568, 12259}, 673571259), 0);
                    }
                }
                // Reached by each host branch that did not return earlier. The link counts as
                // handled even when no screen was started.
                return true;
            }
        }
        return false;
    }

    public static String applyPageHeader(Context context, String html) {
        // Trimmed input that is empty is returned unchanged, and so is input whose generated
        // header is empty.
        String trimmed = html.trim();
        if (JniBridge.ji(trimmed.isEmpty() ? 1 : 0, 1930334394, -527809233, -1557731099) == 0) {
            String header = buildPageHeader(context, trimmed);
            if (JniBridge.ji(header.isEmpty() ? 1 : 0, -457389359, 1295985020, -1725833507) == 0) {
                String marker = StringEncrypt.r(new int[]{7084, 41662, 26928, 16077, 65436}, 909568132);
                // The marker is searched only within the first ConstEncrypt.a characters. A marker
                // that appears later falls through to the next case.
                if (JniBridge.ji(containsIgnoreCaseFrom(ConstEncrypt.a(-1682161773, -1424092445), trimmed, marker) ? 1 : 0,
                        1479520608, 1468197820, 1057974188) != 0) {
                    String pattern = StringEncrypt.r(new int[]{7096, 41705, 26940, 16005, 65476, 44902, 20812, 6423, 54185,
                            46211, 29374, 14397, 36478, 52231, 7796, 16790, 35584, 49937, 17808, 33111}, 909568132);
                    StringBuilder builder = new StringBuilder();
                    // replaceFirst reads the pattern as a regex and treats $ and backslash in the
                    // replacement as group references and escapes, so header text passes through
                    // that parsing. Only the first match is replaced, and the search covers the
                    // whole string.
                    return trimmed.replaceFirst(pattern,
                            TextFormatter.decodeInto(new int[]{7084, 41662, 26928, 16077, 65436, 44842, 20760, 6472},
                            909568132, builder, header));
                }
                String otherMarker = StringEncrypt.r(new int[]{7084, 41662, 26913, 16065, 65428}, 909568132);
                // Second case: a different marker found in the same kind of prefix window gets the
                // header plus a fixed suffix.
                if (JniBridge.ji(containsIgnoreCaseFrom(ConstEncrypt.a(1779508507, 1521687147), trimmed, otherMarker) ? 1 : 0,
                        1078849127, -980241925, -1250073876) != 0) {
                    String pattern = StringEncrypt.r(new int[]{7096, 41705, 26940, 16005, 65476, 44902, 20829, 6427, 54177,
                            46211, 29374, 14397, 36478, 52231, 7796, 16790, 35584, 49937, 17808, 33111}, 909568132);
                    StringBuilder builder = new StringBuilder();
                    TextFormatter.buildDecoded(new int[]{7084, 41662, 26913, 16065, 65428, 44842, 20760, 6472, 54257,
                            46275, 29319, 14383, 36417, 52327}, 909568132, builder, header);
                    return trimmed.replaceFirst(pattern,
                            builder.append(StringEncrypt.r(new int[]{7084, 41721, 26941, 16073, 65433, 44906, 20759},
                            909568132)).toString());
                }
                // With neither marker present, the whole text is wrapped: an opening block
                // carrying the header, then a body block carrying the trimmed text, then a closing
                // block.
                StringBuilder builder = new StringBuilder();
                TextFormatter.buildDecoded(new int[]{7084, 41719, 26897, 16099, 65467, 44890, 20848, 6438, 54152, 46219,
                        29322, 14394, 36424, 52277, 7796, 16887, 35650, 49996, 17858, 33029, 51368, 8107, 23685, 35378,
                        12311, 64394, 46195}, 909568132, builder, header);
                TextFormatter.buildDecoded(new int[]{7084, 41721, 26941, 16073, 65433, 44906, 20759, 6474, 54191, 46276,
                        29318, 14391, 36379}, 909568132, builder, trimmed);
                return TextFormatter.decodeToString(new int[]{7084, 41721, 26935, 16067, 65436, 44919, 20759, 6474,
                        54242, 46275, 29334, 14371, 36425, 52327}, 909568132, builder);
            }
        }
        return trimmed;
    }

    public static void setForceDarkMode(WebSettings settings, boolean dark) {
        int guard = JniBridge.x1(1885762430);
        // 2 and the 0 used below are WebSettingsCompat.FORCE_DARK_ON and FORCE_DARK_OFF.
        int forceDarkOn = 2;
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return;
                    }
                    GuardAction.lockDown();
                    return;
                }
                GuardFallback.terminate();
                return;
            }
            GuardAction.trip();
            return;
        }
        // When WebViewFeature reports the feature unsupported, the settings are left unchanged, so
        // WebSettingsCompat.setForceDark is called only after the check passes.
        if (JniBridge.ji(WebViewFeature.isFeatureSupported(StringEncrypt.r(new int[]{7126, 41625, 26887, 16111, 65469,
                44881, 20845, 6455, 54175, 46304}, 909568132)) ? 1 : 0, 874467567, -2077747723, -2137687958) == 0) {
            return;
        }
        WebSettingsCompat.setForceDark(settings,
                JniBridge.ji(dark ? 1 : 0, 1759452026, -1000103212, -1675721506) == 0 ? 0 : forceDarkOn);
    }

    public static String getTrimmedQueryParameter(Uri uri, String key) {
        // A missing parameter yields the fixed StringEncrypt.r value for an empty array instead of
        // null. A present value is trimmed, so "  x " becomes "x". Callers can therefore call
        // isEmpty without a null check.
        String value = uri.getQueryParameter(key);
        if (JniBridge.jo(value, -758379708, 1836056217, -1895708499) == null) {
            return StringEncrypt.r(new int[0], 909568132);
        }
        return value.trim();
    }

    public static void updateProgress(ProgressBar progressBar, boolean showProgress, int progressValue) {
        // A null bar is ignored, so screens without a progress bar can still call this.
        if (JniBridge.jo(progressBar, -229558736, 2022833592, -1167919368) == null) {
            return;
        }
        // 0 is View.VISIBLE. A hidden bar uses the ConstEncrypt.a value. The progress value is set
        // either way, so a hidden bar still keeps the latest number.
        progressBar.setVisibility(JniBridge.ji(showProgress ? 1 : 0, -1618083386, 1439617213, -85791733) != 0 ? 0
                : ConstEncrypt.a(347801801, 605631921));
        progressBar.setProgress(progressValue);
    }

    public static void applyProgressTint(ProgressBar progressBar, Context context) {
        // Same status dispatch; a nonzero value leaves the bar untinted.
        int guard = JniBridge.x(-568020535);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return;
                    }
                    GuardAction.lockDown();
                    return;
                }
                GuardFallback.terminate();
                return;
            }
            GuardAction.trip();
            return;
        }
        if (JniBridge.jo(progressBar, -432329679, -41984956, 736513285) != null
                && JniBridge.jo(context, 784990707, -1214328911, -1443433678) != null) {
            // The accent comes from the theme attribute, falling back to the app accent colour
            // resource. buildPageHeader resolves the page accent the same way, so bar and page
            // match.
            int accent = CommonUtils.resolveColorAttr(context, ResIds.DimenRes.colorAccent,
                    ContextCompat.getColor(context, ResIds.ColorRes.accent));
            progressBar.setProgressTintList(ColorStateList.valueOf(accent));
            // The track uses the same accent with its alpha replaced by the ConstEncrypt.a value;
            // ColorUtils.setAlphaComponent keeps the RGB and sets alpha from 0 to 255.
            progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(accent,
                    ConstEncrypt.a(71505089, 887171484))));
        }
    }

    public static void applyAlgorithmicDarkening(WebSettings settings, Context context, ApiResponse2.ChannelEntry item) {
        int followDarkMode;
        // followDarkMode becomes 1 only when ColorPolicy.isPlayable accepts the item and its embed
        // dark-mode setting is present and equals 1. A null setting or any other number gives 0.
        if (JniBridge.ji(ColorPolicy.isPlayable(item) ? 1 : 0, -146467378, 117539874, -1058624356) != 0) {
            Integer mode = item.getEmbedWebFollowDarkMode();
            if (JniBridge.jo(mode, -169618283, 938132232, -223663379) != null) {
                int modeValue = mode;
                followDarkMode = 1;
                if (!JniBridge.jeq(modeValue, 1, 416090540, 516209405, 917212705)) {
                    followDarkMode = 0;
                }
            } else {
                followDarkMode = 0;
            }
        } else {
            followDarkMode = 0;
        }
        // When the page must not follow the app theme, darkening is turned off. Algorithmic
        // darkening is used when the WebView supports it; otherwise force-dark is set off.
        if (JniBridge.ji(followDarkMode, -257573439, -977237814, 96929915) == 0) {
            try {
                if (JniBridge.ji(WebViewFeature.isFeatureSupported(StringEncrypt.r(new int[]{7121, 41626, 26898, 16099,
                        65450, 44871, 20861, 6462, 54144, 46306, 29345, 14353, 36449, 52248, 7704, 16768, 35695, 50038,
                        17894, 33063, 51409}, 909568132)) ? 1 : 0, -590166553, 2078791994, -1751703123) != 0) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, false);
                    return;
                }
                // Fallback for WebViews without algorithmic darkening; setForceDarkMode does its
                // own feature check and may leave the settings unchanged.
                setForceDarkMode(settings, false);
                return;
            } catch (Throwable ignored) {
            }
        } else {
            // When the page follows the app theme, PrefsHelper2.isNightMode decides. Darkening is
            // allowed exactly when night mode is on.
            boolean darkMode = PrefsHelper2.isNightMode(context);
            try {
                if (JniBridge.ji(WebViewFeature.isFeatureSupported(StringEncrypt.r(new int[]{7121, 41626, 26898, 16099,
                        65450, 44871, 20861, 6462, 54144, 46306, 29345, 14353, 36449, 52248, 7704, 16768, 35695, 50038,
                        17894, 33063, 51409}, 909568132)) ? 1 : 0, -1926417019, -71199331, 1179557224) != 0) {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, darkMode);
                    return;
                }
                // Any Throwable from either path is swallowed, so a WebView that rejects these
                // settings keeps its defaults.
                setForceDarkMode(settings, darkMode);
            } catch (Throwable ignored) {
            }
        }
    }

    public static void setLoadedUrlTag(WebView view, String url) {
        // Same status dispatch; a nonzero value leaves the tag unchanged.
        int guard = JniBridge.x1(532616351);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return;
                    }
                    GuardAction.lockDown();
                    return;
                }
                GuardFallback.terminate();
                return;
            }
            GuardAction.trip();
            return;
        }
        // isSameLoadedUrl later compares against this value; passing null clears it.
        view.setTag(loadedUrlTagKey, url);
    }

    public static void injectThemeScript(WebView view, ApiResponse2.ChannelEntry item) {
        // Injection runs only while the last-URL tag is unset and ColorUtils2.isDefaultColor
        // accepts the item.
        if (JniBridge.jo(view.getTag(lastUrlTagKey), 1702709867, -588751926, -1992872751) == null
                && JniBridge.ji(ColorUtils2.isDefaultColor(item) ? 1 : 0, 1829197687, -196403803, -1443989598) != 0) {
            Context context = view.getContext();
            // The offset is measured on an Activity, so a view whose context is not an Activity
            // gets no script.
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -685361225, -518855672, 110554831) != 0) {
                int topOffset = ActivityColorHelper.computeTopOffset((Activity) context);
                // A zero or negative offset means there is nothing to inset, and no script is run.
                if (topOffset > 0) {
                    WeakHashMap themeMap = viewThemeMap;
                    Integer lastOffset = (Integer) themeMap.get(view);
                    // The same offset is never injected twice into one view. For example, calls
                    // with 48, 48 and 56 run the script for 48 and then for 56, and skip the
                    // second 48.
                    if (JniBridge.jo(lastOffset, -761090864, -1547153668, 1103683420) == null
                            || !JniBridge.jeq(lastOffset, topOffset, 1262701092, -2047831020, -32382144)) {
                        // The offset is recorded before the script runs, so a later call with the
                        // same offset is skipped even if evaluation fails in the page.
                        themeMap.put(view, topOffset);
                        SparseArray cache = scriptCache;
                        String script = (String) cache.get(topOffset);
                        // A script is built once per offset, with the offset embedded, and then
                        // reused for every view with that offset.
                        if (JniBridge.jo(script, -830342995, 1703618764, -1683428079) == null) {
                            StringBuilder builder = new StringBuilder();
                            StringBuilders.appendDecodedInt(new int[]{7096, 41648, 26912, 16066, 65435, 44922, 20800, 6425,
                                    54179, 46211, 29318,
                                    14439, 36446, 52287, 7743, 16805, 35657, 49996, 17862, 33030, 51448, 8119, 23711,
                                    35362, 12312, 64454, 46180, 21928, 4246, 57158, 44873, 28137, 14988, 58342, 43680,
                                    25601, 42600, 57374, 11968, 32088, 48509, 60231, 5054, 21760, 38274, 63213, 14438,
                                    32282, 19493, 686, 56158, 33416, 17836, 1198, 34690, 18626, 3476, 56477, 37624,
                                    18539, 29282, 46241, 63472, 6002, 22805, 40294, 60361, 9079, 30841, 42522, 58452,
                                    9750, 24656, 10731, 60530, 48088, 29004, 10635, 54941, 38835, 22192, 12721, 64129,
                                    45968, 2716, 16844, 34541, 50960, 1793, 31004, 49557, 2953, 23555, 39463, 53294,
                                    63055, 46181, 30426, 10651, 54127, 39799, 27793, 10692, 57513, 42982, 25770, 9570,
                                    39157, 9093, 27796, 48514, 63803, 14115, 22251, 38242, 53968, 2067, 29273, 48186,
                                    3690, 51298, 34612, 17805, 1358, 49942, 48126, 759, 52646, 40544, 20495, 5718,
                                    46497, 64198, 13307, 27304, 40300, 56478, 12262, 24576, 42368, 58480, 10853, 24611,
                                    22952, 60559, 44817, 32675, 12595, 62750, 38087, 23507, 4139, 52857, 48226, 32612,
                                    18647, 33263, 50385, 845, 19073, 33208, 65176, 20333, 36545, 55417, 4732, 19434,
                                    29357, 14773, 61806, 44936, 24348, 8558, 59506, 41519, 25676, 8716, 59402, 56943,
                                    8181, 44714, 61807, 15192, 29622, 38101, 53674, 6226, 20394, 36006, 64991, 49366,
                                    35724, 17600, 1383, 49643, 36611, 32464, 15819, 35403, 20525, 6780, 54320, 62805,
                                    14143, 32543, 44392, 60779, 6813, 25475, 43756, 58634, 9821, 26607, 44796, 7600,
                                    53980, 27646, 13085, 62784, 46263, 22513, 6328, 56936, 35890, 16904, 14447, 33172,
                                    50446, 1843, 18210, 35086, 52642, 15532, 29240, 51424, 5731, 21657, 38880, 12478,
                                    63999, 48371, 27558, 8724, 55749, 42709, 26542, 9740, 57408, 43710, 25550, 23428,
                                    37132, 10570, 30513, 46906, 63164, 4113, 23068, 36059, 51832, 497, 34489, 18304,
                                    1302, 55564, 32910, 19254, 15540, 63919, 45217, 5722, 54504, 38308, 10419, 29595,
                                    47924, 60724, 10498, 26587, 42505, 58468, 8755, 30889, 41531, 60614, 56824, 40812,
                                    22290, 62756, 46469, 29259, 2963, 53998, 39943, 20151, 4045, 50847, 50588, 1461,
                                    17228, 39740, 52651, 3268, 32312, 45111, 63051, 21722, 39459, 54061, 59668, 48475,
                                    32564, 12046, 57588, 42356, 25758, 10856, 57435, 47506, 27840, 12206, 39165, 53722,
                                    27307, 45979, 64204, 12769, 19982, 40019, 56879, 2245, 17102, 47981, 882, 51551,
                                    33104, 24381, 4042, 52866, 47201, 29287, 54392, 37562, 23020, 28291, 45042, 64620,
                                    8684, 26795, 41949, 58513, 8741, 26732, 49047, 64623, 11766, 37121, 23376, 4908,
                                    46386, 28975, 14460, 52866, 35926, 23138, 5, 52206, 33950, 1323, 18182, 36611,
                                    56968, 7616, 19127, 45990, 64052, 13696, 38546, 55124, 7923, 44407, 27935, 15175,
                                    57563, 42378, 25613, 9917, 59428, 44605, 31780, 12948, 60262, 53608, 5487, 22525,
                                    63481, 14542, 32148, 35925, 50053, 6277, 16872, 33838, 51136, 50963}, 909568132,
                                    builder, topOffset);
                            script = builder.append(StringEncrypt.r(new int[]{7097}, 909568132)).toString();
                            cache.put(topOffset, script);
                        }
                        // The result is not needed, so the callback is null; the script runs
                        // asynchronously in the page.
                        view.evaluateJavascript(script, null);
                    }
                }
            }
        }
    }

    public static void loadOfflineHtml(WebView view, ProgressBar progressBar, ApiResponse2.ChannelEntry item, Runnable afterLoad) {
        Boolean loading = Boolean.TRUE;
        int tagKey = loadingTagKey;
        // A view already marked as loading returns at once, so repeated calls cannot start a
        // second offline load.
        if (JniBridge.ji(loading.equals(view.getTag(tagKey)) ? 1 : 0, -783185137, -1282241698, 1382104353) != 0) {
            return;
        }
        // The flag is set before the status check and the load. This method never resets it; only
        // releaseWebView does.
        view.setTag(tagKey, loading);
        // The bar is hidden and zeroed because the page being loaded is local content.
        updateProgress(progressBar, false, 0);
        int guard = JniBridge.x(-2024789180);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return;
                    }
                    GuardAction.lockDown();
                    return;
                }
                GuardFallback.terminate();
                return;
            }
            GuardAction.trip();
            return;
        }
        // Loading stops first, so a pending network page cannot finish over the offline content.
        view.stopLoading();
        // The page text comes from ColorUtils2.describeTheme. With a null base URL and a null
        // history URL, relative links have no origin and the back list gets no real URL.
        view.loadDataWithBaseURL(null, ColorUtils2.describeTheme(view.getContext(), item),
                StringEncrypt.r(new int[]{7140, 41651, 26925, 16088, 65495, 44902, 20829, 6427, 54177}, 909568132),
                StringEncrypt.r(new int[]{7109, 41602, 26899, 16001, 65472}, 909568132), null);
        // afterLoad runs right after the load call is queued, not when the page has finished
        // rendering.
        afterLoad.run();
    }

    public static boolean shouldOpenExternally(Uri uri) {
        // Same status dispatch; a nonzero value returns false, so the URI stays in the WebView.
        int guard = JniBridge.x(-1239855283);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return false;
                    }
                    GuardAction.lockDown();
                    return false;
                }
                GuardFallback.terminate();
                return false;
            }
            GuardAction.trip();
            return false;
        }
        String scheme = uri.getScheme();
        // A URI with no scheme, such as a bare relative path, stays in the WebView.
        if (JniBridge.ji(TextUtils.isEmpty(scheme) ? 1 : 0, -411326614, 1790294521, -1116986397) != 0) {
            return false;
        }
        // The lowered scheme is compared with six fixed values. It goes outside only when it
        // matches none of them, and any matching scheme stays in-app.
        String lower = scheme.toLowerCase(Locale.ROOT);
        return JniBridge.ji(StringEncrypt.r(new int[]{7160, 41634, 26913, 16092}, 909568132).equals(lower) ? 1 : 0,
                -1698340691, 2063821443, -781961378) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{7160, 41634, 26913,
                16092, 65419}, 909568132).equals(lower) ? 1 : 0, 67168054, -150339604, -1012193878) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7153, 41652, 26938, 16089, 65420}, 909568132).equals(lower) ? 1
                : 0, 1547611796, 1285593141, 540806097) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{7156, 41655,
                26913, 16077}, 909568132).equals(lower) ? 1 : 0, -1523680720, 9023540, -1794771084) == 0
                && JniBridge.ji(StringEncrypt.r(new int[]{7158, 41663, 26937, 16073}, 909568132).equals(lower) ? 1 : 0,
                983236000, 1919563035, 2018702795) == 0 && JniBridge.ji(StringEncrypt.r(new int[]{7162, 41655, 26915,
                16077, 65419, 44909, 20827, 6431, 54205, 46303}, 909568132).equals(lower) ? 1 : 0, 2037326543, -1274716044,
                -37191733) == 0;
    }

    public static ActionListenerTwo createRouter(Supplier activitySupplier) {
        // Same status dispatch; a nonzero value returns null, and handleDeepLink then handles
        // nothing because its router is null.
        int guard = JniBridge.x(1549815818);
        if (guard != 0) {
            if (guard != 1) {
                if (guard != 2) {
                    if (guard != 3) {
                        GuardFallback.abort();
                        return null;
                    }
                    GuardAction.lockDown();
                    return null;
                }
                GuardFallback.terminate();
                return null;
            }
            GuardAction.trip();
            return null;
        }
        // The supplier is stored as the router's target. handleDeepLink casts it back to Supplier
        // and expects an Activity from get().
        return new ActionListenerTwo(27, activitySupplier);
    }

    public static String buildPageHeader(Context context, String html) {
        // The initial capacity comes from ConstEncrypt.a; it only reduces re-allocation and does
        // not limit the length.
        StringBuilder builder = new StringBuilder(ConstEncrypt.a(-548673791, -269886607));
        String marker = StringEncrypt.r(new int[]{7142, 41663, 26928, 16091, 65416, 44897, 20827, 6402}, 909568132);
        // The first block is added only when its marker is absent from the first ConstEncrypt.a
        // characters of the page, so a page that already carries it is not given a duplicate.
        if (JniBridge.ji(containsIgnoreCaseFrom(ConstEncrypt.a(-171787788, -983526268), html, marker) ? 1 : 0,
                1905371859, 1369624333, 277960878) == 0) {
            builder.append(StringEncrypt.r(new int[]{7084, 41659, 26928, 16088, 65433, 44846, 20807, 6423, 54176, 46286,
                    29407, 14444, 36435, 52272, 7727, 16828, 35674, 50007, 17885, 33053, 51380, 8119, 23694, 35384,
                    12312, 64410, 46120, 21949, 4246, 57097, 44818, 28133, 14988, 58340, 43772, 25672, 42545, 57365,
                    11974, 32091, 48505, 60225, 5045, 21849, 38363, 63206, 14445, 32266, 19508, 683, 56140, 33429,
                    17824, 1198, 34751, 18634, 3477, 56533, 37604, 18557, 29303, 46309, 63463, 5946, 22858, 40296,
                    60359}, 909568132));
        }
        // This block is appended to every header, whatever the page contains.
        builder.append(StringEncrypt.r(new int[]{7084, 41637, 26913, 16085, 65428, 44907, 20759, 6492, 54198, 46214,
                29333, 14379, 36423, 52274, 7715, 16831, 35591, 49996, 17870, 33049, 51387, 8191, 23684, 35376, 12318,
                64386, 46116, 21940, 4234, 57152, 44829, 28145, 14986, 58348, 43751, 25682, 42550, 57349, 11985, 32076,
                48510, 60241, 5024, 21781, 38366, 63210, 14439, 32266, 19581, 750, 56136, 33419, 17830, 1192, 34722,
                18634, 3479, 56460, 37548, 18531, 29310, 46333, 63471, 5995, 22871, 40232, 60310, 9018, 30779, 42515,
                58396, 9749, 24640, 10747, 60535, 48010, 28997, 10704, 54920, 38830, 22245, 12727, 64212, 46041, 2704,
                16846, 34548, 50961, 1803, 30983, 49557, 2973, 23562, 39469, 53300, 63087, 46130, 30354, 10625, 54127,
                39803, 27790, 10735, 57508, 42882, 25787, 9529, 39095, 9128, 27878, 48514, 63798, 14126, 22268, 38250,
                54011, 2119, 29270, 48163, 3675, 51316, 34687, 17817, 1374, 49942, 48126, 645, 52618, 40482, 20554,
                5640, 46507, 64212, 13289, 27299, 40229, 56534, 12262, 24597, 42394, 58492, 10879, 24594, 22953, 60559,
                44879, 32702, 12596, 62739, 38087, 23511, 4209, 52795, 48231, 32553, 18680, 33261, 50323, 843, 19154,
                33268, 65227, 20260, 36505, 55374, 4705, 19436, 29349, 14777, 61797, 44997, 24357, 8508, 59510, 41514,
                25676, 8730, 59412, 56948, 8175, 44732, 61811, 15181, 29691, 38022, 53730, 6152, 20404, 36015, 64903,
                49361, 35735, 17561, 1395, 49651, 36626, 32465, 15748, 35344, 20541, 6763, 54311, 62745, 14136, 32543,
                44353, 60770, 6811, 25498, 43699, 58629, 9820, 26547, 44724, 7663, 53960, 27554, 13121, 62746, 46319,
                22502, 6393, 56941, 35898, 16983, 14377, 33209, 50556, 1847, 18211, 35083, 52644, 15535, 29277, 51424,
                5741, 21633, 38874, 12524, 63974, 48383, 27573, 8734, 55749, 42750, 26512, 9797, 57359, 43745, 25484,
                23434, 37130, 10506, 30523, 46882, 63149, 4173, 23064, 36056, 51827, 511, 34490, 18322, 1298, 55557,
                32903, 19261, 15594, 63874, 45222, 5725, 54497, 38369, 10482, 29587, 47981, 60768, 10509, 26570, 42566,
                58489, 8738, 30880, 41552, 60552, 56758, 40755, 22284, 62755, 46482, 29268, 2975, 53938, 39949, 20128,
                4047, 50841, 50578, 1524, 17224, 39801, 52710, 3282, 32362, 45160, 63047, 21639, 39456, 54069, 59660,
                48462, 32619, 12110, 57592, 42345, 25736, 10781, 57431, 47495, 27844, 12284, 39080, 53702, 27311, 45980,
                64223, 12722, 19981, 39936, 56940, 2202, 17090, 47996, 869, 51470, 33089, 24427, 4045, 52868, 47223,
                29287, 54385, 37614, 22953, 28296, 44970, 64556, 8638, 26794, 41945, 58496, 8807, 26737, 49093, 64622,
                11753, 37144, 23377, 4917, 46460, 29054, 14377, 52870, 35908, 23139, 31, 52215, 33943, 1397, 18249,
                36617, 56986, 7644, 19106, 45985, 64036, 13768, 38547, 55127, 7921, 44400, 27973, 15122, 57549, 42368,
                25607, 9912, 59428, 44598, 31862, 13010, 60273, 53551, 5489, 22433, 63469, 14545, 32145, 35924, 50143,
                6360, 16818, 33853, 51101, 50944, 35119, 17035, 7048, 53989, 34816, 30419, 13358, 62987, 20928, 6458,
                54104, 60186, 8529, 31128, 42714, 59363, 9844, 24646, 43694, 58332, 15046, 28966, 22196, 6142, 54401,
                35232, 12454, 64462, 35959, 19192, 10, 51183, 33993, 17685, 30997, 33595, 51987, 7591, 24112, 36888,
                63063, 13365}, 909568132));
        // Colour rules are added only when wantsThemeColors finds its marker near the start of the
        // page.
        if (JniBridge.ji(wantsThemeColors(html) ? 1 : 0, -25256832, 1678045983, -1428663569) != 0) {
            // Same status dispatch; a nonzero value returns null instead of a header.
            int guard = JniBridge.x(420947715);
            if (guard != 0) {
                if (guard != 1) {
                    if (guard != 2) {
                        if (guard != 3) {
                            GuardFallback.abort();
                            return null;
                        }
                        GuardAction.lockDown();
                        return null;
                    }
                    GuardFallback.terminate();
                    return null;
                }
                GuardAction.trip();
                return null;
            }
            String opening = StringEncrypt.r(new int[]{60975, 22310, 40098, 52054, 2583, 23272, 42132, 60623, 9788, 16711,
                    34574, 52665, 31709}, 720639656);
            // Four theme colours are resolved at call time and formatted by
            // ColorUtils2.colorToHex: primary text, accent (with the same fallback as
            // applyProgressTint), default text, and secondary text. The fixed pieces between them
            // come from StringEncrypt.r.
            String colorRules = StringEncrypt.r(new int[]{60990, 22392, 40101, 52039, 2586, 23295, 42177, 60632, 9772,
                    16719, 34651}, 720639656) + ColorUtils2.colorToHex(ColorUtils2.getPrimaryTextColor(context))
                    + StringEncrypt.r(new int[]{60968, 22392, 40187, 52060, 2579, 23276, 42200, 60574, 9827, 16728,
                    34579, 52644, 31691, 14779, 60347, 46129, 32403}, 720639656)
                    + ColorUtils2.colorToHex(CommonUtils.resolveColorAttr(context, ResIds.DimenRes.colorAccent,
                    ContextCompat.getColor(context, ResIds.ColorRes.accent)))
                    + StringEncrypt.r(new int[]{60968, 22392, 40187, 52060, 2579, 23276, 42200, 60574, 9827, 16728,
                    34579, 52644, 31691, 14779, 60347, 46129, 32388, 14039, 45125, 29837, 15741, 60000, 43348},
                    720639656) + ColorUtils2.colorToHex(ColorUtils2.getDefaultTextColor(context))
                    + StringEncrypt.r(new int[]{60968, 22392, 40187, 52060, 2579, 23276, 42200, 60574, 9827, 16732,
                    34564, 52661, 31698, 14816}, 720639656) + ColorUtils2.colorToHex(ColorUtil.resolveColorAttr(context, ResIds.DimenRes.secondaryTextColor, ContextCompat.getColor(context, ResIds.ColorRes.secondaryText)))
                    + StringEncrypt.r(new int[]{60968}, 720639656);
            builder.append(opening + colorRules
                    + StringEncrypt.r(new int[]{61038, 22377, 40185, 52060, 2575, 23284, 42182, 60560, 9840}, 720639656));
        }
        return builder.toString();
    }

    /**
     * Builds the final page for a label by combining its text, the generated header and, when
     * pinning is on, a top-margin rule.
     */
    public static String resolveWebStyle(Activity activity, FormattedLabel formatted, boolean pinWebpagesToPageMargins) {
        String cacheKey;
        // Caching applies only for a positive count. The key is built from formatted.count and the
        // flag alone; for example, count 3 with pinning on gives "3", a separator, then "1".
        if (formatted.count > 0) {
            cacheKey = new StringBuilder().append(formatted.count).append(StringEncrypt.r(new int[]{7082}, 909568132))
                    .append(JniBridge.ji(pinWebpagesToPageMargins ? 1 : 0, -166760444, 2118050901, -1198282463) != 0 ? 1 : 0)
                    .toString();
        } else {
            cacheKey = null;
        }
        Object checkedKey = JniBridge.jo(cacheKey, 1288969372, 700650870, 1437938842);
        LruCache cache = resultCache;
        // On a cache hit the stored page is returned before any header or margin work.
        if (checkedKey != null) {
            String cached = (String) cache.get(cacheKey);
            if (JniBridge.jo(cached, 1335259602, -1283657104, -867647790) != null) {
                return cached;
            }
        }
        String html = formatted.text.trim();
        apply: {
            // Empty trimmed text skips every step and is returned as it is, and it is cached when
            // a key exists.
            if (JniBridge.ji(html.isEmpty() ? 1 : 0, 2114443146, -1052720305, -1880806987) == 0) {
                String header = buildPageHeader(activity, html);
                String marginCss;
                // The margin rule exists only when pinning is on and the activity reports a
                // positive top offset. The offset is written into the rule twice.
                if (JniBridge.ji(pinWebpagesToPageMargins ? 1 : 0, 1703869117, 741273814, 2030188315) != 0) {
                    int topOffset = ActivityColorHelper.computeTopOffset(activity);
                    if (topOffset <= 0) {
                        marginCss = StringEncrypt.r(new int[0], 909568132);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        StringBuilders.appendDecodedInt(new int[]{7084, 41650, 26940, 16090, 65496, 44903, 20813, 6475,
                                54255, 46324, 29373,
                                14397, 36429, 52280, 7736, 16800, 35701, 50006, 17870, 33055, 51401, 8164, 23709, 35382,
                                12309, 64395, 46143, 21900, 4285, 57110, 44816, 28150, 14980, 58356, 43753, 25613,
                                42596, 57420, 11905}, 909568132, builder, topOffset);
                        StringBuilders.appendDecodedInt(new int[]{7090, 41718, 26918, 16088, 65409, 44898, 20812, 6475,
                                54255, 46275, 29319,
                                14375, 36418, 52273, 7742, 16881}, 909568132, builder, topOffset);
                        marginCss = TextFormatter.decodeToString(new int[]{7136, 41646, 26990, 16091, 65425, 44906, 20829,
                                6430, 54263, 46234, 29394,
                                14462, 36352, 52322, 7724, 16807, 35663, 49984, 17794, 33050, 51454, 8165, 23684, 35385,
                                12317, 64468, 46205, 21992, 4242, 57179, 44889, 28156, 14993, 58341, 43770, 25613,
                                42601, 57351, 11974, 32067, 48484, 60241, 5098, 21786, 38339, 63201, 14444, 32325,
                                19582, 697, 56089, 33492, 17837, 1203, 34720, 18581}, 909568132, builder);
                    }
                } else {
                    marginCss = StringEncrypt.r(new int[0], 909568132);
                }
                String marker = StringEncrypt.r(new int[]{7084, 41662, 26913, 16065, 65428}, 909568132);
                // Text without the marker in its prefix window is wrapped in full: header block,
                // body opening, the text, the margin rule, then the closing block.
                if (JniBridge.ji(containsIgnoreCaseFrom(ConstEncrypt.a(-1991932844, -1175995612), html, marker) ? 1 : 0,
                        1656189226, -1036534286, -1876758104) == 0) {
                    StringBuilder builder = new StringBuilder();
                    TextFormatter.buildDecoded(new int[]{7084, 41719, 26897, 16099, 65467, 44890, 20848, 6438, 54152,
                            46219, 29322, 14394,
                            36424, 52277, 7796, 16887, 35650, 49996, 17858, 33029, 51368, 8107, 23685, 35378, 12311,
                            64394, 46195}, 909568132, builder, header);
                    StringBuilder withBody = builder.append(StringEncrypt.r(new int[]{7084, 41721, 26941, 16073, 65433,
                            44906, 20759, 6474, 54191, 46276, 29318, 14391, 36379}, 909568132)).append(html).append(marginCss);
                    html = TextFormatter.decodeToString(new int[]{7084, 41721, 26935, 16067, 65436, 44919, 20759, 6474,
                            54242, 46275, 29334,
                            14371, 36425, 52327}, 909568132, withBody);
                } else {
                    // For text that already has its own structure, the margin rule is first placed
                    // right before the end marker, if that marker occurs anywhere; here the limit
                    // is the text's full length.
                    if (JniBridge.ji(marginCss.isEmpty() ? 1 : 0, 7932396, 390288515, 664297503) == 0) {
                        String endMarker = StringEncrypt.r(new int[]{7084, 41721, 26935, 16067, 65436, 44919, 20759},
                                909568132);
                        if (JniBridge.ji(containsIgnoreCaseFrom(html.length(), html, endMarker) ? 1 : 0, 932247757,
                                -1629458626, -1714247037) != 0) {
                            html = html.replaceFirst(StringEncrypt.r(new int[]{7096, 41705, 26940, 16005, 65476, 44833,
                                    20811, 6425, 54185, 46290, 29404}, 909568132),
                                    StringBuilders.startWith(marginCss)
                                    .append(StringEncrypt.r(new int[]{7084, 41721, 26935, 16067, 65436, 44919, 20759},
                                    909568132)).toString());
                            // The margin CSS is now in place, so it is cleared to keep the header
                            // step below from appending it a second time.
                            marginCss = StringEncrypt.r(new int[0], 909568132);
                        }
                    }
                    // With an empty header, only the margin rule is appended. After the insertion
                    // above it is empty, so nothing is added twice.
                    if (JniBridge.ji(header.isEmpty() ? 1 : 0, 1760130766, 1247208645, 303935355) != 0) {
                        html = html.concat(marginCss);
                    } else {
                        // Otherwise the header goes in at the first head marker, or failing that
                        // at the other marker, using the same regex replaceFirst steps as
                        // applyPageHeader.
                        String headMarker = StringEncrypt.r(new int[]{7084, 41662, 26928, 16077, 65436}, 909568132);
                        if (JniBridge.ji(containsIgnoreCaseFrom(ConstEncrypt.a(-967127114, -151461178), html, headMarker)
                                ? 1 : 0, 1619449731, 1849089431, 1041381220) != 0) {
                            String pattern = StringEncrypt.r(new int[]{7096, 41705, 26940, 16005, 65476, 44902, 20812,
                                    6423, 54185, 46211, 29374, 14397, 36478, 52231, 7796, 16790, 35584, 49937, 17808,
                                    33111}, 909568132);
                            StringBuilder builder = new StringBuilder();
                            html = html.replaceFirst(pattern,
                                    TextFormatter.decodeInto(new int[]{7084, 41662, 26928, 16077, 65436, 44842, 20760,
                                    6472}, 909568132, builder, header));
                        } else {
                            String pattern = StringEncrypt.r(new int[]{7096, 41705, 26940, 16005, 65476, 44902, 20829,
                                    6427, 54177, 46211, 29374, 14397, 36478, 52231, 7796, 16790, 35584, 49937, 17808,
                                    33111}, 909568132);
                            StringBuilder builder = new StringBuilder();
                            TextFormatter.buildDecoded(new int[]{7084, 41662, 26913, 16065, 65428, 44842, 20760, 6472,
                                    54257, 46275, 29319, 14383, 36417, 52327}, 909568132, builder, header);
                            html = html.replaceFirst(pattern,
                                    builder.append(StringEncrypt.r(new int[]{7084, 41721, 26941, 16073, 65433, 44906,
                                    20759}, 909568132)).toString());
                        }
                    }
                }
            }
        }
        // The result is stored under the key computed before the work, so the next call with the
        // same count and flag returns it directly.
        if (JniBridge.jo(cacheKey, 1132609947, 1425672971, 668628960) != null) {
            cache.put(cacheKey, html);
        }
        return html;
    }

    public static void releaseWebView(WebView view) {
        // A null view is ignored, so release may be called more than once from cleanup paths.
        if (JniBridge.jo(view, -381425723, -1417266712, 1919411037) == null) {
            return;
        }
        ViewGroup parentGroup = null;
        // The touch listener and every tag this class sets are cleared, and the theme entry is
        // dropped, so a reused view starts with no state.
        view.setOnTouchListener(null);
        view.setTag(lastUrlTagKey, null);
        view.setTag(ResIds.ViewIds.touchTag, null);
        view.setTag(loadedUrlTagKey, null);
        view.setTag(loadingTagKey, null);
        viewThemeMap.remove(view);
        // Loading stops and plain clients replace the caller's before destroy, so late callbacks
        // reach no screen code.
        view.stopLoading();
        view.setWebChromeClient(chromeClient);
        view.setWebViewClient(webViewClient);
        // The view is detached from its parent before destroy(), because a destroyed WebView must
        // not remain in a view hierarchy. A parent that is not a ViewGroup is left alone.
        ViewParent parent = view.getParent();
        if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -179896228, 523997457, -622941123) != 0) {
            parentGroup = (ViewGroup) parent;
        }
        if (JniBridge.jo(parentGroup, 225570743, 808506403, 232982244) != null) {
            parentGroup.removeView(view);
        }
        view.destroy();
    }

    public static boolean wantsThemeColors(String html) {
        // The marker is searched only within the first ConstEncrypt.a characters, so a marker
        // placed later in a long page does not count.
        String marker = StringEncrypt.r(new int[]{7101, 41723, 26918, 16068, 65433, 44924, 20802, 6491}, 909568132);
        return containsIgnoreCaseFrom(ConstEncrypt.a(2073702953, 1261973337), html, marker);
    }
}
