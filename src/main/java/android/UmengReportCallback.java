/*
 * JSON response callback that passes a non-null result, with the holder's context and code 201, to
 * the Umeng SDK call; null responses are dropped.
 */
package android;

import org.json.JSONObject;

class UmengReportCallback implements JsonCallback {
    public final UmengHolder owner;

    public UmengReportCallback(UmengHolder umengHolder) {
        this.owner = umengHolder;
    }

    @Override
    public final void onResponse(JSONObject json) {
        if (json != null) {
            json.toString();
            com.umeng.ccg.fw.qx(this.owner.context, 201, com.umeng.ccg.d.du(), json);
        }
    }
}
