package android;

/**
 * Creates the per-thread fill paint of DanmakuView's text rendering (ThreadLocalInitializer).
 */
public final class PerThreadFactory {

    private PerThreadFactory() {
    }

    public static Object newInstance() {
        return Logger2.createTextPaint();
    }
}
