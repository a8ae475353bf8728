/*
 * Passes each animation frame to a ViewTransitions.FractionApplier. The applier receives the
 * animator's current fraction together with the two views fixed at construction, so one listener
 * serves one animation of one view pair.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;

class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransitions.FractionApplier owner;
    public final View view;

    public final View targetView;

    public FractionUpdateListener(ViewTransitions.FractionApplier fractionApplier, View view, View targetView) {
        this.owner = fractionApplier;
        this.view = view;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The fraction is read fresh on every update callback and is not stored between frames.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        int mode = ViewTransitions.FractionApplier.mode;
        this.owner.apply(this.view, animatedFraction, this.targetView);
    }
}
