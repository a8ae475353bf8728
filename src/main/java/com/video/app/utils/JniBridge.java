package com.video.app.utils;

/**
 * Java stand-in for the app's native bridge library. The original routed plain operators (int
 * pass-through, null checks, comparisons, arithmetic) and the runtime state checks through native
 * code; here the operators are written out as the ordinary operations their call sites rely on.
 *
 * What it does not do: it runs no native environment, integrity or tamper check. x, x1 and x2
 * always report 0, the state every caller treats as normal, so the failure branches behind them
 * are never taken. isVip performs no purchase check and answers "not VIP" unless a test sets it.
 * The k1/k2/k3 arguments only carried data for the native side and are ignored.
 */
public final class JniBridge {

    /** Purchase-check answer: false. Nothing in the program sets it; only a test may (by reflection). */
    private static volatile boolean vipForTest;

    private JniBridge() {
    }

    /** Returns v unchanged. */
    public static int ji(int v, int k1, int k2, int k3) {
        return v;
    }

    /** Returns o unchanged, so the result is null exactly when o is null. */
    public static <T> T jo(T o, int k1, int k2, int k3) {
        return o;
    }

    /** a == b */
    public static boolean jeq(int a, int b, int k1, int k2, int k3) {
        return a == b;
    }

    /** a >= b */
    public static boolean jge(int a, int b, int k1, int k2, int k3) {
        return a >= b;
    }

    /** a > b */
    public static boolean jgt(int a, int b, int k1, int k2, int k3) {
        return a > b;
    }

    /** a <= b */
    public static boolean jle(int a, int b, int k1, int k2, int k3) {
        return a <= b;
    }

    /** a < b */
    public static boolean jlt(int a, int b, int k1, int k2, int k3) {
        return a < b;
    }

    /** Reference identity a == b. */
    public static boolean jac(Object a, Object b, int k1, int k2, int k3) {
        return a == b;
    }

    /** instanceof: true when o is a non-null instance of c. */
    public static boolean i(Object o, Class<?> c) {
        return c.isInstance(o);
    }

    /** a + b */
    public static int f(int a, int b) {
        return a + b;
    }

    /** a - b */
    public static int g(int a, int b) {
        return a - b;
    }

    /** a * b */
    public static int h(int a, int b) {
        return a * b;
    }

    /** a / b */
    public static int j(int a, int b) {
        return a / b;
    }

    /** a % b, with Java's sign rules. */
    public static int k(int a, int b) {
        return a % b;
    }

    /** a &amp; b */
    public static int l(int a, int b) {
        return a & b;
    }

    /** a | b */
    public static int m(int a, int b) {
        return a | b;
    }

    /** a ^ b */
    public static int o(int a, int b) {
        return a ^ b;
    }

    /** a &lt;&lt; b */
    public static int p(int a, int b) {
        return a << b;
    }

    /** a &gt;&gt; b (signed). */
    public static int q(int a, int b) {
        return a >> b;
    }

    /** a &gt;&gt;&gt; b (unsigned). */
    public static int s(int a, int b) {
        return a >>> b;
    }

    /** -a */
    public static int t(int a) {
        return -a;
    }

    /** a + b on longs. */
    public static long u(long a, long b) {
        return a + b;
    }

    /** a - b on longs. */
    public static long v(long a, long b) {
        return a - b;
    }

    /** a * b on longs. */
    public static long w(long a, long b) {
        return a * b;
    }

    /** a * b widened to long first; Kotlin callers pass two Ints and expect a Long. */
    public static long w(int a, int b) {
        return (long) a * (long) b;
    }

    /** Stand-in for the native state check: always 0, the normal state. */
    public static int x(int k) {
        return 0;
    }

    /** Stand-in for the native state check: always 0, the normal state. */
    public static int x1(int k) {
        return 0;
    }

    /** Stand-in for the native state check: always 0, the normal state. */
    public static int x2(int k) {
        return 0;
    }

    /**
     * Stand-in for the native purchase check on the login flag and host URL. No purchase is
     * verified here, so the answer is false ("not VIP") unless a test has set vipForTest.
     */
    public static boolean isVip(boolean loggedIn, String hostUrl) {
        return vipForTest;
    }
}
