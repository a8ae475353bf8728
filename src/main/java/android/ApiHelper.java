package android;

import android.content.Context;

/**
 * Shared pieces of the rule engine: the HTTP client scripts and the rule screens use, the
 * application context (filled by the first ScriptEngine use), blank checks, the script prelude
 * DeviceInfo2.loadScript runs in every new script context, and the rule id lookup.
 */
public final class ApiHelper {
    public static final HttpClient2 client = new HttpClient2();
    public static volatile Context appContext;

    /**
     * The prelude: console.* over the bridge's __log0..3 (log, info, warn, error). It is plain
     * source; there is no precompiled form (compileScript gives null).
     */
    private static final String PRELUDE = "var console = {"
            + " log: function () { __log0.apply(null, arguments); },"
            + " info: function () { __log1.apply(null, arguments); },"
            + " warn: function () { __log2.apply(null, arguments); },"
            + " error: function () { __log3.apply(null, arguments); } };";

    private ApiHelper() {
    }

    public static HttpClient2 getClient() {
        return client;
    }

    /** Null, empty or whitespace only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A precompiled prelude; none is shipped, so null (the source prelude is used). */
    public static byte[] compileScript() {
        return null;
    }

    /** The prelude source. */
    public static String getAppKey() {
        return PRELUDE;
    }

    /** The play step of the rule for url (ScriptEngine.invokeScript). */
    public static ApiResponse6 createRequest(Context context, String script, String url) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return ScriptEngine.invokeScript(context, script, url);
    }

    /** The "id" of the script's config object, null when the script does not run or has none. */
    public static String lookupValue(String script) {
        if (isBlank(script)) {
            return null;
        }
        try {
            return ScriptEngine.getCachedConfig(appContext, script).getId();
        } catch (Throwable e) {
            return null;
        }
    }

    /** A script that compiles can be debugged. */
    public static boolean isAvailable(String script) {
        return !isBlank(script) && FontUtils.compileJs(script) == null;
    }
}
