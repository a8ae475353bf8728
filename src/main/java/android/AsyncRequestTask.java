/*
 * The run method copies kind, code, url, title and content into a fresh ConfigOptions, wraps a
 * copy of it with params in a PendingRequest, and has ScriptEngine evaluate a named method against
 * that request using context and token. Any Throwable on the way replaces the result with its
 * message text, so callback always gets exactly one DispatchTask4: flag 0 with the result string,
 * or flag 1 with the error text.
 */
package android;

import android.content.Context;
import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;

/**
 * Builds a request payload in the background and posts the result, or the error text, to the callback on the main thread.
 */
public final class AsyncRequestTask implements Runnable {
    public final Context context;
    public final String url;
    public final String title;

    public final String content;
    public final String token;
    public final int kind;
    public final int code;
    /**
     * Raw map handed to request.params as is, with no copy made here, so later changes by the
     * caller can reach the request.
     */
    public final HashMap params;
    public final OfflineCache callback;

    public AsyncRequestTask(int kind, int code, String url, String title, String content, Context context, String token, HashMap params, OfflineCache callback) {
        this.kind = kind;
        this.code = code;
        this.url = url;
        this.title = title;
        this.content = content;
        this.context = context;
        this.token = token;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String msg;
        try {
            ConfigOptions payload = ConfigOptions.createDefault();
            payload.setVersion(kind);
            payload.status = code;
            // When jo on url returns null, source gets StringEncrypt.r of an empty array instead;
            // payloadId uses the same fallback for title.
            payload.source = JniBridge.jo(url, 1693945302, 208920383, 1478913945) == null ? StringEncrypt.r(new int[0], 1679591119)
                    : url;
            payload.payloadId = JniBridge.jo(title, -343293636, 315594575, -907777277) == null ? StringEncrypt.r(new int[0], 1679591119)
                    : title;
            // extra is set only when jo on content is non-null and ji on content.isEmpty() gives
            // 0; otherwise it keeps the value createDefault produced.
            if (JniBridge.jo(content, -742912874, 1376629794, -1323858492) != null && JniBridge.ji(content.isEmpty() ? 1 : 0, -551181611, 1768197414, -2031938941) == 0) {
                payload.extra = JniBridge.ji(TextUtils.isEmpty(content) ? 1 : 0, -1396391469, 116586033, -1701573998) != 0 ? null : content;
            }
            // Name of the script method that evaluateToString calls.
            String methodName = StringEncrypt.r(new int[]{6536, 41176, 27464, 15549, 64997, 44350, 21308, 7033, 53701}, 1679591119);
            PendingRequest request = PendingRequest.create();
            // The request holds a new ConfigOptions built from payload, and request.copy() is what
            // reaches the script.
            request.item = new ConfigOptions(payload);
            request.params = params;
            String result = ScriptEngine.evaluateToString(context, token, methodName, request.copy(), null);
            // Flag 0 marks a normal result; the catch block uses 1 for errors.
            ScriptEngine.runOnMainThread(new DispatchTask4(callback, result, 0));
        } catch (Throwable e) {
            // Takes getMessage when jo on it is non-null, else toString, so exceptions without a
            // message still yield text.
            msg = JniBridge.jo(e.getMessage(), -849499230, 775621318, -742089708) != null ? e.getMessage()
                    : e.toString();
            ScriptEngine.runOnMainThread(new DispatchTask4(callback, msg, 1));
        }
    }
}
