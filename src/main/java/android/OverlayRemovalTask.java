package android;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

/**
 * End task of the refresh finish overlay (kind 25): takes the overlay out of the layout and frees
 * the wave snapshot it showed.
 */
public final class OverlayRemovalTask implements Runnable {
    public final ViewGroup layout;
    public final Bitmap bitmap;
    public final View overlay;
    public final int kind;

    public OverlayRemovalTask(ViewGroup layout, Bitmap bitmap, View overlay, int kind) {
        this.layout = layout;
        this.bitmap = bitmap;
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void run() {
        layout.removeView(overlay);
        if (overlay instanceof FinishOverlayView) {
            ((FinishOverlayView) overlay).bitmap = null;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
