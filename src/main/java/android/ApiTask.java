/*
 * Runs one deferred job chosen by an integer kind, and casts target and argument to the types that
 * kind expects. Kinds 16 to 28 and the default branch send network requests through HttpClient on
 * the RemoteDataLoader's dispatcher, and each request gets a callback object tagged with its own
 * code. The other kinds apply earlier replies to fragments, open the player for a list item,
 * preload banner images, forward a strict-mode violation or serve one connection of a
 * LocalProxyServer. Several branches first ask JniBridge for a check value and do their work only
 * when it is 0. URLs are built from UrlCenter bases, decoded StringEncrypt segments and shared
 * static values such as PrefsNames.apiPath. Any throwable that escapes run is rethrown unchanged
 * through sneakyThrow.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.fennovo.video.PlayerActivity;
import com.smartdigimkt.sdk.basead.ui.FullScreenATView;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;
import com.video.utils.aes.AesNative;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds its three values in final fields and does all of its work in run, so one instance can be
 * posted to any executor or handler that accepts a Runnable.
 */
public final class ApiTask implements Runnable {
    /**
     * Selects the branch in run. Kinds 2, 5 and 12, and any value without its own case, fall to
     * the default branch and send the auth request.
     */
    public final int kind;
    /**
     * Cast in run, or in the fetch method for that kind, to a type that depends on kind. A wrong
     * type throws ClassCastException, which run rethrows unchanged.
     */
    public final Object target;
    /**
     * May be a response string, a listener, a view, a socket or a list, depending on kind. Only
     * kind 4 and the banner kind test it for null or emptiness before use.
     */
    public final Object argument;

