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

    /** A rule source can be searched when it has a script (LoadTask). */
    public static boolean isValid(DramaItem source) {
        return source != null && !isBlank(source.jsCode());
    }

    /**
     * Runs the search step of one rule source for a query on the script pool (LoadTask): the
     * script's "search" function (GUESSED name: the search call is not in the code) gets the query
     * as the request message (as Activity_JsRuleDebug sends its input) and the rule's headers as
     * params. The answer goes to an OfflineCache in mode 1 on the main thread (loadAndReport: the
     * items to state's listener, or reportError), which releases state's latch either way.
     * id is the rule's id (kept for the log), query the search text, ruleId the rule id the
     * search was asked for.
     */
    public static void requestData(Context context, String id, DramaItem source, String query, String ruleId,
                                   SearchSlotState state) {
        Context app = context.getApplicationContext();
        if (appContext == null) {
            appContext = app;
        }
        String script = source.jsCode();
        OfflineCache answer = new OfflineCache(app, script, source, state, 1);
        ScriptEngine.runOnPool(() -> {
            try {
                ConfigOptions options = ConfigOptions.createDefault();
                options.setMessage(query);
                PendingRequest request = PendingRequest.create();
                request.item = new ConfigOptions(options);
                request.params = buildHeaders(source);
                String result = ScriptEngine.evaluateToString(app, script, "search", request.copy(), null);
                ScriptEngine.runOnMainThread(new DispatchTask4(answer, result, 0));
            } catch (Throwable e) {
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                ScriptEngine.runOnMainThread(new DispatchTask4(answer, message, 1));
            }
        });
    }

    /** The rule's request headers (its "header" JSON object), empty when it has none. */
    public static java.util.HashMap<String, String> buildHeaders(DramaItem source) {
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        String header = source.header();
        if (!isBlank(header)) {
            try {
                org.json.JSONObject object = new org.json.JSONObject(header);
                java.util.Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    headers.put(key, object.optString(key));
                }
            } catch (Exception ignored) {
                // not a JSON object: no headers
            }
        }
        return headers;
    }

    /** A script that compiles can be debugged. */
    public static boolean isAvailable(String script) {
        return !isBlank(script) && FontUtils.compileJs(script) == null;
    }

    /**
     * Extra request headers a rule computes for a request (HttpRequestManager.request, configs with
     * a rule script): the script's function named by the config runs with the request parameter,
     * and an answer that is a JSON object is the header text to merge; anything else, or a
     * failure, gives null (added by extra4).
     */
    public static String fetchToken(Context context, String script, String function, String param) {
        if (context == null || isBlank(script) || isBlank(function)) {
            return null;
        }
        try {
            String answer = ScriptEngine.executeWithParams(context, script, function, param);
            if (answer == null) {
                return null;
            }
            String trimmed = answer.trim();
            if (!trimmed.startsWith("{")) {
                return null;
            }
            new org.json.JSONObject(trimmed);
            return trimmed;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The answer of the rule's function for a response text (MultiActionRunnable's debug run);
     * a missing function or a script error gives null.
     */
    public static String fetchSignature(Context context, String script, String function, String param) {
        try {
            return ScriptEngine.executeWithParams(context, script, function, param);
        } catch (Throwable e) {
            return null;
        }
    }
}
