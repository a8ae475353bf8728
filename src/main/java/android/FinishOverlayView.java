package android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Overlay PullDownRefreshLayout adds over its header when a refresh finishes: it shows the
 * snapshot of the wave and moves it up while fading it out, then runs the end task (which removes
 * the overlay).
 */
public class FinishOverlayView extends View {
    public Bitmap bitmap;

    public FinishOverlayView(Context context) {
        super(context);
    }

    /** Shows bitmap and animates it out; onEnd runs once the animation has ended. */
    public void play(Bitmap bitmap, Runnable onEnd) {
        this.bitmap = bitmap;
        invalidate();
        animate().translationYBy(-bitmap.getHeight()).alpha(0f).setDuration(300).withEndAction(onEnd).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0f, 0f, null);
        }
    }
}
