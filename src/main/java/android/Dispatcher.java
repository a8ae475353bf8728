/*
 * Runs a bottom-sheet dialog that lists search sources and their results for the current
 * PlayerActivity, and keeps the shared lists behind it. startSearch stores the activity and
 * keyword and starts a PlaySearchHelper. resetSearch clears the lists and maps and, when a loader
 * exists, sets pendingLoad and calls fetchEpisodes, which calls loader.search. appendResults
 * parses one JSON response, adds a VideoSource to episodes, groups items by platform in sourceMap
 * and, on the first load, fills sourceEpisodes. showDialog binds listAdapter and sourceAdapter to
 * those two lists, and launchPlayer relaunches the activity with the chosen item.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared instance holds all search state, so every caller sees the same lists, adapters and
 * dialog until resetSearch replaces them.
 */
public final class Dispatcher {
    /**
     * Created by getInstance; volatile so a thread that reads it after the double-checked creation
     * sees a fully built object.
     */
    public static volatile Dispatcher instance;
    /**
     * Set by showDialog and set to null by hidePanel, launchPlayer and by the failure path of
     * showDialog, so other methods check it before use.
     */
    public ThemedBottomSheetDialog dialog;
    public SelectableAdapter listAdapter;
    public InfoAdapter sourceAdapter;
    /**
     * A weak reference, so this long-lived singleton does not keep a closed PlayerActivity alive;
     * read only through getActivity.
     */
    public WeakReference activityRef;
    /**
     * VideoSource entries, at most one per appended response, backing listAdapter; the
     * copy-on-write list lets refreshAdapters copy it while another thread adds.
     */
    public final CopyOnWriteArrayList episodes = new CopyOnWriteArrayList();
    /**
     * VideoItem results for one platform, shown by sourceAdapter and filled from sourceMap on the
     * first load after a reset.
     */
    public final CopyOnWriteArrayList sourceEpisodes = new CopyOnWriteArrayList();
    /**
     * Synchronized lists; refreshAdapters still locks each one while iterating, because a
     * synchronized list does not guard its iterator.
     */
    public final List episodeAdapters = Collections.synchronizedList(new ArrayList());
    public final List sourceAdapters = Collections.synchronizedList(new ArrayList());
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public PlaySearchHelper loader;
    public String keyword;
    /**
     * The cleaned keyword whose results are loaded; resetSearch skips reloading when the new
     * cleaned keyword equals it and both lists hold data.
     */
    public String lastKeyword;
    /**
     * fetchEpisodes proceeds only while this is true and clears it before searching, so one reset
     * starts at most one search.
     */
    public boolean pendingLoad;
    /**
     * Cleared by the first appendResults call after a reset, even when that response adds no
     * source.
     */
    public boolean firstLoad = true;
    /**
     * Sources appended since the last reset; when empty, the next response is treated as the
     * first, checked source. Created by resetSearch.
     */
    public ArrayList loadedItems;
    /**
     * Every VideoItem from every response since the reset, scanned when grouping by platform.
     */
    public ArrayList allItems;
    /**
     * Platform to list of its VideoItems; a platform already present is never regrouped.
     */
    public HashMap sourceMap;
    public int selectedIndex = 0;

    /**
     * The first check avoids taking the lock once the instance exists; the second, repeated under
     * the class lock, keeps two racing threads from each building an instance.
     */
    public static Dispatcher getInstance() {
        if (JniBridge.jo(instance, 1459222580, -1620407305, -114209101) == null) {
            synchronized (Dispatcher.class) {
                if (JniBridge.jo(instance, 933468754, -1049683547, -965820793) == null) {
                    instance = new Dispatcher();
                }
            }
        }
        return instance;
    }

