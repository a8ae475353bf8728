/*
 * Sets a child view's width to a fraction of its container's current width; it needs to run after
 * the container has been laid out.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ScaledWidthApplier implements Runnable {
    public final FrameLayout container;
    public final View view;
    public final float widthRatio;

    public ScaledWidthApplier(FrameLayout frameLayout, View view, float f) {
        this.container = frameLayout;
        this.view = view;
        this.widthRatio = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int width = this.container.getWidth();
        // Does nothing while the container has no positive width, such as before its first layout.
        if (width <= 0) {
            return;
        }
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, 1080 × 0.5 gives 540; a tiny ratio that rounds to 0 is raised to 1.
        layoutParams.width = Math.max(1, Math.round(width * this.widthRatio));
        view.setLayoutParams(layoutParams);
    }
}
