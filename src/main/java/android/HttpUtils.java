package android;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * Helpers for the HTTP requests the app sends itself.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    /** getUserAgent under the name the rule debugger (Activity_JsRuleDebug) calls. */
    public static String getHeaderValue(Context context) {
        return getUserAgent(context);
    }

    /**
     * The User-Agent the app sends: the system WebView's, so pages and streams see the same agent
     * as in the in-app browser; the JVM's http.agent when no WebView is available (or no context is
     * given); "Dalvik" as the last resort.
     */
    public static String getUserAgent(Context context) {
        String agent = null;
        if (context != null) {
            try {
                agent = WebSettings.getDefaultUserAgent(context);
            } catch (RuntimeException e) {
                agent = null;
            }
        }
        if (agent == null || agent.isEmpty()) {
            agent = System.getProperty("http.agent");
        }
        if (agent == null || agent.isEmpty()) {
            agent = "Dalvik";
        }
        // Header values must be printable ASCII.
        StringBuilder result = new StringBuilder(agent.length());
        for (int i = 0; i < agent.length(); i++) {
            char c = agent.charAt(i);
            result.append(c > '\u001f' && c < '\u007f' ? c : '?');
        }
        return result.toString();
    }

    /**
     * The JSON text indented by two spaces per level; text that is not JSON comes back unchanged.
     */
    public static String prettyPrintJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JsonElement tree = JsonParser.parse(json);
            StringBuilder out = new StringBuilder();
            pretty(tree, out, 0);
            return out.toString();
        } catch (RuntimeException e) {
            return json;
        }
    }

    private static void pretty(JsonElement element, StringBuilder out, int depth) {
        if (element instanceof JsonObject) {
            JsonObject object = (JsonObject) element;
            if (object.members.isEmpty()) {
                out.append("{}");
                return;
            }
            out.append("{\n");
            int i = 0;
            for (java.util.Map.Entry<String, JsonElement> member : object.members.entrySet()) {
                indent(out, depth + 1);
                out.append(new JsonPrimitive(member.getKey())).append(": ");
                pretty(member.getValue(), out, depth + 1);
                out.append(++i < object.members.size() ? ",\n" : "\n");
            }
            indent(out, depth);
            out.append('}');
        } else if (element instanceof ValueGroup) {
            java.util.ArrayList items = ((ValueGroup) element).items;
            if (items.isEmpty()) {
                out.append("[]");
                return;
            }
            out.append("[\n");
            for (int i = 0; i < items.size(); i++) {
                indent(out, depth + 1);
                pretty((JsonElement) items.get(i), out, depth + 1);
                out.append(i + 1 < items.size() ? ",\n" : "\n");
            }
            indent(out, depth);
            out.append(']');
        } else {
            out.append(element);
        }
    }

    private static void indent(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
    }
}
