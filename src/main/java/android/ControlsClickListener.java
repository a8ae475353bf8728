/*
 * Turns clicks on the player overlay's controls into actions, picked by an integer code fixed at
 * construction. Code 0 shows or hides the Media3 controller view, keeps the watch-together panel
 * flag in step with it, and refreshes the overlay. Code 1 forwards the click to the overlay's
 * toggle icon. Code 2 calls the activity's primary action after a native check, and any other code
 * calls its secondary action. Codes 0, 2 and the default each read the overlay's activity when the
 * click arrives.
 */
package android;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.player.watchtogether.WatchTogetherManager;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ControlsClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 reaches the default branch.
     */
    public final int action;
    public final PlayerOverlay controller;

    public ControlsClickListener(PlayerOverlay playerOverlay, int i) {
        this.action = i;
        this.controller = playerOverlay;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PlayerOverlay playerOverlay = this.controller;
        switch (i) {
            case 0:
                PlayerActivity playerActivity = playerOverlay.activity;
                PlayerView playerView = playerActivity.playerView;
                // When the player view is missing, the click does nothing, because the controller
                // lookup below needs it.
                if (JniBridge.jo(playerView, -1285612425, 2057922511, -111917368) != null) {
                    View findViewById = playerView.findViewById(androidx.media3.ui.R.id.exo_controller);
                    // The controller counts as visible only when it was found and its visibility
                    // code passes the zero test, where zero is View.VISIBLE; a missing controller
                    // counts as hidden, so the next step chooses to show it.
                    boolean controllerVisible = JniBridge.jo(findViewById, -810829160, -941485714, 954963590) != null && JniBridge.ji(findViewById.getVisibility(), -608339458, -1772390643, 2101621635) == 0;
                    // toggles the controller: show it when it is currently hidden
                    boolean showController = JniBridge.ji(controllerVisible ? 1 : 0, -1243173372, -1708110438, 527752942) == 0;
                    // When showing, the controller is enabled first, and any running fade is
                    // cancelled so it cannot undo the full alpha and visibility forced here.
                    if (JniBridge.ji(showController ? 1 : 0, 684607700, -180140613, -315674593) != 0) {
                        playerView.setUseController(true);
                        if (JniBridge.jo(findViewById, 938774157, -1147444486, -1127362297) != null) {
                            findViewById.animate().cancel();
                            findViewById.setAlpha(1.0f);
                            findViewById.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // When hiding, the running fade is cancelled and alpha set to zero before
                        // visibility is changed to a decoded constant; the controller is disabled
                        // only after that.
                        if (JniBridge.jo(findViewById, -1046965282, 767361826, -595087988) != null) {
                            findViewById.animate().cancel();
                            findViewById.setAlpha(0.0f);
                            findViewById.setVisibility(ConstEncrypt.decodeInt(-1849846790, -1591759230));
                        }
                        playerView.setUseController(false);
                    }
                    WatchTogetherManager watchTogetherManager = playerActivity.watchTogether;
                    // The panel flag takes the visibility read before the toggle, and setupPanel
                    // runs only when that value differs from the stored flag, so an unchanged
                    // state does not set the panel up again.
                    if (JniBridge.jo(watchTogetherManager, -772939234, 1852244672, -1893147218) != null
                            && !JniBridge.jeq(watchTogetherManager.panelShown ? 1 : 0, controllerVisible ? 1 : 0, -1707847923, -1234506331, 486318040)) {
                        watchTogetherManager.panelShown = controllerVisible;
                        watchTogetherManager.setupPanel();
                    }
                    // The overlay is refreshed only on the path where the player view exists.
                    playerOverlay.refresh();
                    return;
                }
                return;
            case 1:
                playerOverlay.toggleIcon.performClick();
                return;
            case 2:
                PlayerActivity playerActivity2 = playerOverlay.activity;
                // the native check selects the path; 0 is the normal one
                int x = JniBridge.x(-122682679);
                // Only result 0 reaches the primary action; 1, 2, 3 and any other value each call
                // their own handler and do nothing else.
                if (x == 0) {
                    if (JniBridge.jo(playerActivity2.actionHandler, 1968769294, 861286457, 1991050311) != null) {
                        playerActivity2.actionHandler.onPrimaryAction();
                        return;
                    }
                    return;
                } else if (x == 1) {
                    FallbackHandler.handleInvalid();
                    return;
                } else if (x == 2) {
                    ErrorReporter.reportCorrupted();
                    return;
                } else if (x == 3) {
                    FallbackHandler.handleTampered();
                    return;
                } else {
                    ErrorReporter.reportUnknown();
                    return;
                }
            default:
                PlayerActivity playerActivity3 = playerOverlay.activity;
                // A missing action handler makes the click do nothing.
                if (JniBridge.jo(playerActivity3.actionHandler, -887342927, -398882738, 327650703) != null) {
                    playerActivity3.actionHandler.onSecondaryAction();
                    return;
                }
                return;
        }
    }
}
