package android;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

/**
 * Entry of the danmaku bitmap cache. The bitmap is held weakly: the items drawing it keep it alive,
 * and an entry whose bitmap was collected or recycled counts as a miss.
 */
public final class BitmapValue {
    public final WeakReference<Bitmap> bitmapRef;
    public final int byteCount;

    public BitmapValue(Bitmap bitmap) {
        this.bitmapRef = new WeakReference<>(bitmap);
        this.byteCount = bitmap.getByteCount();
    }
}
