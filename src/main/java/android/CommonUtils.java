package android;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Small shared helpers. Parts add the members they call.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The rule-source row gate under the name ClickDispatcher2 calls: ColorUtil.isCurrentValue. */
    public static boolean isCurrentValue(String uid) {
        return ColorUtil.isCurrentValue(uid);
    }

    /** resolveColorAttr under the name the sign-in screen calls. */
    public static int resolveThemeColor(Context context, int attr, int fallback) {
        return resolveColorAttr(context, attr, fallback);
    }

    /** The colour a theme attribute resolves to in context's theme, or fallback. */
    public static int resolveColorAttr(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        if (value.resourceId != 0) {
            try {
                return context.getColor(value.resourceId);
            } catch (Exception e) {
                return fallback;
            }
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    /**
     * Two JSON object texts merged into one: keys of second replace those of first. A blank or
     * non-object side counts as empty; both empty give null.
     */
    public static String mergeJsonStrings(String first, String second) {
        JSONObject merged = new JSONObject();
        boolean any = false;
        for (String text : new String[]{first, second}) {
            if (TextUtils.isEmpty(text) || text.trim().isEmpty()) {
                continue;
            }
            try {
                JSONObject object = new JSONObject(text.trim());
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String key = it.next();
                    merged.put(key, object.get(key));
                }
                any = true;
            } catch (Exception ignored) {
            }
        }
        return any ? merged.toString() : null;
    }
}
