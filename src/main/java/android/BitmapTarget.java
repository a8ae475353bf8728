/*
 * A LoadTarget for Bitmap results whose ready and cleared callbacks both run throw null, which
 * raises a NullPointerException.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class BitmapTarget extends LoadTarget<Bitmap> {

    @Override
    public final void onResourceReady(Bitmap resource, LoadTransition transition) {
        throw null;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        throw null;
    }
}
