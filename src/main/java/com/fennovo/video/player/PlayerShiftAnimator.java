/*
 * Shrinks a container toward its left edge to leave room for a dialog, hiding the PlayerView
 * controller while the container is shifted, and undoes the shift later. shiftForDialog animates
 * the shrink; restoreFromDialog animates back and, on the frame after it ends, re-enables the
 * controller but leaves it invisible. resetImmediate snaps back and shows the controller, and
 * release only resets the scale, leaving the shifted flag and the controller as they were.
 */
package com.fennovo.video.player;

import android.bp0;
import android.lm1;
import android.no2;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.media3.ui.PlayerView;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public class PlayerShiftAnimator {

    private static final int DURATION_MS = 380;

    private final View container;
    private final PlayerView playerView;

    /**
     * Set by shiftForDialog and cleared by restoreFromDialog and resetImmediate; release does not
     * touch it.
     */
    private boolean shifted;

    public PlayerShiftAnimator(View container, PlayerView playerView) {
        this.container = container;
        this.playerView = playerView;
    }

    public boolean isShifted() {
        // A non-zero native state is handed to the reporters and reports "not shifted".
        switch (JniBridge.x1(-304618456)) {
            case 0:
                return shifted;
            case 1:
                no2.qx();
                break;
            case 2:
                bp0.fu();
                break;
            case 3:
                no2.uu();
                break;
            default:
                bp0.du();
                break;
        }
        return false;
    }

    public void shiftForDialog(float shiftRatioX) {
        // A non-positive ratio does nothing and leaves the state unchanged. For example, a ratio
        // of 0.25 gives a scale of 0.75.
        if (shiftRatioX <= 0) return;
        shifted = true;
        hideControllerImmediate();
        float scale = 1f - shiftRatioX;
        // The pivot sits at the left edge, vertically centered, so a 1000-pixel-wide container at
        // scale 0.75 frees 250 pixels on the right.
        container.setPivotX(0f);
        container.setPivotY(container.getHeight() / 2f);
        // Cancelling drops a pending restore along with its end action, so a controller reset
        // cannot fire in the middle of a shift.
        container.animate().cancel();
        container.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(ConstEncrypt.b(-5202154953833240504L, -1369651088317672380L))
                .setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(768839881, 1568498036)))
                .start();
    }

    public void restoreFromDialog() {
        shifted = false;
        container.animate().cancel();
        container.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(ConstEncrypt.b(8499011933705652380L, 3369449418040734864L))
                .setInterpolator(new DecelerateInterpolator(ConstEncrypt.c(-1971650764, -86765943)))
                .withEndAction(this::postFinishDialogRestore)
                .start();
    }

    public void resetImmediate() {
        shifted = false;
        container.animate().cancel();
        container.setScaleX(1f);
        container.setScaleY(1f);
        showControllerRestore();
    }

    public void release() {
        container.animate().cancel();
        container.setScaleX(1f);
        container.setScaleY(1f);
    }

    private void hideControllerImmediate() {
        View controller = playerView.findViewById(lm1.gh.pn);
        if (JniBridge.jo(controller, -1179448832, -1863971658, 435633094) != null) {
            controller.animate().cancel();
            // Disabling the controller keeps the PlayerView from bringing it back while the
            // container is shifted.
            controller.setAlpha(0f);
            controller.setVisibility(ConstEncrypt.a(-1166999396, -1965867548));
        }
        playerView.setUseController(false);
    }

    private void showControllerRestore() {
        View controller = playerView.findViewById(lm1.gh.pn);
        if (JniBridge.jo(controller, -1482450591, 749901512, -1145883943) != null) {
            controller.setVisibility(View.VISIBLE);
            controller.setAlpha(1f);
        }
        playerView.setUseController(true);
    }

    private void finishDialogRestore() {
        // The controller is re-enabled but left invisible at full alpha, so it appears only when
        // the PlayerView next shows it.
        playerView.setUseController(true);
        View controller = playerView.findViewById(lm1.gh.pn);
        if (JniBridge.jo(controller, 644896184, -1399953063, -1168375407) != null) {
            controller.animate().cancel();
            controller.clearAnimation();
            controller.setAlpha(1f);
            controller.setVisibility(View.INVISIBLE);
        }
    }

    // Runs when the restore animation ends; the controller is reset on the next frame.
    private void postFinishDialogRestore() {
        switch (JniBridge.x(1372809213)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
        // Posting moves the controller reset out of the animation end callback and into a later
        // pass of the view's message queue.
        container.post(this::finishDialogRestore);
    }
}
