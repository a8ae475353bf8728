/*
 * Abstract callback pair: one takes a Typeface and boolean, the other an int.
 */
package android;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onTypefaceLoaded(Typeface typeface, boolean z);

    public abstract void onFontLoadFailed(int i);
}
