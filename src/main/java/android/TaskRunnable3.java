/*
 * Bundles many small callbacks into one Runnable: each instance carries a target, a payload and an
 * integer task type, and run() casts the two objects to the classes that task number expects and
 * then performs that single action. The actions include delivering a loaded font, choosing a
 * source-rule index before SourceLoader.load, turning parsed response groups into a JSON string
 * for the player, merging playlist batches and restoring the saved episode, returning a scan
 * result, showing a player bottom sheet and reporting watch-together join results. Type 7 runs the
 * loading step and then posts a new type 8 instance to the main looper, so the callback sees the
 * results on the UI thread. Callers must pair each type number with target and payload objects of
 * the matching classes. A mismatch fails only with a ClassCastException when run() executes.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.TransactionExecutor;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.scan.ScanCameraActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherJoinActivity;
import com.video.activity.Activity_Video_Search;
import com.video.app.UrlCenter;
import com.video.app.YcApp;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
    /**
     * Object the task acts on. Its class depends on taskType: for example, a FontCallback for 0, a
     * Context for 2, a NetworkListener for 3 and 4, a PlaylistBatch for 5 and a ScanCameraActivity
     * for 6.
     */
    public final Object target;
    /**
     * Second argument of the task, such as the Typeface for 0, the SourceCallback for 2, the list
     * of batch items for 5, the result Intent for 6 or the message string for the default branch.
     */
    public final Object payload;
    /**
     * Selects the switch branch in run(). Any number with no case of its own, such as 10, 11, 14
     * or a negative value, falls into the default branch, which treats target as a NetworkListener
     * and payload as a message.
     */
    public final int taskType;
    /**
     * This constructor always builds a type 5 task. run() then treats payload as the batch of
     * items to merge for the given PlaylistBatch. The extra argument is not stored.
     */
    public TaskRunnable3(PlaylistBatch target, List payload, String extra) {
        this.taskType = 5; // 选择处理任务类型
        this.target = target;
        this.payload = payload;
    }

    /**
     * Task 28 turns a chosen watch-together entry into a PlayerActivity launch. item.title holds
     * the video as JSON and item.key is passed along as an extra, so both must be set by whoever
     * queued the task.
     */
    private final void launchPlayer() {
        NetworkListener session = (NetworkListener) this.target;
        KeyedItemList item = (KeyedItemList) this.payload;

        // The listener's own target must be the join activity; the cast fails for a listener built
        // around anything else.
        WatchTogetherJoinActivity watchTogetherJoinActivity2 = (WatchTogetherJoinActivity) session.target;
                int marker = WatchTogetherJoinActivity.classInitMarker;
                watchTogetherJoinActivity2.getClass();

                ResponseData.VideoItem videoItem2 = null;
                try {
                    // The JSON is parsed into a VideoItem. Any Throwable is swallowed and leaves
                    // videoItem2 null, so a bad string never crashes this task.
                    videoItem2 = (ResponseData.VideoItem) new JsonParser2().fromJson(item.title, new TypeToken2<ResponseData.VideoItem>(ResponseData.VideoItem.class));
                } catch (Throwable unused) {
                }
                // In this branch the join flag is cleared and the button re-enabled before the
                // message is shown, so the user can try again. The method then returns without
                // starting the player.
                if (JniBridge.jo(videoItem2, -285901059, 1354715906, -1897394033) == null) {
                    watchTogetherJoinActivity2.joining = false;
                    watchTogetherJoinActivity2.joinButton.setEnabled(true);
                    watchTogetherJoinActivity2.showMessage(StringEncrypt.r(new int[]{25374, 11667, 64034, 48268, 43688, 54736, 9124, 23752, 23653, 9717}, 1626107668), true);
                    return;
                }
                // The Intent is created from the join activity, which serves as the Context for
                // starting PlayerActivity.
                Intent intent2 = new Intent(watchTogetherJoinActivity2, PlayerActivity.class);
                intent2.putExtra(StringEncrypt.r(new int[]{341, 47134, 29588, 9336}, 1626107668), StringEncrypt.r(new int[]{338, 47106, 29573, 9327, 58666, 46551}, 1626107668));
                try {
                    // putVideoExtras fills the shared set of video extras. A failure there is
                    // ignored, so the explicit extras added below still reach the player.
                    IntentExtras.putVideoExtras(watchTogetherJoinActivity2.getApplicationContext(), videoItem2, intent2);
                } catch (Throwable unused2) {
                }
                // The branch depends on whether putVideoExtras already wrote this key. Only in the
                // zero case are the video's href and a true flag written here.
                if (JniBridge.ji(intent2.hasExtra(StringEncrypt.r(new int[]{343, 47118, 29568, 9336, 58662, 46560, 19437, 949, 51472}, 1626107668)) ? 1 : 0, 1602410153, 1639611574, 245012335) == 0) {
                    intent2.putExtra(StringEncrypt.r(new int[]{343, 47118, 29568, 9336, 58662, 46560, 19437, 949, 51472}, 1626107668), videoItem2.getHref());
                    intent2.putExtra(StringEncrypt.r(new int[]{328, 47124, 29627, 9340, 58681, 46550, 19399, 948, 51475, 44655, 26657, 8860, 38129}, 1626107668), true);
                }
                // The header, platform, original data, title and the whole VideoItem are always
                // copied. Passing the VideoItem through putExtra requires it to be Serializable or
                // Parcelable.
                intent2.putExtra(StringEncrypt.r(new int[]{341, 47106, 29596, 9321}, 1626107668), videoItem2.getPlayHeader());
                intent2.putExtra(StringEncrypt.r(new int[]{337, 47115, 29573, 9321, 58671, 46544, 19434, 938}, 1626107668), videoItem2.getPlatform());
                intent2.putExtra(StringEncrypt.r(new int[]{325, 47110, 29584, 9340, 58630, 46541, 19441, 928, 51477, 44660, 26674, 8851}, 1626107668), videoItem2.getDataOriginal());
                intent2.putExtra(StringEncrypt.r(new int[]{341, 47118, 29584, 9329, 58668}, 1626107668), videoItem2.getTitle());
                intent2.putExtra(StringEncrypt.r(new int[]{325, 47110, 29584, 9340, 58635, 46554, 19449, 937}, 1626107668), videoItem2);
                intent2.putExtra(StringEncrypt.r(new int[]{337, 47106, 29578, 9337, 58656, 46545, 19455, 920, 51467, 44654, 26636, 8845, 38139, 54919, 1174, 23333, 37362, 55789}, 1626107668), item.key);
                // startActivity comes before finish(). Finishing removes the join screen from the
                // back stack, so pressing back in the player does not return to it.
                watchTogetherJoinActivity2.startActivity(intent2);
                watchTogetherJoinActivity2.finish();
    }

    /**
     * Task 27 hands the view (target) and the group (payload) to ViewUtils.resetAndRemove and does
     * nothing else itself.
     */
    private final void addViewToGroup() {
        ViewUtils.resetAndRemove((View) this.target, (ViewGroup) this.payload);
    }

    /**
     * Task 23 reports an HTTP failure. onFailed receives a fixed prefix followed by the status
     * number, so a status of 404 ends the string with "404".
     */
    private final void reportFailure() {
        StringResultCallback callback = (StringResultCallback) this.target;
                HttpResponse response = (HttpResponse) this.payload;
                callback.onFailed(StringEncrypt.r(new int[]{2770, 45960, 30731, 12278, 61138}, -2082253568) + response.status);
    }


    @Override // java.lang.Runnable
    public final void run() {
        // Each case below casts target and payload on its own, so the objects are checked only for
        // the branch actually taken.
        switch (this.taskType) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 1: {
                // Task 1 calls loadRewardVideo with the payload Context only when JniBridge.x1
                // returns 0. The values 1, 2 and 3 and any other value each go to a separate
                // FallbackHandler or ErrorReporter call instead.
                RewardVideoManager manager = (RewardVideoManager) this.target;
                        Context context = (Context) this.payload;
                        manager.getClass();
                        int i2 = JniBridge.x1(1275428504);
                        if (i2 == 0) {
                            manager.loadRewardVideo(context);
                            return;
                        }
                        if (i2 == 1) {
                            FallbackHandler.handlePrimary();
                            return;
                        }
                        if (i2 == 2) {
                            ErrorReporter.reportMismatch();
                            return;
                        } else if (i2 != 3) {
                            ErrorReporter.reportInvalidState();
                            return;
                        } else {
                            FallbackHandler.handleSecondary();
                            return;
                        }
            }
            case 2: {
                // Task 2 finds which source rule matches this app and passes its position to
                // SourceLoader.load. The index starts at -1, which is what SourceLoader receives
                // when no rule matched or the root could not be used.
                Context context = (Context) this.target;
                        SourceCallback callback = (SourceCallback) this.payload;
                        int i2 = -1;
                        try {
                            // The label comparison below uses either the application context of
                            // the given Context or YcApp.currentContext(), depending on this test.
                            Context appContext = JniBridge.jo(context, 858236383, 757225650, 782745629) != null ? context.getApplicationContext() : YcApp.currentContext();
                            RuleSourceResponse response = MediaCatalog.loadRoot();
                            // These combined tests cover the response, its source list and whether
                            // that list is empty. Only the zero outcome scans the rules; the other
                            // outcome sets the index back to -1.
                            if (JniBridge.ji(JniBridge.jo(response, -972178941, -1028702264, 872462523) != null && JniBridge.jo(response.getSources(), -218468295, 1167857807, -2017176122) != null && JniBridge.ji(response.getSources().isEmpty() ? 1 : 0, 761105114, 2109589603, 1614970825) == 0 ? 0 : 1, -501941441, 44124544, -803762225) == 0) {
                                List list2 = response.getSources();
                                int x2 = JniBridge.x2(-356993193);
                                if (x2 != 0) {
                                    if (x2 == 1) {
                                        FallbackHandler.handlePrimary();
                                    } else if (x2 == 2) {
                                        ErrorReporter.reportMismatch();
                                    } else if (x2 != 3) {
                                        ErrorReporter.reportInvalidState();
                                    } else {
                                        FallbackHandler.handleSecondary();
                                    }
                                    // This path runs after one of the fallback handlers and
                                    // returns at once. It passes index 0 rather than the -1 used
                                    // elsewhere.
                                    SourceLoader.load(UrlCenter.primaryUrl, UrlCenter.backupUrl, true, 0, context, callback);
                                    return;
                                }
                                int i3 = 0;
                                while (true) {
                                    // The scan walks the rules in list order and stops at the end
                                    // of the list or at the first match. If rules 0 and 2 both
                                    // match the app label, index 0 is the one sent to
                                    // SourceLoader.
                                    if (JniBridge.jge(i3, list2.size(), 2127139378, -2062092645, -880977447)) {
                                        break;
                                    }
                                    RuleSourceResponse.RuleSource rule2 = (RuleSourceResponse.RuleSource) list2.get(i3);
                                    if (JniBridge.jo(rule2, 380838743, -343840194, -846171111) != null && JniBridge.ji(ResourceUtils.matchesAppLabel(appContext, rule2.getName()) ? 1 : 0, -724249765, -923137319, 747431154) != 0) {
                                        i2 = i3;
                                        break;
                                    }
                                    i3++;
                                }
                            } else {
                                i2 = -1;
                            }
                            SourceLoader.load(UrlCenter.primaryUrl, UrlCenter.backupUrl, true, i2, context, callback);
                            return;
                        } catch (Exception ex) {
                            ErrorLogger.log(new int[]{2479, 27444, 41139, 64668, 14101, 28100, 18423, 33463, 18454}, 674446879, ex);
                            SourceLoader.load(UrlCenter.primaryUrl, UrlCenter.backupUrl, true, -1, context, callback);
                            return;
                        }
            }
            case 3: {
                // Task 3 applies a parsed response to the player. The outer listener's target is a
                // second NetworkListener, whose holder leads to the PlayerActivity. The outer
                // listener's own holder is the rule string used below.
                NetworkListener bridge = (NetworkListener) this.target;
                        ResponseParser response = (ResponseParser) this.payload;
                        int i2 = JniBridge.x1(1022612403);
                        if (i2 == 0) {
                            NetworkListener innerBridge = (NetworkListener) bridge.target;
                            int i3 = JniBridge.x2(-100193242);
                            if (i3 == 0) {
                                Map map = response.adGroups;
                                String title = response.title;
                                PlayerActivity playerActivity = ((PlayerIntentHandler) innerBridge.holder).activity;
                                // The playlist panel is rebuilt only for a live PlayerActivity
                                // that has a panel. Otherwise the code skips straight to recording
                                // the completion flag.
                                if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, 872642027, -189049047, -266723406) != 0 && JniBridge.jo(playerActivity.playlistPanel, 1723492493, 1316106721, 409625628) != null && JniBridge.ji(playerActivity.isFinishing() ? 1 : 0, 550403141, -728692783, -990034204) == 0 && JniBridge.ji(playerActivity.isDestroyed() ? 1 : 0, 1101196981, 969534199, 1221146930) == 0) {
                                    PlaylistPanel activePlaylistPanel = playerActivity.playlistPanel;
                                    LinkedHashMap map2 = activePlaylistPanel.groups;
                                    int i4 = JniBridge.x2(1658036835);
                                    if (i4 == 0) {
                                        // The panel's groups map is cleared first, so groups
                                        // missing from this response disappear. Because it is a
                                        // LinkedHashMap, groups come back in the iteration order
                                        // of response.adGroups.
                                        map2.clear();
                                        if (JniBridge.jo(map, -1221167093, -2131383579, 123858846) != null) {
                                            Iterator it = map.entrySet().iterator();
                                            while (JniBridge.ji(it.hasNext() ? 1 : 0, 282342040, 1778452160, 1249315112) != 0) {
                                                Map.Entry entry = (Map.Entry) it.next();
                                                String key = (String) entry.getKey();
                                                List configs = (List) entry.getValue();
                                                // A group is considered only when its key is
                                                // non-empty and its list is present and non-empty.
                                                // Within it, each non-null AdItem is marked cached
                                                // and kept.
                                                if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -704979603, -314636479, 141027164) == 0 && JniBridge.jo(configs, 856644046, 535987093, 476047147) != null && JniBridge.ji(configs.isEmpty() ? 1 : 0, -10846639, -814386180, 9253085) == 0) {
                                                    ArrayList cachedConfigs = new ArrayList(configs.size());
                                                    Iterator it2 = configs.iterator();
                                                    while (JniBridge.ji(it2.hasNext() ? 1 : 0, -1652802354, -247726109, 1558576733) != 0) {
                                                        AdItem config = (AdItem) it2.next();
                                                        if (JniBridge.jo(config, 155821950, -1115024313, -2073981367) != null) {
                                                            config.cached = true;
                                                            cachedConfigs.add(config);
                                                        }
                                                    }
                                                    // A key is added only if at least one item survived,
                                                    // so a group of all-null items never shows up as an
                                                    // empty section.
                                                    if (JniBridge.ji(cachedConfigs.isEmpty() ? 1 : 0, 708779449, 1599886116, 1170306029) == 0) {
                                                        map2.put(key, cachedConfigs);
                                                    }
                                                }
                                            }
                                        }
                                        activePlaylistPanel.refreshList();
                                    } else if (i4 == 1) {
                                        FallbackHandler.handlePrimary();
                                        return;
                                    } else if (i4 == 2) {
                                        ErrorReporter.reportMismatch();
                                        return;
                                    } else if (i4 != 3) {
                                        ErrorReporter.reportInvalidState();
                                        return;
                                    } else {
                                        FallbackHandler.handleSecondary();
                                        return;
                                    }
                                }
                                boolean complete = response.complete;
                                int i5 = JniBridge.x2(-789292927);
                                if (i5 == 0) {
                                    if (JniBridge.ji(JniBridge.i(playerActivity, PlayerActivity.class) ? 1 : 0, -102628913, 303277091, -615278436) != 0 && JniBridge.ji(playerActivity.isFinishing() ? 1 : 0, 1514039171, 1470861986, 1027065937) == 0 && JniBridge.ji(playerActivity.isDestroyed() ? 1 : 0, -1204586895, 972688621, -1318369300) == 0) {
                                        // The completion flag goes onto the activity only when it
                                        // is still a live PlayerActivity; the JSON below is built
                                        // either way.
                                        playerActivity.parseComplete = complete;
                                    }
                                    String rul = (String) bridge.holder;
                                    JsonParser2 gson = ItemSource.parser;
                                    int i6 = JniBridge.x2(1723318533);
                                    if (i6 == 0) {
                                        String result = StringEncrypt.r(new int[0], 176295125);
                                        try {
                                            // Each result group becomes one JSON object. Its URL
                                            // array holds label, separator and value strings for
                                            // the items with a non-empty value. For example, items
                                            // (A, u1) and (B, empty) yield a single entry built
                                            // from A and u1.
                                            JSONArray sources = new JSONArray();
                                            // A missing title and an empty rule string are each
                                            // replaced with fixed strings before they are written
                                            // into every source object.
                                            if (JniBridge.jo(title, 1572937360, 1159700144, 679263568) == null) {
                                                title = StringEncrypt.r(new int[0], 176295125);
                                            }
                                            if (JniBridge.ji(TextUtils.isEmpty(rul) ? 1 : 0, 712734776, 1939933107, 1769489147) != 0) {
                                                rul = StringEncrypt.r(new int[]{59591, 16718}, 176295125);
                                            }
                                            Iterator it3 = response.groups.iterator();
                                            while (JniBridge.ji(it3.hasNext() ? 1 : 0, -627541561, 1364457473, -1150698314) != 0) {
                                                ResultGroup channel = (ResultGroup) it3.next();
                                                JSONArray urls = new JSONArray();
                                                Iterator it4 = channel.items.iterator();
                                                while (JniBridge.ji(it4.hasNext() ? 1 : 0, -594844731, 1700059623, -1988262062) != 0) {
                                                    LabeledPair nameUrlPair = (LabeledPair) it4.next();
                                                    if (JniBridge.ji(TextUtils.isEmpty(nameUrlPair.value) ? 1 : 0, -810097978, 595439365, -597069645) == 0) {
                                                        urls.put(nameUrlPair.label + StringEncrypt.r(new int[]{36801}, 176295125) + nameUrlPair.value);
                                                    }
                                                }
                                                // Groups whose items all lacked a value are left
                                                // out, so a source object never has an empty URL
                                                // array.
                                                if (JniBridge.ji(urls.length(), -746388507, -1718845609, 2058174914) != 0) {
                                                    JSONObject sourceItem = new JSONObject();
                                                    sourceItem.put(StringEncrypt.r(new int[]{36767, 14020, 64861, 43685, 27616}, 176295125), channel.name);
                                                    sourceItem.put(StringEncrypt.r(new int[]{36761, 14018, 64860, 43709, 27616}, 176295125), rul);
                                                    sourceItem.put(StringEncrypt.r(new int[]{36748, 14031, 64844, 43683, 27616, 15104, 50471}, 176295125), urls);
                                                    sourceItem.put(StringEncrypt.r(new int[]{36763, 14031, 64845, 43685, 27620, 15130, 50488}, 176295125), title);
                                                    sourceItem.put(StringEncrypt.r(new int[]{36761, 14034, 64856, 43700}, 176295125), response.message);
                                                    sources.put(sourceItem);
                                                }
                                            }
                                            // With no usable groups the result is left without a
                                            // root object. Otherwise a root object with two fixed
                                            // fields and the sources array is serialized into
                                            // result.
                                            if (JniBridge.ji(sources.length(), 2038593002, 1198110689, 239730555) == 0) {
                                                result = StringEncrypt.r(new int[0], 176295125);
                                            } else {
                                                JSONObject root = new JSONObject();
                                                root.put(StringEncrypt.r(new int[]{36736, 14040, 64847}, 176295125), StringEncrypt.r(new int[]{60925, 25652}, 176295125));
                                                root.put(StringEncrypt.r(new int[]{36750, 14020, 64844, 43700}, 176295125), StringEncrypt.r(new int[]{36831, 13979, 64792, 43744}, 176295125));
                                                root.put(StringEncrypt.r(new int[]{36745, 14026, 64860, 43696}, 176295125), sources);
                                                result = root.toString();
                                            }
                                        } catch (Exception unused) {
                                        }
                                        // An empty result is reported through sendError with code
                                        // 3. A non-empty result is passed, together with the inner
                                        // listener's target string, to a type 6 DispatchTask on
                                        // the activity's UI thread.
                                        if (JniBridge.ji(result.isEmpty() ? 1 : 0, 954643584, 1797403042, 1667676242) != 0) {
                                            innerBridge.sendError(3, StringEncrypt.r(new int[]{3862, 46665, 62029, 31934, 40368, 57199, 8411, 26826, 42095, 51291, 14625, 47515, 4358}, -1378954688));
                                        } else if (JniBridge.ji(TextUtils.isEmpty(result) ? 1 : 0, -663594351, -1346988807, 1197929240) == 0) {
                                            playerActivity.runOnUiThread(new DispatchTask(innerBridge, result, (String) innerBridge.target, 6));
                                        }
                                    }
                                } else if (i5 == 1) {
                                    FallbackHandler.handlePrimary();
                                } else if (i5 == 2) {
                                    ErrorReporter.reportMismatch();
                                } else if (i5 != 3) {
                                    ErrorReporter.reportInvalidState();
                                } else {
                                    FallbackHandler.handleSecondary();
                                }
                            } else if (i3 == 1) {
                                FallbackHandler.handlePrimary();
                            } else if (i3 == 2) {
                                ErrorReporter.reportMismatch();
                            } else if (i3 != 3) {
                                ErrorReporter.reportInvalidState();
                            } else {
                                FallbackHandler.handleSecondary();
                            }
                        } else if (i2 == 1) {
                            FallbackHandler.handlePrimary();
                        } else if (i2 == 2) {
                            ErrorReporter.reportMismatch();
                        } else if (i2 != 3) {
                            ErrorReporter.reportInvalidState();
                        } else {
                            FallbackHandler.handleSecondary();
                        }
                        return;
            }
            case 4:
                ((NetworkListener) this.target).fail(4, (String) this.payload);
                return;
            case 5: {
                // Task 5 merges one batch of episodes into the PlaylistBatch's shared map. It
                // rebuilds the visible playlist in the branch tied to the value of the shared
                // pending counter. The batch is ignored while the controller's isLocked flag
                // blocks it.
                PlaylistBatch handler = (PlaylistBatch) this.target;
                        List items = (List) this.payload;
                        int i2 = JniBridge.x2(1975554163);
                        if (i2 == 0) {
                            PlayerPageController videoPlayerManager = (PlayerPageController) handler.controller;
                            String baseUrl = (String) handler.baseUrl;
                            LinkedHashMap mediaMap = (LinkedHashMap) handler.mediaMap;
                            int[] processedCounter = (int[]) handler.pendingCount;
                            ArrayList playlist = videoPlayerManager.videoList;
                            if (JniBridge.ji(videoPlayerManager.isLocked ? 1 : 0, -399710671, -1423905219, 1940796796) == 0) {
                                Iterator it = items.iterator();
                                while (JniBridge.ji(it.hasNext() ? 1 : 0, -1794379904, 307816972, -1208928004) != 0) {
                                    EpisodeItem video = (EpisodeItem) it.next();
                                    if (JniBridge.jo(video, -504083223, 214589860, -576974787) != null) {
                                        // Each episode URL is rewritten in place through
                                        // LocalProxyServer.resolveUrl against the batch's base URL
                                        // before the episode is keyed.
                                        for (int u = 0; u < video.urls.size(); u++) video.urls.set(u, LocalProxyServer.resolveUrl(baseUrl, video.urls.get(u)));
                                    }
                                    String videoKey = PlayerPageController.getVideoKey(video);
                                    // The first episode seen for a key wins and later duplicates
                                    // are dropped. mediaMap is a LinkedHashMap, so the playlist
                                    // keeps first-seen order across batches.
                                    if (JniBridge.jo(videoKey, 1021380211, 2068305325, 1996811950) != null && JniBridge.ji(mediaMap.containsKey(videoKey) ? 1 : 0, -726996347, -865925416, 678154541) == 0) {
                                        mediaMap.put(videoKey, video);
                                    }
                                }
                                // The counter is a one-element array held by the batch, so every
                                // batch task updates the same slot.
                                processedCounter[0] = JniBridge.g(processedCounter[0], 1);
                                if (JniBridge.ji(processedCounter[0], -1346526022, -2095473438, 470156584) == 0) {
                                    // The playlist is replaced wholesale from mediaMap. The
                                    // loading indicator and overlay are hidden, and the group list
                                    // and adapter, when present, are refreshed to show it.
                                    playlist.clear();
                                    playlist.addAll(mediaMap.values());
                                    videoPlayerManager.setLoadingIndicator(false);
                                    videoPlayerManager.setOverlayVisible(false);
                                    if (JniBridge.jo(videoPlayerManager.listHolder, -2031833545, 1682389557, -771643022) != null) {
                                        videoPlayerManager.listHolder.updateGroups();
                                    }
                                    if (JniBridge.jo(videoPlayerManager.playlistAdapter, 1037144507, -1078910348, -1295872321) != null) {
                                        videoPlayerManager.playlistAdapter.refresh();
                                    }
                                    // If no episode survived the merge, the player is exited and
                                    // no episode is restored.
                                    if (JniBridge.ji(playlist.isEmpty() ? 1 : 0, 815705308, -1239816534, -1239058682) != 0) {
                                        videoPlayerManager.exitPlayer(false);
                                        return;
                                    }
                                    if (JniBridge.jo(videoPlayerManager.activity, -2024098124, 193127614, -1132826758) != null && JniBridge.ji(videoPlayerManager.isLocked ? 1 : 0, 1172333364, 1939351853, 114980713) == 0 && JniBridge.ji(playlist.isEmpty() ? 1 : 0, -1436337744, 1486416563, -1034293645) == 0) {
                                        // The saved episode key and index are read from
                                        // preferences, with the index defaulting to 0 when absent.
                                        // A saved key that is still in the playlist is used with
                                        // its saved index as stored.
                                        SharedPreferences prefs = videoPlayerManager.activity.getSharedPreferences(StringEncrypt.r(new int[]{40775, 9732, 60824, 47730, 31516, 11205, 54782, 40364, 22287, 12405, 63019, 48298, 2797, 18567, 39581, 50453, 4082, 18423, 49533, 1469, 19523}, 306546218), 0);
                                        String savedKey = prefs.getString(StringEncrypt.r(new int[]{40775, 9740, 60829, 47715, 31516, 11222, 54778, 40364, 22296, 12414, 63036, 48281, 2753, 18569, 39572, 50441}, 306546218), null);
                                        int savedIndex = prefs.getInt(StringEncrypt.r(new int[]{40775, 9740, 60829, 47715, 31516, 11200, 54752, 40353, 22313, 12409, 63031, 48273, 2811, 18586}, 306546218), 0);
                                        EpisodeItem targetVideo = videoPlayerManager.findVideoByKey(savedKey);
                                        // When the saved key is not found, the current video's key
                                        // is tried instead. currentIndex is then clamped to the
                                        // episode's URL range: with 5 URLs, maxIndex is 4, so an
                                        // index of 9 becomes 4 and an index of -2 becomes 0.
                                        if (JniBridge.jo(targetVideo, 614731236, -734417442, -1069572790) == null && JniBridge.jo(videoPlayerManager.currentVideo, -719977518, 1621293751, -2062105579) != null) {
                                            targetVideo = videoPlayerManager.findVideoByKey(PlayerPageController.getVideoKey(videoPlayerManager.currentVideo));
                                            if (JniBridge.jo(targetVideo, -3531161, -1819933347, 1559111242) != null) {
                                                List episodes = targetVideo.getUrls();
                                                int maxIndex = JniBridge.jo(episodes, -1717953994, 730705539, -2102031931) != null ? Math.max(0, episodes.size() - 1) : 0;
                                                long index = videoPlayerManager.currentIndex;
                                                if (maxIndex < 0) {
                                                    ErrorReporter2.fail(TextFormatter.format(maxIndex, "0 > "));
                                                    return;
                                                }
                                                savedIndex = (int) Math.min(maxIndex, Math.max(index, 0L));
                                            }
                                        }
                                        // If neither key matches, playback falls back to the first
                                        // playlist entry at index 0.
                                        if (JniBridge.jo(targetVideo, -2089842298, -78936886, 1216753724) == null) {
                                            videoPlayerManager.setCurrentVideo((EpisodeItem) playlist.get(0), 0, true);
                                        } else {
                                            videoPlayerManager.setCurrentVideo(targetVideo, savedIndex, true);
                                        }
                                    }
                                    int i4 = JniBridge.x1(963318819);
                                    if (i4 == 0) {
                                        // After release, loading states are cleared and the
                                        // executor is reset, so prefetches start from a clean
                                        // slate. The current video is queued first, then every
                                        // other episode.
                                        videoPlayerManager.release();
                                        if (JniBridge.ji(videoPlayerManager.isLocked ? 1 : 0, 2074764375, 1423115139, 534469284) == 0 && JniBridge.ji(playlist.isEmpty() ? 1 : 0, -1435051587, -1666093688, 107317573) == 0) {
                                            videoPlayerManager.loadingStates.clear();
                                            videoPlayerManager.resetExecutor();
                                            String videoKey = PlayerPageController.getVideoKey(videoPlayerManager.currentVideo);
                                            if (JniBridge.jo(videoPlayerManager.currentVideo, -913047532, -600368267, 620832273) != null) {
                                                videoPlayerManager.prefetchVideo(videoPlayerManager.currentVideo);
                                            }
                                            // The loop runs over a copy of the playlist, so it is
                                            // unaffected if prefetchVideo changes the list.
                                            // Episodes sharing the current key are skipped because
                                            // the current video was already queued.
                                            Iterator it2 = new ArrayList(playlist).iterator();
                                            while (JniBridge.ji(it2.hasNext() ? 1 : 0, -1140788767, 1348631726, -591351745) != 0) {
                                                EpisodeItem episode = (EpisodeItem) it2.next();
                                                String episodeKey = PlayerPageController.getVideoKey(episode);
                                                if (JniBridge.jo(episodeKey, -311792071, 11787725, -579105148) != null && JniBridge.ji(episodeKey.equals(videoKey) ? 1 : 0, 1265063678, 399802879, 1813113457) == 0) {
                                                    videoPlayerManager.prefetchVideo(episode);
                                                }
                                            }
                                            return;
                                        }
                                        return;
                                    } else if (i4 == 1) {
                                        FallbackHandler.handlePrimary();
                                        return;
                                    } else if (i4 == 2) {
                                        ErrorReporter.reportMismatch();
                                        return;
                                    } else if (i4 != 3) {
                                        ErrorReporter.reportInvalidState();
                                        return;
                                    } else {
                                        FallbackHandler.handleSecondary();
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else if (i2 == 1) {
                            FallbackHandler.handlePrimary();
                            return;
                        } else if (i2 == 2) {
                            ErrorReporter.reportMismatch();
                            return;
                        } else if (i2 != 3) {
                            ErrorReporter.reportInvalidState();
                            return;
                        } else {
                            FallbackHandler.handleSecondary();
                            return;
                        }
            }
            case 6: {
                ScanCameraActivity activity = (ScanCameraActivity) this.target;
                Intent resultIntent = (Intent) this.payload;
                int marker = ScanCameraActivity.STATE_IDLE;
                // Task 6 returns the scanned result to the caller; -1 is Activity.RESULT_OK. The
                // activity finishes right after, so the caller's result handler runs with this
                // Intent.
                activity.setResult(-1, resultIntent);
                activity.finish();
                return;
            }
            case 7: {
                // Task 7 loads the search sources on the current thread and reports back through a
                // Handler on the context's main looper. An empty result posts ActionRunnable4 with
                // 0, an exception posts it with 1, and a null callback gets no post at all.
                PlaySearchHelper helper = (PlaySearchHelper) this.target;
                        LoadCallback callback = (LoadCallback) this.payload;
                        Context context = helper.context;
                        try {
                            ArrayList items = helper.loadSources();
                            if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1741728552, -1047367109, 1763646355) != 0) {
                                if (JniBridge.jo(callback, -1355321301, -834155538, 1372751541) != null) {
                                    new Handler(context.getMainLooper()).post(new ActionRunnable4(callback, 0));
                                }
                                return;
                            }
                            // The loaded items are stored on the helper before the type 8 task is
                            // posted, so they are already in place when the callback runs on the
                            // main thread.
                            helper.pendingItems = items;
                            if (JniBridge.jo(callback, 398789909, -771569244, -177866303) != null) {
                                new Handler(context.getMainLooper()).post(new TaskRunnable3(8, callback, items));
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (JniBridge.jo(callback, -804097562, -1931934042, 1818839600) != null) {
                                new Handler(context.getMainLooper()).post(new ActionRunnable4(callback, 1));
                                return;
                            }
                            return;
                        }
            }
            case 8: {
                LoadCallback callback = (LoadCallback) this.target;
                // Task 8 is the main-thread half of task 7 and hands the loaded list to onLoad.
                callback.onLoad((ArrayList) this.payload);
                return;
            }
            case 9: {
                SearchItemListener listener = (SearchItemListener) this.target;
                        ArrayList results = (ArrayList) this.payload;
                        int i9 = JniBridge.x1(-1299581841);
                        if (i9 == 0) {
                            // Task 9 submits the results to the search activity's grid adapter
                            // with no commit callback. If the adapter does not exist yet, the
                            // results are dropped.
                            Activity_Video_Search searchActivity = listener.activity;
                            if (JniBridge.jo(searchActivity.gridAdapter, -1538711141, 366065135, -2126862076) != null) {
                                searchActivity.gridAdapter.submitList(results, null);
                                return;
                            }
                            return;
                        } else if (i9 == 1) {
                            FallbackHandler.handlePrimary();
                            return;
                        } else if (i9 == 2) {
                            ErrorReporter.reportMismatch();
                            return;
                        } else if (i9 != 3) {
                            ErrorReporter.reportInvalidState();
                            return;
                        } else {
                            FallbackHandler.handleSecondary();
                            return;
                        }
            }
            case 12: {
                SplashScreenViewProvider provider = (SplashScreenViewProvider) this.target;
                SplashScreen.OnExitAnimationListener listener = (SplashScreen.OnExitAnimationListener) this.payload;
                // The splash view is raised above its siblings before the exit listener runs, so
                // any exit animation the listener starts is drawn on top.
                provider.getView().bringToFront();
                listener.onSplashScreenExit(provider);
                return;
            }
            case 13: {
                Runnable task = (Runnable) this.target;
                TransactionExecutor executor = (TransactionExecutor) this.payload;
                try {
                    // scheduleNext sits in finally, so the executor moves to its next queued task
                    // even when this one throws. The exception still propagates to the caller of
                    // run().
                    task.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 17: {
                MultiModeHandler listener = (MultiModeHandler) this.target;
                        String text = (String) this.payload;
                        ((TextView) listener.first).setText(text);
                        return;
            }
            case 22: {
                PlayerPanelController panel = (PlayerPanelController) this.target;
                        Activity activity = (PlayerActivity) this.payload;
                        try {
                            // Task 22 builds the player panel only for an activity that is not
                            // finishing or destroyed.
                            if (JniBridge.ji(activity.isFinishing() ? 1 : 0, -1711734586, 2070102395, -768049971) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -1223387992, 1333398545, -926112311) == 0) {
                                try {
                                    // The sheet layout is inflated with a null parent because the
                                    // dialog becomes its parent through setContentView. The
                                    // controls are bound and the progress refreshed before the
                                    // dialog is shown.
                                    View sheetView = LayoutInflater.from(activity).inflate(ResIds.LayoutIds.dialog_player_panel, (ViewGroup) null);
                                    panel.dialog = new ThemedBottomSheetDialog(activity);
                                    panel.dialog.setContentView(sheetView);
                                    panel.bindControls(sheetView);
                                    panel.refreshProgress();
                                } catch (Exception e2) {
                                    StringEncrypt.r(new int[]{2151, 48576, 42314, 61575, 13738, 37260, 20476, 8717, 52515, 43903, 13108, 31106}, -1853132194);
                                    e2.getMessage();
                                    Logger2.debug();
                                    // On any build failure the dialog field is set to null, so the
                                    // show() check below skips a half-built sheet.
                                    panel.dialog = null;
                                }
                                if (JniBridge.jo(panel.dialog, 1265814326, -1631438572, -451752110) != null) {
                                    panel.dialog.show();
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (Exception ex3) {
                            ErrorLogger.log(new int[]{23081, 58227, 22022, 1355, 61497, 35036, 27135, 867, 6652, 40193, 27660, 10138, 53235, 36245}, -1853132194, ex3);
                            return;
                        }
            }
            case 23:
                reportFailure();
                return;
            case 26: {
                ResponseCallback2 callback = (ResponseCallback2) this.target;
                // Task 26 forwards the payload unchanged to the nested callback's onSuccess.
                callback.callback.onSuccess(this.payload);
                return;
            }
            case 27:
                addViewToGroup();
                return;
            case 28:
                launchPlayer();
                return;
            default: {
                NetworkListener session = (NetworkListener) this.target;
                        String message = (String) this.payload;
                        WatchTogetherJoinActivity watchTogetherJoinActivity = (WatchTogetherJoinActivity) session.target;
                        // The default branch reports a failed join. It clears the joining flag and
                        // re-enables the button first, so the screen is usable again whatever the
                        // message.
                        watchTogetherJoinActivity.joining = false;
                        watchTogetherJoinActivity.joinButton.setEnabled(true);
                        // An empty message shows only a fixed prefix. Otherwise the prefix,
                        // decoded together with a separator, is followed by the server's message.
                        if (JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, -943767696, 114270157, -237855283) != 0) {
                            message = StringEncrypt.r(new int[]{37937, 11954, 60773, 28296}, 2105649735);
                        } else {
                            StringBuilder sb = new StringBuilder();
                            message = TextFormatter.appendDecrypted(new int[]{37937, 11954, 60773, 28296, 56803}, 2105649735, sb, message);
                        }
                        watchTogetherJoinActivity.showMessage(message, true);
                        return;
            }
        }
    }

    /**
     * General constructor for every task type. Nothing is checked here, so a target or payload of
     * the wrong class for the given type surfaces only when run() casts it.
     */
    public TaskRunnable3(int type, Object target, Object payload) {
        this.taskType = type;
        this.target = target;
        this.payload = payload;
    }
}
