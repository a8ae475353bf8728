/*
 * Font-load callback wrapper: on success it has the FontApplier apply the typeface to the stored
 * TextPaint with the stored context, then hands the typeface and its cache flag to the wrapped
 * callback; a failure reason is passed straight to the delegate and the paint is left unchanged.
 */
package android;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

class FontCallbackWrapper extends FontLoadCallback {
    public final FontApplier applier;
    public final Context context;
    public final TextPaint paint;
    public final FontLoadCallback delegate;

    public FontCallbackWrapper(FontApplier applier, Context context, TextPaint paint, FontLoadCallback callback) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = callback;
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface, boolean fromCache) {
        // Applying first means the delegate is notified only after the paint already uses the new
        // typeface.
        this.applier.applyToPaint(this.context, this.paint, typeface);
        this.delegate.onTypefaceLoaded(typeface, fromCache);
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        this.delegate.onFontLoadFailed(reason);
    }
}
