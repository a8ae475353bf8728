package android;

import android.graphics.Bitmap;

public final class BitmapCacheKey extends CloneableBuilder<BitmapCacheKey, Bitmap> {
    @Override
    public final boolean equals(Object obj) {
        // BitmapCacheKey is final, so keys of other CloneableBuilder subclasses never compare
        // equal.
        return obj instanceof BitmapCacheKey && super.equals(obj);
    }

    // All instances share one hash; equality is decided by the superclass
    @Override
    public final int hashCode() {
        return CacheKeyDefaults.DEFAULT.hashCode();
    }
}
