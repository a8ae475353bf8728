/*
 * Draws an animated loading indicator made of four vertical rounded bars, each a Dot with its own
 * color, horizontal position and progress through its cycle. onBoundsChange sizes the stroke and
 * places the bars from the current width. Each draw advances every bar's progress by the time
 * since the previous frame and then paints it. While running, each draw schedules ticker again;
 * stop() clears running and unschedules it, and setVisible links both to visibility.
 */
package android;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class LoadingDrawable extends Drawable implements Animatable {
    public boolean running;
    public long lastFrameTime;
    public final DispatchRunnable ticker;
    public final RectF rect;
    public final Dot[] dots;
    public final Paint paint;

    /**
     * Colors are taken from array in order; any position the array lacks gets -1, which as an ARGB
     * int is opaque white.
     */
    public LoadingDrawable(final int[] array) {
        this.paint = new Paint();
        this.dots = new Dot[4];
        this.rect = new RectF();
        this.ticker = new DispatchRunnable(9, this);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        final int[] array2 = new int[4];
        for (int i = 0; !JniBridge.jge(i, 4, 150679240, 1707999207, 1570040927); ++i) {
            array2[i] = ((!JniBridge.jge(i, array.length, 62429260, -1165439650, -1986893726)) ? array[i] : -1);
        }
        this.dots[0] = new Dot(array2[0], 1.0f);
        this.dots[1] = new Dot(array2[1], ConstEncrypt.c(459217746, 357946337));
        this.dots[2] = new Dot(array2[2], ConstEncrypt.c(1434510048, 1510615635));
        this.dots[3] = new Dot(array2[3], 0.0f);
    }

    public final void draw(final Canvas canvas) {
        final Rect bounds = this.getBounds();
        final int n = bounds.right - bounds.left;
        final int g = JniBridge.g(bounds.bottom, bounds.top);
        // Nothing is drawn, and no next frame is scheduled, when either computed size is zero or
        // negative.
        if (g <= 0 || n <= 0) {
            return;
        }
        // The corner radius scales with the width of the bounds.
        final float n2 = ConstEncrypt.c(132341206, 168668267) * n;
        final long uptimeMillis = SystemClock.uptimeMillis();
        final long lastFrameTime = this.lastFrameTime;
        final long b = ConstEncrypt.b(1565053002790022696L, 5658792034955629400L);
        int n3;
        // start() writes a ConstEncrypt value into lastFrameTime. When this comparison with
        // another ConstEncrypt value gives 0, the branch taken uses a fixed step instead of the
        // elapsed time.
        if (lastFrameTime < b) {
            n3 = -1;
        }
        else if (lastFrameTime == b) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        float n4;
        if (JniBridge.ji(n3, 262655159, -276136389, -795897860) == 0) {
            n4 = ConstEncrypt.c(1129166139, 846170187);
        }
        else {
            n4 = (float)(uptimeMillis - this.lastFrameTime);
        }
        // Stored before the step is capped, so the next frame measures its elapsed time from this
        // draw.
        this.lastFrameTime = uptimeMillis;
        float c = n4;
        // A large gap between frames is capped, so one frame moves the bars by a bounded amount.
        if (n4 > ConstEncrypt.c(64250956, 1908300092)) {
            c = ConstEncrypt.c(-1040673111, -1327846439);
        }
        // Turns the capped milliseconds into a fraction of a cycle by dividing by a constant.
        final float n5 = c / ConstEncrypt.c(952005023, 1286065391);
        final Paint paint = this.paint;
        final float n6 = paint.getStrokeWidth() / 2.0f;
        final Dot[] dots = this.dots;
        for (int length = dots.length, i = 0; !JniBridge.jge(i, length, -1678800573, 955896998, -1816895339); ++i) {
            final Dot dot = dots[i];
            final float progress = dot.progress + n5;
            dot.progress = progress;
            // Subtracting 1 wraps the bar back to the start of its cycle once it passes 1.
            if (progress > 1.0f) {
                dot.progress = progress - 1.0f;
            }
            final float n7 = dot.progress * g;
            paint.setColor(dot.color);
            final float x = dot.x;
            // Each bar is as wide as the stroke and centred on dot.x. Vertically it spans
            // progress*height to height-progress*height, so with a height of 100 and a progress of
            // 0.2 it runs from 20 to 80.
            this.rect.set(x - n6, n7, x + n6, g - n7);
            canvas.drawRoundRect(this.rect, n2, n2, paint);
        }
        if (JniBridge.ji(this.running ? 1 : 0, -1747730262, -515680378, 1177725532) != 0) {
            // Only a running drawable asks for the next frame; stop() clears running and
            // unschedules the ticker.
            this.scheduleSelf((Runnable)this.ticker, ConstEncrypt.b(-1520513361327346911L, -5632258134438635967L) + uptimeMillis);
        }
    }

    public final int getAlpha() {
        // Native state check; any nonzero state hands off to the guard and returns 0.
        int x1 = JniBridge.x1(1652945231);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperGuard.handleUnexpected();
                        return 0;
                    }
                    TamperResponse.handleCaseThree();
                    return 0;
                }
                TamperGuard.handleCaseTwo();
                return 0;
            }
            TamperResponse.handleCaseOne();
            return 0;
        }
        return this.paint.getAlpha();
    }

    public final int getOpacity() {
        return ConstEncrypt.a(-2096122931, 1280471360);
    }

    public final boolean isRunning() {
        return this.running;
    }

    /**
     * Stroke width and bar positions are fractions of the width, so the layout scales with the
     * bounds; draw reads both.
     */
    public final void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        final float n = rect.right - rect.left;
        final float strokeWidth = ConstEncrypt.c(1650557000, 1867309329) * n;
        this.paint.setStrokeWidth(strokeWidth);
        final Dot[] dots = this.dots;
        dots[0].x = ConstEncrypt.c(325051073, 506532732) * n;
        dots[1].x = ConstEncrypt.c(-1667869694, -1836623295) * n;
        dots[2].x = ConstEncrypt.c(-1251223346, -1160741852) * n;
        dots[3].x = ConstEncrypt.c(12992530, 255714552) * n;
    }

    public final void setAlpha(final int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    public final void setColorFilter(final ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    /**
     * Follows the visible and restart arguments of Drawable.setVisible: checks on them and on
     * running choose between start() and stop(), and the super result is returned on every path.
     */
    public final boolean setVisible(final boolean b, final boolean b2) {
        final boolean setVisible = super.setVisible(b, b2);
        if (JniBridge.ji(b ? 1 : 0, 1085782114, -324529453, -1665296447) != 0) {
            if (JniBridge.ji(b2 ? 1 : 0, 106139713, 2061553304, 1276208041) == 0
                    && JniBridge.ji(this.running ? 1 : 0, -422445401, -749885118, 87976597) != 0) {
                return setVisible;
            }
            this.start();
        }
        else {
            this.stop();
        }
        return setVisible;
    }

    public final void start() {
        int x1 = JniBridge.x1(699881998);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        TamperGuard.handleUnexpected();
                        return;
                    }
                    TamperResponse.handleCaseThree();
                    return;
                }
                TamperGuard.handleCaseTwo();
                return;
            }
            TamperResponse.handleCaseOne();
            return;
        }
        if (JniBridge.ji(this.running ? 1 : 0, 435368796, 475759532, 889884032) != 0) {
            return;
        }
        // Setting running before invalidateSelf lets the draw that follows schedule the next
        // frame.
        this.running = true;
        this.lastFrameTime = ConstEncrypt.b(-8289652162503213739L, -2898906999551934427L);
        this.invalidateSelf();
    }

    public final void stop() {
        if (JniBridge.ji(this.running ? 1 : 0, 1559285313, -2096963406, -279964797) == 0) {
            return;
        }
        this.running = false;
        // Unscheduling removes a ticker already queued by draw, so no frame is requested after
        // stop.
        this.unscheduleSelf((Runnable)this.ticker);
    }
}
