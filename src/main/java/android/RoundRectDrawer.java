/*
 * Draws a filled or stroked shape, depending on the paint, that has rounded top corners with their
 * own radii and square bottom corners. A new Path is built on every draw, so the drawer keeps only
 * the two radii between calls.
 */
package android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

class RoundRectDrawer implements ShapeDrawables.Drawer {
    public final float topLeftRadius;
    public final float topRightRadius;

    public RoundRectDrawer(float topLeftRadius, float topRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
    }

    @Override
    public final void draw(Canvas canvas, RectF rect, Paint paint) {
        Path path = new Path();
        // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Indexes 4 to 7 are zero, which keeps the bottom corners square.
        float[] radii = new float[8];
        radii[1] = radii[0] = this.topLeftRadius;
        radii[3] = radii[2] = this.topRightRadius;
        radii[5] = 0.0f;
        radii[4] = 0.0f;
        radii[7] = 0.0f;
        radii[6] = 0.0f;
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
