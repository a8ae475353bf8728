/*
 * Handles clicks for a watch-together panel. Action 0 toggles the panel between expanded and
 * collapsed layouts; any other action has the WatchTogetherManager open an input, through the
 * player's search bar overlay when it can and otherwise through an InputDialog fragment. Each path
 * first switches on a JniBridge result and runs the work only when it is 0, sending results 1 to 3
 * and other values to FallbackHandler or ErrorReporter. The toggle flips panel.expanded first, and
 * every later width, visibility and rotation choice is derived from the new value.
 */
package android;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * One listener class serves the panel's buttons: action 0 is the expand toggle, and every other
 * value opens the input.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final WatchTogetherPanel host;

    public PlayerControlClickListener(WatchTogetherPanel panel, int action) {
        this.action = action;
        this.host = panel;
    }

    @Override
    public final void onClick(View v) {
        int value = this.action;
        boolean z = true;
        WatchTogetherPanel panel = this.host;
        switch (value) {
            case 0:
                WatchTogetherPanel watchTogetherPanel = panel;
                switch (JniBridge.x(-200333131)) {
                    case 0:
                                {
                                    // The flag flips before any view check, so when the anchor or
                                    // frame is missing, the state still changes but no view is
                                    // updated.
                                    panel.expanded = JniBridge.ji(panel.expanded ? 1 : 0, 750404138, -1732548963, -2069685817) != 0 ? false : true;
                                    if (JniBridge.jo(watchTogetherPanel.anchorView, -1642563459, -1707375008, 880919405) != null && JniBridge.jo(watchTogetherPanel.passThroughFrame, -1503979146, -81199162, 1842469824) != null) {
                                        ViewGroup.LayoutParams params = panel.passThroughFrame.getLayoutParams();
                                        // panel.mode is used directly as the collapsed width in
                                        // pixels; a value of 0 or less falls back to dpToPx of a
                                        // ConstEncrypt constant.
                                        int collapsedWidth = panel.mode;
                                        if (collapsedWidth <= 0) {
                                            collapsedWidth = panel.dpToPx(ConstEncrypt.a(-2010472756, -1199004838));
                                        }
                                        // Expanded uses dpToPx of its own constant; collapsed uses
                                        // the width chosen above.
                                        params.width = JniBridge.ji(panel.expanded ? 1 : 0, -2013382446, 2131766943, -934532291) != 0 ? panel.dpToPx(ConstEncrypt.a(-1434644329, -1696649793)) : collapsedWidth;
                                        panel.passThroughFrame.setLayoutParams(params);

                                        // The anchor must be a ViewGroup, or this cast fails.
                                        ViewGroup anchor = (ViewGroup) panel.anchorView;
                                        int childCount = anchor.getChildCount();
                                        for (int i2 = 0; !JniBridge.jge(i2, childCount, 1429227999, 523652147, 2057582748); i2++) {
                                            View child = anchor.getChildAt(i2);
                                            // A child is exempt when it is the hint view itself or
                                            // the hint view's parent; exempt children are forced
                                            // visible in both states.
                                            boolean keepVisible = JniBridge.jac(child, watchTogetherPanel.hintView, 681575049, -52751345, -455529482) || JniBridge.jac(child, watchTogetherPanel.hintView.getParent(), -386701186, -268425371, 676426347);
                                            if (!keepVisible) {
                                                // Other children take the ConstEncrypt visibility
                                                // when expanded and 0 (View.VISIBLE) when collapsed.
                                                int visibility = JniBridge.ji(panel.expanded ? 1 : 0, 435294193, -1653839053, -1271113294) != 0 ? ConstEncrypt.a(-518560050, -776643658) : 0;
                                                child.setVisibility(visibility);
                                            } else {
                                                child.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        if (JniBridge.jo(watchTogetherPanel.titleView, -58198013, -85290263, 919558042) != null) {
                                            // The title follows the same rule as the other anchor
                                            // children: the ConstEncrypt value when expanded,
                                            // visible when collapsed.
                                            int titleVisibility = JniBridge.ji(panel.expanded ? 1 : 0, 91866177, -1255860123, -2130779820) != 0 ? ConstEncrypt.a(-402527952, -660351928) : 0;
                                            panel.titleView.setVisibility(titleVisibility);
                                        }

                                        if (JniBridge.jo(watchTogetherPanel.hintView, -749287271, 1906453579, -1839801950) != null) {
                                            // The hint is rotated by a ConstEncrypt angle when
                                            // expanded and reset to 0 degrees when collapsed.
                                            float hintRotation = JniBridge.ji(panel.expanded ? 1 : 0, 2024735103, -209896364, -1150287781) != 0 ? ConstEncrypt.c(866996354, 1077636594) : 0.0f;
                                            panel.hintView.setRotation(hintRotation);
                                        }

                                        // The alphas are updated last, after the widths and
                                        // visibilities above have been set for the new state.
                                        panel.updateAlphas();
                                    }
                                    return;
                                }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFailure();
                        return;
                    case 3:
                        FallbackHandler.onCheckRejected();
                        return;
                    default:
                        ErrorReporter.reportInvalidState();
                        return;
                }
            default:
                WatchTogetherManager watchTogetherManager = panel.watchTogetherManager;
                switch (JniBridge.x(-2069496799)) {
                    case 0:
                                {
                                    WatchTogetherManager manager = watchTogetherManager;
                                    // Nothing happens unless the player activity exists and is not
                                    // finishing.
                                    if (JniBridge.jo(manager.playerActivity, -2133006418, -1217496525, 118530285) != null && JniBridge.ji(manager.playerActivity.isFinishing() ? 1 : 0, -1484369254, 1102794354, -694214248) == 0) {
                                        SearchBarController searchBarController = manager.playerActivity.searchBarController;
                                        if (JniBridge.jo(searchBarController, -503896292, 690415048, -126615644) != null) {
                                            // PendingAction id 1 wraps the manager and is stored
                                            // as the search bar's current item.
                                            PendingAction action2 = new PendingAction(1, manager);
                                            View overlay = searchBarController.overlay;
                                            EditText queryInput = searchBarController.queryInput;
                                            switch (JniBridge.x2(1616747323)) {
                                                case 0:
                                                    // The overlay path is taken only when the search bar
                                                    // has an active query and both the overlay and the
                                                    // input exist; otherwise z becomes false.
                                                    if (JniBridge.ji(searchBarController.hasActiveQuery() ? 1 : 0, -1725248300, -104133406, 1346633030) != 0 && JniBridge.jo(overlay, -912686317, -1946069350, 1966795001) != null && JniBridge.jo(queryInput, 1845988871, -272691741, -1323647340) != null) {
                                                        searchBarController.currentItem = action2;
                                                        searchBarController.keyboardShown = true;
                                                        // The flags are set before refresh(), so the refresh
                                                        // sees the keyboard as shown and no query as
                                                        // pending.
                                                        searchBarController.pendingQuery = false;
                                                        searchBarController.refresh();
                                                        overlay.setVisibility(View.VISIBLE);
                                                        queryInput.setText(StringEncrypt.r(new int[0], 791577329));
                                                        queryInput.requestFocus();
                                                        if (JniBridge.jo(queryInput, 1610585517, 1076212991, 796400674) != null) {
                                                            // The same runnable is posted now and again after
                                                            // each of two ConstEncrypt delays, so it runs up to
                                                            // three times.
                                                            TaskRunnable5 taskRunnable5 = new TaskRunnable5(6, searchBarController);
                                                            queryInput.removeCallbacks(taskRunnable5);
                                                            queryInput.post(taskRunnable5);
                                                            queryInput.postDelayed(taskRunnable5, ConstEncrypt.b(1690825530959614183L, 5496426649587051975L));
                                                            queryInput.postDelayed(taskRunnable5, ConstEncrypt.b(-8703293064755348830L, -2591945659045066982L));
                                                        }
                                                        z = true;
                                                    } else {
                                                        z = false;
                                                    }
                                                    // True means the overlay took the request and the
                                                    // dialog is skipped; false breaks out of the switch
                                                    // and reaches the dialog path.
                                                    boolean shouldSkipShowFragment = z;
                                                    if (JniBridge.ji(shouldSkipShowFragment ? 1 : 0, -240631542, -833186097, 257747637) != 0) {
                                                        return;
                                                    }
                                                    break;
                                                case 1:
                                                    FallbackHandler.onCheckFailed();
                                                    return;
                                                case 2:
                                                    ErrorReporter.reportCheckFailure();
                                                    return;
                                                case 3:
                                                    FallbackHandler.onCheckRejected();
                                                    return;
                                                default:
                                                    ErrorReporter.reportInvalidState();
                                                    return;
                                            }
                                        }
                                        FragmentManager fm = manager.playerActivity.getSupportFragmentManager();
                                        // The dialog is created only when no fragment is
                                        // registered under this tag, so repeated clicks do not
                                        // stack dialogs.
                                        if (JniBridge.jo(fm.findFragmentByTag(StringEncrypt.r(new int[]{39112, 8600, 59918, 48608, 31935, 11390, 53874, 39478, 20613, 14305, 61881, 47881, 3439, 20228, 40250, 49815, 2154, 16497, 50932, 537, 19408, 40150, 57266, 2317, 45869}, -1362219540)), 540169522, 1869335167, 2147197501) == null) {
                                            switch (JniBridge.x1(-543593495)) {
                                                case 0:
                                                    InputDialog dialog = new InputDialog();
                                                    Bundle args = new Bundle();
                                                    // The integer 1 is passed under the decoded key as
                                                    // the dialog's only argument.
                                                    args.putInt(StringEncrypt.r(new int[]{26090, 56489, 5933, 16598, 33181, 53623, 12102}, 1326016129), 1);
                                                    dialog.setArguments(args);
                                                    // The controller is set before show(), so the dialog
                                                    // is bound to this manager as soon as it appears.
                                                    dialog.controller = new WatchTogetherHandler(manager);
                                                    // It is shown under the same tag the lookup above
                                                    // uses, which is what lets that lookup find it on
                                                    // the next click.
                                                    dialog.show(fm, StringEncrypt.r(new int[]{39112, 8600, 59918, 48608, 31935, 11390, 53874, 39478, 20613, 14305, 61881, 47881, 3439, 20228, 40250, 49815, 2154, 16497, 50932, 537, 19408, 40150, 57266, 2317, 45869}, -1362219540));
                                                    return;
                                                case 1:
                                                    FallbackHandler.onCheckFailed();
                                                    return;
                                                case 2:
                                                    ErrorReporter.reportCheckFailure();
                                                    return;
                                                case 3:
                                                    FallbackHandler.onCheckRejected();
                                                    return;
                                                default:
                                                    ErrorReporter.reportInvalidState();
                                                    return;
                                            }
                                        }
                                        return;
                                    }
                                    return;
                                }
                    case 1:
                        FallbackHandler.onCheckFailed();
                        return;
                    case 2:
                        ErrorReporter.reportCheckFailure();
                        return;
                    case 3:
                        FallbackHandler.onCheckRejected();
                        return;
                    default:
                        ErrorReporter.reportInvalidState();
                        return;
                }
        }
    }
}
