/*
 * Immutable record of a pattern's center, module size and how many detections were merged into it.
 * isNear decides whether another detection matches this one, and combineWith merges two detections
 * into a count-weighted average with their counts added. getModuleSize, equals and toString return
 * their real result only when a JniBridge result is 0, and otherwise call an error routine and
 * return a default.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class ModulePattern {
    public final double centerX;
    public final double centerY;
    public final int count;
    public final double moduleSize;

    public ModulePattern(double centerX, double centerY, double moduleSize, int count) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.moduleSize = moduleSize;
        this.count = count;
    }

    public final double getModuleSize() {
        // Any result other than 0 calls an error routine, and the method then returns 0.0 instead
        // of moduleSize.
        switch (JniBridge.x2(1493846243)) {
            case 0:
                return this.moduleSize;
            case 1:
                ErrorReporterB.report();
                break;
            case 2:
                ErrorHandler.abort();
                break;
            case 3:
                ErrorReporterB.reportFatal();
                break;
            default:
                ErrorHandler.fatal();
                break;
        }
        return 0.0d;
    }

    @Override
    public final boolean equals(Object o) {
        // Each field is compared in turn and the first mismatch returns false. The Double.compare
        // results pass through JniBridge before they are tested against zero.
        switch (JniBridge.x2(-2084985708)) {
            case 0:
                if (JniBridge.jac(this, o, 907025097, 54912637, 100123076)) {
                    return true;
                }
                if (JniBridge.ji(JniBridge.i(o, ModulePattern.class) ? 1 : 0, 1715605014, -1025176894, -1811596892) == 0) {
                    return false;
                }
                // The cast runs only after the class check above has passed.
                ModulePattern modulePattern = (ModulePattern) o;
                if (JniBridge.ji(Double.compare(this.centerX, modulePattern.centerX), -1165263665, -1068365340, 1249593435) != 0) {
                    return false;
                }
                if (JniBridge.ji(Double.compare(this.centerY, modulePattern.centerY), -298813739, 776253512, -254346259) != 0) {
                    return false;
                }
                if (JniBridge.ji(Double.compare(this.moduleSize, modulePattern.moduleSize), -1123831651, 542801455, -1375996990) != 0) {
                    return false;
                }
                return JniBridge.jeq(this.count, modulePattern.count, 2097109655, 276974082, 1558130149);
            case 1:
                ErrorReporterB.report();
                break;
            case 2:
                ErrorHandler.abort();
                break;
            case 3:
                ErrorReporterB.reportFatal();
                break;
            default:
                ErrorHandler.fatal();
                break;
        }
        return false;
    }

    /**
     * Count-weighted average. Merging (x=10, count=1) with (x=13, count=2) gives x=(10+26)/3=12
     * and count 3, and y and moduleSize are averaged the same way. A combined count of 0 divides
     * by zero and gives NaN or infinity.
     */
    public final ModulePattern combineWith(ModulePattern b) {
        StringEncrypt.r(new int[]{42769, 7756, 54739, 33319, 17252}, -1118577392);
        int i = this.count + b.count;
        double d = i;
        return new ModulePattern(((this.centerX * this.count) + (b.centerX * b.count)) / d, ((this.centerY * this.count) + (b.centerY * b.count)) / d, ((this.moduleSize * this.count) + (b.moduleSize * b.count)) / d, i);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order centerX, centerY, moduleSize, count, multiplying the
        // running value by a ConstEncrypt constant before each step. Objects that are equal must
        // get equal hashes, so any field added to equals must be added here as well.
        int hashCode = Double.hashCode(this.centerX);
        int combined = JniBridge.f(ConstEncrypt.a(-1495342994, -1770201855) * hashCode, Double.hashCode(this.centerY));
        int scaled = ConstEncrypt.a(-236480345, -1052400184) * combined;
        int withSize = Double.hashCode(this.moduleSize) + scaled;
        int scaledAgain = ConstEncrypt.a(-1705502034, -1426446399) * withSize;
        return Integer.hashCode(this.count) + scaledAgain;
    }

    /**
     * Keeps only the center and drops moduleSize and count.
     */
    public final Point toPoint() {
        return new Point(this.centerX, this.centerY);
    }

    @Override
    public final String toString() {
        // Returns null instead of text whenever the JniBridge result is not 0.
        switch (JniBridge.x1(-762423962)) {
            case 0:
                return new StringBuilder("Pattern(x=").append(this.centerX).append(", y=").append(this.centerY).append(", moduleSize=")
                        .append(this.moduleSize).append(", count=").append(this.count).append(")").toString();
            case 1:
                ErrorReporterB.report();
                break;
            case 2:
                ErrorHandler.abort();
                break;
            case 3:
                ErrorReporterB.reportFatal();
                break;
            default:
                ErrorHandler.fatal();
                break;
        }
        return null;
    }

    /**
     * Both center offsets must lie within the other pattern's moduleSize. The sizes must then
     * differ by at most 1.0 or by at most this.moduleSize. Example: this (10,10,size 4) and other
     * (12,9,size 6) give offsets 2 and 1, both within 6, and a size difference of 2, which is
     * within 4, so the result is true.
     */
    public final boolean isNear(ModulePattern other) {
        StringEncrypt.r(new int[]{42769, 7756, 54739, 33319, 17252}, -1118577392);
        // The other pattern's size is the position tolerance while this size bounds the size
        // difference, so a.isNear(b) and b.isNear(a) can give different answers.
        if (Math.abs(other.centerY - this.centerY) > other.moduleSize || Math.abs(other.centerX - this.centerX) > other.moduleSize) {
            return false;
        }
        double abs = Math.abs(other.moduleSize - this.moduleSize);
        return abs <= 1.0d || abs <= this.moduleSize;
    }
}
