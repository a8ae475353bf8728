/*
 * Thin static wrappers, each making one Android framework call: infinite repeat for an animated
 * drawable, a DEFAULT-family typeface with a given weight and italic flag, the music stream's
 * minimum volume, and the display-cutout mode on window layout params.
 */
package android;

import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.media.AudioManager;
import android.view.WindowManager;

public abstract class AndroidCompat {
    public static void makeInfinite(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }

    public static Typeface createTypeface(int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static int getMinVolume(AudioManager audio) {
        return audio.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        // The mode is written as given, with no range check.
        params.layoutInDisplayCutoutMode = mode;
    }
}
