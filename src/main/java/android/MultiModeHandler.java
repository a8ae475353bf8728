/*
 * Bundles several unrelated callback roles into one final class whose three untyped slots, first,
 * second and third, are filled differently by each constructor and cast back by whichever method
 * uses them. The mode field is fixed at construction and picks the behaviour in toString,
 * onSuccess and fail; every other method ignores it and assumes the slots hold what its matching
 * constructor stored. The roles are: turning a JSON login answer into SubmitController calls,
 * forwarding scan results to a ScanActivity's UI thread, reading a device ID through a class
 * loaded by name, handling watch-together poll responses, and gating playback behind an overlay or
 * interstitial ad. Several paths first call JniBridge.x1 and run a guard routine instead of
 * continuing when it returns non-zero.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.interstitial.api.ATInterstitial;
import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.zip.GZIPInputStream;

/**
 * Implements three callback interfaces at once. A given instance only makes sense for the
 * interface its constructor prepared it for, because each method casts the slots to the types that
 * constructor stored.
 */
public final class MultiModeHandler implements ResultCallback2, HttpCallback, AdIdSource {
    /**
     * Set once per constructor: 0 for the SubmitController form, 2 for the three-Method form, 3
     * for the named list, 4 for both config forms, 5 for the Context/String/LoadCallback form, 6
     * for the no-argument form, 8 for the PlayerActivity form, 10 for the ID-provider form. The
     * generic constructor takes any value.
     */
    public final int mode;
    /**
     * Untyped slots whose meaning depends on the constructor. The SubmitController form stores two
     * strings and the controller here; the ID-provider form stores the Class, the Context and the
     * instance; the named-list form stores the head node and the name. Any cast to the wrong type
     * throws ClassCastException.
     */
    public Object first, second, third;

    /**
     * Builds the mode 5 form: first holds the Context, third holds the load callback, and second
     * holds the input string.
     */
    public MultiModeHandler(Context context, String input, LoadCallback nodeCallback) {
        this.mode = 5;
        this.first = context;
        // Which value lands in second depends on whether JniBridge.jo on input yields null: in
        // that case an encoded constant from StringEncrypt.r replaces the input.
        this.second = JniBridge.jo(input, -2099063147, 1024271217, -1890727788) == null
                ? StringEncrypt.r(new int[0], -1760504160) : input;
        this.third = nodeCallback;
    }

    @Override
    public String toString() {
        // Only mode 3 builds its own text; every other mode, including unknown values, falls back
        // to Object.toString.
        switch (mode) {
            case 1 -> { return super.toString(); }
            case 2 -> { return super.toString(); }
            // Produces "name{v1, v2, ...}". second holds the name given to the mode 3 constructor.
            case 3 -> { StringBuilder builder = new StringBuilder(32).append(((String) this.second)).append('{');
                String sep = "";
                // first is a head node whose own value is skipped. Printing starts at its
                // successor, so a list with only the head prints "name{}".
                ValueNode next = (ValueNode) ((ValueNode) first).next;
                while (next != null) {
                    Object val = next.value;
                    builder.append(sep);
                    // An array value is wrapped in a one-element Object array so
                    // Arrays.deepToString formats it. The outer brackets are then cut off:
                    // int[]{1, 2} gives "[[1, 2]]", which is appended as "[1, 2]".
                    if (val != null && val.getClass().isArray()) { String s = Arrays.deepToString(new Object[] { val });
                        builder.append(s, 1, s.length() - 1);
                    } else builder.append(val);
                    // The separator is empty only before the first value, so the output never
                    // starts with a comma.
                    sep = ", ";
                    next = (ValueNode) next.next;
                }
                return builder.append('}').toString();
            }
            case 4 -> { return super.toString(); }
            case 5 -> { return super.toString(); }
            case 6 -> { return super.toString(); }
            default -> {
                return super.toString();
            }
        }
    }

