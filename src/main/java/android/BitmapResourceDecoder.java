/*
 * Wraps a Bitmap that is already decoded in a Resource, with no scaling or copying. handles
 * accepts every input, and decode ignores the width, height and options. The resource reports its
 * byte size through ObjectsUtil.getBitmapByteSize.
 */
package android;

import android.graphics.Bitmap;

public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

    @Override
    public final boolean handles(Object obj, Options2 options) {

        return true;
    }

    @Override
    public final Resource decode(Object obj, int i2, int i3, Options2 options) {

        // Because handles never filters, the cast throws ClassCastException whenever obj is not a
        // Bitmap.
        return new BitmapResource((Bitmap) obj);
    }

    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final Class getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final Object get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            return ObjectsUtil.getBitmapByteSize(this.bitmap);
        }

        /**
         * Left empty, so dropping the resource does not touch the wrapped bitmap.
         */
        @Override
        public final void recycle() {
        }
    }
}
