package android;

import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import org.json.JSONObject;

/**
 * One rule script loaded into its own script context (ScriptEngine.getCachedConfig keeps one per
 * script text). The script may declare a global object "config" (the project's convention):
 * "id" names the rule, "name" is the source name a saved rule takes, "shortDrama": true marks
 * short-drama playback, "token" is a request token the rule needs. config holds that object as JSON
 * text ("{}" when the script declares none).
 */
public final class CachedConfig {
    /** The source name the script declares ("name" in its config); empty when it declares none. */
    public String scriptSource = "";
    public final QuickJSContext context;
    public String config = "{}";
    /** Names of the functions the script itself declared, in no particular order. */
    public final java.util.ArrayList<String> functions = new java.util.ArrayList<>();
    /** Set while a script call is running: the sinks of that call. */
    public ScriptCallbackSet callbacks;
    /** The script's own error when it did not run through (its functions may be missing), else null. */
    public String error;

    public CachedConfig(QuickJSContext context) {
        this.context = context;
    }

    /** Reads "config" after the script ran. */
    public void readConfig() {
        Object value = context.getGlobalObject().getProperty("config");
        if (value instanceof JSObject) {
            String text = ((JSObject) value).stringify();
            config = text == null ? "{}" : text;
        }
        scriptSource = configJson().optString("name", "");
    }

    public JSONObject configJson() {
        try {
            return new JSONObject(config);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public String getId() {
        return configJson().optString("id", null);
    }

    public boolean isShortDrama() {
        return configJson().optBoolean("shortDrama", false);
    }

    /**
     * The script's own participateInMainSearch flag (same name as the rule field), null when the
     * config does not set it (added by hubs-a for RuleSourceResponse.isParticipateInMainSearch).
     */
    public Boolean participateInMainSearch() {
        JSONObject json = configJson();
        return json.has("participateInMainSearch") ? json.optBoolean("participateInMainSearch", true) : null;
    }

    public boolean hasToken() {
        String token = configJson().optString("token", "");
        return !token.trim().isEmpty();
    }
}
