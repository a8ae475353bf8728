/*
 * Switches auto-hide of the player controls on the activity's PlayerController2. setAutoHide does
 * nothing unless both playerView and videoPlayer pass their JniBridge.jo checks. It stores the
 * flag and installs or clears a DispatchRunnable callback. On the enabling path it then restarts
 * the hide cycle. Next it takes one branch picked by JniBridge.x: branch 0 resets the controller's
 * state and panels, and the other branches hand off to FallbackHandler or ErrorReporter.
 */
package android;

import android.os.Handler;
import android.view.SurfaceView;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class PlayerSurfaceController {
    public final SurfaceView surfaceView;
    public final PlayerActivity activity;

    public PlayerSurfaceController(PlayerActivity playerActivity, SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.activity = playerActivity;
    }

    public final void setAutoHide(boolean z) {
        PlayerActivity playerActivity = this.activity;
        if (JniBridge.jo(playerActivity.playerView, -539369703, -263084911, 522864376) == null) {
            return;
        }
        if (JniBridge.jo(playerActivity.videoPlayer, -904034450, 768611949, -680547213) == null) {
            return;
        }

        // Stays null unless the first ji check on z is nonzero, so autoHideCallback ends up null
        // on any path where that check fails.
        DispatchRunnable callBack = null;
        boolean enableA = JniBridge.ji(z ? 1 : 0, -1881462682, -1035797546, 2101079744) != 0;
        if (enableA) {
            // The callback is a DispatchRunnable with code 19 that holds this controller.
            callBack = new DispatchRunnable(19, this);
        }

        PlayerController2 playerController = playerActivity.videoPlayer;
        Handler handler = playerController.handler;

        // The raw flag is stored before any further checks, so autoHideEnabled reflects z even
        // when the later branches are skipped.
        playerController.autoHideEnabled = z;

        playerController.autoHideCallback = JniBridge.ji(z ? 1 : 0, -1408516661, -1612815756, 58188495) != 0 ? callBack : null;

        if (JniBridge.ji(z ? 1 : 0, -559878802, 235164332, -536444238) != 0) {
            // Any pending hideRunnable is removed before the controls are shown and a hide is
            // scheduled again, so an older timer cannot cut the new cycle short.
            handler.removeCallbacks(playerController.hideRunnable);
            playerController.showControls();
            playerController.scheduleHide();

            switch (JniBridge.x(-1658053332)) {
                case 0:
                    // Branch 0 removes the fade and progress callbacks and clears the visibility,
                    // lock, drag and seek flags before updateControls, so the refresh sees the
                    // reset state.
                    handler.removeCallbacks(playerController.fadeRunnable);
                    handler.removeCallbacks(playerController.progressRunnable);
                    playerController.controlsVisible = false;
                    playerController.locked = false;
                    playerController.dragging = false;
                    playerController.seeking = false;
                    playerController.updateControls();
                    if (JniBridge.jo(playerController.topPanel, 1746910315, 1000912712, 1662334547) != null) {
                        // The panel's animation is cancelled before its visibility is set, so a
                        // running animation is not left acting on it.
                        PlayerController2.cancelAnimation(playerController.topPanel);
                        playerController.topPanel.setVisibility(ConstEncrypt.a(-1642348381, -1363542565));
                    }
                    // A null bottomPanel ends the method after the top panel has been handled.
                    if (JniBridge.jo(playerController.bottomPanel, 1298631492, 2056537684, 122810464) == null) {
                        return;
                    }
                    PlayerController2.cancelAnimation(playerController.bottomPanel);
                    playerController.bottomPanel.setVisibility(ConstEncrypt.a(398466564, 660743036));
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
            }
        }
    }
}
