/*
 * Draws a region of a View into a Bitmap it holds, through that bitmap's Canvas, scaled so that a
 * given width and height fill the bitmap, after clearing it to a background color. A second bitmap
 * and canvas pair is kept alongside the first and released with it. getScaleRatio and
 * setBackgroundColor check a JniBridge status first and pass any non-zero value to StatusFallback
 * or StatusHandler instead of doing their normal work.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ViewSnapshotter {
    public final boolean hasAlpha;
    public Bitmap bitmap;
    public Bitmap backBitmap;
    public Canvas bitmapCanvas;
    public final Paint paint;
    public final Rect bounds;
    public final RectF targetRect;

    public float scaleRatio;

    public static volatile int snapshotCount;

    public final float getScaleRatio() {
        // a non-zero native status skips the normal work
        int status = JniBridge.x2(-1307983226);
        if (status != 0) {
            if (status == 1) {
                StatusFallback.onStatusOne();
            } else if (status == 2) {
                StatusHandler.onStatusTwo();
            } else if (status == 3) {
                StatusFallback.onStatusThree();
            } else {
                StatusHandler.onOtherStatus();
            }
            // A non-zero status returns 0.0 rather than the stored ratio.
            return 0.0F;
        }
        return this.scaleRatio;
    }

    public float minScale;
    public int sampleSize;
    public Canvas backCanvas;
    public int backgroundColor;

    public ViewSnapshotter(boolean alphaSupport) {
        this.hasAlpha = alphaSupport;
        // Initial values come from ConstEncrypt; nothing in the constructor allocates the bitmaps
        // or canvases.
        this.minScale = ConstEncrypt.c(1792936096, 452736464);
        this.sampleSize = ConstEncrypt.a(327412587, 589420055);
        this.paint = new Paint();
        this.bounds = new Rect();
        this.targetRect = new RectF();
    }

    /**
     * Recycled bitmaps cannot be drawn again, so the fields are nulled along with their canvases,
     * and drawViewScaled then does nothing until new ones are set.
     */
    public final void release() {
        Bitmap bmp = this.bitmap;
        if (JniBridge.jo(bmp, 159594877, 681738699, 293832134) != null) {
            bmp.recycle();
        }
        this.bitmap = null;
        Bitmap back = this.backBitmap;
        if (JniBridge.jo(back, -484257232, 1795250897, -1199458927) != null) {
            back.recycle();
        }
        this.backBitmap = null;
        this.bitmapCanvas = null;
        this.backCanvas = null;
    }

    public final void setBackgroundColor(int color) {
        int status = JniBridge.x1(856001185);
        if (status != 0) {
            if (status == 1) {
                StatusFallback.onStatusOne();
            } else if (status == 2) {
                StatusHandler.onStatusTwo();
            } else if (status == 3) {
                StatusFallback.onStatusThree();
            } else {
                StatusHandler.onOtherStatus();
            }
            return;
        }
        this.backgroundColor = color;
    }

    public final void drawViewScaled(View view, int width, int height, int left, int top) {
        StringEncrypt.r(new int[]{51771, 29564, 47353, 61196, 11845, 32407, 32911, 51420, 629}, -77230497);

        Bitmap bmp = this.bitmap;
        // Drawing happens only when both the bitmap and its canvas are set; otherwise the call has
        // no effect.
        if (JniBridge.jo(bmp, 555180178, 1057267442, 783401744) != null) {
            Canvas cv = this.bitmapCanvas;
            if (JniBridge.jo(cv, 825283507, -1174813626, -1200936315) != null) {
                // 每次先清背景（用你的 backgroundColor）
                bmp.eraseColor(backgroundColor & ConstEncrypt.a(1774848647, 1503119368));
                // The saved count lets the finally block undo the scale and translate even if
                // drawing throws, so the next snapshot starts from the canvas's earlier matrix.
                int save = cv.save();
                try {
                    // 直接用目标尺寸比例缩放，不看实际 View 的大小
                    float sx = (float) bmp.getWidth() / width;
                    float sy = (float) bmp.getHeight() / height;
                    cv.scale(sx, sy);
                    // 把 (left, top) 平移到原点
                    cv.translate(-(float) left, -(float) top);
                    // The background drawable is drawn onto the canvas first, and the view is
                    // drawn over it.
                    Drawable background = view.getBackground();
                    if (JniBridge.jo(background, 1676248404, 2074423956, 686721712) != null) {
                        background.draw(cv);
                    }
                    view.draw(cv);
                } finally {
                    cv.restoreToCount(save);
                }
            }
        }
    }
}
