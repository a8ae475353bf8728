/*
 * Handles the buttons of a download-group screen, one listener per button, with the action code
 * fixed at construction choosing what a click does. Actions select every row, clear the selection,
 * ask for confirmation before passing the selected items to a SelectionHandler, leave selection
 * mode, pause or resume all tasks of the group, show a numbered popup menu, go back, or enter
 * selection mode. Selection state lives in the current DownloadAdapter's visiblePositions set, and
 * each change ends in notifyDataSetChanged. The group toggle scans DownloadManager.tasks under its
 * lock, then changes and saves the matching tasks outside it.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.video.activity.DownloadGroupActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class DownloadGroupClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 select all, 1 clear, 2 confirm the selection, 3 clear selection,
     * 4 pause or resume the group, 5 popup menu, 6 back; any other value enters selection mode.
     */
    public final int action;
    public final DownloadGroupActivity activity;

    public DownloadGroupClickListener(DownloadGroupActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Pattern numberPattern = DownloadGroupActivity.numberPattern;
                int check = JniBridge.x(1867868053);
                // Any nonzero result abandons the click after one guard handler runs, chosen by 1,
                // 2, 3 or any other value; only 0 lets the action go on. Case 2 and the default
                // case follow the same pattern.
                if (check != 0) {
                    if (check == 1) {
                        GuardAlert.onResultOne();
                    } else if (check == 2) {
                        GuardFailure.onResultTwo();
                    } else if (check != 3) {
                        GuardFailure.onOtherResult();
                    } else {
                        GuardAlert.onResultThree();
                    }
                    return;
                }
                DownloadAdapter adapter = this.activity.currentAdapter();
                if (JniBridge.jo(adapter, -839452386, 978121159, -954714711) != null) {
                    HashSet visiblePositions = adapter.visiblePositions;
                    // The set is cleared first so no position from an earlier, longer list
                    // survives. The loop then adds indices from 0 upward until jge returns true
                    // for i against getItemCount(); with 4 items that leaves {0, 1, 2, 3}.
                    visiblePositions.clear();
                    for (int i = 0; !JniBridge.jge(i, adapter.getItemCount(), 324529439, 1725445788, 1160636147); i++) {
                        visiblePositions.add(i);
                    }
                    // A full redraw is needed because the check state of every row may have
                    // changed.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                Pattern numberPattern2 = DownloadGroupActivity.numberPattern;
                DownloadAdapter adapter2 = this.activity.currentAdapter();
                if (JniBridge.jo(adapter2, -2098643556, 18907299, -1284800433) != null) {
                    adapter2.visiblePositions.clear();
                    adapter2.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                Pattern numberPattern3 = DownloadGroupActivity.numberPattern;
                DownloadAdapter adapter3 = this.activity.currentAdapter();
                if (JniBridge.jo(adapter3, 365535397, -909398061, -325045754) == null) {
                    return;
                }
                HashSet visiblePositions2 = adapter3.visiblePositions;
                int check2 = JniBridge.x1(-1624769261);
                if (check2 != 0) {
                    if (check2 == 1) {
                        GuardAlert.onResultOne();
                    } else if (check2 == 2) {
                        GuardFailure.onResultTwo();
                    } else if (check2 != 3) {
                        GuardFailure.onOtherResult();
                    } else {
                        GuardAlert.onResultThree();
                    }
                    return;
                }
                // An empty selection ends the action before any list or dialog is built.
                if (visiblePositions2.size() <= 0) {
                    return;
                }
                ArrayList selected = new ArrayList();
                // A position is kept only when jge returns false for it against getItems().size().
                // HashSet iteration has no set order, so selected need not follow the list order.
                Iterator iterator = visiblePositions2.iterator();
                while (JniBridge.ji(!iterator.hasNext() ? 0 : 1, 61942172, -1316182366, -2103463346) != 0) {
                    int intValue = ((Integer) iterator.next()).intValue();
                    if (!JniBridge.jge(intValue, adapter3.getItems().size(), -342836788, -1671302055, 1196650725)) {
                        selected.add((DownloadItem) adapter3.getItems().get(intValue));
                    }
                }
                if (JniBridge.jo(selected, -1046045971, 854110040, -1007941435) == null || JniBridge.ji(!selected.isEmpty() ? 0 : 1, -55341419, 156016411, -983749378) != 0) {
                    return;
                }
                DownloadGroupActivity activity = this.activity;
                DownloadAdapter currentAdapter = activity.currentAdapter();
                // The RecyclerView is taken from the pager's current page, or from tab 0 when the
                // pager check fails.
                RecyclerView recyclerView = activity.tabViews[JniBridge.jo(activity.pager, 88499134, 590170549, 382277499) != null ? activity.pager.getCurrentItem() : 0];
                if (JniBridge.jo(currentAdapter, -438520589, -574951642, 147089061) == null || JniBridge.jo(recyclerView, -18684205, -1742934409, 1448883668) == null) {
                    return;
                }
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.title = StringEncrypt.r(new int[]{52991, 33907, 38516, 1481}, 1370801222);
                // The message puts selected.size() between two pieces of text, so three chosen
                // rows show the count 3 in the dialog.
                confirmDialog.message = TextFormatter.appendDecoded(new int[]{46769, 16893, 35423, 7376, 55625, 23898, 43071, 19304}, 1370801222, new StringBuilder().append(StringEncrypt.r(new int[]{52991, 21581, 19925, 49549, 50333, 37382, 45573, 49907, 32492}, 1370801222)).append(selected.size()));
                // The adapter, the list and the RecyclerView are captured now. The handler
                // therefore acts on the tab that was current when the dialog opened, even if the
                // user switches tabs before confirming.
                confirmDialog.listener = new SelectionHandler(activity, currentAdapter, selected, recyclerView);
                confirmDialog.show(activity.getSupportFragmentManager());
                return;
            case 3:
                Pattern numberPattern4 = DownloadGroupActivity.numberPattern;
                this.activity.clearSelection();
                return;
            case 4:
                DownloadGroupActivity activity2 = this.activity;
                // Needs a manager and a non-empty group title, because the title is what matches
                // tasks to this group.
                if (JniBridge.jo(activity2.manager, 518751152, 2016059037, 1449336925) != null && JniBridge.ji(!TextUtils.isEmpty(activity2.groupTitle) ? 0 : 1, -330884448, -1545833744, 2134463776) == 0) {
                    // The value passed in is 0 for an inactive group and 1 for an active one; a 0
                    // result leads to the resume branch.
                    int titleActive = JniBridge.ji(!activity2.manager.isTitleActive(activity2.groupTitle) ? 0 : 1, -1388970626, 1221602426, -716706700);
                    DownloadManager downloadManager = activity2.manager;
                    String str = activity2.groupTitle;
                    if (titleActive == 0) {
                        // Resume the group's paused tasks
                        if (JniBridge.ji(!TextUtils.isEmpty(str) ? 0 : 1, 1857501230, -545515380, -2123817518) == 0) {
                            // Tasks are only collected while the lock is held; they are changed
                            // and saved after it is released, so the lock covers just the scan.
                            ArrayList pausedTasks = new ArrayList();
                            synchronized (downloadManager.tasks) {
                                Iterator taskIterator = downloadManager.tasks.iterator();
                                while (JniBridge.ji(!taskIterator.hasNext() ? 0 : 1, 1626263494, 1239678559, 430902505) != 0) {
                                    DownloadItem downloadItem = (DownloadItem) taskIterator.next();
                                    // Matching is by exact title. State 5 is the value the pause
                                    // branch below writes, so only tasks in that state are
                                    // resumed.
                                    if (JniBridge.ji(!str.equals(downloadItem.getTitle()) ? 0 : 1, -1524887833, -1570907236, 937682955) != 0 && JniBridge.jeq(downloadItem.getState(), 5, -241572178, 1164970058, -2075405420)) {
                                        pausedTasks.add(downloadItem);
                                    }
                                }
                            }
                            // The manager is refreshed even when no task was paused.
                            if (JniBridge.ji(!pausedTasks.isEmpty() ? 0 : 1, -1696099045, 2081099739, -699488336) != 0) {
                                downloadManager.refresh();
                            } else {
                                Iterator resumeIterator = pausedTasks.iterator();
                                while (JniBridge.ji(!resumeIterator.hasNext() ? 0 : 1, 858057050, 2077056289, 2018216203) != 0) {
                                    DownloadItem downloadItem2 = (DownloadItem) resumeIterator.next();
                                    // Each task is set to state 1 and saved one at a time.
                                    // recountActive runs once after the loop and before
                                    // startQueued, so the queue starts from a count that includes
                                    // every resumed task.
                                    downloadItem2.setState(1);
                                    downloadManager.saveTask(downloadItem2);
                                }
                                downloadManager.recountActive();
                                downloadManager.startQueued(null);
                                downloadManager.refresh();
                            }
                        }
                    } else {
                        // Pause the group's running and waiting tasks
                        if (JniBridge.ji(!TextUtils.isEmpty(str) ? 0 : 1, -1025921578, 1083624791, -1293066767) == 0) {
                            ArrayList runningTasks = new ArrayList();
                            synchronized (downloadManager.tasks) {
                                Iterator runningIterator = downloadManager.tasks.iterator();
                                while (JniBridge.ji(!runningIterator.hasNext() ? 0 : 1, -166286509, -730394233, 314804132) != 0) {
                                    DownloadItem downloadItem3 = (DownloadItem) runningIterator.next();
                                    if (JniBridge.ji(!str.equals(downloadItem3.getTitle()) ? 0 : 1, -1080946279, 1697193402, -367447725) != 0) {
                                        int state = downloadItem3.getState();
                                        // Tasks in state 1 or 2 are paused. State 1 is also what
                                        // the resume branch sets, so tasks that were just resumed
                                        // can be paused again.
                                        if (JniBridge.jeq(state, 2, 471964671, 133862750, 729363409) || JniBridge.jeq(state, 1, -325878069, -1852927836, 1304417055)) {
                                            runningTasks.add(downloadItem3);
                                        }
                                    }
                                }
                            }
                            if (JniBridge.ji(!runningTasks.isEmpty() ? 0 : 1, -1829053162, 65811738, -1581984388) != 0) {
                                downloadManager.refresh();
                            } else {
                                Iterator pauseIterator = runningTasks.iterator();
                                while (JniBridge.ji(!pauseIterator.hasNext() ? 0 : 1, -899632999, 72372361, -23929504) != 0) {
                                    DownloadItem downloadItem4 = (DownloadItem) pauseIterator.next();
                                    // The old state is read before setState(5) overwrites it,
                                    // because the decrement of the active count below depends on
                                    // that old state.
                                    int state2 = downloadItem4.getState();
                                    // Segmented tasks are removed from queueManager and the others
                                    // are cancelled through simpleManager; both are keyed by the
                                    // task URL.
                                    if (JniBridge.ji(!downloadItem4.isSegmented() ? 0 : 1, 1913714152, 550769436, 1650908036) != 0) {
                                        downloadManager.queueManager.removeTask(downloadItem4.getUrl());
                                    } else {
                                        downloadManager.simpleManager.cancelTask(downloadItem4.getUrl());
                                    }
                                    downloadItem4.setState(5);
                                    downloadManager.saveTask(downloadItem4);
                                    if (JniBridge.ji(!MiscUtils.isValidFlag(state2) ? 0 : 1, 1375943545, -1054919666, -1547816441) != 0) {
                                        // The decrement is clamped at zero: 1 becomes 0 and 0
                                        // stays 0, so pausing can never push the count below zero.
                                        downloadManager.activeCount.updateAndGet(v -> Math.max(v - 1, 0));
                                    }
                                }
                                // startQueued runs only after the loop, when every task of the
                                // group is already in state 5 and saved.
                                downloadManager.startQueued(null);
                                downloadManager.refresh();
                            }
                        }
                    }
                    // Runs after either branch, including when nothing matched and only a refresh
                    // took place.
                    activity2.updateStatusView();
                    return;
                }
                return;
            case 5:
                Pattern numberPattern5 = DownloadGroupActivity.numberPattern;
                DownloadGroupActivity activity3 = this.activity;
                PopupMenu popupMenu = new PopupMenu(activity3, view);
                // Adds menu items whose id and order are the option number, counting from 1 until
                // jgt returns true against 5. Each label is decoded text followed by that number.
                for (int option = 1; !JniBridge.jgt(option, 5, -102575137, 915216051, -3278820); option++) {
                    popupMenu.getMenu().add(0, option, option, TextFormatter.appendDecoded(new int[]{46769, 24538}, 1370801222, StringBuilders.ofInt(option)));
                }
                // MenuItemClickHandler gets the activity and mode 0; the id of the chosen item is
                // the option number.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(activity3, 0));
                popupMenu.show();
                return;
            case 6:
                Pattern numberPattern6 = DownloadGroupActivity.numberPattern;
                // Goes through the back dispatcher so that any registered back callbacks run
                // before the default handling.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Pattern numberPattern7 = DownloadGroupActivity.numberPattern;
                int check3 = JniBridge.x(-971548058);
                if (check3 != 0) {
                    if (check3 == 1) {
                        GuardAlert.onResultOne();
                        return;
                    } else if (check3 == 2) {
                        GuardFailure.onResultTwo();
                        return;
                    } else if (check3 != 3) {
                        GuardFailure.onOtherResult();
                        return;
                    } else {
                        GuardAlert.onResultThree();
                        return;
                    }
                } else {
                    DownloadAdapter currentAdapter2 = this.activity.currentAdapter();
                    if (JniBridge.jo(currentAdapter2, 146934705, 228076227, 905452546) == null) {
                        return;
                    }
                    // Selection mode is entered only when the adapter is not yet selectable and
                    // its list is non-empty; with no items the click does nothing.
                    if (JniBridge.ji(!currentAdapter2.selectable ? 0 : 1, -113114873, 1179267387, -1884680884) == 0) {
                        if (JniBridge.ji(!currentAdapter2.getItems().isEmpty() ? 0 : 1, 295571873, -695610392, -139067591) != 0) {
                            return;
                        }
                        // Selection starts empty. The overlay is shown only after the adapter has
                        // been told to redraw.
                        currentAdapter2.selectable = true;
                        currentAdapter2.visiblePositions.clear();
                        currentAdapter2.notifyDataSetChanged();
                        this.activity.setOverlayVisible(true);
                        return;
                    }
                    return;
                }
        }
    }
}
