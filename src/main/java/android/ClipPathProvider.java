/*
 * Picks a clip implementation by Android SDK level (33 and above or below) and keeps the shared
 * clip state. applyClip rebuilds clipPath from the shape model whenever the bounds are valid.
 */
package android;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.widget.FrameLayout;

public abstract class ClipPathProvider {
    public boolean clipEnabled = false;
    public boolean dirty = false;
    public RectF clipBounds = new RectF();
    public final Path clipPath = new Path();

    public ShapeModel outlineListener;

    public static ClipPathProvider create(FrameLayout frameLayout) {
        return Build.VERSION.SDK_INT >= 33 ? new ModernClipPathProvider(frameLayout) : new LegacyClipPathProvider(frameLayout);
    }

    public final void applyClip() {
        RectF rectF = this.clipBounds;
        // Inverted bounds or a missing shape model leave clipPath as it was.
        if (rectF.left <= rectF.right && rectF.top <= rectF.bottom) {
            ShapeModel model = this.outlineListener;
            if (model != null) {
                ShapePathCalculator.Holder.INSTANCE.calculate(model, rectF, clipPath);
            }
        }
    }

    public abstract void bindLayout(FrameLayout frameLayout);

    public abstract boolean canClip();
}
