package android;

import android.view.MotionEvent;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * Press-and-hold seeking on the overlay's forward and back buttons of CastController. The
 * (controller, forward) form is the long-click listener: it starts a repeating step that moves
 * the device position by the controller's step (the same amount as clampSeekBack) every half
 * second. The (kind 0, controller) form is the touch listener that ends the repetition when the
 * finger is lifted or the gesture is cancelled.
 */
public final class HoldSeekTouchListener implements View.OnTouchListener, View.OnLongClickListener, Runnable {
    public final int kind;
    public final CastController controller;
    public final boolean forward;

    public HoldSeekTouchListener(int kind, CastController controller) {
        this.kind = kind;
        this.controller = controller;
        this.forward = false;
    }

    public HoldSeekTouchListener(CastController controller, boolean forward) {
        this.kind = 1;
        this.controller = controller;
        this.forward = forward;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (controller.castDevice == null) {
            return false;
        }
        stopHold(controller);
        controller.holdSeekTask = this;
        controller.uiHandler.post(this);
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stopHold(controller);
        }
        // The click and long-click listeners still get the event.
        return false;
    }

    /** One step of the hold; reposts itself while it is the controller's current hold. */
    @Override
    public final void run() {
        CastController c = controller;
        if (c.holdSeekTask != this || c.castDevice == null) {
            return;
        }
        long step = ConstEncrypt.b(-651532280204624824L, -5925201221159617632L);
        long target = forward ? c.positionMs + step : Math.max(0L, JniBridge.v(c.positionMs, step));
        if (c.durationMs > 0 && target > c.durationMs) {
            target = c.durationMs;
        }
        c.positionMs = target;
        c.sendSeek(target);
        c.uiHandler.postDelayed(this, 500L);
    }

    public static void stopHold(CastController c) {
        Runnable task = c.holdSeekTask;
        if (task != null) {
            c.uiHandler.removeCallbacks(task);
            c.holdSeekTask = null;
        }
    }
}
