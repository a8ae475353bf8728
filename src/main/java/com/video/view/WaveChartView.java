/*
 * Draws a line chart of integer values as a smooth curve with a gradient fill down to a baseline,
 * revealed progressively by a progress fraction and capped by a dot with an optional halo at the
 * last point. setData stores the values and either runs a WaveChartRunnable at once or posts it
 * until the view has a size. rebuildPath turns the values and current size into linePath,
 * areaPath, pathLength and the end point, which onDraw reads. Posted runnables and animators are
 * held in fields so that setData and onDetachedFromWindow can remove or cancel them. Several
 * methods branch on a JniBridge value and do their work only in case 0; the other cases call no2
 * or bp0 methods and return.
 */
package com.video.view;

import android.animation.ValueAnimator;
import android.bp0;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.no2;
import android.WaveChartAnimation;
import android.WaveChartRunnable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.ArrayList;
import java.util.List;

public class WaveChartView extends View {
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Path linePath = new Path();
    public final Path areaPath = new Path();
    public final Path segmentPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();

    /**
     * Current data; setData replaces it with a new list, so callers' lists are never kept.
     */
    public ArrayList<Integer> values = new ArrayList<>();
    /**
     * Fraction of the line to draw; onDraw treats any value of 1 or more as the complete chart
     * with its end dot.
     */
    public float progress = 0f;
    /**
     * Length of linePath as measured by pathMeasure; while it is 0 or less, onDraw draws nothing.
     */
    public float pathLength = 0f;

    /**
     * Bottom of the drawing band, h minus the top padding; the fill and the partial fill close
     * down to this y.
     */
    public float baselineY;
    /**
     * Radius and strength of the halo around the end dot; onDraw draws the halo only when
     * pulseScale passes a threshold and scales its alpha by pulseScale.
     */
    public float haloRadius = 0f;
    public float pulseScale = 1f;
    /**
     * Last point of linePath, set by rebuildPath; onDraw places the end dot and halo here.
     */
    public float endX, endY;
    public int lineColor = 0xFFFFFFFF;
    public int haloColor = 0xFFFFFFFF;
    /**
     * Set by setData; onSizeChanged checks it before scheduling delayedRunnable.
     */
    public boolean dataSet = false;
    /**
     * Runnable posted by setData when the view had no size yet; kept so a later setData or a
     * detach can remove it.
     */
    public WaveChartAnimation pendingRunnable;
    /**
     * Both animators are cancelled and nulled before new data is applied and on detach.
     */
    public ValueAnimator revealAnimator, entryAnimator;
    /**
     * Runnable posted with a delay by onSizeChanged; cancelPendingRunnable removes it.
     */
    public WaveChartRunnable delayedRunnable;
    /** The chart's plain state; WaveChartRunnable and WaveChartAnimator read it before a step. */
    public static final int DEFAULT_STATE = 0;

    public WaveChartView(Context context) {
        super(context);
        initPaints(context);
    }

