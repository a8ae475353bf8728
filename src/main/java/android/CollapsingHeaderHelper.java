/*
 * Drives a collapsing header. It caches the header views, colors the title bar, gradient and
 * overlay from one color, loads a cover image with Glide and sets up pull-to-refresh. It also
 * fades the overlay and moves and scales a title as the AppBarLayout offset changes. initViews
 * must run first, because it fills every view field and registers the offset listener. That
 * listener stores scrollRange, and getScrollProgress turns it into the 0..1 value passed to
 * setOverlayAlpha and updateTitleAnimation. layoutReady marks cached title coordinates as valid;
 * layout changes and setTitle clear it so the coordinates are computed again.
 */
package android;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.base.BaseActivity;
import com.video.utils.XCollapsingToolbarLayout;
import com.video.view.PullDownRefreshLayout;

/**
 * 通用折叠头部布局 Helper。
 * <ul>
 *   <li>加载/图片状态视图的可见性</li>
 *   <li>主色渐变 + 覆盖层透明度过渡</li>
 *   <li>下拉刷新、封面图加载</li>
 *   <li>标题随滚动的缩放与位移动画</li>
 * </ul>
 */
public final class CollapsingHeaderHelper {

    /**
     * Supplies resources, the window for status-bar styling, and the back action for expandButton.
     */
    public final BaseActivity activity;

    // ── 折叠布局 View ──
    public XCollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;
    public ImageView coverImage;
    public View gradientView;
    public View overlayView;
    public AppCompatTextView collapsedTitle;
    public AppCompatTextView expandedTitle;
    public View titleBar;
    public View expandButton;
    /**
     * Defaults to false, and updateTitleAnimation changes nothing while it stays false.
     */
    public boolean animationEnabled;

    // ── 收缩标题动画 ──
    public boolean layoutReady;
    /**
     * Cached title coordinates, valid only while layoutReady is true. centerX and centerY come
     * from the title bar and header size, startX from the collapsed title's position, and endY
     * from the expand button's vertical center.
     */
    public float centerX, centerY;
    public float startX, endY;
    /**
     * Extra vertical shift added to centerY, read from the titleOffset dimension in initViews.
     */
    public int offsetPx;
    /**
     * Title coordinates are only computed while this is positive, so at its default 0 the animated
     * title stays hidden.
     */
    public int headerHeight;

    // ── 状态 ──
    public int barColor;
    /**
     * Raw offset last reported by the AppBarLayout listener, not yet a fraction; getScrollProgress
     * converts it.
     */
    public int scrollRange;
    /**
     * Last header info applied through bindHeader, or the default set in initViews.
     */
    public ResultReporter headerInfo;

    // ── 回调 ──
    public HeaderInfoListener listener;

    // ═══════════════════════════════════════════════════════════
    //  Constructor
    // ═══════════════════════════════════════════════════════════

    public CollapsingHeaderHelper(BaseActivity activity) {
        // Only stores the activity; every view field stays null until initViews runs.
        this.activity = activity;
    }

    // ═══════════════════════════════════════════════════════════
    //  公共视图可见性工具
    // ═══════════════════════════════════════════════════════════

