/*
 * Handles pinch gestures by updating shared static state in CardAnimator. onScaleBegin accepts a
 * gesture and sets scaling only when the ji result over the disabled flag is zero and the jo call
 * on cardView is non-null. Each onScale multiplies the stored scale by the frame's factor and
 * stores and applies it only inside the bounds from ConstEncrypt.c. onScaleEnd hands cleanup to
 * CardAnimator.reset.
 */
package android;

import android.view.ScaleGestureDetector;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override public final boolean onScaleBegin(ScaleGestureDetector d) {
        int x2 = JniBridge.x2(-1012693688);
        if (x2 != 0) {
            if (x2 == 1) {
                NativeCheckHandler.onFirstFailure();
            } else if (x2 == 2) {
                NativeCheckFallback.onSecondFailure();
            } else if (x2 == 3) {
                NativeCheckHandler.onThirdFailure();
            } else {
                NativeCheckFallback.onUnknownFailure();
            }
            // Returning false from onScaleBegin makes the detector ignore the rest of this
            // gesture.
            return false;
        }
        if (JniBridge.ji(CardAnimator.disabled ? 1 : 0, 1889538404, -1512891435, -439273535) == 0 && JniBridge.jo(CardAnimator.cardView, 746863503, -1471873324, -1268582357) != null) { CardAnimator.scaling = true; return true; }
        return false;
    }
    @Override public final void onScaleEnd(ScaleGestureDetector d) { CardAnimator.reset(); }
    @Override
    public final boolean onScale(ScaleGestureDetector d) {
        // The onScale method checks disabled and cardView again, because that static state can
        // change after the gesture has begun.
        if (JniBridge.ji(CardAnimator.disabled ? 1 : 0, -502529251, 1356011356, -2105726671) != 0 || JniBridge.jo(CardAnimator.cardView, 2098568093, -804891983, -1649281956) == null) return false;
        float f = d.getScaleFactor();
        // The factor is relative to the previous event. For example, a stored scale of 1.0 and a
        // factor of 1.1 give 1.1.
        float ns = CardAnimator.scale * f;
        // An out-of-range result leaves the scale unchanged. Returning false lets the detector
        // keep accumulating movement until an event is handled.
        if (!(ns >= ConstEncrypt.c(-187674378, -76386938) && ns <= ConstEncrypt.c(486185107, 1813554659))) return false;
        CardAnimator.scale = ns;
        CardAnimator.applyScale();
        return true;
    }
}
