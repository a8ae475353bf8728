/*
 * Adapter for Drawable values, with an empty nested Placeholder class as a marker type.
 */
package android;

import android.graphics.drawable.Drawable;

public class DrawableRequestTarget implements Adapter<Drawable> {

    public static class Placeholder {
    }
}