    /**
     * 根据布尔状态更新加载容器、进度条与图片视图的可见性。
     *
     * @param splashView     加载容器
     * @param progressBar    加载中进度条
     * @param errorView      状态图片视图
     * @param show           是否显示进度条
     * @param showImage      是否显示图片视图
     */
    public static void updateVisibility(
            View splashView, ProgressBar progressBar, ImageView errorView,
            boolean show, boolean showImage) {
        // Only a result of 0 lets the visibility update run. Results 1 and 3 return through
        // IntegrityAlert, while 2 and any other value return through IntegrityResponse.
        int check = JniBridge.x(-2002698609);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityResponse.onOtherResult();
                        return;
                    }
                    IntegrityAlert.onResultThree();
                    return;
                }
                IntegrityResponse.onResultTwo();
                return;
            }
            IntegrityAlert.onResultOne();
            return;
        }
        // 0 is View.VISIBLE, so the container stays visible unless both the show and showImage
        // branches yield 0; only then does it get the ConstEncrypt value.
        if (JniBridge.jo(splashView, 173266597, 1729905286, 1575856467) != null) {
            int showFlag = JniBridge.ji(show ? 1 : 0, 1939618318, -1034117602, -2124244640);
            splashView.setVisibility(showFlag == 0
                    && JniBridge.ji(showImage ? 1 : 0, -1115973120, 88219153, -2003060383) == 0
                    ? ConstEncrypt.a(1204191859, 2003091211)
                    : 0);
            if (JniBridge.jo(progressBar, 24717846, -1791834232, -1528180498) != null) {
                // The progress bar is visible exactly when the show branch yields non-zero,
                // otherwise it gets the ConstEncrypt value.
                progressBar.setVisibility(JniBridge.ji(show ? 1 : 0, -347414959, 444014377, -1046479864) != 0
                        ? 0
                        : ConstEncrypt.a(-195787093, -990463021));
                // Posting the invalidate runs it after the visibility change is handled, so the
                // indeterminate drawable is redrawn once the bar is shown.
                if (JniBridge.ji(show ? 1 : 0, -1286612041, 628157395, -1499656940) != 0) { progressBar.post(() -> { if (progressBar.getIndeterminateDrawable() != null) progressBar.getIndeterminateDrawable().invalidateSelf(); }); }
            }
            if (JniBridge.jo(errorView, -383823086, 1403489619, -1977949391) != null) {
                // The status image is visible only when showImage yields non-zero.
                errorView.setVisibility(JniBridge.ji(showImage ? 1 : 0, 573541191, 631142557, 924044970) == 0
                        ? ConstEncrypt.a(57248835, 868987195)
                        : 0);
            }
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  标题管理
    // ═══════════════════════════════════════════════════════════

    /**
     * 设置折叠头部的标题文字（同时更新收起态与展开态标题）。
     *
     * @param title 标题文字，为 null 时使用默认文字
     */
    public final void setTitle(String title) {
        // Same result dispatch as updateVisibility: anything but 0 returns before any title is
        // touched.
        int check = JniBridge.x(-2007582665);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityResponse.onOtherResult();
                        return;
                    }
                    IntegrityAlert.onResultThree();
                    return;
                }
                IntegrityResponse.onResultTwo();
                return;
            }
            IntegrityAlert.onResultOne();
            return;
        }
        // A null title falls back to the string from StringEncrypt.r.
        String displayTitle = JniBridge.jo(title, -911775396, -636782244, 588131696) != null
                ? title
                : StringEncrypt.r(new int[0], 1078111047);
        // Both titles always receive the same text, so the collapsed and expanded forms show the
        // same title.
        if (JniBridge.jo(collapsedTitle, -1355567126, -469696466, 2073072308) != null) {
            collapsedTitle.setText(displayTitle);
        }
        if (JniBridge.jo(expandedTitle, 791705684, -2040759393, -1714536773) != null) {
            expandedTitle.setText(displayTitle);
        }
        if (JniBridge.jo(titleBar, -554467334, -195512321, 436860277) != null) {
            // Clearing layoutReady after the posted frame makes updateTitleAnimation re-measure,
            // since the new text can change the title width and so startX.
            titleBar.post(() -> { layoutReady = false; });
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  初始化
    // ═══════════════════════════════════════════════════════════

    /** 配置窗口的状态栏样式 */
    public final void initStatusBar() {
        // Same result dispatch; a non-zero result leaves the window unstyled.
        int check = JniBridge.x(-1090326471);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityResponse.onOtherResult();
                        return;
                    }
                    IntegrityAlert.onResultThree();
                    return;
                }
                IntegrityResponse.onResultTwo();
                return;
            }
            IntegrityAlert.onResultOne();
            return;
        }
        // The styler's fields are set before applyWindow, so the values take effect in that single
        // apply call.
        android.WindowStyler styler = new android.WindowStyler(activity, activity.getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = false;
        styler.useLightStatusValue = true;
        styler.applyWindow();
    }

    /**
     * Stores the color and paints the title bar with it. It clears both toolbar scrims to 0,
     * builds the header gradient, then paints the overlay and restores its alpha to the current
     * scroll progress.
     */
    public final void applyColor(int color) {
        barColor = color;
        if (JniBridge.jo(titleBar, 286165631, 1791291512, 1265125239) != null) {
            titleBar.setBackgroundColor(barColor);
        }
        if (JniBridge.jo(collapsingToolbar, -1677884252, -475866031, 1224566149) != null) {
            collapsingToolbar.setContentScrimColor(0);
            collapsingToolbar.setStatusBarScrimColor(0);
        }
        if (JniBridge.jo(gradientView, 1358174038, -1777316524, -163158158) != null) {
            // 以主色生成多段透明度的纵向渐变
            int[] colors = new int[ConstEncrypt.a(368989003, 626814515)];
            // The first gradient stop keeps only the color bits left after masking with a
            // ConstEncrypt constant.
            colors[0] = ConstEncrypt.a(497528762, 771386677) & color;
            // The middle stops reuse the color with alpha values from ConstEncrypt, in
            // top-to-bottom order.
            colors[1] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(-766198331, -487161671));
            colors[2] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(712122121, 449847891));
            colors[3] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(-1614900826, -1357075316));
            colors[4] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(-1857550144, -1578486490));
            colors[5] = ColorUtils.setAlphaComponent(color, ConstEncrypt.a(-1797586835, -1535558187));
            colors[ConstEncrypt.a(2061914032, 1245999814)] = ColorUtils.setAlphaComponent(color,
                    ConstEncrypt.a(523764147, 798637096));
            // The last stop is the color unchanged, so the gradient's bottom edge matches the
            // title bar.
            colors[ConstEncrypt.a(-1698399979, -1436138398)] = color;
            gradientView.setBackground(new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
            ));
        }
        if (JniBridge.jo(overlayView, -1072602240, -699767343, 653867809) != null) {
            overlayView.setBackgroundColor(barColor);
            // Re-applying alpha keeps the recolored overlay matching the current scroll position
            // instead of its previous alpha.
            setOverlayAlpha(getScrollProgress());
        }
    }

    /**
     * 应用新的头部信息并通知监听器。
     *
     * @param info 提取的颜色等信息
     */
    public final void bindHeader(ResultReporter info) {
        // The listener is called after applyColor, so it sees views that already carry the new
        // color. info.width is the value used as the color.
        headerInfo = info;
        applyColor(info.width);
        if (JniBridge.jo(listener, 92163920, -192527972, -1051053124) != null) {
            listener.onHeaderInfo(info);
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  折叠布局视图初始化
    // ═══════════════════════════════════════════════════════════

    /**
     * 从视图层级中查找折叠头部所需的 View，并完成初始配色、状态栏与滚动监听的设置。
     *
     * @param root 折叠头部所在的根视图
     */
    public final void initViews(View root) {
        // ── 1. 查找并缓存 View 引用 ──
        titleBar = root.findViewById(ResIds.ViewIds.titleBar);
        // findViewById returns null for ids missing from root, which is why later steps check
        // these fields before use.
        collapsingToolbar = root.findViewById(ResIds.ViewIds.collapsingToolbar);
        appBarLayout = root.findViewById(ResIds.ViewIds.appBar);
        coverImage = root.findViewById(ResIds.ViewIds.coverImage);
        gradientView = root.findViewById(ResIds.ViewIds.gradient);
        overlayView = root.findViewById(ResIds.ViewIds.overlay);
        collapsedTitle = root.findViewById(ResIds.ViewIds.collapsedTitle);
        expandedTitle = root.findViewById(ResIds.ViewIds.expandedTitle);
        expandButton = root.findViewById(ResIds.ViewIds.expandButton);
        // Pixel offset later added to centerY.
        offsetPx = activity.getResources().getDimensionPixelSize(ResIds.DimenIds.titleOffset);

        // ── 2. 返回按钮 ──
        expandButton.setOnClickListener(v -> activity.onBackPressed());

        // ── 2.5 隐藏收起态标题 ──
        if (JniBridge.jo(collapsedTitle, -979822349, -1609008295, 1428381402) != null) collapsedTitle.setVisibility(View.INVISIBLE);

        // ── 3. 初始默认状态 ──
        barColor = ConstEncrypt.a(-1271316867, 2074295093);
        // The same default header info that loadImage binds for an empty URL.
        headerInfo = ColorUtil.averageBitmapColor(null);
        // Runs before initStatusBar so the bars are colored before the window is restyled.
        applyColor(barColor);

        // ── 4. 状态栏样式 ──
        initStatusBar();

        // ── 5. 滚动监听（覆盖层透明度 + 标题动画） ──
        if (JniBridge.jo(titleBar, -1351818295, -329681529, 1939319614) != null
                && JniBridge.jo(collapsingToolbar, 1499243981, -411816346, -1903511845) != null
                && JniBridge.jo(appBarLayout, 355173738, -448865231, -1061723093) != null
                && JniBridge.jo(expandedTitle, 534077480, -1044994376, -289276960) != null) {
            // Brings the moving title to the front so it draws above its siblings while it slides
            // over the header.
            expandedTitle.bringToFront();
            // Any relayout of the collapsing toolbar invalidates the cached title coordinates.
            collapsingToolbar.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, orr, ob) -> layoutReady = false);
            // Each offset change first stores the raw offset, then updates overlay alpha and title
            // pose from the same derived progress.
            appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
                scrollRange = offset;
                setOverlayAlpha(getScrollProgress());
                updateTitleAnimation(getScrollProgress());
            });
            // Posted so the coordinates are cleared after the first layout pass, once the views
            // have real sizes.
            titleBar.post(() -> {
                if (collapsedTitle != null) {
                    layoutReady = false;
                }
            });
        }

        // ── 6. RecyclerView 嵌套滚动 ──
        RecyclerView recycler = root.findViewById(ResIds.ViewIds.recyclerView);
        // Nested scrolling lets the list's scroll reach the app bar.
        if (JniBridge.jo(recycler, 552964448, -1492524934, -1218556822) != null) {
            recycler.setNestedScrollingEnabled(true);
        }

        // ── 7. 禁用 AppBarLayout 抬升与 elevation ──
        AppBarLayout appBar = root.findViewById(ResIds.ViewIds.appBar);
        // Expands immediately without animation, then turns off lift-on-scroll, elevation and the
        // state-list animator so no shadow appears as it collapses.
        if (JniBridge.jo(appBar, 12523207, -1983920781, -1180504380) != null) {
            appBar.setExpanded(
                    true,
                    false);
            appBar.setLiftOnScroll(false);
            appBar.setElevation(0f);
            appBar.setStateListAnimator(null);
        }
    }

    /**
     * 配置下拉刷新功能：波浪颜色、刷新门控与刷新回调。
     *
     * @param ptr         下拉刷新布局
     * @param onRefresh   刷新时的回调逻辑
     */
    public final void setupRefresh(PullDownRefreshLayout ptr, Runnable onRefresh) {
        // A null layout means refresh is not set up at all.
        if (JniBridge.jo(ptr, 1172984471, -2013494754, -223023623) == null) return;
        ptr.setWaveColor(Color.WHITE);
        // The gate returns true every time, so a pull can always start a refresh.
        ptr.setRefreshGate(() -> true);
        // onRefresh is run directly, so it must not be null once a refresh fires.
        ptr.setOnRefreshListener(layout -> onRefresh.run());
    }

    /**
     * 更新展开态标题的动画状态。
     * <p>
     * 坐标未就绪时先计算标题的起止坐标；之后根据 progress（0→展开, 1→收起）
     * 更新标题的 scale/x/y。
     * </p>
     * <p>
     * {@link #animationEnabled} 为 false 时跳过。
     * </p>
     *
     * @param progress 滚动进度 (0f ~ 1f)
     */
    public final void updateTitleAnimation(float progress) {
        // Nothing happens unless the animationEnabled branch yields non-zero and expandedTitle
        // passes.
        if (JniBridge.ji(animationEnabled ? 1 : 0, 944661411, 204500744, 81539547) != 0
                && JniBridge.jo(expandedTitle, 695170445, 418555711, 20967362) != null) {
            // ── 计算坐标映射（所有 View 均已完成 layout） ──
            if (JniBridge.ji(layoutReady ? 1 : 0, -1611744722, -795999761, 2143454897) == 0
                    && JniBridge.jo(titleBar, 1893230593, -949739960, -2028057799) != null
                    && JniBridge.jo(appBarLayout, 428327557, 1698011011, 1276143734) != null
                    && JniBridge.jo(expandedTitle, 28183203, 1789632571, 1537710056) != null
                    && JniBridge.jo(expandButton, -630801992, -1977979376, 1625221848) != null
                    && titleBar.getWidth() > 0 && headerHeight > 0 && expandButton.getHeight() > 0
                    && JniBridge.jo(collapsedTitle, -1954106108, -1204782812, 51704144) != null
                    && collapsedTitle.getWidth() > 0) {

                // Coordinates are computed only after a reset and only when the title bar, expand
                // button and collapsed title have non-zero sizes and headerHeight is positive.
                int titleWidth = getTitleWidth();
                if (titleWidth > 0) {
                    int[] titleBarLoc = new int[2];
                    int[] collapsedLoc = new int[2];
                    int[] expandBtnLoc = new int[2];
                    titleBar.getLocationInWindow(titleBarLoc);
                    collapsedTitle.getLocationInWindow(collapsedLoc);
                    expandButton.getLocationInWindow(expandBtnLoc);

                    // Example: a 1080 px title bar gives centerX 540; appBar top 0, headerHeight
                    // 600 and offsetPx 40 give centerY 0 + 300 + 40 = 340.
                    centerX = titleBar.getWidth() / 2.0f;
                    centerY = appBarLayout.getTop() + headerHeight / 2.0f + offsetPx;
                    // Horizontal start measured from the title bar's left edge in window
                    // coordinates, plus a ConstEncrypt factor times half the title width.
                    startX = (collapsedLoc[0] - titleBarLoc[0])
                            + ConstEncrypt.c(1389690875, 1566066984) * titleWidth / 2.0f;
                    endY = JniBridge.g(expandBtnLoc[1], titleBarLoc[1]) + expandButton.getHeight() / 2.0f;

                    // The cache stays valid until a layout change or setTitle clears it.
                    layoutReady = true;
                }
            }

            // The title stays hidden until coordinates exist, so it never shows at stale or zero
            // positions.
            if (JniBridge.ji(layoutReady ? 1 : 0, -579287957, -254587574, 487175249) == 0) {
                expandedTitle.setVisibility(View.INVISIBLE);
                return;
            }

            // ── 根据滚动进度更新标题位姿 ──
            if (Float.isNaN(0.0f)) {
                ArgumentErrors.illegalArgument("min is NaN");
                return;
            }
            if (Float.isNaN(1.0f)) {
                ArgumentErrors.illegalArgument("max is NaN");
                return;
            }
            if (Float.compare(0.0f, 1.0f) > 0) {
                ArgumentErrors.illegalArgument("0.0 > 1.0");
                return;
            }
            // Clamps progress to [0, 1]: 1.3 becomes 1 and -0.2 becomes 0.
            float easeProgress = Math.min(1.0f, Math.max(progress, 0.0f));

            // 标题视图尺寸（使用实际尺寸避免未 measure 时为 0）
            int tw = expandedTitle.getWidth() > 0 ? expandedTitle.getWidth() : getTitleWidth();
            int th = expandedTitle.getHeight() > 0 ? expandedTitle.getHeight() : expandedTitle.getMeasuredHeight();
            // With no usable size, the previous pose and visibility are left as they are.
            if (tw <= 0 || th <= 0) return;

            // Scale changes linearly, from 1 at progress 0 to 1 plus the ConstEncrypt factor at
            // progress 1.
            float scale = 1.0f + ConstEncrypt.c(-2055851775, 192341195) * easeProgress;
            float cx = ErrorLogger.interpolate(startX, centerX, easeProgress, centerX);
            float cy = ErrorLogger.interpolate(endY, centerY, easeProgress, centerY);

            // Pivoting at the center keeps scaling centered. Subtracting half the size in setX and
            // setY makes cx and cy the title's center.
            expandedTitle.setPivotX(tw / 2.0f);
            expandedTitle.setPivotY(th / 2.0f);
            expandedTitle.setScaleX(scale);
            expandedTitle.setScaleY(scale);
            expandedTitle.setX(cx - tw / 2.0f);
            expandedTitle.setY(cy - th / 2.0f);
            expandedTitle.setVisibility(View.VISIBLE);
        }
    }

    /** 获取当前 AppBarLayout 滚动进度 (0f ~ 1f)。 */
    public final float getScrollProgress() {
        // Returns 0 with no app bar or a non-positive scroll range, which also avoids dividing by
        // zero.
        if (JniBridge.jo(appBarLayout, 828854883, 332270253, 302736830) == null) return 0f;
        int range = appBarLayout.getTotalScrollRange();
        if (range <= 0) return 0f;
        // Capped at 1 so progress cannot overshoot the fully collapsed state.
        return Math.min(1.0f, (float) JniBridge.t(scrollRange) / range);
    }

    /**
     * 根据滚动进度计算并应用覆盖层透明度。
     *
     * @param progress 滚动进度 (0f ~ 1f)
     */
    public final void setOverlayAlpha(float progress) {
        // Same result dispatch, but using x2; a non-zero result leaves the overlay alpha
        // unchanged.
        int check = JniBridge.x2(1832074258);
        if (check != 0) {
            if (check != 1) {
                if (check != 2) {
                    if (check != 3) {
                        IntegrityResponse.onOtherResult();
                        return;
                    }
                    IntegrityAlert.onResultThree();
                    return;
                }
                IntegrityResponse.onResultTwo();
                return;
            }
            IntegrityAlert.onResultOne();
            return;
        }
        if (Float.isNaN(0.0f)) {
            ArgumentErrors.illegalArgument("min is NaN");
            return;
        }
        if (Float.isNaN(1.0f)) {
            ArgumentErrors.illegalArgument("max is NaN");
            return;
        }
        if (Float.compare(0.0f, 1.0f) > 0) {
            ArgumentErrors.illegalArgument("0.0 > 1.0");
            return;
        }
        // Alpha follows the clamped progress directly: 0.25 gives 0.25, 1.4 gives 1.
        float alpha = Math.min(1.0f, Math.max(progress, 0.0f));
        if (JniBridge.jo(overlayView, 694502246, -245127112, -391850450) != null) {
            overlayView.setAlpha(alpha);
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  图片管道
    // ═══════════════════════════════════════════════════════════

    /**
     * 加载封面图，空图片时显示占位色，否则走 Glide 管道。
     *
     * @param imgUrl 图片 URL
     */
    public final void loadImage(String imgUrl) {
        // Without a cover view, no image is loaded and no header info is bound.
        if (JniBridge.jo(coverImage, -1471050937, 1648461631, -88985336) == null) return;

        // One drawable serves as the empty-URL image, the loading placeholder and the error image.
        ColorDrawable placeholder = new ColorDrawable(ConstEncrypt.a(-379568763, 653932749));

        // An empty URL skips Glide but still binds the default header info, so colors and the
        // listener are updated.
        if (JniBridge.ji(GlideImageLoader.isEmptyValue(imgUrl) ? 1 : 0, 2125147316, -1674589882, -769206142) != 0) {
            coverImage.setImageDrawable(placeholder);
            bindHeader(ColorUtil.averageBitmapColor(null));
            return;
        }

        // The URL is trimmed before loading; ImageLoadListener receives this helper.
        com.bumptech.glide.Glide.with(coverImage)
                .asBitmap()
                .load(imgUrl.trim())
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder))
                .listener(new ImageLoadListener(this))
                .into(coverImage);
    }

    // ═══════════════════════════════════════════════════════════
    public final int getTitleWidth() {
        // Returns the title's laid-out width if it has one. Otherwise it measures the title
        // against a maximum width derived from the toolbar width and the titlePadding dimension,
        // and returns the measured width. It returns 0 when either view is missing or that maximum
        // is not positive.
        if (JniBridge.jo(expandedTitle, 2075592676, 885874802, 2144885478) == null
                || JniBridge.jo(collapsingToolbar, -373996304, -897295343, 328410513) == null) return 0;
        int width = expandedTitle.getWidth();
        if (width > 0) return width;
        int titleMaxWidth = JniBridge.g(collapsingToolbar.getWidth(), JniBridge.h(activity.getResources()
                .getDimensionPixelSize(ResIds.DimenIds.titlePadding), 2));
        if (titleMaxWidth > 0) {
            expandedTitle.measure(
                    View.MeasureSpec.makeMeasureSpec(titleMaxWidth, ConstEncrypt.a(1896245198, -1046193474)),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return expandedTitle.getMeasuredWidth();
        }
        return 0;
    }
}
