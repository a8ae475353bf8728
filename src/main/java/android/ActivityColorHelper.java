/*
 * Measures the navigation bar and derived spacing for an activity, and styles a bar container's
 * background. The size helpers read the bottom navigation-bar inset from the decor view's root
 * WindowInsetsCompat, then combine it with the theme mode from PrefsHelper2 and with dimension
 * resources. Theme mode 3 switches them to the topInset/bottomInset dimensions. applyBackground is
 * the styling entry: it drops the shared BlurHolder and hides the gradient view, then either
 * paints a plain colour or hands off to applyBlurBackground. The static instance is shared by
 * applyBackground, which resets it, and getInstance, which rebuilds it on demand.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.blurview.ShapeBlurView;

public abstract class ActivityColorHelper {
    /**
     * Shared BlurHolder; getInstance creates it when absent and applyBackground sets it back to
     * null, so the next getInstance call after a restyle builds a fresh one.
     */
    public static BlurHolder instance;

    /**
     * Walks window, decor view, root insets and navigationBars insets, going on only while
     * JniBridge.jo gives a non-null result for each; if any step yields null the height is 0.
     */
    public static final int getNavigationBarHeight(Activity activity) {
        StringEncrypt.decrypt(new int[]{24238, 59370, 11390, 31642, 47825, 59960, 5122, 23632}, -163841975);
        // Its only visible effect is to throw NullPointerException when activity is null, before
        // any window work starts.
        activity.getClass();
        Window window = activity.getWindow();
        if (JniBridge.jo(window, -972393966, -1153872650, 1301349268) != null) {
            View decorView = window.getDecorView();
            if (JniBridge.jo(decorView, -132846326, -1257900309, 2108892817) != null) {
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(decorView);
                if (JniBridge.jo(rootWindowInsets, -1519382728, 1074350611, -707037093) != null) {
                    Insets insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    if (JniBridge.jo(insets, -1796805690, -181579897, 1365874993) != null) {
                        return insets.bottom;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Theme mode 1 returns one fixed decoded constant whatever i is; any other mode defers to
     * getScaleFactor(i), so only the sign of i matters there.
     */
    public static final int resolveScaleFactor(int i, Context context) {
        StringEncrypt.decrypt(new int[]{24236, 59366, 11364, 31623, 47810, 59945, 5122}, -163841975);
        context.getClass();
        if (JniBridge.jeq(PrefsHelper2.getThemeMode(context), 1, 1706275171, 845609673, 1735882458)) {
            return ConstEncrypt.decodeInt(1927767569, 1111841612);
        }
        return getScaleFactor(i);
    }

    /**
     * Theme mode 3 combines the topInset pixel size with i through JniBridge.f and adds
     * bottomInset; any other mode returns i plus f2 times getScaleFactor(i), with a decoded float
     * added before the int cast truncates.
     */
    public static final int computeSpacing(Activity activity, int i, float f2) {
        // Any non-zero state from the native check ends the call with 0.
        int x1 = JniBridge.x1(-1048588292);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ControlFlowGuard.abort();
                        return 0;
                    }
                    ControlFlowTrap.stall();
                    return 0;
                }
                ControlFlowGuard.fail();
                return 0;
            }
            ControlFlowTrap.halt();
            return 0;
        }
        StringEncrypt.decrypt(new int[]{24238, 59370, 11390, 31642, 47825, 59960, 5122, 23632}, -163841975);
        activity.getClass();
        // Kept as 1 or 0 rather than boolean because it is passed on as an int; it is 1 only when
        // the theme mode equals 3.
        int isDark = JniBridge.jeq(PrefsHelper2.getThemeMode(activity), 3, -314475178, -1521797386, 2024306384) ? 1 : 0;
        Resources resources = activity.getResources();
        if (JniBridge.ji(isDark, 1005017169, 1022640035, 934369922) != 0) {
            int dimensionPixelSize = resources.getDimensionPixelSize(ResourceIds.DimenIds.topInset);
            int dimensionPixelSize1 = resources.getDimensionPixelSize(ResourceIds.DimenIds.bottomInset);
            return JniBridge.f(dimensionPixelSize, i) + dimensionPixelSize1;
        }
        // For example i = 24 and f2 = 2.0 give 2.0 times the constant getScaleFactor picks for
        // positive i; the cast then drops any fraction left after the offset is added.
        float scaleFactor = f2 * ((float) getScaleFactor(i));
        return i + ((int) (scaleFactor + ConstEncrypt.decodeFloat(515700054, 287229990)));
    }

    /**
     * Theme mode 3 converts both inset dimensions from pixels to density-independent units before
     * summing. For example, at density 2.0, 48 px and 32 px become 24 + 16 = 40 plus the decoded
     * offset, then truncated. Any other mode returns getScaleFactor of the navigation-bar height.
     */
    public static final int computeTopOffset(Activity activity) {
        StringEncrypt.decrypt(new int[]{24238, 59370, 11390, 31642, 47825, 59960, 5122, 23632}, -163841975);
        activity.getClass();
        // Measured before the native check; the value is used only by the non-mode-3 branch at the
        // end.
        int navigationBarHeight = getNavigationBarHeight(activity);
        // Any non-zero state from the native check ends the call with 0.
        int x = JniBridge.x(1648227552);
        if (x != 0) {
            if (x != 1) {
                if (x != 2) {
                    if (x != 3) {
                        ControlFlowGuard.abort();
                        return 0;
                    }
                    ControlFlowTrap.stall();
                    return 0;
                }
                ControlFlowGuard.fail();
                return 0;
            }
            ControlFlowTrap.halt();
            return 0;
        }
        StringEncrypt.decrypt(new int[]{24238, 59370, 11390, 31642, 47825, 59960, 5122, 23632}, -163841975);
        if (JniBridge.ji(JniBridge.jeq(PrefsHelper2.getThemeMode(activity), 3, 1392088228, 1090699989, 593062657) ? 1 : 0, 2056073499,
                1289635360, 116476491) != 0) {
            Resources resources = activity.getResources();
            float f2 = resources.getDisplayMetrics().density;
            return (int) ((resources.getDimension(ResourceIds.DimenIds.topInset) / f2) + (resources.getDimension(ResourceIds.DimenIds.bottomInset) / f2) + ConstEncrypt.decodeFloat(1652680708, 1831064948));
        }
        return getScaleFactor(navigationBarHeight);
    }

    /**
     * Only the sign of i selects the result: any positive i yields one decoded constant, and zero
     * or a negative value yields the other. For example, the 0 that getNavigationBarHeight returns
     * without insets picks the second.
     */
    public static final int getScaleFactor(int i) {
        return ConstEncrypt.decodeInt(i > 0 ? 1773768742 : -1185829285, i > 0 ? 1494986084 : -1980525801);
    }

    /**
     * Hides and clears the bar's gradient overlay (backgroundView, the view PageChangeListener
     * draws a partial gradient on); a layout without it is left unchanged.
     */
    public static void hideBlurView(FrameLayout frameLayout) {
        View findViewById = frameLayout.findViewById(ResourceIds.ViewIds.backgroundView);
        if (JniBridge.jo(findViewById, 1803911945, -372169252, -1292461147) != null) {
            findViewById.setVisibility(ConstEncrypt.decodeInt(-886726649, -74998401));
            findViewById.setBackground(null);
        }
    }

    /**
     * Uses the layout's own context, so the result follows the same theme-mode-3 test the size
     * helpers apply to an activity.
     */
    public static boolean isDarkMode(FrameLayout frameLayout) {
        // Any non-zero state from the native check ends the call with false.
        int x2 = JniBridge.x2(-203503837);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ControlFlowGuard.abort();
                        return false;
                    }
                    ControlFlowTrap.stall();
                    return false;
                }
                ControlFlowGuard.fail();
                return false;
            }
            ControlFlowTrap.halt();
            return false;
        }
        return JniBridge.jeq(PrefsHelper2.getThemeMode(frameLayout.getContext()), 3, -2045352245, -1461571025, 508979604);
    }

    /**
     * The layout's background is removed so the blur view shows through. The overlay colour and
     * the foreground drawable are both chosen by isDark; when isDark is false the foreground is
     * set to null, which removes an overlay left from an earlier dark pass.
     */
    public static void applyBlurBackground(FrameLayout frameLayout, ShapeBlurView blurView, boolean isDark) {
        frameLayout.setBackground(null);
        if (JniBridge.jo(blurView, -1312696431, 163467754, -1998734581) != null) {
            blurView.setVisibility(View.VISIBLE);
        }
        if (JniBridge.jo(blurView, -1409524402, -243821055, 1781134911) != null) {
            blurView.setBlurOverlayColor(ContextCompat.getColor(frameLayout.getContext(),
                    JniBridge.ji(isDark ? 1 : 0, -2022454010, -434003413, 1374704221) != 0 ? ResourceIds.ColorRes.blurColorDark : ResourceIds.ColorRes.blurColorLight));
        }
        frameLayout.setForeground(JniBridge.ji(isDark ? 1 : 0, 1244716806, -1716536376, -482518594) != 0
                ? ContextCompat.getDrawable(frameLayout.getContext(), ResourceIds.DrawableIds.overlayDrawable) : null);
    }

    /**
     * The reset and gradient hiding come first so both branches start from the same state. A
     * non-null colorInt gives a solid background with no foreground and the blur view set to a
     * decoded visibility; otherwise the blur path runs.
     */
    public static final void applyBackground(FrameLayout layout, Integer colorInt) {
        StringEncrypt.decrypt(new int[]{24225, 59368, 11388, 31648, 47827, 59939, 5151, 23641}, -163841975);
        instance = null;
        hideBlurView(layout);
        ShapeBlurView blurView = (ShapeBlurView) layout.findViewById(ResourceIds.ViewIds.blurView);
        boolean isDark = isDarkMode(layout);
        if (JniBridge.jo(colorInt, -82418671, 778425332, -439252331) != null) {
            // colorInt is unboxed here, which is reached only after JniBridge.jo returned non-null
            // for it.
            layout.setBackground(new ColorDrawable(colorInt));
            layout.setForeground(null);
            if (JniBridge.jo(blurView, -1225801382, -1608606388, 642998630) != null) {
                blurView.setVisibility(ConstEncrypt.decodeInt(68892419, 884542075));
            }
            return;
        }

        applyBlurBackground(layout, blurView, isDark);
    }

    /**
     * Because applyBackground nulls instance, the holder returned here is new after each restyle
     * and reused until the next one.
     */
    public static BlurHolder getInstance() {
        if (JniBridge.jo(instance, -1079008801, 1484904355, -678671604) == null) {
            instance = new BlurHolder();
        }
        BlurHolder blurHolder = instance;
        blurHolder.getClass();
        return blurHolder;
    }

}
