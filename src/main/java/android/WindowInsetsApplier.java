/*
 * Adjusts the player screen's layout each time window insets arrive. It first sizes
 * activity.statusBarView to the status bar's top inset, then runs a JniBridge.x2 check whose
 * nonzero results call a handler and return null. It then branches on the panel state from
 * activity.panelManager. Outside the default state it only records IME visibility and informs a
 * showing InputPanel. In the default state it derives a scaled height from the navigation bar
 * inset, writes that height and the raw inset into spacers, padding, the container's first child
 * and activity fields, calls applyInsetLayout, and sets the status bar view's visibility from
 * shouldShowStatusBar.
 */
package android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * WindowInsets 应用器 - 根据系统栏与输入法状态调整播放页布局
 * <p>
 * 接口：OnApplyWindowInsetsListener
 * <p>
 * 1. 状态栏：按状态栏高度调整顶部视图 (statusBarView) 的高度
 * <p>
 * 2. 面板状态不是默认状态时：
 * - 记录输入法是否可见
 * - 面板打开时通知输入面板输入法的显示与隐藏
 * <p>
 * 3. 默认状态：
 * - 按导航栏高度和缩放后的高度调整各个 Spacer
 * - 输入法可见时部分 Spacer 高度为 0
 * - 调整底部内边距、容器子视图的高度和底部边距
 * - 根据 Activity 的状态显示或隐藏状态栏视图
 */
public final class WindowInsetsApplier implements OnApplyWindowInsetsListener {
    /**
     * Each spacer may fail the JniBridge.jo test and then is skipped, so any subset of these views
     * can be absent without breaking the layout pass.
     */
    public final View imeSpacer;
    public final View navSpacer;
    public final View topSpacer;
    public final View cutoutSpacer;
    public final View gestureSpacer;
    public final View overlaySpacer;
    public final View paddedView;
    public final View contentContainer;
    public final PlayerActivity activity;