    // Space left below the anchor view, but never less than the fallback height.
    public static int computeMaxHeight(PlayerActivity playerActivity) {
        // Screen density turns the dp constants below into pixels.
        float f = playerActivity.getResources().getDisplayMetrics().density;
        View anchor = playerActivity.findViewById(ResIds.ViewIds.player_container);
        if (JniBridge.jo(anchor, -1491577879, 1224049067, -548409550) != null) {
            int[] location = new int[2];
            // location[1] is the anchor's top on screen and rect.bottom the bottom of the visible
            // window frame, so with bottom 2000, top 300 and height 600 the space below is 1100
            // px.
            anchor.getLocationOnScreen(location);
            Rect rect = new Rect();
            playerActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            return Math.max(rect.bottom - location[1] - anchor.getHeight(), (int) (f * ConstEncrypt.c(1623736798, 321027246)));
        }
        // Without the anchor view only the density-scaled constant is used.
        return (int) (f * ConstEncrypt.c(1542780056, 681495016));
    }

    /**
     * Null input returns a fixed result without calling trim; other input is trimmed and then
     * every match of a pattern is replaced.
     */
    public static String cleanKeyword(String str) {
        return JniBridge.jo(str, 327758092, -518200412, -1036521512) == null ? StringEncrypt.r(new int[0], 1911692848) : str.trim().replaceAll(StringEncrypt.r(new int[]{59746}, 1911692848), StringEncrypt.r(new int[0], 1911692848));
    }

