/*
 * Gesture callbacks for the player's control layer in PlayerController2. onSingleTapUp restarts
 * the auto-hide timer. Confirmed single taps and long presses post PlayerActionTask kinds onto the
 * controller's handler. A double tap toggles playback and keeps the controls up, unless the
 * controls are locked or the overlay is showing. In onSingleTapUp, only case 0 of the JniBridge
 * switch acts and returns true.
 */
package android;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PlayerController2 controller;

    public TapGestureListener(PlayerController2 controller) {
        this.controller = controller;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (JniBridge.x(769168031)) {
            case 0 : {
                PlayerController2 c = controller;
                // The pending hide is removed before a new one is posted, so at most one is queued
                // and each tap restarts the countdown.
                c.handler.removeCallbacks(c.hideControlsRunnable);
                c.handler.postDelayed(c.hideControlsRunnable,
                        ConstEncrypt.b(5332836502262186050L, 1239110835481165306L));
                return true;
            }
            case 1 : {
                FallbackHandler.handleFailure();
                return false;
            }
            case 2 : {
                ErrorReporter.reportError();
                return false;
            }
            case 3 : {
                FallbackHandler.handleAbort();
                return false;
            }
            default : {
                ErrorReporter.reportUnexpected();
                return false;
            }
        }
    }


    /** A single tap (not the first of a double tap) goes to the tap action (PlayerActionTask). */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Posted rather than run directly, so the action happens on the handler's looper after the
        // current gesture event returns.
        controller.handler.post(new PlayerActionTask(controller, 5));
        return true;
    }

    /** A long press arms the gesture (kind 3) and boosts the speed (kind 4) until the finger lifts. */
    @Override
    public void onLongPress(MotionEvent e) {
        controller.handler.post(new PlayerActionTask(controller, 3));
        controller.handler.post(new PlayerActionTask(controller, 4));
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        PlayerController2 c = controller;
        int locked = c.isLocked() ? 1 : 0;
        Handler handler = c.handler;
        // With locked controls, the double tap is consumed and nothing changes.
        if (JniBridge.ji(locked, -1028399541, -182191501, 120723784) != 0) return true;

        // While the overlay is showing, the double tap only cancels the pending hide and does not
        // toggle playback.
        if (JniBridge.jo(c.overlay, -1680148838, 1441365992, -24005630) != null
                && JniBridge.ji(c.overlay.isShowing() ? 1 : 0, -699894303, -64175300, 449219501) != 0) {
            handler.removeCallbacks(c.hideControlsRunnable);
            return true;
        }
        // Otherwise playback is toggled and the controls are shown. The hide timer is then
        // cleared, so the controls stay until onSingleTapUp posts it again.
        c.togglePlayPause();
        c.showControls();
        handler.removeCallbacks(c.hideControlsRunnable);
        c.refreshControls();
        return true;

    }

}
