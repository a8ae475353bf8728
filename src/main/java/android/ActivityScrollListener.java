/*
 * One scroll listener serves three screens, and the mode given at construction picks the behaviour
 * and the activity type it casts to. Mode 0 debounces a refresh task on a rule-doc web view. Mode
 * 1 requests the next lottery history page when the content nears the bottom. Every other mode
 * invalidates a rule editor, flags highlighting as pending and reschedules a render task on the
 * activity's handler. The mode must match the activity's class, or the cast throws
 * ClassCastException on the first scroll.
 */
package android;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_ApiRuleDoc;
import com.video.activity.RuleAddApiActivity;
import com.video.activity.lottery.LotteryActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;

public final class ActivityScrollListener implements View.OnScrollChangeListener {
    public final BaseActivity activity;
    /**
     * Only 0 and 1 have their own branches; any other value falls to the default branch, which
     * expects a RuleAddApiActivity.
     */
    public final int mode;

    public ActivityScrollListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.mode) {
            case 0:
                Activity_ApiRuleDoc activity = (Activity_ApiRuleDoc) this.activity;
                // Removing before reposting leaves at most one pending refresh, so a burst of
                // scroll events runs the task once, after the delay following the last event.
                activity.webView.removeCallbacks(activity.refreshTask);
                activity.webView.postDelayed(activity.refreshTask, ConstEncrypt.b(-7700434783493749870L, -3597618080246055246L));
                return;
            case 1:
                LotteryActivity activity2 = (LotteryActivity) this.activity;
                int lastPage = LotteryActivity.DEFAULT_VALUE;
                // The load path continues only past JniBridge checks over the new and old vertical
                // offsets, the finished flag and the game's hasMore.
                if (!JniBridge.jle(scrollY, oldScrollY, -1087346401, -1470669417, 667224568) && JniBridge.ji(activity2.finished ? 1 : 0, -1569120535, 1600200031, -843432250) == 0 && JniBridge.ji(activity2.game.hasMore() ? 1 : 0, 1799845898, 855157670, 1763569372) != 0) {
                    // The scroll view's first child is the content; its height minus scrollY minus
                    // the viewport height is the distance left to the bottom.
                    View childAt = activity2.scrollView.getChildAt(0);
                    if (JniBridge.jo(childAt, -18597055, -1433646597, 1690980298) != null) {
                        int dpToPx = activity2.dpToPx(ConstEncrypt.a(-950655494, -134997778));
                        // Example: 3000 px of content, scrollY 2200 and a 700 px viewport leave
                        // 100 px, which is checked against the dp threshold converted to pixels.
                        if (!JniBridge.jge((childAt.getHeight() - scrollY) - activity2.scrollView.getHeight(), dpToPx, -1309488025, -1794808961, 341152360)) {
                            switch (JniBridge.x1(-1601735721)) {
                                case 0:
                                    // The conditions are checked again here, now with isLoading as
                                    // well.
                                    if (JniBridge.ji(activity2.finished ? 1 : 0, 605373975, -646383619, -842036070) == 0 && JniBridge.ji(activity2.game.hasMore() ? 1 : 0, -593974234, -1096850880, 1386607382) != 0 && JniBridge.ji(activity2.game.isLoading() ? 1 : 0, -1621049023, -1462626921, 118548902) == 0) {
                                        // Setting finished before the request means later scroll
                                        // events fail the finished checks above while it stays
                                        // true.
                                        activity2.finished = true;
                                        activity2.updateEmptyText();
                                        HistoryPageParser game = activity2.game;
                                        PlayCallback callback = new PlayCallback(activity2, 1);
                                        // With no API path set, the callback gets a message
                                        // through onResult and no request is made.
                                        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, 639315167, 909661892, 545343339) != 0) {
                                            if (JniBridge.jo(callback, -1668848073, 350961776, -1194452169) != null) {
                                                callback.onResult(StringEncrypt.r(new int[]{7067, 30818, 38098, 59909}, -434438303));
                                            }
                                        } else if (JniBridge.ji(game.loading ? 1 : 0, 1790343775, -685498536, -1926211465) == 0 && JniBridge.ji(game.more ? 1 : 0, 1096935704, 1439921112, 605071280) != 0) {
                                            // Marking the game as loading first makes a second
                                            // call before the reply take the onSuccess(0) branch
                                            // instead of sending again.
                                            game.loading = true;
                                            // Pages are numbered upward from the game's current
                                            // page, so page 3 leads to a request for page 4.
                                            int nextPage = game.page + 1;
                                            RemoteDataLoader request = new RemoteDataLoader();
                                            int pageSize = ConstEncrypt.a(-736514367, -457468994);
                                            NetworkListener session = new NetworkListener(game, callback, (byte) 0);
                                            // The request runs on TaskExecutor; its reply reaches
                                            // both the game and the callback through the
                                            // NetworkListener.
                                            TaskExecutor.execute(new PageTask(request, session, nextPage, pageSize, 1));
                                        } else if (JniBridge.jo(callback, -335126666, 163890524, -715085990) != null) {
                                            callback.onSuccess(0);
                                        }
                                    }
                                    return;
                                // The remaining cases hand control to FallbackHandler or
                                // ErrorReporter and load nothing.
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
                return;
            default:
                RuleAddApiActivity activity3 = (RuleAddApiActivity) this.activity;
                RuleApiTask ruleApiTask = activity3.renderTask;
                Handler handler = activity3.handler;
                // The editor is redrawn only if it exists, and highlightPending records that
                // highlighting still has to run.
                if (JniBridge.jo(activity3.editor, 63481701, -2123961581, -1307807482) != null) {
                    activity3.editor.invalidate();
                }
                activity3.highlightPending = true;
                if (JniBridge.jo(activity3.refreshTask, 73252418, -1438073291, -1632158457) != null) {
                    handler.removeCallbacks(activity3.refreshTask);
                }
                // Both the refresh task and the render task are removed, then only the render task
                // is reposted, so rapid scrolling keeps pushing the render back by the fixed
                // delay.
                handler.removeCallbacks(ruleApiTask);
                handler.postDelayed(ruleApiTask, ConstEncrypt.b(5224885926739677461L, 1419399311961336861L));
                return;
        }
    }
}