    public WindowInsetsApplier(PlayerActivity activity, View imeSpacer, View topSpacer,
                        View navSpacer, View cutoutSpacer, View gestureSpacer,
                        View overlaySpacer, View paddedView, View contentContainer) {
        this.activity = activity;
        this.imeSpacer = imeSpacer;
        this.topSpacer = topSpacer;
        this.navSpacer = navSpacer;
        this.cutoutSpacer = cutoutSpacer;
        this.gestureSpacer = gestureSpacer;
        this.overlaySpacer = overlaySpacer;
        this.paddedView = paddedView;
        this.contentContainer = contentContainer;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        PlayerActivity act = activity;
        // A panelManager failing the JniBridge.jo test counts as PanelState.DEFAULT, so the full
        // layout branch below runs.
        PanelState panelState = JniBridge.jo(act.panelManager, 619311534, 437959528, 240220086) != null
                ? act.panelManager.currentPanelState() : PanelState.DEFAULT;

        // Resolve status bar height and apply to the status bar view
        Insets sb = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        int statusHeight = sb.top;
        // A top inset of 0 leaves the status bar view's height unchanged. LayoutParams are written
        // only when JniBridge.jeq reports a difference, which avoids a relayout for an unchanged
        // value.
        if (statusHeight > 0) {
            ViewGroup.LayoutParams sbLp = act.statusBarView.getLayoutParams();
            if (!JniBridge.jeq(sbLp.height, statusHeight, -2119733723, -705306652, 1693486257)) {
                sbLp.height = statusHeight;
                act.statusBarView.setLayoutParams(sbLp);
            }
        }

        // Returning null here skips both branches below, though the status bar height set above
        // has already been applied.
        switch (JniBridge.x2(2082066000)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportInvalidState();
                return null;
            case 3:
                FallbackHandler.onStateCorrupted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }

        if (JniBridge.ji(!JniBridge.jac(panelState, PanelState.DEFAULT, 1990608859, -604368854, -1644270975) ? 1 : 0,
                965970730, 777570834, 661224520) != 0) {
            // Non-default panel state: only track IME visibility
            act.statusBarView.setVisibility(ConstEncrypt.a(-841967935, -42816583));
            // The IME flag is stored on the activity before the input panel is consulted, so it is
            // current even when no panel is open.
            boolean imeShown = act.imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
            if (JniBridge.ji(panelState.isPanelOpen() ? 1 : 0, -331048865, -584402423, 30154534) != 0
                    && JniBridge.jo(act.inputPanel, 314667895, -1148449003, -1712373486) != null) {
                InputPanel inputPanel = act.inputPanel;
                // While the panel is showing, a visible keyboard only sets imeShown.
                // onImeChanged(false) fires once the keyboard is gone after having been recorded
                // as shown, so a hide is reported only after a show.
                if (JniBridge.ji(inputPanel.showing ? 1 : 0, -1915051452, -1029068829, 2144418007) != 0) {
                    if (JniBridge.ji(imeShown ? 1 : 0, 856539874, -526661480, -483117302) != 0) {
                        inputPanel.imeShown = true;
                        return insets;
                    }
                    if (JniBridge.ji(inputPanel.imeShown ? 1 : 0, -907580797, 1294862748, -1268031889) != 0) {
                        inputPanel.onImeChanged(false);
                    }
                }
            }
            return insets;
        }

        Insets nb = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // fullBottom is the raw navigation bar inset in pixels. It feeds the spacers that track
        // the system bar directly, the bottom padding and the container child's margin.
        int fullBottom = nb.bottom;
        boolean ime = insets.isVisible(WindowInsetsCompat.Type.ime());
        act.imeVisible = ime;

        // Compute scaled size (used by several spacers and the container child height)
        float scale = ActivityColorHelper.getScaleFactor(fullBottom);
        float density = act.getResources().getDisplayMetrics().density;
        // Worked example: a scale factor of 24.0 on a display density of 2.75 gives
        // Math.round(66.0) = 66 pixels for sized.
        int sized = Math.round(scale * density);

        if (JniBridge.jo(imeSpacer, 1829832192, -2027392776, -627356792) != null) {
            // On the IME-visible branch the IME spacer takes sized; otherwise it takes JniBridge.f
            // of sized and fullBottom.
            int imeH = JniBridge.ji(ime ? 1 : 0, -937032361, -470252187, 461159746) != 0
                    ? sized : JniBridge.f(sized, fullBottom);
            {
                ViewGroup.LayoutParams ims = imeSpacer.getLayoutParams();
                if (!JniBridge.jeq(ims.height, imeH, 2080865000, 248120571, 1114588003)) {
                    ims.height = imeH;
                    imeSpacer.setLayoutParams(ims);
                }
            }
        }
        if (JniBridge.jo(topSpacer, -1823735258, 1602119161, -57648465) != null) {
            ViewGroup.LayoutParams tsLp = topSpacer.getLayoutParams();
            if (JniBridge.jo(tsLp, -1466007164, 1527234954, -1019511426) != null
                    && !JniBridge.jeq(tsLp.height, sized, -2123622773, 1287169890, -42562407)) {
                tsLp.height = sized;
                topSpacer.setLayoutParams(tsLp);
            }
        }

        // navSpacer height (keyboard zeroes this)
        if (JniBridge.jo(navSpacer, 348589140, -644064040, -33985028) != null) {
            {
                ViewGroup.LayoutParams nSLp = navSpacer.getLayoutParams();
                // navSpacer and gestureSpacer drop to 0 on the IME-visible branch and otherwise
                // match fullBottom. With a 48-pixel navigation bar they are 48 without a keyboard
                // and 0 with one.
                if (JniBridge.jo(nSLp, 1061367227, -575247063, -766018078) != null
                        && !JniBridge.jeq(nSLp.height,
                        JniBridge.ji(ime ? 1 : 0, -124547351, 308359999, -632258394) != 0 ? 0 : fullBottom,
                        351993052, 1697617145, 1098339669)) {
                    nSLp.height = JniBridge.ji(ime ? 1 : 0, 2123278497, -1768088727, -659452232) != 0 ? 0 : fullBottom;
                    navSpacer.setLayoutParams(nSLp);
                }
            }
        }
        if (JniBridge.jo(cutoutSpacer, -121526770, -2085517898, 1272061640) != null) {
            ViewGroup.LayoutParams csLp = cutoutSpacer.getLayoutParams();
            if (JniBridge.jo(csLp, -2065603286, -1370999520, 436956538) != null
                    && !JniBridge.jeq(csLp.height, sized, -100380082, -1668991623, 1445157447)) {
                csLp.height = sized;
                cutoutSpacer.setLayoutParams(csLp);
            }
        }
        if (JniBridge.jo(gestureSpacer, 206786443, -74677225, -948046100) != null) {
            {
                ViewGroup.LayoutParams gsLp = gestureSpacer.getLayoutParams();
                if (JniBridge.jo(gsLp, 375386208, 1088325169, 1713589025) != null
                        && !JniBridge.jeq(gsLp.height,
                        JniBridge.ji(ime ? 1 : 0, 525885772, 586640751, 218968403) != 0 ? 0 : fullBottom,
                        1399418968, 1426665099, 918709155)) {
                    gsLp.height = JniBridge.ji(ime ? 1 : 0, 78935782, 1318002761, 2056874975) != 0 ? 0 : fullBottom;
                    gestureSpacer.setLayoutParams(gsLp);
                }
            }
        }
        if (JniBridge.jo(overlaySpacer, -984322898, -1481688364, 1381591818) != null) {
            ViewGroup.LayoutParams osLp = overlaySpacer.getLayoutParams();
            if (JniBridge.jo(osLp, 275127917, 998065764, 465134969) != null
                    && !JniBridge.jeq(osLp.height, sized, 720749964, -1471415709, -1306787169)) {
                osLp.height = sized;
                overlaySpacer.setLayoutParams(osLp);
            }
        }
        // Only the bottom padding changes; left, top and right are read back so they keep their
        // values.
        if (JniBridge.jo(paddedView, 197334526, 161611581, 851498931) != null
                && !JniBridge.jeq(paddedView.getPaddingBottom(), fullBottom, 904553808, 472058879, 426464223)) {
            paddedView.setPadding(
                    paddedView.getPaddingLeft(), paddedView.getPaddingTop(),
                    paddedView.getPaddingRight(), fullBottom);
        }
        // The scaled and raw heights are stored on the activity before applyInsetLayout is called,
        // so that call runs after this pass's values are in place.
        act.scaledNavHeight = sized;
        act.navBarHeight = fullBottom;
        act.applyInsetLayout();

        if (JniBridge.jo(act.insetTarget, 1428763252, -1380370642, -936232918) != null) {
            act.insetTarget.bottomInset = fullBottom;
        }
        // Container child: scaled height and bottom margin
        if (JniBridge.ji(JniBridge.i(contentContainer, ViewGroup.class) ? 1 : 0, 249106037, 1385500613, 1827552448) != 0) {
            ViewGroup cg = (ViewGroup) contentContainer;
            if (cg.getChildCount() > 0) {
                View ca = cg.getChildAt(0);
                if (JniBridge.jo(ca, -1665883972, 544047199, -1938088557) != null) {
                    ViewGroup.LayoutParams cclp = ca.getLayoutParams();
                    if (JniBridge.ji(JniBridge.i(cclp, FrameLayout.LayoutParams.class) ? 1 : 0, 1675254599,
                            1081499430, 319699217) != 0) {
                        FrameLayout.LayoutParams fcl = (FrameLayout.LayoutParams) cclp;
                        if (!JniBridge.jeq(fcl.height, sized, -921411207, 969652238, -1065491449)) {
                            fcl.height = sized;
                        }
                        // Within this branch the bottom margin is always rewritten and
                        // setLayoutParams always called, even when the height already matched
                        // sized.
                        fcl.bottomMargin = fullBottom;
                        ca.setLayoutParams(fcl);
                    }
                }
            }
        }

        // Both outcomes return the insets as received; the hidden case uses the visibility value
        // from ConstEncrypt.a.
        if (JniBridge.ji(act.shouldShowStatusBar() ? 1 : 0, 2104673714, 591580827, 1855075929) != 0) {
            act.statusBarView.setVisibility(View.VISIBLE);
            return insets;
        }
        act.statusBarView.setVisibility(ConstEncrypt.a(-395068153, -657358721));
        return insets;
    }
}
