/*
 * Packs up to three arguments with a numeric task id and, when run, dispatches on that id to one
 * of many jobs. The jobs include sending HTTP requests through a loader's dispatcher with
 * callbacks that receive the result, and applying a fetched configuration to a settings screen.
 * Others update download, scan, web-view, card and pull-to-refresh views, look up play history, or
 * run up to three runnables in turn. The constructors only fill the final slots, and run() casts
 * first, second and third to whatever types the chosen branch expects, so a caller must pair each
 * id with matching argument types or a ClassCastException follows. Many branches gate their work
 * behind a bridge switch whose non-zero results route to fallback or error-reporting handlers
 * instead.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fennovo.video.player.scan.ScanActivity;
import com.video.activity.RuleAddApiActivity;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoHistoryDB;
import com.video.editor.JsSyntaxEditor;
import com.video.utils.aes.AesNative;
import com.video.view.PullDownRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;

/** Runs one of several background or UI tasks, selected by {@code taskId}. */
public final class BackgroundTask2 implements Runnable {
    /**
     * Selects the branch taken in run(); each value from 0 to 28 has its own case, and any other
     * value, negative ones included, falls into the default scan-result branch.
     */
    public final int taskId;
    /**
     * Untyped payload slot whose meaning depends on taskId; the handlers cast it, so a wrong type
     * only shows up as a ClassCastException when run() executes.
     */
    public final Object first;
    /**
     * Second untyped payload slot, cast per task in the same way as first; some tasks hold a
     * callback here, others a view, a flag holder or a string.
     */
    public final Object second;
    /**
     * Third untyped payload slot, most often the string or path that a task works on; it is null
     * when the three-argument Object constructor is used.
     */
    public final Object third;

