/*
 * Turns an incoming Intent into playback for a PlayerActivity, and a JniBridge check on whether
 * the action equals a fixed string picks one of two paths. On the rule path, a rule item with its
 * script, a backup URL and headers are read from the extras, and the playlist panel is pointed at
 * the script. The script is then run for the page URL, and its response or the extras decide the
 * URL, request mode, body and merged headers passed to ScriptEngine.enqueue. On the direct path, a
 * URL and label go to PlayerController, and then either a parse task starts or the URL is wrapped
 * in a one-group JSON source list for the activity's playback controller. Results return through
 * NetworkListener and ParseCallback objects that hold this handler, and playUrl, backupUrl and
 * ruleInfo keep the state read from the last intent.
 */
package android;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayerIntentHandler {
    public final PlayerActivity activity;
    public final PlayerController controller;
    public final ActivityHolder3 config;
    public final PlayerControlsController host;
    /**
     * Set on both paths: read from extras, or built by UrlBuilder on the direct path when that
     * extra is empty.
     */
    public String playUrl;
    public String backupUrl;
    /**
     * The rule item whose script and header drive the rule path; the path stops with a toast when
     * the item or its script is missing.
     */
    public ResponseData.VideoItem ruleInfo;

    public PlayerIntentHandler(PlayerActivity activity, PlayerController controller, ActivityHolder3 config) {
        this.activity = activity;
        this.controller = controller;
        this.config = config;
        // host is the activity's controls only when a JniBridge check on the activity's class
        // passes, and otherwise null; the direct path later checks host before touching the
        // controller.
        this.host = JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -202534317, 2060299459, -1182661664) != 0 ? activity.controls : null;
    }

    public final void handleIntent(Intent intent, String intentAction) {
        PlayerActivity activity = this.activity;
        if (JniBridge.ji(StringEncrypt.r(new int[]{7014, 41515, 27056, 15952, 65286, 45043, 20954, 6528, 54074, 46155, 29231, 14522, 36574, 52391, 7869}, -1542322301).equals(intentAction) ? 1 : 0, -442222906, -473971811, 918145067) == 0) {
            // Only case 0 reads the intent; each other case hands off to FallbackHandler or
            // ErrorReporter and returns.
            switch (JniBridge.x2(-1836104069)) {
                case 0:
                    // The extra read into backupUrl uses the same key that the direct path reads
                    // as its source URL, and the one read into playUrl is shared by both paths.
                    this.backupUrl = intent.getStringExtra(StringEncrypt.r(new int[]{7028, 41517, 27043, 15963, 65285, 44995, 20942, 6550, 54067}, -1542322301));
                    this.playUrl = intent.getStringExtra(StringEncrypt.r(new int[]{7014, 41509, 27059, 15967, 65317, 45038, 20946, 6531, 54070, 46167, 29201, 14512}, -1542322301));
                    this.ruleInfo = (ResponseData.VideoItem) intent.getSerializableExtra(StringEncrypt.r(new int[]{7014, 41509, 27059, 15967, 65320, 45049, 20954, 6538}, -1542322301));
                    HttpClient2 client = ApiHelper.client;
                    // The rule path stops with a toast unless JniBridge checks pass over ruleInfo
                    // being present and its script not being blank by ApiHelper.isBlank.
                    if (JniBridge.ji(JniBridge.jo(this.ruleInfo, -2137801805, -575754494, 1839147457) == null || JniBridge.ji(ApiHelper.isBlank(this.ruleInfo.getJsCode()) ? 1 : 0, 1203721183, 22219226, 1984849781) != 0 ? 0 : 1, -1631123665, 743740234, -2110674667) == 0) {
                        ToastUtil.show(activity, StringEncrypt.r(new int[]{37095, 11136, 15326, 22804, 28199, 53490, 20891, 6574, 54028, 19253, 6032, 21513, 59930, 43509}, -1542322301), 0);
                        return;
                    }
                    switch (JniBridge.x1(1748847620)) {
                        case 0:
                            // The playlist panel is updated only when the activity passes the
                            // class check and has a playlist panel; otherwise control goes
                            // straight to the request setup below.
                            if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1991160087, -1329200303, -154497226) != 0 && JniBridge.jo(activity.playlistPanel, -1428509533, -1038464577, 1482872940) != null) {
                                PlaylistPanel playlistPanel = activity.playlistPanel;
                                ResponseData.VideoItem videoItem = this.ruleInfo;
                                Objects.requireNonNull(videoItem);
                                // The rule's own header is merged with the header extra through
                                // CommonUtils.mergeJsonStrings, and the result is stored as the
                                // panel's searchText below.
                                String header = CommonUtils.mergeJsonStrings(videoItem.getHeader(), JniBridge.jo(intent, -1922030699, 1630075911, -587537694) != null ? intent.getStringExtra(StringEncrypt.r(new int[]{7026, 41512, 27046, 15943, 65333, 45044, 20958, 6533, 54075, 46172, 29186}, -1542322301)) : null);
                                String jsCode = this.ruleInfo.getJsCode();
                                // A change of script clears the search callback's parameters
                                // before the new category is stored, so stale parameters never
                                // stay with a new script.
                                if (JniBridge.ji(TextUtils.equals(playlistPanel.category, jsCode) ? 1 : 0, -266011000, 231913574, -850101346) == 0 && JniBridge.jo(playlistPanel.searchCallback, -378979314, 1646058880, -1143481090) != null) {
                                    playlistPanel.searchCallback.updateParams(null);
                                }
                                playlistPanel.category = jsCode;
                                if (JniBridge.jo(playlistPanel.clearButton, -1321316664, 847264658, -1289992150) != null) {
                                    // The list is reloaded only while the panel's clear button
                                    // exists.
                                    playlistPanel.reloadList();
                                }
                                if (JniBridge.jo(playlistPanel.searchCallback, -1108192487, -1505263089, 722988134) != null) {
                                    String script = null;
                                    if (JniBridge.ji(TextUtils.isEmpty(playlistPanel.category) ? 1 : 0, -468934310, -366534883, 1049199415) != 0) {
                                        playlistPanel.searchCallback.updateParams(null);
                                    } else {
                                        Context applicationContext = playlistPanel.activity.getApplicationContext();
                                        String category = playlistPanel.category;
                                        Context appContext = applicationContext.getApplicationContext();
                                        JsonParser2 serializer = ScriptEngine.mapSerializer;
                                        if (JniBridge.ji(TextUtils.isEmpty(category) ? 1 : 0, -852536257, -733530512, 701128511) == 0) {
                                            try {
                                                // The panel's category, which is the rule's script,
                                                // is evaluated with a fresh copy of the pending
                                                // request parameters.
                                                String result = ScriptEngine.evaluateToString(appContext, category, StringEncrypt.r(new int[]{6559, 41156, 27456, 15542, 64994, 44336, 21287, 7013, 53702, 46756, 28923, 14912, 35854, 52804, 7236, 17370, 35107, 49460}, 1679591119), PendingRequest.create().copy(), null);
                                                // An empty result becomes null, and any Throwable
                                                // from the evaluation is swallowed and also leaves
                                                // script null.
                                                script = JniBridge.ji(TextUtils.isEmpty(result) ? 1 : 0, 587540756, 330561795, 1371495) == 0 ? result : null;
                                            } catch (Throwable unused) {
                                            }
                                        }
                                        // The callback gets the trimmed script result, or null
                                        // when there is none.
                                        playlistPanel.searchCallback.updateParams(JniBridge.ji(TextUtils.isEmpty(script) ? 1 : 0, -192857155, 33213479, -975582486) != 0 ? null : script.trim());
                                    }
                                }
                                switch (JniBridge.x(1990544185)) {
                                    case 0:
                                        playlistPanel.searchText = header;
                                        break;
                                    case 1:
                                        FallbackHandler.fallback();
                                        return;
                                    case 2:
                                        ErrorReporter.reportError();
                                        return;
                                    case 3:
                                        FallbackHandler.terminate();
                                        return;
                                    default:
                                        ErrorReporter.reportFatal();
                                        return;
                                }
                            }
                            break;
                        case 1:
                            FallbackHandler.fallback();
                            return;
                        case 2:
                            ErrorReporter.reportError();
                            return;
                        case 3:
                            FallbackHandler.terminate();
                            return;
                        default:
                            ErrorReporter.reportFatal();
                            return;
                    }
                    // The title falls back to a fixed constant when the rule has none.
                    String title = JniBridge.jo(this.ruleInfo.getTitle(), -1961326594, -1905920481, 903826577) != null ? this.ruleInfo.getTitle() : StringEncrypt.r(new int[0], -1542322301);
                    String modeExtra = JniBridge.jo(intent, -2031953295, -1326899551, 111802784) != null ? intent.getStringExtra(StringEncrypt.r(new int[]{7014, 41505, 27059, 15967, 65283, 45040, 20964, 6550, 54074, 46152, 29189, 14521, 36548, 52415, 7815, 16692, 35805, 50142, 17749, 33172, 51296}, -1542322301)) : null;
                    String bodyExtra = JniBridge.jo(intent, 1462383382, -153667607, -1856030321) != null ? intent.getStringExtra(StringEncrypt.r(new int[]{7014, 41505, 27059, 15967, 65283, 45040, 20964, 6550, 54074, 46152, 29189, 14521, 36548, 52415, 7815, 16699, 35799, 50126, 17732}, -1542322301)) : null;
                    String headerExtra = JniBridge.jo(intent, -205831787, -414715355, 610176704) != null ? intent.getStringExtra(StringEncrypt.r(new int[]{7014, 41505, 27059, 15967, 65283, 45040, 20964, 6550, 54074, 46152, 29189, 14521, 36548, 52415, 7815, 16689, 35805, 50123, 17753, 33182, 51318, 8054}, -1542322301)) : null;
                    // When no mode extra is given, a fixed default mode is used.
                    if (JniBridge.jo(modeExtra, -877237622, 1330191692, -1268954442) == null) {
                        modeExtra = StringEncrypt.r(new int[]{6981, 41473, 27027}, -1542322301);
                    }
                    ResponseData.VideoItem videoItem2 = this.ruleInfo;
                    Objects.requireNonNull(videoItem2);
                    String header2 = CommonUtils.mergeJsonStrings(videoItem2.getHeader(), headerExtra);
                    Context applicationContext3 = activity.getApplicationContext();
                    String jsCode2 = this.ruleInfo.getJsCode();
                    String backupUrl = this.backupUrl;
                    String href = this.ruleInfo.getHref();
                    // castSession reports errors through fail(code, message) and carries this
                    // handler and the title to whatever handles the result.
                    NetworkListener castSession = new NetworkListener(29, this, title);
                    HttpClient2 client2 = ApiHelper.client;
                    switch (JniBridge.x(-337040811)) {
                        case 0:
                            Objects.requireNonNull(applicationContext3, StringEncrypt.r(new int[]{22272, 61002, 9672, 29227, 45934, 58245, 7598}, 1108526160));
                            StringEncrypt.r(new int[]{22272, 60996, 9674, 29235, 45929, 58268, 7609, 21998}, 1108526160);
                            // A blank script fails with code 1, and a blank backup URL fails with
                            // code 2, each before any script is run.
                            if (JniBridge.ji(ApiHelper.isBlank(jsCode2) ? 1 : 0, 83268455, -717551073, -512777208) != 0) {
                                castSession.fail(1, StringEncrypt.r(new int[]{12361, 32616, 23240, 29311, 45889, 58286, 7674, 56385, 52519}, 1108526160));
                                return;
                            }
                            if (JniBridge.ji(ApiHelper.isBlank(backupUrl) ? 1 : 0, 1964476098, -1846729682, -732389476) != 0) {
                                castSession.fail(2, StringEncrypt.r(new int[]{13262, 35611, 29334, 9503, 64817, 39303, 58070, 56946, 63486, 40893, 15921, 29940, 49848, 32990, 21212, 3414, 51117, 36843, 18258, 52666, 33793, 21249, 4202, 50885, 31980, 46961}, 1108526160));
                                return;
                            }
                            Context applicationContext4 = applicationContext3.getApplicationContext();
                            // A blank title is replaced with a constant, and a blank rule href
                            // falls back to the backup URL, so the script always gets a page
                            // address.
                            if (JniBridge.ji(ApiHelper.isBlank(title) ? 1 : 0, 2032687395, -268204513, -1182145972) != 0) {
                                title = StringEncrypt.r(new int[]{12361, 39360}, 1108526160);
                            }
                            if (JniBridge.ji(ApiHelper.isBlank(href) ? 1 : 0, 2028354936, -2001199930, -1057219378) != 0) {
                                href = backupUrl;
                            }
                            ApiResponse6 response = ScriptEngine.invokeScript(applicationContext4, jsCode2, href);
                            // The script's answer is the source whose headers later downloads reuse.
                            activity.headerSource = response;
                            String payload = response.payload;
                            // A valid response supplies the URL; otherwise the backup URL from the
                            // intent is used.
                            String url = JniBridge.ji(response.isValid() ? 1 : 0, 1065592062, -972117748, -919654270) != 0 ? response.getUrl() : backupUrl;
                            // A valid response supplies the mode as well; otherwise the mode extra
                            // is compared, ignoring case, with one constant, and the result is
                            // that constant on a match or a second constant if not.
                            String mode = JniBridge.ji(response.isValid() ? 1 : 0, 1031204463, -673938453, -637513484) != 0 ? response.mode : JniBridge.ji(StringEncrypt.r(new int[]{22323, 61034, 9717, 29195}, 1108526160).equalsIgnoreCase(modeExtra) ? 1 : 0, 1906993104, -752289028, -1843355556) != 0 ? StringEncrypt.r(new int[]{22323, 61034, 9717, 29195}, 1108526160) : StringEncrypt.r(new int[]{22308, 61024, 9714}, 1108526160);
                            // A body exists only when the mode equals that first constant, and it
                            // is the response payload when the response is valid and carries one,
                            // else the body extra. For example, an invalid response with a
                            // matching mode extra sends the body extra.
                            String body = JniBridge.ji(StringEncrypt.r(new int[]{22323, 61034, 9717, 29195}, 1108526160).equals(mode) ? 1 : 0, 1253515730, -776121256, -1415034630) != 0 ? JniBridge.ji(response.isValid() ? 1 : 0, -104282815, -1060924403, 162098236) != 0 && JniBridge.jo(payload, -1884136617, 485185075, -1543819244) != null ? payload : bodyExtra : null;
                            // The rule and intent headers are merged with the response headers
                            // only for a valid response, and the result goes to a NetworkListener
                            // that wraps castSession and the title.
                            ScriptEngine.enqueue(new DispatchTask6(applicationContext4, jsCode2, href, url, mode, body, CommonUtils.mergeJsonStrings(header2, JniBridge.ji(response.isValid() ? 1 : 0, 643485826, 2105385808, 1803898530) != 0 ? response.getHeaders() : null), new NetworkListener(castSession, title, 1)));
                            return;
                        case 1:
                            FallbackHandler.fallback();
                            return;
                        case 2:
                            ErrorReporter.reportError();
                            return;
                        case 3:
                            FallbackHandler.terminate();
                            return;
                        default:
                            ErrorReporter.reportFatal();
                            return;
                    }
                case 1:
                    FallbackHandler.fallback();
                    return;
                case 2:
                    ErrorReporter.reportError();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.reportFatal();
                    return;
            }
        } else {
            PlayerController controller = this.controller;
            // The direct path reads the source URL, label, optional parse URL, group and source
            // names, and playUrl from the extras.
            String url = intent.getStringExtra(StringEncrypt.r(new int[]{7028, 41517, 27043, 15963, 65285, 44995, 20942, 6550, 54067}, -1542322301));
            String label = intent.getStringExtra(StringEncrypt.r(new int[]{7030, 41517, 27059, 15954, 65295}, -1542322301));
            String parseUrl = intent.getStringExtra(StringEncrypt.r(new int[]{7022, 41515, 27044, 15967, 65286, 44995, 20939, 6536, 54078, 46144, 29212, 14517, 36548, 52415, 7815, 16681, 35801, 50142, 17749}, -1542322301));
            String groupName = intent.getStringExtra(StringEncrypt.r(new int[]{7014, 41505, 27041, 15967, 65311, 45040, 20943, 6587, 54061, 46166, 29189, 14504, 36562}, -1542322301));
            String sourceName = intent.getStringExtra(StringEncrypt.r(new int[]{7014, 41505, 27041, 15967, 65311, 45040, 20943, 6587, 54074, 46153, 29209, 14511, 36568, 52399, 7869}, -1542322301));
            String playUrl = intent.getStringExtra(StringEncrypt.r(new int[]{7014, 41509, 27059, 15967, 65317, 45038, 20946, 6531, 54070, 46167, 29201, 14512}, -1542322301));
            if (JniBridge.ji(TextUtils.isEmpty(playUrl) ? 1 : 0, -1741720275, -706933320, 2102412773) != 0) {
                // With no playUrl extra, one is built by UrlBuilder from the label, or a constant
                // when the label is absent, together with the source URL.
                playUrl = UrlBuilder.build(com.video.app.YcApp.getAppContext(), JniBridge.jo(label, -1094972407, 1578775483, -805043518) != null ? label : StringEncrypt.r(new int[0], -1542322301), null, url);
            }
            this.playUrl = playUrl;
            // Nothing reaches the controller unless the check on the URL passes; started is set
            // before reset is called.
            if (JniBridge.jo(url, 1800193715, -1529149945, -13238844) != null) {
                controller.started = true;
                controller.reset();
                if (JniBridge.jo(this.host, 1239234147, 318239775, 1804140300) != null) {
                    controller.setSource(url, label);
                    controller.setTitleLabels(label);
                    // Only an activity that passes the class check gets its source and play URLs
                    // copied in before updateSource.
                    if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 1238953872, 756679267, 1415630979) != 0) {
                        activity.sourceUrl = url;
                        activity.playUrl = playUrl;
                        activity.updateSource();
                    }
                    // With a parse URL, a ParseTask runs on TaskExecutor with the source URL and a
                    // ParseCallback that holds this handler and the label; otherwise the URL is
                    // loaded directly below.
                    if (JniBridge.jo(parseUrl, 1527214411, 282290613, 2071340430) != null) {
                        ParseCallback callback = new ParseCallback(this, label);
                        Pattern pattern = PatternHolder.pattern;
                        switch (JniBridge.x2(118423361)) {
                            case 0:
                                if (JniBridge.jo(parseUrl, 515721157, 364704205, 1000573816) != null && JniBridge.jo(callback, 1074786364, 737591134, 1532719634) != null) {
                                    TaskExecutor.execute(new ParseTask(parseUrl, url, callback, 26));
                                }
                                break;
                            case 1:
                                FallbackHandler.fallback();
                                return;
                            case 2:
                                ErrorReporter.reportError();
                                return;
                            case 3:
                                FallbackHandler.terminate();
                                return;
                            default:
                                ErrorReporter.reportFatal();
                                return;
                        }
                    } else {
                        // A missing group name, label or source name gets a constant default, so
                        // the JSON built below never holds a null.
                        if (JniBridge.jo(groupName, 430932246, -869430427, -450873597) == null) {
                            groupName = StringEncrypt.r(new int[]{31790, 62836, 10188, 45379}, -1542322301);
                        }
                        if (JniBridge.jo(label, -1350523763, 955781542, -1478850469) == null) {
                            label = StringEncrypt.r(new int[]{31790, 62836, 57345, 42671}, -1542322301);
                        }
                        if (JniBridge.jo(sourceName, -301092726, -2040022207, 1489516219) == null) {
                            sourceName = StringEncrypt.r(new int[]{24622, 41589, 65281}, -1542322301);
                        }
                        switch (JniBridge.x2(-862443649)) {
                            case 0:
                                // The source list is loaded only while the activity is not
                                // finishing or destroyed, passes the class check and has a
                                // playback controller.
                                if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -398022725, 219967168, -705104885) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, 1939773397, -1161983584, -108977403) == 0 && JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, -222713671, -1411674564, 1774197749) != 0 && JniBridge.jo(activity.playbackController, 39418673, 2051969480, 1219876745) != null) {
                                    // Wraps the single URL into a one-group source list for the player
                                    try {
                                        JSONArray urls = new JSONArray();
                                        // The single entry joins the source name and the URL with
                                        // a one-character separator.
                                        urls.put(sourceName + StringEncrypt.r(new int[]{6958}, -1542322301) + url);
                                        JSONObject group = new JSONObject();
                                        // The group object holds the group name and the one-entry
                                        // URL array, and the root holds an array with this one
                                        // group.
                                        group.put(StringEncrypt.r(new int[]{7024, 41515, 27058, 15946, 65295}, -1542322301), groupName);
                                        group.put(StringEncrypt.r(new int[]{7011, 41504, 27043, 15948, 65295, 45039, 20936}, -1542322301), urls);
                                        JSONArray groups = new JSONArray();
                                        groups.put(group);
                                        JSONObject root = new JSONObject();
                                        root.put(StringEncrypt.r(new int[]{7014, 41509, 27059, 15967}, -1542322301), groups);
                                        ActivityHolder3 playback = activity.playbackController;
                                        // Position 0 selects the only entry before the JSON text
                                        // and label are loaded.
                                        playback.position = 0;
                                        playback.load(root.toString(), label);
                                    } catch (Exception e) {
                                        // A JSON failure is logged through ErrorLogger, and
                                        // nothing is loaded in that case.
                                        ErrorLogger.log(new int[]{7011, 41524, 27063, 15954, 65299, 45007, 20946, 6538, 54072, 46165, 29205, 14490, 36574, 52391, 7869, 16669, 35801, 50142, 17756, 33243, 37173, 37408, 23621, 35557}, -1542322301, e);
                                    }
                                }
                                break;
                            case 1:
                                FallbackHandler.fallback();
                                return;
                            case 2:
                                ErrorReporter.reportError();
                                return;
                            case 3:
                                FallbackHandler.terminate();
                                return;
                            default:
                                ErrorReporter.reportFatal();
                                return;
                        }
                    }
                }
            }
        }
    }
}
