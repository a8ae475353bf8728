package android;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel a live source answers: title, code, group name and its play addresses. parseList
 * reads a JSON array of channels, or an object whose "list" (or "data") is that array; each
 * channel has "title", "code", "name" and "urls" (strings, or objects with "name" and "url").
 * Text that is not JSON gives an empty list.
 */
public final class EpisodeItem {
    public String title;
    public String code;
    public String name;
    public final ArrayList<String> urls = new ArrayList<>();
    public final ArrayList<String> urlLabels = new ArrayList<>();
    /** Logo of the channel ("logo"), or null. */
    public String coverUrl;
    /** Request headers for its addresses as a JSON object text ("headers"), or null. */
    public String headers;

    public static ArrayList<EpisodeItem> parseList(String text) {
        ArrayList<EpisodeItem> result = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return result;
        }
        try {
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
            }
            if (array == null) {
                return result;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject channel = array.optJSONObject(i);
                if (channel == null) {
                    continue;
                }
                EpisodeItem item = new EpisodeItem();
                item.title = channel.optString("title", null);
                item.code = channel.optString("code", null);
                item.name = channel.optString("name", null);
                item.coverUrl = channel.optString("logo", null);
                Object headers = channel.opt("headers");
                item.headers = headers == null || headers == JSONObject.NULL ? null : headers.toString();
                JSONArray urls = channel.optJSONArray("urls");
                if (urls != null) {
                    for (int j = 0; j < urls.length(); j++) {
                        JSONObject entry = urls.optJSONObject(j);
                        if (entry != null) {
                            item.urls.add(entry.optString("url", ""));
                            item.urlLabels.add(entry.optString("name", "#" + (j + 1)));
                        } else {
                            item.urls.add(urls.optString(j, ""));
                            item.urlLabels.add("#" + (j + 1));
                        }
                    }
                }
                result.add(item);
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getHeaders() {
        return headers;
    }

    public List<String> getUrls() {
        return urls;
    }

    /** Label of address index (its "name", or "#n"). */
    public String getUrlLabel(int index) {
        return index >= 0 && index < urlLabels.size() ? urlLabels.get(index) : "#" + (index + 1);
    }
}
