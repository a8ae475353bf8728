package android;

/**
 * Tag handed to the per-thread holders of DanmakuView (CanvasThreadLocal, ThreadLocalInitializer,
 * CacheLocal, FontMetricsLocal): kind names the object each holder creates (4 canvas, 5 text paint,
 * 6 stroke paint, 7 font metrics). The holders create the objects themselves.
 */
public final class ObjectFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }
}
