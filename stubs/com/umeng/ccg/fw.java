/*
 * Plain stand-in for com.umeng.ccg.fw of the Umeng analytics SDK (its cloud-config "ccg" part),
 * which is not served. Only the member the app calls is here: the SDK's message post (context,
 * message code, sender, JSON payload). The stand-in has no analytics server, so the message is
 * written to the log.
 */
package com.umeng.ccg;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class fw {
    private static final String TAG = "UmengCcg";

    /** Posts message {@code code} with {@code payload} for {@code sender}; logged only. */
    public static void qx(Context context, int code, Object sender, JSONObject payload) {
        Log.d(TAG, "message " + code + (payload != null ? ": " + payload : ""));
    }
}
