/*
 * Runs one of many small UI and background actions chosen by an integer kind, each acting on a
 * target object handed in at construction and cast to the type that kind expects. A caller builds
 * an instance with a kind and a target and posts or runs it; run() switches on kind and does only
 * that branch's work. Many branches first switch on a JniBridge result and do their real work only
 * when it is 0, handing every other result to BranchTrap or BranchGuard. Kind 20 goes through
 * checkForegroundAndRoute, which reads and rewrites the static PrefsNames countdown and timestamp
 * that decide whether the splash screen moves on to the main activity.
 */
package android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.customview.widget.ViewDragHelper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.Activity_CardRedeem;
import com.video.activity.Activity_CategoryMore;
import com.video.activity.Activity_Historys;
import com.video.activity.Activity_Integral;
import com.video.activity.Activity_InviteFriends;
import com.video.activity.Activity_LocalVideo;
import com.video.activity.Activity_Regular;
import com.video.activity.Activity_SearchRankAll;
import com.video.activity.Activity_Slice;
import com.video.activity.Activity_WatchTimeRank;
import com.video.ad.taku.AdSplashActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.live.Activity_LiveSourceDebug;
import com.video.main.Activity_Splash;
import com.video.main.mine.setting.activity.Activity_PbFeedback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Runnable that packs many unrelated callbacks into one class, told apart only by kind; the
 * target's runtime type must match what that kind's branch casts to, or run() throws
 * ClassCastException.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction, so one instance always does the
     * same work each time it runs.
     */
    public final int kind;
    /**
     * The object the chosen branch works on: an activity, a holder or callback wrapping one, an
     * adapter, or an exception, depending on kind.
     */
    public final Object target;

    public DispatchRunnable3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind above 28 falls to the default branch, which expects a ScrollingTextAdapter.
        // Kind 28 (a Media3 AdsMediaSource internal) is set aside in
        // src/left-out/android/DispatchRunnable3.java.
        switch (kind) {
            // Drives one settle step of a DragContainerLayout drag and re-posts itself until the
            // ViewDragHelper reports that settling is over.
            case 0: {
                DragContainerLayout.SettleTracker task = (DragContainerLayout.SettleTracker) target;
                // Cleared first so the guard below lets this step post exactly one follow-up;
                // without the reset the tracker would stay marked as posted and settling would
                // stop after one frame.
                task.posted = false;
                DragContainerLayout owner = task.outer;
                ViewDragHelper helper = owner.dragHelper;
                // continueSettling(true) keeps returning true while the view is still moving
                // toward its settle point, so each frame schedules the next one.
                if (helper != null && helper.continueSettling(true)) {
                    int x = task.targetX;
                    int y = task.targetY;
                    task.targetX = x;
                    task.targetY = y;
                    if (!task.posted) {
                        owner.post(task.continueSettlingRunnable);
                        task.posted = true;
                    }
                } else if (owner.dragState == ViewDragHelper.STATE_SETTLING) {
                    owner.onSettled(task.targetX, task.targetY);
                }
                break;
            }
            // Builds a JavaScript snippet from the screen's selected index and runs it in the
            // page's WebView, with the result going to PrerenderValueCallback in mode 4.
            case 1: {
                Activity_ApiRuleDoc nc = (Activity_ApiRuleDoc) target;
                switch (JniBridge.x2(-1634088803)) {
                    case 0:
                        int index = nc.selectedIndex;
                        StringBuilder builder = new StringBuilder();
                        // The selected index is appended to the builder after the text built from
                        // the first int array; appendAndBuild then adds the longer array's text
                        // and returns the whole script.
                        StringBuilders.appendDecoded(new int[]{258, 47114, 29594, 9336, 58657, 46528, 19450, 931, 51481, 44601, 26737, 8847, 38121, 54914, 1154, 23377, 37373, 55743}, 479676076, builder, index);
                        String js = TextFormatter.appendAndBuild(new int[]{262, 47117, 29650, 9293, 58725, 46530, 19452, 936, 51536, 44605, 26751, 8856, 38134, 54933, 1173, 23382, 37308, 55717, 24440, 39904, 53849, 1301, 18032, 37040, 10976, 57654, 44746, 20313, 2659, 50664, 46565, 30554, 8311, 63820, 45139, 32488, 48278, 64162, 13348, 26535, 42897, 61937, 2390, 20399, 36664, 60505, 8918, 25770, 22145, 6217, 49655, 39034, 24346, 7755, 40263, 21048, 5944, 50740, 34892, 21206, 26764, 44630, 60677, 3545, 17326, 34707, 61750, 14729, 25245, 48316, 65279, 15606, 31480, 13126, 63186, 41244, 27623, 13090, 52267, 36126, 19524, 11034, 57412, 43319, 4096, 23409, 39946, 56742, 7557, 25505, 56070, 4404, 18149, 32913, 51846, 60568, 44758, 27683, 13162, 51669, 33165, 30264, 13145, 64030, 48471, 32283, 16261, 33286, 14596, 30232, 42789, 58254, 11707, 19535, 36826, 51280, 4777, 26870, 42660, 5354, 53960, 40330, 24446, 8126, 55783, 41282, 6269, 55091, 33985, 19105, 3258, 44891, 57464, 10580, 28702, 34763, 50815, 13643, 31473, 48937, 65242, 12505, 31414, 17222, 63011, 46562, 25869, 11202, 61433, 36384}, 479676076, builder);
                        nc.webView.evaluateJavascript(js, new PrerenderValueCallback(4, nc));
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            // Ends a redeem attempt: the submitting flag is cleared and the submit button
            // re-enabled so the user can try again, then a message is shown.
            case 2: {
                Activity_CardRedeem host = (Activity_CardRedeem) ((ActionListenerTwo) target).target;
                switch (JniBridge.x2(1583728968)) {
                    case 0:
                        host.submitting = false;
                        host.submitButton.setEnabled(true);
                        host.showMessage(StringEncrypt.r(new int[]{58923, 47320, 17960, 50629}, 1930723958), true);
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 3: {
                // Sets the refreshing flag before loadData runs, so the flag is already true while
                // the load is in progress.
                Activity_CategoryMore screen = (Activity_CategoryMore) target;
                screen.isRefreshing = true;
                screen.loadData();
                break;
            }
            case 4: {
                Activity_CategoryMore feed = ((CategoryHolder) target).activity;
                // A failed page request (CategoryHolder.fail): the empty image shows only when the
                // list is still empty; with items on screen the view is kept. The refresh ends.
                if (JniBridge.ji(feed.adapter.getItems().isEmpty() ? 1 : 0, -1547877870, 1021275526, -1346366748) != 0) {
                    feed.setLoadingState(false, true);
                }
                // Called whether or not the empty state was shown above, so this step runs on
                // every failed page.
                Activity_CategoryMore.fetchPage(feed);
                break;
            }
            // The target here is the exception itself; its message is appended to a fixed prefix
            // and shown as a toast, so a null message shows as the text "null".
            case 5: {
                Throwable exc = (Exception) target;
                ToastUtil.showText(StringEncrypt.r(new int[]{6068, 37289, 18049, 53262, 53468, 40048, 27079, 62860, 45608, 54612}, -1839684084) + exc.getMessage());
                break;
            }
            case 6: {
                // Reports RESULT_OK with an empty Intent before reloading, so the caller sees
                // success whenever this history screen later finishes, unless a later setResult
                // replaces it.
                ActionListenerTwo holder = (ActionListenerTwo) target;
                Intent data = new Intent();
                Activity_Historys host = (Activity_Historys) holder.target;
                host.setResult(Activity.RESULT_OK, data);
                // Passing null to loadHistory reloads the list with no extra argument.
                host.loadHistory(null);
                break;
            }
            case 7: {
                // Refreshes the account text before finishing, so the last account value is
                // written to the screen before it closes.
                Activity_Integral feed = ((IntegralCallback) target).activity;
                switch (JniBridge.x1(1259145829)) {
                    case 0:
                        feed.updateAccountText();
                        feed.finish();
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 8: {
                Activity_Integral hostRef = ((IntegralCallback) target).activity;
                switch (JniBridge.x(-184787821)) {
                    case 0:
                        // The chart is cleared with an empty list only when the JniBridge.jo check
                        // on waveChartView gives non-null, so a screen without the chart is left
                        // alone.
                        if (JniBridge.jo(hostRef.waveChartView, -135137150, -714427665, 305755933) != null) {
                            hostRef.waveChartView.setData(new ArrayList<>());
                        }
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 9: {
                // Shows a short toast on the activity held by the callback.
                IntegralCallback nc = (IntegralCallback) target;
                switch (JniBridge.x1(159414767)) {
                    case 0:
                        ToastUtil.showToast(nc.activity, StringEncrypt.r(new int[]{38354, 61769, 60550, 28523}, 1331264873), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 10: {
                // Starts loading the invite poster on the given activity.
                Activity_InviteFriends fragment = (Activity_InviteFriends) target;
                fragment.loadPoster();
                break;
            }
            case 11: {
                Activity_LiveSourceDebug pod = (Activity_LiveSourceDebug) target;
                switch (JniBridge.x(225779612)) {
                    case 0:
                        // The scroll direction passed to fullScroll comes from ConstEncrypt.a, so
                        // the end the log view jumps to is fixed by that value.
                        pod.scrollView.fullScroll(ConstEncrypt.a(-188470649, -999942283));
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            // Queries MediaStore for external videos, builds a VideoItem per row, and hands the
            // list to LocalVideoTask on the UI thread.
            case 12: {
                Activity_LocalVideo nc = (Activity_LocalVideo) target;
                switch (JniBridge.x2(-156693910)) {
                    case 0:
                        // Created before the query so that a failed or null cursor still leads to
                        // a call on the UI thread, with an empty or partial list.
                        ArrayList<VideoItem> result = new ArrayList<>();
                        // The projection length comes from ConstEncrypt.a; slots 0 to 5 are filled
                        // directly and three more slots at indices from ConstEncrypt.a, and each
                        // name must match one of the column lookups below or getColumnIndexOrThrow
                        // throws.
                        String[] projection = new String[ConstEncrypt.a(-1050793850, -235137537)];
                        projection[0] = StringEncrypt.r(new int[]{17407, 64143, 12545}, -1569349723);
                        projection[1] = StringEncrypt.r(new int[]{17407, 64130, 12548, 26344, 42921}, -1569349723);
                        projection[2] = StringEncrypt.r(new int[]{17407, 64130, 12556, 26351, 42936, 63314, 2424, 16703, 35746, 60661, 10931, 24595, 54896}, -1569349723);
                        projection[3] = StringEncrypt.r(new int[]{17348, 64147, 12567, 26365, 42940, 63319, 2422, 16680}, -1569349723);
                        projection[4] = StringEncrypt.r(new int[]{17407, 64149, 12556, 26342, 42925}, -1569349723);
                        projection[5] = StringEncrypt.r(new int[]{17367, 64143, 12545, 26344, 42912}, -1569349723);
                        projection[ConstEncrypt.a(-296249869, -554325883)] = StringEncrypt.r(new int[]{17352, 64131, 12556, 26363, 42912, 63306}, -1569349723);
                        projection[ConstEncrypt.a(-2012753539, -1197085686)] = StringEncrypt.r(new int[]{17348, 64135, 12561, 26361, 42903, 63315, 2422, 16674, 35732, 60669, 10939, 24603, 54897}, -1569349723);
                        projection[ConstEncrypt.a(-1419986130, -1677818282)] = StringEncrypt.r(new int[]{17346, 64147, 12550, 26359, 42925, 63306, 2374, 16674, 35732, 60648, 10914, 24594, 54900, 37904, 17957, 6549, 54139, 39781, 7674}, -1569349723);

                        // try-with-resources closes the cursor on every exit path, including when
                        // a column lookup or read throws.
                        try (Cursor cursor = nc.getContentResolver().query(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                projection,
                                null,
                                null,
                                StringEncrypt.r(new int[]{17348, 64135, 12561, 26361, 42903, 63315, 2422, 16674, 35732, 60669, 10939, 24603, 54897, 37961, 17982, 6590, 54089, 39755}, -1569349723))) {

                            if (JniBridge.jo(cursor, -402252524, -1779839164, 1296953120) != null) {
                                // Column indexes are looked up once, before the loop, so each row
                                // is read by index instead of by name.
                                int idColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17407, 64143, 12545}, -1569349723));
                                int pathColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17407, 64130, 12548, 26344, 42921}, -1569349723));
                                int nameColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17407, 64130, 12556, 26351, 42936, 63314, 2424, 16703, 35746, 60661, 10931, 24595, 54896}, -1569349723));
                                int sizeColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17348, 64147, 12567, 26365, 42940, 63319, 2422, 16680}, -1569349723));
                                int dateColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17407, 64149, 12556, 26342, 42925}, -1569349723));
                                int widthColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17367, 64143, 12545, 26344, 42912}, -1569349723));
                                int heightColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17352, 64131, 12556, 26363, 42912, 63306}, -1569349723));
                                int durationColumn = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17348, 64135, 12561, 26361, 42903, 63315, 2422, 16674, 35732, 60669, 10939, 24603, 54897}, -1569349723));
                                int albumIndex = cursor.getColumnIndexOrThrow(StringEncrypt.r(new int[]{17346, 64147, 12550, 26359, 42925, 63306, 2374, 16674, 35732, 60648, 10914, 24594, 54900, 37904, 17957, 6549, 54139, 39781, 7674}, -1569349723));
                                while (JniBridge.ji(cursor.moveToNext() ? 1 : 0, 508420669, -1490514103, -1983426556) != 0) {
                                    String data = cursor.getString(pathColumn);
                                    // Rows without a file path are skipped, so every item in the
                                    // result has a non-empty path.
                                    if (JniBridge.ji(TextUtils.isEmpty(data) ? 1 : 0, -1340740542, 687807392, -1471624558) != 0) {
                                        continue;
                                    }

                                    VideoItem item = new VideoItem();
                                    long id = cursor.getLong(idColumn);
                                    item.path = data;
                                    // The content URI is the video collection URI with the row id
                                    // appended, e.g. id 42 gives that URI ending in "/42", which
                                    // works even where the raw path cannot be opened.
                                    item.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                                    item.name = cursor.getString(nameColumn);
                                    item.size = cursor.getLong(sizeColumn);
                                    item.lastModified = cursor.getLong(dateColumn);
                                    item.width = cursor.getInt(widthColumn);
                                    item.height = cursor.getInt(heightColumn);
                                    item.duration = cursor.getLong(durationColumn);
                                    item.folder = cursor.getString(albumIndex);

                                    if (JniBridge.ji(TextUtils.isEmpty(item.folder) ? 1 : 0, -1437621261, 985944759, -1607873484) != 0) {
                                        // An empty album name gets a fixed label, so grouping by
                                        // folder never sees an empty key.
                                        item.folder = StringEncrypt.r(new int[]{4822, 46128}, -1569349723);
                                    }
                                    if (JniBridge.ji(TextUtils.isEmpty(item.name) ? 1 : 0, -1515957457, 1805464235, -23372556) != 0) {
                                        // An empty display name falls back to the last segment of
                                        // the path, e.g. "/sdcard/Movies/clip.mp4" gives
                                        // "clip.mp4".
                                        item.name = new File(data).getName();
                                    }

                                    result.add(item);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure, such as a missing column, is logged and swallowed; rows
                            // added before it stay in result and are still delivered below.
                            ErrorLogger.log(new int[]{8651, 39209, 22089, 12716, 11790, 28591, 20520, 52323, 35783, 60603}, -1569349723, e);
                        }

                        // runOnUiThread delivers the list on the UI thread whatever thread ran the
                        // query.
                        nc.runOnUiThread(new LocalVideoTask(nc, result, 1));
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 13: {
                Activity_PbFeedback nc = (Activity_PbFeedback) target;
                switch (JniBridge.x(1779689782)) {
                    case 0:
                        // Stops before building the dialog when the activity is destroyed or
                        // finishing, because showing a fragment dialog on a dying activity can
                        // throw or leak.
                        if (JniBridge.ji(nc.isDestroyed() ? 1 : 0, 1976021546, 838377931, 1956458129) != 0
                                || JniBridge.ji(nc.isFinishing() ? 1 : 0, 743307594, 1052894426, 573448416) != 0) {
                            break;
                        }

                        // Builds a confirm dialog whose confirm action goes to
                        // ImagePickResultCallback for this activity, then shows it through the
                        // activity's fragment manager.
                        ConfirmDialog dialog = new ConfirmDialog();
                        dialog.title = StringEncrypt.r(new int[]{5116, 43920, 31181, 2701, 11934, 24809, 28684, 51520}, 1480266741);
                        dialog.message = StringEncrypt.r(new int[]{54785, 45244, 20028, 62257, 59976, 45616, 18407, 14419, 1019, 42691, 22217, 65237, 41760, 54279, 5971, 29317, 43616, 53870, 21815, 46408, 49402, 5841, 18452, 19660}, 1480266741);
                        dialog.confirmText = StringEncrypt.r(new int[]{9624, 48938}, 1480266741);
                        dialog.listener = new ImagePickResultCallback(nc);
                        dialog.show(nc.getSupportFragmentManager());
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 14: {
                Activity_PbFeedback fragment = ((FeedbackCallback) target).activity;
                // Both checks must give zero (not destroyed, not finishing) before any UI is
                // touched; otherwise the upload result is dropped.
                if (JniBridge.ji(fragment.isDestroyed() ? 1 : 0, 789096449, -1557348510, -1132058093) == 0
                        && JniBridge.ji(fragment.isFinishing() ? 1 : 0, -773157402, 354379403, -195570147) == 0) {
                    // The loading dialog is dismissed only when present, then afterUpload
                    // continues the flow on the same activity.
                    if (JniBridge.jo(fragment.loadingDialog, -6438950, 51717086, -869621388) != null) {
                        fragment.loadingDialog.dismiss();
                    }
                    Activity_PbFeedback.afterUpload(fragment);
                }
                break;
            }
            case 15: {
                // Triggers a reload on the given activity.
                Activity_Regular factory = (Activity_Regular) target;
                factory.reload();
                break;
            }
            case 16: {
                // Shows a short toast on the activity held by the callback.
                RegularCallback nc = (RegularCallback) target;
                switch (JniBridge.x2(-1703226820)) {
                    case 0:
                        ToastUtil.showToast(nc.activity, StringEncrypt.r(new int[]{9713, 18282, 45835, 56233, 4460, 38286, 6550, 53634, 6836, 35065, 43269, 55002, 46245}, 911588455), Toast.LENGTH_SHORT);
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 17: {
                // Kinds 17 and 18 reach the same refresh layout through different holders and both
                // end the pull-to-refresh, skipping it when the layout is null.
                Activity_SearchRankAll homeFragmentRef = ((SearchRankDataHolder) target).activity;
                if (JniBridge.jo(homeFragmentRef.refreshLayout, -1225226693, 621471304, -1555014397) != null) {
                    homeFragmentRef.refreshLayout.tryFinishRefresh();
                }
                break;
            }
            case 18: {
                Activity_SearchRankAll nc = (Activity_SearchRankAll) ((ActionListenerTwo) target).target;
                if (JniBridge.jo(nc.refreshLayout, -113999085, 827536458, -121271767) != null) {
                    nc.refreshLayout.tryFinishRefresh();
                }
                break;
            }
            case 19: {
                // Mirrors kind 4: after a failed load the empty state shows only when the adapter
                // has no items, then stopRefreshing ends the refresh either way.
                Activity_Slice container = ((SliceHolder) target).activity;
                if (JniBridge.ji(container.itemAdapter.getItems().isEmpty() ? 1 : 0, 168507219, -1416657882, -1859744251) != 0) {
                    container.setLoading(false, true);
                }
                Activity_Slice.stopRefreshing(container);
                break;
            }
            case 20: {
                checkForegroundAndRoute();
                break;
            }
            case 21: {
                // Shows a short toast on the listener's context.
                FeedListener nc = (FeedListener) target;
                ToastUtil.showToast(nc.context, StringEncrypt.r(new int[]{8313, 46668, 20278, 7051, 58974, 25276}, -1902126785), Toast.LENGTH_SHORT);
                break;
            }
            case 22: {
                Activity_WatchTimeRank hostRef = (Activity_WatchTimeRank) target;
                switch (JniBridge.x2(-1363074080)) {
                    case 0:
                        // The indeterminate drawable is started only when JniBridge.i's check
                        // against Animatable.class gives nonzero, so the cast on the next line
                        // does not fail for a drawable that does not animate.
                        Drawable drawable = hostRef.progressBar.getIndeterminateDrawable();
                        if (JniBridge.ji(JniBridge.i(drawable, Animatable.class) ? 1 : 0, -281645535, 583613852, -44208435) != 0) {
                            ((Animatable) drawable).start();
                        }
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 23: {
                AdCallback2 dispatcher = (AdCallback2) target;
                // Binds the ad callback to the activity held in PrefsHelper2.lastActivity at the
                // moment this runs, not the one current when the runnable was built.
                dispatcher.bindActivity((Activity) PrefsHelper2.lastActivity.get());
                break;
            }
            case 24: {
                NativeAdLoader provider = (NativeAdLoader) target;
                // The retry count is reset before resizing, so later loads start counting retries
                // from zero.
                provider.retryCount = 0;
                provider.resizeAdViews(0);
                break;
            }
            case 25: {
                // The callback is taken out of the ActivityHolder and told the ad closed, but only
                // when the JniBridge.jo check on it gives non-null.
                RewardCallback nc = (RewardCallback) ((ActivityHolder) target).callback;
                switch (JniBridge.x1(457344767)) {
                    case 0:
                        if (JniBridge.jo(nc, 1265184299, -2120617032, -95231773) != null) {
                            nc.onAdClosed();
                        }
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            case 26: {
                Activity pod = (AdSplashActivity) target;
                // The static splash-ad flag is cleared before finishing, so code reading it after
                // this point no longer sees a splash ad as showing.
                PrefsNames.splashAdShowing = false;
                pod.finish();
                break;
            }
            case 27: {
                SplashAdListener inbound = (SplashAdListener) target;
                switch (JniBridge.x(-1766032602)) {
                    case 0:
                        StringEncrypt.r(new int[]{17729, 65352, 26788, 16146, 65095, 44702, 20636, 6371, 53877, 46345, 29534, 14838, 36743, 52731, 57495, 53185, 50368, 23196}, -970443317);
                        // Records a stat and then asks the splash host to finish if it is ready,
                        // so the host decides whether leaving now is allowed.
                        StatsTracker.record();
                        inbound.host.finishIfReady();
                        break;
                    case 1:
                        BranchTrap.onPrimary();
                        break;
                    case 2:
                        BranchGuard.onAlternate();
                        break;
                    case 3:
                        BranchTrap.onSecondary();
                        break;
                    default:
                        BranchGuard.onFallback();
                        break;
                }
                break;
            }
            default: {
                // Refreshes every bound row in place; with zero items nothing is notified, because
                // an empty range has nothing to refresh.
                ScrollingTextAdapter adapter = (ScrollingTextAdapter) target;
                if (adapter.getItemCount() > 0) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
                break;
            }
        }
    }

    // Decides, when the app comes back, whether the splash screen is shown again and updates the countdown in AppSettings.
    private void checkForegroundAndRoute() {
        // Works out two flags and then updates the PrefsNames countdown. isAppInBackground comes
        // from this process's importance; isTargetOnTop comes from scanning the app's tasks for a
        // top activity with a fixed class name.
        Activity_Splash activity = (Activity_Splash) ((DelayedTask2) target).target;
        boolean isTargetOnTop = false;
        boolean isAppInBackground = false;
        try {
            // Walks the running processes until it finds the one named like this package; if none
            // matches, or the lookup throws, isAppInBackground stays false.
            Iterator<ActivityManager.RunningAppProcessInfo> processIterator = ((ActivityManager) activity.getSystemService(StringEncrypt.r(new int[]{15718, 33826, 20406, 6226, 55577, 35312, 30666, 16280}, -1277746784))).getRunningAppProcesses().iterator();
            while (JniBridge.ji(processIterator.hasNext() ? 1 : 0, -1417363594, -2142155660, 460836466) != 0) {
                ActivityManager.RunningAppProcessInfo appProcess = processIterator.next();
                if (JniBridge.ji(appProcess.processName.equals(activity.getPackageName()) ? 1 : 0, 1160487812, -1867643576, -450389060) != 0) {
                    // The flag is true when this process's importance differs from the value from
                    // ConstEncrypt.a.
                    isAppInBackground = !JniBridge.jeq(appProcess.importance, ConstEncrypt.a(-942801449, -143671101), 1967181568, 141022267, 1300571723);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (JniBridge.ji(1, -694646321, -712897808, 867745359) != 0
                && JniBridge.jo(activity, -1831346163, 27011075, -1544948354) != null) {
            String targetClassName = StringEncrypt.r(new int[]{16272, 34522, 19803, 6881, 56301, 35588, 29998, 15728, 63425, 37094, 22240, 7241, 43624, 59470, 14920, 26051, 44860, 59253, 24973, 42350, 60582, 15236, 30946, 44629, 5222, 57317, 36975, 29139, 13557, 64318, 35621, 18840, 7922, 51098}, -884513271);

            switch (JniBridge.x(1909869727)) {
                case 0:
                    break;
                case 1:
                    BranchTrap.onPrimary();
                    return;
                case 2:
                    BranchGuard.onAlternate();
                    return;
                case 3:
                    BranchTrap.onSecondary();
                    return;
                default:
                    BranchGuard.onFallback();
                    return;
            }

            // Each task whose top activity class name equals targetClassName sets isTargetOnTop
            // and ends the scan; tasks with no info or no top activity are passed over.
            try {
                ActivityManager activityManager = (ActivityManager) activity.getSystemService(StringEncrypt.r(new int[]{15718, 33826, 20406, 6226, 55577, 35312, 30666, 16280}, -1277746784));
                if (JniBridge.jo(activityManager, 1345319350, -1248505495, -719807057) != null) {
                    List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                    if (JniBridge.jo(appTasks, 1471948817, 1712297544, 17924905) != null
                            && JniBridge.ji(appTasks.isEmpty() ? 1 : 0, -1620395322, 739294700, -2082981286) == 0) {
                        Iterator<ActivityManager.AppTask> taskIterator = appTasks.iterator();
                        while (JniBridge.ji(taskIterator.hasNext() ? 1 : 0, -707389121, -1879651869, 1786965420) != 0) {
                            ActivityManager.AppTask appTask = taskIterator.next();
                            try {
                                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                                if (JniBridge.jo(taskInfo, -1448839307, -2040904907, 526125360) != null
                                        && JniBridge.jo(taskInfo.topActivity, 618768512, 2120380814, 1780606078) != null
                                        && JniBridge.ji(taskInfo.topActivity.getClassName().equals(targetClassName) ? 1 : 0, -1810361700, -1442952535, 222586181) != 0) {
                                    isTargetOnTop = true;
                                    break;
                                }
                            } catch (IllegalArgumentException | SecurityException e) {
                                StringEncrypt.r(new int[]{22759, 59540, 52341, 19437, 38804, 56120, 14431, 24462, 62816, 37404}, -1277746784);
                                e.getMessage();
                                StatsTracker.recordError();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                StringEncrypt.r(new int[]{21959, 58276, 20355, 6232, 55579, 35312, 30664, 16264, 62766, 37445, 56229, 38549, 55812, 35535, 23851, 13453, 55458, 47789, 15616, 42948, 60961}, -1277746784);
                e.getMessage();
                StatsTracker.record();
                e.printStackTrace();
            }
        }

        // The countdown is touched only when both PrefsNames flags give zero; otherwise this
        // method changes no state.
        if (JniBridge.ji(PrefsNames.flagTk ? 1 : 0, 623967491, -356860913, -14123908) == 0
                && JniBridge.ji(PrefsNames.flagGh ? 1 : 0, 752927711, 1317106252, 1388547299) == 0) {
            if (JniBridge.ji(isAppInBackground ? 1 : 0, 622604956, -1399548424, -1188390380) != 0) {
                // While in the background, a positive countdown is replaced by
                // JniBridge.g(sdkVersionId, 1) unless the target activity is on top; zero or
                // negative values are left unchanged.
                if (PrefsNames.sdkVersionId > 0 && JniBridge.ji(isTargetOnTop ? 1 : 0, 417665468, 768728602, 93778646) == 0) {
                    PrefsNames.sdkVersionId = JniBridge.g(PrefsNames.sdkVersionId, 1);
                }
            } else {
                // In the foreground the current countdown decides whether to move on: a
                // non-negative value that JniBridge.jgt does not report as past 3 launches the
                // main activity at once.
                int remaining = PrefsNames.sdkVersionId;
                if (remaining >= 0 && !JniBridge.jgt(remaining, 3, 1696518058, -231088597, -1484444431)) {
                    Activity_Splash.launchMainActivity(activity);
                } else if (Long.parseLong(AppUtils.currentTimestamp()) - PrefsNames.timeoutMillis >= PrefsNames.sdkVersionId) {
                    StringEncrypt.r(new int[]{30164, 52565, 1669, 23123, 36904, 50065, 63884}, -1793868604);
                    StatsTracker.record();
                    Activity_Splash.launchMainActivity(activity);
                }
                // Runs on every foreground pass, launched or not: the countdown is reset to the
                // ConstEncrypt.a value and the timestamp set to now, so the next check measures
                // from this moment.
                PrefsNames.sdkVersionId = ConstEncrypt.a(-211416284, -1010551192);
                PrefsNames.timeoutMillis = Long.parseLong(AppUtils.currentTimestamp());
            }
        }
    }
}
