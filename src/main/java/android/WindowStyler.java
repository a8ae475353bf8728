/*
 * Collects status- and navigation-bar settings for a window in fields and flags, then applies them
 * together in applyWindow. applyWindow takes one of three paths: hidden system bars, customized
 * edge-to-edge bars with colors and icon appearance, or a plain path that can re-show the bars.
 * setStatusColor should run before computeNavAppearance and applyWindow, because both read
 * navColor and colorApplied. installInsetsListener attaches a PlayerEventHandler to contentView so
 * it receives window insets.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class WindowStyler {

    public final Context context;
    public final Window window;
    public final boolean fullScreen;
    /**
     * Looked up by id on the decor view in the constructor; stays null when the decor view does
     * not pass the ViewGroup check there.
     */
    public final ViewGroup contentView;
    public SearchItemListener statusBarInsetListener;
    /**
     * Written to the window only when transparentStatus is set; makeTransparent sets it to 0.
     */
    public int statusColor = 0;
    /**
     * setStatusColor writes this field; applyWindow uses it as the navigation-bar color when
     * colorApplied is true, and for the light-icon check.
     */
    public int navColor = ConstEncrypt.a(1438927083, -1704561253);
    public boolean lightStatusValue = false;
    public boolean lightNavValue = false;
    public boolean showBars = false;
    public boolean transparentStatus = false;
    public boolean hideBars = false;
    public boolean useLightStatusValue = false;
    /**
     * Set by setStatusColor; it enables computeNavAppearance, the navColor choice and the tinted
     * spacer view in applyWindow.
     */
    public boolean colorApplied = false;
    /**
     * Once true, computeNavAppearance stops updating lightNavValue, so a later color change keeps
     * the old light or dark decision.
     */
    public boolean navComputed = false;
    public boolean restoreSoftInput = false;
    /**
     * Reapplied by applyWindow on every path when restoreSoftInput is true.
     */
    public final int softInputMode = ConstEncrypt.a(-1723306233, -1444261275);

    public WindowStyler(Context context, Window window, boolean z) {
        this.context = context;
        this.window = window;
        // When true, applyWindow installs the insets listener on its customized and plain paths.
        this.fullScreen = z;
        View decorView = window.getDecorView();
        this.contentView = JniBridge.ji(JniBridge.i(decorView, ViewGroup.class) ? 1 : 0, -399611917, 1754705521, -1340410638) != 0 ? (ViewGroup) ((ViewGroup) decorView).findViewById(ConstEncrypt.a(74200883, 902564417)) : null;
    }

    public WindowStyler(Activity activity) {
        // Built from an Activity, the styler is always full screen.
        this(activity, activity.getWindow(), true);
    }

    /**
     * ColorUtils.calculateLuminance gives 0 for black up to 1 for white; colors above the fixed
     * threshold get dark bar icons.
     */
    public static boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) > ConstEncrypt.d(1077343491299059496L, 7648026981138143832L);
    }

    public static WindowStyler from(BaseFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (JniBridge.jo(activity, 1373350581, -2032742846, -407938681) != null) {
            return new WindowStyler(activity);
        }
        // Reports an error and returns null, so callers must handle a null styler.
        ErrorReporter2.report(StringEncrypt.r(new int[]{19218, 62048, 14832, 28175, 44881, 65455, 387, 18886, 33577, 58375, 8775, 26873, 57025, 40179, 20193, 4399, 56239, 37791, 5407, 53700, 38948, 20282, 3165, 56042}, 1795176780));
        return null;
    }

    /**
     * Caches the light-or-dark decision for navColor, gated on colorApplied and on navComputed not
     * yet being set.
     */
    public final void computeNavAppearance() {
        if (JniBridge.ji(1, -18148502, -1340817048, 2120085362) != 0 && JniBridge.ji(colorApplied ? 1 : 0, 814219128, 687129234, 684785818) != 0 && JniBridge.ji(navComputed ? 1 : 0, 954580128, 2081923982, 1951408734) == 0) {
            this.lightNavValue = isLightColor(this.navColor);
            this.navComputed = true;
        }
    }

    public final void applyWindow() {
        WindowInsetsControllerCompat orCreateController = WindowCompat.getInsetsController(this.window, this.window.getDecorView());
        // Hidden-bar path: behavior 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, the content draws
        // behind the bars, and the method returns without touching colors. The insets listener is
        // installed only with restoreSoftInput here, not with fullScreen.
        if (JniBridge.ji(this.hideBars ? 1 : 0, 658783979, -1603578492, -1215474145) != 0) {
            this.window.clearFlags(ConstEncrypt.a(44502062, 839203166));
            this.window.addFlags(ConstEncrypt.a(12697770, 811858394));
            WindowCompat.setDecorFitsSystemWindows(this.window, false);
            orCreateController.setSystemBarsBehavior(2);
            orCreateController.hide(WindowInsetsCompat.Type.systemBars());
            if (JniBridge.ji(this.restoreSoftInput ? 1 : 0, 400156162, -2140557054, -1491965328) != 0) {
                this.window.setSoftInputMode(this.softInputMode);
                installInsetsListener();
                return;
            }
            return;
        }

        // Nonzero when any bar color or appearance was customized
        int customized = JniBridge.ji(JniBridge.ji(this.transparentStatus ? 1 : 0, 349828181, -472219970, -945703013) == 0 && JniBridge.ji(this.useLightStatusValue ? 1 : 0, 1045773899, 1536136773, 1433965950) == 0 && JniBridge.ji(this.colorApplied ? 1 : 0, -524764787, 1518011364, -1973319911) == 0 && JniBridge.ji(this.navComputed ? 1 : 0, 1538370575, 1486648648, 865068087) == 0 ? 0 : 1, -1423143372, 1743252480, -60203196);

        // Edge-to-edge path, taken when any of transparentStatus, useLightStatusValue,
        // colorApplied or navComputed is set; the content is laid out behind the system bars.
        if (customized != 0) {
            WindowCompat.setDecorFitsSystemWindows(this.window, false);
            // The short-edges cutout mode is set only when the SDK check allows, and any Throwable
            // is dropped so unsupported platforms keep their default mode.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(1998032850, 1203090110), 271727663, 1166923180, 1696453875)) {
                try {
                    WindowManager.LayoutParams attributes = this.window.getAttributes();
                    AndroidCompat.setCutoutMode(attributes, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                    this.window.setAttributes(attributes);
                } catch (Throwable th) {
                }
            }
            this.window.clearFlags(ConstEncrypt.a(353062464, 631863088));
            this.window.clearFlags(ConstEncrypt.a(-1180250289, -1929055681));
            this.window.clearFlags(ConstEncrypt.a(1358448087, 1750759591));
            this.window.addFlags(ConstEncrypt.a(-1459615041, 430061519));
            // Each contrast call has its own try, so a failure in one still lets the other run.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(53997603, 865455438), 2037940932, 322918738, 1525016294)) {
                try {
                    WindowInsetsHelper.disableStatusBarContrast(this.window);
                } catch (Throwable th2) {
                }
                try {
                    WindowInsetsHelper.disableNavigationBarContrast(this.window);
                } catch (Throwable th3) {
                }
            }
            Window window = this.window;
            // Without transparentStatus the window's current status color is written back
            // unchanged.
            window.setStatusBarColor(JniBridge.ji(this.transparentStatus ? 1 : 0, -906410203, -932648912, 825463397) != 0 ? this.statusColor : window.getStatusBarColor());
            Window window2 = this.window;
            int navBarColor;
            if (JniBridge.ji(this.colorApplied ? 1 : 0, -2066029809, -1324707464, 91377415) != 0) {
                navBarColor = this.navColor;
            } else {
                navBarColor = window2.getNavigationBarColor();
            }
            window2.setNavigationBarColor(navBarColor);
            // Depending on an SDK-level check, a CompletionCallback carrying navBarColor is posted
            // to contentView to run after the current layout.
            if (!JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(1752781306, 1490775209), 946988716, 1766526470, 1637406170)) {
                ViewGroup viewGroup = this.contentView;
                if (JniBridge.jo(viewGroup, 4980651, -143948589, -947763704) != null) {
                    viewGroup.post(new CompletionCallback(navBarColor, 15, this));
                }
            }
            if (JniBridge.ji(this.colorApplied ? 1 : 0, -1185233297, 1881847890, -103660723) != 0 && !JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(244813718, 1043706565), 648474564, 166343799, 535750339)) {
                ViewGroup viewGroup2 = this.contentView;
                if (JniBridge.jo(viewGroup2, 2031042470, 408822672, 1374888262) != null) {
                    // Spacer view tinted with the navigation bar color
                    StringEncrypt.r(new int[]{19229, 62079, 14844, 28173, 44878, 65465, 388, 18909, 33639, 58413, 8775, 26872, 57022, 40147, 20207, 4473, 56236, 37787, 5437, 53700, 38967, 20260}, 1795176780);
                    // The spacer is found by tag, so repeated applyWindow calls reuse one view
                    // instead of stacking new ones.
                    View findViewWithTag = viewGroup2.findViewWithTag(StringEncrypt.r(new int[]{19229, 62079, 14844, 28173, 44878, 65465, 388, 18909, 33639, 58413, 8775, 26872, 57022, 40147, 20207, 4473, 56236, 37787, 5437, 53700, 38967, 20260}, 1795176780));
                    if (JniBridge.jo(findViewWithTag, 1087365716, -706775809, -1515017253) == null) {
                        findViewWithTag = new View(this.context);
                        findViewWithTag.setTag(StringEncrypt.r(new int[]{19229, 62079, 14844, 28173, 44878, 65465, 388, 18909, 33639, 58413, 8775, 26872, 57022, 40147, 20207, 4473, 56236, 37787, 5437, 53700, 38967, 20260}, 1795176780));
                        // The spacer starts at full width and zero height; NavSpacerInsetsListener
                        // receives its insets once requestApplyInsets runs.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, 0);
                        layoutParams.gravity = ConstEncrypt.a(-2023764075, -1208094027);
                        viewGroup2.addView(findViewWithTag, layoutParams);
                    }
                    findViewWithTag.setBackgroundColor(navBarColor);
                    ViewCompat.setOnApplyWindowInsetsListener(findViewWithTag, new NavSpacerInsetsListener(2));
                    ViewCompat.requestApplyInsets(findViewWithTag);
                }
            }
            // An explicit lightStatusValue wins only when useLightStatusValue is set; otherwise
            // the luminance of statusColor decides.
            orCreateController.setAppearanceLightStatusBars(JniBridge.ji(this.useLightStatusValue ? 1 : 0, -1969078032, -1079958124, 94459924) != 0 ? this.lightStatusValue : isLightColor(this.statusColor));
            // Uses the cached lightNavValue once computeNavAppearance has run, else computes it
            // from the current navColor.
            orCreateController.setAppearanceLightNavigationBars(JniBridge.ji(this.navComputed ? 1 : 0, -1406276514, -663704037, 1157594933) != 0 ? this.lightNavValue : isLightColor(this.navColor));
            orCreateController.show(WindowInsetsCompat.Type.systemBars());
            if (JniBridge.ji(this.fullScreen ? 1 : 0, 480486602, -302333795, -1040492249) != 0) {
                installInsetsListener();
            }
            if (JniBridge.ji(this.restoreSoftInput ? 1 : 0, 1181154171, -954600312, -1310903677) != 0) {
                this.window.setSoftInputMode(this.softInputMode);
                return;
            }
            return;
        }

        // Plain path, with no customization: bars are re-shown and content fits inside them only
        // when showBars is set.
        if (JniBridge.ji(this.showBars ? 1 : 0, 1741209180, -1106116896, -377782836) != 0) {
            WindowCompat.setDecorFitsSystemWindows(this.window, true);
            orCreateController.show(WindowInsetsCompat.Type.systemBars());
        }
        if (JniBridge.ji(this.fullScreen ? 1 : 0, 643429112, 472913230, 181131974) != 0) {
            installInsetsListener();
        }
        if (JniBridge.ji(this.restoreSoftInput ? 1 : 0, 482782443, -545064930, -203003515) != 0) {
            this.window.setSoftInputMode(this.softInputMode);
        }
    }

    /**
     * Takes a color resource id and resolves it with ContextCompat.getColor; it must run before
     * computeNavAppearance and applyWindow for the color to take effect.
     */
    public final void setStatusColor(int i) {
        this.navColor = ContextCompat.getColor(this.context, i);
        this.colorApplied = true;
    }

    /**
     * Takes effect only at the next applyWindow, which then writes a fully transparent status bar
     * color.
     */
    public final void makeTransparent() {
        this.statusColor = 0;
        this.transparentStatus = true;
    }

    public final void installInsetsListener() {
        // The value returned by JniBridge.x picks the branch; only case 0 installs the listener
        // and requests insets at once, so it runs without waiting for the next insets change.
        switch (JniBridge.x(-2031080505)) {
            case 0: {
                ViewGroup viewGroup = this.contentView;
                if (JniBridge.jo(viewGroup, -506839317, 729719744, -99180453) != null) {
                    ViewCompat.setOnApplyWindowInsetsListener(viewGroup, new PlayerEventHandler(4, this, this.restoreSoftInput));
                    ViewCompat.requestApplyInsets(viewGroup);
                    return;
                }
                return;
            }
            case 1: FallbackHandler.handleRejected();
                return;
            case 2: ErrorReporter.reportInvalid();
                return;
            case 3: FallbackHandler.handleBlocked();
                return;
            default: ErrorReporter.reportUnexpected();
                return;
        }
    }
}
