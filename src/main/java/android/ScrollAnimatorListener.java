/*
 * Scrolls an AnimationHelper horizontally on each ValueAnimator frame, using the animated value as
 * x with y at 0; the animator must yield Integer values.
 */
package android;

import android.animation.ValueAnimator;

class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHelper scrollView;
    public ScrollAnimatorListener(AnimationHelper scrollView) {
        this.scrollView = scrollView;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();
        this.scrollView.scrollTo(value, 0);
    }
}
