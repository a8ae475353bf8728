/*
 * Wraps an already decoded Drawable as a resource; width, height and options are ignored.
 */
package android;

import android.graphics.drawable.Drawable;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public final boolean canDecode(Object source, Options2 options) {
        Drawable drawable = (Drawable) source;
        // Every source is accepted; only the cast above throws, for a non-Drawable.
        return true;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options2 options) {
        Drawable drawable = (Drawable) source;
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        // A null drawable yields null instead of a resource.
        return null;
    }
}
