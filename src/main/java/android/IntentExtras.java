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

    /**
     * Puts the URL a rule request resolved into the intent, under the stream URL extra that
     * PlayerIntentHandler reads (as backupUrl on the rule path, as the stream URL on the direct one).
     */
    public static void putApiResult(Intent intent, ApiResponse6 response) {
        if (intent == null || response == null) {
            return;
        }
        intent.putExtra(StringEncrypt.r(new int[]{7028, 41517, 27043, 15963, 65285, 44995, 20942, 6550, 54067}, -1542322301), response.getUrl());
    }

    /**
     * Puts the request mode, body and headers of a resolved rule request into the intent, under the
     * mode, body and header extras PlayerIntentHandler reads. Null parts are left out.
     */
    public static void putApiMeta(Intent intent, ApiResponse6 response) {
        if (intent == null || response == null) {
            return;
        }
        if (response.mode != null) {
            intent.putExtra(StringEncrypt.r(new int[]{7014, 41505, 27059, 15967, 65283, 45040, 20964, 6550, 54074, 46152, 29189, 14521, 36548, 52415, 7815, 16692, 35805, 50142, 17749, 33172, 51296}, -1542322301), response.mode);
        }
        if (response.getBody() != null) {
            intent.putExtra(StringEncrypt.r(new int[]{7014, 41505, 27059, 15967, 65283, 45040, 20964, 6550, 54074, 46152, 29189, 14521, 36548, 52415, 7815, 16699, 35799, 50126, 17732}, -1542322301), response.getBody());
        }
        if (response.getHeaders() != null) {
            intent.putExtra(StringEncrypt.r(new int[]{7014, 41505, 27059, 15967, 65283, 45040, 20964, 6550, 54074, 46152, 29189, 14521, 36548, 52415, 7815, 16689, 35805, 50123, 17753, 33182, 51318, 8054}, -1542322301), response.getHeaders());
        }
    }
}
