/*
 * Represents an immutable point with double coordinates. Equality compares both fields with
 * Double.compare, and the helper methods always return new points.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class Point {

    public final double x;

    public final double y;

    @Override
    public final boolean equals(Object obj) {
        if (JniBridge.jac(this, obj, 100019419, 690406427, 477287856)) {
            return true;
        }
        if (JniBridge.ji(JniBridge.i(obj, Point.class) ? 1 : 0, 17908380, -891738301, -76916561) == 0) {
            return false;
        }
        Point point = (Point) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how Double.hashCode below treats those values.
        if (JniBridge.ji(Double.compare(this.x, point.x), -1990058597, -918970122, 1895399453) != 0) {
            return false;
        }
        return JniBridge.ji(Double.compare(this.y, point.y), 1798521971, -1839596900, -909605985) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash of x and a constant go through JniBridge.h, and the hash of y is added to that
        // result.
        int h = JniBridge.h(Double.hashCode(this.x), ConstEncrypt.a(-1145320410, -1961234103));
        return Double.hashCode(this.y) + h;
    }

    public final Point truncate() {
        // The int casts drop the fraction toward zero, so (2.7, -1.5) becomes (2.0, -1.0); values
        // outside the int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return new Point((int) this.x, (int) this.y);
    }

    public final Point add(Point point) {
        StringEncrypt.r(new int[]{11810, 38783, 23776, 2836, 51799}, 1711747230);
        // Neither operand is changed, and point must be non-null.
        return new Point(this.x + point.x, this.y + point.y);
    }

    @Override
    public final String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }

    public Point(double d, double d2) {
        this.x = d;
        this.y = d2;
    }
}