    @Override
    public void onSuccess(String value, String code) {
        // Mode 0 handles a JSON answer for a SubmitController. Every other mode treats the call as
        // a scan result for a ScanActivity.
        switch (mode) {
            case 0 -> {
                // third holds the controller that the mode 0 constructor checked for null.
                SubmitController controller = (SubmitController) this.third;
                try {
                    StringEncrypt.r(new int[]{7723, 30164, 39297, 60211, 65065, 30677, 47708, 62493, 24050, 14990},
                            784725996);
                    Logger2.log();
                    // Parses the whole body into a raw Map first, so the code and message keys can
                    // be read even when the typed parse below finds no user data.
                    Map map = (Map) new JsonParser2().fromJson(value, SubmitController.MAP_TYPE);
                    // When JniBridge.jo on the parsed map yields null, the controller gets an
                    // encoded error text and nothing else happens.
                    if (JniBridge.jo(map, 2061034050, 1353026924, 450843230) == null) {
                        SubmitController.onError(controller,
                                StringEncrypt.r(new int[]{60228, 30537, 48737, 15756, 36583, 17926, 36237, 49435,
                                53788, 27760, 39319, 54565, 19994, 14374}, 784725996));
                    } else {
                        // An answer that carries the user (ApiResponse's "data") is a successful
                        // login: the controller keeps the session and tells its listener.
                        ApiResponse answer = (ApiResponse) new JsonParser2().fromJson(value,
                                new TypeToken2<>(ApiResponse.class));
                        if (answer != null && answer.getData() != null) {
                            controller.loggedIn(answer.getData());
                            return;
                        }
                        // Reads the result code under an encoded key. Anything that is not a
                        // Number, including a missing key, counts as code 0.
                        Object codeValue = map.get(StringEncrypt.r(new int[]{38390, 11452, 59188, 45260}, 784725996));
                        int resultCode;
                        if (JniBridge.ji(JniBridge.i(codeValue, Number.class) ? 1 : 0, -485897058, -1348343416,
                                2081036390) != 0) {
                            resultCode = ((Number) codeValue).intValue();
                        } else {
                            resultCode = 0;
                        }
                        // Reads the message under another encoded key and uses its toString, so a
                        // number or boolean is also accepted. Otherwise an encoded fallback from
                        // StringEncrypt.r is used.
                        Object messageValue = map.get(StringEncrypt.r(new int[]{38392, 11424, 59191}, 784725996));
                        String message;
                        if (JniBridge.jo(messageValue, 661238588, 953187168, 790361388) != null) {
                            message = messageValue.toString();
                        } else {
                            message = StringEncrypt.r(new int[0], 784725996);
                        }
                        // The result code is compared against a constant from ConstEncrypt. On a
                        // match the controller gets a toast and is asked to submit again.
                        if (JniBridge.jeq(resultCode, ConstEncrypt.a(1730370238, 1468098310), -1744522174, 1536301889,
                                -214658445)) {
                            ToastUtil.show(controller.context,
                                    StringEncrypt.r(new int[]{7723, 30164, 39297, 60211, 5101, 29588}, 784725996),
                                    0);
                            // inProgress is cleared before submit is called again for the repeated
                            // attempt.
                            controller.inProgress = false;
                            // The resubmission prefers the controller's stored retryKey and
                            // retryValue, but only when both pass their JniBridge.jo tests.
                            // Otherwise it falls back to the two strings the mode 0 constructor
                            // stored, passed in the order second, first.
                            if (JniBridge.jo(controller.retryKey, -1198383556, 1906667740, -107654256) != null
                                    && JniBridge.jo(controller.retryValue, -2110975158, 836325079, -2091491091)
                                    != null) {
                                controller.submit(controller.retryKey, controller.retryValue);
                            } else {
                                controller.submit((String) this.second, (String) this.first);
                            }
                        } else if (JniBridge.jeq(resultCode, ConstEncrypt.a(-408283431, -687330759), -2056535785,
                                590109156, -1763334781) && JniBridge.ji(message.contains(StringEncrypt.r(new int[]{
                                51303, 41837, 43354, 9977}, 784725996)) ? 1 : 0, 2140551069, -2116083439, -823448580)
                                != 0) {
                            // This branch is taken for a second ConstEncrypt code whose message
                            // contains an encoded marker. The error then shows the server message
                            // followed by an encoded suffix.
                            SubmitController.onError(controller,
                                    message + StringEncrypt.r(new int[]{27289, 42788, 46616, 14666, 3884, 28797, 37370,
                                    7373, 1231}, 784725996));
                        } else {
                            // Any other outcome reports the server message. An empty message is
                            // replaced by an encoded fallback so the error text is not blank.
                            SubmitController.onError(controller,
                                    JniBridge.ji(message.isEmpty() ? 1 : 0, 1569669501, -1199168858, -710189397) != 0
                                    ? StringEncrypt.r(new int[]{60228, 30537, 48737, 15756}, 784725996) : message);
                        }
                    }
                } catch (Exception e) {
                    // A parse or cast failure anywhere above ends here. The controller receives an
                    // encoded prefix followed by the exception message, which may be the text
                    // "null".
                    StringEncrypt.r(new int[]{7723, 30164, 39297, 60211, 5261, 16997, 22223, 61667, 1273, 46987,
                            64733, 46699}, 784725996);
                    e.getMessage();
                    Logger2.log();
                    SubmitController.onError(controller,
                            StringEncrypt.r(new int[]{60228, 30537, 48737, 15756, 36583}, 784725996)
                            + e.getMessage());
                }
                // Returns so the mode 0 path never reaches the scan-result branch below.
                return;
            }
            default -> {
                // In every non-zero mode, third must be a ScanActivity and first a Consumer. Any
                // other content fails at these casts.
                Activity activity = (ScanActivity) this.third;
                Consumer callback = (Consumer) this.first;
                // The value is delivered through runOnUiThread, so the runnable and the consumer
                // it receives run on the activity's UI thread whatever thread called onSuccess.
                activity.runOnUiThread(new IndexedRunnable(29, value, this, callback));
                return;
            }
        }
    }

    @Override
    public void fetchOaid(OaidConsumer consumer) {
        Object iIdProvider = this.third;
        Context context = (Context) this.second;
        // With no Context stored, the method returns without calling the consumer at all, so the
        // consumer gets neither onOaid nor onFailure.
        if (context != null) {
            Class providerClass = (Class) this.first;
            // Both the Class and its instance must exist. Either is null when the class lookup or
            // instantiation in the constructor failed.
            if (providerClass != null && iIdProvider != null) {
                try {
                    // Reflection errors (no such method, access problems, an exception thrown
                    // inside getOAID) and a result that is not a String are all caught below and
                    // become onFailure.
                    String oaid = (String) providerClass.getMethod("getOAID", Context.class).invoke(iIdProvider, context);
                    // A null or empty ID counts as failure: the throw goes straight into the
                    // catch, which calls onFailure.
                    if (oaid == null || oaid.length() == 0) { throw new KeyguardException("OAID query failed"); }
                    consumer.onOaid(oaid);
                    return;
                } catch (Exception e) { consumer.onFailure();
                    return;
                }
            }
            new KeyguardException("Xiaomi IdProvider not exists");
            // Reached when the provider is missing; the consumer is told the lookup failed.
            consumer.onFailure();
        }
    }

