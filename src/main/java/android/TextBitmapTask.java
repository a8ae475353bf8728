package android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Renders one text request into a bitmap and stores it in the target's cache. The key is the text,
 * both colors, the text size and the stroke width.
 */
public final class TextBitmapTask implements Runnable {
    /** Stands for the JVM assertion switch of the original build (assertions off). */
    public static final boolean assertionsDisabled = true;
    public final DanmakuView target;
    public final DanmakuItem request;
    public final int width;
    public final int height;
    public final int left;
    public final boolean stroke;
    public final float scale;
    public final int strokeColor;
    public final float strokeWidth;
    public final int token;

    public TextBitmapTask(DanmakuView target, DanmakuItem request, int width, int height, int left, boolean stroke, float scale, int strokeColor, float strokeWidth, int token) {
        this.target = target;
        this.request = request;
        this.width = width;
        this.height = height;
        this.left = left;
        this.stroke = stroke;
        this.scale = scale;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.token = token;
    }

    @Override
    public final void run() {
        DanmakuView target = this.target;
        DanmakuItem request = this.request;
        int width = this.width;
        int height = this.height;
        int left = this.left;
        boolean stroke = this.stroke;
        float scale = this.scale;
        int strokeColor = this.strokeColor;
        float strokeWidth = this.strokeWidth;
        int token = this.token;
        // Skipped when caching is off, when the token no longer matches the request id (a newer
        // request replaced it), or when the thread is interrupted.
        if (JniBridge.ji(target.config.keepScreenOn ? 1 : 0, -279747523, -481424063, 1019171852) != 0
                && JniBridge.jeq(token, request.generation, -376061602, 979800577, -481202641)
                && JniBridge.ji(Thread.currentThread().isInterrupted() ? 1 : 0, 116458322, -1031832564, -198426066) == 0) {
            String text = request.text;
            int textColor = request.textColor;
            float textSize = request.textSize;
            // Null or empty text renders nothing.
            if (JniBridge.jo(text, 505528512, -1416406461, -2062505997) != null
                    && JniBridge.ji(text.isEmpty() ? 1 : 0, 932604903, -1603544671, -1486909642) == 0) {
                ReentrantLock lock = target.cacheLock;
                // native check; only a zero result lets rendering go on
                int check = JniBridge.x1(-1086453715);
                // A nonzero check result goes to a handler and returns before any bitmap is
                // allocated.
                if (check != 0) {
                    if (check == 1) {
                        IntegrityAlerts.reportCheckFailed();
                    } else if (check == 2) {
                        FallbackHandler.handleCheckError();
                    } else if (check == 3) {
                        IntegrityAlerts.reportCheckMismatch();
                    } else {
                        FallbackHandler.handleDefault();
                    }
                    return;
                }
                Bitmap bitmap = null;
                // Allocates only for a positive size within the upper bounds. On OutOfMemoryError,
                // every cached bitmap is evicted under the lock, and this request stays unrendered
                // with bitmap null.
                if (width > 0 && height > 0
                        && !JniBridge.jgt(width, ConstEncrypt.decryptInt(2014081376, 1219386384), 888175686, -1314297816, -1241831138)
                        && JniBridge.jle(height, ConstEncrypt.decryptInt(-1085299408, -1880258496), 1253129437, -1124105372, -957578551)) {
                    try {
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    } catch (OutOfMemoryError ignored) {
                        lock.lock();
                        try {
                            target.bitmapCache.evictAll();
                        } finally {
                            lock.unlock();
                        }
                    }
                }
                if (JniBridge.jo(bitmap, -273994635, -188824571, 733467904) != null) {
                    // The canvas, paints and metrics are shared through the target. The canvas is
                    // bound to this bitmap and unbound in finally, so it never keeps a reference
                    // to it.
                    Canvas tmpCanvas = (Canvas) target.canvasLocal.get();
                    Paint paint = (Paint) target.textLocal.get();
                    Paint.FontMetrics fontMetrics = (Paint.FontMetrics) target.metricsLocal.get();
                    Objects.requireNonNull(tmpCanvas);
                    tmpCanvas.setBitmap(bitmap);
                    // Example: size 16 at scale 1.5 draws at 24.
                    float adjustSize = textSize * scale;

                    try {
                        Objects.requireNonNull(paint);
                        paint.setTextSize(adjustSize);
                        paint.getFontMetrics(fontMetrics);
                        if (JniBridge.ji(TextBitmapTask.assertionsDisabled ? 1 : 0, -698824535, -1252338745, 1403004446) == 0
                                && JniBridge.jo(fontMetrics, -1024432254, 1647255435, -1870838407) == null) {
                            throw new AssertionError();
                        }
                        float x = left;
                        // Ascent is negative, so negating it puts the baseline below the top edge;
                        // left is added on both axes. Example: ascent -18 and left 4 give x 4 and
                        // y 22.
                        float y = -fontMetrics.ascent + x;
                        // The outline is drawn before the fill, so the fill stays on top of the
                        // stroke.
                        if (JniBridge.ji(stroke ? 1 : 0, 1277277084, -196761586, -2000279838) != 0) {
                            Paint strokePaint = (Paint) target.cacheLocal.get();
                            if (JniBridge.jo(strokePaint, -197075934, 1986211957, -1300115161) != null) {
                                strokePaint.setTextSize(adjustSize);
                                strokePaint.setColor(strokeColor);
                                strokePaint.setStrokeWidth(strokeWidth);
                                strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                tmpCanvas.drawText(text, x, y, strokePaint);
                            }
                        }

                        paint.setColor(textColor);
                        tmpCanvas.drawText(text, x, y, paint);
                        // Checked again after drawing because the request may have changed
                        // meanwhile. Only a still-current request gets the bitmap and a cache
                        // entry.
                        if (JniBridge.ji(target.config.keepScreenOn ? 1 : 0, 96883175, 498805391, 685721112) != 0
                                && JniBridge.jeq(token, request.generation, 1826787839, 499252472, 1098993783)) {
                            request.bitmapOffset = left;
                            request.bitmap = bitmap;
                            target.post(new InvalidateTask(target, 0));
                            ItemKey key = new ItemKey(text, textColor, strokeColor, textSize, strokeWidth);
                            target.cacheLock.lock();

                            try {
                                target.bitmapCache.put(key, new BitmapValue(bitmap));
                            } finally {
                                target.cacheLock.unlock();
                            }
                        } else if (JniBridge.ji(bitmap.isRecycled() ? 1 : 0, 1256432268, -1571964620, -670292280) == 0) {
                            // request changed or cache disabled meanwhile; drop the rendered bitmap
                            bitmap.recycle();
                        }
                    } catch (Exception e) {
                        // Any exception while drawing recycles the bitmap and leaves the request
                        // unchanged. An AssertionError is not caught, but the canvas is still
                        // unbound.
                        if (JniBridge.ji(bitmap.isRecycled() ? 1 : 0, -1432749001, 1778219281, -205080490) == 0) {
                            bitmap.recycle();
                        }
                    } finally {
                        tmpCanvas.setBitmap(null);
                    }
                }
            }
        }

    }
}
