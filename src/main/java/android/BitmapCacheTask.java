/*
 * Runnable that either recycles a bitmap or stores it in ImageLoader's shared cache, where it sits
 * under cacheKey and then index. The choice depends on a native call made with the evict flag. The
 * cache holds a SoftReference, so a cached bitmap can still be reclaimed when memory runs low.
 */
package android;

import android.graphics.Bitmap;

import com.video.app.utils.JniBridge;

import java.lang.ref.SoftReference;
import java.util.Map;

public final class BitmapCacheTask implements Runnable {
    public final String cacheKey;

    public final Bitmap bitmap;

    public final int index;

    public final boolean evict;

    public BitmapCacheTask(boolean z, Bitmap bitmap, int i, String str) {
        this.evict = z;
        this.bitmap = bitmap;
        this.index = i;
        this.cacheKey = str;
    }

    @Override
    public final void run() {
        boolean z = this.evict;
        Bitmap bitmap = this.bitmap;
        // When the native result is non-zero the bitmap is recycled and never cached. Otherwise
        // computeIfAbsent creates the inner map the first time a key is seen, and a second put for
        // the same index replaces the earlier reference.
        if (JniBridge.ji(z ? 1 : 0, -78054314, -1291532470, 2029913708) != 0) {
            ImageLoader.recycleBitmap(bitmap);
        } else {
            ((Map) ImageLoader.bitmapCache.computeIfAbsent(this.cacheKey, new MapperFunction(1))).put(this.index, new SoftReference<>(bitmap));
        }
    }
}
