/*
 * Runs one of 24 numbered actions (0 to 23) against a PlayerActivity, picked by the action code
 * fixed at construction; any other code falls through to handleDefaultAction, the same as 16.
 * Several branches first call a JniBridge.x, x1 or x2 check and do their work only when it returns
 * 0, sending 1 and 3 to FallbackHandler, 2 to ErrorReporter.reportFailure and anything else to
 * reportUnexpected. Branches read and change the activity's fields directly (panels, controllers,
 * receivers, flags). Branches without a guard, such as 2, 4, 20 and 23, need the fields they
 * dereference to be set before run is called.
 */
package android;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.AudioPlaybackService;
import com.fennovo.video.player.PlayerSecondFloorPullLayout;
import com.video.activity.Activity_Integral;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.login.LoginActivity;

import java.util.ArrayList;

public final class PlayerActionTask2 implements Runnable {
    public final PlayerActivity activity;
    /**
     * Selects the branch taken in run(); it is final, so one instance always repeats the same
     * action.
     */
    public final int action;

    public PlayerActionTask2(PlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Only result 0 hides the bars. Results 1, 2, 3 and any other go to the shared
                // fallback and report handlers, and the same routing appears in cases 3, 5, 7, 13,
                // 18, 19 and 22.
                switch (JniBridge.x(969890964)) {
                    case 0:
                        // Marks the bars as hidden on the activity first, so its flag agrees with
                        // the window once a fresh WindowStyler with showBars false applies it.
                        this.activity.systemBarsShown = false;
                        WindowStyler windowStyler = new WindowStyler(this.activity);
                        windowStyler.showBars = false;
                        windowStyler.applyWindow();
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }
                break;
            case 1:
                // Animation runs only when every JniBridge-wrapped check on the layout, its
                // portraitEnabled flag, scrollView and contentView passes and maxOffset is
                // positive; otherwise case 1 does nothing.
                if (JniBridge.jo(this.activity.secondFloorLayout, -2122195122, 1282191376, -45133266) != null && JniBridge.ji(this.activity.secondFloorLayout.portraitEnabled ? 1 : 0, -2053777133, 862351997, -2041473506) != 0 && JniBridge.jo(this.activity.secondFloorLayout.scrollView, 1568605307, -1194377820, -720239441) != null && this.activity.secondFloorLayout.maxOffset > 0 && JniBridge.jo(this.activity.secondFloorLayout.contentView, 1606816868, 205970627, 1663235543) != null) {
                    PlayerSecondFloorPullLayout playerSecondFloorPullLayout = this.activity.secondFloorLayout;
                    // Treats anything within 1 of maxOffset as already open, so no animation
                    // starts; for example, with maxOffset 300 an offset of 299.5 is skipped, while
                    // 250 animates.
                    if (!(playerSecondFloorPullLayout.offset >= playerSecondFloorPullLayout.maxOffset - 1.0f)) {
                        PlayerSecondFloorPullLayout playerSecondFloorPullLayout2 = this.activity.secondFloorLayout;
                        // Drives offset toward maxOffset with the layout's shared decelerate
                        // interpolator.
                        playerSecondFloorPullLayout2.animateOffset(playerSecondFloorPullLayout2.maxOffset, ConstEncrypt.a(-536097580, -794169292), PlayerSecondFloorPullLayout.decelerateInterpolator);
                        break;
                    }
                }
                break;
            case 2:
                // Goes through loginLauncher rather than startActivity. There is no null check, so
                // the launcher must exist before this action runs.
                this.activity.loginLauncher.launch(new Intent(this.activity, LoginActivity.class));
                break;
            case 3:
                switch (JniBridge.x(-2136000371)) {
                    case 0:
                        // The flag is set before the new activity starts, so it already reads true
                        // when control comes back to the player.
                        this.activity.integralOpened = true;
                        this.activity.startActivity(new Intent(this.activity, Activity_Integral.class));
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }
                break;
            case 4:
                // Cases 4, 5 and 6 open panels 0, 1 and 2; only panel 1 sits behind a JniBridge
                // check.
                this.activity.showPanel(0);
                break;
            case 5:
                switch (JniBridge.x1(-451975421)) {
                    case 0:
                        this.activity.showPanel(1);
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }
                break;
            case 6:
                this.activity.showPanel(2);
                break;
            case 7:
                switch (JniBridge.x(1552455991)) {
                    case 0:
                        // Toggles between two sort-mode strings. When the current mode equals the
                        // first one, ignoring case, the second is chosen; otherwise the first is
                        // chosen, so a null or unrecognised mode also resets to the first.
                        String currentMode = this.activity.searchPanel.sortMode;
                        String newMode;
                        if (JniBridge.ji(StringEncrypt.r(new int[]{53717, 26772, 41740}, -818851741).equalsIgnoreCase(currentMode) ? 1 : 0, 1269568478, 1152785864, 1069036390) != 0) {
                            newMode = StringEncrypt.r(new int[]{53713, 26778, 41740, 62692, 13734, 25943}, -818851741);
                        } else {
                            newMode = StringEncrypt.r(new int[]{53717, 26772, 41740}, -818851741);
                        }
                        // The new mode goes to the panel and is saved under the activity's sortKey
                        // before the visible list is rebuilt, so the saved and shown modes agree.
                        this.activity.searchPanel.setSortMode(newMode);
                        this.activity.sortPrefs.saveSortMode(this.activity.sortKey, newMode);
                        ActivityHolder2 holder = this.activity.searchPanel;
                        // Rebuilds only when cachedList passes the null and emptiness checks; with
                        // no cache the adapter keeps whatever it last showed.
                        if (JniBridge.jo(holder.cachedList, -857667294, 219934769, -245840797) != null && JniBridge.ji(holder.cachedList.isEmpty() ? 1 : 0, -833203115, -416710649, 433973538) == 0) {
                            // For this mode a copy of the cache is partitioned by flag, so
                            // cachedList keeps its original order. Any other mode shows cachedList
                            // itself.
                            if (JniBridge.ji(StringEncrypt.r(new int[]{51874, 29667, 47227}, 764378523).equals(holder.sortMode) ? 1 : 0, -1528225046, -1864297261, 78252873) != 0) {
                                ArrayList sorted = new ArrayList<>(holder.cachedList);
                                ActivityHolder2.partitionByFlag(sorted);
                                holder.items = sorted;
                            } else {
                                holder.items = holder.cachedList;
                            }
                            // Submits with no commit callback, and only when an adapter is
                            // attached.
                            if (JniBridge.jo(holder.adapter, -2021026710, 263352535, -1197876787) != null) {
                                holder.adapter.submitList(holder.items, null);
                            }
                        }
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }
                break;
            case 8:
                if (JniBridge.jo(this.activity.sortPrefs, 1575779778, -1383091008, -1061030798) != null) {
                    this.activity.sortPrefs.saveSortMode(this.activity.sortKey, StringEncrypt.r(new int[]{53713, 26778, 41740, 62692, 13734, 25943}, -818851741));
                    break;
                }
                break;
            case 9:
                this.activity.reloadPlayer();
                break;
            case 10:
                // Restarts the spinner only if its indeterminate drawable implements Animatable;
                // other drawable types are left as they are.
                Drawable draw = this.activity.loadingProgress.getIndeterminateDrawable();
                if (JniBridge.ji(JniBridge.i(draw, Animatable.class) ? 1 : 0, 337315344, 1544127388, 2024847612) != 0) {
                    ((Animatable) draw).start();
                    break;
                }
                break;
            case 11:
                // Case 11 does nothing once the activity is finishing, destroyed or marked
                // released, because it goes on to touch the panel and search views.
                if (JniBridge.ji(this.activity.isFinishing() ? 1 : 0, 1915623995, -1324718647, -209304958) == 0 && JniBridge.ji(this.activity.isDestroyed() ? 1 : 0, -142023555, -497527753, 628264250) == 0 && JniBridge.ji(this.activity.released ? 1 : 0, -291283331, -1296500304, 1824103101) == 0) {
                    if (JniBridge.jo(this.activity.searchPanel, -321567749, -833924072, 305932947) != null) {
                        this.activity.searchPanel.refresh();
                    }
                    // The search path needs a non-empty queryText and a search controller; the
                    // preference read below then chooses between searching and hiding.
                    if (JniBridge.ji(TextUtils.isEmpty(this.activity.queryText) ? 1 : 0, 1325448865, 520078305, 1633501232) == 0 && JniBridge.jo(this.activity.searchController, -1117389564, -1360404444, 590225488) != null) {
                        // The stored boolean defaults to true when unset, so searching is on until
                        // the preference is written as false.
                        int enabled = JniBridge.ji(PrefsProvider.openPrefs(this.activity.getApplicationContext(), PrefsNames.appName).getBoolean(StringEncrypt.r(new int[]{53711, 26782, 41755, 62702, 13752, 25934, 39777, 54069, 6532, 32473, 47292, 61963, 17511, 1539}, -818851741), true) ? 1 : 0, 1186670213, 1119196749, 883723704);
                        SearchController controller = this.activity.searchController;
                        // A disabled preference hides the controller's views instead of searching.
                        if (enabled != 0) {
                            String query = this.activity.queryText;
                            if (JniBridge.jo(controller.adapter, -1769072205, 903843315, -1812747984) != null && JniBridge.jo(controller.activity, 524464966, 276102309, 1066693267) != null) {
                                // A logged-out state also hides the views, even when a query is
                                // present.
                                if (JniBridge.ji(controller.isLoggedOut() ? 1 : 0, 1513730257, 741974056, 1185033609) != 0) {
                                    controller.hideViews();
                                } else {
                                    switch (JniBridge.x1(2080773647)) {
                                        case 0: {
                                            String trimmed;
                                            // A null query becomes a fixed StringEncrypt value.
                                            // Otherwise the query is trimmed and one
                                            // StringEncrypt-produced substring is replaced by
                                            // another.
                                            if (JniBridge.jo(query, 653671837, 2138416931, 1763813326) == null) {
                                                trimmed = StringEncrypt.r(new int[0], 1408101137);
                                            } else {
                                                trimmed = query.trim().replace(StringEncrypt.r(new int[]{4890}, 1408101137), StringEncrypt.r(new int[0], 1408101137));
                                            }
                                            // Searches only when the cleaned term is non-empty and
                                            // differs from controller.source. A term that differs
                                            // from the current keyword also clears source before
                                            // keyword is stored and search() runs; repeating the
                                            // same keyword, for example "abc" then "abc", keeps
                                            // source.
                                            if (JniBridge.ji(TextUtils.isEmpty(trimmed) ? 1 : 0, -1325540377, -1193104853, 951930044) == 0 && JniBridge.ji(TextUtils.equals(trimmed, controller.source) ? 1 : 0, -1932023674, 478036061, -1609837141) == 0) {
                                                if (JniBridge.ji(TextUtils.equals(trimmed, controller.keyword) ? 1 : 0, -2032280357, 2065855890, -849505223) == 0) {
                                                    controller.source = null;
                                                }
                                                controller.keyword = trimmed;
                                                controller.search();
                                            }
                                            break;
                                        }
                                        case 1:
                                            FallbackHandler.fallback();
                                            break;
                                        case 2:
                                            ErrorReporter.reportFailure();
                                            break;
                                        case 3:
                                            FallbackHandler.recover();
                                            break;
                                        default:
                                            ErrorReporter.reportUnexpected();
                                            break;
                                    }
                                }
                            }
                        } else {
                            controller.hideViews();
                        }
                    }
                }
                break;
            case 12:
                // Guarded against a finishing or destroyed activity. It scrolls the episode list
                // to lastIndex first and then calls scrollToSource.
                if (JniBridge.ji(this.activity.isFinishing() ? 1 : 0, -657358734, -413220903, 254608091) == 0 && JniBridge.ji(this.activity.isDestroyed() ? 1 : 0, 2000784884, 2012170500, 806156672) == 0 && JniBridge.jo(this.activity.playbackController, 820694668, 317946497, 314280317) != null) {
                    ActivityHolder3 controller2 = this.activity.playbackController;
                    controller2.scrollEpisodeList(controller2.lastIndex);
                    this.activity.playbackController.scrollToSource();
                    break;
                }
                break;
            case 13:
                switch (JniBridge.x2(-1684903359)) {
                    case 0:
                        if (JniBridge.jo(this.activity.itemHolder, -180344634, 570060379, -468157459) != null) {
                            ItemHolder refresher = this.activity.itemHolder;
                            // Clears pending before refresh(), so a second run does not refresh
                            // again, and a flag set again during refresh stays set.
                            if (JniBridge.ji(refresher.pending ? 1 : 0, 679327766, 1017813899, 611655405) != 0) {
                                refresher.pending = false;
                                refresher.refresh();
                            }
                        }
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }
                break;
            case 14:
                this.activity.updatePlayerLayout();
                break;
            case 15:
                // Shuts the app down in order: it stops the audio service, drops the static player
                // reference, finishes the task's activities, then kills the process. killProcess
                // has to come last because nothing after it runs.
                this.activity.stopService(new Intent(this.activity, AudioPlaybackService.class));
                AudioPlaybackService.player = null;
                this.activity.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case 16:
                this.activity.handleDefaultAction();
                break;
            case 17:
                // Copies the lock state onto the player controller, then updates the hint view if
                // one exists.
                if (JniBridge.jo(this.activity.videoPlayer, -316692455, -2044426359, 1536758496) != null && JniBridge.jo(this.activity.lockState, -517854611, 342397267, -974617010) != null) {
                    PlayerController2 playbackListener = this.activity.videoPlayer;
                    boolean locked = this.activity.lockState.locked;
                    playbackListener.controlsLocked = locked;
                    View hintView = playbackListener.hintView;
                    if (!(JniBridge.jo(hintView, 1321572604, 520317638, 1633996618) == null)) {
                        // When locked, the hint is hidden. When unlocked, it is shown only if
                        // hints are enabled and playback is active; if either check fails, its
                        // visibility is left unchanged.
                        if (JniBridge.ji(locked ? 1 : 0, -1739366042, 1102727694, -380955112) != 0) {
                            hintView.setVisibility(View.INVISIBLE);
                            break;
                        } else if (JniBridge.ji(playbackListener.hintEnabled ? 1 : 0, -1268485186, -178664504, 1906279686) != 0 && JniBridge.ji(playbackListener.getPlayback().isActive() ? 1 : 0, -1625680295, -1879394104, 541234145) != 0) {
                            View panel = playbackListener.host.findViewById(ResIds.ViewIds.controlPanel);
                            // updateHint gets true only when the control panel view exists and its
                            // visibility is 0 (VISIBLE).
                            playbackListener.updateHint(!(JniBridge.jo(panel, 1377451030, -501087413, -2137390547) == null || JniBridge.ji(panel.getVisibility(), -810769117, -1364968213, 1370137784) != 0));
                            hintView.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
                break;
            case 18:
                if (JniBridge.ji(this.activity.isFinishing() ? 1 : 0, 257124232, 1611124936, 1609992752) == 0 && JniBridge.ji(this.activity.isDestroyed() ? 1 : 0, -693221744, 813028429, -696668243) == 0 && JniBridge.jo(this.activity.playerView, -1928023418, -465272924, 1509093458) != null) {
                    // Unregisters both receivers of any previous controller before replacing it,
                    // so dropping the reference does not leave them registered. A new
                    // PipController is then built on playerView.
                    PipController previousController = this.activity.pipController;
                    if (previousController != null) {
                        previousController.unregisterControlReceiver();
                        previousController.unregisterPipActionReceiver();
                    }
                    this.activity.pipController = new PipController(this.activity, this.activity.playerView);
                    PipController pipController = this.activity.pipController;
                    switch (JniBridge.x(1912916441)) {
                        case 0:
                            PlayerActivity controlActivity = pipController.getActivity();
                            if (JniBridge.jo(controlActivity, 1369095228, 355344966, 1947640586) != null) {
                                pipController.unregisterControlReceiver();
                                // Re-registration is preceded by unregisterControlReceiver, so
                                // running case 18 again does not stack receivers. Flag 4 is
                                // ContextCompat.RECEIVER_NOT_EXPORTED.
                                IntentFilter controlFilter = new IntentFilter(StringEncrypt.r(new int[]{45484, 2278, 50023, 38109, 21969, 1336, 64274, 45900, 31229, 7898, 55516, 37490, 9230, 26223, 46202, 60410, 8539, 26935, 61369, 11110, 25238, 46475, 63229, 8262, 39549, 20963, 7773, 65472}, 163050305));
                                pipController.controlReceiver = new PlaybackActionReceiver(pipController);
                                ContextCompat.registerReceiver(controlActivity, pipController.controlReceiver, controlFilter, 4);
                            }
                            PlayerActivity closeActivity = pipController.getActivity();
                            if (JniBridge.jo(closeActivity, 1484152999, 1552995518, 876906857) != null) {
                                pipController.unregisterPipActionReceiver();
                                // The second receiver listens for two actions on one filter and is
                                // also not exported.
                                IntentFilter closeFilter = new IntentFilter();
                                closeFilter.addAction(StringEncrypt.r(new int[]{45486, 2279, 50030, 38017, 21960, 1336, 64274, 45831, 31227, 7834, 55497, 37492, 9236, 26226, 46139, 60405, 8470, 26899, 61337, 11097, 25255, 46566, 63201, 8267, 39547, 20980, 7767, 65474, 47842, 29988, 1321, 51083}, 163050305));
                                closeFilter.addAction(StringEncrypt.r(new int[]{45486, 2279, 50030, 38017, 21960, 1336, 64274, 45831, 31227, 7834, 55497, 37492, 9236, 26226, 46139, 60405, 8470, 26899, 61337, 11097, 25255, 46566, 63207, 8283, 39532, 20963, 7757, 65500, 47855, 29998, 1340, 51080, 37108, 18827}, 163050305));
                                pipController.pipActionReceiver = new PipActionReceiver(pipController);
                                ContextCompat.registerReceiver(closeActivity, pipController.pipActionReceiver, closeFilter, 4);
                                break;
                            }
                            break;
                        case 1:
                            FallbackHandler.fallback();
                            break;
                        case 2:
                            ErrorReporter.reportFailure();
                            break;
                        case 3:
                            FallbackHandler.recover();
                            break;
                        default:
                            ErrorReporter.reportUnexpected();
                            break;
                    }
                }
                break;
            case 19:
                switch (JniBridge.x1(-2073690971)) {
                    case 0:
                        // Opens the floating panel only after the gate passes and the panel check
                        // succeeds.
                        if (JniBridge.jo(this.activity.floatingPanel, -1485260090, 1885431969, -407113961) != null) {
                            this.activity.floatingPanel.open();
                        }
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }
                break;
            case 20:
                // Shows pendingDialog with a null tag; there is no null check on the dialog.
                this.activity.pendingDialog.show(this.activity.getSupportFragmentManager(), null);
                break;
            case 21:
                // Cancels the scheduled timeoutRunnable before calling onTimeout directly, so the
                // timeout does not fire a second time. Case 23 calls onTimeout without cancelling
                // anything.
                if (JniBridge.jo(this.activity.handler, 900891431, 63431839, 114776776) != null) {
                    this.activity.handler.removeCallbacks(this.activity.timeoutRunnable);
                }
                this.activity.onTimeout();
                break;
            case 22:
                switch (JniBridge.x(2024472825)) {
                    case 0:
                        if (JniBridge.jo(this.activity.overlayView, -1749268640, 1636863046, -963709354) != null) {
                            // The visibility value comes from ConstEncrypt; the overlay is changed
                            // only when its check passes.
                            this.activity.overlayView.setVisibility(ConstEncrypt.a(-963717073, -164829865));
                        }
                        break;
                    case 1:
                        FallbackHandler.fallback();
                        break;
                    case 2:
                        ErrorReporter.reportFailure();
                        break;
                    case 3:
                        FallbackHandler.recover();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }
                break;
            case 23:
                this.activity.onTimeout();
                break;
            default:
                this.activity.handleDefaultAction();
                break;
        }
    }
}
