/*
 * Declares decoders that take ByteBuffer or InputStream input and target Drawable, plus a Resource
 * that wraps an AnimatedImageDrawable. The stream decoder first passes its stream through
 * DrawableSources.fromStream with false. It then hands the result to the same
 * Decoders.checkDrawable step that the buffer decoder applies to its ByteBuffer directly. The
 * wrapper reports a byte cost from the drawable's intrinsic size and stops the animation on
 * recycle.
 */
package android;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.nio.ByteBuffer;

@Deprecated
public final class AnimatedDrawableCoders {
    /**
     * Receives its input as Object and casts it to ByteBuffer, so passing any other type fails
     * with ClassCastException before any decoding work.
     */
    public static final class ByteBufferDrawableDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        @Override
        public final boolean handles(Object obj, Options2 options) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            throw null;
        }

        @Override
        public final Resource decode(Object obj, int i, int i2, Options2 options) {
            Decoders.checkDrawable((ByteBuffer) obj);
            throw null;
        }
    }

    /**
     * Casts the incoming Object to InputStream; decode wraps it with DrawableSources.fromStream
     * before the shared drawable check.
     */
    public static final class StreamDrawableDecoder implements ResourceDecoder<InputStream, Drawable> {
        @Override
        public final boolean handles(Object obj, Options2 options) {
            InputStream inputStream = (InputStream) obj;
            throw null;
        }

        @Override
        public final Resource decode(Object obj, int i, int i2, Options2 options) {
            Decoders.checkDrawable(DrawableSources.fromStream((InputStream) obj, false));
            throw null;
        }
    }

    public static final class DrawableResource implements Resource<Drawable> {
        public final AnimatedImageDrawable drawable;

        public DrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final Class getResourceClass() {
            return Drawable.class;
        }

        /**
         * Multiplies intrinsic width, intrinsic height and the ARGB_8888 byte count from
         * ObjectsUtil, then doubles the result; if that count is 4, a 100 by 50 drawable reports
         * 5000 * 4 * 2 = 40000. A drawable with no intrinsic size reports -1 for both sides, which
         * multiplies to one pixel.
         */
        @Override
        public final int getSize() {
            int intrinsicWidth = this.drawable.getIntrinsicWidth();
            int pixels = this.drawable.getIntrinsicHeight() * intrinsicWidth;
            return ObjectsUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888) * pixels * 2;
        }

        /**
         * Stops playback before removing the registered animation callbacks; the drawable itself
         * stays referenced by the field.
         */
        @Override
        public final void recycle() {
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        /**
         * Returns the wrapped drawable instance itself, so callers share its animation state with
         * this resource.
         */
        @Override
        public final Object get() {
            return this.drawable;
        }
    }
}
