/*
 * Runnable that acts on a VideoLoader in one of two ways chosen by mode. Mode 0 runs when a
 * JniBridge-wrapped check of isActivityGone yields 0. It then either updates the loading state, or
 * aborts and moves the activity's playlist panel to the next index it has not tried, wrapping
 * around the list, and reloads the new selection. Any other mode reads an auto-play preference and
 * either calls playNext on the activity's playback controller or shows a status text and a toast.
 * JniBridge guard results gate several steps: only result 0 continues, and other results go to
 * TamperGuard or IntegrityGuard methods.
 */
package android;

import android.text.TextUtils;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Each instance is built with a fixed player and mode, so every run repeats the same action
 * against that player's current state.
 */
public final class PlaylistActionTask implements Runnable {
    /**
     * 0 selects the playlist path in run; every other value selects the default play-next path.
     */
    public final int mode;
    public final VideoLoader player;
    public PlaylistActionTask(VideoLoader player, int mode) {
        this.mode = mode;
        this.player = player;
    }
    @Override
    public final void run() {
        int currentMode = mode;
        // Starts at 1 and is set to 0 on each branch that fails to move the selection or pass a
        // check. Only a non-zero value later leads to loadResolved or playNext.
        int advanced = 1;
        VideoLoader player = this.player;
        switch (currentMode) {
            case 0: {
                PlayerActivity activity = player.activity;
                int gone = JniBridge.ji(player.isActivityGone() ? 1 : 0, 1970964363, 926292726, 1928241165);
                if (gone == 0) {
                    // Joins five conditions, each passed through JniBridge: sourceType against
                    // SourceType.SELECTED, emptiness of resolvedUrl, emptiness of url, presence of
                    // playlistPanel, and isSeekPending. The && operators stop at the first false
                    // term, so later terms are not evaluated.
                    boolean playlistReady = JniBridge.jac(player.sourceType, SourceType.SELECTED, -1300988222, 922102864, -1272942622)
                            && JniBridge.ji(TextUtils.isEmpty(player.resolvedUrl) ? 1 : 0, 430210019, 2031383974, 1343370037) == 0
                            && JniBridge.ji(TextUtils.isEmpty(player.url) ? 1 : 0, -604484779, 291843858, -96511689) == 0
                            && JniBridge.jo(activity.playlistPanel, -296020846, 344681941, -898481097) != null
                            && JniBridge.ji(player.isSeekPending() ? 1 : 0, -752786047, -934929453, 734348066) == 0;
                    if (JniBridge.ji(playlistReady ? 1 : 0, -1520253862, 1840573588, -126609986) == 0) {
                        // When the combined check yields 0, the selection is left alone and only
                        // the loading state is set from isSeekPending.
                        player.setLoadingState(player.isSeekPending());
                    } else {
                        // abort runs before any change to the panel's selection.
                        player.abort();
                        PlaylistPanel panel = activity.playlistPanel;
                        // panel.seen holds indices already attempted. This task only adds to it
                        // and never clears it, so the set keeps growing across runs until every
                        // index is in it.
                        HashSet tried = panel.seen;
                        ArrayList items = panel.items;
                        if (JniBridge.ji(items.isEmpty() ? 1 : 0, 1150193063, 1810668416, 532687703) == 0
                                && JniBridge.jo(panel.selected, -412053801, -1345610104, 2014915887) != null) {
                            // Resets pendingIndex and stops any running search callback before the
                            // selection changes.
                            panel.pendingIndex = -1;
                            if (JniBridge.jo(panel.searchCallback, 448256971, -1215351201, -1650798364) != null) {
                                panel.searchCallback.stop();
                            }
                            // A negative position means no selected item was found, which leaves
                            // advanced at 0.
                            int currentIndex = panel.findSelectedPosition();
                            if (currentIndex >= 0) {
                                tried.add(currentIndex);
                                // Continues only while the JniBridge comparison of tried.size()
                                // with items.size() passes. Example: with 3 items and tried {0,
                                // 1}, the search runs; with tried {0, 1, 2}, advanced becomes 0.
                                if (JniBridge.jlt(tried.size(), items.size(), 816874448, -216469173, -217427989)) {
                                    AdItem next;
                                    // Look for the next item not tried yet, wrapping around the list.
                                    findNext: {
                                        if (currentIndex >= 0 && JniBridge.ji(items.isEmpty() ? 1 : 0, 772076401, 757961822,
                                                864770655) == 0) {
                                            int candidate;
                                            // Starts one past the current index, modulo the list
                                            // size. Example: 4 items, currentIndex 3, gives start
                                            // 0; if 0 is tried the loop checks 1, then 2, and
                                            // stops when candidate comes back to 0.
                                            int start = candidate = (currentIndex + 1) % items.size();
                                            do {
                                                if (JniBridge.ji(tried.contains(Integer.valueOf(candidate)) ? 1 : 0,
                                                        -1886210698, 2084273515, -1022626451) == 0) {
                                                    next = (AdItem) items.get(candidate);
                                                    break findNext;
                                                }
                                                candidate++;
                                                candidate %= items.size();
                                            } while (!JniBridge.jeq(candidate, start, -497184619, -1660774483, 1341995592));
                                        }
                                        // Reached only when the loop finishes without a break,
                                        // meaning every index it visited is in tried.
                                        next = null;
                                    }
                                    int nextIndex;
                                    // indexOf returns the first element equal to next, so if the
                                    // list holds equal items, nextIndex can be lower than the
                                    // candidate the loop found.
                                    if (JniBridge.jo(next, 365488909, 1267607189, 1860497640) != null
                                            && (nextIndex = items.indexOf(next)) >= 0) {
                                        panel.selectIndex(nextIndex);
                                        // The native guard yields 0 on the normal path; any other value goes to an integrity trap.
                                        int playGuard = JniBridge.x1(528943161);
                                        switch (playGuard) {
                                            case 0:
                                                break;

                                            case 1:
                                                TamperGuard.trip();
                                                return;

                                            case 2:
                                                IntegrityGuard.tripSecondary();
                                                return;

                                            case 3:
                                                TamperGuard.tripSecondary();
                                                return;

                                            default:
                                                IntegrityGuard.trip();
                                                return;
                                        }
                                        // Runs only after the guard passes. It refreshes the title
                                        // from the new selection and notifies the adapter, if one
                                        // is set, so the list redraws.
                                        panel.updateTitle(panel.selected);
                                        if (JniBridge.jo(panel.adapter, 1911785656, 4247211, 1091664739) != null) {
                                            panel.adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        advanced = 0;
                                    }
                                } else {
                                    advanced = 0;
                                }
                            } else {
                                advanced = 0;
                            }
                        } else {
                            advanced = 0;
                        }
                        // With advanced still non-zero, the newly selected item is loaded with the
                        // player's resolvedUrl after showMessage. The return then skips the
                        // setLoadingState(false) below.
                        if (JniBridge.ji(advanced, -355858251, 940853611, -495158098) != 0) {
                            AdItem current = activity.playlistPanel.selected;
                            if (JniBridge.jo(current, 1758907754, 772916390, 1986344124) != null) {
                                player.showMessage(StringEncrypt.r(new int[]{51399, 42569, 46104, 53892, 63825, 18388},
                                        1964081702));
                                player.loadResolved(current, player.resolvedUrl);
                                return;
                            }
                        }
                        // Reached when nothing advanced or the panel had no selection, so the
                        // loading state is cleared instead of a new load starting.
                        player.setLoadingState(false);
                    }
                }
                return;
            }

            default: {
                PlayerActivity activity = player.activity;
                int nextGuard = JniBridge.x2(-583877628);
                // Only case 0 runs the play-next logic; results 1 to 3 and any other value call
                // the TamperGuard or IntegrityGuard methods instead.
                switch (nextGuard) {
                    case 0:
                        if (JniBridge.ji(player.isActivityGone() ? 1 : 0, -31803756, 95523036, -888595656) == 0) {
                            if (JniBridge.jo(activity.playbackController, -1580056294, 2065017095, -362424979) != null) {
                                ActivityHolder3 navigator = activity.playbackController;
                                // autoPlay comes from a boolean in the PrefsNames.appName shared
                                // preferences. getBoolean returns true when the key is absent, so
                                // auto-play defaults to on.
                                int autoPlay = navigator.activity.getApplicationContext().getSharedPreferences(PrefsNames.appName, 0)
                                        .getBoolean(StringEncrypt.r(new int[]{7279, 42296, 28328, 14672, 63506, 43230,
                                        22229, 7822, 54315, 45904, 29966, 16297}, -1445828811), true) ? 1 : 0;
                                StringEncrypt.r(new int[]{7286, 42282, 28319, 14669, 63510, 43235, 22218, 7836, 54310,
                                        45849}, -1445828811);
                                StatsTracker.track();
                                // Combines the autoPlay flag with a comparison of
                                // navigator.currentIndex against a JniBridge.g value computed from
                                // the adapter's item count. Only a result of 0 continues toward
                                // playNext; otherwise advanced is cleared.
                                if (JniBridge.ji(JniBridge.ji(autoPlay, 399977493, 252686409, 679125292) == 0 ? 1
                                        : !JniBridge.jlt(navigator.currentIndex, JniBridge.g(navigator.sourceAdapter.getItems().size(), 1),
                                        1974465612, 1887745433, 898202789) ? 1 : 0, 1759307319, 2101624133, 624616962) == 0) {
                                    // The controller is read again into activeNavigator, and this
                                    // second check also tests that its sourceAdapter is non-null.
                                    ActivityHolder3 activeNavigator = activity.playbackController;
                                    int positionGuard = JniBridge.x1(152721524);
                                    switch (positionGuard) {
                                        case 0:
                                            break;

                                        case 1:
                                            TamperGuard.trip();
                                            return;

                                        case 2:
                                            IntegrityGuard.tripSecondary();
                                            return;

                                        case 3:
                                            TamperGuard.tripSecondary();
                                            return;

                                        default:
                                            IntegrityGuard.trip();
                                            return;
                                    }
                                    if (JniBridge.ji(JniBridge.jo(activeNavigator.sourceAdapter, -241564570, -396984874, 695092416) != null
                                            && !JniBridge.jge(activeNavigator.currentIndex,
                                            JniBridge.g(activeNavigator.sourceAdapter.getItems().size(), 1), 1822841903,
                                            2147186506, 603919893) ? 1 : 0, -1188443336, -667587358, 1371445930) == 0) {
                                        advanced = 0;
                                    }
                                } else {
                                    advanced = 0;
                                }
                            } else {
                                advanced = 0;
                            }
                            // A non-zero advanced hands control to the controller's playNext.
                            // Otherwise the user gets a status text, shown only if statusText
                            // exists, and a toast.
                            if (JniBridge.ji(advanced, -336464954, 693210026, -234732260) != 0) {
                                activity.playbackController.playNext();
                            } else {
                                if (JniBridge.jo(player.statusText, -2077743195, 1087024756, -197086047) != null) {
                                    player.statusText.setText(StringEncrypt.r(new int[]{63611, 19093, 46576, 50382, 63825,
                                            18388, 34827}, 1964081702));
                                }
                                ToastUtil.show(activity,
                                        StringEncrypt.r(new int[]{7452, 46349, 28668, 54902, 10627, 44385, 8559, 7627, 154,
                                        45108, 44254, 63954, 28671}, 1964081702), 0);
                            }
                        }
                        break;

                    case 1:
                        TamperGuard.trip();
                        break;

                    case 2:
                        IntegrityGuard.tripSecondary();
                        break;

                    case 3:
                        TamperGuard.tripSecondary();
                        break;

                    default:
                        IntegrityGuard.trip();
                        break;
                }

                return;
            }

        }
    }
}
