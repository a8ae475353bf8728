package android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.whl.quickjs.wrapper.JSCallFunction;
import com.whl.quickjs.wrapper.JSFunction;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs rule scripts. Each script text gets one cached context (CachedConfig) in which the bridge
 * is installed first: console.log/info/warn/error (JsBridgeFunction, to the sinks of the running
 * call), the native helpers of NativeCallback (cacheRemove, ecdhKeyPair, ecdhSecret, cacheGet,
 * cachePut) and http(url, optionsJson) (GET, or the method/body/headers the options give; answers
 * the body text). A call runs a named global function of the script with one argument: the
 * request's ConfigOptions as an object plus its params map under "headers". The answer is the
 * function's return value as text (objects as JSON).
 */
public final class ScriptEngine {
    public static final JsonParser2 mapSerializer = new JsonParser2();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Parallel script work (searches, page requests). */
    public static final ExecutorService pool = Executors.newCachedThreadPool();
    /** Ordered script work (play resolution). */
    public static final ExecutorService queue = Executors.newSingleThreadExecutor();
    private static final int MAX_CONTEXTS = 16;
    private static final int HTTP_TIMEOUT_MS = 15000;
    private static final LinkedHashMap<String, CachedConfig> configs = new LinkedHashMap<>(16, 0.75f, true);

    private ScriptEngine() {
    }

    /** The answer of one script call. */
    public static final class Result {
        public final String text;

        public Result(String text) {
            this.text = text;
        }
    }

