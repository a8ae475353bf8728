package android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A rule's detail answer, read from its JSON object text:
 * {"title", "msg", "complete": true|false,
 *  "list": [{"name": line, "items": [{"label": episode, "value": address}]}],
 *  "parsers": {group: [parser objects as AdItem]}}.
 * groups keeps the lines in order, adGroups the play parsers by group. Text that is not a JSON
 * object gives an empty answer.
 */
public final class ResponseParser {
    public final ArrayList<ResultGroup> groups = new ArrayList<>();
    public final LinkedHashMap<String, List<AdItem>> adGroups = new LinkedHashMap<>();
    public String title;
    public String message;
    /** The answer holds every episode (no further page to ask for). */
    public boolean complete = true;

    public static ResponseParser parse(String text) {
        ResponseParser result = new ResponseParser();
        JSONObject json;
        try {
            json = new JSONObject(text == null ? "" : text.trim());
        } catch (JSONException e) {
            return result;
        }
        result.title = json.optString("title", null);
        result.message = json.optString("msg", null);
        result.complete = json.optBoolean("complete", true);
        JSONArray list = json.optJSONArray("list");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject line = list.optJSONObject(i);
                if (line == null) {
                    continue;
                }
                ResultGroup group = new ResultGroup(line.optString("name", ""));
                JSONArray items = line.optJSONArray("items");
                if (items != null) {
                    for (int j = 0; j < items.length(); j++) {
                        JSONObject item = items.optJSONObject(j);
                        if (item != null) {
                            group.items.add(new LabeledPair(item.optString("label", ""), item.optString("value", "")));
                        }
                    }
                }
                result.groups.add(group);
            }
        }
        JSONObject parsers = json.optJSONObject("parsers");
        if (parsers != null) {
            for (Iterator<String> it = parsers.keys(); it.hasNext(); ) {
                String key = it.next();
                JSONArray array = parsers.optJSONArray(key);
                if (array == null) {
                    continue;
                }
                ArrayList<AdItem> configs = new ArrayList<>();
                for (int j = 0; j < array.length(); j++) {
                    JSONObject parser = array.optJSONObject(j);
                    if (parser != null) {
                        configs.add(ItemSource.parser.fromJson(parser.toString(), AdItem.class));
                    }
                }
                result.adGroups.put(key, configs);
            }
        }
        return result;
    }
}
