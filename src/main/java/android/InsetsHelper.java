/*
 * Static one-line wrappers over WindowInsets.Builder and WindowInsetsController. They set
 * visibility or insets for a type mask, reset insets to Insets.NONE, or pass 0 as both value and
 * mask to setSystemBarsAppearance.
 */
package android;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsHelper {
    public static void setBarVisible(WindowInsets.Builder b, int t, boolean v) {
        b.setVisible(t, v);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, 0);
    }

    public static void setBarInsets(WindowInsets.Builder b, int t, Insets v) {
        b.setInsets(t, v);
    }

    public static void clearInsetsIgnoringVisibility(WindowInsets.Builder b, int t) {
        b.setInsetsIgnoringVisibility(t, Insets.NONE);
    }

    public static void clearInsets(WindowInsets.Builder b, int t) {
        b.setInsets(t, Insets.NONE);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder b, int t, Insets v) {
        b.setInsetsIgnoringVisibility(t, v);
    }
}
