/*
 * Holds a width, a height and a byte array, and checks them at construction. Three conditions,
 * width > 0, height > 0 and a value derived from data.length, each pass through JniBridge.ji. A
 * zero result calls ErrorReporter.fail and then throws. equals and hashCode both use width, height
 * and the array's contents, so two instances with equal bytes and sizes compare equal.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Arrays;

/** Immutable raw image data. */
public final class RawImage {
    public final int width, height;
    /**
     * The array is stored as passed, with no copy, so later writes to the caller's array show up
     * in this image.
     */
    public final byte[] data;

    /**
     * The parameter order is width, data, height, not width then height.
     */
    public RawImage(int width, byte[] data, int height) {
        StringEncrypt.r(new int[]{49754, 31513, 45199, 59235}, 1584174148);
        this.width = width;
        this.height = height;
        this.data = data;
        if (JniBridge.ji(width > 0 ? 1 : 0, -895398020, -561334319, 613008861) == 0) {
            ErrorReporter.fail(StringEncrypt.r(new int[]{49769, 31505, 45215, 59254, 9790, 30336, 35050, 49325, 2576, 28017, 43884,
                    57730, 22510, 5591, 51092, 38922, 21239, 6911, 40053, 22702, 4430, 50780}, 1584174148));
            // throw null raises NullPointerException, so construction stops even if
            // ErrorReporter.fail returns normally.
            throw null;
        }
        if (JniBridge.ji(height > 0 ? 1 : 0, -152297215, -366047492, 744526477) == 0) {
            ErrorReporter.fail(StringEncrypt.r(new int[]{49782, 31517, 45202, 59237, 9790, 30420, 34983, 49333, 2582, 28022, 43832,
                    57792, 22505, 5522, 51140, 38933, 21227, 6885, 40040, 22707, 4433, 50767, 34086}, 1584174148));
            throw null;
        }
        // A null data array throws NullPointerException at data.length. The length goes through
        // three nested JniBridge.ji calls with two ==0 inversions, and the branch fails when the
        // outermost result is 0.
        if (JniBridge.ji(JniBridge.ji(JniBridge.ji(data.length, -1816171090, -947767300, 1688168226) == 0 ? 1 : 0,
                -1161054269, 439591764, -1873139225) == 0 ? 1 : 0, -1044492122, -1520708686, 1413987940) == 0) {
            ErrorReporter.fail(StringEncrypt.r(new int[]{49786, 31513, 45199, 59235, 9846, 30413, 35058, 49323, 2583, 27941, 43810,
                    57743, 22527, 5591, 51078, 38912, 21156, 6899, 40044, 22711, 4428, 50752}, 1584174148));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // The JniBridge.jac call comes first as a shortcut. JniBridge.i then rejects any o that is
        // not a RawImage before the cast.
        if (JniBridge.jac(this, o, -337419368, 1921143233, -1446834391)) return true;
        if (JniBridge.ji(JniBridge.i(o, RawImage.class) ? 1 : 0, 344661601, -1731667259, -1126041132) == 0) return false;
        RawImage that = (RawImage) o;
        return JniBridge.jeq(width, that.width, 990813200, 557947614, 720190398) && JniBridge.jeq(height, that.height, -308482088, -1126183749, 1642143251) &&
               JniBridge.ji(Arrays.equals(data, that.data) ? 1 : 0, -1480998758, -363879942, 2102680592) != 0;
    }

    @Override
    public final int hashCode() {
        // The hash is built in two rounds through JniBridge.f: first width with height, then that
        // result with Arrays.hashCode(data). Each round uses a multiplier from ConstEncrypt.a.
        int result = JniBridge.f(ConstEncrypt.a(1351352990, 1613643761) * width, height);
        return JniBridge.f(ConstEncrypt.a(241764487, 1053505000) * result, Arrays.hashCode(data));
    }

    public final int getWidth() {
        // A non-zero result of the native check is handed to the responders instead.
        int check = JniBridge.x2(341997622);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        CheckResponder.onOtherResult();
                    } else {
                        CheckAlerts.onResultThree();
                    }
                } else {
                    CheckResponder.onResultTwo();
                }
            } else {
                CheckAlerts.onResultOne();
            }
            // On any non-zero check result the caller gets 0 instead of the real width.
            return 0;
        }
        return width;
    }

    @Override
    public final String toString() {
        // Every byte is printed, so the string grows with the image size.
        String text = Arrays.toString(data);
        return StringBuilders.concat(ErrorLogger.build(width, height, "Image(width=", ", height=", ", data="), text, ")");
    }
}
