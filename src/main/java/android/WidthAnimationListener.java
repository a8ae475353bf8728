/*
 * Animates an ItemHolder's width from a ValueAnimator of ints. Each frame computes a progress
 * fraction from the animated value between startValue and endValue and sets the button width to
 * the raw value. The same fraction interpolates the container's width and translation. Once the
 * fraction reaches a threshold, the container switches gravity and start margin and its
 * translation returns to zero.
 */
package android;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class WidthAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int endValue;
    public final int endWidth;
    public final ItemHolder panel;
    public final int startMargin;
    public final float startTranslation;
    public final int startValue;
    public final int startWidth;

    /**
     * The arguments come in this order: holder, start value, end value, start width, end width,
     * start translation, start margin.
     */
    public WidthAnimationListener(ItemHolder itemHolder, int i, int i2, int i3, int i4, float f, int i5) {
        this.panel = itemHolder;
        this.startValue = i;
        this.endValue = i2;
        this.startWidth = i3;
        this.endWidth = i4;
        this.startTranslation = f;
        this.startMargin = i5;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        int i = this.startValue;
        // Progress of the animated value between its start and end
        float f = (float) JniBridge.g(intValue, i) / JniBridge.g(this.endValue, i);
        this.panel.setButtonWidth(intValue);
        int i2 = this.startWidth;
        // This is linear interpolation: with startWidth 100, endWidth 300 and a fraction of 0.25
        // the width is 150; the int cast drops any partial pixel.
        int i3 = (int) ((this.endWidth - i2) * f + i2);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.panel.container.getLayoutParams();
        if (JniBridge.jo(layoutParams, -1937445080, 250344407, -1295179377) != null) {
            layoutParams.width = i3;
            // The end margin is cleared on every frame, so only the width decides the container's
            // extent during the animation.
            layoutParams.setMarginEnd(0);
            this.panel.container.setLayoutParams(layoutParams);
        }
        // Translation scales with the fraction, from 0 at the start toward startTranslation at the
        // end.
        this.panel.container.setTranslationX(this.startTranslation * f);
        // The threshold is a constant resolved at run time, and the layout params are read again
        // before they are changed.
        if (f >= ConstEncrypt.c(-980860260, -900182817)) {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.panel.container.getLayoutParams();
            // Gravity and margin are rewritten only while the gravity still differs from the
            // target, so the switch is applied once rather than on every later frame.
            if (JniBridge.jo(layoutParams2, -460525211, -1964602252, 1590181985) != null
                    && !JniBridge.jeq(layoutParams2.gravity, ConstEncrypt.a(117900766, 925186235), -1772351970, -839655451, 1796074635)) {
                layoutParams2.gravity = ConstEncrypt.a(2003147741, 1195878072);
                layoutParams2.setMarginStart(this.startMargin);
                layoutParams2.setMarginEnd(0);
                this.panel.container.setLayoutParams(layoutParams2);
                // Translation returns to 0 because gravity and start margin now set the
                // container's position.
                this.panel.container.setTranslationX(0.0f);
            }
        }
        // A layout pass is requested on every frame, including frames where the params were not
        // replaced.
        this.panel.container.requestLayout();
    }
}
