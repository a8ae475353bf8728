/*
 * Bundles one numbered UI callback with its receiver and payload so it can be posted as a Runnable
 * or fired by a history sync. Most numbered cases take a response body or other value handed over
 * by a network or UI callback and push the result into an activity's adapter, views, toasts or the
 * static fields in PrefsNames. Many cases first pass through a four-way state switch that lets
 * only state 0 continue. The longer cases live in private helpers that run() dispatches to. Feed
 * tasks go through runFeedAction to three static helpers that read MediaStateManager fields under
 * its stateLock.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_CategoryMore;
import com.video.activity.Activity_Download;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_JsRuleDebug;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_Regular_Add;
import com.video.activity.Activity_SearchRankAll;
import com.video.activity.Activity_Slice;
import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;
import com.video.main.Activity_Splash;
import com.video.main.mine.setting.activity.Activity_FbFeedback_List;
import com.video.main.mine.setting.activity.Activity_Integral_Record;
import com.video.main.mine.setting.activity.Activity_PbFeedback;
import com.video.main.mine.setting.activity.Activity_Player_Settings;
import com.video.view.PullDownRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of 29 numbered actions, chosen by caseId. Each case casts receiver and payload to its
 * own types, so a task built with the wrong pair for its caseId throws ClassCastException when it
 * runs. Any caseId outside 0 to 28 falls to the default branch, which expects a DefaultHolder and
 * a String. A task built with the EpisodeFragment constructor runs one of the three home feed
 * actions instead (see runFeedAction).
 */
public final class ActionTask implements Runnable, SyncManager.HistoryListener {
    /**
     * Selects the branch of run(). Feed tasks hold -1 here, but run() never reaches the switch for
     * them because controller is set.
     */
    public final int caseId;
    /**
     * The object the action updates, usually an activity or a callback holder that exposes one.
     * The feed constructor stores the fragment here too.
     */
    public final Object receiver;
    /**
     * Input for the action. For most cases this is a response body string. Depending on caseId it
     * can instead be a LoadingState, AtomicInteger, ArrayList, JSONArray, TextView,
     * SharedPreferences, IOException, HttpResponse, PullDownRefreshLayout or RuleSource.
     */
    public final Object payload;
    /**
     * The home feed action, used only when the task was built for an EpisodeFragment; -1
     * otherwise.
     */
    public final int action;
    /**
     * Non-null only for feed tasks. run() tests it before anything else, so a set controller
     * overrides caseId.
     */
    public final EpisodeFragment controller;
    /**
     * Tab tag passed to the feed helpers, where it is compared with MediaStateManager ids. It is
     * null for numbered tasks.
     */
    public final String tag;

    /**
     * As the listener of a history sync (SyncManager.setHistoryCallback), the task runs once the
     * sync has finished.
     */
    @Override
    public final void onHistoryComplete() {
        run();
    }

