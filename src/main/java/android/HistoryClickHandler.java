/*
 * Handles input on the history screen for one Activity_Historys: single taps, long presses,
 * pull-to-refresh, and the confirm callback of a dialog whose action depends on mode. A long press
 * on a type-2 row sets the adapter's needsRefresh flag and starts a fresh selection. While that
 * flag is set, taps toggle positions in selectedPositions, and onConfirm with mode 2 removes the
 * selected items; any other mode clears the whole history. When the flag is off, a tap builds a
 * PlayerActivity intent from the row's video. Most paths first read a JniBridge value and run only
 * on 0, sending 1 and 3 to FallbackHandler and 2 or any other value to ErrorReporter.
 */
package android;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fennovo.video.PlayerActivity;
import com.video.activity.Activity_Historys;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.db.AppDatabase;
import com.video.view.PullDownRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// click handler for the history screen - handles item tap, item long-press, refresh
// and also doubles as the dialog callback to delete entries
public final class HistoryClickHandler implements ActionListener, EventSink, ConfirmCallback, ClickHandler {
    /**
     * The screen whose adapter, list views and loaders each callback drives.
     */
    public final Activity_Historys activity;

    /**
     * Only 2 is checked in onConfirm: it removes the selection, and every other value clears
     * everything.
     */
    public final int mode;

