/*
 * Rounds only the top two corners of a bitmap through Glide's TransformationUtils.roundedCorners,
 * leaving the bottom corners square. equals, hashCode and updateDiskCacheKey all derive from the
 * same two radii plus two zeros, so equal instances share memory and disk cache entries.
 */
package android;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CropTransformation extends BitmapTransformation {
    /**
     * The fixed prefix hashed first into every disk cache key, which keeps these keys apart from
     * other transformations' keys.
     */
    public static final byte[] KEY_BYTES = "android.ui0".getBytes(Key.CHARSET);
    public final float cropWidth;
    public final float cropHeight;

    public CropTransformation(float cropWidth, float cropHeight) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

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
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The four radii go in the order top-left, top-right, bottom-right, bottom-left, so
        // cropWidth and cropHeight round the top corners only. The requested output size is not
        // used.
        return TransformationUtils.roundedCorners(pool, toTransform, cropWidth, cropHeight, 0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        // The hash folds in cropWidth, a fixed constant, cropHeight and two zeros. It must stay
        // consistent with equals so Glide's memory cache can match instances.
        int hash = Util.hashCode(-2013597734, Util.hashCode(cropWidth, 17));
        return Util.hashCode(0.0F, Util.hashCode(0.0F, Util.hashCode(cropHeight, hash)));
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(KEY_BYTES);
        // Sixteen bytes hold exactly four 4-byte floats. Changing how many values are written
        // means changing the buffer size too, or putFloat overflows it.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(cropWidth).putFloat(cropHeight).putFloat(0.0F)
                .putFloat(0.0F).array());
    }
}
