package android;

import com.video.R;

/**
 * Drawable ids of the web page screen.
 * Each field is the app resource of com.video.R that it names.
 */
public final class DrawableIds {
    public static final int placeholderBackground = R.drawable.placeholder_background;
}