    // Runs the three runnables in argument order.
    public BackgroundTask2(Runnable second, Runnable first, Runnable third) {
        // Hard-wired to the runnable-chaining branch, so this constructor cannot build any other
        // kind of task.
        taskId = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /** taskId 9 without a page (third stays null): the list's first page. */
    public BackgroundTask2(Object first, Object second, int taskId) {
        // Delegates with null for the third slot and the given second value kept in the second
        // slot, so callers of this form never supply a string or page.
        this(first, null, second, taskId);
    }

    /**
     * The parameter order is first, third, second, not slot order, so callers must pass the
     * third-slot value before the second-slot value.
     */
    public BackgroundTask2(Object first, Object third, Object second, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Task 26 reads the activity from first, the editor from second and the text from third. The
     * activity's highlight reference is cleared before anything else, so the activity stops
     * holding this task as its pending highlight even when the highlight itself is skipped. The
     * editor is then re-highlighted with the text through the delayed helper only when the bridge
     * check on the editor yields a non-null result.
     */
    private final void applyRule() {
        RuleAddApiActivity activity = (RuleAddApiActivity) this.first;
        JsSyntaxEditor editor = (JsSyntaxEditor) this.second;
        String text = (String) this.third;
        activity.highlightTask = null;
        if (JniBridge.jo(editor, 1867567425, 2134875887, 550335198) != null) {
            RuleAddApiActivity.highlightDelayed(editor, text);
        }
    }

    /**
     * Same slot layout as the main constructor but with the id first: the activity goes to first,
     * the runnable to second and the response string to third, which is the layout that task 0 in
     * run() reads.
     */
    public BackgroundTask2(int taskId, String response, Object activity, Object runnable) {
        this.taskId = taskId;
        this.first = activity;
        this.second = runnable;
        this.third = response;
    }

    /**
     * Task 21 marks the download for the item's URL as failed, passing the given message to the
     * presenter held by the manager's listener. Any exception from that call is logged through
     * ErrorLogger and swallowed, so run() returns normally for the caller even when the failure
     * report itself fails.
     */
    private final void reportError() {
        DownloadManager2 manager = (DownloadManager2) this.first;
        DownloadItem4 task = (DownloadItem4) this.second;
        String errorMsg = (String) this.third;
        try {
            DownloadManager.failTask(manager.listener.presenter, task.url, errorMsg);
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{50190, 25534, 29964, 63528, 60029, 48049, 7060, 21457}, 1468264503, e);
        }
    }

    /**
     * Task 28 clears the scan activity's busy flag and shows either the result or the fallback
     * value. The bridge check receives 1 when result is empty and 0 otherwise; a non-zero answer
     * selects value, a zero answer selects result. For example, an empty result passes 1 into the
     * check.
     */
    private final void setScanResult() {
        MultiModeHandler handler = (MultiModeHandler) this.first;
        String result = (String) this.third;
        String value = (String) this.second;
        ScanActivity activity = (ScanActivity) handler.third;
        // Reset before the text is set, so the flag is already cleared even if updating the status
        // text throws.
        activity.busy = false;
        activity.setStatusText(JniBridge.ji(TextUtils.isEmpty(result) ? 1 : 0, -2133443488, 1827695037, -595302227) != 0 ? value : result);
    }

    /**
     * Task 24 appends the href of the response's first item under the given channel value on the
     * dispatcher.
     */
    private final void saveItem() {
        Dispatcher controller = (Dispatcher) this.first;
        String channelValue = (String) this.third;
        ResponseData response = (ResponseData) this.second;
        try {
            // An empty item list makes get(0) throw IndexOutOfBoundsException; that, like a failed
            // cast of the item or any other error here, is only printed and nothing is appended.
            controller.appendResults(channelValue, ((ResponseData.VideoItem) response.getItems().get(0)).getHref());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Task 6 posts a form to the configured post URL with three fields: the stored API path, the
     * caller's JSON parameters and an AES-encrypted time value. The response goes to a
     * RequestCallback bound to the loader and the UI listener. An empty API path is reported
     * straight to the listener with no network call, and any exception while building or sending
     * is reported through notifyError with the exception's message.
     */
    private final void postSignedMap() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        NetworkListener uiCallback = (NetworkListener) this.second;
        String paramsJson = (String) this.third;
        try {
            // The check receives 1 for an empty API path and 0 otherwise; a non-zero answer
            // reports the error with a fixed StringEncrypt message and returns before any request
            // is built.
            if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 1790514272, 949232666, 1653542154) != 0) {
                RemoteDataLoader.notifyError(uiCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{1901, 25748, 34852, 63219}, -1460916099));
                return;
            }
            // Fields are gathered in a map and later flattened by toQueryString into the single
            // string that becomes the request body.
            HashMap<String, String> params = new HashMap<>();
            params.put(StringEncrypt.r(new int[]{36083, 13752}, -1460916099), PrefsNames.apiPath);
            params.put(StringEncrypt.r(new int[]{36094, 13742, 65086, 43473, 26790, 14461, 50771, 36377}, -1460916099), paramsJson);
            // Current milliseconds are integer-divided by a constant from ConstEncrypt, so the
            // value sent only changes once per that many milliseconds; it is then encrypted before
            // being placed in the form.
            long timestamp = System.currentTimeMillis() / ConstEncrypt.b(-6162703570215858954L, -1060153547500113298L);
            params.put(StringEncrypt.r(new int[]{36078, 13749, 65074, 43459, 26753, 14448, 50754, 36369, 17591}, -1460916099), AesNative.encrypt(String.valueOf(timestamp)));
            String mediaTypeText = StringEncrypt.r(new int[]{36091, 13740, 65071, 43466, 26779, 14439, 50754, 36360, 17582, 9166, 58758, 44907, 6469, 23328, 35119, 54959, 7195, 21522, 53958, 5643, 24573, 35055, 52116, 7480, 42760, 27865, 9010, 49837, 34702, 18451, 14338}, -1460916099);
            // The media type of the body is parsed from a fixed StringEncrypt string rather than a
            // literal.
            MediaType mediaType = MediaType.parse(mediaTypeText);
            String paramsStr = RemoteDataLoader.toQueryString(params);
            RequestContent requestBody = RequestContent.create(paramsStr, mediaType);
            // Handling of the server reply is left to the RequestCallback built from the loader
            // and listener; only exceptions thrown while issuing the request reach the catch
            // below.
            HttpClient.request(loader.dispatcher, UrlCenter.postUrl, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), requestBody, null, new RequestCallback(loader, uiCallback));
        } catch (Exception e) {
            RemoteDataLoader.notifyError(uiCallback, PrefsNames.sdkVersionCode, e.getMessage());
        }
    }

    /**
     * Task 11 builds a URL from the user API base, a fixed segment, the stored API path, a second
     * fixed segment and the given apiPath, then sends it through the loader's dispatcher with a
     * ResponseCallback tagged 3 and bound to the holder.
     */
    private final void requestAndReport() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String apiPath = (String) this.third;
        final ResultCallback2 holder = (ResultCallback2) this.second;
        try {
            String url = UrlCenter.userApiUrl + StringEncrypt.r(new int[]{36005, 13749, 65083, 43419}, -1460916099) + PrefsNames.apiPath + StringEncrypt.r(new int[]{36028, 13759, 65072, 43458, 26775, 14393}, -1460916099) + apiPath;
            HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(loader, holder, 3));
        } catch (Exception e) {
            // On failure the error is reported only if the bridge check on the holder yields
            // non-null; the message is the exception's own when the check on it yields non-null,
            // otherwise a fixed StringEncrypt string.
            if (JniBridge.jo(holder, -1487538466, -2003369963, 526437307) != null) {
                RemoteDataLoader.notifyError(holder, PrefsNames.sdkVersionCode, JniBridge.jo(e.getMessage(), 621655292, 1215728403, 1574503071) != null ? e.getMessage() : StringEncrypt.r(new int[0], -1460916099));
            }
        }
    }

    /**
     * Task 8 uploads the file at filePath as one multipart form part to the file-upload URL, with
     * a ResponseCallback tagged 5. A missing file is reported through notifyError and nothing is
     * sent; an exception is reported as a fixed prefix followed by its message. Only switch result
     * 0 uploads; results 1 and 3 call the fallback handlers, and 2 or any other value call the
     * error reporters.
     */
    private final void uploadFile() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String filePath = (String) this.third;
        final ResultCallback2 uiCallback = (ResultCallback2) this.second;
        switch (JniBridge.x(-766999804)) {
            case 0:
                try {
                    File file = new File(filePath);
                    // The check receives 1 when the file exists and 0 when it does not; a zero
                    // answer reports the missing file and stops before any body is built.
                    if (JniBridge.ji(file.exists() ? 1 : 0, 536901900, -829579910, -567289594) == 0) {
                        RemoteDataLoader.notifyError(uiCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{55908, 18331, 39896, 59216, 9983, 25436, 37131}, -1460916099));
                        return;
                    }
                    // Same media type string as the image and attachment uploads below.
                    String mediaTypeText = StringEncrypt.r(new int[]{36083, 13745, 65086, 43457, 26775, 14379, 50697}, -1460916099);
                    MediaType mediaType = MediaType.parse(mediaTypeText);
                    RequestContent requestBody = RequestContent.create(file, mediaType);
                    MultipartForm.Builder builder = new MultipartForm.Builder();
                    builder.setType(MultipartForm.FORM);
                    // The part carries only the file's own name from getName(), so the server sees
                    // the last path component, not the full local path.
                    builder.addFormDataPart(StringEncrypt.r(new int[]{36092, 13749, 65075, 43459}, -1460916099), file.getName(), requestBody);
                    MultipartForm multipartBody = builder.build();
                    HttpClient.request(loader.dispatcher, UrlCenter.fileUploadUrl, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), multipartBody, null, new ResponseCallback(loader, uiCallback, 5));
                    return;
                } catch (Exception e) {
                    // The error text is a fixed prefix plus the exception message, or plus a fixed
                    // StringEncrypt string when the check on the message yields null.
                    RemoteDataLoader.notifyError(uiCallback, PrefsNames.sdkVersionCode, new StringBuilder().append(StringEncrypt.r(new int[]{58458, 22679, 42862, 9347, 38888}, -1460916099)).append(JniBridge.jo(e.getMessage(), 1320317994, 2038421705, 124752275) != null ? e.getMessage() : StringEncrypt.r(new int[0], -1460916099)).toString());
                    return;
                }
            case 1:
                FallbackHandler.fallbackPrimary();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackSecondary();
                return;
            default:
                ErrorReporter.reportUnknownError();
                return;
        }
    }

    /**
     * Task 12 trims the query, URI-encodes it and appends it after a fixed parameter segment to
     * the search URL. When the bridge check on the query yields null, a fixed StringEncrypt string
     * is encoded instead of the query. Results go to a CallbackAdapter3 of kind 1; failures are
     * logged and reported to the UI callback with a fixed message.
     */
    private final void fetchUrl() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String query = (String) this.third;
        final ResultCallback2 uiCallback = (ResultCallback2) this.second;
        try {
            // Uri.encode escapes reserved characters, so a trimmed query such as "a b&c" becomes
            // "a%20b%26c" and cannot break the URL's parameter structure.
            String encodedQuery = Uri.encode(JniBridge.jo(query, -27156861, -625466786, 343638445) != null ? query.trim() : StringEncrypt.r(new int[0], -1460916099));
            String url = UrlCenter.searchUrl + StringEncrypt.r(new int[]{36005, 13738, 65078, 43458, 26775, 14443, 50797, 36381, 17578, 9156, 58837}, -1460916099) + encodedQuery;
            HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new CallbackAdapter3(1, loader, uiCallback));
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{3885, 26122, 30617, 12599, 3310, 17702, 41811, 8115, 7670, 44676, 58834, 44900}, -1460916099, e);
            RemoteDataLoader.notifyError(uiCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -1460916099));
        }
    }

    /**
     * Task 13 appends a fixed segment and the parameter to the query URL through
     * TextFormatter.appendDecoded and sends it with a ResponseCallback tagged 27. There is no try
     * block here, so any exception while building or issuing the request propagates out of run()
     * to whoever runs this task.
     */
    private final void requestWithParam() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String param = (String) this.third;
        CallbackAdapter3 callback = (CallbackAdapter3) this.second;
        StringBuilder builder = new StringBuilder().append(UrlCenter.queryUrl);
        String url = TextFormatter.appendDecoded(new int[]{36005, 13746, 65086, 43467, 26775, 14393}, -1460916099, builder, param);
        HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(loader, callback, 27));
    }

    /**
     * Task 15 builds a URL from the signed API base, a fixed segment, the id, a second fixed
     * segment and an encrypted time value, and sends it with a RequestCallback bound to the
     * handler; exceptions go to notifyError with the exception's message.
     */
    private final void requestSigned() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String id = (String) this.third;
        MultiModeHandler handler = (MultiModeHandler) this.second;
        try {
            // Same time scheme as the posted form: milliseconds divided by a ConstEncrypt
            // constant, turned into a string and encrypted before being placed in the URL.
            String encryptedTimestamp = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(-2509412366558247420L, -8782871903016519524L)));
            String url = UrlCenter.signedApiUrl + StringEncrypt.r(new int[]{36005, 13759, 65072, 43458, 26775, 14393}, -1460916099) + id + StringEncrypt.r(new int[]{36028, 13736, 65078, 43467, 26775, 14455, 50775, 36381, 17578, 9169, 58837}, -1460916099) + encryptedTimestamp;
            HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new RequestCallback(loader, handler));
        } catch (Exception e) {
            RemoteDataLoader.notifyError(handler, PrefsNames.sdkVersionCode, e.getMessage());
        }
    }

    /**
     * Dispatches on taskId; every case ends in a return, so no branch falls through into another,
     * and ids outside 0 to 28 reach the default branch.
     */
    @Override
    public final void run() {
        int taskId = this.taskId;
        // Stays null unless task 4 finds a stored history record to use instead of the entry it
        // was given.
        VideoListResponse2.VideoItem foundEntry = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (taskId) {
            // Task 0 applies a fetched configuration to the settings fragment: first is the
            // request holding the fragment, third the response JSON text, and second a runnable
            // handed on to the sync step.
            case 0: {
                ConfigRequest request = (ConfigRequest) first;
                String response = (String) third;
                Runnable runnable = (Runnable) second;
                ConfigFragment fragment = request.fragment;
                try {
                    // When the readiness check answers 0, only a fixed status message is shown,
                    // guarded by a check on the status view, and the response is not parsed at
                    // all.
                    if (JniBridge.ji(ConfigHelper.isReady() ? 1 : 0, -82552666, -1015105937, 147379129) == 0) {
                        if (JniBridge.jo(fragment.statusText, -1536465610, 175139939, -1632029659) != null) {
                            fragment.statusText.setText(StringEncrypt.r(new int[]{18358, 55262, 5894, 29460, 41646}, -2004303986));
                        }
                    } else {
                        // Parsing happens before the invalidity check; any exception it throws is
                        // caught and logged at the end of this case.
                        ConfigResponse config = (ConfigResponse) new JsonParser2().fromJson(response, new TypeToken2<>(ConfigResponse.class));
                        // An invalid response goes to the helper, the views are refreshed and,
                        // when the host activity is an AppCompatActivity, it is recreated; the
                        // parsed config is neither stored nor applied on this path.
                        if (JniBridge.ji(ConfigHelper.isInvalid(response) ? 1 : 0, 1181633007, 1728548033, 298580062) != 0) {
                            ConfigHelper.handleInvalid(fragment.getActivity(), response);
                            fragment.refreshViews();
                            if (JniBridge.ji(JniBridge.i(fragment.getActivity(), AppCompatActivity.class) ? 1 : 0, 1798865661, -735571762, -1884115133) != 0) {
                                ConfigHelper.recreate((AppCompatActivity) fragment.getActivity());
                            }
                        } else if (JniBridge.jo(config, 1621985503, 1612737051, 808443828) != null
                                && JniBridge.jo(config.getData(), -298683973, 767191192, -215341997) != null) {
                            // Reached only when both the parsed config and its data pass their
                            // checks. The data is stored in the shared static before servers,
                            // channel and extra are applied, and before the toggle and sync steps
                            // below.
                            ConfigResponse.Data data = config.getData();
                            PrefsNames.currentConfig = data;
                            ConfigHelper.applyServers(data.getServer(), data.getBackupServer(), data.getChannel(), data.getExtra());
                            int version = data.getVersion();
                            Boolean enabled = data.getEnabled();
                            // The toggle, title and message are applied only when the enabled
                            // value passes its check; otherwise the fragment's toggle is left as
                            // it was.
                            if (JniBridge.jo(enabled, -641900563, -414379576, 240284501) != null) {
                                ConfigFragment.applyToggle(fragment, fragment.getActivity().getApplicationContext(), enabled, data.getTitle(), data.getMessage());
                                fragment.updateToggle(enabled);
                            }
                            // The sync call receives the application context, the data and an
                            // ApiTask of kind 4 that holds the request and the runnable.
                            ConfigSync.sync(fragment.getActivity().getApplicationContext(), data, new ApiTask(4, request, runnable));
                            ConfigHelper.saveConfig(data);
                            // Copied from the shared static after saveConfig has run, so the
                            // fragment sees whatever value that call left there.
                            fragment.switchState = PrefsNames.switchState;
                            SharedPreferences.Editor editor = PrefsProvider.editPrefs(fragment.getActivity().getApplicationContext(), PrefsNames.appName);
                            // The config version is stored under a fixed key; apply() updates the
                            // in-memory preferences at once and writes to disk asynchronously.
                            editor.putInt(StringEncrypt.r(new int[]{12728, 35064, 17261, 5251, 54778, 34106, 31514, 13151, 63989, 40593, 22733, 4722, 42004}, -2004303986), version);
                            editor.apply();
                            fragment.updateUi();
                            String notice = data.getNotice();
                            ConfigHelper.showNotice(fragment.getActivity(), notice);
                            // Only switch result 0 shows the content; the other results call
                            // fallback or error handlers, yet the steps below still run because
                            // each case only breaks.
                            switch (JniBridge.x2(-1202201208)) {
                                case 0:
                                    fragment.showContent();
                                    break;
                                case 1:
                                    FallbackHandler.fallbackPrimary();
                                    break;
                                case 2:
                                    ErrorReporter.reportFailure();
                                    break;
                                case 3:
                                    FallbackHandler.fallbackSecondary();
                                    break;
                                default:
                                    ErrorReporter.reportUnknownError();
                                    break;
                            }
                            // A fixed result message is set only when the result view passes its
                            // check; loading is finished afterwards in either case.
                            if (JniBridge.jo(fragment.resultText, 1482325832, -1358136671, -940296039) != null) {
                                fragment.resultText.setText(StringEncrypt.r(new int[]{24704, 55028, 5954, 5329, 54546, 34163,
                                        12152, 22606, 46849, 58393, 22687, 4772, 42072, 43294, 24655, 913, 10929},
                                        -2004303986));
                            }
                            fragment.finishLoading();
                            // The readiness check is repeated after the config is applied; when it
                            // answers non-zero a new SyncTask is started.
                            if (JniBridge.ji(ConfigHelper.isReady() ? 1 : 0, 1802790894, 7974027, 1538258453) != 0) {
                                new SyncTask().execute();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this branch is logged and swallowed, so UI updates already
                    // made before it stay in place.
                    ErrorLogger.logError(new int[]{12708, 35045, 17249, 5253, 54762, 34109, 31512, 13138, 63942, 40607, 22735,
                            4659, 42013, 58998, 13413, 27641, 41221, 59743, 28626}, -2004303986, e);
                }
                return;
            }
            case 1:
                // Task 1 starts the given sync task with the string from third and the listener
                // from second.
                SyncTask.start((SyncTask) first, (String) third, (SyncTask.Listener) second);
                return;
            // Task 2 handles a page load in a web view: first is the client holding the playback
            // entry and page callback, second the view, third the loaded URL.
            case 2: {
                AppWebViewClient task = (AppWebViewClient) first;
                WebView view = (WebView) second;
                String url = (String) third;
                switch (JniBridge.x1(95416697)) {
                    case 0:
                        // The first check receives 1 when the view's loading tag is TRUE, the
                        // second receives 1 when the URL matches the one already recorded on the
                        // view; both must answer 0 to continue.
                        if (JniBridge.ji(Boolean.TRUE.equals(view.getTag(WebViewUtils.loadingTagKey)) ? 1 : 0, 1265200582, -84260042,
                                -2127488128) == 0
                                && JniBridge.ji(WebViewUtils.isSameLoadedUrl(view, url) ? 1 : 0, 755522027, 1121938562, 1601505305) == 0) {
                            // The URL is recorded on the view before any script runs or the page
                            // callback fires.
                            WebViewUtils.setLoadedUrlTag(view, url);
                            ApiResponse2.ChannelEntry callback = task.playbackInfo;
                            switch (JniBridge.x(1205944962)) {
                                case 0:
                                    // Scripts are injected only when the view has no last-URL tag;
                                    // the page-loaded callback below runs either way on switch
                                    // result 0.
                                    if (JniBridge.jo(view.getTag(WebViewUtils.lastUrlTagKey), -399717287, 927821773, -272392476) == null) {
                                        if (JniBridge.jo(view, -217473884, -1850466565, 1377812271) != null) {
                                            // Evaluates a fixed StringEncrypt script with no
                                            // result callback; the theme script for the playback
                                            // entry follows right after.
                                            view.evaluateJavascript(StringEncrypt.r(new int[]{7096, 41648, 26912, 16066, 65435,
                                                    44922, 20800, 6425, 54179, 46211, 29387, 14389, 36428, 52287, 7778, 16815,
                                                    35653, 50011, 17882, 33028, 51443, 8185, 23705, 35449, 12305, 64395, 46137,
                                                    21910, 4238, 57169, 44893, 28151, 14987, 58356, 43722, 25689, 42565, 57365,
                                                    11915, 32010, 48463, 60285, 5027, 21788, 38349, 63229, 14434, 32289, 19506,
                                                    744, 56186, 33427, 17829, 1157, 34697, 18572, 3536, 56529, 37605, 18555,
                                                    29282, 46332, 63472, 5993, 22848, 40252, 60312, 9004, 30818, 42523, 58380,
                                                    9734, 24650, 10746, 60521, 48014, 29012, 10643, 54920, 38895, 22259, 12710,
                                                    64217, 45973, 2695, 16842, 34525, 50961, 1793, 31007, 49540, 3017, 23568,
                                                    39530, 53373, 63097, 46205, 30406, 10650, 54127, 39742, 27852, 10685, 57507,
                                                    42881, 25767, 9518, 39151, 9213, 27796, 48558, 63776, 14122, 22264, 38267,
                                                    53988, 2082, 29270, 48163, 3690, 51321, 34600, 17843, 1394, 50004, 48055,
                                                    731, 52695, 40499, 20547, 5653, 46524, 64227, 13244, 27299, 40254, 56541,
                                                    12269, 24666, 42458, 58418, 10811, 24601, 23025, 60556, 44806, 32680, 12602,
                                                    62722, 38087, 23451, 4215, 52799, 48246, 32552, 18635, 33255, 50331, 845,
                                                    19146, 33272, 65218, 20280, 36488, 55303, 4715, 19447, 29352, 14772, 61819,
                                                    44954, 24332, 8501, 59450, 41523, 25690, 8712, 59422, 56943, 8190, 44799,
                                                    61810, 15135, 29687, 38041, 53695, 6164, 20387, 36023, 64899, 49372, 35735,
                                                    17630, 1402, 49650, 36619, 32466, 15763, 35335, 20513, 6762, 54316, 62799,
                                                    14182, 32525, 44360, 60773, 6803, 25479, 43773, 58697, 9821, 26536, 44718,
                                                    7607, 53981, 27557, 13145, 62728, 46304, 22520, 6393, 56948, 35874, 16911,
                                                    14374, 33188, 50495, 1829, 18289, 35138, 52647, 15522, 29189, 51429, 5739,
                                                    21659, 38802, 12472, 63996, 48375, 27575, 8796, 55748, 42735, 26525, 9806,
                                                    57368, 43694, 25499, 23433, 37142, 10569, 30513, 46959, 63165, 4172, 23067,
                                                    36038, 51761, 507, 34546, 18317, 1283, 55583, 32927, 19298, 15550, 63875,
                                                    45223, 5718, 54521, 38313, 10485, 29582, 47976, 60795, 10579, 26570, 42562,
                                                    58479, 8738, 30908, 41480, 60631, 56813, 40754, 22304, 62757, 46495, 29265,
                                                    2946, 53923, 40014, 20135, 4041, 50831, 50580, 1516, 17221, 39801, 52715,
                                                    3269, 32332, 45175, 62979, 21635, 39477, 54075, 59654, 48478, 32549, 12045,
                                                    57570, 42356, 25736, 10830, 57363, 47513, 27857, 12287, 39103, 53713, 27322,
                                                    46024, 64202, 12796, 19982, 39942, 56883, 2203, 17113, 47907, 807, 51458,
                                                    33115, 24419, 4049, 52878, 47206, 29287, 54314, 37601, 22952, 28359, 44973,
                                                    64564, 8701, 26806, 41922, 58519, 8751, 26670, 49032, 64619, 11750, 37129,
                                                    23372, 4970, 46463, 29046, 14371, 52870, 35921, 23089, 5, 52213, 33941,
                                                    1340, 18186, 36623, 56979, 7637, 19126, 45984, 64051, 13787, 38546, 55119,
                                                    7846, 44351, 27977, 15123, 57549, 42392, 25624, 9913, 59426, 44600, 31776,
                                                    13011, 60265, 53612, 5479, 22516, 63485, 14544, 32132, 35841, 50115, 6339,
                                                    16829, 33846, 51144, 51026, 35183, 17046, 7060, 53946, 34843, 30404, 13349,
                                                    62989, 20955, 6524, 54029, 60247, 8529, 31132, 42699, 59384, 9843, 24650,
                                                    43744, 58271, 15066, 28971, 22179, 6064, 54404, 35233, 12468, 64448, 35959,
                                                    19191, 15, 51176, 33998, 17688, 31045, 33653, 51993, 7657, 24103, 36891,
                                                    63068, 13422, 30173, 43186, 5103, 23577, 27992, 11958, 59298, 42675, 26048,
                                                    8905, 55303, 41501, 28139, 16077, 65505, 46959, 5497, 21774, 37736, 51294,
                                                    29244, 48191, 52800, 7, 18067, 34179, 51979, 1013, 47396, 19845, 3293,
                                                    57297, 37090, 22013, 13484, 64329, 45192, 27025, 56460, 40818, 12040, 24903,
                                                    47837, 58217, 10773, 24654, 40498, 60460, 12198, 31088, 45342, 60374, 54059,
                                                    39679, 20942, 3814, 49130, 32265, 2435, 49716, 39840, 17073, 2464, 49498,
                                                    65533, 3247, 20964, 38952, 53884, 13395, 29208, 47164, 61250, 12055, 40247,
                                                    8639, 60166, 41936, 25768, 9730, 59416, 40504, 23684, 11613, 61624, 48002,
                                                    29881, 21925, 38538, 57289, 3730, 19742, 64014, 126, 19172, 34251, 50528,
                                                    1879, 20300, 32161, 15649, 51843, 36866, 23103, 5158, 63055, 47079, 32315,
                                                    11656, 58213, 23389, 24716, 42379, 58615, 10124, 26660, 44628, 56475, 5057,
                                                    26853, 45335, 62765, 14193, 38848, 22918, 4707, 52275, 33343, 14406, 50761,
                                                    34007, 18300, 270, 51544, 33588, 15349, 29351, 35280, 54931, 5314, 22190,
                                                    45493, 64194, 13212, 27370, 41226, 6514, 42860, 25838, 9805, 57447, 43606,
                                                    23656, 6783, 53564, 46996, 30505, 13634, 35109, 53480, 7067, 19652, 36457,
                                                    49354, 18304, 33938, 50666, 6321, 17344, 35583, 15771, 65098, 47076, 22107,
                                                    5235, 53868, 43134, 29332, 15715, 60837, 44806, 26470, 42291, 58755, 8767,
                                                    30828, 41488}, 909568132), null);
                                        }
                                        WebViewUtils.injectThemeScript(view, callback);
                                    }
                                    // Runs for switch result 0 whether or not the scripts were
                                    // injected.
                                    task.pageLoadedCallback.run();
                                    break;
                                case 1:
                                    FallbackHandler.fallbackPrimary();
                                    break;
                                case 2:
                                    ErrorReporter.reportFailure();
                                    break;
                                case 3:
                                    FallbackHandler.fallbackSecondary();
                                    break;
                                default:
                                    ErrorReporter.reportUnknownError();
                                    break;
                            }
                        }
                        return;
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnknownError();
                        return;
                }
            }
            // Task 3 runs second, then first, then third, each on its own check.
            case 3: {
                Runnable runnable = (Runnable) second;
                Runnable runnable1 = (Runnable) first;
                Runnable runnable2 = (Runnable) third;
                // Each runnable is gated by its own check, so one that is skipped does not stop
                // the others, but an exception thrown by one stops those after it.
                if (JniBridge.jo(runnable, -1538506311, -764235018, 1184681535) != null) {
                    runnable.run();
                }
                if (JniBridge.jo(runnable1, 414219345, -1692892668, -1291140315) != null) {
                    runnable1.run();
                }
                if (JniBridge.jo(runnable2, -499792766, 1807949872, -1185621566) != null) {
                    runnable2.run();
                }
                return;
            }
            // Task 4 looks up stored history for the entry in first, then posts an ApiTask of kind
            // 14 with the fragment from second and the chosen entry to the UI thread of the
            // activity in third.
            case 4: {
                VideoListResponse2.VideoItem entry = (VideoListResponse2.VideoItem) first;
                Activity activity = (Activity) third;
                Fragment fragment = (Fragment) second;
                switch (JniBridge.x(1494212562)) {
                    case 0:
                        try {
                            VideoHistoryDao store = YcApp.getInstance().getSettingsDao();
                            if (JniBridge.jo(store, 1727297025, 1909964361, 662828344) != null) {
                                VideoHistoryDB db;
                                // Lookup by id is tried first when the check on the id answers
                                // non-zero; otherwise db starts out null.
                                if (JniBridge.ji(entry.getItemId(), -1911910226, -2087509542, 1027312644) != 0) {
                                    db = store.getById(entry.getItemId());
                                } else {
                                    db = null;
                                }
                                // Falls back to lookup by the trimmed href when the id lookup gave
                                // nothing and the href is non-empty.
                                if (JniBridge.jo(db, -935779091, -327924038, 351231783) == null
                                        && JniBridge.ji(TextUtils.isEmpty(entry.getVideoHref()) ? 1 : 0, 647205898, -1827076888,
                                        -2060931694) == 0) {
                                    db = store.findByUrl(entry.getVideoHref().trim());
                                }
                                if (JniBridge.jo(db, 1447342157, -671815958, -1324192809) != null) {
                                    // A found record is converted by HistoryUtils and replaces the
                                    // given entry for the UI step.
                                    foundEntry = HistoryUtils.toHistoryRecord(db);
                                }
                            }
                        } catch (Exception e) {
                            // a failed history lookup falls back to the given entry
                        }
                        // The stored record is used when one was found, otherwise the original
                        // entry; a failed lookup also ends here with the original.
                        VideoListResponse2.VideoItem target = JniBridge.jo(foundEntry, 1326225838, 939249185, 1213557503) != null ? foundEntry : entry;
                        // View updates must happen on the main thread, so the fragment work is
                        // posted through runOnUiThread.
                        activity.runOnUiThread(new ApiTask(14, fragment, target));
                        return;
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnknownError();
                        return;
                }
            }
            // Task 5 starts the card reveal: both one-element flag arrays must hold true, the
            // shared host and card views must pass their checks, and second is the container whose
            // size sets the pivot.
            case 5: {
                boolean[] firstFlag = (boolean[]) first;
                boolean[] secondFlag = (boolean[]) third;
                View view = (ViewGroup) second;
                switch (JniBridge.x2(805535151)) {
                    case 0:
                        if (JniBridge.ji(firstFlag[0] ? 1 : 0, -758083238, 1058746626, -580281048) != 0
                                && JniBridge.ji(secondFlag[0] ? 1 : 0, -174042533, -146690984, 843301747) != 0
                                && JniBridge.jo(CardAnimator.hostView, 556915751, -365912032, -73186953) != null
                                && JniBridge.jo(CardAnimator.cardView, -1227158722, -1145384519, 1036249079) != null) {
                            int width = view.getWidth();
                            int height = view.getHeight();
                            // A zero width or height skips the reveal entirely, so nothing becomes
                            // visible or animates.
                            if (width > 0 && height > 0) {
                                CardAnimator.cardView.setVisibility(View.VISIBLE);
                                // The pivot is the container's centre, not the card's own; for
                                // example a 1080 by 1920 container gives a pivot of 540.0 and
                                // 960.0.
                                CardAnimator.cardView.setPivotX(width / 2.0F);
                                CardAnimator.cardView.setPivotY(height / 2.0F);
                                if (JniBridge.jo(CardAnimator.overlayView, 172458069, 1725530356, 1547451857) != null) {
                                    // The overlay starts fully transparent and fades to opaque
                                    // using a ConstEncrypt duration and a decelerating
                                    // interpolator with a ConstEncrypt factor.
                                    CardAnimator.overlayView.setAlpha(0.0F);
                                    CardAnimator.overlayView.animate().alpha(1.0F)
                                            .setDuration(ConstEncrypt.b(-7773219983370772969L, -3517373250146033053L))
                                            .setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-930029025,
                                            -1206722705))).start();
                                }
                                // The next step is posted for the next animation frame, after the
                                // visibility and pivot changes above.
                                DelayedTaskRunnable step = new DelayedTaskRunnable(12);
                                CardAnimator.cardView.postOnAnimation(step);
                            }
                        }
                        return;
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnknownError();
                        return;
                }
            }
            case 6:
                postSignedMap();
                return;
            // Task 7 compresses the image at the source path and uploads the returned path, not
            // the original, to the attachment URL with a ResponseCallback tagged 29. There is no
            // try block, so failures while compressing or building the request propagate out of
            // run().
            case 7: {
                RemoteDataLoader loader = (RemoteDataLoader) first;
                String source = (String) third;
                ResultCallback2 callback = (ResultCallback2) second;
                String path = PrefsProvider.compressImage(source);
                MultipartForm.Builder builder = new MultipartForm.Builder();
                builder.setType(MultipartForm.FORM);
                File file = new File(path);
                String mediaTypeText = StringEncrypt.r(new int[]{36083, 13745, 65086, 43457, 26775, 14379, 50697}, -1460916099);
                MediaType mediaType = MediaType.parse(mediaTypeText);
                RequestContent fileBody = RequestContent.create(file, mediaType);
                builder.addFormDataPart(StringEncrypt.r(new int[]{36092, 13749, 65075, 43459, 26790, 14443, 50806, 36364, 17579,
                        9166, 58761, 44832}, -1460916099), file.getName(), fileBody);
                HttpClient.request(loader.dispatcher, UrlCenter.attachmentUploadUrl, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099),
                        builder.build(), null, new ResponseCallback(loader, callback, 29));
                return;
            }
            case 8:
                uploadFile();
                return;
            case 9: {
                RemoteDataLoader loader = (RemoteDataLoader) first;
                Integer page = (Integer) third;
                UiCallback callback = (UiCallback) second;
                String baseUrl = UrlCenter.listUrl + PrefsNames.apiPath;
                // A page suffix is added only for a page above 0; page 2 gives the base URL, a
                // fixed parameter segment and 2, while 0 or a negative page uses the bare base
                // URL.
                String url = JniBridge.jo(page, -861282527, -1138021581, 1075890530) != null
                        && page.intValue() > 0
                        ? StringBuilders.builderOf(baseUrl)
                        .append(StringEncrypt.r(new int[]{36028, 13752, 65086, 43487, 26753, 14393}, -1460916099))
                        .append(page).toString() : baseUrl;
                // The response is handled by a NetworkListener of kind 13 built from the loader
                // and the callback.
                HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null,
                        new NetworkListener(13, loader, callback));
                return;
            }
            case 10:
                requestVerify();
                return;
            case 11:
                requestAndReport();
                return;
            case 12:
                fetchUrl();
                return;
            case 13:
                requestWithParam();
                return;
            // The callback gets third as its first argument and second as its second, the reverse
            // of slot order.
            case 14:
                ((StringResultCallback) first).onResult((String) third, (String) second);
                return;
            case 15:
                requestSigned();
                return;
            case 16:
                uploadImage();
                return;
            case 17:
                fetchPage();
                return;
            case 18:
                buildAndAccept();
                return;
            case 19:
                showFailure();
                return;
            case 20:
                showMessage();
                return;
            case 21:
                reportError();
                return;
            case 22:
                failWithIOException();
                return;
            case 23:
                parseResponse();
                return;
            case 24:
                saveItem();
                return;
            case 25:
                removeImageView();
                return;
            case 26:
                applyRule();
                return;
            case 27:
                loadList();
                return;
            case 28:
                setScanResult();
                return;
            // Reached for any id outside 0 to 28: clears the scan activity's busy flag and passes
            // the result string to the consumer, on switch result 0 only.
            default: {
                MultiModeHandler handler = (MultiModeHandler) first;
                Consumer consumer = (Consumer) second;
                String result = (String) third;
                switch (JniBridge.x(-924990284)) {
                    case 0:
                        ((ScanActivity) handler.third).busy = false;
                        consumer.accept(result);
                        return;
                    case 1:
                        FallbackHandler.fallbackPrimary();
                        return;
                    case 2:
                        ErrorReporter.reportFailure();
                        return;
                    case 3:
                        FallbackHandler.fallbackSecondary();
                        return;
                    default:
                        ErrorReporter.reportUnknownError();
                        return;
                }
            }
        }
    }

    /**
     * Task 19 marks the record's URL as failed on the listener's presenter using the exception's
     * message; a null message is passed on unchanged.
     */
    private final void showFailure() {
        DownloadCache cache = (DownloadCache) this.first;
        RequestRecord task = (RequestRecord) this.third;
        Throwable t = (Exception) this.second;
        ResultDispatcher2 resultDispatcher2 = cache.listener;
        String errorMsg = t.getMessage();
        DownloadManager.failTask(resultDispatcher2.presenter, task.getUrl(), errorMsg);
    }

    /**
     * Task 25 recycles the rotate bitmap unless it is already recycled, then removes the icon view
     * from the layout; a recycled bitmap must not be drawn again, so the view is removed right
     * after.
     */
    private final void removeImageView() {
        PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) this.first;
        Bitmap rotateBitmap = (Bitmap) this.third;
        final AnimatedLayerView iconView = (AnimatedLayerView) this.second;
        DecelerateInterpolator interpolator = PullDownRefreshLayout.decelerateInterpolator;
        switch (JniBridge.x1(4752231)) {
            case 0:
                if (JniBridge.ji(rotateBitmap.isRecycled() ? 1 : 0, 379574150, 1460599692, 1899172218) == 0) {
                    rotateBitmap.recycle();
                }
                pullDownRefreshLayout.removeView(iconView);
                return;
            case 1:
                FallbackHandler.fallbackPrimary();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackSecondary();
                return;
            default:
                ErrorReporter.reportUnknownError();
                return;
        }
    }

    /**
     * Task 27 queries the list for the site key and hands the list and error to the callback on
     * the main thread through a TaskRunnable3, so a failure still delivers a list together with
     * the error text.
     */
    private final void loadList() {
        Context context = (Context) this.first;
        String siteKey = (String) this.third;
        final PlaylistBatch actionCallback = (PlaylistBatch) this.second;
        switch (JniBridge.x(-798292127)) {
            case 0:
                List list;
                String error;
                try {
                    list = ScriptEngine.queryList(context, siteKey);
                    error = null;
                } catch (Throwable th) {
                    list = Collections.emptyList();
                    error = th.getMessage();
                }
                ScriptEngine.runOnMainThread(new TaskRunnable3(actionCallback, list, error));
                return;
            case 1:
                FallbackHandler.fallbackPrimary();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackSecondary();
                return;
            default:
                ErrorReporter.reportUnknownError();
                return;
        }
    }

    /**
     * Task 23 handles a submit response for the panel held by the listener. A code equal to a
     * ConstEncrypt value clears the input, marks the panel active, picks either a numeric target
     * id or the keyword, and refreshes. Other codes show the message in a toast; a response that
     * is not valid JSON is logged and a fixed toast is shown.
     */
    private final void parseResponse() {
        NetworkListener listener = (NetworkListener) this.first;
        String responseStr = (String) this.third;
        String keyword = (String) this.second;
        ActivityHolder2 panel = (ActivityHolder2) listener.target;
        // Request state and the button are reset before parsing, so the button is usable again
        // even when the response is bad.
        panel.requesting = false;
        if (JniBridge.jo(panel.submitButton, 1314989822, 52326199, 2111665337) != null) {
            panel.submitButton.setText(StringEncrypt.r(new int[]{47078, 52592}, -331823812));
            panel.submitButton.setEnabled(true);
        }
        try {
            JSONObject json = new JSONObject(responseStr);
            // optInt and optString return their defaults for absent or unusable keys instead of
            // throwing, so missing fields fall to the ConstEncrypt code and the fixed message.
            int code = json.optInt(StringEncrypt.r(new int[]{58452, 23838, 38550, 49518}, -331823812), ConstEncrypt.a(-619704357, -340642977));
            String message = json.optString(StringEncrypt.r(new int[]{58458, 23810, 38549}, -331823812), StringEncrypt.r(new int[]{47078, 52592, 53187, 19502}, -331823812));
            if (JniBridge.jeq(code, ConstEncrypt.a(-1641693317, -1366850877), 1458241378, -1041585112, -1482527174)) {
                if (JniBridge.jo(panel.searchInput, -1677575178, 910503879, -1696257727) != null) {
                    panel.searchInput.setText(StringEncrypt.r(new int[0], -331823812));
                    ActivityHolder2.hideKeyboard(panel);
                }
                panel.active = true;
                try {
                    JSONObject data = json.optJSONObject(StringEncrypt.r(new int[]{58451, 23824, 38534, 49514}, -331823812));
                    // When data has the id field, targetId is set and keyword cleared; otherwise
                    // targetId is cleared and the keyword kept, so at most one of them is non-null
                    // before the refresh.
                    if (JniBridge.jo(data, -710607966, -142186659, 310419855) != null && JniBridge.ji(data.has(StringEncrypt.r(new int[]{58462, 23829}, -331823812)) ? 1 : 0, -1264175319, 1788139762, -292498773) != 0) {
                        panel.targetId = data.optInt(StringEncrypt.r(new int[]{58462, 23829}, -331823812), 0);
                        panel.keyword = null;
                    } else {
                        panel.targetId = null;
                        panel.keyword = keyword;
                    }
                } catch (Exception e) {
                    // Any failure while reading data falls back to the keyword path.
                    panel.targetId = null;
                    panel.keyword = keyword;
                }
                panel.refresh();
                return;
            }
            // Reached only for non-success codes; the toast shows the message from the JSON or the
            // fixed default.
            Toast.makeText(panel.activity, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e2) {
            ErrorLogger.logError(new int[]{47078, 52592, 7478, 19121, 22894, 56716, 44724, 59121}, -331823812, e2);
            ErrorLogger.showToast(new int[]{28608, 12595, 53187, 19502}, -331823812, panel.activity, 0);
        }
    }

    /**
     * Task 17 sends the given URL unchanged with a ResponseCallback tagged 0; on switch result 0
     * there is no try block, so exceptions while issuing the request propagate out of run().
     */
    private final void fetchPage() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String url = (String) this.third;
        final ChannelListener uiListener = (ChannelListener) this.second;
        switch (JniBridge.x(363312199)) {
            case 0:
                HttpClient.request(loader.dispatcher, url, StringEncrypt.r(new int[]{36061, 13721, 65035}, -1460916099), null, null, new ResponseCallback(loader, uiListener, 0));
                return;
            case 1:
                FallbackHandler.fallbackPrimary();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackSecondary();
                return;
            default:
                ErrorReporter.reportUnknownError();
                return;
        }
    }

    /**
     * Task 16 follows the same flow as the file upload but targets the image-upload URL, with its
     * own part name, error prefix and callback tag 6; a missing file is reported and nothing is
     * sent.
     */
    private final void uploadImage() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String imagePath = (String) this.third;
        final ResultCallback2 uiCallback = (ResultCallback2) this.second;
        switch (JniBridge.x(-656103590)) {
            case 0:
                try {
                    File imageFile = new File(imagePath);
                    if (JniBridge.ji(imageFile.exists() ? 1 : 0, -288045021, 1021992656, -493048957) == 0) {
                        RemoteDataLoader.notifyError(uiCallback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[]{55908, 18331, 39896, 59216, 9983, 25436, 37131}, -1460916099));
                        return;
                    }
                    String mediaTypeText = StringEncrypt.r(new int[]{36083, 13745, 65086, 43457, 26775, 14379, 50697}, -1460916099);
                    MediaType mediaType = MediaType.parse(mediaTypeText);
                    RequestContent fileBody = RequestContent.create(imageFile, mediaType);
                    MultipartForm.Builder requestBody = new MultipartForm.Builder();
                    requestBody.setType(MultipartForm.FORM);
                    requestBody.addFormDataPart(StringEncrypt.r(new int[]{36091, 13738, 65086, 43474, 26771, 14454}, -1460916099), imageFile.getName(), fileBody);
                    MultipartForm requestBody2 = requestBody.build();
                    HttpClient.request(loader.dispatcher, UrlCenter.imageUploadUrl, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), requestBody2, null, new ResponseCallback(loader, uiCallback, 6));
                    return;
                } catch (Exception e) {
                    RemoteDataLoader.notifyError(uiCallback, PrefsNames.sdkVersionCode, new StringBuilder().append(StringEncrypt.r(new int[]{49808, 31484, 42862, 9347, 38888}, -1460916099)).append(JniBridge.jo(e.getMessage(), -1215440042, -283533229, 1748387445) != null ? e.getMessage() : StringEncrypt.r(new int[0], -1460916099)).toString());
                    return;
                }
            case 1:
                FallbackHandler.fallbackPrimary();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackSecondary();
                return;
            default:
                ErrorReporter.reportUnknownError();
                return;
        }
    }

    /**
     * Task 20 marks the record's URL as failed with the given message; the offline cache's cache
     * field must hold a ResultDispatcher2 or the cast throws.
     */
    private final void showMessage() {
        OfflineCache offlineCache = (OfflineCache) this.first;
        RequestRecord record = (RequestRecord) this.second;
        String msg = (String) this.third;
        ResultDispatcher2 resultDispatcher2 = (ResultDispatcher2) offlineCache.cache;
        String url = record.getUrl();
        DownloadManager.failTask(resultDispatcher2.presenter, url, msg);
    }

    /**
     * Task 22 reports a failure to the callback with a new call built from the client and request
     * and a new IOException carrying a fixed StringEncrypt message.
     */
    private final void failWithIOException() {
        HttpCallback callback = (HttpCallback) this.first;
        HttpClient2 client = (HttpClient2) this.third;
        HttpRequest request = (HttpRequest) this.second;
        switch (JniBridge.x2(-924303057)) {
            case 0:
                callback.onFailure(client.newCall(request), new IOException(StringEncrypt.r(new int[]{61423, 22158, 40213, 51963, 2978, 23377, 42363, 60768, 10132, 16623, 34548, 52253, 31358, 14367, 59912, 46468, 32572, 14171, 45515, 29971}, -424246809)));
                return;
            case 1:
                FallbackHandler.fallbackPrimary();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackSecondary();
                return;
            default:
                ErrorReporter.reportUnknownError();
                return;
        }
    }

    /**
     * Task 10 posts a multipart form with the target and an encrypted time value to the verify
     * URL, with a ResponseCallback tagged 11; any exception is reported with a fixed message.
     */
    private final void requestVerify() {
        RemoteDataLoader loader = (RemoteDataLoader) this.first;
        String target = (String) this.third;
        final ImmutableMapBuilder callback = (ImmutableMapBuilder) this.second;
        try {
            String encryptedTimestamp = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(-8658490711519724080L, -2529084944027040952L)));
            MultipartForm.Builder builder = new MultipartForm.Builder();
            builder.setType(MultipartForm.FORM);
            builder.addFormDataPart(StringEncrypt.r(new int[]{36081, 13753, 65062, 43473, 26781, 14454, 50759}, -1460916099), target);
            // The time field uses the same fixed name as in the posted map form, and the time
            // value is built by the same divide-then-encrypt scheme.
            builder.addFormDataPart(StringEncrypt.r(new int[]{36078, 13749, 65074, 43459, 26753, 14448, 50754, 36369, 17591}, -1460916099), encryptedTimestamp);
            MultipartForm requestBody = builder.build();
            HttpClient.request(loader.dispatcher, UrlCenter.verifyUrl, StringEncrypt.r(new int[]{36042, 13715, 65036, 43506}, -1460916099), requestBody, null, new ResponseCallback(loader, callback, 11));
        } catch (Exception e) {
            RemoteDataLoader.notifyError(callback, PrefsNames.sdkVersionCode, StringEncrypt.r(new int[0], -1460916099));
        }
    }

    /**
     * Task 18 builds a string from a fixed prefix and the value through
     * TextFormatter.appendDecoded, appends a fixed separator and extra, and passes the result to
     * the consumer.
     */
    private final void buildAndAccept() {
        Consumer consumer = (Consumer) this.first;
        String value = (String) this.third;
        final String extra = (String) this.second;
        switch (JniBridge.x(389664474)) {
            case 0:
                StringBuilder builder = new StringBuilder();
                TextFormatter.appendDecoded(new int[]{9975, 40841, 21510, 1022, 49847, 37469, 27769, 9263, 61151}, 918050422, builder, value);
                consumer.accept(builder.append(StringEncrypt.r(new int[]{9969, 40906}, 918050422)).append(extra).toString());
                return;
            case 1:
                FallbackHandler.fallbackPrimary();
                return;
            case 2:
                ErrorReporter.reportFailure();
                return;
            case 3:
                FallbackHandler.fallbackSecondary();
                return;
            default:
                ErrorReporter.reportUnknownError();
                return;
        }
    }
}
