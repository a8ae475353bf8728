/*
 * Runs one of many unrelated jobs chosen by an integer kind, with the job's inputs held in four
 * untyped slots that each job casts back to the types it expects. The constructors differ only in
 * which argument lands in which slot, so a caller must pair the right constructor and kind with
 * the job; a mismatch shows up as a ClassCastException inside run(). The jobs cover HTTP requests
 * sent through a RemoteDataLoader's dispatcher, debug screens for JS rules and live sources,
 * adding a download, danmaku replies, a card entry animation, teardown of player and WebView
 * state, and starting playback. Many steps first read a code from JniBridge and do their normal
 * work only when it is 0, sending 1, 2, 3 and other values to FallbackHandler or ErrorHandler
 * instead. Kinds 3, 4, 14 and any value not handled in run() do nothing.
 */
package android;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_JsRuleDebug;
import com.video.app.SecurityErrorActivity;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;
import com.video.utils.aes.AesNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

/**
 * Every field is final, so an instance performs one fixed job with fixed inputs. Kinds 2 and 6
 * create or change View objects directly, so those must run on the thread that owns the views,
 * while kinds 7 to 11 only hand requests to HttpClient.
 */
public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); it is set once by the constructor.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the latch for 13, a listener for 7 to 11, the WebView for 12 and
     * 16, the TextView for 2, the activity for 5, the enter-animation Runnable for 6, and a string
     * for 0, 1 and 15.
     */
    public final Object fourth;
    /**
     * Holds the object the job works on: the RemoteDataLoader for 7 to 11, an activity for 0, 1
     * and 2, the sender for 5, the ViewGroup for 6, the PlayerController for 12, the results array
     * for 13, the MultiModeHandler for 15 and the bridge for 16.
     */
    public final Object first;
    /**
     * Mostly a string such as a name, URL, message or response; for kind 6 it is the cancelled
     * flag array and for kind 12 the HistoryRecorder.
     */
    public final Object second;
    /**
     * Mostly a second string; for kind 6 it is the started flag array, for kind 12 the
     * SearchController and for kind 13 the Context.
     */
    public final Object third;

    /**
     * Builds kind 13 with the context in third and the message in second, the reverse of the
     * argument order; runSecurityCheck undoes this swap when it calls SecurityErrorActivity.check,
     * so both places must change together.
     */
    public TaskRunnable2(boolean[] results, Context context, String message, CountDownLatch latch) {
        this.kind = 13;
        this.first = results;
        this.third = context;
        this.second = message;
        this.fourth = latch;
    }

    /**
     * Stores the four arguments in slot order and takes the kind from the caller, so it suits any
     * kind whose casts line up with that order, such as 12 with PlayerController, HistoryRecorder,
     * SearchController and WebView, or 6 with the ViewGroup, two flag arrays and the Runnable.
     */
    public TaskRunnable2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Puts the callback in fourth and the two strings in second and third. Every View implements
     * KeyEvent.Callback, so a TextView or WebView can be passed here for kinds 2 and 16, which
     * cast fourth back to those types.
     */
    public TaskRunnable2(Object obj, KeyEvent.Callback callback, String str, String str2, int i) {
        this.kind = i;
        this.first = obj;
        this.fourth = callback;
        this.second = str;
        this.third = str2;
    }

    /**
     * Builds kind 5; the activity goes to fourth and the text to third, matching the casts in
     * run(), while the raw response string sits in second.
     */
    public TaskRunnable2(NetworkListener sender, String response, AppCompatActivity activity, String text) {
        this.kind = 5;
        this.first = sender;
        this.second = response;
        this.fourth = activity;
        this.third = text;
    }

    /**
     * Kind 8: appends name and value to UrlCenter.sourceUrl with two fixed fragments between them
     * and hands the URL to HttpClient with no body or headers. Neither name nor value passes
     * through Uri.encode here, unlike requestWithParams, so they reach the URL exactly as given.
     * Any exception while building or submitting the request is reported to the listener as
     * ErrorMakeRequestBody instead of leaving run().
     */
    private final void requestSource() {
        RemoteDataLoader client = (RemoteDataLoader) this.first;
        String name = (String) this.second;
        String value = (String) this.third;
        ResultCallback2 listener = (ResultCallback2) this.fourth;
        try {
            // The URL is built in this order: sourceUrl, first fragment, name, second fragment,
            // value. A null name or value becomes the text "null" through string concatenation.
            String url = UrlCenter.sourceUrl + StringEncrypt.r(new int[]{36005, 13759, 65086, 43476, 26774, 14427, 50752,
                    36371, 17571, 9156, 58837}, -1460916099) + name
                    + StringEncrypt.r(new int[]{36028, 13749, 65083, 43419}, -1460916099) + value;
            // The reply is routed to a ResponseCallback built with mode 4, the same mode
            // postDeviceReport uses; the method returns right after submitting.
            HttpClient.request(client.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099),
                    null, null, new ResponseCallback(client, listener, 4));
            return;
        } catch (Exception e) {
            // The enum ordinal is used as the error code, so reordering the ErrorCode constants
            // changes the number that listeners receive.
            RemoteDataLoader.notifyError(listener, ErrorCode.ErrorMakeRequestBody.ordinal(),
                    StringEncrypt.r(new int[]{1901, 22942, 42862, 9347}, -1460916099));
            return;
        }
    }

    /**
     * Kind 9: builds a four-entry map of name, value, device id and device brand plus model,
     * serializes it with RemoteDataLoader.jsonCodec and posts it to UrlCenter.deviceReportUrl.
     * There is no try block here, so an exception from the codec, MediaType.parse or HttpClient
     * propagates out of run() instead of reaching the listener.
     */
    private final void postDeviceReport() {
        RemoteDataLoader client = (RemoteDataLoader) this.first;
        String name = (String) this.second;
        String value = (String) this.third;
        ResultCallback2 listener = (ResultCallback2) this.fourth;
        HashMap map = new HashMap<>();
        map.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26780, 14437, 50766, 36377}, -1460916099), name);
        map.put(StringEncrypt.r(new int[]{36074, 13757, 65068, 43477, 26757, 14443, 50769, 36376}, -1460916099), value);
        // The device id is looked up on each call through the application context from YcApp, not
        // taken from the client.
        map.put(StringEncrypt.r(new int[]{36094, 13753, 65065, 43471, 26769, 14433, 50794, 36376}, -1460916099),
                RemoteConfigClient.getDeviceId(YcApp.getContext()));
        // Brand and model are joined by a one-character fragment into a single field, so anything
        // splitting them apart must use that separator.
        map.put(StringEncrypt.r(new int[]{36094, 13753, 65065, 43471, 26769, 14433, 50797, 36381, 17578, 9156},
                -1460916099), Build.BRAND + StringEncrypt.r(new int[]{36026}, -1460916099) + Build.MODEL);
        // postDeviceInfo and postStatus build the same media type string from identical input, so
        // all three JSON posts declare one content type.
        String mediaType = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166,
                58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760,
                27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
        MediaType type = MediaType.parse(mediaType);
        // The map is serialized before the body is created; the body pairs that JSON text with the
        // parsed media type.
        String json = RemoteDataLoader.jsonCodec.toJson(map);
        RequestContent body = RequestContent.create(json, type);
        // The same method fragment is passed by postDeviceInfo and postStatus, and the reply goes
        // through ResponseCallback mode 4, as in requestSource.
        HttpClient.request(client.dispatcher, UrlCenter.deviceReportUrl,
                StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), body, null,
                new ResponseCallback(client, listener, 4));
    }

    /**
     * Kind 16: forwards the WebView in fourth and the two strings in second and third to
     * JsCallbackBridge.dispatch; first must be a JsCallbackBridge or the cast fails.
     */
    private final void invokeBridge() {
        ((com.smartdigimkt.bridge.JsCallbackBridge) first).dispatch((WebView) fourth, (String) second, (String) third);
    }

    /**
     * Kind 12: tears down a playback screen's helpers in a fixed order: release the player, empty
     * the history, cancel search, then dismantle the WebView. The JniBridge gate at the top can
     * end the method before any of this runs, and the history step has a second gate of its own.
     */
    private final void releaseResources() {
        PlayerController playerController = (PlayerController) this.first;
        HistoryRecorder historyRecorder = (HistoryRecorder) this.second;
        SearchController searchController = (SearchController) this.third;
        WebView webView = (WebView) this.fourth;
        int playerMode = PlayerActivity.playerMode;
        // the native check decides whether cleanup runs at all
        int x2 = JniBridge.x2(1041769815);
        // Only code 0 goes on to the cleanup; 1 goes to FallbackHandler.recover, 2 to
        // ErrorHandler.abort, 3 to FallbackHandler.reset and anything else to ErrorHandler.fail,
        // and each of these returns right after.
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorHandler.fail();
                        return;
                    }
                    FallbackHandler.reset();
                    return;
                }
                ErrorHandler.abort();
                return;
            }
            FallbackHandler.recover();
            return;
        }
        // each step is best effort; failures are ignored
        try {
            if (JniBridge.jo(playerController, -230465391, 328653092, -780696379) != null) {
                playerController.release();
            }
        } catch (Throwable e) {}
        try {
            if (JniBridge.jo(historyRecorder, -1065028709, -128698932, 141753127) != null) {
                // The result of getClass() is not used; the call throws NullPointerException on a
                // null reference, and the surrounding catch swallows it.
                historyRecorder.getClass();
                int x1 = JniBridge.x1(1430604371);
                // This gate uses the same code scheme as the outer one, but here a non-zero code
                // only skips clearing the history; the search and WebView steps still run.
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                ErrorHandler.fail();
                            } else {
                                FallbackHandler.reset();
                            }
                        } else {
                            ErrorHandler.abort();
                        }
                    } else {
                        FallbackHandler.recover();
                    }
                } else {
                    // Both the current entry and the stored entries are dropped; the list object
                    // itself is emptied rather than replaced.
                    historyRecorder.current = null;
                    historyRecorder.entries.clear();
                }
            }
        } catch (Throwable e) {}
        try {
            if (JniBridge.jo(searchController, 668754293, 1524927292, 1301993273) != null) {
                // cancel() runs only after the jo check on the controller yields non-null.
                searchController.cancel();
            }
        } catch (Throwable e) {}
        // This check sits outside a try, so an exception from it leaves run(), unlike the three
        // steps above.
        if (JniBridge.jo(webView, -677206867, 205202851, -348406658) != null) {
            try {
                // Loading is stopped and history cleared first, so the view is idle before its
                // cache is cleared and its content replaced.
                webView.stopLoading();
                webView.clearHistory();
                // Passing false clears only the in-memory cache; cached files on disk are kept.
                webView.clearCache(false);
                // A fixed URL is loaded into the view before its children are removed and the view
                // is destroyed.
                webView.loadUrl(StringEncrypt.r(new int[]{53724, 26777, 41751, 62708, 13729, 25881, 39782, 54071, 6529,
                        32488, 47268}, -818851741));
                webView.removeAllViews();
                // destroy() comes last because no other WebView method may be called after it.
                // This method never removes the WebView from its parent, so any detaching has to
                // happen elsewhere.
                webView.destroy();
            } catch (Exception e) {}
        }
    }

    /**
     * Kind 11: posts a three-entry JSON map of name, device id and value to
     * UrlCenter.deviceInfoUrl. The name key is built from the same input as postStatus's name key,
     * and the value key matches postDeviceReport's, so those requests share field names. The reply
     * goes to ResponseCallback mode 13 with a MultiModeHandler as listener, and, as in
     * postDeviceReport, exceptions are not caught here.
     */
    private final void postDeviceInfo() {
        RemoteDataLoader client = (RemoteDataLoader) this.first;
        String name = (String) this.second;
        String value = (String) this.third;
        MultiModeHandler listener = (MultiModeHandler) this.fourth;
        HashMap map = new HashMap<>();
        map.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26811, 14432}, -1460916099), name);
        // The device id is looked up through the YcApp context on every call, as in
        // postDeviceReport.
        map.put(StringEncrypt.r(new int[]{36094, 13753, 65065, 43471, 26769, 14433, 50794, 36376}, -1460916099),
                RemoteConfigClient.getDeviceId(YcApp.getContext()));
        map.put(StringEncrypt.r(new int[]{36074, 13757, 65068, 43477, 26757, 14443, 50769, 36376}, -1460916099), value);
        String mediaType = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166,
                58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760,
                27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
        MediaType type = MediaType.parse(mediaType);
        String json = RemoteDataLoader.jsonCodec.toJson(map);
        RequestContent body = RequestContent.create(json, type);
        HttpClient.request(client.dispatcher, UrlCenter.deviceInfoUrl,
                StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), body, null,
                new ResponseCallback(client, listener, 13));
    }

    /**
     * Kind 10: builds a time-based token, appends it to UrlCenter.paramsUrl, optionally adds name
     * and value as URI-encoded parameters, and sends the request with a RemoteDataLoader.Reply
     * instead of a ResponseCallback. Any exception, including one thrown by AesNative.encrypt or
     * by the division, is caught and reported to the listener, using the exception's own message
     * when it has one.
     */
    private final void requestWithParams() {
        RemoteDataLoader client = (RemoteDataLoader) this.first;
        String name = (String) this.second;
        String value = (String) this.third;
        ResultCallback2 listener = (ResultCallback2) this.fourth;
        try {
            // currentTimeMillis is divided by a long from ConstEncrypt.b using integer division.
            // The remainder is dropped, so every call within the same window of that length
            // encrypts the same number. A divisor of zero would throw ArithmeticException, which
            // the catch turns into an error callback.
            String token = AesNative.encrypt(String.valueOf(System.currentTimeMillis()
                    / ConstEncrypt.b(-129423141117567520L, -6556101548683107464L)));
            // The token is appended without Uri.encode, while name and value below are encoded.
            String url = UrlCenter.paramsUrl + StringEncrypt.r(new int[]{36005, 13736, 65078, 43467, 26775, 14455, 50775,
                    36381, 17578, 9169, 58837}, -1460916099) + token;
            // The name parameter is added only when the jo check on name yields non-null and ji on
            // its isEmpty flag returns 0; otherwise the URL carries the token alone. Uri.encode
            // escapes reserved characters, so for example a space becomes %20 and & becomes %26.
            if (JniBridge.jo(name, -281043608, -854681527, 311638097) != null
                    && JniBridge.ji(name.isEmpty() ? 1 : 0, 1199766236, 1197112936, 813349316) == 0) {
                url = url + StringEncrypt.r(new int[]{36028, 13736, 65086, 43457, 26831}, -1460916099)
                        + Uri.encode(name);
            }
            // The value parameter follows the same rule independently, so value can be present
            // without name. The fragment before it is the same one requestSource uses before its
            // value.
            String fullUrl = JniBridge.jo(value, 1172702458, 1740888392, 310894786) != null
                    && JniBridge.ji(value.isEmpty() ? 1 : 0, 1472468213, -1187164595, -564435000) == 0
                    ? url + StringEncrypt.r(new int[]{36028, 13749, 65083, 43419}, -1460916099) + Uri.encode(value)
                    : url;
            // Reply is built from the client and listener with no mode number, unlike the
            // ResponseCallback used by the other request kinds.
            HttpClient.request(client.dispatcher, fullUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099),
                    null, null, new RemoteDataLoader.Reply(client, listener));
            return;
        } catch (Exception e) {
            // getMessage() can return null, so a fixed fallback text is chosen when the jo check
            // yields null.
            String message = JniBridge.jo(e.getMessage(), -1952847150, -1936658471, 933967995) != null
                    ? e.getMessage()
                    : StringEncrypt.r(new int[]{1901, 22942, 41309, 63390}, -1460916099);
            RemoteDataLoader.notifyError(listener, ErrorCode.ErrorMakeRequestBody.ordinal(), message);
            return;
        }
    }

    /**
     * Kind 13: restores the argument order that SecurityErrorActivity.check expects by reading
     * first, third, second and fourth, in that order, from the slots the kind-13 constructor
     * filled.
     */
    private final void runSecurityCheck() {
        SecurityErrorActivity.check((boolean[]) first, (Context) third, (String) second, (CountDownLatch) fourth);
    }

    /**
     * Kind 7: posts a two-entry JSON map of name and value to UrlCenter.statusUrl and hands the
     * reply to ResponseCallback mode 28 with a FeedListener. The name key is the same as in
     * postDeviceInfo, but value is stored under a key of its own. No device id is attached, and
     * exceptions are not caught here.
     */
    private final void postStatus() {
        RemoteDataLoader client = (RemoteDataLoader) this.first;
        String name = (String) this.second;
        String value = (String) this.third;
        FeedListener listener = (FeedListener) this.fourth;
        HashMap map = new HashMap<>();
        map.put(StringEncrypt.r(new int[]{36079, 13743, 65082, 43476, 26811, 14432}, -1460916099), name);
        map.put(StringEncrypt.r(new int[]{36073, 13749, 65080, 43464, 26771, 14448, 50774, 36366, 17570}, -1460916099),
                value);
        String mediaType = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166,
                58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760,
                27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
        MediaType type = MediaType.parse(mediaType);
        String json = RemoteDataLoader.jsonCodec.toJson(map);
        RequestContent body = RequestContent.create(json, type);
        HttpClient.request(client.dispatcher, UrlCenter.statusUrl,
                StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), body, null,
                new ResponseCallback(client, listener, 28));
    }

    /**
     * Kind 15: prepares request headers and opens a URL in the player owned by the handler's
     * activity. It records url against value in UrlValueStore, falls back to the activity's header
     * source when no header was given, sets the current URL, shows a message and the loading
     * state, parses the header text into the player's request headers, opens the media and
     * refreshes playback. Success and failure each end by posting a DispatchTask3 to the UI
     * thread, mode 1 with the URL or mode 0 with an error text, but only when the handler's third
     * slot passes the jo check.
     */
    private final void startPlayback() {
        MultiModeHandler handler = (MultiModeHandler) this.first;
        String url = (String) this.second;
        String value = (String) this.third;
        String header = (String) this.fourth;
        // handler.second must be the PlayerActivity. A handler holding anything else fails here,
        // before the try block, so that cast error never becomes an error message.
        PlayerActivity activity = (PlayerActivity) handler.second;
        try {
            // The URL-to-value mapping is stored before any header work, so it exists even if a
            // later step throws.
            UrlValueStore.getInstance().put(url, value);
            // When header fails either check, it is replaced by the headers from
            // activity.headerSource if that passes its jo check, or otherwise by a fixed string.
            if (JniBridge.jo(header, 886150632, 795824342, 723318862) == null
                    || JniBridge.ji(header.isEmpty() ? 1 : 0, 1033104655, 448712836, 395247867) != 0) {
                if (JniBridge.jo(activity.headerSource, 1927053834, -1769227154, -722140396) != null) {
                    header = activity.headerSource.getHeaders();
                } else {
                    header = StringEncrypt.r(new int[0], 905723296);
                }
            }
            // A header that passes the empty check and does not equal a fixed text after trim() is
            // stored in UrlValueStore as a key, mapped to another fixed value. This runs after the
            // fallback, so a header taken from headerSource is recorded the same way.
            if (JniBridge.ji(TextUtils.isEmpty(header) ? 1 : 0, 2068578367, 1420002394, 525187349) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{29580, 51921, 331, 22194}, 905723296).equals(header.trim())
                    ? 1 : 0, 1952687750, -1560192079, -406798265) == 0) {
                String storedValue = StringEncrypt.r(new int[]{5967, 44954, 35536, 15004, 52926}, 905723296);
                UrlValueStore.getInstance().put(header, storedValue);
            }
            // currentUrl changes before openMedia is called.
            activity.currentUrl = url;
            handler.showMessage(StringEncrypt.r(new int[]{6273, 40332, 21383, 55715, 62247, 41538, 28267, 9796},
                    905723296));
            activity.showLoading(true);
            PlayerController player = activity.playerController;
            player.getClass();
            int x2 = JniBridge.x2(994749739);
            // Unlike the gates in releaseResources, the non-zero branches here do not return: the
            // header map is left unset, but openMedia and refreshPlayback still run.
            if (x2 != 0) {
                if (x2 != 1) {
                    if (x2 != 2) {
                        if (x2 != 3) {
                            ErrorHandler.fail();
                        } else {
                            FallbackHandler.reset();
                        }
                    } else {
                        ErrorHandler.abort();
                    }
                } else {
                    FallbackHandler.recover();
                }
            } else {
                // parseKeyValuePairs turns the header text into the player's requestHeaders. On a
                // non-zero code the player keeps whatever requestHeaders it already had.
                player.requestHeaders = ColorUtil.parseKeyValuePairs(header);
            }
            // openMedia receives a second argument built from an empty input array.
            activity.playerController.openMedia(url, StringEncrypt.r(new int[0], 905723296));
            activity.refreshPlayback();
            // The success task is posted only when handler.third passes the jo check; otherwise
            // nothing is posted on the success path.
            if (JniBridge.jo((ActivityHolder3) handler.third, 1559004161, -716688827, -1190753484) != null) {
                activity.runOnUiThread(new DispatchTask3(handler, url, 1));
                return;
            }
        } catch (Exception e) {
            StringEncrypt.r(new int[]{63580, 46538, 25994, 13280, 63770, 39038, 26467, 28990, 48031}, 905723296);
            e.getMessage();
            // Logger2.logFailure() takes no arguments, so the exception itself is not passed to
            // it.
            Logger2.logFailure();
            // A null exception message is concatenated as the text "null" after the fixed prefix.
            String message = StringEncrypt.r(new int[]{63580, 46538, 25994, 13280, 63770, 39038, 26467, 28990, 48031},
                    905723296) + e.getMessage();
            // This repeats the success path's condition with its own arguments before posting the
            // error text in mode 0.
            if (JniBridge.jo((ActivityHolder3) handler.third, -896267150, -1600616688, 1521399314) != null) {
                activity.runOnUiThread(new DispatchTask3(handler, message, 0));
            }
        }
    }

    @Override
    public final void run() {
        // Each case reads the slots with the casts for its kind, so a slot holding a different
        // type throws ClassCastException here rather than at construction.
        switch (this.kind) {
            case 0:
                {
                    // Case 0 adds one download: it cleans the URL with a regex replacement, asks
                    // the download manager to add the task when its gates allow, resyncs task
                    // states, and posts a result to the activity's handler.
                    Activity_Download download = (Activity_Download) this.first;
                    String url = (String) this.second;
                    String title = (String) this.third;
                    String coverUrl = (String) this.fourth;
                    Handler handler = download.handler;
                    // Only code 0 reaches the download logic; any other code runs its handler and
                    // skips the post to the activity's handler entirely.
                    int x1 = JniBridge.x1(652410126);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    ErrorHandler.fail();
                                } else {
                                    FallbackHandler.reset();
                                }
                            } else {
                                ErrorHandler.abort();
                            }
                        } else {
                            FallbackHandler.recover();
                        }
                    } else {
                        try {
                            // When the download manager fails the jo check, nothing is added or
                            // synced, but DelayedTaskRunnable(1) is still posted.
                            if (JniBridge.jo(download.downloadManager, 93807882, -358611155, -543858857) != null) {
                                // The URL is first trimmed of leading and trailing whitespace, and
                                // replaceAll then treats its first argument as a regular
                                // expression.
                                String cleanUrl = url.trim()
                                        .replaceAll(StringEncrypt.r(new int[]{23108}, -1839684084),
                                        StringEncrypt.r(new int[0], -1839684084));
                                DownloadManager downloadManager = download.downloadManager;
                                String extra = StringEncrypt.r(new int[0], -1839684084);
                                downloadManager.getClass();
                                // A non-zero code here skips only addTask; syncTaskStates below
                                // sits outside this gate and runs either way.
                                int x2 = JniBridge.x2(-932639468);
                                if (x2 != 0) {
                                    if (x2 != 1) {
                                        if (x2 != 2) {
                                            if (x2 != 3) {
                                                ErrorHandler.fail();
                                            } else {
                                                FallbackHandler.reset();
                                            }
                                        } else {
                                            ErrorHandler.abort();
                                        }
                                    } else {
                                        FallbackHandler.recover();
                                    }
                                } else {
                                    // The task is added with the cleaned URL, an extra built from
                                    // empty input, a null argument and the flags true and false,
                                    // in those positions.
                                    downloadManager.addTask(title, cleanUrl, coverUrl, extra, null, true, false);
                                }
                                download.downloadManager.syncTaskStates();
                            }
                            // This post sits after the download-manager check, so it happens
                            // whether or not a task was added.
                            handler.post(new DelayedTaskRunnable(1));
                        } catch (Exception exception) {
                            // Any exception from trimming, the regex, the manager or the sync is
                            // posted to the handler wrapped in DispatchRunnable3 mode 5. A null
                            // url throws NullPointerException at trim() and takes this path.
                            handler.post(new DispatchRunnable3(5, exception));
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Case 1 renders a rule-debug response: a header, a title built from string3
                    // plus a label chosen by the jo check on referer, and the pretty-printed
                    // response. It then adds the parsed result groups and ad groups and ends by
                    // scrolling to the bottom.
                    Activity_JsRuleDebug activity_JsRuleDebug = (Activity_JsRuleDebug) this.first;
                    String string3 = (String) this.second;
                    String referer = (String) this.third;
                    String string4 = (String) this.fourth;
                    MediaType contentType = Activity_JsRuleDebug.ruleDefinition;
                    activity_JsRuleDebug.addHeader(StringEncrypt.r(new int[]{62900, 19699, 34657, 53389, 4561, 16674},
                            -1410961914));
                    StringBuilder stringBuilder = new StringBuilder();
                    TextFormatter.appendWithText(new int[]{62900, 19699, 34657, 53389, 4561, 16674, 48961, 63314, 15848,
                            23199, 40131, 54887, 24585, 8779, 61551, 45037, 25926, 11608}, -1410961914, stringBuilder,
                            string3);
                    // The referer text itself is never shown; only one of two fixed labels, picked
                    // by the jo check on referer, is appended.
                    StringBuilder headerBuilder = stringBuilder.append(StringEncrypt.r(new int[]{62972, 19638},
                            -1410961914))
                            .append(JniBridge.jo(referer, 498631881, -974336281, -386500770) != null
                            ? StringEncrypt.r(new int[]{54774, 19700, 34682, 53384, 4545, 24936}, -1410961914)
                            : StringEncrypt.r(new int[]{62910, 19683, 34681, 53376}, -1410961914));
                    // The raw string4 goes into a collapsible section, pretty-printed, before any
                    // parsing, so it appears even when parsing later finds nothing.
                    activity_JsRuleDebug.addCollapsibleSection(TextFormatter.finish(new int[]{62969, 19638, 2241, 34354}, -1410961914,
                            headerBuilder), HttpUtils.prettyPrintJson(string4));
                    // A non-zero code skips all parsing and the final scrollToBottom, leaving only
                    // the header and the raw section.
                    int x = JniBridge.x(1978887243);
                    if (x != 0) {
                        if (x != 1) {
                            if (x != 2) {
                                if (x != 3) {
                                    ErrorHandler.fail();
                                } else {
                                    FallbackHandler.reset();
                                }
                            } else {
                                ErrorHandler.abort();
                            }
                        } else {
                            FallbackHandler.recover();
                        }
                    } else {
                        // Parsing is attempted only when string4 passes the empty check and
                        // differs from the fixed label also used for a missing referer; otherwise
                        // a single fixed info row is added instead.
                        if (JniBridge.ji(TextUtils.isEmpty(string4) ? 1 : 0, 1338738862, 2048755760, 91504110) == 0
                                && JniBridge.ji(StringEncrypt.r(new int[]{62910, 19683, 34681, 53376}, -1410961914)
                                .equals(string4) ? 1 : 0, -741663058, -489424295, 29022599) == 0) {
                            // The parse result supplies groups for the per-group rows and message
                            // for an optional summary section.
                            ResponseParser responseParser = ResponseParser.parse(string4);
                            List list = responseParser.groups;
                            String string5 = responseParser.message;
                            if (JniBridge.ji(TextUtils.isEmpty(string5) ? 1 : 0, -1877096538, -732220507, 1961150835)
                                    == 0) {
                                activity_JsRuleDebug.addCollapsibleSection(StringEncrypt.r(new int[]{36432, 605}, -1410961914),
                                        string5);
                            }
                            // An empty group list yields one fixed text line in place of any rows.
                            if (JniBridge.ji(list.isEmpty() ? 1 : 0, -316143192, -873767016, 375483200) != 0) {
                                activity_JsRuleDebug.addTextLine(StringEncrypt.r(new int[]{36912, 12841, 2810},
                                        -1410961914));
                            } else {
                                ConstEncrypt.a(1156926081, 1951889347);
                                Iterator iterator = list.iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -37761284, -215823143, 1044332373)
                                        != 0) {
                                    ResultGroup element = (ResultGroup) iterator.next();
                                    // n counts every item in the group, and the info row shows
                                    // that count followed by a short suffix.
                                    int n = element.items.size();
                                    activity_JsRuleDebug.addInfoRow(element.name,
                                            StringBuilders.builderOf(String.valueOf(n))
                                            .append(StringEncrypt.r(new int[]{62960, 55888}, -1410961914)).toString());
                                    // At most min(n, limit) item rows are shown, where the limit
                                    // comes from ConstEncrypt.a; when n is below the limit, every
                                    // item appears.
                                    int n2 = Math.min(n, ConstEncrypt.a(-1484526838, -1759390136));
                                    // The loop index starts at 0 and is passed to JniBridge.f to
                                    // build each row's label.
                                    for (int i = 0; !JniBridge.jge(i, n2, 600669808, -1611126850, -1936235330); i++) {
                                        LabeledPair labeledPair = (LabeledPair) element.items.get(i);
                                        StringBuilder rowBuilder = new StringBuilder()
                                                .append(StringEncrypt.r(new int[]{62960, 19638, 34638}, -1410961914))
                                                .append(JniBridge.f(i, 1));
                                        activity_JsRuleDebug.addInfoRow(TextFormatter.finish(new int[]{62861}, -1410961914,
                                                rowBuilder), labeledPair.label
                                                + StringEncrypt.r(new int[]{62960}, -1410961914) + labeledPair.value);
                                    }
                                    // When n exceeds the figure from this second ConstEncrypt.a
                                    // call, a note line reports n and a figure from a third call.
                                    // The three calls take different arguments, so each one is
                                    // read on its own.
                                    if (!JniBridge.jle(n, ConstEncrypt.a(-205299791, -1017027853), 708799203,
                                            136984135, 314008020)) {
                                        StringBuilder noteBuilder = new StringBuilder();
                                        StringBuilders.appendCount(new int[]{37628, 12841, 2810, 33181, 4504},
                                                -1410961914, noteBuilder, n);
                                        activity_JsRuleDebug.addTextLine(noteBuilder.append(StringEncrypt.r(new int[]{62960,
                                                55888, 30745, 40489, 19949, 14452, 60708, 63254}, -1410961914))
                                                .append(ConstEncrypt.a(-1748277383, -1486267845))
                                                .append(StringEncrypt.r(new int[]{62960, 11255, 30745, 33178, 24289,
                                                7356, 51304, 33363, 3471}, -1410961914)).toString());
                                    }
                                }
                            }
                        } else {
                            activity_JsRuleDebug.addInfoRow(StringEncrypt.r(new int[]{32310, 11347}, -1410961914),
                                    StringEncrypt.r(new int[]{62968, 14060, 34620}, -1410961914));
                        }
                        if (JniBridge.ji(TextUtils.isEmpty(string4) ? 1 : 0, -2049495607, 1740810293, -759711604)
                                == 0) {
                            // The response is parsed a second time, here only for adGroups; the
                            // earlier parse result is not reused.
                            Map mapList = ResponseParser.parse(string4).adGroups;
                            // The ad header and intro line appear only when at least one ad group
                            // exists.
                            if (JniBridge.ji(mapList.isEmpty() ? 1 : 0, -1195229362, -1087760956, 927602682) == 0) {
                                activity_JsRuleDebug.addHeader(StringEncrypt.r(new int[]{62900, 19695, 34683, 53389,
                                        4565, 16679, 48906, 63334, 15852, 23193, 40145, 54891, 24599, 8810, 61512,
                                        45042, 25912, 11543, 43930, 28509, 9907}, -1410961914));
                                activity_JsRuleDebug.addTextLine(StringEncrypt.r(new int[]{47902, 10299, 57899, 23306,
                                        29053, 49913, 60607, 42246, 46190, 15739, 51914, 33817, 59405, 56592},
                                        -1410961914));
                                Iterator iterator = mapList.entrySet().iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1502184895, -1312974952, -661246121)
                                        != 0) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    String key = (String) entry.getKey();
                                    List list = (List) entry.getValue();
                                    // A group whose list fails the jo check or is empty is skipped
                                    // and gets no section.
                                    if (JniBridge.jo(list, 1139053759, -1691100364, -394956037) != null
                                            && JniBridge.ji(list.isEmpty() ? 1 : 0, -766285809, -1347738183,
                                            1297772742) == 0) {
                                        StringBuilder stringBuilder2 = new StringBuilder();
                                        for (int i = 0; !JniBridge.jge(i, list.size(), -2075953419, -1938848089,
                                                948882722); i++) {
                                            AdItem adItem = (AdItem) list.get(i);
                                            if (JniBridge.jo(adItem, 229737681, 1567344834, 1618506083) != null) {
                                                // A separator is added only when the builder already
                                                // holds text, so it goes between entries and never
                                                // before the first.
                                                if (stringBuilder2.length() > 0) {
                                                    stringBuilder2.append((char) ConstEncrypt.a(-1484073799,
                                                            -1758926397));
                                                }
                                                // Numbering uses the list position plus one, so a
                                                // null item skipped by the check above leaves a gap:
                                                // items A, null, C are listed as 1 and 3.
                                                stringBuilder2.append(i + 1);
                                                stringBuilder2.append(StringEncrypt.r(new int[]{62974, 19638},
                                                        -1410961914));
                                                // A missing name is replaced by a fixed placeholder,
                                                // and a missing method by a one-character
                                                // placeholder.
                                                stringBuilder2.append(JniBridge.ji(TextUtils.isEmpty(adItem.getName())
                                                        ? 1 : 0, -1142995802, 1710061200, -292548794) != 0
                                                        ? StringEncrypt.r(new int[]{62968, 10614, 54040, 53445},
                                                        -1410961914) : adItem.getName());
                                                stringBuilder2.append(StringEncrypt.r(new int[]{62960, 19661},
                                                        -1410961914));
                                                stringBuilder2.append(JniBridge.jo(adItem.getMethod(), -2061967476,
                                                        1531607330, -286221346) != null ? adItem.getMethod()
                                                        : StringEncrypt.r(new int[]{62959}, -1410961914));
                                                stringBuilder2.append(StringEncrypt.r(new int[]{62861}, -1410961914));
                                                // The URL line and the play-page script line are
                                                // added only when non-empty, each behind its own
                                                // label.
                                                if (JniBridge.ji(TextUtils.isEmpty(adItem.getUrl()) ? 1 : 0,
                                                        -1275413199, -1958756173, 140984562) == 0) {
                                                    stringBuilder2.append(StringEncrypt.r(new int[]{62938, 19638,
                                                            34613, 53452, 4557, 16700, 48901, 63244, 15789},
                                                            -1410961914));
                                                    stringBuilder2.append(adItem.getUrl());
                                                }
                                                if (JniBridge.ji(TextUtils.isEmpty(adItem.getPlayPageLoadJs()) ? 1 : 0,
                                                        -687703015, 2012524024, -1873482607) == 0) {
                                                    stringBuilder2.append(StringEncrypt.r(new int[]{62938, 19638,
                                                            34613, 53452, 4562, 16701, 48902, 63320, 15837, 23175,
                                                            40131, 54903, 24624, 8811, 61542, 44977, 25930},
                                                            -1410961914));
                                                    stringBuilder2.append(adItem.getPlayPageLoadJs());
                                                }
                                            }
                                        }
                                        StringBuilder stringBuilder3 = new StringBuilder();
                                        TextFormatter.appendWithText(new int[]{35695, 49529, 34613, 57568}, -1410961914,
                                                stringBuilder3, key);
                                        // The section title counts list.size(), which includes any
                                        // null items left out of the body.
                                        StringBuilder titleBuilder = stringBuilder3.append(StringEncrypt.r(
                                                new int[]{50653, 45982}, -1410961914)).append(list.size());
                                        activity_JsRuleDebug.addCollapsibleSection(TextFormatter.finish(new int[]{62960, 11255,
                                                30748}, -1410961914, titleBuilder), stringBuilder2.toString());
                                    }
                                }
                            }
                        }
                        // Scrolling runs once, after both the result groups and the ad groups have
                        // been added.
                        activity_JsRuleDebug.scrollToBottom();
                    }
                    return;
                }
            case 2:
                {
                    // Case 2 shows parsed live-source episodes. It detaches the given TextView,
                    // then either prints detailUrl as a debug line or parses episodeTitle into
                    // cards, with a log entry for each card.
                    Activity_LiveSourceDebug activity_LiveSourceDebug = (Activity_LiveSourceDebug) this.first;
                    TextView textView = (TextView) this.fourth;
                    String detailUrl = (String) this.second;
                    String episodeTitle = (String) this.third;
                    int none = Activity_LiveSourceDebug.NONE;
                    ViewParent parent = textView.getParent();
                    // The TextView is removed only when its parent is a LinearLayout, according to
                    // the check through JniBridge.i.
                    if (JniBridge.ji(JniBridge.i(parent, LinearLayout.class) ? 1 : 0, 401676125, -140946122,
                            -792035557) != 0) {
                        ((LinearLayout) parent).removeView(textView);
                    }
                    // When detailUrl passes the jo check it is printed as it is, and no episode
                    // parsing, cards or final post happen.
                    if (JniBridge.jo(detailUrl, 1258161145, -989828112, -1084467847) != null) {
                        activity_LiveSourceDebug.addDebugLine(detailUrl);
                    } else {
                        // The item count row is added even when the parsed list is empty.
                        ArrayList arrayList = EpisodeItem.parseList(episodeTitle);
                        activity_LiveSourceDebug.addKeyValueRow(StringEncrypt.r(new int[]{50246, 30146, 19298}, 2083472278),
                                String.valueOf(arrayList.size()));
                        if (JniBridge.ji(arrayList.isEmpty() ? 1 : 0, 1270141089, 1518128523, 560603226) == 0) {
                            activity_LiveSourceDebug.addSectionHeader(StringEncrypt.r(new int[]{50246, 30146, 31749, 61827,
                                    8251, 24961}, 2083472278));
                            // Cards are built for at most min(size, limit) items; the rest are
                            // only counted in the line after the loop.
                            int n = Math.min(arrayList.size(), ConstEncrypt.a(-579223457, -304349903));
                            int i = 0;
                            // The loop has no step clause. Its only advance is the increment
                            // inside the body, so moving or removing that line changes both the
                            // numbering and when the loop ends.
                            while (!JniBridge.jge(i, n, 534072581, 388182291, 945045862)) {
                                EpisodeItem episodeItem = (EpisodeItem) arrayList.get(i);
                                // A non-zero code returns from run() at once, leaving any cards
                                // already built in place and skipping the trailing count line and
                                // the final post.
                                int x = JniBridge.x(1470202503);
                                if (x != 0) {
                                    if (x != 1) {
                                        if (x != 2) {
                                            if (x != 3) {
                                                ErrorHandler.fail();
                                                return;
                                            }
                                            FallbackHandler.reset();
                                            return;
                                        }
                                        ErrorHandler.abort();
                                        return;
                                    }
                                    FallbackHandler.recover();
                                    return;
                                }
                                LinearLayout linearLayout = new LinearLayout(activity_LiveSourceDebug);
                                // 1 is LinearLayout.VERTICAL, so the card's rows stack from top to
                                // bottom.
                                linearLayout.setOrientation(1);
                                linearLayout.setBackground(activity_LiveSourceDebug.createBackground(
                                        activity_LiveSourceDebug.cardBackgroundColor));
                                linearLayout.setPadding(activity_LiveSourceDebug.dpToPx(ConstEncrypt.a(-440463032,
                                        -719508430)),
                                        activity_LiveSourceDebug.dpToPx(ConstEncrypt.a(1647248800, 1384986840)),
                                        activity_LiveSourceDebug.dpToPx(ConstEncrypt.a(-1828333083, -1549278049)),
                                        activity_LiveSourceDebug.dpToPx(ConstEncrypt.a(-1194118292, -2005856748)));
                                // -1 is MATCH_PARENT, so each card spans the content width. Height
                                // and top margin come from ConstEncrypt.a; the margin is converted
                                // through dpToPx, but the height is passed unconverted.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,
                                        ConstEncrypt.a(-1339326324, 2138456578));
                                layoutParams.topMargin = activity_LiveSourceDebug.dpToPx(ConstEncrypt.a(1790216242,
                                        1511437642));
                                linearLayout.setLayoutParams(layoutParams);
                                String string5;
                                // An empty title is replaced by a fixed text, which is used both
                                // for the card heading and for the log.
                                if (JniBridge.ji(TextUtils.isEmpty(episodeItem.getTitle()) ? 1 : 0, -248914725,
                                        220945992, -861880349) != 0) {
                                    string5 = StringEncrypt.r(new int[]{23807, 33467, 31343, 11750, 47254},
                                            2083472278);
                                } else {
                                    string5 = episodeItem.getTitle();
                                }
                                StringBuilder builder = new StringBuilder()
                                        .append(StringEncrypt.r(new int[]{23796}, 2083472278));
                                // the index is advanced here, so the following uses are one-based
                                i++;
                                StringBuilder indexBuilder = builder.append(i);
                                String heading = TextFormatter.finishWith(new int[]{23799}, 2083472278, indexBuilder,
                                        string5);
                                View textView2 = activity_LiveSourceDebug.createBoldTextView(ConstEncrypt.a(102051297,
                                        917967004), activity_LiveSourceDebug.valueTextColor, heading);
                                textView2.setPadding(0, 0, 0, 0);
                                linearLayout.addView(textView2);
                                // The code and name label rows are added only when those fields
                                // are non-empty.
                                if (JniBridge.ji(TextUtils.isEmpty(episodeItem.getCode()) ? 1 : 0, -1106165600,
                                        -1325684175, 1044961249) == 0) {
                                    linearLayout.addView(activity_LiveSourceDebug.createLabelView(StringEncrypt.r(
                                            new int[]{3793, 39765, 53512}, 2083472278) + episodeItem.getCode(),
                                            false));
                                }
                                if (JniBridge.ji(TextUtils.isEmpty(episodeItem.getName()) ? 1 : 0, 133745930,
                                        -281086112, -664533222) == 0) {
                                    linearLayout.addView(activity_LiveSourceDebug.createLabelView(StringEncrypt.r(
                                            new int[]{2601, 36246, 53512}, 2083472278) + episodeItem.getName(),
                                            true));
                                }
                                List list = episodeItem.getUrls();
                                // A URL list that fails the jo check counts as zero URLs and adds
                                // no URL lines.
                                int n3;
                                if (JniBridge.jo(list, -309689917, 1903840515, -1403850320) != null) {
                                    n3 = list.size();
                                } else {
                                    n3 = 0;
                                }
                                StringBuilder countBuilder = new StringBuilder();
                                StringBuilders.appendCount(new int[]{8808, 26750, 11826}, 2083472278, countBuilder,
                                        n3);
                                linearLayout.addView(activity_LiveSourceDebug.createLabelView(countBuilder.append(
                                        StringEncrypt.r(new int[]{23799, 33520}, 2083472278)).toString(), false));
                                if (JniBridge.jo(list, 1124727746, 1948584006, 126799604) != null) {
                                    // At most five URL lines appear per card, each cut to one line
                                    // with an ellipsis at the end and set in monospace.
                                    int n4 = Math.min(n3, 5);
                                    for (int j = 0; !JniBridge.jge(j, n4, 1022223216, 1536276169, 1474193609); j++) {
                                        String line = StringEncrypt.r(new int[]{23799, 58801}, 2083472278)
                                                + episodeItem.getUrlLabel(j)
                                                + StringEncrypt.r(new int[]{41933}, 2083472278) + (String) list.get(j);
                                        TextView textView3 = activity_LiveSourceDebug.createTextView(ConstEncrypt.a(
                                                137652950, 949376941), activity_LiveSourceDebug.valueTextColor, line);
                                        textView3.setPadding(0, 0, 0, 0);
                                        textView3.setMaxLines(1);
                                        textView3.setEllipsize(TextUtils.TruncateAt.END);
                                        textView3.setTypeface(Typeface.MONOSPACE);
                                        linearLayout.addView(textView3);
                                    }
                                    // When a card has more than five URLs, a label reports the
                                    // rest: with 8 URLs, 5 lines are shown and the label carries
                                    // 3.
                                    if (!JniBridge.jle(n3, n4, 407031365, 1938354047, 1533549642)) {
                                        linearLayout.addView(activity_LiveSourceDebug.createLabelView(StringEncrypt.r(
                                                new int[]{23799, 58801, 11836, 31173, 47249, 59497, 18200, 4456,
                                                38058}, 2083472278) + (n3 - n4)
                                                + StringEncrypt.r(new int[]{23799, 33520}, 2083472278), false));
                                    }
                                }
                                // The card is attached before the second gate, so a non-zero code
                                // there leaves the card on screen without its log entry.
                                activity_LiveSourceDebug.contentLayout.addView(linearLayout);
                                StringBuilder stringBuilder = activity_LiveSourceDebug.logBuilder;
                                int x1 = JniBridge.x(1959128531);
                                if (x1 != 0) {
                                    if (x1 != 1) {
                                        if (x1 != 2) {
                                            if (x1 != 3) {
                                                ErrorHandler.fail();
                                                return;
                                            }
                                            FallbackHandler.reset();
                                            return;
                                        }
                                        ErrorHandler.abort();
                                        return;
                                    }
                                    FallbackHandler.recover();
                                    return;
                                }
                                // The log entry starts with the same number as the card heading.
                                StringBuilders.appendCount(new int[]{23796}, 2083472278, stringBuilder, i);
                                TextFormatter.appendWithText(new int[]{23799}, 2083472278, stringBuilder, string5);
                                stringBuilder.append(StringEncrypt.r(new int[]{23773}, 2083472278));
                                if (JniBridge.ji(TextUtils.isEmpty(episodeItem.getCode()) ? 1 : 0, 1978917843,
                                        792076145, 1785184722) == 0) {
                                    stringBuilder.append(StringEncrypt.r(new int[]{23799, 58801, 31764, 1839, 18341},
                                            2083472278));
                                    stringBuilder.append(episodeItem.getCode());
                                    stringBuilder.append(StringEncrypt.r(new int[]{23773}, 2083472278));
                                }
                                if (JniBridge.ji(TextUtils.isEmpty(episodeItem.getName()) ? 1 : 0, 38737166,
                                        126721519, 895530385) == 0) {
                                    stringBuilder.append(StringEncrypt.r(new int[]{23799, 58801, 30956, 4588, 18341},
                                            2083472278));
                                    stringBuilder.append(episodeItem.getName());
                                    stringBuilder.append(StringEncrypt.r(new int[]{23773}, 2083472278));
                                }
                                StringBuilders.appendCount(new int[]{23799, 58801, 20653, 62468, 47263}, 2083472278,
                                        stringBuilder, n3);
                                stringBuilder.append(StringEncrypt.r(new int[]{23799, 33520, 11800}, 2083472278));
                                // The log lists every URL with its label, not just the five shown
                                // on the card.
                                if (JniBridge.jo(list, -2075873421, 195174385, -1086026254) != null) {
                                    for (int j = 0; !JniBridge.jge(j, list.size(), 149947352, 2014044705,
                                            1079630985); j++) {
                                        stringBuilder.append(StringEncrypt.r(new int[]{23799, 58801, 11826, 31179},
                                                2083472278));
                                        stringBuilder.append(episodeItem.getUrlLabel(j));
                                        stringBuilder.append(StringEncrypt.r(new int[]{41933}, 2083472278));
                                        stringBuilder.append((String) list.get(j));
                                        stringBuilder.append(StringEncrypt.r(new int[]{23773}, 2083472278));
                                    }
                                }
                            }
                            // When the list was longer than the card limit, a line reports how
                            // many items were left out, which is size minus n.
                            if (!JniBridge.jle(arrayList.size(), n, -1000655949, -264134795, 79204790)) {
                                activity_LiveSourceDebug.addDebugLine(StringEncrypt.r(new int[]{23801, 58815, 11836, 31179,
                                        59849, 42768, 5710}, 2083472278) + (arrayList.size() - n)
                                        + StringEncrypt.r(new int[]{23799, 43963, 29664, 3818, 52698}, 2083472278));
                            }
                            // DispatchRunnable3 mode 11 is posted through mainHandler only on this
                            // non-empty path; an empty list returns without it.
                            activity_LiveSourceDebug.mainHandler.post(new DispatchRunnable3(11, activity_LiveSourceDebug));
                            return;
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Case 5 handles a JSON reply: it parses the response and picks a toast by
                    // comparing one field with a fixed value. On the branch that shows the fixed
                    // text toast, it also adds the given text to the danmaku view and refreshes
                    // the dialog context.
                    NetworkListener sender = (NetworkListener) this.first;
                    String string6 = (String) this.second;
                    AppCompatActivity activity = (AppCompatActivity) this.fourth;
                    String string7 = (String) this.third;
                    // sender.holder must be a DialogContext; the cast sits outside the try, so a
                    // wrong type is not caught below.
                    DialogContext dialogContext = (DialogContext) sender.holder;
                    try {
                        // A malformed response, or a missing key in the getString calls, throws
                        // JSONException, which the catch reports with a toast.
                        JSONObject jSONObject = new JSONObject(string6);
                        if (JniBridge.ji(StringEncrypt.r(new int[]{63808}, -986244800)
                                .equals(jSONObject.getString(StringEncrypt.r(new int[]{63747, 16450, 35796, 56376,
                                7533, 19869}, -986244800))) ? 1 : 0, 1957035638, 1173749967, 32621513) == 0) {
                            // This toast joins a fixed prefix with a second field read from the
                            // response.
                            ToastUtil.show(activity,
                                    StringEncrypt.r(new int[]{43681, 53303, 53892, 20841, 57858}, -986244800)
                                    + jSONObject.getString(StringEncrypt.r(new int[]{63773, 16467, 35782, 56383, 7545,
                                    19849, 45996}, -986244800)), 0);
                        } else {
                            ToastUtil.show(activity, StringEncrypt.r(new int[]{43681, 53303, 59813, 36563},
                                    -986244800), 0);
                            // Without a danmaku view, no item is added and refresh() is not
                            // called.
                            if (JniBridge.jo(dialogContext.danmakuView, -75154259, 1026102311, -166849030) != null) {
                                PlayerDanmakuView playerDanmakuView = dialogContext.danmakuView;
                                playerDanmakuView.getClass();
                                // An empty text adds no item, but refresh() still runs when the
                                // view exists.
                                if (JniBridge.ji(TextUtils.isEmpty(string7) ? 1 : 0, 1720824076, -818169273,
                                        -1727515077) == 0) {
                                    DanmakuItem danmakuItem = playerDanmakuView.obtainItem();
                                    danmakuItem.text = string7;
                                    // textSize copies the view's textSizePx and startTime the
                                    // view's current time, while strokeOverride -1 and type 1 are
                                    // fixed values.
                                    danmakuItem.textSize = playerDanmakuView.textSizePx;
                                    danmakuItem.textColor = ConstEncrypt.a(-1256899355, 2056689510);
                                    danmakuItem.strokeOverride = -1;
                                    danmakuItem.type = 1;
                                    danmakuItem.startTime = playerDanmakuView.getCurrentTime();
                                    playerDanmakuView.addItem(danmakuItem);
                                }
                                dialogContext.refresh();
                            }
                        }
                    } catch (Exception exception) {
                        // The exception is logged with a fixed tag before the failure toast is
                        // shown.
                        ErrorLogger.log(new int[]{38027, 4758, 54412, 33305, 25547, 10866, 14890, 39942, 28207, 2163,
                                36920, 55950}, -986244800, exception);
                        ToastUtil.show(activity,
                                StringEncrypt.r(new int[]{43681, 53303, 53892, 20841, 57876, 50713, 8708, 28739},
                                -986244800), 0);
                    }
                    return;
                }
            case 6:
                {
                    // Case 6 sets up a card entry animation from a starting rectangle held in
                    // CardAnimator's static fields. If the measured container has no size yet, it
                    // abandons the animation and clears that static state.
                    View view = (ViewGroup) this.first;
                    boolean[] cancelled = (boolean[]) this.second;
                    boolean[] started = (boolean[]) this.third;
                    // started and cancelled are one-element arrays shared with whoever built this
                    // task, so a write to index 0 is visible to them after run() returns.
                    Runnable enterAnimation = (Runnable) this.fourth;
                    int n = view.getWidth();
                    int n5 = view.getHeight();
                    // A zero width or height means the container has no measured size yet, and the
                    // divisions below would give an infinite scale, so the else branch cancels
                    // instead.
                    if (n > 0 && n5 > 0) {
                        float width = CardAnimator.startWidth;
                        float f = n;
                        float height = CardAnimator.startHeight;
                        float f2 = n5;
                        // The pivot is set to the centre, so scaling keeps the centre fixed and,
                        // treating the card as the container's size, leaves its left edge at (f -
                        // width)/2; the translation then shifts that edge to startX. With a 1000
                        // by 2000 container and a 200 by 400 start rectangle at (50, 100), both
                        // scales are 0.2, translationX is 50 - 400 = -350 and translationY is 100
                        // - 800 = -700.
                        float translationX = CardAnimator.startX - (f - width) / 2.0F;
                        float translationY = CardAnimator.startY - (f2 - height) / 2.0F;
                        CardAnimator.cardView.setPivotX(f / 2.0F);
                        CardAnimator.cardView.setPivotY(f2 / 2.0F);
                        CardAnimator.cardView.setScaleX(width / f);
                        CardAnimator.cardView.setScaleY(height / f2);
                        CardAnimator.cardView.setTranslationX(translationX);
                        CardAnimator.cardView.setTranslationY(translationY);
                        // Both the card and the overlay start fully transparent, so the enter
                        // animation begins from invisible.
                        CardAnimator.cardView.setAlpha(0.0F);
                        if (JniBridge.jo(CardAnimator.overlayView, 1444765025, 570186517, 1195588356) != null) {
                            CardAnimator.overlayView.setAlpha(0.0F);
                        }
                        // 2 is View.LAYER_TYPE_HARDWARE, which gives the card a hardware layer
                        // while it animates.
                        CardAnimator.cardView.setLayerType(2, null);
                        // started is set before enterAnimation runs, so the flag is already true
                        // if that runnable reads it.
                        started[0] = true;
                        enterAnimation.run();
                    } else {
                        // Clears the animating flag and, after removing hostView from its parent
                        // when that parent is a ViewGroup, drops all three static view references
                        // so that a later animation starts from null.
                        CardAnimator.animating = false;
                        cancelled[0] = true;
                        if (JniBridge.jo(CardAnimator.hostView, 652868724, 1215509773, 1580790793) != null) {
                            ViewParent parent = CardAnimator.hostView.getParent();
                            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 987603166, -694887341,
                                    -588561923) != 0) {
                                ViewGroup viewGroup = (ViewGroup) parent;
                                viewGroup.removeView(CardAnimator.hostView);
                            }
                        }
                        CardAnimator.hostView = null;
                        CardAnimator.cardView = null;
                        CardAnimator.overlayView = null;
                    }
                    return;
                }
            // Kinds 7 to 16 delegate to the private methods above, which read the same slots; kind
            // 14 has no case.
            case 7:
                postStatus();
                return;
            case 8:
                requestSource();
                return;
            case 9:
                postDeviceReport();
                return;
            case 10:
                requestWithParams();
                return;
            case 11:
                postDeviceInfo();
                return;
            case 12:
                releaseResources();
                return;
            case 13:
                runSecurityCheck();
                return;
            case 15:
                startPlayback();
                return;
            case 16:
                invokeBridge();
                return;
            // Kinds 3, 4, 14 and any other unlisted value end up here and do nothing.
            default:
                break;
        }
    }
}