    public WaveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public WaveChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void initPaints(Context context) {
        // Draws through a hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Stroke width is a dp value converted to pixels with the context's display metrics.
        float strokeWidthPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, ConstEncrypt.c(-1803831224, -461798088), context.getResources().getDisplayMetrics());

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidthPx);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(lineColor);
        strokePaint.setDither(true);

        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setDither(true);

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(lineColor);

        haloPaint.setStyle(Paint.Style.FILL);
        haloPaint.setColor(haloColor);
    }

    /**
     * Vertical margin kept clear above the line; rebuildPath also uses it below, since drawH
     * subtracts it twice. Case 0 takes the larger of half the stroke width and the halo padding
     * plus a minimum pad, then adds 2dp, so the stroke and the halo around the end dot stay inside
     * the view.
     */
    public final float getTopPadding() {
        switch (JniBridge.x(-440097019)) {
            case 0:
                float minPad = dpToPx(ConstEncrypt.c(-1197101072, -930639232));
                float haloPad = dpToPx(ConstEncrypt.c(-919791574, -1196481190));
                return Math.max(strokePaint.getStrokeWidth() / 2f, haloPad + minPad) + dpToPx(2f);
            case 1:
                no2.qx();
                return 0f;
            case 2:
                bp0.fu();
                return 0f;
            case 3:
                no2.uu();
                return 0f;
            default:
                bp0.du();
                return 0f;
        }
    }

    public final float getLeftPadding() {
        switch (JniBridge.x1(-592538310)) {
            case 0:
                // Half the stroke width plus 1dp, so the round cap at the first point is not cut
                // by the left edge.
                return strokePaint.getStrokeWidth() / 2f + dpToPx(1f);
            case 1:
                no2.qx();
                return 0f;
            case 2:
                bp0.fu();
                return 0f;
            case 3:
                no2.uu();
                return 0f;
            default:
                bp0.du();
                return 0f;
        }
    }

    /**
     * Right margin leaves room for the end dot plus 2dp, so the dot drawn at the last point is not
     * clipped; unlike the left and top paddings it takes no JniBridge branch.
     */
    public final float getRightPadding() {
        float minPad = dpToPx(ConstEncrypt.c(-1576457389, -768928221));
        float dotPad = dpToPx(ConstEncrypt.c(-848302515, -1125264579));
        return minPad + dotPad + dpToPx(2f);
    }

    public final void setColors(int color, int halo) {
        // Returns without change when the combined JniBridge check on the old and new colors
        // yields 0.
        if (JniBridge.ji(JniBridge.jeq(lineColor, color, 1309969107, 1712696820, 413342295)
                && JniBridge.jeq(haloColor, halo, 1508420422, -701776671, -1084151081) ? 0 : 1,
                -1654371656, -1861960144, 1019398648) == 0) return;
        lineColor = color;
        haloColor = halo;
        strokePaint.setColor(lineColor);
        dotPaint.setColor(lineColor);
        haloPaint.setColor(haloColor);

        // updateShader needs a positive height to place the gradient, so before layout only the
        // paints change; onSizeChanged rebuilds the gradient later through rebuildPath.
        if (getHeight() > 0) {
            updateShader();
        }
        invalidate();
    }

    public void setData(List<Integer> items) {
        switch (JniBridge.x(-1999567578)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }

        dataSet = true;

        // A delayed start queued by onSizeChanged is removed before new data arrives.
        cancelPendingRunnable();

        // The list is copied, so later changes to items do not reach the chart; when the JniBridge
        // check on items yields null, an empty list is used.
        ArrayList<Integer> newValues = JniBridge.jo(items, 1640036345, -1385822795, -66793668) != null
                ? new ArrayList<>(items) : new ArrayList<>();

        // When both JniBridge checks on the current and new values pass, the method returns here,
        // leaving any running animation and the drawn path untouched.
        boolean dataUnchanged = JniBridge.ji(values.isEmpty() ? 1 : 0, 783059306, -814528087, -780272205) == 0
                && JniBridge.ji(values.equals(newValues) ? 1 : 0, -736166148, -1122450830, 1503920638) != 0;

        if (dataUnchanged) return;

        // Everything queued or running for the old values is stopped before they are replaced, so
        // none of it continues against the new data.
        if (JniBridge.jo(pendingRunnable, 1585295321, 1791300373, 68846012) != null) {
            removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        if (JniBridge.jo(revealAnimator, -963850362, -20326400, 149367542) != null) {
            revealAnimator.cancel();
            revealAnimator = null;
        }
        cancelEntryAnimation();

        values = newValues;
        // Resetting progress and pathLength makes onDraw draw nothing until the path is rebuilt
        // and progress advances again.
        progress = 0f;
        pathLength = 0f;

        WaveChartRunnable animRunnable = new WaveChartRunnable(this, 0);

        // With a positive size the animation runnable starts at once; otherwise it is wrapped and
        // posted, and kept in pendingRunnable so it can still be removed before it runs.
        if (getWidth() > 0 && getHeight() > 0) {
            animRunnable.run();
        } else {
            pendingRunnable = new WaveChartAnimation(1, this, animRunnable);
            post(pendingRunnable);
        }
    }

    public final void cancelPendingRunnable() {
        switch (JniBridge.x1(2065729130)) {
            case 0:
                if (JniBridge.jo(delayedRunnable, 1028100862, -1695421387, -1760279621) != null) {
                    removeCallbacks(delayedRunnable);
                    delayedRunnable = null;
                    return;
                }
                return;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
    }

    public final void cancelEntryAnimation() {
        switch (JniBridge.x(-1034812162)) {
            case 0:
                if (JniBridge.jo(entryAnimator, -659745673, 262339322, -408038403) != null) {
                    entryAnimator.cancel();
                    entryAnimator = null;
                    return;
                }
                return;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes every posted runnable and cancels both animators, so none of them runs against a
        // view that is no longer attached.
        cancelPendingRunnable();
        if (JniBridge.jo(pendingRunnable, 68944191, 154319375, 1032619584) != null) {
            removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }

        if (JniBridge.jo(revealAnimator, 669637103, 1384234868, 1170889707) != null) {
            revealAnimator.cancel();
            revealAnimator = null;
        }

        cancelEntryAnimation();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height leaves the old paths in place; rebuildPath needs both positive to
        // lay out points.
        if (w > 0 && h > 0) {
            rebuildPath();
            invalidate();

            // When the JniBridge check on dataSet yields nonzero, the resize only rebuilds and
            // redraws; otherwise a delayed WaveChartRunnable is scheduled.
            if (JniBridge.ji(dataSet ? 1 : 0, 93548144, -1007507915, -154929867) != 0) {
                return;
            }

            switch (JniBridge.x(-732556470)) {
                case 0:
                    // Removing the earlier delayed runnable first keeps repeated resizes from
                    // queueing more than one.
                    cancelPendingRunnable();
                    delayedRunnable = new WaveChartRunnable(this, 1);
                    postDelayed(
                            delayedRunnable,
                            ConstEncrypt.b(7193111448120223532L, 4099171721672804820L));
                    return;
                case 1:
                    no2.qx();
                    return;
                case 2:
                    bp0.fu();
                    return;
                case 3:
                    no2.uu();
                    return;
                default:
                    bp0.du();
                    return;
            }
        }
    }

    /**
     * Rebuilds linePath, areaPath, pathLength, the end point and the gradient from values and the
     * current size; it is called from onSizeChanged.
     */
    public final void rebuildPath() {
        switch (JniBridge.x(-608020829)) {
            case 0:
                linePath.reset();
                int n = values.size();
                int w = getWidth();
                int h = getHeight();
                if (w > 0 && h > 0) {
                    float left = getLeftPadding();
                    float right = getRightPadding();
                    float top = getTopPadding();
                    // The drawing band is the view minus the paddings. For example w=300, h=100,
                    // left=3, right=10, top=8 gives drawW=287, drawH=84 and baselineY=92; a band
                    // of zero or negative size leaves linePath empty.
                    float drawW = (w - left) - right;
                    float drawH = h - (top * 2f);
                    if (!(drawW <= 0f) && !(drawH <= 0f)) {
                        baselineY = h - top;
                        float endX;
                        // This branch draws a level line through the middle of the band from the
                        // left padding to w - right, and reads no values.
                        if (JniBridge.ji(n, -1364923072, -676297905, 1236685695) == 0) {
                            float y = top + (drawH / 2f);
                            linePath.moveTo(left, y);
                            endX = w - right;
                            linePath.lineTo(endX, y);
                            this.endX = endX;
                            this.endY = y;
                        } else {
                            int vMin = ConstEncrypt.a(1460073155, 408629324);
                            int vMax = ConstEncrypt.a(-1173323388, 179485940);
                            int[] vals = new int[n];
                            // Copies the values into an int array while widening vMin and vMax to
                            // take in each value.
                            for (int i = 0; !JniBridge.jge(i, n, 1594786773, 920242941, 1500869720); i += 1) {
                                vals[i] = values.get(i);
                                if (!JniBridge.jge(vals[i], vMin, -15439921, 957236105, -155707082)) {
                                    vMin = vals[i];
                                }
                                if (!JniBridge.jle(vals[i], vMax, 975874063, -711424217, -552594856)) {
                                    vMax = vals[i];
                                }
                            }
                            // Including 0 keeps the zero level inside the scale: values from 5 to
                            // 20 give yMin=0 and yMax=20.
                            int yMin = Math.min(0, vMin);
                            int yMax = Math.max(0, vMax);
                            float yRange = JniBridge.g(yMax, yMin);
                            // The sign of yRange goes through JniBridge.ji; when that yields 0,
                            // yRange is replaced by 1 before it is used as a divisor below.
                            if (JniBridge.ji(yRange > 0.0f ? 1 : yRange == 0.0f ? 0 : -1, -810178098, 366766423, -355729943) == 0) {
                                yRange = 1f;
                            }
                            float endX2;
                            if (JniBridge.jeq(n, 1, 48945405, 159014339, 993179726)) {
                                // yMin maps to baselineY and yMin + yRange to the top of the band.
                                // With yMin=0, yRange=20, drawH=84 and baselineY=92, a value of 10
                                // sits at y=50, drawn as a level line across the band.
                                float y = this.baselineY - ((vals[0] - yMin) / yRange) * drawH;
                                linePath.moveTo(left, y);
                                endX2 = w - right;
                                linePath.lineTo(endX2, y);
                                this.endX = endX2;
                                this.endY = y;
                            } else {

                                // Points are evenly spaced across drawW. With drawW=287 and n=8,
                                // dx=41, so x runs 3, 44, 85 and ends at 290, which is w - right.
                                int intervals = n - 1;
                                float dx = drawW / intervals;
                                float[] vx = new float[n];
                                float[] vy = new float[n];
                                for (int i2 = 0; !JniBridge.jge(i2, n, -2031866848, -79262410, 1291885670); i2 += 1) {
                                    vx[i2] = left + (i2 * dx);
                                    vy[i2] = this.baselineY - (JniBridge.g(vals[i2], yMin) / yRange) * drawH;
                                }
                                linePath.moveTo(vx[0], vy[0]);
                                ConstEncrypt.c(606272776, 1413529720);
                                ConstEncrypt.c(-1946075178, -2086468954);
                                // Smooth curve: control points come from the neighbouring points,
                                // mirrored at both ends
                                int i3 = 0;
                                while (!JniBridge.jge(i3, JniBridge.g(n, 1), -732165259, 203147237, -387583520)) {
                                    float prevX = i3 > 0 ? vx[i3 - 1] : vx[0] - (vx[1] - vx[0]);
                                    float prevY = i3 > 0 ? vy[JniBridge.g(i3, 1)] : vy[0] - (vy[1] - vy[0]);
                                    float x1 = vx[i3];
                                    float y1 = vy[i3];
                                    float x2 = vx[i3 + 1];
                                    float y2 = vy[JniBridge.f(i3, 1)];
                                    float nextX = !JniBridge.jge(i3 + 2, n, -546822254, -318346883, 46953375)
                                            ? vx[JniBridge.f(i3, 2)]
                                            : vx[JniBridge.g(n, 1)] + (vx[intervals] - vx[n - 2]);
                                    float nextY = !JniBridge.jge(JniBridge.f(i3, 2), n, 50631602, 1093632929, 1921592675)
                                            ? vy[i3 + 2]
                                            : vy[intervals] + (vy[intervals] - vy[JniBridge.g(n, 2)]);

                                    // Each control point leaves its end point in the direction
                                    // from the neighbour before to the neighbour after, shortened
                                    // by a ConstEncrypt divisor, so the curve bends through each
                                    // point without corners.
                                    float cp1x = x1 + (x2 - prevX) / ConstEncrypt.c(211556465, 2097030401);
                                    float cp1y = y1 + (y2 - prevY) / ConstEncrypt.c(948227894, 1223094854);
                                    float cp2x = x2 - (nextX - x1) / ConstEncrypt.c(1632239086, 288080030);
                                    float cp2y = y2 - (nextY - y1) / ConstEncrypt.c(618665107, 1417816547);
                                    // Nearly level segments get flat control points
                                    if (Math.abs(y1 - y2) < ConstEncrypt.c(238365635, 26678963)) {
                                        float avgY = ConstEncrypt.c(122876953, 149997929) * (y1 + y2);
                                        cp1y = (avgY);
                                        cp2y = (avgY);
                                    }
                                    linePath.cubicTo(cp1x, cp1y, cp2x, cp2y, x2, y2);
                                    i3 += 1;
                                }
                                // The last computed point becomes the spot for the end dot and
                                // halo in onDraw.
                                this.endX = vx[JniBridge.g(n, 1)];
                                this.endY = vy[JniBridge.g(n, 1)];
                            }
                        }
                    }
                }

                // The fill outline is the line followed by straight edges down to baselineY at the
                // right padding, back to the left padding and closed; it is built only when the
                // JniBridge check on linePath passes.
                areaPath.reset();
                int w2 = getWidth();
                if (w2 > 0 && JniBridge.ji(linePath.isEmpty() ? 1 : 0, -799680652, 228620680, -313027700) == 0) {
                    areaPath.addPath(linePath);
                    areaPath.lineTo(w2 - getRightPadding(), baselineY);
                    areaPath.lineTo(getLeftPadding(), baselineY);
                    areaPath.close();
                }

                // Only the open line is measured, so pathLength and the partial segments in onDraw
                // follow the curve and not the fill outline.
                pathMeasure.setPath(linePath, false);
                pathLength = pathMeasure.getLength();

                updateShader();
                return;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }
    }

    public final void updateShader() {
        int h = getHeight();
        // Without a height there is no band to span, so the old shader stays on areaPaint.
        if (h <= 0) return;
        float top = getTopPadding();

        int alpha = Color.alpha(lineColor);
        // When the JniBridge check on the line's alpha yields 0, a ConstEncrypt value replaces it
        // as the base for the fill's top alpha.
        float alphaBase = (JniBridge.ji(alpha, -954168326, -428704785, 300993893) == 0)
                ? ConstEncrypt.a(1801737720, 1539729527) : alpha;

        // The top of the fill uses the line's RGB with its alpha scaled from alphaBase; the bottom
        // uses the same RGB fully transparent, so the fill fades out toward the baseline.
        int topColor = Color.argb(
                Math.round(ConstEncrypt.c(146822739, 125563577) * alphaBase),
                Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)
        );
        int bottomColor = Color.argb(0, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor));

        // The gradient spans from the top padding to h - top; CLAMP holds the end colors beyond
        // that range.
        LinearGradient shader = new LinearGradient(
                0f, top, 0f, h - top, topColor, bottomColor, Shader.TileMode.CLAMP
        );
        areaPaint.setShader(shader);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pathLength <= 0f) return;

        float currentHalfStroke = strokePaint.getStrokeWidth() / 2f;
        float strokeR = currentHalfStroke;
        float dotR = dpToPx(ConstEncrypt.c(-1496738070, -689198182));
        // The complete chart draws the fill, then the line over it, then the end dot; the halo is
        // added only while pulseScale is above its threshold.
        if (progress >= 1f) {
            canvas.drawPath(areaPath, areaPaint);

            canvas.drawPath(linePath, strokePaint);

            float dx = endX;
            float dy = endY;
            switch (JniBridge.x(-1637199888)) {
                case 0:
                    canvas.drawCircle(dx, dy, dotR, dotPaint);
                    if (pulseScale > ConstEncrypt.c(-973231102, -914602376)) {
                        int a = (int) (ConstEncrypt.c(1280057603, 1047403635) * pulseScale);
                        haloPaint.setAlpha(a);
                        float hr = haloRadius;
                        canvas.drawCircle(dx, dy, hr, haloPaint);

                        return;
                    }
                    return;
                case 1:
                    no2.qx();
                    return;
                case 2:
                    bp0.fu();
                    return;
                case 3:
                    no2.uu();
                    return;
                default:
                    bp0.du();
                    return;
            }
        }

        // Partial reveal draws the first progress fraction of the curve: pathLength 400 at
        // progress 0.25 draws 100 pixels; anything shorter than the stroke width is skipped.
        float drawLength = pathLength * progress;
        if (drawLength < strokePaint.getStrokeWidth()) return;

        segmentPath.reset();
        // startWithMoveTo is true, so the segment starts with a move to the start of the curve.
        pathMeasure.getSegment(0f, drawLength, segmentPath, true);
        segmentPath.rLineTo(0f, 0f);

        float[] pos = new float[2];
        // The tip is the point at drawLength along the curve; the fill closes under it and the
        // growing dot sits on it.
        pathMeasure.getPosTan(drawLength, pos, null);
        float tipX = (pos[0]);
        float tipY = (pos[1]);

        // The partial fill runs from the drawn segment straight down to baselineY under the tip
        // and back to the left padding, so the fill never goes past the tip.
        Path gfPath = new Path();
        gfPath.addPath(segmentPath);
        gfPath.lineTo(tipX, baselineY);
        gfPath.lineTo(getLeftPadding(), baselineY);
        gfPath.close();
        canvas.drawPath(gfPath, areaPaint);
        canvas.drawPath(segmentPath, strokePaint);

        float dotAppearProgress = ConstEncrypt.c(-1910499539, -2117146992);
        // Past a threshold the dot fades in and grows from the stroke radius to dotR: dt goes from
        // 0 at the threshold to 1 at full progress, so halfway between them the radius is midway
        // between strokeR and dotR.
        if (progress > dotAppearProgress) {
            float dt = (progress - dotAppearProgress) / (1f - dotAppearProgress);
            float r = (dotR - strokeR) * dt + strokeR;
            dotPaint.setAlpha((int) (ConstEncrypt.c(-143702800, -2068678272) * dt));
            canvas.drawCircle(tipX, tipY, r, dotPaint);
            // dotPaint is shared with the complete-chart drawing, which sets no alpha, so its
            // alpha is set back to a fixed value after each partial frame.
            dotPaint.setAlpha(ConstEncrypt.a(-1405260549, -1667280524));
        }
    }
}
