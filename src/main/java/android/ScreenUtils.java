package android;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes relative to the screen.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * {width, height} in pixels: the screen width times widthFraction and the screen height times
     * heightFraction, each at least 1 (LinkRouter sizes the poster it preloads this way).
     */
    public static int[] getScaledSize(Context context, float widthFraction, float heightFraction) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = Math.max(1, Math.round(metrics.widthPixels * widthFraction));
        int height = Math.max(1, Math.round(metrics.heightPixels * heightFraction));
        return new int[]{width, height};
    }
}