    /**
     * Numbered task: action is -1 and controller is null, so run() dispatches on caseId.
     */
    public ActionTask(int caseId, Object receiver, Object payload) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.payload = payload;
        this.action = -1;
        this.controller = null;
        this.tag = null;
    }

    /**
     * A home feed task: action 0 runs applyPendingKey, action 1 runs applyTab, and anything else
     * runs refreshTab, all for the given fragment and tag.
     */
    public ActionTask(EpisodeFragment fragment, String tag, int action) {
        // A null fragment would leave controller null, which sends run() to its default branch
        // with caseId -1.
        this.action = action;
        this.controller = fragment;
        this.tag = tag;
        this.caseId = -1;
        this.receiver = fragment;
        this.payload = tag;
    }

    /**
     * Case 20 clears the LoadingState flag and ends the pull-down refresh of the
     * Activity_SearchRankAll reached through the SearchCallback. Case 19 does the same work when
     * the activity itself is the receiver.
     */
    private final void resetLoadingFlag() {
        SearchCallback callback = (SearchCallback) this.receiver;
        ((LoadingState) this.payload).loading = false;
        Activity_SearchRankAll activity = (Activity_SearchRankAll) callback.activity;
        if (JniBridge.jo(activity.refreshLayout, 514946573, -89903499, -726178552) != null) {
            activity.refreshLayout.tryFinishRefresh();
        }
    }

    /**
     * Case 21 parses the body as ScheduleData and shows the items of its first category in
     * listAdapter. firstLoad becomes false on the submit path, the skip path and the catch. The
     * finally block ends the refresh whether the list was submitted, skipped or failed.
     */
    private final void applySearchResults() {
        SearchRankDataHolder holder = (SearchRankDataHolder) this.receiver;
        String text = (String) this.payload;
        Activity_SearchRankAll activity = holder.activity;
        try {
            // Malformed JSON and any other parse error land in the catch below rather than
            // escaping run().
            ScheduleData schedule = (ScheduleData) new JsonParser2().fromJson(text, new TypeToken2<>(ScheduleData.class));
            List categories;
            if (JniBridge.jo(schedule, -235336052, 863226720, -232195940) != null) {
                categories = schedule.getCategories();
            } else {
                categories = null;
            }
            // A missing or empty category list skips straight to the firstLoad reset without
            // touching the adapter, so whatever it showed before stays visible.
            if (JniBridge.jo(categories, 2008105109, -236936841, -1225532270) != null && JniBridge.ji(categories.isEmpty() ? 1 : 0, -1969526238, 712937816, -1874344438) == 0) {
                Iterator iterator = categories.iterator();
                // only the first category is used
                if (JniBridge.ji(iterator.hasNext() ? 1 : 0, 84609154, 1307996086, 2019514948) != 0) {
                    List items = ((ScheduleData.Category) iterator.next()).getItems();
                    // Submitting needs non-empty items and an existing listAdapter. Otherwise
                    // control drops to the shared firstLoad reset below.
                    if (JniBridge.jo(items, 1418144786, -1868133057, -192701347) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, 893196643, 2070804105, 2129842842) == 0 && JniBridge.jo(activity.listAdapter, -1943180555, -1583159485, 489533638) != null) {
                        activity.listAdapter.submitList(items, null);
                        activity.firstLoad = false;
                        return;
                    }
                }
            }
            activity.firstLoad = false;
        } catch (Exception ex) {
            StringEncrypt.r(new int[]{8219, 39295, 21227, 1295, 50244, 38061, 27287, 8901, 59480, 36658, 18765, 997, 46493, 63472, 9704, 31315, 45185, 63644, 32270, 47842, 62256, 9265}, -1126705858);
            StringEncrypt.r(new int[]{8246, 39283, 21246, 1282, 50289, 38053, 27287, 8921, 59488, 36622, 18778, 1021, 46507, 63474, 9716, 31328}, -1126705858);
            activity.firstLoad = false;
        } finally {
            if (JniBridge.jo(activity.refreshLayout, 2101359335, -1222112125, -87424236) != null) {
                activity.refreshLayout.tryFinishRefresh();
            }
        }
    }

    /**
     * Case 22 hands the raw body, the rank adapter and its list mode to
     * Activity_SearchRankAll.fetchRankList, then ends the refresh in finally. A nonzero state
     * returns before the try, so in those states the refresh is not finished here.
     */
    private final void loadSearchResult() {
        ActionListenerTwo holder = (ActionListenerTwo) this.receiver;
        String text = (String) this.payload;
        Activity_SearchRankAll activity = (Activity_SearchRankAll) holder.target;
        // Only state 0 continues. States 1 and 3 go to FallbackHandler, and state 2 or any other
        // value goes to ErrorReporter. Each of those returns at once, and the same pattern recurs
        // in later cases.
        int state = JniBridge.x1(1180482624);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportInvalid();
                        return;
                    }
                    FallbackHandler.handleAbort();
                    return;
                }
                ErrorReporter.reportMismatch();
                return;
            }
            FallbackHandler.handleFailure();
            return;
        }
        try {
            // Returning here still runs the finally block, so a missing rankAdapter ends the
            // refresh but leaves firstLoad as it was.
            if (JniBridge.jo(activity.rankAdapter, -1180611056, 2035811683, -262441469) == null) {
                return;
            }
            ItemBinder adapter = activity.rankAdapter;
            // Whether firstLoad is cleared depends on the fetch result checked against
            // ResultCodes.ERROR.
            if (!JniBridge.jac(Activity_SearchRankAll.fetchRankList(text, adapter, adapter.isListMode()), ResultCodes.ERROR, 1542643955, -1053457670, -1436196999)) {
                activity.firstLoad = false;
            }
        } finally {
            if (JniBridge.jo(activity.refreshLayout, -1750457945, 207868690, -1418997819) != null) {
                activity.refreshLayout.tryFinishRefresh();
            }
        }
    }

    /**
     * Case 23 parses one SliceResponse page and feeds Activity_Slice's adapter, its parallel
     * slice.items list of titles and its load-more footer. slice.page decides between replacing
     * the lists (page-1 branch) and appending to them. Failures inside the inner try are logged,
     * and they show the empty state only when the adapter holds nothing. stopRefreshing runs on
     * every exit from the inner try. The outer catch sends any Throwable out through rethrow.
     */
    private final void loadSliceList() {
        try {
            SliceHolder holder = (SliceHolder) this.receiver;
            String text = (String) this.payload;
            Activity_Slice slice = holder.activity;
            try {
                List responseItems = ((SliceResponse) new JsonParser2().fromJson(text, new TypeToken2<>(SliceResponse.class))).getItems();
                // For a missing or empty page, the page-1 branch resets the adapter and
                // slice.items to empty, shows the empty state and clears refreshing. On later
                // pages the empty state is shown only if the adapter is still empty. In both cases
                // the footer is left unchanged.
                if (JniBridge.jo(responseItems, 1774500293, -361685043, -1290298504) == null || JniBridge.ji(responseItems.isEmpty() ? 1 : 0, -2035470430, 1951407531, -1033957511) != 0) {
                    boolean firstPage = JniBridge.jeq(slice.page, 1, 349375031, -2054188045, -1577147212);
                    BaseListAdapter adapter = slice.itemAdapter;
                    if (firstPage) {
                        adapter.submitList(new ArrayList<>(), null);
                        slice.items = new ArrayList<>();
                        slice.setLoading(false, true);
                        slice.refreshing = false;
                    } else if (JniBridge.ji(adapter.getItems().isEmpty() ? 1 : 0, -1919849431, 1560533647, -533689386) != 0) {
                        slice.setLoading(false, true);
                    }
                    return;
                }
                int initialState = Activity_Slice.PAGE_SIZE_UNUSED;
                // A non-empty page clears the loading view and the refreshing flag before the
                // lists are built.
                slice.setLoading(false, false);
                slice.refreshing = false;
                // items feeds the adapter and titles feeds slice.items. Both are filled in
                // response order with exactly one entry per response item, so their positions line
                // up.
                ArrayList items = new ArrayList<>(responseItems.size());
                ArrayList titles = new ArrayList<>(responseItems.size());
                Iterator iterator = responseItems.iterator();
                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1765309838, 2076833571, -575911903) != 0) {
                    SliceResponse.SliceItem sliceItem = (SliceResponse.SliceItem) iterator.next();
                    items.add(Activity_Slice.toVodInfo(sliceItem));
                    // A null title is replaced by a StringEncrypt fallback so that titles keeps
                    // one entry per item.
                    titles.add(JniBridge.jo(sliceItem.getTitle(), 1629599342, 1917964518, 600988664) != null ? sliceItem.getTitle() : StringEncrypt.r(new int[0], -1941559686));
                }
                // The page-1 branch replaces slice.items. Later pages append to it, or start from
                // titles if slice.items is null.
                if (JniBridge.jeq(slice.page, 1, -1847322922, -1823267764, 840241130)) {
                    slice.items = titles;
                } else if (JniBridge.jo(slice.items, -183491673, 1968887984, -1326922137) != null) {
                    slice.items.addAll(titles);
                } else {
                    slice.items = titles;
                }
                // a full page means more pages may follow
                boolean hasMore = JniBridge.jge(responseItems.size(), ConstEncrypt.a(-2128766728, -1312840212), 57312595, -1497180842, -1794478731);
                // page is captured before the branches below change slice.page, so the page-1 test
                // and the increment cannot interfere.
                int page = slice.page;
                if (hasMore) {
                    BaseListAdapter adapter = slice.itemAdapter;
                    if (JniBridge.jeq(page, 1, -1437893608, -1540916072, 1053703664)) {
                        adapter.submitList(items, null);
                        // The page number advances only when a full page arrived. For example, a
                        // full first page submits the list and makes slice.page 2, so the next
                        // load appends. A short page keeps slice.page and takes the other branch.
                        slice.page++;
                    } else {
                        // The result is unused; the call only throws NullPointerException before
                        // addItems if adapter is null.
                        adapter.getClass();
                        adapter.addItems(items);
                        slice.page = JniBridge.f(slice.page, 1);
                    }
                    // The footer gets LoadMoreState(false) after a full page and
                    // LoadMoreState(true) after a short one.
                    slice.concatAdapter.footerAdapter.setState(new LoadMoreState(false));
                } else {
                    BaseListAdapter adapter = slice.itemAdapter;
                    if (JniBridge.jeq(page, 1, -427830692, -255003081, 638654747)) {
                        adapter.submitList(items, null);
                    } else {
                        adapter.getClass();
                        adapter.addItems(items);
                    }
                    slice.concatAdapter.footerAdapter.setState(new LoadMoreState(true));
                }
            } catch (Exception failure) {
                StringEncrypt.r(new int[]{11826, 38775, 23802, 2822, 51814, 39585, 25728, 11485, 58915, 33045, 18253, 3570, 48024, 63986, 11172, 29792, 48790, 63108, 28686, 46293, 64866, 10873}, -1941559686);
                failure.getMessage();
                Logger2.debug();
                // After a failure the empty state appears only when nothing has been loaded yet,
                // so a failed later page keeps the list already shown.
                if (JniBridge.ji(slice.itemAdapter.getItems().isEmpty() ? 1 : 0, -304414709, 1678692611, -1183323016) != 0) {
                    slice.setLoading(false, true);
                }
            } finally {
                // Runs after the normal path, after the early return for an empty page and after
                // the catch.
                Activity_Slice.stopRefreshing(slice);
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave this void method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Case 24 counts one completion down on a shared AtomicInteger. Only the run whose decrement
     * brings the count to zero posts SplashTask(activity, 0) to the UI thread. For example, a
     * counter created at 2 needs two case-24 runs, and only the second one posts. A nonzero state
     * returns before the decrement, so such a run does not count.
     */
    private final void finishSplashCountdown() {
        Activity_Splash activity = (Activity_Splash) this.receiver;
        AtomicInteger counter = (AtomicInteger) this.payload;
        int defaultMode = Activity_Splash.DEFAULT_MODE;
        int state = JniBridge.x1(-237151216);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportInvalid();
                        return;
                    }
                    FallbackHandler.handleAbort();
                    return;
                }
                ErrorReporter.reportMismatch();
                return;
            }
            FallbackHandler.handleFailure();
            return;
        }
        if (JniBridge.ji(counter.decrementAndGet(), -505717678, -1538025476, 1965749982) == 0) {
            activity.runOnUiThread(new SplashTask(activity, 0));
        }
    }

    /**
     * The cast to the type parameter lets the compiler accept throwing any Throwable, checked or
     * not. The RuntimeException return type lets callers write throw rethrow(t), but the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrownOut) throws T {
        throw (T) thrownOut;
    }

    /**
     * Case 18 shows a fetched RuleSource in Activity_Regular_Add: it stores the source as
     * ruleStore, sets the title and submits the source's data. A finishing activity is left
     * untouched.
     */
    private final void applyRuleList() {
        Activity_Regular_Add holder = (Activity_Regular_Add) this.receiver;
        RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) this.payload;
        RuleSourceResponse.RuleSource previous = Activity_Regular_Add.lastResult;
        if (JniBridge.ji(holder.isFinishing() ? 1 : 0, -1801986540, -1419092502, 257932942) != 0) {
            return;
        }
        holder.ruleStore = source;
        String name = source.getName();
        if (JniBridge.jo(name, 28039646, -1138683428, -1926695566) == null) {
            // A null name becomes a StringEncrypt fallback before the emptiness test below picks
            // the shown title.
            name = StringEncrypt.r(new int[0], 369569596);
        }
        // An empty name shows a fixed StringEncrypt label in the title instead.
        holder.titleView.setText(JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, 828964184, 1328455741, 1323589653) != 0 ? StringEncrypt.r(new int[]{30052, 6143, 56434, 20980}, 369569596) : name);
        List items = source.getData();
        if (JniBridge.jo(items, -1371805278, 1203418605, -651992769) == null) {
            // Null data becomes an empty list, so submitList always receives a list.
            items = new ArrayList();
        }
        // The ArrayList copy means later changes to the source's own list do not reach the
        // adapter's list.
        holder.adapter.submitList(new ArrayList(items), null);
    }

    /**
     * Case 14 handles an upload response for Activity_PbFeedback. It does nothing if the activity
     * is destroyed or finishing. Otherwise it dismisses the loading dialog, then parses the body.
     * A matching code with a non-empty data url is stored as imagePath and a toast is shown. Any
     * other response, or a parse exception, ends in Activity_PbFeedback.handleFailure.
     */
    private final void handleFeedbackResponse() {
        FeedbackCallback holder = (FeedbackCallback) this.receiver;
        String text = (String) this.payload;
        Activity_PbFeedback activity = holder.activity;
        int state = JniBridge.x1(1745350525);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportInvalid();
                        return;
                    }
                    FallbackHandler.handleAbort();
                    return;
                }
                ErrorReporter.reportMismatch();
                return;
            }
            FallbackHandler.handleFailure();
            return;
        }
        if (JniBridge.ji(activity.isDestroyed() ? 1 : 0, -280273743, -914019283, 376196588) == 0 && JniBridge.ji(activity.isFinishing() ? 1 : 0, 1005875448, -363622670, -519715974) == 0) {
            if (JniBridge.jo(activity.loadingDialog, -1395688247, -534189997, 2084940266) != null) {
                activity.loadingDialog.dismiss();
            }
            try {
                ApiResponse5 response = (ApiResponse5) new JsonParser2().fromJson(text, new TypeToken2<>(ApiResponse5.class));
                // All four conditions must hold: a parsed response, a code equal to the
                // ConstEncrypt value, a data object and a non-empty url. Failing any one of them
                // goes to handleFailure.
                if (JniBridge.jo(response, -390949543, -835909308, 373137773) != null && JniBridge.jeq(response.getCode(), ConstEncrypt.a(-372464575, -647063047), 2016716914, -794730009, -1741163291) && JniBridge.jo(response.getData(), 502033881, 1574331535, 1889023014) != null && JniBridge.ji(TextUtils.isEmpty(response.getData().getUrl()) ? 1 : 0, -1271839430, 1445236860, -759699402) == 0) {
                    String data = response.getData().getUrl();
                    StringEncrypt.r(new int[]{24823, 64776, 2758, 23573, 45169, 53256, 31888, 25137, 29271, 52738, 2107, 60109}, 1368471302);
                    Logger2.debug();
                    activity.imagePath = data;
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{24823, 64776, 2758, 23573, 45169, 53256}, 1368471302), 0);
                } else {
                    if (JniBridge.jo(response, -300572813, -2048509724, 1532074727) != null) {
                        response.getMsg();
                    } else {
                        StringEncrypt.r(new int[]{20771, 63658, 53717, 39130}, 1368471302);
                    }
                    StringEncrypt.r(new int[]{24823, 64776, 2758, 23573, 35664, 4018, 33706}, 1368471302);
                    Logger2.debug();
                    Activity_PbFeedback.handleFailure(activity);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                StringEncrypt.r(new int[]{24823, 64776, 2758, 23573, 34476, 56323, 62803, 21375, 42853, 5143, 41057}, 1368471302);
                ex.getMessage();
                Logger2.debug();
                Activity_PbFeedback.handleFailure(activity);
            }
        }
    }

    /**
     * Case 25 toasts the payload on the profile activity, or a fixed StringEncrypt message when
     * the payload is null or empty.
     */
    private final void showToastMessage() {
        ProfileToastHolder holder = (ProfileToastHolder) this.receiver;
        String text = (String) this.payload;
        ToastUtil.show(holder.activity, JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -704736515, -315032278, 140792487) != 0 ? StringEncrypt.r(new int[]{29765, 59348, 4191, 37810}, -1838669623) : text, 0);
    }

    /**
     * Case 26 runs the state switch, then toasts a fixed prefix followed by the payload. An empty
     * payload is replaced by a fixed placeholder.
     */
    private final void showErrorMessage() {
        ToastHolder holder = (ToastHolder) this.receiver;
        String text = (String) this.payload;
        int state = JniBridge.x1(-1870371097);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        ErrorReporter.reportInvalid();
                        return;
                    }
                    FallbackHandler.handleAbort();
                    return;
                }
                ErrorReporter.reportMismatch();
                return;
            }
            FallbackHandler.handleFailure();
            return;
        }
        ToastUtil.show(holder.activity, new StringBuilder().append(StringEncrypt.r(new int[]{1296, 46509, 24892, 8768, 57725, 26015, 59783}, -2109293401)).append(JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 417653750, 1087991311, 1755295881) != 0 ? StringEncrypt.r(new int[]{9077, 39870, 48120, 62199}, -2109293401) : text).toString(), 0);
    }

    /**
     * Case 27 has TextFormatter.appendDecoded build the toast text from the int-array prefix and
     * the payload in a new StringBuilder.
     */
    private final void showProfileMessage() {
        ProfileToastHolder holder = (ProfileToastHolder) this.receiver;
        String text = (String) this.payload;
        Activity_UserProfile profile = holder.activity;
        StringBuilder builder = new StringBuilder();
        ToastUtil.show(profile, TextFormatter.appendDecoded(new int[]{52251, 25048, 43058, 11231, 39092}, -2113387272, builder, text), 0);
    }

    /**
     * Case 28 shows the new text in contactView and stores it as the user's signature. It
     * republishes the user object to PrefsNames.cachedToken, calls shareProfile and toasts.
     * contactView gets a placeholder when the text is empty, but setSignature always receives the
     * raw text.
     */
    private final void applyProfileText() {
        FeedListener listener = (FeedListener) this.receiver;
        String text = (String) this.payload;
        Activity_UserProfile profile = listener.activity;
        profile.contactView.setText(JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, -511549452, 1287176989, -1650941543) != 0 ? StringEncrypt.r(new int[]{15749, 34721, 21180, 10806}, -1902126785) : text);
        if (JniBridge.jo(profile.userInfo, -480210152, -1393586444, 2133663900) != null) {
            profile.userInfo.setSignature(text);
            // This stores the same object reference as profile.userInfo, so later edits through
            // either one are seen by both.
            PrefsNames.cachedToken = profile.userInfo;
        }
        // Called even when userInfo is null and the signature was not stored.
        Activity_UserProfile.shareProfile(profile);
        ToastUtil.show(profile, StringEncrypt.r(new int[]{8313, 46668, 20278, 7051, 56703, 48390}, -1902126785), 0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A task built for a home feed fragment runs the feed actions, not the numbered cases.
        if (this.controller != null) {
            runFeedAction();
            return;
        }
        // Cases 14 and 18 to 28 delegate to the private helpers above. The other cases run inline.
        switch (this.caseId) {
            // Case 0 handles a card-redeem response for Activity_CardRedeem. The code-1 branch
            // reports success, sets PrefsNames.initialized and returns RESULT_OK (-1) to the
            // calling activity. Any other code re-enables submitting and shows an error message.
            case 0:
                ActionListenerTwo holder = (ActionListenerTwo) this.receiver;
                String payload = (String) this.payload;
                Activity_CardRedeem activity = (Activity_CardRedeem) holder.target;
                Pattern pattern = Activity_CardRedeem.cardPattern;
                activity.getClass();
                try {
                    JSONObject object = new JSONObject(payload);
                    // A body without the code field reads as 0, so it takes the non-1 branch.
                    int optInt = object.optInt(StringEncrypt.r(new int[]{53703, 26765, 41733, 62717}, 653131448), 0);
                    String message = object.optString(StringEncrypt.r(new int[]{53705, 26769, 41734}, 653131448), StringEncrypt.r(new int[0], 653131448));
                    if (JniBridge.jeq(optInt, 1, -754826426, -1076708787, 1551025275)) {
                        JSONObject detail = object.optJSONObject(StringEncrypt.r(new int[]{53696, 26755, 41749, 62713}, 653131448));
                        String text;
                        // With a detail object, the message is a fixed prefix, the integer read
                        // from that object and a fixed suffix. For example, a value of 30 gives
                        // prefix + "30" + suffix. Without a detail object a fixed text is shown.
                        if (JniBridge.jo(detail, 446084064, -1472011534, -2106168222) != null) {
                            int days = detail.optInt(StringEncrypt.r(new int[]{53696, 26755, 41752, 62699}, 653131448), 0);
                            text = StringEncrypt.r(new int[]{40638, 15546, 64072, 37352, 27986, 14234}, 653131448) + days + StringEncrypt.r(new int[]{34957}, 653131448);
                        } else {
                            text = StringEncrypt.r(new int[]{40638, 15546, 64072, 37352, 27986, 14234, 63757, 33245}, 653131448);
                        }
                        activity.showMessage(text, false);
                        PrefsNames.initialized = true;
                        activity.setResult(-1);
                    } else {
                        // On failure, submitting is cleared and the button re-enabled so the user
                        // can try again.
                        activity.submitting = false;
                        activity.submitButton.setEnabled(true);
                        // A message containing the first marker is shown as it is. One containing
                        // the second marker shows only that marker. Anything else shows the
                        // message, or a fallback when it is empty.
                        if (JniBridge.ji(message.contains(StringEncrypt.r(new int[]{33477, 13092, 65171, 48103, 16612}, 653131448)) ? 1 : 0, 412850991, -703474940, -30902949) != 0) {
                            activity.showMessage(message, true);
                        } else if (JniBridge.ji(message.contains(StringEncrypt.r(new int[]{33477, 13092, 60780, 44992, 25316}, 653131448)) ? 1 : 0, 716072074, -888638570, -788256148) != 0) {
                            activity.showMessage(StringEncrypt.r(new int[]{33477, 13092, 60780, 44992, 25316}, 653131448), true);
                        } else {
                            activity.showMessage(JniBridge.ji(TextUtils.isEmpty(message) ? 1 : 0, 894254716, -1966071498, -1891687878) != 0 ? StringEncrypt.r(new int[]{23123, 1184, 64080, 31165}, 653131448) : message, true);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON restores the button the same way and shows the fallback text.
                    activity.submitting = false;
                    activity.submitButton.setEnabled(true);
                    activity.showMessage(StringEncrypt.r(new int[]{23123, 1184, 64080, 31165}, 653131448), true);
                    return;
                }
                return;
            // Case 1 loads Activity_CategoryMore from a ScheduleData body. It passes through the
            // state switch first and ends the refresh from finally.
            case 1:
                CategoryHolder holder2 = (CategoryHolder) this.receiver;
                String payload2 = (String) this.payload;
                Activity_CategoryMore activity2 = holder2.activity;
                int state = JniBridge.x(1167730151);
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                ErrorReporter.reportInvalid();
                                return;
                            } else {
                                FallbackHandler.handleAbort();
                                return;
                            }
                        }
                        ErrorReporter.reportMismatch();
                        return;
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                try {
                    ScheduleData schedule = (ScheduleData) new JsonParser2().fromJson(payload2, new TypeToken2<>(ScheduleData.class));
                    List categories = JniBridge.jo(schedule, 1886297702, 1955224205, 877066651) != null ? schedule.getCategories() : null;
                    if (JniBridge.jo(categories, 142757827, 910976181, 241964550) != null) {
                        Iterator iterator = categories.iterator();
                        // use the first category that has items
                        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1035754560, 776231739, -593115765) != 0) {
                            List items = ((ScheduleData.Category) iterator.next()).getItems();
                            if (JniBridge.jo(items, 965374783, -1157868697, -1277944536) != null && JniBridge.ji(items.isEmpty() ? 1 : 0, -221705003, 687502786, -359578521) == 0) {
                                activity2.adapter.submitList(items, null);
                                // A tab is derived from the first item with
                                // RuleFormatter.formatSource and passed to presenter.loadImage
                                // only when none is selected yet. An existing selection survives
                                // refreshes.
                                if (JniBridge.ji(TextUtils.isEmpty(activity2.selectedTab) ? 1 : 0, 63058849, -1108663018, -1903481913) != 0) {
                                    activity2.selectedTab = RuleFormatter.formatSource((RuleEntry) items.get(0), activity2.isListMode);
                                    activity2.presenter.loadImage(activity2.selectedTab);
                                }
                                activity2.setLoadingState(false, false);
                                activity2.isFirstLoad = false;
                                return;
                            }
                        }
                    }
                    // When no category had items, the empty state depends on whether the adapter
                    // already holds items, so earlier content stays visible.
                    activity2.setLoadingState(false, activity2.adapter.getItems().isEmpty());
                    activity2.isFirstLoad = false;
                    return;
                } catch (Exception ex) {
                    StringEncrypt.r(new int[]{6903, 41875, 26631, 16355, 65192, 44609, 20603, 6185, 53940, 46542, 29605, 14620, 36710, 52504, 7939, 16543, 35445, 49747, 17638, 32829, 51669}, -1701996423);
                    StringEncrypt.r(new int[]{6874, 41887, 26642, 16366, 65178, 44617, 20603, 6193}, -1701996423);
                    // A parse failure shows the empty state only when the adapter holds nothing.
                    if (JniBridge.ji(activity2.adapter.getItems().isEmpty() ? 1 : 0, 1325520056, -1951090840, -199795040) != 0) {
                        activity2.setLoadingState(false, true);
                    }
                    activity2.isFirstLoad = false;
                    return;
                } finally {
                    // finishRefresh follows every return inside the try and the catch, but not the
                    // early returns of the state switch.
                    Activity_CategoryMore.finishRefresh(activity2);
                }
            // Case 2 removes every download item for which UrlFilterPredicate(0, ids) returns
            // true, then regroups the list so the grouped view matches.
            case 2:
                Activity_Download activity3 = (Activity_Download) this.receiver;
                ArrayList ids = (ArrayList) this.payload;
                activity3.items.removeIf(new UrlFilterPredicate(0, ids));
                activity3.groupItems();
                return;
            // Case 3 fills the feedback list from a FeedbackModels body. A null list is submitted
            // as an empty list.
            case 3:
                ActionListenerTwo holder3 = (ActionListenerTwo) this.receiver;
                String payload3 = (String) this.payload;
                Activity_FbFeedback_List activity4 = (Activity_FbFeedback_List) holder3.target;
                try {
                    FeedbackModels response = (FeedbackModels) new JsonParser2().fromJson(payload3, new TypeToken2<>(FeedbackModels.class));
                    activity4.listAdapter.submitList(JniBridge.jo(response.getList(), -948408597, 1716329904, -1852355029) != null ? response.getList() : new ArrayList<>(), null);
                    // The isEmpty call here uses getList() unguarded. A null list therefore ends
                    // in the catch below, which sets the same empty-state text.
                    if (JniBridge.ji(response.getList().isEmpty() ? 1 : 0, -679428965, -833334180, 695653815) != 0) {
                        activity4.emptyView.setText(StringEncrypt.r(new int[]{3891, 31792, 42379, 9879, 63148, 37402}, -391932526));
                    } else {
                        activity4.emptyView.setText(StringEncrypt.r(new int[0], -391932526));
                    }
                    return;
                } catch (Exception e) {
                    activity4.emptyView.setText(StringEncrypt.r(new int[]{3891, 31792, 42379, 9879, 63148, 37402}, -391932526));
                    return;
                }
            // Case 4 reloads history and passes loadHistory a RefreshAction built around the given
            // refresh layout.
            case 4:
                Activity_Historys activity5 = (Activity_Historys) this.receiver;
                PullDownRefreshLayout layout = (PullDownRefreshLayout) this.payload;
                int defaultIndex = Activity_Historys.FLAGS;
                activity5.loadHistory(new RefreshAction(layout, 0));
                return;
            // Case 5 turns the integral records into chart data with
            // Activity_Integral.sumRunsBySign. A missing or empty record list gives the chart an
            // empty list. A parse exception returns before setData, so the chart keeps its old
            // data.
            case 5:
                IntegralCallback holder4 = (IntegralCallback) this.receiver;
                String payload4 = (String) this.payload;
                Activity_Integral activity6 = holder4.activity;
                try {
                    IntegralResponse response2 = (IntegralResponse) new JsonParser2().fromJson(payload4, new TypeToken2<>(IntegralResponse.class));
                    ArrayList items2 = JniBridge.jo(response2, -321158879, -325256266, 820332519) != null && JniBridge.jo(response2.getRecords(), -571146838, -1537248486, 1225372608) != null && JniBridge.ji(response2.getRecords().isEmpty() ? 1 : 0, 1316046583, 2010586236, 151283707) == 0 ? Activity_Integral.sumRunsBySign(activity6, response2.getRecords()) : new ArrayList<>();
                    if (JniBridge.jo(activity6.waveChartView, 1633722003, 1098304303, 280258764) != null) {
                        activity6.waveChartView.setData(items2);
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            // Case 6 runs the state switch, shows the payload through
            // Activity_Integral.showMessage with a fixed title, then ends loading.
            case 6:
                UiCallback callback = (UiCallback) this.receiver;
                String payload5 = (String) this.payload;
                Activity_Integral activity7 = (Activity_Integral) callback.target;
                int state2 = JniBridge.x1(-1426217392);
                if (state2 != 0) {
                    if (state2 != 1) {
                        if (state2 != 2) {
                            if (state2 != 3) {
                                ErrorReporter.reportInvalid();
                                return;
                            } else {
                                FallbackHandler.handleAbort();
                                return;
                            }
                        }
                        ErrorReporter.reportMismatch();
                        return;
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                Activity_Integral.showMessage(activity7, StringEncrypt.r(new int[]{14293, 23175}, 1333095052), payload5);
                Activity_Integral.endLoading(activity7);
                return;
            // Case 7 checks the code field of the response against a ConstEncrypt value. On a
            // match it increments the daily count before reloading with initData, then toasts with
            // InviteRepository.getPriority() embedded. Otherwise, or on malformed JSON, it shows
            // one fixed toast.
            case 7:
                IntegralCallback holder5 = (IntegralCallback) this.receiver;
                String payload6 = (String) this.payload;
                Activity_Integral activity8 = holder5.activity;
                try {
                    if (JniBridge.jeq(new JSONObject(payload6).optInt(StringEncrypt.r(new int[]{50961, 32347, 46547, 57899}, 1331264873), 0), ConstEncrypt.a(-844835253, -49878029), 1206660019, 1026095743, 1248259260)) {
                        Activity_Integral.incrementDailyCount(activity8);
                        activity8.initData();
                        ToastUtil.show(activity8, StringEncrypt.r(new int[]{20144, 2367, 60987, 32862, 56347, 61531, 53852}, 1331264873) + InviteRepository.getPriority() + StringEncrypt.r(new int[]{48797, 11314}, 1331264873), 0);
                    } else {
                        ToastUtil.show(activity8, StringEncrypt.r(new int[]{17605, 11746, 52312, 45128, 31275, 65225}, 1331264873), 0);
                    }
                    return;
                } catch (Exception e) {
                    ToastUtil.show(activity8, StringEncrypt.r(new int[]{17605, 11746, 52312, 45128, 31275, 65225}, 1331264873), 0);
                    return;
                }
            // Case 8 fills the integral record list. A missing or empty list submits an empty list
            // and calls updateEmptyState with null. A parse exception also submits an empty list
            // but passes a StringEncrypt message to updateEmptyState.
            case 8:
                ActionListenerTwo holder6 = (ActionListenerTwo) this.receiver;
                String payload7 = (String) this.payload;
                Activity_Integral_Record activity9 = (Activity_Integral_Record) holder6.target;
                int state3 = JniBridge.x2(1029475467);
                if (state3 != 0) {
                    if (state3 != 1) {
                        if (state3 != 2) {
                            if (state3 != 3) {
                                ErrorReporter.reportInvalid();
                                return;
                            } else {
                                FallbackHandler.handleAbort();
                                return;
                            }
                        }
                        ErrorReporter.reportMismatch();
                        return;
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                try {
                    IntegralResponse response3 = (IntegralResponse) new JsonParser2().fromJson(payload7, new TypeToken2<>(IntegralResponse.class));
                    if (JniBridge.jo(response3, 1918673754, 1073254709, 2097549087) != null && JniBridge.jo(response3.getRecords(), 206682280, 384506094, 706256182) != null && JniBridge.ji(response3.getRecords().isEmpty() ? 1 : 0, -204143736, -1457886104, 1785549456) == 0) {
                        activity9.recordAdapter.submitList(response3.getRecords(), null);
                    } else {
                        activity9.recordAdapter.submitList(new ArrayList<>(), null);
                    }
                    Activity_Integral_Record.updateEmptyState(activity9, null);
                    return;
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    activity9.recordAdapter.submitList(new ArrayList<>(), null);
                    Activity_Integral_Record.updateEmptyState(activity9, StringEncrypt.r(new int[]{28127, 55291, 119, 31847, 25733, 57494}, 573212850));
                    return;
                }
            case 9:
                InviteHolder holder7 = (InviteHolder) this.receiver;
                String payload8 = (String) this.payload;
                Activity_InviteFriends activity10 = holder7.activity;
                try {
                    ApiResponse response4 = (ApiResponse) new JsonParser2().fromJson(payload8, new TypeToken2<>(ApiResponse.class));
                    // A missing response or data object leaves everything unchanged, as does a
                    // parse exception. Otherwise the same user object goes to the activity,
                    // AppSettings and DeepLinkHelper, in that order, before the stats refresh.
                    if (JniBridge.jo(response4, -1957289243, 1845315001, -704030164) != null && JniBridge.jo(response4.getData(), 1303675944, 1672000414, 515771078) != null) {
                        ApiResponse.UserInfo userInfo = response4.getData();
                        activity10.currentUser = userInfo;
                        PrefsNames.cachedToken = userInfo;
                        DeepLinkHelper.cacheUserId(userInfo);
                        activity10.refreshInviteStats();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            // Case 10 runs the state switch, then toasts the payload, or a fixed text when the
            // payload is empty.
            case 10:
                InviteCodeCallback holder8 = (InviteCodeCallback) this.receiver;
                String payload9 = (String) this.payload;
                int state4 = JniBridge.x2(-2054771467);
                if (state4 != 0) {
                    if (state4 != 1) {
                        if (state4 != 2) {
                            if (state4 != 3) {
                                ErrorReporter.reportInvalid();
                                return;
                            } else {
                                FallbackHandler.handleAbort();
                                return;
                            }
                        }
                        ErrorReporter.reportMismatch();
                        return;
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                ToastUtil.show(holder8.activity, JniBridge.ji(TextUtils.isEmpty(payload9) ? 1 : 0, 2118160024, -2082393197, -855408517) != 0 ? StringEncrypt.r(new int[]{21462, 64927, 3389, 36560}, -749425360) : payload9, 0);
                return;
            // Case 11 follows the same pattern as case 10, with its own state switch and fallback
            // text.
            case 11:
                InviteCallback holder9 = (InviteCallback) this.receiver;
                String payload10 = (String) this.payload;
                int state5 = JniBridge.x(-1199264343);
                if (state5 != 0) {
                    if (state5 != 1) {
                        if (state5 != 2) {
                            if (state5 != 3) {
                                ErrorReporter.reportInvalid();
                                return;
                            } else {
                                FallbackHandler.handleAbort();
                                return;
                            }
                        }
                        ErrorReporter.reportMismatch();
                        return;
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                ToastUtil.show(holder9.activity, JniBridge.ji(TextUtils.isEmpty(payload10) ? 1 : 0, 847151873, -1766629258, -1804607993) != 0 ? StringEncrypt.r(new int[]{9747, 20276, 34151, 52787, 54578, 29343, 46636, 10855}, -1642440232) : payload10, 0);
                return;
            // Case 12 renders a JSONArray of rules into Activity_JsRuleDebug. It adds a header, a
            // summary line built from the rule count with extra text when the count is positive,
            // and one card per object entry. It then scrolls to the bottom.
            case 12:
                Activity_JsRuleDebug activity11 = (Activity_JsRuleDebug) this.receiver;
                JSONArray rules = (JSONArray) this.payload;
                MediaType ruleDefinition = Activity_JsRuleDebug.ruleDefinition;
                activity11.addHeader(StringEncrypt.r(new int[]{62883, 19699, 34676, 53406, 4571, 16678, 48969, 30946, 27475}, -1410961914));
                int length = rules.length();
                StringBuilder builder = new StringBuilder();
                StringBuilders.appendCount(new int[]{42145, 19638}, -1410961914, builder, length);
                String summary = TextFormatter.finish(new int[]{62960, 11255}, -1410961914, builder);
                if (length > 0) {
                    StringBuilder builder1 = StringBuilders.builderOf(summary);
                    summary = TextFormatter.finish(new int[]{2780, 15407, 57460, 42498, 40547, 16750, 48909, 63315, 15865, 23178, 40139, 54882}, -1410961914, builder1);
                }
                activity11.addTextLine(summary);
                // Entries that are not JSON objects are skipped but still use up their index, so
                // card indices match array positions. For example, [obj, 5, obj] gives cards 0 and
                // 2.
                for (int i = 0; !JniBridge.jge(i, length, -1354957083, 489807503, -2102452966); i++) {
                    JSONObject item = rules.optJSONObject(i);
                    if (JniBridge.jo(item, 2036948427, -2028940333, -824462488) != null) {
                        // Each of the four fields falls back to the same StringEncrypt value when
                        // it is absent.
                        activity11.addItemCard(i, item.optString(StringEncrypt.r(new int[]{62884, 19711, 34657, 53376, 4573}, -1410961914), StringEncrypt.r(new int[0], -1410961914)), item.optString(StringEncrypt.r(new int[]{62884, 19699, 34669, 53400}, -1410961914), StringEncrypt.r(new int[0], -1410961914)), item.optString(StringEncrypt.r(new int[]{62884, 19699, 34669, 53400, 4490}, -1410961914), StringEncrypt.r(new int[0], -1410961914)), item.optString(StringEncrypt.r(new int[]{62904, 19684, 34672, 53386}, -1410961914), StringEncrypt.r(new int[0], -1410961914)));
                    }
                }
                activity11.scrollToBottom();
                return;
            // Case 13 evaluates the activity's debugSource with ScriptEngine.evaluateToString.
            // Callbacks built from LiveDebugConsumer and LiveDebugBiConsumer report back to the
            // activity. The outcome is then posted for display in the TextView.
            case 13:
                Activity_LiveSourceDebug activity12 = (Activity_LiveSourceDebug) this.receiver;
                TextView view = (TextView) this.payload;
                Handler handler = activity12.mainHandler;
                String error = null;
                String result = null;
                try {
                    ValueHolder options = new ValueHolder(DeviceInfo2.createCallbackSet(handler, new LiveDebugConsumer(activity12, 0), new LiveDebugBiConsumer(activity12, 0), new LiveDebugConsumer(activity12, 1), new LiveDebugBiConsumer(activity12, 1)));
                    Context applicationContext = activity12.getApplicationContext();
                    String str = activity12.debugSource;
                    String scriptName = StringEncrypt.r(new int[]{23739, 58872, 11876, 31118, 47347, 59424, 5661, 24133}, 2083472278);
                    PendingRequest pending = PendingRequest.create();
                    ConfigOptions jsonPayload = ConfigOptions.createDefault();
                    // The request item is a new ConfigOptions built from the default one, and the
                    // evaluator receives pending.copy().
                    pending.item = new ConfigOptions(jsonPayload);
                    result = ScriptEngine.evaluateToString(applicationContext, str, scriptName, pending.copy(), options);
                } catch (Exception ex) {
                    // A null exception message falls back to the exception's toString.
                    error = JniBridge.jo(ex.getMessage(), -2057643633, 1684044026, -778527739) != null ? ex.getMessage() : ex.toString();
                }
                // The post moves the TextView update onto the handler's thread. result stays null
                // when evaluation threw, and error stays null when it did not.
                handler.post(new TaskRunnable2(activity12, view, error, result, 2));
                return;
            case 14:
                handleFeedbackResponse();
                return;
            // Case 15 writes a true flag through PrefsWriter.putFlag on a new editor from the
            // given SharedPreferences, then relabels seventhToggleText.
            case 15:
                Activity_Player_Settings activity13 = (Activity_Player_Settings) this.receiver;
                SharedPreferences prefs = (SharedPreferences) this.payload;
                String[] optionLabels = Activity_Player_Settings.optionLabels;
                SharedPreferences.Editor editor = prefs.edit();
                PrefsWriter.putFlag(new int[]{5236, 44337, 26288, 12609, 61465, 41210, 24256, 5765, 56357, 47945, 32059, 14249, 33238, 50107, 4517, 20002}, -2055864025, editor, true);
                activity13.seventhToggleText.setText(StringEncrypt.r(new int[]{18916, 62032, 13052}, -2055864025));
                return;
            // Case 16 runs the state switch, then toasts a fixed prefix plus the IOException
            // message. A null message is appended as the text "null" by string concatenation.
            case 16:
                ActivityRunnable2 holder10 = (ActivityRunnable2) this.receiver;
                IOException error2 = (IOException) this.payload;
                int state6 = JniBridge.x(1689246529);
                if (state6 != 0) {
                    if (state6 != 1) {
                        if (state6 != 2) {
                            if (state6 != 3) {
                                ErrorReporter.reportInvalid();
                                return;
                            } else {
                                FallbackHandler.handleAbort();
                                return;
                            }
                        }
                        ErrorReporter.reportMismatch();
                        return;
                    }
                    FallbackHandler.handleFailure();
                    return;
                }
                ToastUtil.show(holder10.activity, StringEncrypt.r(new int[]{37112, 10388, 62726, 30443, 50560}, -105053042) + error2.getMessage(), 0);
                return;
            // Case 17 checks an HTTP status for Activity_Regular. A code outside the half-open
            // range [first ConstEncrypt value, second ConstEncrypt value) gives a toast that
            // includes the code. A code inside the range gives a different fixed toast.
            case 17:
                ActivityRunnable2 holder11 = (ActivityRunnable2) this.receiver;
                HttpResponse response5 = (HttpResponse) this.payload;
                Activity_Regular activity14 = holder11.activity;
                try {
                    int code = response5.status;
                    if (JniBridge.jlt(code, ConstEncrypt.a(1995286232, 1179622240), 1224469732, -189334116, -1930482680) || JniBridge.jge(code, ConstEncrypt.a(-1253352129, -2048302749), -362643523, -458255961, 1047516010)) {
                        ToastUtil.show(activity14, StringEncrypt.r(new int[]{37112, 10388, 62726, 30443, 50560, 27172, 37919, 56384, 5887, 29161}, -105053042) + code, 0);
                    } else {
                        ToastUtil.show(activity14, StringEncrypt.r(new int[]{37112, 10388, 52775, 43345}, -105053042), 0);
                    }
                    return;
                } catch (Exception e) {
                    // Any exception, including a null response, toasts the prefix followed by the
                    // exception message.
                    ToastUtil.show(activity14, StringEncrypt.r(new int[]{37112, 10388, 62726, 30443, 50560}, -105053042) + e.getMessage(), 0);
                    return;
                }
            case 18:
                applyRuleList();
                return;
            // Case 19 is the same reset as case 20, but the receiver is the activity itself.
            case 19:
                Activity_SearchRankAll activity15 = (Activity_SearchRankAll) this.receiver;
                LoadingState loadingState = (LoadingState) this.payload;
                int defaultPosition = Activity_SearchRankAll.DEFAULT_STATE;
                loadingState.loading = false;
                if (JniBridge.jo(activity15.refreshLayout, -1405528144, -225582271, 1846970753) != null) {
                    activity15.refreshLayout.tryFinishRefresh();
                    return;
                }
                return;
            case 20:
                resetLoadingFlag();
                return;
            case 21:
                applySearchResults();
                return;
            case 22:
                loadSearchResult();
                return;
            case 23:
                loadSliceList();
                return;
            case 24:
                finishSplashCountdown();
                return;
            case 25:
                showToastMessage();
                return;
            case 26:
                showErrorMessage();
                return;
            case 27:
                showProfileMessage();
                return;
            case 28:
                applyProfileText();
                return;
            // The default branch turns a JSON body into toast text. A code equal to a ConstEncrypt
            // value gives a fixed text; otherwise a non-empty message is used, or the fallback. On
            // malformed JSON the raw payload is shown, and an empty payload is replaced by the
            // fallback.
            default:
                DefaultHolder holder12 = (DefaultHolder) this.receiver;
                String payload11 = (String) this.payload;
                String fallback = StringEncrypt.r(new int[]{16963, 4122, 50908, 37473, 28596, 60246}, 580252601);
                try {
                    JSONObject object2 = new JSONObject(payload11);
                    int optInt2 = object2.optInt(StringEncrypt.r(new int[]{53902, 27588, 41036, 63412}, 580252601), 0);
                    String message2 = object2.optString(StringEncrypt.r(new int[]{53888, 27608, 41039}, 580252601), StringEncrypt.r(new int[0], 580252601));
                    if (JniBridge.jeq(optInt2, ConstEncrypt.a(44500417, 839203112), -951219878, 1848728792, -1713444622)) {
                        payload11 = StringEncrypt.r(new int[]{22792, 64261, 56217, 43555, 28125, 12635}, 580252601);
                    } else if (JniBridge.ji(TextUtils.isEmpty(message2) ? 1 : 0, -1443261895, 863270706, -1439704965) == 0) {
                        payload11 = message2;
                    } else {
                        payload11 = fallback;
                    }
                } catch (JSONException e) {
                    if (JniBridge.ji(TextUtils.isEmpty(payload11) ? 1 : 0, -347003417, 1317185778, -1787711387) != 0) {
                        payload11 = fallback;
                    }
                }
                ToastUtil.show(holder12.activity, payload11, 0);
                return;
        }
    }

    /**
     * The home feed actions: 0 runs applyPendingKey, 1 runs applyTab, and anything else runs
     * refreshTab. Each path does its work only while isAttachedWithContext() passes.
     */
    private void runFeedAction() {
        switch (action) {
            case 0:
                applyPendingKey(controller, tag);
                break;
            case 1:
                applyTab(controller, tag);
                break;
            default:
                refreshTab(controller, tag);
                break;
        }
    }

    /**
     * This runs for any feed action other than 0 and 1, and only while the fragment is attached.
     * When tabIndex is valid in categories and subItems is missing or empty, it reloads the header
     * items. The reload is skipped when MediaStateManager holds the same playbackId as tag with
     * resultFlag set. prepareTabs(tag) runs either way unless the inner state switch returned
     * first.
     */
    private static void refreshTab(EpisodeFragment fragment, String tag) {
        switch (JniBridge.x(1858459547)) {
            case 0:
                if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -1082972372, 1306879621, -1036747559) != 0) {
                    List list = fragment.categories;
                    if (JniBridge.ji(ColorPolicy.isValidAt(fragment.tabIndex, list) ? 1 : 0, 1129905134, 1198392278, 882165064) != 0
                            && (JniBridge.jo(fragment.subItems, 1421824661, 1164057901, 562000584) == null
                            || JniBridge.ji(fragment.subItems.isEmpty() ? 1 : 0, -164824741, 292932956, -671413897) != 0)) {
                        Handler handler = MediaStateManager.mainHandler;
                        switch (JniBridge.x1(1816217766)) {
                            case 0:
                                break;
                            case 1:
                                FallbackHandler.handleFirst();
                                return;
                            case 2:
                                ErrorReporter.reportSecond();
                                return;
                            case 3:
                                FallbackHandler.handleThird();
                                return;
                            default:
                                ErrorReporter.reportUnknown();
                                return;
                        }
                        int matched = 0;
                        // playbackId and resultFlag are read together under stateLock, the same
                        // lock applyPendingKey takes, and only the match result leaves the lock.
                        synchronized (MediaStateManager.stateLock) {
                            if (JniBridge.ji(tag.equals(MediaStateManager.playbackId) ? 1 : 0, -1018001818, 1561822539, -1360576931) != 0
                                    && JniBridge.ji(MediaStateManager.resultFlag ? 1 : 0, 32359521, -1427676837, -1683449782) != 0) {
                                matched = 1;
                            }
                        }
                        if (JniBridge.ji(matched, -520289645, 1208837742, -1739433587) == 0) {
                            fragment.refreshHeaderItems();
                        }
                    }
                    fragment.prepareTabs(tag);
                }
                break;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportSecond();
                break;
            case 3:
                FallbackHandler.handleThird();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }
    }

    /**
     * Feed action 0, run only while the fragment is attached. A non-empty
     * MediaStateManager.sourceUrl is copied into lastKey and recorded with PageCounter. The tab
     * key is then applied and resolved. If lastKey is still empty afterwards, counts are loaded
     * only when requestedUrl equals tag and pendingUrlFlag is set.
     */
    private static void applyPendingKey(EpisodeFragment fragment, String tag) {
        if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, -678780826, 369639299, -249519467) != 0) {
            String str;
            Object obj = MediaStateManager.stateLock;
            // sourceUrl is read under stateLock, and the lock is released before lastKey is
            // written.
            synchronized (obj) {
                str = MediaStateManager.sourceUrl;
            }
            if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, 1263309741, -1622210129, -459167886) == 0) {
                fragment.lastKey = str;
                PageCounter.record(str);
            }
            fragment.applyTabKey(tag);
            fragment.resolveTabKey();
            // The test runs after applyTabKey and resolveTabKey, so any change they make to
            // lastKey counts here.
            if (JniBridge.ji(TextUtils.isEmpty(fragment.lastKey) ? 1 : 0, -322438228, 1065275469, -484764015) != 0) {
                int matched = 0;
                synchronized (obj) {
                    if (JniBridge.ji(tag.equals(MediaStateManager.requestedUrl) ? 1 : 0, 1907972363, 878039538, 1968092553) != 0
                            && JniBridge.ji(MediaStateManager.pendingUrlFlag ? 1 : 0, 1479810650, 1196512953, 801600915) != 0) {
                        matched = 1;
                    }
                }
                if (JniBridge.ji(matched, -222703291, -1818978553, 1368357682) != 0) {
                    fragment.loadCounts();
                }
            }
        }
    }

    /**
     * Feed action 1 runs the same applyTabKey and resolveTabKey pair as action 0, without the
     * MediaStateManager reads. Nothing happens when the fragment is not attached.
     */
    private static void applyTab(EpisodeFragment fragment, String tag) {
        if (JniBridge.ji(fragment.isAttachedWithContext() ? 1 : 0, 78228429, -786127907, -449890976) != 0) {
            fragment.applyTabKey(tag);
            fragment.resolveTabKey();
        }
    }
}
