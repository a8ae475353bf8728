package android;

import com.video.R;

/**
 * Default style resources of custom views.
 * Each field is the app resource of com.video.R that it names.
 */
public final class StyleDefaults {
    public static final int implicitStyle = R.style.implicitStyle;
}
