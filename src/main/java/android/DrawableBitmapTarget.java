/*
 * A LoadTarget for Bitmap results in which the ready and cleared callbacks each run throw null,
 * raising a NullPointerException.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class DrawableBitmapTarget extends LoadTarget<Bitmap> {

    @Override
    public final void onResourceReady(Bitmap resource, LoadTransition transition) {
        throw null;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        throw null;
    }
}
