package android;

/**
 * Arithmetic in GF(256) as QR codes use it (primitive polynomial x^8 + x^4 + x^3 + x^2 + 1,
 * generator 2), for the Reed-Solomon correction of NetworkListener kind 8. Polynomials are int
 * arrays of coefficients, highest degree first; a normalized polynomial has no leading zeros
 * (the zero polynomial is {0}).
 */
public final class GaloisMath {

    /** expTable[i] = 2^i; 256 entries so a sum of two logs below 255 needs no reduction. */
    public static final int[] expTable = new int[256];
    /** logTable[a] = i with 2^i = a, for a in 1..255; logTable[0] is unused. */
    public static final int[] logTable = new int[256];

    static {
        int x = 1;
        for (int i = 0; i < 256; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= 0x100) {
                x ^= 0x11D;
            }
        }
        for (int i = 0; i < 255; i++) {
            logTable[expTable[i]] = i;
        }
    }

    private GaloisMath() {
    }

    public static int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % 255];
    }

    /** The multiplicative inverse; 0 has none and throws ArithmeticException. */
    public static int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException("GF(256) inverse of 0");
        }
        return expTable[255 - logTable[a]];
    }

    /** Drops leading zero coefficients. */
    public static int[] normalize(int[] poly) {
        int first = 0;
        while (first < poly.length - 1 && poly[first] == 0) {
            first++;
        }
        if (first == 0) {
            return poly.length == 0 ? new int[]{0} : poly;
        }
        int[] out = new int[poly.length - first];
        System.arraycopy(poly, first, out, 0, out.length);
        return out;
    }

    public static int degree(int[] poly) {
        return poly.length - 1;
    }

    /** coefficient * x^degree. */
    public static int[] monomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return new int[]{0};
        }
        int[] out = new int[degree + 1];
        out[0] = coefficient;
        return out;
    }

    /** Sum (= difference) of two polynomials. */
    public static int[] addPoly(int[] a, int[] b) {
        if (a.length == 1 && a[0] == 0) {
            return b;
        }
        if (b.length == 1 && b[0] == 0) {
            return a;
        }
        int[] longer = a.length >= b.length ? a : b;
        int[] shorter = a.length >= b.length ? b : a;
        int[] sum = new int[longer.length];
        int diff = longer.length - shorter.length;
        System.arraycopy(longer, 0, sum, 0, diff);
        for (int i = diff; i < longer.length; i++) {
            sum[i] = shorter[i - diff] ^ longer[i];
        }
        return normalize(sum);
    }

    /** Every coefficient multiplied by scalar. */
    public static int[] scalePoly(int scalar, int[] poly) {
        if (scalar == 0) {
            return new int[]{0};
        }
        int[] out = new int[poly.length];
        for (int i = 0; i < poly.length; i++) {
            out[i] = multiply(poly[i], scalar);
        }
        return normalize(out);
    }

    /** The polynomial's value at x (Horner). */
    public static int evaluate(int x, int[] poly) {
        if (x == 0) {
            return poly[poly.length - 1];
        }
        int result = 0;
        for (int coefficient : poly) {
            result = multiply(result, x) ^ coefficient;
        }
        return result;
    }
}