    public static void runOnMainThread(Runnable task) {
        mainHandler.post(task);
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void runOnPool(Runnable task) {
        pool.execute(task);
    }

    public static void enqueue(Runnable task) {
        queue.execute(task);
    }

    /** Argument i as text; missing or null gives "". */
    public static String argAt(int index, Object[] args) {
        if (args == null || index < 0 || index >= args.length || args[index] == null) {
            return "";
        }
        return args[index].toString();
    }

    /** The arguments as text, joined by single spaces (null prints as "null"). */
    public static String joinArgs(Object[] args) {
        StringBuilder builder = new StringBuilder();
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    builder.append(' ');
                }
                builder.append(args[i]);
            }
        }
        return builder.toString();
    }

    /** The trimmed text as a long, 0 when it is not one. */
    public static long parseLongOrDefault(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text.trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    /**
     * The loaded context of the script, built on first use: bridge, prelude (DeviceInfo2.loadScript),
     * then the script itself. A script that fails keeps its error in CachedConfig.error.
     */
    public static CachedConfig getCachedConfig(Context context, String script) {
        String key = script == null ? "" : script;
        if (ApiHelper.appContext == null && context != null) {
            ApiHelper.appContext = context.getApplicationContext();
        }
        synchronized (configs) {
            CachedConfig cached = configs.get(key);
            if (cached != null) {
                return cached;
            }
        }
        CachedConfig created = load(key);
        synchronized (configs) {
            CachedConfig raced = configs.get(key);
            if (raced != null) {
                created.context.destroy();
                return raced;
            }
            configs.put(key, created);
            if (configs.size() > MAX_CONTEXTS) {
                Iterator<Map.Entry<String, CachedConfig>> it = configs.entrySet().iterator();
                CachedConfig eldest = it.next().getValue();
                it.remove();
                runOnPool(() -> {
                    synchronized (eldest) {
                        new TaskRunnable5(12, eldest.context).run();
                    }
                });
            }
            return created;
        }
    }

    private static CachedConfig load(String script) {
        QuickJSContext js = QuickJSContext.create();
        CachedConfig config = new CachedConfig(js);
        installBridge(config);
        DeviceInfo2.loadScript(js);
        List<String> before = globalNames(js);
        try {
            js.evaluate(script, "rule.js");
        } catch (RuntimeException e) {
            // A script that fails part way keeps what it declared before the error; calls to a
            // missing function report this error.
            config.error = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        for (String name : globalNames(js)) {
            if (!before.contains(name) && js.getGlobalObject().getProperty(name) instanceof JSFunction) {
                config.functions.add(name);
            }
        }
        config.readConfig();
        return config;
    }

    private static List<String> globalNames(QuickJSContext js) {
        Object names = js.evaluate("Object.keys(this).join('\\n')");
        ArrayList<String> list = new ArrayList<>();
        if (names != null) {
            for (String name : names.toString().split("\n")) {
                if (!name.isEmpty()) {
                    list.add(name);
                }
            }
        }
        return list;
    }

    private static void installBridge(CachedConfig config) {
        JSObject global = config.context.getGlobalObject();
        for (int i = 0; i < 4; i++) {
            final int channel = i;
            global.setProperty("__log" + i, (JSCallFunction) args -> {
                ScriptCallbackSet sinks = config.callbacks;
                if (sinks != null) {
                    new JsBridgeFunction(sinks, channel).call(args);
                }
                return null;
            });
        }
        global.setProperty("cacheRemove", new NativeCallback(1));
        global.setProperty("ecdhKeyPair", new NativeCallback(3));
        global.setProperty("ecdhSecret", new NativeCallback(4));
        global.setProperty("cacheGet", new NativeCallback(5));
        global.setProperty("cachePut", new NativeCallback(6));
        global.setProperty("http", (JSCallFunction) args -> httpRequest(argAt(0, args), argAt(1, args)));
    }

    /** http(url, optionsJson) of the scripts: options may give method, body and headers. */
    public static String httpRequest(String url, String optionsJson) {
        HttpURLConnection connection = null;
        try {
            JSONObject options = optionsJson == null || optionsJson.isEmpty() ? new JSONObject() : new JSONObject(optionsJson);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(HTTP_TIMEOUT_MS);
            connection.setReadTimeout(HTTP_TIMEOUT_MS);
            String method = options.optString("method", "GET").toUpperCase();
            connection.setRequestMethod(method);
            JSONObject headers = options.optJSONObject("headers");
            if (headers != null) {
                for (Iterator<String> it = headers.keys(); it.hasNext(); ) {
                    String name = it.next();
                    connection.setRequestProperty(name, headers.optString(name));
                }
            }
            String body = options.optString("body", null);
            if (body != null && !"GET".equals(method)) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException("http " + url + ": " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The request as the script's argument object (JSON text). */
    public static String requestJson(PendingRequest request) {
        try {
            JSONObject json = request != null && request.item instanceof ConfigOptions
                    ? ((ConfigOptions) request.item).toJson() : new JSONObject();
            if (request != null && request.params instanceof Map) {
                json.put("headers", new JSONObject((Map) request.params));
            }
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * Runs function of the script with the request; log lines go to the sinks of options (a
     * ValueHolder of ScriptCallbackSet) while it runs. A missing function or a script error throws.
     */
    public static Result evaluate(Context context, String script, String function, PendingRequest request, ValueHolder options) {
        CachedConfig config = getCachedConfig(context, script);
        synchronized (config) {
            config.callbacks = options == null ? null : options.target;
            try {
                JSFunction fn = config.context.getGlobalObject().getJSFunction(function);
                if (fn == null) {
                    throw new IllegalStateException(config.error != null ? config.error : "rule has no function " + function);
                }
                Object out = fn.call(config.context.parse(requestJson(request)));
                String text = out == null ? "" : out instanceof JSObject ? ((JSObject) out).stringify() : out.toString();
                return new Result(text);
            } finally {
                config.callbacks = null;
            }
        }
    }

    public static String evaluateToString(Context context, String script, String function, PendingRequest request, ValueHolder options) {
        return evaluate(context, script, function, request, options).text;
    }

    /**
     * Runs function of the script with plain text arguments (no request object); the answer as
     * text, "" for no value. A missing function or a script error throws.
     */
    public static String executeWithParams(Context context, String script, String function, String... params) {
        CachedConfig config = getCachedConfig(context, script);
        synchronized (config) {
            JSFunction fn = config.context.getGlobalObject().getJSFunction(function);
            if (fn == null) {
                throw new IllegalStateException(config.error != null ? config.error : "rule has no function " + function);
            }
            Object out = fn.call((Object[]) params);
            return out == null ? "" : out instanceof JSObject ? ((JSObject) out).stringify() : out.toString();
        }
    }

    /**
     * The play step of a rule: its "play" function gets {"message": href} and answers an
     * ApiResponse6 JSON object. Any failure gives an answer that is not valid.
     */
    public static ApiResponse6 invokeScript(Context context, String script, String href) {
        try {
            PendingRequest request = PendingRequest.create();
            ConfigOptions item = ConfigOptions.createDefault();
            item.setMessage(href);
            request.item = item;
            return ApiResponse6.parse(evaluateToString(context, script, "play", request, null));
        } catch (Throwable e) {
            return ApiResponse6.parse(null);
        }
    }

    /** The enabled rules of the stored catalog whose rule id is siteKey. */
    public static List queryList(Context context, String siteKey) {
        ArrayList<RuleSourceResponse.RuleSource.SourceRule> result = new ArrayList<>();
        RuleSourceResponse root = MediaCatalog.loadRoot();
        List sources = root == null ? null : root.getSources();
        if (sources == null) {
            return result;
        }
        for (Object source : sources) {
            List rules = ((RuleSourceResponse.RuleSource) source).getData();
            if (rules == null) {
                continue;
            }
            for (Object rule : rules) {
                RuleSourceResponse.RuleSource.SourceRule sourceRule = (RuleSourceResponse.RuleSource.SourceRule) rule;
                if (siteKey != null && siteKey.equals(sourceRule.getRuleId())) {
                    result.add(sourceRule);
                }
            }
        }
        return result;
    }

    /**
     * The functions a script declares (its rules), after running it in a fresh context; a script
     * that does not run gives an empty list.
     */
    public static List<String> parseRules(Context context, String script) {
        try {
            CachedConfig config = load(script == null ? "" : script);
            config.context.destroy();
            return config.error != null ? new ArrayList<>() : config.functions;
        } catch (Throwable e) {
            return new ArrayList<>();
        }
    }
}
