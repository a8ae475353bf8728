package android;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads what rule scripts answer into the app's models.
 */
public final class ItemSource {
    public static final JsonParser2 parser = new JsonParser2();

    private ItemSource() {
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
