/*
 * Animator listener that applies each frame of a ValueAnimator to one view, with the mode fixed at
 * construction. Mode 0 slides the view horizontally using the animated fraction. Any other mode
 * sets the view's height from the animator's integer value. The height branches run only when
 * their JniBridge switch value is 0; other values hand off to FallbackHandler or ErrorReporter and
 * leave the view unchanged.
 */
package android;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.video.app.utils.JniBridge;

public final class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View target;

    public TranslateUpdateListener(View view, int i) {
        this.mode = i;
        this.target = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        View view = this.target;
        switch (i) {
            case 0:
                // The original read an unused static state of its panel here (AnimatedPanel, not in the tree).
                // Slides in from -30 to 0: fraction 0 gives -30, 0.5 gives -15 and 1 gives 0.
                view.setTranslationX((1.0f - valueAnimator.getAnimatedFraction()) * (-30.0f));
                return;
            case 1:
                switch (JniBridge.x(1009841744)) {
                    case 0:
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // The animated value is cast to Integer, so this branch needs an animator
                        // built with int values; a float animator would throw ClassCastException
                        // here.
                        layoutParams.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                        // Reassigning the params is what requests a new layout; changing the
                        // height field alone would not resize the view on screen.
                        view.setLayoutParams(layoutParams);
                        return;
                    case 1:
                        FallbackHandler.handleCode1();
                        return;
                    case 2:
                        ErrorReporter.reportCode2();
                        return;
                    case 3:
                        FallbackHandler.handleCode3();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
            default:
                switch (JniBridge.x2(-512547568)) {
                    case 0:
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        // The height update is the same as in mode 1; only the switch that guards
                        // it differs.
                        layoutParams2.height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                        view.setLayoutParams(layoutParams2);
                        return;
                    case 1:
                        FallbackHandler.handleCode1();
                        return;
                    case 2:
                        ErrorReporter.reportCode2();
                        return;
                    case 3:
                        FallbackHandler.handleCode3();
                        return;
                    default:
                        ErrorReporter.reportDefault();
                        return;
                }
        }
    }
}