    /**
     * Each call builds a new dialog and new adapters and overwrites the fields, so only the newest
     * dialog is reached by dismissDialog and resetSearch.
     */
    public void showDialog(PlayerActivity playerActivity) {
        try {
            View contentView = LayoutInflater.from(playerActivity).inflate(ResIds.LayoutIds.dialog_search_source, null);
            ThemedBottomSheetDialog themedBottomSheetDialog = new ThemedBottomSheetDialog(playerActivity);
            this.dialog = themedBottomSheetDialog;
            themedBottomSheetDialog.setContentView(contentView);
            // The sheet is capped at the height computeMaxHeight finds below the player.
            this.dialog.getBehavior().setMaxHeight(computeMaxHeight(playerActivity));
            this.dialog.getBehavior().setSkipCollapsed(true);
            // In BottomSheetBehavior 3 is the expanded state; with skip-collapsed set the sheet
            // opens at full height and skips the collapsed stop.
            this.dialog.getBehavior().setState(3);
            TextView textView = (TextView) contentView.findViewById(ResIds.ViewIds.tv_title);
            if (JniBridge.jo(textView, 782677983, -1563552806, -1127573131) != null) {
                // The title shows the keyword as given, not the cleaned form used for searching.
                textView.setText(this.keyword);
            }
            View closeButton = contentView.findViewById(ResIds.ViewIds.btn_close);
            if (JniBridge.jo(closeButton, -1723444955, 417846349, -1325156328) != null) {
                closeButton.setOnClickListener(new ClickListener(0, this));
            }
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(ResIds.ViewIds.rv_source);
            if (JniBridge.jo(recyclerView, -1575042987, -924409262, 1515872119) != null) {
                SelectableAdapter selectableAdapter = new SelectableAdapter(ResIds.LayoutIds.item_search_source);
                this.listAdapter = selectableAdapter;
                recyclerView.setAdapter(selectableAdapter);
                AdapterBinder.bind(playerActivity, recyclerView, this.listAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                // The adapter is bound to the shared episodes list, so appendResults and
                // resetSearch change what it shows.
                this.listAdapter.submitList(this.episodes, null);
                // Only state 0 installs the item click listener; values 1 to 3 and any other value
                // go to the handlers and leave the list without one.
                int state = JniBridge.x1(1490117436);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                ErrorReporter.reportUnexpectedState();
                            } else {
                                FallbackHandler.onInvalidState();
                            }
                        } else {
                            ErrorReporter.reportInvalidState();
                        }
                    } else {
                        FallbackHandler.onUnexpectedState();
                    }
                } else {
                    this.listAdapter.itemClickListener = new ActionDispatcher(28, this, this.listAdapter);
                }
            }
            RecyclerView resultList = (RecyclerView) contentView.findViewById(ResIds.ViewIds.rv_result);
            if (JniBridge.jo(resultList, -539244191, -1236229615, 1495881216) != null) {
                InfoAdapter infoAdapter = new InfoAdapter(ResIds.LayoutIds.item_search_result);
                this.sourceAdapter = infoAdapter;
                // Long clicks are turned off for result rows before the adapter is attached.
                infoAdapter.longClickEnabled = false;
                resultList.setAdapter(this.sourceAdapter);
                AdapterBinder.bind(playerActivity, resultList, this.sourceAdapter);
                this.sourceAdapter.submitList(this.sourceEpisodes, null);
                // As for the source list, only state 0 gives result rows a click listener.
                int state = JniBridge.x1(1820554228);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                ErrorReporter.reportUnexpectedState();
                            } else {
                                FallbackHandler.onInvalidState();
                            }
                        } else {
                            ErrorReporter.reportInvalidState();
                        }
                    } else {
                        FallbackHandler.onUnexpectedState();
                    }
                } else {
                    this.sourceAdapter.itemClickListener = new ActionDispatcher(27, this, this.sourceAdapter);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{39794, 11989, 57264, 37239, 29240, 1888, 56530, 38327, 270, 26226}, 1911692848, e);
            // Any failure while building leaves all three fields null, so later null checks skip
            // the half-built dialog.
            this.dialog = null;
            this.listAdapter = null;
            this.sourceAdapter = null;
        }
    }

    /**
     * Each registered adapter gets its own copy of the current list, so later adds to the shared
     * lists do not change an adapter's list in place; notifyDataSetChanged then redraws every row.
     */
    public void refreshAdapters() {
        synchronized (this.episodeAdapters) {
            Iterator it = this.episodeAdapters.iterator();
            while (JniBridge.ji(it.hasNext() ? 1 : 0, 1289486715, 719966930, 1452797657) != 0) {
                SelectableAdapter selectableAdapter = (SelectableAdapter) it.next();
                if (JniBridge.jo(selectableAdapter, -291217215, 590031465, -47351848) != null) {
                    // A null entry in the list is skipped, not removed.
                    selectableAdapter.submitList(new ArrayList(this.episodes), null);
                    selectableAdapter.notifyDataSetChanged();
                }
            }
        }
        synchronized (this.sourceAdapters) {
            Iterator iterator = this.sourceAdapters.iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 328931298, -1296212082, -1853590244) != 0) {
                InfoAdapter infoAdapter = (InfoAdapter) iterator.next();
                if (JniBridge.jo(infoAdapter, -322931636, 263201904, -741184180) != null) {
                    infoAdapter.submitList(new ArrayList(this.sourceEpisodes), null);
                    infoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void dismissDialog() {
        // Only state 0 does the work; any other state goes to the error handlers.
        int state = JniBridge.x(940865467);
        if (state == 0) {
            // Dismisses only a dialog that exists and is showing; otherwise the call does nothing.
            if (JniBridge.jo(this.dialog, -379360103, 536457648, -969351079) != null && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, -687865980, -101539966, 531586422) != 0) {
                this.dialog.dismiss();
                return;
            }
            return;
        }
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    ErrorReporter.reportUnexpectedState();
                    return;
                } else {
                    FallbackHandler.onInvalidState();
                    return;
                }
            }
            ErrorReporter.reportInvalidState();
            return;
        }
        FallbackHandler.onUnexpectedState();
    }

    /**
     * With no activity it returns before touching the dialog; otherwise the dialog is dismissed if
     * showing, dropped, and a task is posted to the UI thread.
     */
    public void hidePanel() {
        try {
            Activity activity = getActivity();
            if (JniBridge.jo(activity, -309362466, -280332498, 845662848) == null) {
                return;
            }
            if (JniBridge.jo(this.dialog, -1232536901, -1798134415, 318268090) != null && JniBridge.ji(this.dialog.isShowing() ? 1 : 0, 1210368104, 2118742616, 114265920) != 0) {
                this.dialog.dismiss();
            }
            this.dialog = null;
            activity.runOnUiThread(new DispatchRunnable4(25, this, activity));
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{51482, 28743, 48067, 60450, 11597, 32152, 33719, 52163, 349, 26145, 41071, 60147, 23733, 7873, 52447, 37725, 22964, 20163, 51566, 21418, 6735}, 1911692848, e);
        }
    }

    /**
     * The activity and keyword are stored before the state check, so they are set even when no
     * loader is created.
     */
    public void startSearch(PlayerActivity playerActivity, String str) {
        this.activityRef = new WeakReference(playerActivity);
        this.keyword = str;
        int state = JniBridge.x2(135528493);
        if (state == 0) {
            // The loader gets the activity through the weak reference just set; the object passed
            // in is still held by the caller, so it is not null here.
            this.loader = new PlaySearchHelper((Context) this.activityRef.get());
            try {
                // Listener first, then loadSiteHosts; an exception is only printed, and the loader
                // stays assigned so resetSearch will still try to fetch.
                this.loader.loadAsync(new NetworkListener(26, this, this.loader));
                this.loader.loadSiteHosts();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    ErrorReporter.reportUnexpectedState();
                    return;
                } else {
                    FallbackHandler.onInvalidState();
                    return;
                }
            }
            ErrorReporter.reportInvalidState();
            return;
        }
        FallbackHandler.onUnexpectedState();
    }

    /**
     * Returns null for any nonzero state, when startSearch never ran, or when the activity has
     * been collected.
     */
    public PlayerActivity getActivity() {
        int state = JniBridge.x1(-1057299370);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportUnexpectedState();
                        return null;
                    }
                    FallbackHandler.onInvalidState();
                    return null;
                }
                ErrorReporter.reportInvalidState();
                return null;
            }
            FallbackHandler.onUnexpectedState();
            return null;
        }
        return JniBridge.jo(this.activityRef, 1828017590, 1663266155, 1064568237) != null ? (PlayerActivity) this.activityRef.get() : null;
    }

    public void resetSearch() {
        int state = JniBridge.x(-1763250220);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportUnexpectedState();
                        return;
                    } else {
                        FallbackHandler.onInvalidState();
                        return;
                    }
                }
                ErrorReporter.reportInvalidState();
                return;
            }
            FallbackHandler.onUnexpectedState();
            return;
        }
        // A reset happens only for a non-empty cleaned keyword when either list is empty or the
        // keyword differs from lastKeyword; the same keyword with both lists filled keeps the
        // current results.
        String cleaned = cleanKeyword(this.keyword);
        if (JniBridge.ji(TextUtils.isEmpty(cleaned) ? 1 : 0, -216727116, -1952379945, 1209415443) == 0 && (JniBridge.ji(this.episodes.isEmpty() ? 1 : 0, -502018354, 1991682769, -1543022225) != 0 || JniBridge.ji(this.sourceEpisodes.isEmpty() ? 1 : 0, -805329364, 1791875012, -1785705320) != 0 || JniBridge.ji(TextUtils.equals(cleaned, this.lastKeyword) ? 1 : 0, 1808265709, 1843568190, 914838179) == 0)) {
            this.lastKeyword = null;
            this.episodes.clear();
            this.sourceEpisodes.clear();
            this.selectedIndex = 0;
            StringEncrypt.r(new int[]{22692, 3905, 57264, 37239, 23545, 11396, 59040, 43233}, 1911692848);
            Logger2.trace();
            // New containers replace the old ones, so appendResults starts again with an empty
            // loadedItems and a first, checked source.
            this.loadedItems = new ArrayList();
            this.allItems = new ArrayList();
            this.firstLoad = true;
            this.sourceMap = new HashMap();
            // Adapters get new empty lists so the dialog clears at once.
            if (JniBridge.jo(this.listAdapter, -175717843, 180433501, -807023360) != null) {
                this.listAdapter.submitList(new ArrayList(), null);
            }
            if (JniBridge.jo(this.sourceAdapter, -196199860, 1750621125, -1397465863) != null) {
                this.sourceAdapter.submitList(new ArrayList(), null);
            }
            // A search is started only when startSearch has created a loader.
            if (JniBridge.jo(this.loader, 277155432, 373523444, 912568556) != null) {
                this.pendingLoad = true;
                fetchEpisodes();
            }
        }
    }

    public void fetchEpisodes() {
        int state = JniBridge.x(-1789780897);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportUnexpectedState();
                        return;
                    } else {
                        FallbackHandler.onInvalidState();
                        return;
                    }
                }
                ErrorReporter.reportInvalidState();
                return;
            }
            FallbackHandler.onUnexpectedState();
            return;
        }
        // Nothing runs unless a reset set pendingLoad and a loader exists.
        if (JniBridge.ji(this.pendingLoad ? 1 : 0, 1158824046, -1549001852, -702781798) == 0 || JniBridge.jo(this.loader, 239373042, 1869711534, 1368866604) == null) {
            return;
        }
        PlayerActivity activity = getActivity();
        if (JniBridge.jo(activity, 184277569, -1425070010, -1856581769) == null || JniBridge.ji(activity.isFinishing() ? 1 : 0, 1372842642, 1648650246, 53854180) != 0 || JniBridge.ji(activity.isDestroyed() ? 1 : 0, 952336939, 728650055, 588246556) != 0) {
            // A missing, finishing or destroyed activity clears pendingLoad, so later calls do not
            // retry for it.
            this.pendingLoad = false;
            return;
        }
        String cleaned = cleanKeyword(this.keyword);
        // Searches only with a non-empty cleaned keyword and while loader.isResultEmpty() is true;
        // otherwise pendingLoad stays set and a later call may search.
        if (JniBridge.ji(TextUtils.isEmpty(cleaned) ? 1 : 0, -1442860035, -1116663274, 606903451) == 0 && JniBridge.ji(!this.loader.isResultEmpty() ? 1 : 0, -1284487697, 211738605, -1890801806) == 0) {
            this.pendingLoad = false;
            String userAgent = HttpUtils.getUserAgent(activity.getApplicationContext());
            StringEncrypt.r(new int[]{51463, 28750, 48065, 60464, 11580}, 1911692848);
            Logger2.trace();
            // The cleaned keyword and the app's user agent are passed with a true flag;
            // CallbackAdapter3 receives the outcome.
            this.loader.search(cleaned, true, userAgent, new CallbackAdapter3(16, this));
        }
    }

    /**
     * i indexes the rows of sourceAdapter; str, str2 and str3 become intent extras.
     */
    public void launchPlayer(int i, String str, String str2, String str3) {
        PlayerActivity activity = getActivity();
        if (JniBridge.jo(activity, -2054869539, 1875634943, -622003630) == null || JniBridge.ji(activity.isFinishing() ? 1 : 0, -2059160323, -1447900093, 475219406) != 0 || JniBridge.ji(activity.isDestroyed() ? 1 : 0, -1912091318, -166718862, 1219879496) != 0) {
            return;
        }
        // When switching is blocked, the activity is told and sourceAdapter.clearLoading runs; no
        // intent is built.
        if (JniBridge.ji(activity.isSwitchBlocked() ? 1 : 0, -1073598048, 660962759, -674926313) != 0) {
            activity.notifySwitchBlocked();
            if (JniBridge.jo(this.sourceAdapter, -227648144, -2118512573, 1131835459) != null) {
                this.sourceAdapter.clearLoading();
                return;
            }
            return;
        }
        // The activity's own intent is reused, so extras already in it are carried into the
        // relaunch.
        Intent intent = activity.getIntent();
        intent.putExtra(StringEncrypt.r(new int[]{51485, 28758, 48092, 60464}, 1911692848), StringEncrypt.r(new int[]{51482, 28746, 48077, 60455, 11618, 32159}, 1911692848));
        ResponseData.VideoItem item = (ResponseData.VideoItem) this.sourceAdapter.getItems().get(i);
        // Item extras are added when the item has a non-empty api rule id or non-empty JS code.
        if (JniBridge.ji(TextUtils.isEmpty(item.getApiRuleId()) ? 1 : 0, -8115869, 1892131802, -1075726391) == 0 || JniBridge.ji(TextUtils.isEmpty(item.getJsCode()) ? 1 : 0, 587794386, -1234508612, -1514021346) == 0) {
            IntentExtras.putItemExtras(activity.getApplicationContext(), item, intent);
        }
        // str and a true flag are added only when that key is absent, so an existing value wins.
        if (JniBridge.ji(intent.hasExtra(StringEncrypt.r(new int[]{51487, 28742, 48072, 60464, 11630, 32168, 33701, 52221, 344}, 1911692848)) ? 1 : 0, -388841320, -1077990702, 1741674298) == 0) {
            intent.putExtra(StringEncrypt.r(new int[]{51487, 28742, 48072, 60464, 11630, 32168, 33701, 52221, 344}, 1911692848), str);
            intent.putExtra(StringEncrypt.r(new int[]{51456, 28764, 48115, 60468, 11633, 32158, 33679, 52220, 347, 26151, 41065, 60116, 23737}, 1911692848), true);
        }
        intent.putExtra(StringEncrypt.r(new int[]{51485, 28746, 48084, 60449}, 1911692848), item.getPlayHeader());
        intent.putExtra(StringEncrypt.r(new int[]{51481, 28739, 48077, 60449, 11623, 32152, 33698, 52194}, 1911692848), item.getPlatform());
        intent.putExtra(StringEncrypt.r(new int[]{51469, 28750, 48088, 60468, 11598, 32133, 33721, 52200, 349, 26172, 41082, 60123}, 1911692848), str2);
        intent.putExtra(StringEncrypt.r(new int[]{51485, 28742, 48088, 60473, 11620}, 1911692848), str3);
        // The whole item is passed last, along with its play header and platform.
        intent.putExtra(StringEncrypt.r(new int[]{51469, 28750, 48088, 60468, 11587, 32146, 33713, 52193}, 1911692848), item);
        // The activity finishes and is restarted with the updated intent; the dialog is then
        // dismissed and the reference dropped.
        activity.finish();
        activity.startActivity(intent);
        dismissDialog();
        this.dialog = null;
    }

    /**
     * str is the JSON response and str2 the URL stored on the new VideoSource.
     */
    public void appendResults(String str, String str2) {
        ArrayList newSources = new ArrayList();
        ResponseData response = (ResponseData) new JsonParser2().fromJson(str, new TypeToken2(ResponseData.class));
        // With nothing loaded yet, this response gives the first source: it is checked and
        // submitList replaces the list with it.
        if (JniBridge.ji(this.loadedItems.isEmpty() ? 1 : 0, -1159279911, -982049148, 1328802093) != 0) {
            if (JniBridge.jo(response, 1959654078, -189720507, -1327573109) != null && JniBridge.jo(response.getItems(), -1741417861, -1544344538, 191169325) != null && JniBridge.ji(response.getItems().isEmpty() ? 1 : 0, -2039307942, 352005477, -1574194865) == 0) {
                this.allItems.addAll(response.getItems());
                String platform = ((ResponseData.VideoItem) response.getItems().get(0)).getPlatform();
                VideoSource videoSource = new VideoSource(0);
                if (JniBridge.ji(this.loadedItems.isEmpty() ? 1 : 0, -446286029, 2120974425, -1414559206) != 0) {
                    videoSource.setChecked(true);
                }
                videoSource.setVideoUrl(str2);
                videoSource.setPlatform(platform);
                newSources.add(videoSource);
            }
            // A response with no items adds nothing to episodes but still resets the list to the
            // empty newSources.
            this.episodes.addAll(newSources);
            this.listAdapter.submitList(newSources, null);
        } else {
            // Later sources are added unchecked and appended to the adapter only when one was
            // built.
            if (JniBridge.jo(response, -1430636805, 2027857566, -490296043) != null && JniBridge.jo(response.getItems(), 61632801, 684155165, 466169164) != null && JniBridge.ji(response.getItems().isEmpty() ? 1 : 0, 1355679684, 904671028, 1434457472) == 0) {
                this.allItems.addAll(response.getItems());
                String platform = ((ResponseData.VideoItem) response.getItems().get(0)).getPlatform();
                VideoSource videoSource = new VideoSource(0);
                videoSource.setChecked(false);
                videoSource.setVideoUrl(str2);
                videoSource.setPlatform(platform);
                newSources.add(videoSource);
            }
            this.episodes.addAll(newSources);
            if (JniBridge.ji(newSources.isEmpty() ? 1 : 0, 580336327, 1083012320, 1387819863) == 0) {
                this.listAdapter.addItems(newSources);
            }
        }
        this.loadedItems.addAll(newSources);
        // Group the collected items by platform for every listed source not grouped yet.
        if (JniBridge.ji(this.loadedItems.isEmpty() ? 1 : 0, -72429292, 117164544, -839440796) == 0 && JniBridge.ji(newSources.isEmpty() ? 1 : 0, 326154588, 1647902757, 1105953801) == 0) {
            if (JniBridge.jo(this.sourceMap, -2094635554, 156294138, -1160477868) == null) {
                this.sourceMap = new HashMap();
            }
            // For example, with allItems on platforms A, B, A and sources A and B listed,
            // sourceMap gets A with two items and B with one.
            for (int i = 0; !JniBridge.jge(i, this.listAdapter.getItems().size(), 1094149168, -720458480, -1533283248); i++) {
                ArrayList items = new ArrayList();
                String platform = ((VideoSource) this.listAdapter.getItems().get(i)).getPlatform();
                if (JniBridge.ji(this.sourceMap.containsKey(platform) ? 1 : 0, -2019925721, -1680481867, 753778146) == 0) {
                    for (int j = 0; !JniBridge.jge(j, this.allItems.size(), -2070028666, 579838045, -1766833237); j++) {
                        if (JniBridge.ji(platform.equals(((ResponseData.VideoItem) this.allItems.get(j)).getPlatform()) ? 1 : 0, 466683639, -129549792, -751566425) != 0) {
                            items.add((ResponseData.VideoItem) this.allItems.get(j));
                        }
                    }
                    // A platform with no matching items gets no entry and is checked again on the
                    // next call.
                    if (JniBridge.ji(items.isEmpty() ? 1 : 0, -1520666239, 1493595587, -856149710) == 0) {
                        this.sourceMap.put(platform, items);
                    }
                }
            }
        }
        StringEncrypt.r(new int[]{51482, 28746, 48088, 60423, 11639, 32179, 33713, 52219, 341, 26223}, 1911692848);
        Logger2.trace();
        // Only the first response after a reset fills sourceEpisodes, using the group for its own
        // platform; firstLoad is cleared even if that group is missing.
        if (JniBridge.ji(this.firstLoad ? 1 : 0, -1265687255, -1013152137, 1202822702) != 0) {
            this.firstLoad = false;
            if (JniBridge.jo(this.sourceMap, -1930479235, 1117336501, -19646536) != null && JniBridge.ji(this.sourceMap.isEmpty() ? 1 : 0, -1201286774, 824495737, -1176296829) == 0 && JniBridge.ji(newSources.isEmpty() ? 1 : 0, -995765183, -1136924459, 1211892196) == 0) {
                List list = (List) this.sourceMap.get(((VideoSource) newSources.get(0)).getPlatform());
                if (JniBridge.jo(list, -202248401, -361780063, 691830526) != null && JniBridge.ji(list.isEmpty() ? 1 : 0, 1583192466, 905458670, 1527224076) == 0) {
                    this.sourceEpisodes.clear();
                    this.sourceEpisodes.addAll(list);
                    this.sourceAdapter.submitList(list, null);
                }
            }
        }
        // Registered adapters are refreshed after every response.
        refreshAdapters();
        // lastKeyword is saved only when both lists hold data, so a resetSearch with the same
        // keyword then keeps these results.
        if (JniBridge.ji(this.episodes.isEmpty() ? 1 : 0, -1881702503, -866584176, 1932376953) == 0 && JniBridge.ji(this.sourceEpisodes.isEmpty() ? 1 : 0, -1960787571, -1252803219, 248594832) == 0) {
            this.lastKeyword = cleanKeyword(this.keyword);
        }
    }
}