    @Override
    public void onFailure(HttpCall request, IOException e) {
        WatchTogetherSync client = (WatchTogetherSync) this.third;
        // Native integrity check; any non-zero result runs a protection routine instead
        int check = JniBridge.x1(735892416);
        // x1 result 1 runs TamperGuard.abort, 2 runs IntegrityGuard.freeze, 3 runs
        // TamperGuard.exit, and any other non-zero value runs IntegrityGuard.crash. Each returns
        // without touching the client.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityGuard.crash();
                        return;
                    }
                    TamperGuard.exit();
                    return;
                }
                IntegrityGuard.freeze();
                return;
            }
            TamperGuard.abort();
            return;
        }
        // A failure is acted on only while the client's active flag is set and the call was not
        // canceled. A canceled or stopped poll ends silently.
        if (JniBridge.ji(client.active.get() ? 1 : 0, 636975384, -1441977493, -1084723453) != 0
                && JniBridge.ji(request.isCanceled() ? 1 : 0, -719463746, 1668416424, -2033327002) == 0) {
            Handler handler = WatchTogetherSync.mainHandler;
            WatchTogetherManager listener = (WatchTogetherManager) this.first;
            // Posts PollStatusTask with code 0 to the shared main-thread handler, so the listener
            // is updated on the main thread. The retry is then scheduled from the calling thread.
            handler.post(new PollStatusTask(client, listener, 0));
            client.scheduleRetry();
        }
    }

    @Override
    public void onResponse(HttpCall request, HttpResponse response) {
        // Same guard as onFailure: the client must be active and the call not canceled. Otherwise
        // control skips to the close at the end of the method.
        if (JniBridge.ji(((WatchTogetherSync) this.third).active.get() ? 1 : 0, 690158652, -1815935803, -1975270007) != 0
                && JniBridge.ji(request.isCanceled() ? 1 : 0, -1935521583, -1530013641, 416132502) == 0) {
            String body;
            // Leaving this labeled block by break means the body was read and the response was
            // successful. Every other way out returns from the method.
            readBody: {
                try {
                    // The body is read before the success flag is checked, so a failed response is
                    // consumed as well as closed.
                    body = response.body.string();
                    // A successful response breaks out to the parsing stage. An unsuccessful one
                    // schedules a retry, then closes the response and returns without parsing.
                    if (JniBridge.ji(response.successful ? 1 : 0, -1601596806, 1798578109, -81809225) != 0) {
                        break readBody;
                    }
                    ((WatchTogetherSync) this.third).scheduleRetry();
                } catch (Throwable t) {
                    // A failure while reading closes the response, keeping any close error as a
                    // suppressed exception. The rethrow is caught at once, so every read failure
                    // ends with a retry being scheduled and a return.
                    try {
                        if (JniBridge.jo(response, -1547402089, -1481500614, 886350301) != null) {
                            try {
                                response.close();
                            } catch (Throwable closeError) {
                                t.addSuppressed(closeError);
                            }
                        }
                        throw t;
                    } catch (Throwable rethrown) {
                        ((WatchTogetherSync) this.third).scheduleRetry();
                        return;
                    }
                }
                // Closes the response of an unsuccessful call. If closing throws, a retry is
                // scheduled again.
                try {
                    if (JniBridge.jo(response, -870339778, 1990708401, -1977984257) != null) {
                        response.close();
                        return;
                    }
                    return;
                } catch (Throwable closeError) {
                    ((WatchTogetherSync) this.third).scheduleRetry();
                    return;
                }
            }
            // The body has already been read into a String, so the response is closed before
            // parsing. A failed close schedules a retry and skips parsing.
            try {
                if (JniBridge.jo(response, 134435540, -508743438, -653500586) != null) {
                    response.close();
                }
            } catch (Throwable closeError) {
                ((WatchTogetherSync) this.third).scheduleRetry();
                return;
            }
            WatchTogetherSync client = (WatchTogetherSync) this.third;
            WatchTogetherManager listener = (WatchTogetherManager) this.first;
            // An empty or null body skips parsing but still reaches the retry reset and the final
            // dispatch below.
            if (JniBridge.ji(TextUtils.isEmpty(body) ? 1 : 0, 1006697909, -1590795129, -1383291838) == 0) {
                try {
                    // Only a JSON object at the root is handled. An array or primitive root is
                    // ignored without error.
                    JsonElement root = JsonParser.parse(body);
                    if (JniBridge.jo(root, -1395851552, 2108319644, -507206644) != null
                            && JniBridge.ji(root instanceof JsonObject ? 1 : 0, -969780914, -1910985896,
                            2022229862) != 0) {
                        JsonObject rootObject = root.asObject();
                        // Reads an integer status under an encoded key, with default 0, and tests
                        // it against a ConstEncrypt constant through JniBridge.jeq. When that test
                        // fails, the listener gets PollStatusTask code 1 and the data is not read.
                        if (!JniBridge.jeq(OaidTask.readInt(rootObject, StringEncrypt.r(new int[]{45105, 2427, 49907,
                                38155}, 796242353), 0), ConstEncrypt.a(-2115546104, -1320851024), 1665133185, 1710723734,
                                912934247)) {
                            StringEncrypt.r(new int[]{45093, 2421, 49891, 38157, 21586, 1249, 64159, 45787, 30824, 7948,
                                    55636, 37860, 9602, 26601, 46504, 60025, 8327, 26774, 60929, 10891, 25402, 46138,
                                    63297, 8632, 39814, 20508, 8127, 65073, 47939, 29849, 1174, 50741, 37146},
                                    796242353);
                            Logger2.log();
                            WatchTogetherSync.mainHandler.post(new PollStatusTask(client, listener, 1));
                        } else {
                            // On a matching status the listener gets code 2 before any items are
                            // read. The item dispatch, when there is one, is posted after it on
                            // the same handler.
                            WatchTogetherSync.mainHandler.post(new PollStatusTask(client, listener, 2));
                            String dataKey = StringEncrypt.r(new int[]{45110, 2421, 49891, 38159}, 796242353);
                            JsonObject data;
                            // The data member is used only when present and a JSON object;
                            // otherwise data stays null and no version or item handling takes
                            // place.
                            if (JniBridge.ji(rootObject.members.containsKey(dataKey) ? 1 : 0, 320951654, -1390620953,
                                    -1902139663) != 0) {
                                JsonElement dataNode = rootObject.get(StringEncrypt.r(new int[]{45110, 2421, 49891,
                                        38159}, 796242353));
                                if (JniBridge.ji(dataNode instanceof JsonObject ? 1 : 0, 287293497, 1117865128,
                                        1662826977) != 0) {
                                    data = rootObject.getObject(StringEncrypt.r(new int[]{45110, 2421, 49891, 38159},
                                            796242353));
                                } else {
                                    data = null;
                                }
                            } else {
                                data = null;
                            }
                            if (JniBridge.jo(data, -1334100049, -1958014743, 194122294) != null) {
                                // Reads a long timestamp under an encoded key with default 0. It
                                // only ever raises client.version: with version 100, a timestamp
                                // of 90 leaves it at 100.
                                long timestamp = OaidTask.readLong(data,
                                        StringEncrypt.r(new int[]{45105, 2401, 49893, 38172, 21599, 1186, 64159, 45799,
                                        30826, 7960}, 796242353), 0);
                                if (timestamp > client.version) {
                                    client.version = timestamp;
                                }
                                String listKey = StringEncrypt.r(new int[]{45111, 2402, 49906, 38144, 21582, 1215},
                                        796242353);
                                // The item list must exist and be a ValueGroup. It is looked up
                                // again through members with the same encoded key before casting.
                                if (JniBridge.ji(data.members.containsKey(listKey) ? 1 : 0, 842584988, 322716607,
                                        296136019) != 0) {
                                    JsonElement listNode = data.get(StringEncrypt.r(new int[]{45111, 2402, 49906, 38144,
                                            21582, 1215}, 796242353));
                                    if (JniBridge.ji(listNode instanceof ValueGroup ? 1 : 0, -1515771277,
                                            -701863327, 1127185762) != 0) {
                                        String arrayKey = StringEncrypt.r(new int[]{45111, 2402, 49906, 38144, 21582,
                                                1215}, 796242353);
                                        ValueGroup array = (ValueGroup) data.members.get(arrayKey);
                                        // An empty array posts nothing, so the listener hears of
                                        // items only when there is at least one.
                                        if (JniBridge.ji(array.items.isEmpty() ? 1 : 0, 1851982065, -1834418279,
                                                -865484264) == 0) {
                                            // The list is sized for every element, though skipped
                                            // elements leave it shorter.
                                            ArrayList list = new ArrayList<>(array.items.size());
                                            Iterator iterator = array.items.iterator();
                                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1565511701, -1281979731,
                                                    -562337848) != 0) {
                                                JsonElement element = (JsonElement) iterator.next();
                                                if (JniBridge.jo(element, -720032045, 730474661, -834847994) != null) {
                                                    // Null elements and non-object elements are skipped
                                                    // without stopping the loop.
                                                    if (JniBridge.ji(element instanceof JsonObject ? 1 : 0,
                                                            262016306, -917110682, -160813020) == 0) {
                                                        continue;
                                                    }
                                                    JsonObject item = element.asObject();
                                                    // Each item's time comes from an encoded key with
                                                    // default 0. An item without that field therefore
                                                    // gets key 0.
                                                    long itemTime = OaidTask.readLong(item,
                                                            StringEncrypt.r(new int[]{45089, 2417, 49894}, 796242353), 0);
                                                    // Items that ItemParser rejects by returning null
                                                    // are dropped. Kept items are wrapped with their
                                                    // time in a LongKey.
                                                    KeyValuePair parsed = ItemParser.parse(item);
                                                    if (JniBridge.jo(parsed, 668711680, -1813880039, -2070157975)
                                                            == null) {
                                                        continue;
                                                    }
                                                    list.add(new LongKey(itemTime, parsed));
                                                }
                                            }
                                            // When every element was skipped, nothing is
                                            // dispatched and the version is not changed.
                                            if (JniBridge.ji(list.isEmpty() ? 1 : 0, -576457274, 1270993435,
                                                    -1497359699) == 0) {
                                                // Items are sorted ascending by the key LongKeyExtractor
                                                // extracts. The last element's timestamp then
                                                // updates lastTimestamp, and only if it is newer.
                                                list.sort(Comparator.comparingLong(new LongKeyExtractor(1)));
                                                // The sorted list is handed to the listener as a
                                                // DispatchTask with code 8 on the main-thread
                                                // handler.
                                                WatchTogetherSync.mainHandler.post(new DispatchTask(client, listener, list,
                                                        8));
                                                // The version is read from the last element of the
                                                // sorted list and, as above, can only move forward.
                                                long latest = ((LongKey) list.get(list.size() - 1)).key;
                                                if (latest > client.version) {
                                                    client.version = latest;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e1) {
                    // Any parse or cast failure is logged and swallowed. The retry counter is
                    // still reset and the final dispatch still runs.
                    StringEncrypt.r(new int[]{45093, 2421, 49891, 38157, 21586, 1249, 64159, 45787, 30824, 7948, 55636,
                            37860, 9602, 26601, 46504, 60025, 8327, 26774, 60929, 10891, 25380, 46132, 63325, 8678,
                            39889, 20492, 8169, 65136, 47945, 29850, 1175, 50740, 37149, 18530}, 796242353);
                    e1.getMessage();
                    Logger2.log();
                }
            }
            ((WatchTogetherSync) this.third).retryCount.set(0);
            Handler handler = WatchTogetherSync.mainHandler;
            WatchTogetherManager callbackListener = (WatchTogetherManager) this.first;
            String url = (String) this.second;
            // Passes this handler itself, the listener and the URL held in second to a
            // DispatchTask with code 9 on the main thread.
            handler.post(new DispatchTask(this, callbackListener, url, 9));
            return;
        }
        // Reached when the client is inactive or the call was canceled: the response is only
        // closed, and close errors are ignored.
        try {
            if (JniBridge.jo(response, 1324008896, 1406091362, 763869394) != null) {
                response.close();
            }
        } catch (Throwable ignored) {}
    }

    @Override
    public void fail(int displayTimeMs, String method) {
        switch (mode) {
            case 0 -> {
                // A null or empty method text is replaced by an encoded fallback, so the
                // controller never receives an empty error.
                SubmitController.onError((SubmitController) this.third,
                        JniBridge.jo(method, 1507323435, -1156315260, -765340449) == null
                        || JniBridge.ji(method.isEmpty() ? 1 : 0, 152396633, 1241986502, 1940941807) != 0
                        ? StringEncrypt.r(new int[]{60228, 30537, 48737, 15756, 36593, 43772, 47084, 61590, 8857, 17522,
                        29497, 54766}, 784725996) : method);
                return;
            }
            default -> {
                // Same guard mapping as in onFailure: 1 abort, 2 freeze, 3 exit, any other
                // non-zero value crash. Only a zero result forwards the failure.
                int check = JniBridge.x1(-914729911);
                if (check != 0) {
                    if (check != 1) {
                        if (check != 2) {
                            if (check != 3) {
                                IntegrityGuard.crash();
                            } else {
                                TamperGuard.exit();
                            }
                        } else {
                            IntegrityGuard.freeze();
                        }
                    } else {
                        TamperGuard.abort();
                    }
                } else {
                    Activity activity = (ScanActivity) this.third;
                    String path = (String) this.second;
                    // Forwards the text along with the path held in second to the ScanActivity's
                    // UI thread, using IndexedRunnable variant 28.
                    activity.runOnUiThread(new IndexedRunnable(this, method, path, 28));
                }
                return;
            }
        }
    }

    /**
     * first must be a TextView and second a PlayerActivity. Empty messages are dropped, and the
     * TaskRunnable3 is run on the activity's UI thread.
     */
    public void showMessage(String message) {
        if (JniBridge.jo((TextView) first, 1582741249, -1690514205, -171424110) != null
                && JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 1941044077, -265749108, -1287963759) == 0) {
            ((PlayerActivity) second).runOnUiThread(new TaskRunnable3(17, this, message));
        }
    }

    /**
     * Starts playback, possibly after an ad. second must hold the PlayerActivity and third an
     * ActivityHolder3.
     */
    public void startPlayback(String url, String title, String extra) {
        PlayerActivity activity = (PlayerActivity) this.second;
        // An empty URL shows an encoded message. The same text is then also sent through
        // DispatchTask3, but only when JniBridge.jo on third does not yield null.
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 772393895, 247853357, 275646458) != 0) {
            showMessage(StringEncrypt.r(new int[]{5634, 45036, 30627, 57112, 3867, 36940, 28187}, 905723296));
            String error = StringEncrypt.r(new int[]{5634, 45036, 30627, 57112, 3867, 36940, 28187}, 905723296);
            if (JniBridge.jo((ActivityHolder3) this.third, -896267150, -1600616688, 1521399314) != null) {
                activity.runOnUiThread(new DispatchTask3(this, error, 0));
                return;
            }
        } else {
            // Wraps the actual playback start. Each path below either runs it directly, hands it
            // to an ad callback, or drops it.
            TaskRunnable2 task = new TaskRunnable2(this, url, title, extra, 15);
            // When the activity is finishing or destroyed, nothing runs: no ad and no playback
            // task.
            if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 112415292, -1768502769, -1601723069) == 0
                    && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1054571166, 1044249288, 809811238) == 0) {
                AdPlacement placement = AdPlacement.PLAYER;
                // The custom overlay path is tried first when the PLAYER placement is enabled. The
                // guard check runs only on this path.
                if (JniBridge.ji(CustomAdSettings.isEnabled(placement) ? 1 : 0, -1926208321, 70699723, -1180396796) != 0) {
                    int check = JniBridge.x1(-1300797624);
                    if (check != 0) {
                        if (check != 1) {
                            if (check != 2) {
                                if (check != 3) {
                                    IntegrityGuard.crash();
                                    return;
                                }
                                TamperGuard.exit();
                                return;
                            }
                            IntegrityGuard.freeze();
                            return;
                        }
                        TamperGuard.abort();
                        return;
                    }
                    // The overlay is considered unless the user is both VIP and ad-free. Such a
                    // user falls through to the interstitial check below.
                    if (JniBridge.ji(JniBridge.ji(activity.isVipUser() ? 1 : 0, 1506356611, 909005158, 1598374293) != 0
                            && JniBridge.ji(activity.isAdFree() ? 1 : 0, 423558115, -911114114, -533903635) != 0 ? 1 : 0,
                            -1336349634, -1256413365, 904295941) == 0) {
                        ViewGroup container = (ViewGroup) activity.findViewById(AppResources.id.player_container);
                        AdSettings ad = CustomAdSettings.getAd(placement);
                        // A second guard, using JniBridge.x this time, with the same 1 abort, 2
                        // freeze, 3 exit, other crash mapping.
                        int check2 = JniBridge.x(133416369);
                        if (check2 != 0) {
                            if (check2 != 1) {
                                if (check2 != 2) {
                                    if (check2 != 3) {
                                        IntegrityGuard.crash();
                                        return;
                                    }
                                    TamperGuard.exit();
                                    return;
                                }
                                IntegrityGuard.freeze();
                                return;
                            }
                            TamperGuard.abort();
                            return;
                        }
                        int maxSeconds = CustomAdSettings.getSettings(placement).maxCountdown;
                        // The countdown length in seconds: a maxCountdown of 0 or less becomes 5,
                        // and a positive value is capped by a ConstEncrypt limit.
                        int seconds = maxSeconds <= 0 ? 5 : Math.min(maxSeconds, ConstEncrypt.a(427367944, 702227200));
                        // Variant 25 of AdFinishedRunnable is the hand-off that receives the
                        // playback task when the overlay ends or cannot be shown.
                        AdFinishedRunnable callback = new AdFinishedRunnable(25, activity, task);
                        // The overlay needs the activity, the container and a non-empty image URL.
                        // Otherwise the callback runs immediately.
                        if (JniBridge.jo(activity, -1657308945, 114066778, -1420181307) != null
                                && JniBridge.jo(container, 520321232, -1861283191, -1095870679) != null
                                && JniBridge.ji(TextUtils.isEmpty(ad.imageUrl) ? 1 : 0, -180800339, -704133316,
                                329043681) == 0) {
                            // A third guard check, again with the same mapping, runs just before
                            // the view work.
                            int check3 = JniBridge.x(1029593210);
                            if (check3 != 0) {
                                if (check3 != 1) {
                                    if (check3 != 2) {
                                        if (check3 != 3) {
                                            IntegrityGuard.crash();
                                            return;
                                        }
                                        TamperGuard.exit();
                                        return;
                                    }
                                    IntegrityGuard.freeze();
                                    return;
                                }
                                TamperGuard.abort();
                                return;
                            }
                            // Drop any overlay left over from a previous playback
                            if (JniBridge.jo(PlayerAdOverlay.handler, -1978657296, -1429923546, 276246950) != null) {
                                PlayerAdOverlay.handler.removeCallbacksAndMessages(null);
                                PlayerAdOverlay.handler = null;
                            }
                            // All three static PlayerAdOverlay fields are reset before being
                            // replaced. Removing the old handler's callbacks stops a ticker from
                            // an earlier overlay from acting on views that no longer exist.
                            PlayerAdOverlay.callback = null;
                            if (JniBridge.jo(PlayerAdOverlay.overlayView, 1910864488, 706701818, 1800941282) != null) {
                                ViewGroup parent = (ViewGroup) PlayerAdOverlay.overlayView.getParent();
                                if (JniBridge.jo(parent, 2028421279, 1140794412, 196762051) != null) {
                                    parent.removeView(PlayerAdOverlay.overlayView);
                                }
                                PlayerAdOverlay.overlayView = null;
                            }
                            // A stale ad overlay still attached to this container is removed by
                            // its ID, so two overlays are never stacked.
                            if (JniBridge.jo(container, 1973646220, 290230895, 1414388883) != null) {
                                View oldOverlay = container.findViewById(AppResources.id.ad_overlay);
                                if (JniBridge.jo(oldOverlay, -1800167291, -1992806751, 757707604) != null) {
                                    container.removeView(oldOverlay);
                                }
                            }
                            // Inflating with attachToRoot false lets the overlay be added later
                            // with explicit full-size layout parameters.
                            View overlay = LayoutInflater.from(activity).inflate(AppResources.layout.player_ad_overlay,
                                    container, false);
                            ImageView imageView = (ImageView) overlay.findViewById(AppResources.id.ad_image);
                            TextView countdownView = (TextView) overlay.findViewById(AppResources.id.ad_countdown);
                            // The countdown label gets a rounded background: its color comes from
                            // ConstEncrypt and its radius from a dimension resource.
                            GradientDrawable background = new GradientDrawable();
                            background.setColor(ConstEncrypt.a(201218048, -1571003024));
                            background.setCornerRadius(PrefsHelper2.getDimension(AppResources.dimen.ad_countdown_radius, activity));
                            countdownView.setBackground(background);
                            AdViewHelper.loadImage(imageView, ad.imageUrl);
                            AdViewHelper.setupClickAction(activity, imageView, ad.clickUrl);
                            // One-element arrays give CountdownTicker and DismissRunnable shared,
                            // changeable state, because a Java lambda or inner class cannot assign
                            // a captured local.
                            int[] remaining = new int[1];
                            // The starting count is clamped to at least 1 and at most another
                            // ConstEncrypt bound. With seconds 5 it is 5, unless that bound is
                            // lower.
                            int start = remaining[0] = Math.max(1, Math.min(seconds,
                                    ConstEncrypt.a(1839934698, 1560875490)));
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Publishing the overlay, handler and callback in static fields lets
                            // the next playback find and remove this overlay.
                            PlayerAdOverlay.overlayView = overlay;
                            PlayerAdOverlay.handler = handler;
                            PlayerAdOverlay.callback = callback;
                            boolean[] dismissed = {false};
                            // DismissRunnable variant 21 shares the dismissed flag with the
                            // ticker, so a tap and the countdown cannot both finish the overlay.
                            DismissRunnable dismiss = new DismissRunnable(dismissed, handler, overlay, 21);
                            StringBuilder builder = new StringBuilder();
                            // The initial label joins an encoded prefix, the starting count and an
                            // encoded suffix.
                            StringBuilders.appendDecoded(new int[]{64874, 32946, 57084}, -1060620357, builder, start);
                            countdownView.setText(builder.append(StringEncrypt.r(new int[]{44138}, -1060620357))
                                    .toString());
                            // Tapping the countdown label dismisses the overlay early through the
                            // same dismiss runnable.
                            countdownView.setOnClickListener(new ClickRunnableListener(17, dismiss));
                            // The first tick is delayed by a ConstEncrypt interval. The ticker
                            // receives the same remaining counter, flag, label and handler.
                            handler.postDelayed(new CountdownTicker(dismissed, remaining, dismiss, countdownView,
                                    handler), ConstEncrypt.b(2694926607843682443L, 9103590477850433043L));
                            // Passing -1 for both sizes is MATCH_PARENT, so the overlay covers the
                            // whole container.
                            container.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
                            return;
                        }
                        // Without an image or container, playback continues at once through the
                        // finished callback.
                        if (JniBridge.jo(callback, 1645302653, 1142483147, 380339910) != null) {
                            callback.run();
                            return;
                        }
                        return;
                    }
                }
                // The interstitial path depends on an ad-SDK switch read under an encoded key. It
                // is also reached when the custom placement is disabled or the user is VIP and
                // ad-free.
                if (JniBridge.ji(AdSdkConfig.isEnabled(StringEncrypt.r(new int[]{53709, 26775, 41753, 62712, 13702, 25920,
                        39798, 54078, 6533, 32488}, -818851741)) ? 1 : 0, 1279879118, 226764644, 1903132122) != 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Interstitials are rate-limited through the static lastInterstitialTime,
                    // which all PlayerActivity instances share. Within the interval, playback
                    // starts directly.
                    if (currentTimeMillis - PlayerActivity.lastInterstitialTime
                            >= ConstEncrypt.b(-4737751829770885735L, -1913992569097895943L)) {
                        // The timestamp is taken before loading, so a failed or skipped load still
                        // counts against the interval.
                        PlayerActivity.lastInterstitialTime = currentTimeMillis;
                        // Variant 20 of the finished callback carries the playback task through
                        // the interstitial flow.
                        AdFinishedRunnable onFinished = new AdFinishedRunnable(20, activity, task);
                        if (JniBridge.ji(1, -766682136, -313529601, 262179943) != 0
                                && JniBridge.ji(AdSdkConfig.isEnabled(StringEncrypt.r(new int[]{16259, 34521, 19799, 6838,
                                56264, 35598, 30008, 15728, 63435, 37030}, -884513271)) ? 1 : 0, 1393961799, 12064788,
                                1661734435) != 0) {
                            // The loader's activity, context, placement ID and callback are filled
                            // in before any ad object is created.
                            InterstitialLoader loader = new InterstitialLoader();
                            String switchKey = StringEncrypt.r(new int[]{16259, 34521, 19799, 6838, 56264, 35598, 30008,
                                    15728, 63435, 37030}, -884513271);
                            String placementId = AppIds.playScreenId;
                            Runnable adapter = onFinished;
                            loader.activity = activity;
                            loader.context = activity.getApplicationContext();
                            loader.placementId = placementId;
                            loader.callback = adapter;
                            if (JniBridge.ji(AdSdkConfig.isEnabled(switchKey) ? 1 : 0, -2097852180, -643197962,
                                    1811873386) != 0) {
                                // Creates the ATInterstitial for the play-screen placement and
                                // attaches revenue, load, source-status and multi-load listeners
                                // before the ad SDK is initialised and load is called.
                                String id = loader.placementId;
                                (loader.interstitial = new ATInterstitial(loader.context, id))
                                        .setAdRevenueListener(new AdCallback(9));
                                loader.interstitial.setAdListener(new InterstitialListener(0, loader));
                                loader.interstitial.setAdSourceStatusListener(new AdSourceStatusLogger());
                                loader.interstitial.setAdMultipleLoadedListener(new AdCallback(8));
                                AdSdkInitializer.initAdSdk(loader.context.getApplicationContext());
                                if (JniBridge.jo(loader.interstitial, 1862781830, 2025550676, 656311714) == null) {
                                    StringEncrypt.r(new int[]{8209, 39266, 21227, 1292, 50189, 38042, 27304, 8938,
                                            59510, 36618, 18770, 1001, 46467, 63480, 9718, 31338, 45206, 63628, 32278,
                                            47772, 62250, 9265, 26392, 45548, 3020, 49231, 36792, 28271, 11097, 58504,
                                            38033, 22121}, -1580368393);
                                    Logger2.trace();
                                    return;
                                }
                                StringEncrypt.r(new int[]{8209, 39266, 21227, 1292, 50189, 38071, 27283, 8898, 59516,
                                        36671, 18771}, -1580368393);
                                Logger2.trace();
                                // An empty local-extra map is passed along with a custom native
                                // render source built from the loader's context.
                                HashMap<String, Object> localExtra = new HashMap<>();
                                loader.interstitial.setNativeAdCustomRender(new VendorOaidSource(loader.context, 8));
                                loader.interstitial.setLocalExtra(localExtra);
                                // After load starts, this method returns; playback now depends on
                                // the loader's listener calling its callback.
                                loader.interstitial.load();
                                return;
                            }
                            // With the second switch off, the loader's skip path is used instead
                            // of loading.
                            loader.skip();
                            return;
                        }
                        // Reached when the outer switch check fails; the finished callback then
                        // takes over playback directly.
                        if (JniBridge.jo(onFinished, 623306474, -286915010, -77406812) != null) {
                            onFinished.run();
                            return;
                        }
                        return;
                    }
                }
                // Runs playback with no ad when neither ad path applies or the interval has not
                // passed.
                task.run();
            }
        }
    }

    @Override
    public boolean isSupported() {
        return third != null;
    }

    /**
     * first must hold a Context and second the initial text. A dialog is shown only for a
     * FragmentActivity; any other Context gets an encoded toast instead.
     */
    public void showInputDialog() {
        String text = (String) this.second;
        Context context = (Context) this.first;
        if (JniBridge.ji(JniBridge.i(context, FragmentActivity.class) ? 1 : 0, 1278416369, -496727910, -1628069861)
                != 0) {
            FragmentActivity activity = (FragmentActivity) context;
            InputDialogFragment dialog = new InputDialogFragment();
            dialog.message = StringEncrypt.r(new int[]{37697, 61914, 15437, 17993}, -1711951564);
            dialog.hint = StringEncrypt.r(new int[]{37234, 11344, 14629, 46717, 44276, 64022, 10700}, -1711951564);
            // Input type 1 is InputType.TYPE_CLASS_TEXT, plain text entry.
            dialog.setInputType(1);
            dialog.setConfirmText(StringEncrypt.r(new int[]{30590, 61795}, -1711951564));
            // Existing text pre-fills the dialog only when non-empty, so the hint stays visible
            // otherwise.
            if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 609086003, 995910077, 800306942) == 0) {
                dialog.text = text;
            }
            // The dialog's result comes back through CallbackAdapter variant 17 bound to this
            // handler.
            dialog.setListener(new CallbackAdapter(17, this));
            dialog.showDialog(activity.getSupportFragmentManager());
            return;
        }
        ToastUtil.show(context, StringEncrypt.r(new int[]{21647, 60872, 3527, 43680, 29954}, -1711951564), 0);
    }

    /**
     * General constructor: the caller picks the mode, and the arguments go to first, second and
     * third in the order extra, text, target.
     */
    public MultiModeHandler(int mode, String text, Object target, Object extra) {
        this.mode = mode;
        this.first = extra;
        this.second = text;
        this.third = target;
    }

    public MultiModeHandler(Context context, Object config) { // config: the config source (no class of its own in the tree)
        // Mode 4 with first as the Context and third as the config source. second stays null.
        this.mode = 4;
        this.first = context;
        this.third = config;
    }

    public MultiModeHandler(Context context, String text, Object listener) { // listener: the config listener (no class of its own in the tree)
        // Mode 4 with the Context, a text in second and the listener in third.
        this.mode = 4;
        this.first = context;
        this.third = listener;
        this.second = text;
    }

    /**
     * Mode 8 stores only the activity in second. first and third stay null, so showMessage skips
     * this instance, because its TextView test receives null.
     */
    public MultiModeHandler(PlayerActivity activity) {
        this.mode = 8;
        this.second = activity;
    }

    /**
     * Mode 10: loads an ID provider class by name and keeps both the Class and a new instance for
     * fetchOaid.
     */
    public MultiModeHandler(Context context) {
        this.mode = 10;
        this.second = context;
        try {
            // Any failure leaves first, third or both null. fetchOaid then reports failure and
            // isSupported reflects whether third was set.
            Class providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            this.first = providerClass;
            this.third = providerClass.newInstance();
        } catch (Exception e) {}
    }

    /**
     * Mode 6 leaves all three slots null.
     */
    public MultiModeHandler() {
        this.mode = 6;
    }

    /**
     * Mode 2 stores three reflected Methods; note that second receives the first parameter and
     * first receives the second.
     */
    public MultiModeHandler(Method secondMethod, Method firstMethod, Method thirdMethod) {
        this.mode = 2;
        this.second = secondMethod;
        this.first = firstMethod;
        this.third = thirdMethod;
    }

    public MultiModeHandler(String name) {
        this.mode = 3;
        // first and third start as the same sentinel node. toString walks from first, skipping
        // this head.
        this.third = this.first = new ValueNode(21);
        this.second = name;
    }

    /**
     * Mode 0 for onSuccess and fail. second and first are the two strings passed to submit when no
     * retry pair is set.
     */
    public MultiModeHandler(SubmitController controller, String second, String first) {
        this.mode = 0;
        this.second = second;
        this.first = first;
        // Fails fast on a null controller so the later casts of third never see null.
        Objects.requireNonNull(controller);
        this.third = controller;
    }

}
