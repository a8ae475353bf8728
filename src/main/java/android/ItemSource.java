package android;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads what rule scripts answer into the app's models.
 */
public final class ItemSource {
    public static final JsonParser2 parser = new JsonParser2();

    /**
     * The rule source results are tagged with when none is given (OfflineCache mode 1 reads it);
     * nothing sets one, so null.
     */
    public static volatile AdItem defaultConfig;

    private ItemSource() {
    }

    /**
     * Splits a script answer into the text the result is built from and its extras: a JSON object
     * answer may carry an "ext" value (GUESSED key), any other answer has none.
     */
    public static LinkInfo parseLink(String text) {
        String extras = null;
        if (text != null && text.trim().startsWith("{")) {
            try {
                JSONObject object = new JSONObject(text.trim());
                Object ext = object.opt("ext");
                if (ext != null && ext != JSONObject.NULL) {
                    extras = ext.toString();
                }
            } catch (Exception ignored) {
                // not JSON after all: no extras
            }
        }
        return new LinkInfo(text, extras);
    }

    /** The items of a script answer (see parse); empty when the answer is empty or not JSON. */
    public static java.util.List<ResponseData.VideoItem> findMatches(String text) {
        try {
            return parse(text).items;
        } catch (Exception e) {
            return new java.util.ArrayList<>();
        }
    }

    /**
     * The result of a rule search as the search sink reads it (ResponseData JSON, "data" list):
     * the answer's items, each tagged with the rule that found them where the item does not say
     * otherwise (site name, rule id, headers, script). An answer that cannot be read gives an
     * empty list.
     */
    public static String build(String text, DramaItem source, CachedConfig config, String script) {
        java.util.ArrayList<ResponseData.VideoItem> items = new java.util.ArrayList<>(findMatches(text));
        for (ResponseData.VideoItem item : items) {
            if (source != null) {
                if (isEmpty(item.getPlatform())) item.setPlatform(source.platform());
                if (isEmpty(item.getApiRuleId())) item.setApiRuleId(source.apiRuleId != null ? source.apiRuleId : source.getId());
                if (isEmpty(item.getHeader())) item.setHeader(source.header());
                if (isEmpty(item.getPlayHeader())) item.setPlayHeader(source.playHeader());
            }
            if (isEmpty(item.getJsCode()) && !isEmpty(script)) item.setJsCode(script);
        }
        ResponseData data = new ResponseData();
        data.setItems(items);
        return parser.toJson(data);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * A search answer: a JSON array of items, or an object whose "list" (or "data") is that array
     * and whose "msg" becomes detail. Each item is a ResponseData.VideoItem (title, href,
     * dataOriginal, playHeader, text2 ...). Text that is not JSON throws.
     */
    public static ParsedResult parse(String text) throws Exception {
        ParsedResult result = new ParsedResult();
        if (text == null || text.trim().isEmpty()) {
            return result;
        }
        String trimmed = text.trim();
        JSONArray array;
        if (trimmed.startsWith("[")) {
            array = new JSONArray(trimmed);
        } else {
            JSONObject object = new JSONObject(trimmed);
            array = object.optJSONArray("list");
            if (array == null) {
                array = object.optJSONArray("data");
            }
            result.detail = object.optString("msg", null);
        }
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                result.items.add(parser.fromJson(item.toString(), ResponseData.VideoItem.class));
            }
        }
        return result;
    }
}
