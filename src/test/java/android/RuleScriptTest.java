package android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Rule scripts on the Rhino-backed QuickJS wrapper (the rule editor's save checks, the JS rule
 * debugger and video search running a rule, the play step PlaySearchHelper takes).
 * ScriptEngine builds a main-thread Handler in its class set-up; the plain JVM has no main Looper
 * (its MessageQueue is native), so a bare Looper object stands in while the class loads. Nothing
 * here posts to it: the script log sinks (JsBridgeFunction, ScriptCallbackSet) post through
 * Handler.post, which needs the native clock, and are not run. Each test uses few distinct scripts
 * (ScriptEngine keeps 16 contexts; dropping one destroys it on the pool).
 */
public class RuleScriptTest {
    private static final String RULE = "var config = {id: 'demo-rule', name: 'Demo source', shortDrama: true};\n"
            + "function search(req) { return {q: req.message, referer: req.headers.Referer, list: [1, 2]}; }\n"
            + "function play(req) { return {url: req.message + '#play', headers: {Referer: 'r'}}; }\n";

    private static Field mainLooper;
    private static Object savedLooper;

    @BeforeClass
    public static void bareMainLooper() throws Exception {
        mainLooper = Looper.class.getDeclaredField("sMainLooper");
        mainLooper.setAccessible(true);
        savedLooper = mainLooper.get(null);
        if (savedLooper == null) {
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            mainLooper.set(null, unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Looper.class));
        }
        Class.forName("android.ScriptEngine");
    }

    @AfterClass
    public static void restoreMainLooper() throws Exception {
        mainLooper.set(null, savedLooper);
    }

    /** RuleAddApiActivity.saveRule's checks pass a good rule (compile, rules, rule id). */
    @Test
    public void goodRulePassesTheSaveChecks() {
        assertNull(FontUtils.compileJs(RULE));
        List<String> rules = ScriptEngine.parseRules(null, RULE);
        assertTrue(rules.contains("search") && rules.contains("play"));
        assertFalse(rules.contains("config"));
        assertEquals("demo-rule", ApiHelper.lookupValue(RULE));
        // PlaySearchHelper marks short-drama playback from the same cached config.
        assertTrue(ScriptEngine.getCachedConfig(null, RULE).isShortDrama());
        // The saved rule takes the source name the script declares, not its code.
        android.content.Context saved = ApiHelper.appContext;
        ApiHelper.appContext = new android.content.ContextWrapper(null);
        try {
            assertEquals("Demo source", com.video.activity.RuleAddApiActivity.getSourceName(RULE));
        } finally {
            ApiHelper.appContext = saved;
        }
    }

    /** A syntax error, a script failing while it runs and one without functions are refused. */
    @Test
    public void brokenRulesAreRefused() {
        IntKeyPair error = FontUtils.compileJs("function search(req) { return {; }");
        assertNotNull(error);
        assertFalse(error.getName().isEmpty());
        assertTrue(ScriptEngine.parseRules(null, "function search(req) { return {; }").isEmpty());

        String failing = "function search(req) { return 1; }\nnotDefinedHere();";
        assertNull(FontUtils.compileJs(failing));
        assertTrue(ScriptEngine.parseRules(null, failing).isEmpty());
        assertTrue(ScriptEngine.parseRules(null, "var config = {id: 'x'};").isEmpty());
        // Normal mode needs a rule id: blank code has none.
        assertNull(ApiHelper.lookupValue(" "));
    }

    /** A rule function gets the request object (headers from params) and answers JSON. */
    @Test
    public void searchRunsWithTheRequest() throws Exception {
        PendingRequest request = PendingRequest.create();
        ConfigOptions item = ConfigOptions.createDefault();
        item.setMessage("keyword");
        request.item = item;
        HashMap<String, String> params = new HashMap<>();
        params.put("Referer", "http://ref.test/");
        request.params = params;

        JSONObject answer = new JSONObject(ScriptEngine.evaluateToString(null, RULE, "search", request.copy(), null));
        assertEquals("keyword", answer.getString("q"));
        assertEquals("http://ref.test/", answer.getString("referer"));
        assertEquals(2, answer.getJSONArray("list").length());
    }

    /** A missing function reports the script's own error; a throwing function reaches the caller. */
    @Test
    public void ruleErrorsReachTheCaller() {
        String failing = "function search(req) { return 1; }\nnotDefinedHere();";
        Exception missing = assertThrows(IllegalStateException.class,
                () -> ScriptEngine.evaluate(null, failing, "detail", PendingRequest.create(), null));
        assertTrue(missing.getMessage(), missing.getMessage().contains("notDefinedHere"));
        Exception noSuch = assertThrows(IllegalStateException.class,
                () -> ScriptEngine.executeWithParams(null, RULE, "nosuch", "x"));
        assertTrue(noSuch.getMessage().contains("nosuch"));
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> ScriptEngine.executeWithParams(null, "function boom(a) { throw new Error('bad ' + a); }", "boom", "input"));
        assertTrue(thrown.getMessage(), thrown.getMessage().contains("bad input"));
    }

    /** The play step PlaySearchHelper runs (ApiHelper.createRequest); failures give no URL. */
    @Test
    public void playStepGivesTheAddress() throws Exception {
        ApiResponse6 answer = ApiHelper.createRequest(null, RULE, "http://video.test/v/1");
        assertTrue(answer.isValid());
        assertEquals("http://video.test/v/1#play", answer.getUrl());
        assertEquals("r", new JSONObject(answer.getHeaders()).getString("Referer"));
        assertFalse(ApiHelper.createRequest(null, "function search(req) { return 1; }", "http://video.test/v/1").isValid());
    }

    /** http(url, options) of the scripts sends method, headers and body; an error status gives its body. */
    @Test
    public void scriptHttpReachesTheServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            boolean gone = exchange.getRequestURI().getPath().equals("/gone");
            byte[] out = (gone ? "gone" : exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Rule")
                    + " " + body.toString(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(gone ? 404 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String script = "function fetch(u) { return http(u, JSON.stringify({method: 'post', body: 'a=1', headers: {'X-Rule': 'yes'}})); }\n"
                    + "function get(u) { return http(u); }";
            assertEquals("POST yes a=1", ScriptEngine.executeWithParams(null, script, "fetch", base + "/api"));
            assertEquals("gone", ScriptEngine.executeWithParams(null, script, "get", base + "/gone"));
        } finally {
            server.stop(0);
        }
    }

    /** Whether a rule joins the main search comes from its script's config, only when it has a token. */
    @Test
    public void mainSearchFlagFromTheScriptConfig() {
        Context saved = ApiHelper.appContext;
        ApiHelper.appContext = new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        try {
            RuleSourceResponse.RuleSource.SourceRule rule = new RuleSourceResponse.RuleSource.SourceRule();
            rule.setJsCode("var config = {token: 't1', participateInMainSearch: false};");
            assertFalse(rule.isParticipateInMainSearch());
            rule.setJsCode("var config = {participateInMainSearch: false};");
            assertTrue(rule.isParticipateInMainSearch());
        } finally {
            ApiHelper.appContext = saved;
        }
    }

    /** The native cache functions of the scripts (NativeCallback 6, 5, 1) keep, trim and drop values. */
    @Test
    public void scriptCacheKeepsAndDrops() {
        String script = "function run() {\n"
                + "  cachePut(' rule-token ', 'abc', 600000);\n"
                + "  var kept = cacheGet('rule-token');\n"
                + "  cacheRemove('rule-token ');\n"
                + "  var removed = cacheGet('rule-token');\n"
                + "  cachePut('rule-other', 'v', 600000);\n"
                + "  cachePut('rule-other', '', 600000);\n"
                + "  var cleared = cacheGet('rule-other');\n"
                + "  return kept + '|' + removed + '|' + cleared;\n"
                + "}";
        String[] parts = ScriptEngine.executeWithParams(null, script, "run").split("\\|");
        assertEquals("abc", parts[0]);
        assertNotEquals("abc", parts[1]);
        assertNotEquals("v", parts[2]);
    }
}
