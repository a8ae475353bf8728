/*
 * Turns pinch gestures into a zoom level kept on a shared GestureTarget. Each scale event's factor
 * is clamped, multiplied into currentScale, and the result is held between 1 and an upper bound.
 * When the level crosses a threshold it sets hapticFired and plays a haptic tick.
 */
package android;

import android.view.ScaleGestureDetector;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final GestureTarget owner;

    public PinchZoomListener(GestureTarget gestureTarget) {
        this.owner = gestureTarget;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector sgd) {
        // Native integrity check; any non-zero result goes to the failure handlers
        int check = JniBridge.x2(1272269708);
        // Returning false makes ScaleGestureDetector treat the event as unhandled, so movement
        // keeps accumulating until a later event is handled.
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        ErrorReporter.reportUnknown();
                        return false;
                    }
                    FallbackHandler.onCheckMismatch();
                    return false;
                }
                ErrorReporter.reportTampering();
                return false;
            }
            FallbackHandler.onCheckFailed();
            return false;
        }
        GestureTarget gestureTarget = this.owner;
        // Without a gesture view the event is left unhandled.
        if (JniBridge.jo(gestureTarget.gestureView, -2017275309, 887583309, -2088264338) != null) {
            // When the locked or hapticFired gates do not pass, the method still returns true,
            // consuming the event without changing the scale.
            if (JniBridge.ji(gestureTarget.locked ? 1 : 0, -1449439595, -1882807064, 385865485) == 0
                    && JniBridge.ji(gestureTarget.hapticFired ? 1 : 0, 1473626131, 1804599592, 216529995) == 0) {
                float factor = sgd.getScaleFactor();
                // A NaN or infinite factor is rejected before it can corrupt currentScale.
                if (JniBridge.ji(Float.isNaN(factor) ? 1 : 0, 814551067, 656761967, 654985476) != 0
                        || JniBridge.ji(Float.isInfinite(factor) ? 1 : 0, -1259798962, 496343339, -1713415659) != 0) {
                    return false;
                }
                // Clamping each step bounds how far one event can change the zoom level.
                float clampedFactor = Math.max(ConstEncrypt.c(-1271032061, -1144638487),
                        Math.min(ConstEncrypt.c(1932040532, 2082051863), factor));
                // For example, a current scale of 1.2 and a clamped factor of 1.1 give 1.32, which
                // is then held between 1 and the upper bound.
                float scaled = gestureTarget.currentScale * clampedFactor;
                // The clamped value is stored first and then compared with the threshold, so
                // crossing it and clamping happen in one step.
                if ((gestureTarget.currentScale = Math.max(1.0F, Math.min(ConstEncrypt.c(-450121708, -1784050332), scaled)))
                        >= ConstEncrypt.c(1820327777, 1667097300)) {
                    gestureTarget.hapticFired = true;
                    // Constant 1 is HapticFeedbackConstants.VIRTUAL_KEY. hapticFired is set just
                    // before it, so the tick fires once until the flag is reset.
                    gestureTarget.targetView.performHapticFeedback(1);
                    return true;
                }
            }
            return true;
        }
        return false;
    }
}
