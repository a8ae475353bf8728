package android;

import com.video.app.YcApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reply to the bulletin request (DelayedTaskRunnable task 22, ApiTask kind 26). The reply's
 * string list (a JSON array, or the first array inside a JSON object) becomes YcApp.splashTexts,
 * the site hosts PlaySearchHelper matches. A failure, or a reply without such a list, clears
 * YcApp.initDone so a later task 21 starts task 22 again.
 */
public final class BulletinListener implements ResultCallback2 {

    @Override
    public final void fail(int code, String message) {
        YcApp.initDone = false;
    }

    @Override
    public final void onSuccess(String body, String extra) {
        String[] texts = parse(body);
        if (texts == null) {
            YcApp.initDone = false;
            return;
        }
        YcApp.splashTexts = texts;
    }

    /** The non-empty strings of the reply's list, or null when the reply holds none. */
    static String[] parse(String body) {
        if (body == null) {
            return null;
        }
        String text = body.trim();
        try {
            JSONArray array = null;
            if (text.startsWith("[")) {
                array = new JSONArray(text);
            } else if (text.startsWith("{")) {
                JSONObject object = new JSONObject(text);
                for (Iterator<String> keys = object.keys(); keys.hasNext() && array == null; ) {
                    array = object.optJSONArray(keys.next());
                }
            }
            if (array == null) {
                return null;
            }
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object value = array.opt(i);
                if (value instanceof String && !((String) value).isEmpty()) {
                    list.add((String) value);
                }
            }
            return list.isEmpty() ? null : list.toArray(new String[0]);
        } catch (JSONException e) {
            return null;
        }
    }
}
