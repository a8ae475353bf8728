package android;

import android.util.LruCache;

/**
 * Rendered danmaku text bitmaps by ItemKey, bounded by their total size in bytes.
 */
public final class TextBitmapCache extends LruCache<ItemKey, BitmapValue> {

    public TextBitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(ItemKey key, BitmapValue value) {
        return Math.max(1, value.byteCount);
    }
}
