/*
 * Gives each thread its own lazily created Canvas: initialValue ignores kind and factory and
 * returns a new Canvas the first time a thread reads the value.
 */
package android;

import android.graphics.Canvas;

public final class CanvasThreadLocal extends ThreadLocal {
    public final int kind;
    public final ObjectFactory factory;

    public CanvasThreadLocal(ObjectFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            default:
                return new Canvas();
        }
    }
}
