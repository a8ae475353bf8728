package android;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.video.app.utils.StringEncrypt;

/**
 * Puts a rule item into a player intent. The extra keys are the ones PlayerIntentHandler reads:
 * the item itself (Serializable, its rule script and header) and its play header.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    /** Adds the rule request of a search result (rule id or script present) to the intent. */
    public static void putRequest(Context context, ResponseData.VideoItem item, Intent intent) {
        putVideoExtras(context, item, intent);
    }

    /** Adds the rule item of a source row to the intent. */
    public static void putItemExtras(Context context, ResponseData.VideoItem item, Intent intent) {
        putVideoExtras(context, item, intent);
    }

    /** Adds the item and, when it has one, its play header to the intent. */
    public static void putVideoExtras(Context context, ResponseData.VideoItem item, Intent intent) {
        if (item == null || intent == null) {
            return;
        }
        intent.putExtra(StringEncrypt.r(new int[]{7014, 41509, 27059, 15967, 65320, 45049, 20954, 6538}, -1542322301), item);
        if (!TextUtils.isEmpty(item.getPlayHeader())) {
            intent.putExtra(StringEncrypt.r(new int[]{7026, 41512, 27046, 15943, 65333, 45044, 20958, 6533, 54075, 46172, 29186}, -1542322301),
                    item.getPlayHeader());
        }
    }
}
