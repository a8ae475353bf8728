/*
 * Applies a wrapped bitmap transformation to an animated drawable by running it on the drawable's
 * current frame bitmap. It then hands the transformation and the transformed bitmap to the
 * drawable's frame loader. Equality, hashing and the cache digest all delegate to the wrapped
 * transformation, so two instances wrapping equal transformations compare and hash alike.
 */
package android;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public class ContextTransformation implements ImageTransformation2<AnimatedDrawable> {
    public final ImageTransformation2 wrapped;

    public ContextTransformation(ImageTransformation2 imageTransformation2) {
        Preconditions.checkNotNull(imageTransformation2, "Argument must not be null");
        this.wrapped = imageTransformation2;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        AnimatedDrawable drawable = (AnimatedDrawable) resource.get();
        BitmapPool pool = com.bumptech.glide.Glide.get(context).du;
        Bitmap frame = drawable.getFrameBitmap();
        BitmapResource bitmapResource = new BitmapResource(pool, frame);
        ImageTransformation2 imageTransformation2 = this.wrapped;
        Resource transformed = imageTransformation2.transform(context, bitmapResource, i, i2);
        // The temporary frame resource goes back to the pool only when the wrapped transformation
        // produced a different resource. If it returned the same one, recycling would free the
        // bitmap read just below.
        if (bitmapResource != transformed) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = (Bitmap) transformed.get();
        drawable.state.frameLoader.setTransformation(imageTransformation2, bitmap);
        // Returns the original resource, not the transformed one; the result reaches the drawable
        // through its frame loader instead.
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ContextTransformation) {
            return this.wrapped.equals(((ContextTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }
}
