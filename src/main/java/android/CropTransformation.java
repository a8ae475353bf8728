package android;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CropTransformation extends ImageTransformation {
    /**
     * This prefix keeps this transformation's disk cache keys apart from others that digest the
     * same float values.
     */
    public static final byte[] KEY_BYTES = "android.ui0".getBytes(CacheKey.CHARSET);
    public final float cropWidth;
    public final float cropHeight;

    public CropTransformation(float cropWidth, float cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    /**
     * equals, hashCode and updateDiskCacheKey must cover the same fields. A field added to one but
     * not the others breaks cache lookups.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof CropTransformation) {
            CropTransformation other = (CropTransformation) o;
            if (cropWidth == other.cropWidth && cropHeight == other.cropHeight) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Bitmap transform(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used. The shape alone decides the result.
        return ShapeUtils.applyShape(pool, toTransform, new CornerShape(cropWidth, cropHeight));
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashInt(-2013597734, HashUtils.hashFloat(cropWidth, 17));
        // The two 0.0F terms mirror the two zero floats written into the disk cache key.
        return HashUtils.hashFloat(0.0F, HashUtils.hashFloat(0.0F, HashUtils.hashFloat(cropHeight, hash)));
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(KEY_BYTES);
        // Four 4-byte floats make 16 bytes. Changing their order or count changes every key and
        // orphans existing cache entries.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(cropWidth).putFloat(cropHeight).putFloat(0.0F)
                .putFloat(0.0F).array());
    }
}
