/*
 * Holds seven int limits, each computed once at class load by ConstEncrypt.a, plus randomBetween,
 * which draws an int from two bounds given in either order.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

import java.util.Random;

public abstract class RandomRanges {
    public static int firstLimit = ConstEncrypt.a(1369385508, 1631393600);
    public static int secondLimit = ConstEncrypt.a(-1028541099, -233600965);
    public static int thirdLimit = ConstEncrypt.a(-679635185, -404772235);
    public static int fourthLimit = ConstEncrypt.a(-1503589009, -1765593087);

    public static int fifthLimit = ConstEncrypt.a(1192116444, 2007793040);
    public static int sixthLimit = ConstEncrypt.a(-2064460044, -1269765237);
    public static int seventhLimit = ConstEncrypt.a(725470445, 463466673);

    /**
     * The bounds are put in order first, so (9, 3) and (3, 9) behave alike. When JniBridge.jeq
     * returns true for them, min comes back without drawing. Otherwise a fresh Random yields a
     * value below JniBridge.g(max, min) + 1, which JniBridge.f combines with min. Non-zero x1
     * results return 0 after FallbackHandler or ErrorReporter.
     */
    public static int randomBetween(int i, int i2) {
        switch (JniBridge.x1(889414838)) {
            case 0:
                int min = Math.min(i, i2);
                int max = Math.max(i, i2);
                if (JniBridge.jeq(min, max, -1699516412, -1714995327, 869692149)) {
                    return min;
                }
                return JniBridge.f(min, new Random().nextInt(JniBridge.g(max, min) + 1));
            case 1:
                FallbackHandler.onCheckFailed();
                return 0;
            case 2:
                ErrorReporter.reportCheckError();
                return 0;
            case 3:
                FallbackHandler.onCheckAborted();
                return 0;
            default:
                ErrorReporter.reportUnexpectedCheck();
                return 0;
        }
    }
}
