/*
 * Lays out the activity's bottom bar from the navigation-bar inset whenever insets are applied. It
 * derives a bar height from a ConstEncrypt base plus a resolved scale factor times the held scale.
 * It then picks a floating, rounded bar when the theme mode is 3 and a docked bar otherwise,
 * setting sizes and margins on the held container, the bar frame, the bottom bar view and the root
 * frame. On the normal path the insets are returned as received, after updateBottomBarState has
 * run.
 */
package android;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.blurview.ShapeBlurView;
import com.video.main.MainActivity;

public final class WindowInsetsAdjuster implements OnApplyWindowInsetsListener {

    /**
     * Activity that supplies the bar frame, the bottom bar view and the root frame that this
     * listener resizes.
     */
    public final MainActivity activity;

    /**
     * Multiplier applied to the activity's resolved scale factor when computing barHeight.
     */
    public final float scale;

    /**
     * View whose height becomes the total space reserved for the bar, inset included.
     */
    public final FrameLayout container;

    public WindowInsetsAdjuster(MainActivity activity, float scale, FrameLayout container) {
        this.activity = activity;
        this.scale = scale;
        this.container = container;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        MainActivity currentDrawerUiContainer = this.activity;
        FrameLayout frameLayout = (FrameLayout) currentDrawerUiContainer.barContainerLazy.getValue();
        View bottomBarView = currentDrawerUiContainer.getBottomBar();
        View rootFrameView = currentDrawerUiContainer.rootFrame;
        View containerView = this.container;
        // Only the navigation-bar bottom inset is used; no other inset affects any size set here.
        int bottomInset = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        float f = scale;
        float spacingForContext = ActivityColorHelper.resolveScaleFactor(bottomInset, currentDrawerUiContainer) * f;
        // barHeight is the base plus scaled spacing, truncated to int; it sizes the docked bottom
        // bar and, in both modes, the root frame.
        int barHeight = (int) (ConstEncrypt.c(-1768624152, -1724460392) + spacingForContext);
        // Mode 3 shows the bottom bar as a floating, rounded panel
        boolean floating = JniBridge.jeq(PrefsHelper2.getThemeMode(currentDrawerUiContainer), 3, 1896242077, 1626132458, 558409991);
        Resources resources = containerView.getResources();
        int containerHeight;
        // Floating height combines the floating bar height, the inset and the bottom margin
        // through JniBridge.f. Docked height is barHeight plus the inset, e.g. 56 + 48 = 104 px.
        if (JniBridge.ji(floating ? 1 : 0, 18831824, -26761148, -807744284) != 0) {
            int floatingHeight = resources.getDimensionPixelSize(ResIds.DimenIds.floatingBarHeight);
            int floatingBottomMargin = resources.getDimensionPixelSize(ResIds.DimenIds.floatingBarBottomMargin);
            containerHeight = JniBridge.f(JniBridge.f(floatingHeight, bottomInset), floatingBottomMargin);
        } else {
            containerHeight = barHeight + bottomInset;
        }
        ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
        // The params object is changed in place and set back so the container lays out again at
        // the new height.
        layoutParams.height = containerHeight;
        containerView.setLayoutParams(layoutParams);
        if (JniBridge.ji(floating ? 1 : 0, -510500190, -1424118528, 2049831634) != 0) {
            // A non-zero selector makes the method return null right after the container was
            // resized, skipping the bar, the root frame and updateBottomBarState.
            int x = JniBridge.x(-1533979720);
            if (x == 0) {
                Resources barResources = frameLayout.getResources();
                int horizontalMargin = barResources.getDimensionPixelSize(ResIds.DimenIds.floatingBarHorizontalMargin);
                int bottomMargin = barResources.getDimensionPixelSize(ResIds.DimenIds.floatingBarBottomMargin);
                int floatingHeight = barResources.getDimensionPixelSize(ResIds.DimenIds.floatingBarHeight);
                float cornerRadius = barResources.getDimension(ResIds.DimenIds.floatingBarCornerRadius);
                // Floating bar: fixed height, full width (-1 is MATCH_PARENT), inset by the
                // horizontal margins and raised by its margin plus the inset, e.g. margin 16 and
                // inset 48 put it 64 px from the bottom.
                FrameLayout.LayoutParams barParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
                barParams.height = floatingHeight;
                barParams.width = -1;
                barParams.gravity = ConstEncrypt.a(1290895053, 2085831661);
                barParams.bottomMargin = bottomMargin + bottomInset;
                barParams.setMarginStart(horizontalMargin);
                barParams.setMarginEnd(horizontalMargin);
                frameLayout.setLayoutParams(barParams);
                // Elevation is dropped and the outline clips the bar to rounded corners of
                // cornerRadius; the background is cleared and a foreground drawable is used
                // instead.
                frameLayout.setElevation(0.0f);
                frameLayout.setOutlineProvider(new RoundOutlineProvider(cornerRadius, 1));
                frameLayout.setClipToOutline(true);
                frameLayout.setBackground(null);
                frameLayout.setForeground(ContextCompat.getDrawable(frameLayout.getContext(), ResIds.DrawableIds.floatingBarForeground));
                // The blur view may be absent; when present, it takes the floating overlay color.
                ShapeBlurView shapeBlurView = (ShapeBlurView) frameLayout.findViewById(ResIds.ViewIds.bottomBarBlur);
                if (JniBridge.jo(shapeBlurView, 262422402, -1480028888, -1731293222) != null) {
                    shapeBlurView.setBlurOverlayColor(ContextCompat.getColor(frameLayout.getContext(), ResIds.ColorRes.floatingBarOverlay));
                }
                ViewGroup.LayoutParams viewParams = bottomBarView.getLayoutParams();
                // Bottom bar params change only when they are FrameLayout params. In the floating
                // layout the bottom bar fills the frame with no margins, since the frame's own
                // margin already holds the inset.
                FrameLayout.LayoutParams bottomBarParams = JniBridge.ji(JniBridge.i(viewParams, FrameLayout.LayoutParams.class) ? 1 : 0, -10031704, 1273385907, -2078112917) != 0 ? (FrameLayout.LayoutParams) viewParams : null;
                if (JniBridge.jo(bottomBarParams, 1437821436, -323227073, -1985304909) != null) {
                    bottomBarParams.height = -1;
                    bottomBarParams.gravity = ConstEncrypt.a(1952587562, 1153442379);
                    bottomBarParams.bottomMargin = 0;
                    bottomBarParams.leftMargin = 0;
                    bottomBarParams.rightMargin = 0;
                    bottomBarView.setLayoutParams(bottomBarParams);
                }
            } else if (x == 1) {
                FallbackHandler.handleFirst();
                return null;
            } else if (x == 2) {
                ErrorReporter.reportSecond();
                return null;
            } else if (x != 3) {
                ErrorReporter.reportDefault();
                return null;
            } else {
                FallbackHandler.handleThird();
                return null;
            }
        } else {
            // Docked bar: the frame fills its parent, and margins, outline clipping and foreground
            // are reset, undoing each setting made in the floating branch.
            FrameLayout.LayoutParams barParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
            barParams.height = -1;
            barParams.width = -1;
            barParams.gravity = ConstEncrypt.a(-839132560, -44439728);
            barParams.bottomMargin = 0;
            barParams.setMarginStart(0);
            barParams.setMarginEnd(0);
            frameLayout.setLayoutParams(barParams);
            frameLayout.setElevation(0.0f);
            frameLayout.setOutlineProvider(null);
            frameLayout.setClipToOutline(false);
            frameLayout.setBackground(null);
            frameLayout.setForeground(null);
            ShapeBlurView shapeBlurView2 = (ShapeBlurView) frameLayout.findViewById(ResIds.ViewIds.bottomBarBlur);
            // Blur view, when present, gets the docked overlay color.
            if (JniBridge.jo(shapeBlurView2, 465776560, -1275077578, -1734422794) != null) {
                shapeBlurView2.setBlurOverlayColor(ContextCompat.getColor(frameLayout.getContext(), ResIds.ColorRes.bottomBarOverlay));
            }
            ViewGroup.LayoutParams viewParams = bottomBarView.getLayoutParams();
            FrameLayout.LayoutParams bottomBarParams = JniBridge.ji(JniBridge.i(viewParams, FrameLayout.LayoutParams.class) ? 1 : 0, 1695077737, 542253727, 1979239046) != 0 ? (FrameLayout.LayoutParams) viewParams : null;
            if (JniBridge.jo(bottomBarParams, 567781450, 10847765, 298849071) != null) {
                // The docked bottom bar is barHeight tall and sits above the navigation bar
                // through a bottom margin equal to the inset.
                bottomBarParams.height = barHeight;
                bottomBarParams.gravity = ConstEncrypt.a(-285905361, -564702449);
                bottomBarParams.bottomMargin = bottomInset;
                bottomBarParams.leftMargin = 0;
                bottomBarParams.rightMargin = 0;
                bottomBarView.setLayoutParams(bottomBarParams);
            }
        }
        // The root frame spans the bar plus the inset, with the inset as bottom padding; left, top
        // and right padding keep their values.
        if (JniBridge.jo(rootFrameView, -776936328, -1406829074, 1295492326) != null) {
            ViewGroup.LayoutParams rootParams = rootFrameView.getLayoutParams();
            rootParams.height = barHeight + bottomInset;
            rootFrameView.setLayoutParams(rootParams);
            rootFrameView.setPadding(rootFrameView.getPaddingLeft(), rootFrameView.getPaddingTop(), rootFrameView.getPaddingRight(), bottomInset);
        }
        // Runs after every params change so it sees the final sizes.
        currentDrawerUiContainer.updateBottomBarState();
        return windowInsetsCompat;
    }
}
