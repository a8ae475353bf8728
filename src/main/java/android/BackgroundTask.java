/*
 * Packs a task kind, two untyped payloads and a boolean into one Runnable, and run() switches on
 * the kind to one of eleven branches (0–9 plus default). Each branch casts arg1 and arg2 to the
 * types it expects, so a caller must pair the type with matching objects or the cast fails only
 * when the task runs. Branches 0, 2, 3 and 5 first run a JniBridge gate and go on only when it
 * yields 0; any other result goes to ErrorReporter or FallbackHandler and ends the task. Branch 3
 * chains into branch 4 by posting a new type-4 task to the activity's UI thread, carrying the same
 * flag.
 */
package android;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fennovo.video.player.cast.DLNADevice;
import com.fennovo.video.player.scan.ScanActivity;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.VideoCollectionDB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0–9 falls to the default branch, which treats
     * arg1 as an AdLoadCallback.
     */
    public final int type;
    /**
     * Branch-specific target object, usually the UI owner that the branch updates, such as a
     * CastController, a fragment or an activity.
     */
    public final Object arg1;
    /**
     * Branch-specific payload: a device, a string, a list, an activity or a video item, depending
     * on type.
     */
    public final Object arg2;
    /**
     * Converted in run() to the int dismiss (1 or 0), because every branch tests it through
     * JniBridge.ji rather than as a boolean.
     */
    public final boolean flag;

    /**
     * Always builds a type-6 task: arg1 is the title, arg2 the path, and existing drives branch
     * 6's choice between inserting a collection row and deleting rows with that title.
     */
    public BackgroundTask(String title, String path, boolean existing) {
        this.type = 6;
        this.flag = existing;
        this.arg1 = title;
        this.arg2 = path;
    }

    /**
     * Parameters arrive in a different order from the fields (type comes last), so each one is
     * routed by name rather than by position.
     */
    public BackgroundTask(Object listener, boolean result, Serializable error, int type) {
        this.type = type;
        this.arg1 = listener;
        this.flag = result;
        this.arg2 = error;
    }

    /**
     * General form, used by branch 3 to build the type-4 follow-up task.
     */
    public BackgroundTask(int type, Object arg1, Object arg2, boolean flag) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object data = this.arg2;
        // Every flag test below passes this int to JniBridge.ji and compares the result with 0.
        int dismiss = this.flag ? 1 : 0;
        Object target = this.arg1;
        switch (type) {
            // Steps the volume of a DLNA cast device by one, caching the current level in the
            // controller's AtomicInteger.
            case 0: {
                CastController playbackOverlay = (CastController) target;
                DLNADevice device = (DLNADevice) data;
                DlnaCastManager manager = playbackOverlay.castManager;
                AtomicInteger volume = playbackOverlay.pendingOp;
                // Only a native check result of 0 lets the task go on.
                switch (JniBridge.x(-1852306346)) {
                    default:
                        ErrorReporter.reportFailure();
                        return;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.reportError();
                        return;
                    case 3:
                        FallbackHandler.recover();
                        return;
                    case 0:
                }
                try {
                    // A negative cached value means the level is not yet known, so it is read from
                    // the device once; if that read throws, a ConstEncrypt constant is cached
                    // instead and later steps start from it without querying the device again.
                    if (volume.get() < 0) {
                        try {
                            volume.set(manager.getVolume(device));
                        } catch (Exception e) {
                            volume.set(ConstEncrypt.a(1627834923, 1369765737));
                        }
                    }
                    int vol = volume.get();
                    // The flag test picks the direction: non-zero steps with JniBridge.f(vol, 1)
                    // and caps at a ConstEncrypt bound, zero steps with JniBridge.g(vol, 1) and
                    // floors at 0.
                    int newVol = JniBridge.ji(dismiss, -1265963784, 413596691, -1668403813) != 0
                            ? Math.min(ConstEncrypt.a(-1169237263, -1964185627), JniBridge.f(vol, 1))
                            : Math.max(0, JniBridge.g(vol, 1));
                    // The new level is cached before setVolume, so if setVolume throws, the outer
                    // catch swallows it and the cache still holds the new value.
                    volume.set(newVol);
                    manager.setVolume(device, newVol);
                    return;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{46321,3477,50692,37370,20631,77,65125,46645,31880,7148,56754}, 2061157762);
                    StringEncrypt.r(new int[]{46291,3472,50717,37371,20649,88,65117,46651,31875,7164,56749,38665}, 2061157762);
                    return;
                }
            }
            // Shows the same string in both the subtitle and the device-name views, skipping
            // whichever view is absent, then calls resetUi when the flag test is non-zero.
            case 1: {
                CastController playbackOverlay2 = (CastController) target;
                String device = (String) data;
                if (JniBridge.jo(playbackOverlay2.subtitleText, -341496457, 2074683714, -1599194811) != null) {
                    playbackOverlay2.subtitleText.setText(device);
                }
                if (JniBridge.jo(playbackOverlay2.deviceNameText, -1541515897, 762362126, -1177759239) != null) {
                    playbackOverlay2.deviceNameText.setText(device);
                }
                if (JniBridge.ji(dismiss, -2076672492, 1601818716, -337407176) != 0) {
                    playbackOverlay2.resetUi();
                    return;
                }
                return;
            }
            // Delivers a loaded list to MineFragment's adapter and sets the recycler's visibility.
            case 2: {
                MineFragment mineFragment = (MineFragment) target;
                ArrayList entries = (ArrayList) data;
                boolean attached = MineFragment.assertionsOff;
                switch (JniBridge.x(1207219510)) {
                    default:
                        ErrorReporter.reportFailure();
                        return;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.reportError();
                        return;
                    case 3:
                        FallbackHandler.recover();
                        return;
                    case 0:
                }
                // The finally clears loadStarted on every exit, including the early returns when
                // the fragment is detached or its views are missing, so a later load is never
                // blocked.
                try {
                    // All three must pass: the fragment is added, and both adapter and
                    // recyclerView exist; otherwise nothing is shown.
                    boolean hasAdapter = JniBridge.ji(mineFragment.isAdded() ? 1 : 0, 1978407654, 2107669862, 955144944) != 0
                            && JniBridge.jo(mineFragment.adapter, -579939616, 1835596716, -2136730564) != null
                            && JniBridge.jo(mineFragment.recyclerView, 778346295, -1437415649, -1265343144) != null;
                    if (hasAdapter) {
                        // With the flag test non-zero, a non-empty list is submitted and the
                        // recycler made VISIBLE, while an empty list only gets a ConstEncrypt
                        // visibility; with it zero, the list is not submitted at all.
                        if (JniBridge.ji(dismiss, 92706145, 1096558277, 1954057940) != 0) {
                            if (JniBridge.ji(entries.isEmpty() ? 1 : 0, 1263377355, 941589255, 1139811772) == 0) {
                                mineFragment.adapter.submitList(entries, null);
                                mineFragment.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                mineFragment.recyclerView.setVisibility(ConstEncrypt.a(759104086, 496844590));
                            }
                        } else {
                            mineFragment.recyclerView.setVisibility(ConstEncrypt.a(407341730, 686143450));
                        }
                        // The title is set whichever path above ran, as long as titleView exists.
                        if (JniBridge.jo(mineFragment.titleView, 1888553800, 676041201, 1752737737) != null) {
                            mineFragment.titleView.setText(StringEncrypt.r(new int[]{48658,63901,52901,19897}, -248571782));
                            return;
                        }
                        return;
                    }
                    return;
                } finally {
                    mineFragment.loadStarted = false;
                }
            }
            // Reads HistoryUtils.currentHistory() on the thread running this task, then hands it
            // to a type-4 task on the activity's UI thread, so branch 4's view work runs there.
            case 3: {
                EpisodeFragment homeFeedFragment = (EpisodeFragment) target;
                Activity activity = (Activity) data;
                switch (JniBridge.x(862802089)) {
                    default:
                        ErrorReporter.reportFailure();
                        return;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.reportError();
                        return;
                    case 3:
                        FallbackHandler.recover();
                        return;
                    case 0:
                }
                activity.runOnUiThread(new BackgroundTask(4, homeFeedFragment, HistoryUtils.currentHistory(), dismiss != 0));
                return;
            }
            case 4: {
                EpisodeFragment homeFeedFragment2 = (EpisodeFragment) target;
                VideoListResponse2.VideoItem historyItem = (VideoListResponse2.VideoItem) data;
                // Needs the fragment added and its headerView present; otherwise the history
                // result is dropped.
                if (JniBridge.ji(homeFeedFragment2.isAdded() ? 1 : 0, -587140881, -1178224227, 1416066050) != 0
                        && JniBridge.jo(homeFeedFragment2.headerView, 2123695262, 1791938022, 620360712) != null) {
                    // Category entries are built from the fragment's categories first, then merged
                    // with the history item into section entries; the flag is passed on to that
                    // merge.
                    ArrayList entries = EpisodeFragment.buildSectionEntries(
                            EpisodeFragment.buildCategoryEntries(homeFeedFragment2.categories), historyItem, dismiss != 0);
                    // An empty entry list gets a fixed StringEncrypt signature instead of
                    // entriesSignature, and showSectionEntries receives both the signature and the
                    // entries.
                    String serialized = JniBridge.ji(entries.isEmpty() ? 1 : 0, 2021966497, -1108311120, -170492831) != 0
                            ? StringEncrypt.r(new int[]{1725, 49089, 29770, 9134, 58110, 45573}, 1426161718)
                            : EpisodeFragment.entriesSignature(entries);
                    homeFeedFragment2.showSectionEntries(serialized, entries);
                    return;
                }
                return;
            }
            case 5: {
                EpisodeFragment homeFeedFragment3 = (EpisodeFragment) target;
                String url = (String) data;
                // This branch gates through JniBridge.x2 rather than JniBridge.x, with the same
                // handling of non-zero results.
                switch (JniBridge.x2(1436074255)) {
                    default:
                        ErrorReporter.reportFailure();
                        return;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.reportError();
                        return;
                    case 3:
                        FallbackHandler.recover();
                        return;
                    case 0:
                }
                // Requires the fragment to be attached with a context and the flag test to be
                // non-zero; loadTabJson then runs only when MediaStateManager has a non-empty
                // cached value for the url.
                if (JniBridge.ji(homeFeedFragment3.isAttachedWithContext() ? 1 : 0, -1041256396, 1523179159, -1417391149) != 0
                        && JniBridge.ji(dismiss, 2061203331, -974374166, -1886031847) != 0) {
                    String cached = MediaStateManager.getCachedUrl(url);
                    if (JniBridge.ji(TextUtils.isEmpty(cached) ? 1 : 0, 1181758392, 1732258878, 294789878) == 0) {
                        homeFeedFragment3.loadTabJson(cached);
                        return;
                    }
                    return;
                }
                return;
            }
            // Adds or removes collection rows; with no DAO from YcApp the task returns without
            // doing either.
            case 6: {
                String title = (String) target;
                String path = (String) data;
                VideoCollectionDao dao = YcApp.sharedInstance().openDao();
                if (JniBridge.jo(dao, 496551693, -2146502167, -1389100140) != null) {
                    // Insert path: a new row stamped with the current wall-clock time, so
                    // inserting the same title twice leaves two rows.
                    if (JniBridge.ji(dismiss, 677939258, 1172920488, 1562635746) != 0) {
                        VideoCollectionDB item = new VideoCollectionDB();
                        item.setPath(path);
                        item.setTitle(title);
                        item.setTimestamp(System.currentTimeMillis());
                        dao.insert(item);
                        return;
                    }
                    // Delete path: every row findByTitle returns is deleted, so duplicates of a
                    // title all go in one run.
                    Iterator<VideoCollectionDB> iterator = dao.findByTitle(title).iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1086726272, 119127857, -2004722239) != 0) {
                        dao.delete(iterator.next());
                    }
                    return;
                }
                return;
            }
            // Parses a JSON list response into PosterItems for the ActivityHolder2 panel, then
            // refreshes its selection, adapter, empty view and count.
            case 7: {
                WatchTogetherCallback watchTogetherCallback = (WatchTogetherCallback) target;
                String json = (String) data;
                ActivityHolder2 videoSearchPanel = (ActivityHolder2) watchTogetherCallback.target;
                try {
                    JSONObject root = new JSONObject(json);
                    // The response's status field (with a ConstEncrypt default) must match a
                    // ConstEncrypt value through JniBridge.jeq; any other status resets the panel.
                    if (JniBridge.jeq(root.optInt(StringEncrypt.r(new int[]{15049,33667,18443,8179}, 352576479),
                            ConstEncrypt.a(330939519, 589005051)), ConstEncrypt.a(974065210, 179123074),
                            -1244145719, 333977037, -1768030348)) {
                        JSONArray list = root.optJSONArray(StringEncrypt.r(new int[]{15054,33677,18459,8183}, 352576479));
                        // items is replaced even when the array is missing or empty, so such a
                        // response clears the old list.
                        videoSearchPanel.items = new ArrayList<>();
                        if (JniBridge.jo(list, -1361007062, 858085402, -1385706688) != null && list.length() > 0) {
                            // playingId stays null unless playing is enabled and an id is stored,
                            // so in that case no item is marked as playing.
                            String playingId = JniBridge.ji(PrefsNames.playingEnabled ? 1 : 0, 198226496, -1215557801, -1929478041) != 0
                                    && JniBridge.ji(TextUtils.isEmpty(PrefsNames.playingId) ? 1 : 0, -272462531, -431412322, 959028179) == 0
                                    ? PrefsNames.playingId : null;
                            int idx = 0;
                            // idx walks the array from 0, one object per pass, until the
                            // JniBridge.jge check against the length stops the loop.
                            while (!JniBridge.jge(idx, list.length(), 658530777, 585490187, 889684898)) {
                                JSONObject obj = list.getJSONObject(idx);
                                // Each field uses optX with a default, so a missing key gives an
                                // empty string, 0, false or a fixed value instead of throwing.
                                PosterItem item = new PosterItem(0);
                                item.setId(obj.optInt(StringEncrypt.r(new int[]{15043,33672}, 352576479), 0));
                                item.setTitle(obj.optString(StringEncrypt.r(new int[]{15051,33690,18446,8162,56995,36422}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setCategory(obj.optString(StringEncrypt.r(new int[]{15044,33669,18444,8189,57004,36437,28798,14377}, 352576479), StringEncrypt.r(new int[]{27029,55265,15687,32161}, 352576479)));
                                item.setDescription(obj.optString(StringEncrypt.r(new int[]{15049,33667,18433,8162,56999,36442,28775}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setLink(obj.optString(StringEncrypt.r(new int[]{15054,33677,18459,8179}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setEpisodeCount(obj.optInt(StringEncrypt.r(new int[]{15046,33669,18436,8179,56961,36443,28774,14370,62083}, 352576479), 0));
                                item.setFinished(obj.optBoolean(StringEncrypt.r(new int[]{15043,33695,18467,8191,57001,36433,28791}, 352576479), false));
                                item.setTag(obj.optString(StringEncrypt.r(new int[]{15071,33669,18443}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setCoverUrl(obj.optString(StringEncrypt.r(new int[]{15068,33669,18463,8147,57018,36420,28794,14398,62098,38357,21433,6400,44922}, 352576479), StringEncrypt.r(new int[0], 352576479)));
                                item.setUpdateTime(obj.optLong(StringEncrypt.r(new int[]{15069,33677,18459,8181,57002,36459,28775,14373,62106,38388,21383,6400,44912,60695,16145,24733,43599,57969,25840,41008}, 352576479), ConstEncrypt.b(4524855816566260260L, 7348672078451113812L)));
                                item.setPlaying(JniBridge.jo(playingId, 812834013, -1374880916, -1361306943) != null
                                        && JniBridge.ji(playingId.equals(item.getKey()) ? 1 : 0, -268025307, -2062879696, 1169066853) != 0);
                                item.setViewCount(obj.optInt(StringEncrypt.r(new int[]{15064,33673,18463,8186,57019,36471,28796,14393,62105,38373}, 352576479), 0));
                                videoSearchPanel.items.add(item);
                                idx++;
                            }
                        }
                        // Snapshot of the items in response order, taken before the sort mode or
                        // partition below can change items.
                        videoSearchPanel.cachedList = new ArrayList<>(videoSearchPanel.items);
                        if (JniBridge.ji(dismiss, 1762186596, 593277774, 2062965594) != 0) {
                            videoSearchPanel.setSortMode(StringEncrypt.r(new int[]{15046,33677,18459,8179,57009,36416}, 352576479));
                            if (JniBridge.jo(videoSearchPanel.helper, 636189466, -1077831597, -1433870791) != null) {
                                videoSearchPanel.helper.run();
                            }
                        }
                        // Partitioning happens only for one particular sort-mode string, when
                        // items exists and passes the JniBridge.jle test of its size against 1.
                        if (JniBridge.ji(StringEncrypt.r(new int[]{15042,33667,18459}, 352576479).equals(videoSearchPanel.sortMode) ? 1 : 0, -606185698, 992618326, -799650504) != 0
                                && JniBridge.jo(videoSearchPanel.items, 1676184198, -2120898032, -757129754) != null
                                && !JniBridge.jle(videoSearchPanel.items.size(), 1, -1710389064, 254579161, -1518132207)) {
                            ActivityHolder2.partitionByFlag(videoSearchPanel.items);
                        }
                        int highlightPos = -1;
                        // Highlighting is tried only while the panel is active and has items;
                        // indexOfTarget gives -1 when there is nothing to select.
                        if (JniBridge.ji(videoSearchPanel.active ? 1 : 0, -423928305, 66563832, -705770105) != 0
                                && JniBridge.jo(videoSearchPanel.items, 1682944152, 488447003, 1240502771) != null
                                && JniBridge.ji(videoSearchPanel.items.isEmpty() ? 1 : 0, -753773226, -398968427, 193483187) == 0) {
                            highlightPos = ActivityHolder2.indexOfTarget(videoSearchPanel);
                            if (highlightPos >= 0 && JniBridge.jo(videoSearchPanel.adapter, -711581383, -1018926260, 644904709) != null) {
                                videoSearchPanel.adapter.setSelectedPosition(highlightPos);
                            }
                        }
                        ActivityHolder2.submitSelectedIds(videoSearchPanel);
                        if (JniBridge.jo(videoSearchPanel.adapter, -1793537377, 504440876, -1146363965) != null) {
                            videoSearchPanel.adapter.submitList(videoSearchPanel.items, null);
                        }
                        videoSearchPanel.updateEmptyView();
                        // The count comes from the first key if present, otherwise from the second
                        // key, otherwise 0.
                        videoSearchPanel.updateCount(root.optInt(StringEncrypt.r(new int[]{15070,33667,18459,8183,57006,36451,28794,14392,62111,38339,21437,6404,44915,60682,16149,24706}, 352576479), root.optInt(StringEncrypt.r(new int[]{15070,33667,18459,8183,57006}, 352576479), 0)));
                        // After a highlight the target fields are cleared, so the next load does
                        // not highlight again; the scroll is posted to listView so it runs on a
                        // later pass, after the list above has been submitted.
                        if (highlightPos >= 0) {
                            videoSearchPanel.active = false;
                            videoSearchPanel.targetId = null;
                            videoSearchPanel.keyword = null;
                            videoSearchPanel.listView.post(new CompletionCallback(highlightPos, 19, watchTogetherCallback));
                        }
                    } else {
                        videoSearchPanel.reset();
                    }
                    if (JniBridge.jo(videoSearchPanel.loadingBar, 1848978677, 510773639, 1088870402) != null) {
                        videoSearchPanel.loadingBar.setVisibility(ConstEncrypt.a(-973080343, -178403951));
                    }
                    videoSearchPanel.stopRefresh();
                    return;
                } catch (Exception e) {
                    StringEncrypt.r(new int[]{26634,3217,50091,37932,34803,785,28713,14444}, 352576479);
                    e.getMessage();
                    Logger2.logError();
                    videoSearchPanel.reset();
                    if (JniBridge.jo(videoSearchPanel.loadingBar, -255743555, 819248776, -256431547) != null) {
                        videoSearchPanel.loadingBar.setVisibility(ConstEncrypt.a(1450403188, 1724995596));
                    }
                    videoSearchPanel.stopRefresh();
                    return;
                }
            }
            // The toast always shows; then the flag test chooses between asking frameMonitor for
            // permission (if it exists) and hiding the view with cancelAction.
            case 8: {
                FilterTask filterTask = (FilterTask) target;
                String message = (String) data;
                Toast.makeText(filterTask.activity, message, Toast.LENGTH_SHORT).show();
                if (JniBridge.ji(dismiss, -728141823, -1491573644, 1126377733) != 0) {
                    if (JniBridge.jo(filterTask.frameMonitor, 410910708, 689725747, 29598647) != null) {
                        filterTask.frameMonitor.requestPermission();
                        return;
                    }
                    return;
                }
                filterTask.hideView(filterTask.cancelAction);
                return;
            }
            case 9: {
                ScanActivity scanActivity = (ScanActivity) target;
                String msg = (String) data;
                int state = ScanActivity.DEFAULT_MODE;
                // A zero flag test clears busy and shows a status string; otherwise a different
                // status is shown and msg is sent to the server URL on TaskExecutor, with the
                // reply going through a mode-7 MultiModeHandler that wraps a mode-2
                // ScanResultCallback.
                if (JniBridge.ji(dismiss, 510867810, 1160512235, 1811744505) == 0) {
                    scanActivity.busy = false;
                    scanActivity.setStatusText(StringEncrypt.r(new int[]{47073,61550,11212,16531,47195,30129,65389,44296,32171}, 634024411));
                    return;
                }
                scanActivity.setStatusText(StringEncrypt.r(new int[]{21824,53325,12086,21947,21416,8124,21692}, 634024411));
                TaskExecutor.execute(new ApiRequestTask(
                        new RemoteDataLoader(),
                        ScanActivity.getServerUrl(),
                        new MultiModeHandler(7, StringEncrypt.r(new int[]{24051,51649,5591,38458}, 634024411), scanActivity, new ScanResultCallback(scanActivity, 2)),
                        msg,
                        1));
                return;
            }
            // Every unlisted type lands here: the loader's status text gets a fixed prefix plus
            // the message, but only when the view exists and the flag test is non-zero.
            default: {
                AdLoadCallback adLoadCallback = (AdLoadCallback) target;
                String message2 = (String) data;
                VideoLoader videoLoader = adLoadCallback.loader;
                if (JniBridge.jo(videoLoader.statusText, -1190777202, 877534587, -1108734331) != null
                        && JniBridge.ji(dismiss, 195192528, -890312066, -236015138) != 0) {
                    videoLoader.statusText.setText(StringEncrypt.r(new int[]{49973,19476,48388,16105,29346,8782}, -1125143950) + message2);
                    return;
                }
                return;
            }
        }
    }
}
