/*
 * Scales a bitmap uniformly so it covers the requested output size and centers it, so the overflow
 * on one axis is cropped. The output bitmap comes from the given BitmapProvider, and the drawing
 * is done by BitmapUtils.drawWithMatrix. equals treats every instance as equal, hashCode is a
 * constant, and the disk cache key gets the same fixed idBytes, so results are keyed the same for
 * all instances.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public class CenterCrop extends BaseBitmapTransform {
    public static final byte[] idBytes = "android.m3".getBytes(CacheKey.CHARSET);

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    @Override
    public final Bitmap transform(BitmapProvider pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = BitmapUtils.DEFAULT_PAINT;
        // When the source already has the requested size, the same Bitmap object is returned and
        // no provider bitmap is taken.
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        float deltaX = 0.0f;
        float scale;
        float deltaY;
        // Compares aspect ratios by cross-multiplying, so there is no division. Example: a 200x100
        // source into 100x100 gives 20000 > 10000, so it fits the height with scale 100/100 = 1
        // and deltaX = (100 - 200) * 0.5 = -50.
        if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
            scale = (float) outHeight / toTransform.getHeight();
            deltaX = (outWidth - (toTransform.getWidth() * scale)) * 0.5f;
            deltaY = 0.0f;
        } else {
            scale = (float) outWidth / toTransform.getWidth();
            deltaY = (outHeight - (toTransform.getHeight() * scale)) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Offsets are snapped to whole pixels by adding 0.5 and casting to int, which truncates
        // toward zero.
        matrix.postTranslate((int) (deltaX + 0.5f), (int) (deltaY + 0.5f));
        // A source with a null config gets an ARGB_8888 target.
        Bitmap result = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(toTransform.hasAlpha());
        BitmapUtils.drawWithMatrix(toTransform, result, matrix);
        // Logs only when the result is a different bitmap with a different size, and only when the
        // tag is loggable at level 3 (DEBUG).
        if (!result.equals(toTransform) && (result.getWidth() != toTransform.getWidth() || result.getHeight() != toTransform.getHeight())) {
            if (Log.isLoggable("GlideMemoryTracking", 3)) {
                ObjectsUtil.logBitmapChange(null, result, toTransform.getWidth(), toTransform.getHeight());
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which accepts any CenterCrop.
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }
}