    public HistoryClickHandler(Activity_Historys activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // runs once the user confirms the dialog: mode 2 deletes the selected items,
    // any other mode clears the whole history
    @Override
    public void onConfirm() {
        int mode = this.mode;
        Activity_Historys activity = this.activity;

        switch (mode) {
            case 2:
                {
                    int stateFlag = Activity_Historys.FLAGS;
                    // The removal runs only when x1 returns 0; 1 and 3 go to FallbackHandler, 2
                    // and other values to ErrorReporter, and the same shape recurs below.
                    int x1 = JniBridge.x1(-1496137531);
                    if (x1 != 0) {
                        if (x1 != 1) {
                            if (x1 != 2) {
                                if (x1 != 3) {
                                    ErrorReporter.reportUnknown();
                                } else {
                                    FallbackHandler.recoverThird();
                                }
                            } else {
                                ErrorReporter.reportFailure();
                            }
                        } else {
                            FallbackHandler.recoverFirst();
                        }
                    } else {
                        try {
                            ExpandableAdapter historyAdapter = activity.historyAdapter;
                            // The positions are copied into a new list first, so the RemoveTask
                            // posted later works from this snapshot even if selectedPositions
                            // changes afterwards.
                            ArrayList selected = new ArrayList<>(historyAdapter.selectedPositions);
                            if (JniBridge.ji(selected.isEmpty() ? 1 : 0, 1469864170, -1513152887, -1024361709) == 0) {
                                // The selected VideoItems come from getSelectedItems, and their
                                // getItemId values are boxed into itemIds for the server request.
                                List itemsToDelete = activity.historyAdapter.getSelectedItems();
                                ArrayList itemIds = new ArrayList<>();
                                Iterator iterator = ((ArrayList) itemsToDelete).iterator();
                                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1710262884, -225027072, 1480266988)
                                        != 0) {
                                    itemIds.add(Integer.valueOf(((VideoListResponse2.VideoItem) iterator.next()).getItemId()));
                                }

                                // The server request is queued on TaskExecutor only when x returns
                                // 0 and the ji check on TextUtils.isEmpty(hostUrl) returns 0; the
                                // local removal below runs either way.
                                RemoteDataLoader loader = new RemoteDataLoader();
                                int x = JniBridge.x(1373683032);
                                if (x != 0) {
                                    if (x != 1) {
                                        if (x != 2) {
                                            if (x != 3) {
                                                ErrorReporter.reportUnknown();
                                            } else {
                                                FallbackHandler.recoverThird();
                                            }
                                        } else {
                                            ErrorReporter.reportFailure();
                                        }
                                    } else {
                                        FallbackHandler.recoverFirst();
                                    }
                                } else if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, -489603052, 205677794,
                                        -567207546) == 0) {
                                    TaskExecutor.execute(new LoaderTask(loader, itemIds, 0));
                                }

                                // Row removal is posted on historyList after a delay from
                                // ConstEncrypt.b, while DeleteTask runs on the database executor
                                // with the same item list, so the view update and the storage
                                // update run separately.
                                activity.historyList.postDelayed(new RemoveTask(activity, selected, 0),
                                        ConstEncrypt.b(-8141705818416370006L, -3156205817881062580L));
                                AppDatabase.EXECUTOR.execute(new DeleteTask(0, (ArrayList) itemsToDelete));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // clearHistory runs even when the selection was empty or the block above
                        // threw, since the exception is only printed.
                        activity.clearHistory();
                    }
                    return;
                }
            default:
                {
                    int stateFlag = Activity_Historys.FLAGS;
                    // The default branch queues DelayedTaskRunnable(2) on the database executor,
                    // sets the three views' visibility with emptyLayout shown, and then contacts
                    // the server or, with no host, notifies the callback directly.
                    AppDatabase.EXECUTOR.execute(new DelayedTaskRunnable(2));
                    activity.emptyText.setVisibility(ConstEncrypt.a(-1794489385, -1515684177));
                    activity.historyList.setVisibility(ConstEncrypt.a(1473721547, 1735723443));
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                    RemoteDataLoader loader = new RemoteDataLoader();
                    ActionListenerTwo callback = new ActionListenerTwo(2, activity);
                    // With a host, ApiTask 28 gets the loader and the callback; without one,
                    // notifySuccess hands the same callback two StringEncrypt.r values at once.
                    if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.hostUrl) ? 1 : 0, 1075698102, -1690113111, -335736977) == 0) {
                        TaskExecutor.execute(new ApiTask(28, loader, callback));
                    } else {
                        RemoteDataLoader.notifySuccess(callback,
                                StringEncrypt.r(new int[]{36094, 13753, 65075, 43459, 26758, 14433}, -1460916099),
                                StringEncrypt.r(new int[0], -1460916099));
                    }
                    return;
                }
        }
    }

    // triggered when the user long-presses a history item, puts the list into
    // multi-select mode so user can tap more items to delete
    @Override
    public boolean onItemLongClick(int position) {
        int stateFlag = Activity_Historys.FLAGS;
        // Any non-zero x ends the long press with false after the matching FallbackHandler or
        // ErrorReporter call.
        int x = JniBridge.x(-1171255048);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ErrorReporter.reportUnknown();
                        return false;
                    }
                    FallbackHandler.recoverThird();
                    return false;
                }
                ErrorReporter.reportFailure();
                return false;
            }
            FallbackHandler.recoverFirst();
            return false;
        }

        Activity_Historys activity = this.activity;
        // Returns false unless jeq matches the row's type against 2 and the ji check on
        // needsRefresh returns 0.
        if (!JniBridge.jeq(((HistoryItem2) activity.historyAdapter.getItems().get(position)).type, 2, 1955054352,
                716323213, 1855440877)
                || JniBridge.ji(activity.historyAdapter.needsRefresh ? 1 : 0, -1976948892, -2015462897, 1029070875) != 0) {
            return false;
        }

        // Showing contentFrame and setting needsRefresh makes later taps take onItemClick's
        // selection branch; the selection is emptied before the pressed row is considered.
        activity.contentFrame.setVisibility(View.VISIBLE);
        ExpandableAdapter historyAdapter = activity.historyAdapter;
        historyAdapter.needsRefresh = true;
        ArrayList selectedPositions = historyAdapter.selectedPositions;
        selectedPositions.clear();
        // The pressed row is pre-selected only when isGroupItem passes the ji check; otherwise
        // selection starts empty.
        if (JniBridge.ji(historyAdapter.isGroupItem(position) ? 1 : 0, -116220774, -900463416, 65316130) != 0) {
            selectedPositions.add(Integer.valueOf(position));
        }
        historyAdapter.notifyDataSetChanged();
        // backCallback is enabled only when the jo check on it passes.
        if (JniBridge.jo(activity.backCallback, 324307462, 1616711708, 1135322986) != null) {
            activity.backCallback.setEnabled(true);
        }

        // true reports the long press as handled.
        return true;
    }

    @Override
    public void onRefresh(PullDownRefreshLayout view) {
        int stateFlag = Activity_Historys.FLAGS;
        // Reloading happens only when x2 returns 0; otherwise neither the sync nor loadHistory
        // runs.
        int x2 = JniBridge.x2(1039616952);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.reportUnknown();
                        return;
                    }
                    FallbackHandler.recoverThird();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            FallbackHandler.recoverFirst();
            return;
        }

        Activity_Historys activity;
        // the same pull view goes both to the task run after the server history sync and to the
        // RefreshAction passed to loadHistory
        new SyncManager().setHistoryCallback(new ActionTask(4, activity = this.activity, view));
        activity.loadHistory(new RefreshAction(view, 0));
    }

    // single tap on an item - either selects it in edit mode or opens the video for play
    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {
        Activity_Historys activity = this.activity;
        // Taps on rows whose type fails the jeq check against 2, or whose getItem fails the jo
        // check, are ignored.
        HistoryItem2 item = (HistoryItem2) activity.historyAdapter.getItems().get(position);
        if (JniBridge.jeq(item.type, 2, 1841522001, 356674616, 1210266649)
                && JniBridge.jo(item.getItem(), 1239195773, 1960020180, 229447129) != null) {
            // With needsRefresh set, the tap edits the selection; otherwise it goes to the
            // playback path.
            if (JniBridge.ji(activity.historyAdapter.needsRefresh ? 1 : 0, -1587300051, 321217919, -2098929374) != 0) {
                ExpandableAdapter historyAdapter = activity.historyAdapter;
                ArrayList selectedPositions = historyAdapter.selectedPositions;
                int x1 = JniBridge.x1(-1946506452);
                if (x1 != 0) {
                    if (x1 != 1) {
                        if (x1 != 2) {
                            if (x1 != 3) {
                                ErrorReporter.reportUnknown();
                                return;
                            }
                            FallbackHandler.recoverThird();
                            return;
                        }
                        ErrorReporter.reportFailure();
                        return;
                    }
                    FallbackHandler.recoverFirst();
                    return;
                }

                // Only rows passing isGroupItem toggle: tapping position 4 adds 4 if absent and
                // removes it if present, and only that row is redrawn. Boxing to Integer makes
                // remove drop the value 4 rather than the element at index 4.
                if (JniBridge.ji(historyAdapter.isGroupItem(position) ? 1 : 0, 1387091076, -1908956030, -331821706) != 0) {
                    if (JniBridge.ji(selectedPositions.contains(Integer.valueOf(position)) ? 1 : 0, -786575595, -440415598,
                            67123447) != 0) {
                        selectedPositions.remove(Integer.valueOf(position));
                    } else {
                        selectedPositions.add(Integer.valueOf(position));
                    }

                    historyAdapter.notifyItemChanged(position);
                    return;
                }
            } else {
                VideoListResponse2.VideoItem videoItem = item.getItem();
                // The intent is built only when the ji check on launchSearch's result returns 0.
                if (JniBridge.ji(PlaySearchHelper.launchSearch(activity, videoItem) ? 1 : 0, 2813051, 1284026227,
                        2080407160) == 0) {
                    String videoName = videoItem.getVideoName();
                    // A name that fails the jo check or is reported empty by
                    // StringBuilders.isEmpty is replaced by a fixed StringEncrypt.r value, and
                    // that same name is put under two extras.
                    if (JniBridge.jo(videoName, 2079068217, 1972866116, 1054449933) == null
                            || StringBuilders.isEmpty(videoName, -79453259, -1521542907, 1856931776) != 0) {
                        videoName = StringEncrypt.r(new int[]{36441, 10192}, -226435545);
                    }

                    Intent intent = new Intent(activity, PlayerActivity.class);
                    intent.putExtra(StringEncrypt.r(new int[]{59655, 20556, 39878, 52266}, -226435545),
                            StringEncrypt.r(new int[]{59675, 20572, 39877, 52283, 3444, 23967, 41907}, -226435545));
                    intent.putExtra(StringEncrypt.r(new int[]{59653, 20572, 39890, 52266, 3444, 23986, 41919, 60391,
                            8514}, -226435545), videoItem.getAddress());
                    intent.putExtra(StringEncrypt.r(new int[]{59655, 20560, 39886, 52283}, -226435545), videoName);
                    intent.putExtra(StringEncrypt.r(new int[]{59651, 20569, 39895, 52283, 3453, 23938, 41912, 60408},
                            -226435545), videoItem.getPlatform());
                    intent.putExtra(StringEncrypt.r(new int[]{59671, 20564, 39874, 52270, 3412, 23967, 41891, 60402,
                            8519, 17958, 32864, 51905}, -226435545), videoItem.getPicture());
                    intent.putExtra(StringEncrypt.r(new int[]{59655, 20572, 39874, 52259, 3454}, -226435545), videoName);
                    intent.putExtra(StringEncrypt.r(new int[]{59674, 20550, 39913, 52270, 3435, 23940, 41877, 60390,
                            8513, 17981, 32883, 51918, 31907}, -226435545), true);
                    // buildVideoInfo also receives the intent, and PlayerActivity starts only when
                    // its result passes the jo check, so a tap can end without opening anything.
                    ResponseData.VideoItem videoInfo = PlaySearchHelper.buildVideoInfo(activity, videoItem, intent);
                    if (JniBridge.jo(videoInfo, 2027257398, -1597515870, -391080732) != null) {
                        intent.putExtra(StringEncrypt.r(new int[]{59671, 20564, 39874, 52270, 3417, 23944, 41899, 60411},
                                -226435545), videoInfo);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }
}