    /**
     * Stores the values as given. Nothing is checked until run casts them, so a wrong pairing of
     * kind and objects fails only when the task runs.
     */
    public ApiTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 28. Sends the config request and passes the loader and the ActionListenerTwo to a
     * ResponseCallback.
     */
    private final void fetchConfig() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        ActionListenerTwo actionListenerTwo = (ActionListenerTwo) this.argument;
        // Native integrity check: only 0 lets the request through.
        int check = JniBridge.x2(-1870729346);
        if (check == 0) {
            // The URL is configUrl, then a fixed segment, then PrefsNames.apiPath. String
            // concatenation turns a null apiPath into the text "null".
            HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.configUrl + StringEncrypt.r(new int[]{36005, 13737, 65078, 43458, 26831}, -1460916099) + PrefsNames.apiPath, StringEncrypt.r(new int[]{36062, 13721, 65043, 43491, 26790, 14401}, -1460916099), null, null, new ResponseCallback(remoteDataLoader, actionListenerTwo, 10));
            return;
        } else if (check == 1) {
            FallbackHandler.recover();
            return;
        } else if (check != 2) {
            if (check != 3) {
                ErrorHandler.fail();
                return;
            } else {
                FallbackHandler.reset();
                return;
            }
        } else {
            ErrorHandler.abort();
            return;
        }
    }

    /**
     * Kind 18. Requests UrlCenter.settingsUrl with no check and no query, and hands the reply to a
     * ResponseCallback tagged 8 together with the AdCallback argument.
     */
    private final void fetchSettings() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        AdCallback adCallback = (AdCallback) this.argument;
        HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.settingsUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(remoteDataLoader, adCallback, 8));
    }

    /**
     * Kind 20. Builds a query from the version code, channel, device id and apiPath, and sends it
     * only when the x check returns 0.
     */
    private final void fetchSignedUrl() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        ActionListenerTwo actionListenerTwo = (ActionListenerTwo) this.argument;
        int check = JniBridge.x(-546301416);
        if (check == 0) {
            String versionCodeString = MiscUtils.getVersionCodeString(YcApp.getAppContext());
            // The version code is replaced when JniBridge.jac reports true for it, when it is
            // empty, or when it equals one decoded constant. The three tests are joined by ||, so
            // they run left to right and stop at the first one that holds.
            if (JniBridge.jac(null, versionCodeString, -2123597200, 54939912, -1299704312) || JniBridge.ji(TextUtils.isEmpty(versionCodeString) ? 1 : 0, -1706007420, -1273301094, 518565486) != 0 || JniBridge.ji(versionCodeString.equals(StringEncrypt.r(new int[]{36084, 13737, 65075, 43466}, -1460916099)) ? 1 : 0, -1603041555, 1111434133, -756115448) != 0) {
                // The fallback starts from the app's default id in a new StringBuilder.
                // appendDecoded is called with an empty code array, and its return value becomes
                // the version string.
                versionCodeString = TextFormatter.appendDecoded(new int[0], -1460916099, new StringBuilder().append(YcApp.getInstance().getDefaultId()));
            }
            StringBuilder urlBuilder = new StringBuilder().append(UrlCenter.signedUrl);
            // appendDecoded gets the builder and the version string. The appends on the next line
            // continue on the same builder, so the order of the query parameters is fixed here.
            TextFormatter.appendDecoded(new int[]{36005, 13738, 65082, 43476, 26753, 14445, 50764, 36370, 17658}, -1460916099, urlBuilder, versionCodeString);
            // Channel, device id and apiPath follow, each after its own decoded separator. The
            // device id is read on every call and is not cached here.
            String url = urlBuilder.append(StringEncrypt.r(new int[]{36028, 13759, 65079, 43463, 26780, 14442, 50758, 36368, 17658}, -1460916099)).append(YcApp.getChannel(YcApp.application)).append(StringEncrypt.r(new int[]{36028, 13752, 65082, 43472, 26779, 14439, 50758, 36405, 17571, 9116}, -1460916099)).append(RemoteConfigClient.getDeviceId(YcApp.getAppContext())).append(StringEncrypt.r(new int[]{36028, 13737, 65078, 43458, 26831}, -1460916099)).append(PrefsNames.apiPath).toString();
            // The reply goes to a NetworkListener with code 9, not to a ResponseCallback like the
            // config request.
            HttpClient.request(remoteDataLoader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new NetworkListener(9, remoteDataLoader, actionListenerTwo));
            return;
        } else if (check == 1) {
            FallbackHandler.recover();
            return;
        } else if (check != 2) {
            if (check != 3) {
                ErrorHandler.fail();
                return;
            } else {
                FallbackHandler.reset();
                return;
            }
        } else {
            ErrorHandler.abort();
            return;
        }
    }

    /**
     * Kind 27. Uses the same decoded version and channel segments as fetchSignedUrl, but has no
     * default-id fallback, no device id and no apiPath, and no check guards it. An empty version
     * code is sent as is.
     */
    private final void fetchSignedList() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        VideoAdCallback videoAdCallback = (VideoAdCallback) this.argument;
        HttpClient.request(remoteDataLoader.dispatcher, new StringBuilder().append(UrlCenter.signedListUrl).append(StringEncrypt.r(new int[]{36005, 13738, 65082, 43476, 26753, 14445, 50764, 36370, 17658}, -1460916099)).append(MiscUtils.getVersionCodeString(YcApp.getAppContext())).append(StringEncrypt.r(new int[]{36028, 13759, 65079, 43463, 26780, 14442, 50758, 36368, 17658}, -1460916099)).append(YcApp.getChannel(YcApp.application)).toString(), StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new NetworkListener(11, remoteDataLoader, videoAdCallback));
    }

    /**
     * Kind 22. Requests the banner base URL without a query, and the reply goes to a
     * NetworkListener with code 14.
     */
    private final void fetchBanner() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        ActionListenerTwo actionListenerTwo = (ActionListenerTwo) this.argument;
        HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.bannerUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new NetworkListener(14, remoteDataLoader, actionListenerTwo));
    }

    /**
     * Kind 24. Appends the same decoded segment and apiPath as fetchConfig. The reply goes to a
     * new ActionListenerTwo with code 29, which wraps the incoming listener.
     */
    private final void fetchPlayUrl() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        ActionListenerTwo actionListenerTwo = (ActionListenerTwo) this.argument;
        HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.playUrl + StringEncrypt.r(new int[]{36005, 13737, 65078, 43458, 26831}, -1460916099) + PrefsNames.apiPath, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ActionListenerTwo(29, remoteDataLoader, actionListenerTwo));
    }

    /**
     * Kind 21. The reply goes to CachePolicy with mode 0, and the argument must be a
     * StartupConfigCallback.
     */
    private final void fetchCategories() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        StartupConfigCallback paymentListener = (StartupConfigCallback) this.argument;
        HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.categoriesUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new CallbackAdapter3(0, remoteDataLoader, paymentListener));
    }

    /**
     * Kind 23. This is the only request here that refuses to run without an apiPath.
     */
    private final void fetchRecommend() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        ResultCallback2 callbackTask = (ResultCallback2) this.argument;
        // When apiPath is empty, no request is made and the callback gets notifyError with
        // PrefsNames.sdkVersionCode and a decoded message. The URL below therefore always contains
        // a non-empty apiPath.
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -2001886796, -1932112054, 886690702) != 0) {
            RemoteDataLoader.notifyError(callbackTask, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{1901, 25748, 34852, 63219}, -1460916099));
            return;
        }
        HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.recommendUrl + StringEncrypt.r(new int[]{36005, 13737, 65078, 43458, 26831}, -1460916099) + PrefsNames.apiPath, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new RequestCallback(remoteDataLoader, callbackTask));
    }

    /**
     * Kind 19. Sends apiPath together with an encrypted time value. Every failure on the way is
     * reported to the SignInHost and is never thrown.
     */
    private final void fetchTimestamped() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        SignInHost signInHost = (SignInHost) this.argument;
        try {
            // Unlike fetchRecommend, an empty apiPath does not stop the request. A decoded
            // constant is sent in its place.
            String str = JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 271364436, -1317508196, -1846089800) != 0 ? StringEncrypt.r(new int[0], -1460916099) : PrefsNames.apiPath;
            // The current milliseconds are divided by a decoded long using integer division, so
            // calls inside the same window produce the same number. Its decimal text is encrypted
            // by AesNative before it goes into the URL.
            String encrypt = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(-125735203517621695L, -6525308724772330279L)));
            // The reply goes to a ResponseCallback tagged 1 together with the SignInHost.
            HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.timestampedUrl + StringEncrypt.r(new int[]{36005, 13749, 65083, 43419}, -1460916099) + str + StringEncrypt.r(new int[]{36028, 13736, 65078, 43467, 26775, 14455, 50775, 36381, 17578, 9169, 58837}, -1460916099) + encrypt, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(remoteDataLoader, signInHost, 1));
        } catch (Exception e) {
            // Any exception thrown in the try, whether from encryption, URL building or the
            // request call, is reported through notifyError. No request is retried.
            RemoteDataLoader.notifyError(signInHost, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -1460916099));
        }
    }

    /**
     * Kind 25. Runs only when the x1 check returns 0, and the reply goes to CallbackAdapter3 with
     * mode 2 and the InviteCallback.
     */
    private final void fetchRanking() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        InviteCallback inviteCallback = (InviteCallback) this.argument;
        int check = JniBridge.x1(-2123605341);
        if (check == 0) {
            HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.rankingUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new CallbackAdapter3(2, remoteDataLoader, inviteCallback));
            return;
        } else if (check == 1) {
            FallbackHandler.recover();
            return;
        } else if (check != 2) {
            if (check != 3) {
                ErrorHandler.fail();
                return;
            } else {
                FallbackHandler.reset();
                return;
            }
        } else {
            ErrorHandler.abort();
            return;
        }
    }

    /**
     * Kind 26. Sends the bulletin request with no check. The reply goes to a ResponseCallback
     * tagged 12.
     */
    private final void fetchBulletin() {
        RemoteDataLoader remoteDataLoader = (RemoteDataLoader) this.target;
        BulletinListener bulletinListener = (BulletinListener) this.argument;
        HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.bulletinUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(remoteDataLoader, bulletinListener, 12));
    }

    /**
     * Reads each field once and switches on kind. Every case returns, so no case falls through
     * into the next one.
     */
    @Override
    public final void run() {
        try {
            int kind = this.kind;
            Object argument = this.argument;
            Object target = this.target;
            switch (kind) {
                // Kind 0. While the PromptFragment is still added, this shows a short toast and
                // closes the prompt. The Activity argument serves only as the toast context.
                case 0: {
                    // The target is a NetworkListener whose holder field must be a PromptFragment.
                    // Any other holder throws ClassCastException.
                    NetworkListener callbackTask = (NetworkListener) target;
                    Activity activity = (Activity) argument;
                    PromptFragment promptFragment = (PromptFragment) callbackTask.holder;
                    if (JniBridge.ji(promptFragment.isAdded() ? 1 : 0, 1081535609, -1631759213, -295074406) != 0) {
                        Toast.makeText(activity, StringEncrypt.r(new int[]{45945, 53730, 11916, 31281, 48325, 56508}, -830098881), Toast.LENGTH_SHORT).show();
                        PromptFragment.close(promptFragment);
                    }
                    return;
                }
                // Kind 1. Applies a channel-list reply to the ChannelListFragment held by the
                // FragmentCallback2.
                case 1: {
                    FragmentCallback2 authListener = (FragmentCallback2) target;
                    String response = (String) argument;
                    ChannelListFragment fragment = authListener.fragment;
                    // Nothing happens when the fragment is no longer added or has no activity, so
                    // a reply that arrives late changes no views.
                    if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 295046150, 293315906, 810521652) != 0 && JniBridge.jo(fragment.getActivity(), 1676230300, -240083038, -1560568754) != null) {
                        try {
                            // The reply may be encrypted or plain. The decrypted text replaces it
                            // only when it is non-null and non-empty, and a decrypt exception
                            // keeps the raw text.
                            String decrypted = AesNative.decrypt(response);
                            if (JniBridge.jo(decrypted, -1500479931, -1161442939, 754420400) != null && JniBridge.ji(decrypted.isEmpty() ? 1 : 0, -309967228, 1666543748, -1099887760) == 0) {
                                response = decrypted;
                            }
                        } catch (Exception e) {
                            // Not encrypted; the raw response is used.
                        }
                        try {
                            // Building a JSONObject first rejects text that is not a JSON object.
                            // JsonParser2 then parses the object's toString into an ApiResponse2.
                            JSONObject object = new JSONObject(response);
                            ApiResponse2 tabListResponse = (ApiResponse2) new JsonParser2().fromJson(object.toString(), new TypeToken2<>(ApiResponse2.class));
                            ((ApiResponse2.ChannelEntry) tabListResponse.getList().get(0)).setChecked(true);
                            ((DramaAdapter) fragment.selectionState.adapters[0]).submitList(tabListResponse.getList(), null);
                            fragment.items = tabListResponse.getList();
                            fragment.loadSubItems(0);
                            fragment.fetchResults();
                        } catch (Exception e) {
                            e.printStackTrace();
                            fragment.setLoadingVisible(false, true);
                        }
                    }
                    return;
                }
                // Kind 3. Updates the feedback badge on MineFragment from a status-list reply.
                case 3: {
                    FragmentCallback badgeCallback = (FragmentCallback) target;
                    String response = (String) argument;
                    MineFragment fragment = badgeCallback.fragment;
                    try {
                        FeedbackModels statusListResponse = (FeedbackModels) new JsonParser2().fromJson(response, new TypeToken2<>(FeedbackModels.class));
                        // A reply that parses to null, or that has a null list, leaves both the
                        // badge fields and the views untouched.
                        if (JniBridge.jo(statusListResponse, 215718101, 1327442691, 1936101030) == null || JniBridge.jo(statusListResponse.getList(), 1083104933, -296952259, -1637859864) == null) {
                            return;
                        }
                        // The fields are reset before the scan, so a list with no unread item
                        // clears a badge set by an earlier reply.
                        fragment.feedbackPending = false;
                        fragment.feedbackId = -1;
                        // The loop runs while jge(i, size) is false and stops at the first item
                        // whose read state gives 0 through ji. For example, if that holds only for
                        // the items at index 2 and 4, feedbackId ends as 2. If no item matches, it
                        // stays -1.
                        for (int i = 0; !JniBridge.jge(i, statusListResponse.getList().size(), 1653957961, -269285788, -1111204259); i++) {
                            if (JniBridge.ji(((FeedbackModels.FeedbackItem) statusListResponse.getList().get(i)).getReadState(), -1345402159, 522796848, -2142910319) == 0) {
                                fragment.feedbackPending = true;
                                fragment.feedbackId = i;
                                break;
                            }
                        }
                        // The feedback card is made visible when an item is pending. Otherwise it
                        // gets the visibility value from ConstEncrypt.a.
                        int shown = JniBridge.ji(fragment.feedbackPending ? 1 : 0, 1112692826, -713439689, -1484152035);
                        View badgeView = fragment.feedbackCard;
                        if (shown != 0) {
                            badgeView.setVisibility(View.VISIBLE);
                        } else {
                            badgeView.setVisibility(ConstEncrypt.a(-718058034, -443453258));
                        }
                        // When the host activity is a MainActivity, its own badge gets the same
                        // pending flag, so both badges agree.
                        if (JniBridge.ji(JniBridge.i(fragment.getActivity(), MainActivity.class) ? 1 : 0, 1435093056, 196706671, 1855091807) != 0) {
                            ((MainActivity) fragment.getActivity()).setBadgeVisible(fragment.feedbackPending);
                        }
                    } catch (Exception e) {
                        // Parse and view errors are logged and not rethrown, so a bad reply does
                        // not reach run's outer catch.
                        ErrorLogger.log(new int[]{30467, 52807, 1493, 21022, 37737, 50079, 15801, 30144, 48984, 55356, 7805, 21658, 58036, 41183, 29388, 11600, 59308, 45046, 10619}, 1678133354, e);
                    }
                    return;
                }
                // Kind 4. Reloads the fragment first, then runs the optional follow-up. A null
                // runnable is skipped.
                case 4: {
                    ConfigRequest reloadCallback = (ConfigRequest) target;
                    Runnable runnable = (Runnable) argument;
                    reloadCallback.fragment.reload();
                    if (JniBridge.jo(runnable, -1877574082, -487358544, 1111964926) != null) {
                        runnable.run();
                    }
                    return;
                }
                // Kind 6. Hands the violation to the listener of the given strict-mode policy on
                // the thread that runs this task.
                case 6: {
                    FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) target;
                    Violation violation = (Violation) argument;
                    FragmentStrictMode mode = FragmentStrictMode.INSTANCE;
                    policy.getListener$fragment_release().onViolation(violation);
                    return;
                }
                case 7:
                    ((FullScreenATView) target).a((com.smartdigimkt.l3.d) argument);
                    return;
                case 8: {
                    // Serves one request on the local socket: reads the request line, skips the headers, answers and closes.
                    LocalProxyServer server = (LocalProxyServer) target;
                    Socket socket = (Socket) argument;
                    Throwable error;
                    failure: {
                        Throwable socketError;
                        socketCleanup: {
                            BufferedReader reader;
                            Throwable readerError;
                            readerCleanup: {
                                OutputStream outputStream;
                                try {
                                    // The reader is opened before the output stream. If
                                    // getOutputStream fails, only the reader and then the socket
                                    // are closed.
                                    reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                                    try {
                                        outputStream = socket.getOutputStream();
                                    } catch (Throwable t) {
                                        readerError = t;
                                        break readerCleanup;
                                    }
                                } catch (Throwable t) {
                                    socketError = t;
                                    break socketCleanup;
                                }
                                closeSocket: {
                                    noRequest: {
                                        rejected: {
                                            try {
                                                // A null request line means the stream ended before
                                                // any request arrived. The streams and socket are
                                                // then closed without a response.
                                                String requestLine = reader.readLine();
                                                if (JniBridge.jo(requestLine, 629703214, 1423230103, 1107196873) == null) {
                                                    break noRequest;
                                                }
                                                String header;
                                                // Header lines are read and discarded until an empty
                                                // line or the end of the stream. The reply is
                                                // written only after the whole header block has been
                                                // read.
                                                do {
                                                    header = reader.readLine();
                                                } while (JniBridge.jo(header, 1594697606, 55650426, 1828598412) != null && JniBridge.ji(header.isEmpty() ? 1 : 0, -1267038023, -1594923835, 607637772) == 0);
                                                // The request line is split on a decoded separator.
                                                // Fewer than two parts get a text response with a
                                                // ConstEncrypt status and a decoded message, and
                                                // then the connection closes.
                                                String[] parts = requestLine.split(StringEncrypt.r(new int[]{22458}, -1107436920));
                                                if (!JniBridge.jge(parts.length, 2, -116385933, -619427457, 312894332)) {
                                                    LocalProxyServer.writeTextResponse(outputStream, ConstEncrypt.a(-1920525796, -1121638660), StringEncrypt.r(new int[]{22488, 61117, 9531, 29318, 45984, 58209, 7506, 21769, 40866, 63698, 16028}, -1107436920));
                                                    break rejected;
                                                }
                                                // The method is upper-cased before it is compared.
                                                // The result only sets the boolean flag passed to
                                                // handleRequest and never rejects a request.
                                                String method = parts[0].toUpperCase();
                                                String path = parts[1];
                                                boolean equals = StringEncrypt.r(new int[]{22482, 61081, 9502, 29410}, -1107436920).equals(method);
                                                // Only one decoded path goes to handleRequest with
                                                // server.label. Every other path gets a text
                                                // response with a different ConstEncrypt status.
                                                if (JniBridge.ji(StringEncrypt.r(new int[]{22453, 61100, 9523, 29383, 45963, 58216, 7498, 21775, 40883, 63631, 16005, 29815, 49754, 32875}, -1107436920).equals(path) ? 1 : 0, -1045579499, -590068028, 769376929) != 0) {
                                                    server.handleRequest(outputStream, server.label, equals);
                                                } else {
                                                    LocalProxyServer.writeTextResponse(outputStream, ConstEncrypt.a(-1052202288, -236284364), StringEncrypt.r(new int[]{22484, 61107, 9515, 29318, 46004, 58219, 7510, 21778, 40867}, -1107436920));
                                                }
                                            } catch (Throwable t) {
                                                // If serving fails, the output stream is closed and
                                                // its own close error is suppressed onto the first
                                                // one. The original throwable then moves on to the
                                                // reader cleanup.
                                                try {
                                                    if (JniBridge.jo(outputStream, -180161218, 1804208930, -1368734868) != null) {
                                                        try {
                                                            outputStream.close();
                                                        } catch (Throwable suppressed) {
                                                            t.addSuppressed(suppressed);
                                                        }
                                                    }
                                                    throw t;
                                                } catch (Throwable rethrown) {
                                                    readerError = rethrown;
                                                    break readerCleanup;
                                                }
                                            }
                                            // On a normal finish the output stream, the reader and
                                            // then the socket are closed in that order. The
                                            // rejected path and the no-request path below repeat
                                            // the same order.
                                            try {
                                                if (JniBridge.jo(outputStream, 1176638932, -5266063, -1993372203) != null) {
                                                    outputStream.close();
                                                }
                                            } catch (Throwable t) {
                                                readerError = t;
                                                break readerCleanup;
                                            }
                                            try {
                                                reader.close();
                                            } catch (Throwable t) {
                                                socketError = t;
                                                break socketCleanup;
                                            }
                                            try {
                                                if (JniBridge.jo(socket, 55529174, -1099231, -872265337) != null) {
                                                    break closeSocket;
                                                }
                                                return;
                                            } catch (Exception t) {
                                                error = t;
                                                break failure;
                                            }
                                        }
                                        try {
                                            if (JniBridge.jo(outputStream, 1247254673, 1570862263, 659870038) != null) {
                                                outputStream.close();
                                            }
                                        } catch (Throwable t) {
                                            readerError = t;
                                            break readerCleanup;
                                        }
                                        try {
                                            reader.close();
                                        } catch (Throwable t) {
                                            socketError = t;
                                            break socketCleanup;
                                        }
                                        try {
                                            if (JniBridge.jo(socket, 880036034, 888845125, 808240887) != null) {
                                                break closeSocket;
                                            }
                                            return;
                                        } catch (Exception t) {
                                            error = t;
                                            break failure;
                                        }
                                    }
                                    try {
                                        if (JniBridge.jo(outputStream, -446246280, 1602296446, -1975126666) != null) {
                                            outputStream.close();
                                        }
                                    } catch (Throwable t) {
                                        readerError = t;
                                        break readerCleanup;
                                    }
                                    try {
                                        reader.close();
                                    } catch (Throwable t) {
                                        socketError = t;
                                        break socketCleanup;
                                    }
                                    try {
                                        if (JniBridge.jo(socket, -534513077, 430391832, -920222429) == null) {
                                            return;
                                        }
                                    } catch (Exception t) {
                                        error = t;
                                        break failure;
                                    }
                                }
                                try {
                                    socket.close();
                                    return;
                                } catch (Exception t) {
                                    error = t;
                                    break failure;
                                }
                            }
                            // Reader cleanup closes the reader, adds any close error to the
                            // pending one, and passes it on to the socket cleanup.
                            try {
                                try {
                                    reader.close();
                                } catch (Throwable suppressed) {
                                    readerError.addSuppressed(suppressed);
                                }
                                throw readerError;
                            } catch (Throwable t) {
                                socketError = t;
                            }
                        }
                        // Socket cleanup closes the socket, then throws the pending error so that
                        // the catch can store it. Only Exception subtypes are caught here, so an
                        // Error goes on to run's outer catch and is rethrown.
                        try {
                            if (JniBridge.jo(socket, 576796681, -1852054265, -2091327362) != null) {
                                try {
                                    socket.close();
                                } catch (Throwable suppressed) {
                                    socketError.addSuppressed(suppressed);
                                }
                            }
                            throw socketError;
                        } catch (Exception t) {
                            error = t;
                        }
                    }
                    StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
                    StringEncrypt.r(new int[]{22489, 61104, 9526, 29379, 45980, 58224, 7427, 21780, 40870, 63695, 16012, 29736, 49738, 32801, 21088, 3492, 51026, 36672, 2506, 52497, 33958, 21437}, -1107436920);
                    error.getMessage();
                    // An Exception from any stage of the connection ends the task here. No
                    // response is written and nothing is rethrown.
                    return;
                }
                // Kind 9. When the x2 check returns 0, injects the theme script into the WebView
                // using the client's playbackInfo.
                case 9: {
                    AppWebViewClient webLoadTask = (AppWebViewClient) target;
                    WebView view = (WebView) argument;
                    int x2 = JniBridge.x2(-1477078293);
                    if (x2 == 0) {
                        WebViewUtils.injectThemeScript(view, webLoadTask.playbackInfo);
                    } else if (x2 == 1) {
                        FallbackHandler.recover();
                    } else if (x2 == 2) {
                        ErrorHandler.abort();
                    } else if (x2 == 3) {
                        FallbackHandler.reset();
                    } else {
                        ErrorHandler.fail();
                    }
                    return;
                }
                // Kind 10. Both branches end in retryLoad. A fragment with no attached context
                // skips parsing and saving.
                case 10: {
                    ActionCallback3 detailCallback = (ActionCallback3) target;
                    String response = (String) argument;
                    EpisodeFragment fragment = detailCallback.host;
                    if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -1118529217, -721433052, 1493789291) == 0) {
                        fragment.retryLoad();
                    } else {
                        // Only a non-empty reply is saved by PageCounter, but loadCategoryJson
                        // receives the reply even when it is empty.
                        if (JniBridge.ji(TextUtils.isEmpty(response) ? 1 : 0, -963064144, 2016184324, -1911129148) == 0) {
                            PageCounter.saveSubList(response);
                        }
                        fragment.loadCategoryJson(response);
                        fragment.retryLoad();
                    }
                    return;
                }
                // Kind 11. The finally makes retryLoad run even when applyListJson throws. That
                // exception then reaches run's catch and is rethrown.
                case 11: {
                    ActionCallback3 detailCallback = (ActionCallback3) target;
                    String response = (String) argument;
                    EpisodeFragment fragment = detailCallback.host;
                    // Parsing also needs a non-null feedAdapter. Without one, only retryLoad runs.
                    if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, 1731726268, 1778220380, 1046956944) != 0 && JniBridge.jo(fragment.feedAdapter, -731026212, -1936346702, 1750786078) != null) {
                        try {
                            EpisodeFragment.applyListJson(fragment, response);
                        } finally {
                            fragment.retryLoad();
                        }
                    } else {
                        fragment.retryLoad();
                    }
                    return;
                }
                // Kind 13. Guarded by the x check. Unlike kind 11, a parse error is swallowed
                // here, so showItems is skipped but retryLoad still runs.
                case 13: {
                    ActionCallback3 detailCallback = (ActionCallback3) target;
                    String response = (String) argument;
                    EpisodeFragment fragment = detailCallback.host;
                    int x = JniBridge.x(2112838671);
                    if (x == 0) {
                        if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -1412349744, 1952235165, -282082499) != 0 && JniBridge.jo(fragment.feedAdapter, 70315200, 1690945355, 1348146939) != null) {
                            try {
                                // subCategories is replaced only when parsing succeeds. A failed
                                // parse keeps the previous value.
                                fragment.subCategories = EpisodeFragment.parseSubList(response);
                                fragment.showItems(true, true);
                            } catch (Exception e) {
                                StringEncrypt.r(new int[]{15247, 33518, 18799, 7838, 57321, 36651, 28959, 14662, 62455, 38041, 21211, 6253}, 2097916744);
                                StringEncrypt.r(new int[]{15285, 33508, 18803, 7822, 57290, 36650, 28938, 14691, 62459, 38034, 21211, 6268, 44544, 60488, 15983, 25075, 43792, 58145, 26013, 41290, 59574, 16303, 31944, 43627}, 2097916744);
                            }
                            fragment.retryLoad();
                        } else {
                            fragment.retryLoad();
                        }
                    } else if (x == 1) {
                        FallbackHandler.recover();
                    } else if (x == 2) {
                        ErrorHandler.abort();
                    } else if (x == 3) {
                        FallbackHandler.reset();
                    } else {
                        ErrorHandler.fail();
                    }
                    return;
                }
                // Kind 14. Opens PlayerActivity for a video list item, but only when the x2 check
                // returns 0 and the fragment is added.
                case 14: {
                    Fragment fragment = (Fragment) target;
                    VideoListResponse2.VideoItem item = (VideoListResponse2.VideoItem) argument;
                    int x2 = JniBridge.x2(40777682);
                    if (x2 == 0) {
                        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 799364583, -938452385, -686345528) != 0) {
                            try {
                                Context context = fragment.requireContext();
                                // The intent is built only when PlaySearchHelper.searchByName,
                                // through ji, reports 0 for the item.
                                if (JniBridge.ji(PlaySearchHelper.searchByName(context, item) ? 1 : 0, 1444946295, -1744422519, -24894066) == 0) {
                                    String name = item.getVideoName();
                                    // A null or blank video name is replaced by a decoded default,
                                    // so the player never gets an empty title.
                                    if (JniBridge.jo(name, 1816274628, 487804275, 1106466503) == null || JniBridge.ji(name.trim().isEmpty() ? 1 : 0, -991257835, -1347779450, 1541546723) != 0) {
                                        name = StringEncrypt.r(new int[]{13825, 40840}, 88264709);
                                    }
                                    Intent intent = new Intent(fragment.getActivity(), PlayerActivity.class);
                                    // The extras are set before buildVideoInfo because that call
                                    // receives the intent. The name goes in under two different
                                    // keys.
                                    intent.putExtra(StringEncrypt.r(new int[]{20831, 59412, 9118, 29810}, 88264709), StringEncrypt.r(new int[]{20803, 59396, 9117, 29795, 46380, 58823, 7147}, 88264709));
                                    intent.putExtra(StringEncrypt.r(new int[]{20829, 59396, 9098, 29810, 46380, 58858, 7143, 21439, 39194}, 88264709), item.getItemId());
                                    intent.putExtra(StringEncrypt.r(new int[]{20831, 59400, 9110, 29795}, 88264709), name);
                                    intent.putExtra(StringEncrypt.r(new int[]{20827, 59393, 9103, 29795, 46373, 58842, 7136, 21408}, 88264709), item.getPicture());
                                    intent.putExtra(StringEncrypt.r(new int[]{20815, 59404, 9114, 29814, 46348, 58823, 7163, 21418, 39199, 65150, 14392, 29337}, 88264709), item.getPlatform());
                                    intent.putExtra(StringEncrypt.r(new int[]{20831, 59396, 9114, 29819, 46374}, 88264709), name);
                                    intent.putExtra(StringEncrypt.r(new int[]{20802, 59422, 9137, 29814, 46387, 58844, 7117, 21438, 39193, 65125, 14379, 29334, 50427}, 88264709), true);
                                    ResponseData.VideoItem entry = PlaySearchHelper.buildVideoInfo(context, item, intent);
                                    // The player starts only when buildVideoInfo returns an entry,
                                    // and that entry is attached as an extra first.
                                    if (JniBridge.jo(entry, 1588563048, -406494310, -1983327614) != null) {
                                        intent.putExtra(StringEncrypt.r(new int[]{20815, 59404, 9114, 29814, 46337, 58832, 7155, 21411}, 88264709), entry);
                                        fragment.startActivity(intent);
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while building the intent is swallowed, so a
                                // broken item simply does nothing.
                                StringEncrypt.r(new int[]{20835, 59394, 9091, 29810, 46353, 58832, 7137, 21432, 39195, 65141, 14353, 29340, 50413, 34454, 21662, 2818, 49640}, 88264709);
                                StringEncrypt.r(new int[]{20807, 59404, 9115, 29817, 46368, 58845, 7106, 21409, 39191, 65129, 14396, 29319}, 88264709);
                            }
                        }
                    } else if (x2 == 1) {
                        FallbackHandler.recover();
                    } else if (x2 == 2) {
                        ErrorHandler.abort();
                    } else if (x2 == 3) {
                        FallbackHandler.reset();
                    } else {
                        ErrorHandler.fail();
                    }
                    return;
                }
                // Kind 15. The target is an ActionListenerTwo whose own target must be the
                // BannerImageLoader, and the argument is the fetched list.
                case 15:
                    ActionListenerTwo actionListenerTwo = (ActionListenerTwo) target;
                    ArrayList arrayList = (ArrayList) argument;
                    BannerImageLoader bannerImageLoader = (BannerImageLoader) actionListenerTwo.target;
                    // With a non-empty list, the image view is shown only when the x1 check
                    // returns 0. Any other check value returns before preloading and loading. An
                    // empty list skips the check and leaves the view as it is.
                    if (JniBridge.ji(arrayList.isEmpty() ? 1 : 0, 1073872966, -433283800, -1769168866) == 0) {
                        ImageView imageView = bannerImageLoader.imageView;
                        int x1 = JniBridge.x1(-114709113);
                        if (x1 == 0) {
                            if (JniBridge.jo(imageView, 1999868454, -408923257, -1607336751) != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                        } else if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    ErrorHandler.fail();
                                    return;
                                } else {
                                    FallbackHandler.reset();
                                    return;
                                }
                            } else {
                                ErrorHandler.abort();
                                return;
                            }
                        } else {
                            FallbackHandler.recover();
                            return;
                        }
                    }
                    Activity activity = bannerImageLoader.activity;
                    // Preloading needs a non-empty items list and an activity that is neither
                    // destroyed nor finishing.
                    if (JniBridge.jo(bannerImageLoader.items, 508975985, -706126398, -81970237) != null && JniBridge.ji(bannerImageLoader.items.isEmpty() ? 1 : 0, -779412156, 1128078161, -1575732379) == 0 && JniBridge.jo(activity, 2088079618, -932453534, -2068033776) != null && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -80490843, -913181033, 33555778) == 0 && JniBridge.ji(activity.isFinishing() ? 1 : 0, 1106244642, 1408972088, 582417514) == 0) {
                        try {
                            // The RequestManager is created once and kept on the loader, so later
                            // tasks reuse it.
                            if (JniBridge.jo(bannerImageLoader.requestManager, -267631706, 243770406, -836117776) == null) {
                                bannerImageLoader.requestManager = com.bumptech.glide.Glide.with(activity);
                            }
                            Iterator it = bannerImageLoader.items.iterator();
                            while (JniBridge.ji(it.hasNext() ? 1 : 0, 833603568, 886337184, 903451680) != 0) {
                                com.bumptech.glide.RequestBuilder imageRequest = bannerImageLoader.buildRequest(((BannerItem) it.next()).url);
                                // Glide's preload target at the original size (Target.SIZE_ORIGINAL).
                                imageRequest.preload(Integer.MIN_VALUE, Integer.MIN_VALUE);
                            }
                        } catch (Exception e) {
                            // Preloading is best effort.
                        }
                    }
                    // The image at index 0 is loaded even when preloading was skipped or threw.
                    BannerImageLoader.loadImageAt(bannerImageLoader, 0);
                    return;
                // Kind 16. Sends the notice request with no check, and the reply goes to a
                // ResponseCallback tagged 16.
                case 16: {
                    RemoteDataLoader remoteDataLoader = (RemoteDataLoader) target;
                    ActionListenerTwo listener = (ActionListenerTwo) argument;
                    String noticeUrl = UrlCenter.noticeUrl;
                    HttpClient.request(remoteDataLoader.dispatcher, noticeUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(remoteDataLoader, listener, 16));
                    return;
                }
                // Kind 17. Guarded by the x1 check. The detail URL gets the same decoded segment
                // as the timestamped request, followed by apiPath, and the reply goes to a
                // ResponseCallback tagged 2.
                case 17: {
                    RemoteDataLoader remoteDataLoader = (RemoteDataLoader) target;
                    ActionListenerTwo listener = (ActionListenerTwo) argument;
                    int x1 = JniBridge.x1(730135212);
                    if (x1 == 0) {
                        HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.detailUrl + StringEncrypt.r(new int[]{36005, 13749, 65083, 43419}, -1460916099) + PrefsNames.apiPath, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(remoteDataLoader, listener, 2));
                    } else if (x1 == 1) {
                        FallbackHandler.recover();
                    } else if (x1 == 2) {
                        ErrorHandler.abort();
                    } else if (x1 == 3) {
                        FallbackHandler.reset();
                    } else {
                        ErrorHandler.fail();
                    }
                    return;
                }
                // Kinds 18 to 28 call the fetch methods above, which read target and argument from
                // the fields themselves.
                case 18:
                    fetchSettings();
                    return;
                case 19:
                    fetchTimestamped();
                    return;
                case 20:
                    fetchSignedUrl();
                    return;
                case 21:
                    fetchCategories();
                    return;
                case 22:
                    fetchBanner();
                    return;
                case 23:
                    fetchRecommend();
                    return;
                case 24:
                    fetchPlayUrl();
                    return;
                case 25:
                    fetchRanking();
                    return;
                case 26:
                    fetchBulletin();
                    return;
                case 27:
                    fetchSignedList();
                    return;
                case 28:
                    fetchConfig();
                    return;
                // Covers every kind without its own case, including 2, 5 and 12. It sends the auth
                // request with a ResponseCallback tagged 7.
                default:
                    RemoteDataLoader remoteDataLoader = (RemoteDataLoader) target;
                    FragmentCallback2 authListener = (FragmentCallback2) argument;
                    HttpClient.request(remoteDataLoader.dispatcher, UrlCenter.authUrl, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(remoteDataLoader, authListener, 7));
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, keeping its original type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave run even though run declares none. The
        // RuntimeException return type is never produced; it only lets the call site be written as
        // a throw.
        throw (T) thrown;
    }
}
