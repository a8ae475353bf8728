/*
 * Draws a segmented indicator: a rounded track across the whole view with a rounded thumb placed
 * at a fractional segment position. The owner sets segments and calls setPosition as scrolling
 * moves. onMeasure sizes the view from segments, capped by a ConstEncrypt maximum, and onDraw
 * draws nothing for fewer than two segments.
 */
package android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

public final class ProgressIndicatorView extends View {
    public final Paint trackPaint;
    public final Paint thumbPaint;
    public final RectF bounds;
    public final int segmentWidth;
    public final int segmentHeight;
    /**
     * No method here writes this field, and setting it neither re-measures nor redraws the view.
     */
    public int segments;
    /**
     * Fractional segment index. For example, 1.5 centres the thumb halfway between segments 1 and
     * 2.
     */
    public float position;

    public ProgressIndicatorView(Context context, int segmentWidth, int segmentHeight) {
        super(context);
        // Paint flag 1 is Paint.ANTI_ALIAS_FLAG.
        trackPaint = new Paint(1);
        thumbPaint = new Paint(1);
        bounds = new RectF();
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
        setLayerType(1, null);
        this.segmentWidth = segmentWidth;
        this.segmentHeight = segmentHeight;

        int trackColor = ConstEncrypt.a(1189677845, 280283546);
        trackPaint.setColor(trackColor);
        int thumbColor = ConstEncrypt.a(-1239494459, 1547899466);
        thumbPaint.setColor(thumbColor);
    }

    /**
     * Stores the position and redraws only in state 0. Other states keep the old position.
     */
    public final void setPosition(float position) {
        switch (JniBridge.x1(885723954)) {
            case 0:
                this.position = position;
                invalidate(); // перерисовка текущего индикатора
                break;
            case 1:
                FallbackHandler.handleFirst();
                break;
            case 2:
                ErrorReporter.reportSecond();
                break;
            case 3:
                FallbackHandler.handleThird();
                break;
            default:
                ErrorReporter.reportUnknown();
                break;
        }
    }

    /**
     * Both measure specs are ignored; only segments, segmentWidth and segmentHeight decide the
     * size.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (JniBridge.x2(1150388106)) {
            case 0:
                break;
            case 1:
                FallbackHandler.handleFirst();
                return;
            case 2:
                ErrorReporter.reportSecond();
                return;
            case 3:
                FallbackHandler.handleThird();
                return;
            default:
                ErrorReporter.reportUnknown();
                return;
        }

        if (!JniBridge.jge(segments, 2, -153954330, 403577544, -562106274)) {
            // при ширине, меньшей двух "пунктов", вьюшка исчезает
            setMeasuredDimension(0, 0);
            return;
        }

        // For example, 5 segments with segmentWidth 12 and a cap of at least 5 give a width of 60.
        int count = Math.min(segments, ConstEncrypt.a(-1638482209, -1359707225));
        setMeasuredDimension(count * segmentWidth, segmentHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (!JniBridge.jge(segments, 2, -546145732, -1339414444, 1610247960)) {
            return;
        }
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // The corner radius scales with the height, so the track and the thumb share the same
        // rounding.
        float cornerRadius = viewHeight * ConstEncrypt.c(-433190215, -398523142);
        RectF rectF = bounds;
        rectF.set(0.0f, 0.0f, viewWidth, viewHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, trackPaint); // рисую базовый трек
        float f3 = viewWidth / segments; // ширина сегмента
        float indicatorWidth = ConstEncrypt.c(1468116599, 1485791178);
        // The thumb is a ConstEncrypt fraction of one segment, but never wider than a ConstEncrypt
        // fraction of the whole view.
        float indicatorWidthPx = Math.min(f3 * indicatorWidth, viewWidth * ConstEncrypt.c(-2031952669, -1997286752));

        // This computes the thumb's left edge, centred on the segment position. For example, with
        // width 100 and 4 segments (25 each), thumb 10 and position 1, the edge is 12.5 + 25 − 5 =
        // 32.5.
        float centerX = (f3 / 2.0f) + (position * f3) - (indicatorWidthPx / 2.0f);

        // The thumb is clamped inside the track. In the same example, position 3.5 gives 12.5 +
        // 87.5 − 5 = 95, which is clamped to 90.
        if (centerX < 0.0f) {
            centerX = 0.0f;
        } else {
            float maxLeft = viewWidth - indicatorWidthPx;
            if (centerX > maxLeft) {
                centerX = maxLeft;
            }
        }
        rectF.set(centerX, 0.0f, centerX + indicatorWidthPx, viewHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, thumbPaint);
    }

}
