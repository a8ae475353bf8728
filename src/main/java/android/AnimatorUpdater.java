package android;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Update listener of AnimUtils.startFadeTransition: kind 1 blends the text colour of a TextView from
 * the colour it had when the listener was made to the target colour, following the animated
 * fraction.
 */
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int targetColor;
    public final int kind;
    public final Object target;
    /** The text colour at creation time, the start of the blend. */
    public final int startColor;

    public AnimatorUpdater(int targetColor, int kind, Object target) {
        this.targetColor = targetColor;
        this.kind = kind;
        this.target = target;
        this.startColor = target instanceof TextView ? ((TextView) target).getCurrentTextColor() : 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (this.kind == 1 && this.target instanceof TextView) {
            float fraction = animation.getAnimatedFraction();
            int color = (Integer) AnimUtils.evaluator.evaluate(fraction, this.startColor, this.targetColor);
            ((TextView) this.target).setTextColor(color);
        }
    }
}
