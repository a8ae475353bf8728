/*
 * Handles clicks and a confirm action for the video search screen. The mode chosen at construction
 * decides which list's clicks it serves: 2 for hot results, 3 for video sources, 5 for history,
 * and anything else for the grid of suggestions or stored results. onConfirm asks for storage
 * permission and reloads sources once it is granted. Each handler reads and changes the activity's
 * state, such as pageIndex, hotAdapter's loading flag, resultMap and searchInput. Several steps
 * branch on JniBridge.x or x1: result 0 does the work and the other results go to FallbackHandler
 * or ErrorReporter.
 */
package android;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.video.activity.Activity_Video_Search;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.List;

public final class SearchItemListener implements ConfirmListener, ActionListener {
    /**
     * Selects the onItemClick branch: 2, 3 and 5 have their own cases, and every other value takes
     * the default grid branch.
     */
    public final int mode;
    public final Activity_Video_Search activity;

    public SearchItemListener(Activity_Video_Search activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        int defaultMode = Activity_Video_Search.STATE_DEFAULT;
        // Only branch 0 requests permissions; branches 1 to 3 and the default call the fallback or
        // error reporters instead.
        switch (JniBridge.x1(-233702103)) {
            case 0:
                // After the storage permission is granted the retry state is left and the sources load again.
                PermissionFragment.requestPermissions(activity, PermissionHelper.STORAGE_PERMISSIONS, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        activity.pendingRetry = false;
                        // Sources reload through presenter.loadAsync with a NetworkListener in
                        // mode 0.
                        activity.presenter.loadAsync(new NetworkListener(0, activity, null));
                    }

                    @Override
                    public void onDenied(List permissions, boolean neverAskAgain) {
                        // Settings open only when the user chose never to be asked again; a plain
                        // denial does nothing and pendingRetry stays set.
                        if (neverAskAgain) {
                            PermissionHelper.openSettings(activity, permissions);
                        }
                    }
                });
                return;
            case 1:
                FallbackHandler.handle();
                return;
            case 2:
                ErrorReporter.report();
                return;
            case 3:
                FallbackHandler.handleAlternate();
                return;
            default:
                ErrorReporter.reportDefault();
                return;
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Activity_Video_Search activity;
        switch (mode) {
            case 2:
                activity = this.activity;
                // Loading is set first; the rejected paths and the catch block call clearLoading,
                // while the query and openResult paths leave it set.
                activity.hotAdapter.loading.set(true);
                view.setPressed(true);
                // The view shows as pressed and an AnimatorEndAction in mode 1 is posted to run
                // after the delay.
                view.postDelayed(new AnimatorEndAction(view, 1), ConstEncrypt.b(-9002132586531852362L, -2872665246388006238L));
                try {
                    // A position outside the list or an item that is not a VideoItem throws here,
                    // and the catch block shows a toast and clears loading.
                    ResponseData.VideoItem item = (ResponseData.VideoItem) activity.hotAdapter.getItems().get(position);
                    String href = item.getHref();
                    String title = item.getTitle();
                    // An empty href or title, judged through the ji checks on TextUtils.isEmpty,
                    // stops the click with a toast.
                    if (JniBridge.ji(TextUtils.isEmpty(href) ? 1 : 0, -1398278982, 1299098396, -781491498) != 0
                            || JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1591756356, -1032996097, -1406156341) != 0) {
                        ToastUtil.show(activity, StringEncrypt.r(new int[]{24365, 57461, 6042, 16729, 8505, 1332, 57641, 45934}, -1825077411), 0);
                        activity.hotAdapter.clearLoading();
                        return;
                    }
                    // The click continues only if the jlt check of pageIndex against the video
                    // source count passes; otherwise loading is cleared and the method returns.
                    if (!JniBridge.jlt(activity.pageIndex, activity.videoAdapter.getItems().size(), 312508170, 897876359, 394707965)) {
                        activity.hotAdapter.clearLoading();
                        return;
                    }
                    // With a presenter, the title is queried and a UiCallback carrying the
                    // position and code 2 handles the answer; without one, openResult opens the
                    // position directly.
                    if (JniBridge.jo(activity.presenter, -1359862855, 319225297, -1923685608) != null) {
                        activity.presenter.query(title, new UiCallback(position, 2, activity));
                    } else {
                        activity.openResult(position);
                    }
                } catch (Exception e) {
                    ToastUtil.show(activity, StringEncrypt.r(new int[]{24208, 52295, 6042, 16729, 8505, 1332, 57641, 45934}, -1825077411), 0);
                    activity.hotAdapter.clearLoading();
                }
                // The delayed SearchRunnable in mode 1 runs after a query, openResult or the catch
                // block, but not after the two early returns above it.
                new Handler(Looper.getMainLooper()).postDelayed(new SearchRunnable(activity, 1), ConstEncrypt.b(5055807513421920384L, 2096962272955041080L));
                return;
            case 3:
                activity = this.activity;
                int defaultMode = Activity_Video_Search.STATE_DEFAULT;
                switch (JniBridge.x(98975943)) {
                    case 0:
                        // Clicks count only when position is nonnegative and passes the jlt check
                        // against the source list size.
                        if (position >= 0 && JniBridge.jlt(position, activity.videoAdapter.getItems().size(), 553638668, 364563487, 99035747)) {
                            view.setPressed(true);
                            view.postDelayed(new AnimatorEndAction(view, 0), ConstEncrypt.b(-4762497717172991517L, -1812685960066255625L));
                            // pageIndex moves to the clicked position only when the ji check on
                            // selectItem(old index, position) is nonzero.
                            if (JniBridge.ji(activity.videoAdapter.selectItem(activity.pageIndex, position) ? 1 : 0, 358849930, -345248721, -827700011) != 0) {
                                activity.pageIndex = position;
                                if (JniBridge.jo(activity.hotAdapter, 1866074798, -852748449, -1833688959) != null) {
                                    // Loading on the hot list is cleared only when the list
                                    // already has items.
                                    if (JniBridge.ji(activity.hotAdapter.getItems().isEmpty() ? 1 : 0, 807062690, 1151163459, 1143319953) == 0) {
                                        activity.hotAdapter.clearLoading();
                                    }
                                }
                                // The platform of the selected source is the key for looking up
                                // cached results in resultMap.
                                String platform = ((VideoSource) activity.videoAdapter.getItems().get(position)).getPlatform();
                                if (JniBridge.jo(activity.resultMap, 737564663, -1788171, -458171278) != null &&
                                    JniBridge.ji(activity.resultMap.containsKey(platform) ? 1 : 0, 833090047, -1774207445, -1757777244) != 0) {
                                    // A cached entry is shown only if it is a non-empty list; the
                                    // recycler is made visible if needed and scrolled back to the
                                    // top.
                                    Object obj = activity.resultMap.get(platform);
                                    if (JniBridge.jo(obj, -1462246584, 336242289, -1937803191) != null) {
                                        List list = (List) obj;
                                        if (JniBridge.ji(list.isEmpty() ? 1 : 0, -842930607, 1068369102, -1026695185) == 0) {
                                            activity.hotAdapter.clearLoading();
                                            activity.hotAdapter.submitList(list, null);
                                            if (JniBridge.ji(activity.hotRecycler.getVisibility(), -435561405, 1842244675, -1150972560) != 0) {
                                                activity.hotRecycler.setVisibility(View.VISIBLE);
                                            }
                                            activity.hotRecycler.scrollToPosition(0);
                                            return;
                                        }
                                    }
                                    // A null or empty cached entry falls through to an empty list,
                                    // so results from the previous source are not left on screen.
                                    activity.hotAdapter.submitList(new ArrayList(), null);
                                    return;
                                } else {
                                    // When resultMap is missing or has no key for the platform,
                                    // the hot list is emptied in the same way.
                                    activity.hotAdapter.submitList(new ArrayList(), null);
                                }
                            }
                        }
                        return;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleAlternate();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
            case 5:
                Activity_Video_Search activity2 = this.activity;
                Object entry = activity2.historyAdapter.getItems().get(position);
                // The name is read only when the jo check on the entry is non-null, and the cast
                // assumes each history entry is a ParsedRecord.
                String str = (JniBridge.jo(entry, 691175128, 926566235, 782894323) != null) ? ((ParsedRecord) entry).name : null;
                if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -500638540, -332527171, 1050994809) == 0) {
                    // The caret is put at the end of the filled text, and the result list is reset
                    // before submitSearch starts the new search.
                    activity2.searchInput.setText(str);
                    activity2.searchInput.setSelection(str.length());
                    activity2.resetResultList();
                    activity2.submitSearch();
                    return;
                }
                return;
            default:
                activity = this.activity;
                int defaultMode2 = Activity_Video_Search.STATE_DEFAULT;
                switch (JniBridge.x(2129549972)) {
                    case 0:
                        // With no searchHelper, the grid text is submitted at once, with no range
                        // or empty-text check.
                        if (JniBridge.jo(activity.searchHelper, -1583456010, 1528031038, -902841672) == null) {
                            String str2 = ((HistoryResponse.HistoryEntry) activity.gridAdapter.getItems().get(position)).getText();
                            activity.searchInput.setText(str2);
                            activity.searchInput.setSelection(str2.length());
                            activity.submitSearch();
                            return;
                        }
                        // The keyboard is hidden before either opening the player or starting a
                        // search.
                        MiscUtils.hideKeyboard(activity.searchInput);
                        List list2 = SearchResultStore.results;
                        // SearchResultStore.results is a shared static list; the position indexes
                        // it only when in range, and otherwise video is null.
                        Object video = (position >= 0 && JniBridge.jlt(position, list2.size(), 1173125805, -765795045, -1491819834)) ? (ResponseData.VideoItem) list2.get(position) : null;
                        if (JniBridge.jo(video, 1457144541, -1093953932, -659297831) != null) {
                            // A stored video at this position opens in the player with the flag
                            // false, and no search runs.
                            PlaySearchHelper.openPlayer(activity, (ResponseData.VideoItem) video, false);
                            return;
                        }
                        // With no stored video, the position must fall within the grid list, and
                        // only non-empty text is put into the input and searched.
                        if (position >= 0 && !JniBridge.jge(position, activity.gridAdapter.getItems().size(), -772052812, -1824354606, 1914428182)) {
                            String str3 = ((HistoryResponse.HistoryEntry) activity.gridAdapter.getItems().get(position)).getText();
                            if (JniBridge.ji(TextUtils.isEmpty(str3) ? 1 : 0, -241197116, 822233887, -264246869) == 0) {
                                activity.searchInput.setText(str3);
                                activity.searchInput.setSelection(str3.length());
                                activity.submitSearch();
                                return;
                            }
                            return;
                        }
                        return;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.handleAlternate();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
        }
    }
}
