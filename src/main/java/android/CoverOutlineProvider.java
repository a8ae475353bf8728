package android;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips the home header's cover image to a rounded rectangle (a quarter of its height). */
public final class CoverOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            outline.setEmpty();
            return;
        }
        outline.setRoundRect(0, 0, width, height, height / 4f);
    }
}
