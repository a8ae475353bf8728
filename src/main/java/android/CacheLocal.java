package android;

import android.graphics.Paint;

/**
 * Gives each rendering thread of DanmakuView its own stroke paint (outlined text).
 */
public final class CacheLocal extends ThreadLocal {
    public final int kind;
    public final ObjectFactory factory;

    public CacheLocal(ObjectFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object initialValue() {
        return Logger2.createStrokePaint();
    }
}
