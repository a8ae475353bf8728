/*
 * Marked deprecated, it implements ImageTransformation2 for BitmapDrawable resources. transform,
 * updateDiskCacheKey and hashCode each end by throwing. equals returns false for any object that
 * is not an ImageTransformation.
 */
package android;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.security.MessageDigest;

@Deprecated
public class ImageTransformation implements ImageTransformation2<BitmapDrawable> {

  @Override
  public final Resource transform(Context context, Resource resource, int i, int i2) {
        throw null;
    }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
        throw null;
    }

  @Override
  public final boolean equals(Object obj) {
        if (obj instanceof ImageTransformation) {
            throw null;
        }
        return false;
    }

  @Override
  public final int hashCode() {
        throw null;
    }
}
