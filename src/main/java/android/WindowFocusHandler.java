/*
 * Resets player gesture state on a window focus change that gets past the early return, which the
 * existing comment marks as focus lost. It cancels the hide and seek tasks queued on the owner's
 * Handler, clears the gesture flags and hides every overlay. It also ends an active speed boost
 * and hides the PlaybackControls when they are visible.
 */
package android;

import android.os.Handler;
import android.view.ViewTreeObserver;

import com.video.app.utils.JniBridge;

public final class WindowFocusHandler implements ViewTreeObserver.OnWindowFocusChangeListener {
  public final GestureTarget owner;
  public WindowFocusHandler(GestureTarget owner) {
    this.owner = owner;
  }
  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    GestureTarget ownerRef;
    PlaybackControls ohRef;
    Handler handlerRef;
    if (JniBridge.ji(hasFocus ? 1 : 0, 656322714, -692385882, -1056470452) != 0) {
      return;
    }
    // Focus lost: cancel pending gesture work and restore the normal speed
    ownerRef = owner;
    ohRef = ownerRef.controls;
    handlerRef = ownerRef.handler;
    // Queued tasks are removed before the flags are reset, so a pending hide or seek cannot run
    // against the cleared state.
    handlerRef.removeCallbacks(ownerRef.pendingHideTask);
    handlerRef.removeCallbacks(ownerRef.pendingSeekTask);
    ownerRef.gestureStarted = false;
    ownerRef.gestureMoved = false;
    ownerRef.clearSeekPreview();
    ownerRef.hideVolumeOverlay();
    ownerRef.hideBrightnessOverlay();
    ownerRef.hideProgressOverlay();
    ownerRef.hideSpeedOverlay();
    if (JniBridge.ji(ownerRef.speedBoostActive ? 1 : 0, 1650023155, -81162842, -1445795291) != 0) {
      ownerRef.speedBoostActive = false;
      // The saved speed is restored only when the lock check returns 0, while onSpeedBoostEnd runs
      // whenever a boost was active.
      if (JniBridge.ji(ownerRef.speedLocked ? 1 : 0, -229889939, 946890589, -90279360) == 0) {
        ownerRef.player.setPlaybackSpeed(ownerRef.savedSpeed);
      }
      ownerRef.onSpeedBoostEnd();
    }
    // The controls may be absent, and in that case nothing beyond the speed reset happens.
    if (JniBridge.jo(ohRef, -558095628, 979744840, -730093620) == null) {
      return;
    }
    if (JniBridge.ji(!ohRef.controlsHidden ? 1 : 0, 1647683961, -1556633302, -241156829) != 0) {
      ohRef.hideControls();
    }
  }
}
