package android;

import kotlin.jvm.functions.Function2;

/**
 * The two-argument functions of the QR tables. Kinds 5 to 12 are the eight data mask patterns
 * 000 to 111 of the QR standard: invoke(x, y) with the column x and row y answers TRUE where the
 * module is inverted. Kind 13 is the timing pattern: invoke(index, cell) keeps a decided cell and
 * otherwise answers dark for even indexes. Other kinds (1, the coroutine context fold of
 * PrefsProvider) belong to their callers' owners and throw until added.
 */
public final class MaskPattern implements Function2<Object, Object, Object> {
    public final int kind;

    public MaskPattern(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 13) {
            Boolean cell = (Boolean) second;
            if (cell != null) {
                return cell;
            }
            return ((Number) first).intValue() % 2 == 0;
        }
        if (kind >= 5 && kind <= 12) {
            return isMasked(kind - 5, ((Number) first).intValue(), ((Number) second).intValue());
        }
        throw new IllegalStateException("MaskPattern kind " + kind + " is not written");
    }

    /** Mask pattern number mask (0..7) at column x, row y. */
    public static boolean isMasked(int mask, int x, int y) {
        switch (mask) {
            case 0:
                return (y + x) % 2 == 0;
            case 1:
                return y % 2 == 0;
            case 2:
                return x % 3 == 0;
            case 3:
                return (y + x) % 3 == 0;
            case 4:
                return (y / 2 + x / 3) % 2 == 0;
            case 5:
                return (y * x) % 2 + (y * x) % 3 == 0;
            case 6:
                return ((y * x) % 2 + (y * x) % 3) % 2 == 0;
            default:
                return ((y + x) % 2 + (y * x) % 3) % 2 == 0;
        }
    }
}
