/*
 * Base activity that wraps its context through PrefsHelper2, applies a theme before
 * super.onCreate, styles the window through WindowStyler, sets the layout, and then calls the
 * subclass hooks getLayoutId, initViews and initData in that order. Several methods begin with a
 * switch on a JniBridge result: 0 lets the method go on, while any other value makes one of four
 * static calls and returns early, skipping the rest of the method. lightStatusBarState holds the
 * last status-bar choice. setLightStatusBar, called from both onCreate and onResume, compares
 * against it before building new window styling. Helper methods install window-inset listeners
 * that set bottom or top padding on given views.
 */
package com.video.base;

import android.ActivityColorHelper;
import android.ErrorReporter;
import android.PrefsHelper2;
import android.WindowStyler;
import android.bp0;
import android.lm1;
import android.no2;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;

/**
 * <p>Activity 基类</p>
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG;
    /**
     * -1 is outside the 1 or 0 that setLightStatusBar stores, so it marks that no choice has been
     * recorded yet.
     */
    public int lightStatusBarState = -1;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is final here, so every subclass gets the context returned by PrefsHelper2.wrapContext.
        super.attachBaseContext(PrefsHelper2.wrapContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A result of 0 lets creation go on. Any other value makes one call and returns before
        // super.onCreate, setContentView and the subclass hooks run.
        switch (JniBridge.x1(-700252202)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }

        // PrefsHelper2.applyTheme runs on this activity before super.onCreate.
        PrefsHelper2.applyTheme(this);
        super.onCreate(savedInstanceState);

        // The soft input mode value is produced by ConstEncrypt.a at run time rather than written
        // as a constant.
        getWindow().setSoftInputMode(ConstEncrypt.a(-1685064995, -1423061091));

        // window初始化
        if (JniBridge.ji(JniBridge.ji(0, -538430572, 16365545, -273434355) == 0 ? 1 : 0, -37945930, 2133897654,
                -1305579152) != 0) {
            // Both branches style this window through a new WindowStyler and end with applyWindow(). Field changes
            // made after applyWindow() are not part of that call.
            WindowStyler styler = new WindowStyler(this, getWindow(), true);
            styler.makeTransparent();
            styler.applyWindow();
        } else {
            WindowStyler styler = new WindowStyler(this, getWindow(), true);
            // The navigation color is resolved from resource lm1.mg.Cg against the styler's
            // context, and colorApplied is set alongside it.
            int colorRes = lm1.mg.Cg;
            styler.navColor = ContextCompat.getColor(styler.context, colorRes);
            styler.colorApplied = true;

            // This is the same gate as at the top of onCreate. It is placed after navColor is set
            // but before applyWindow, so a nonzero result leaves this window unstyled and skips
            // setContentView and the hooks.
            switch (JniBridge.x(1727958148)) {
                case 0:
                    break;
                case 1:
                    no2.qx();
                    return;
                case 2:
                    bp0.fu();
                    return;
                case 3:
                    no2.uu();
                    return;
                default:
                    bp0.du();
                    return;
            }

            // The light-status value is derived from the navigation color through
            // WindowStyler.isLightColor only when both JniBridge.ji checks give nonzero. Otherwise
            // the styler keeps its own setting.
            if (JniBridge.ji(1, 345802563, -1153209999, -1619143870) != 0
                    && JniBridge.ji(styler.navColor, 775435569, 2126829665, 1616826400) != 0) {
                styler.lightStatusValue = WindowStyler.isLightColor(styler.navColor);
                styler.useLightStatusValue = true;
            }
            styler.showBars = true;
            styler.applyWindow();
        }

        // 设置窗口内容
        setContentView(getLayoutId());

        // The status-bar choice comes from PrefsHelper2.isSystemDark passed through JniBridge.ji,
        // and a result of 0 gives true. It runs after setContentView and before initViews, so
        // subclasses start with the bar already styled.
        setLightStatusBar(JniBridge.ji(PrefsHelper2.isSystemDark(this) ? 1 : 0, 748753167, -548617236, -1018171501) == 0);

        // initViews runs before initData, so data setup can rely on views the subclass has already
        // set up.
        initViews();
        initData();
    }

    /**
     * 获取布局ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public abstract void initViews();

    /**
     * 初始化数据
     */
    public abstract void initData();

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // A nonzero result returns before super.onSaveInstanceState, so nothing is written to
        // outState.
        switch (JniBridge.x(24802658)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }

        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            // The failure is reported through an int array and a key, with the caught exception
            // passed along.
            ErrorReporter.report(new int[]{22177, 61380, 9301, 29626, 45770, 57886, 7214, 21612, 40648, 63921, 16357, 30020, 50038,
                    33093, 21335, 3307, 50744, 36413, 2233, 52307, 34187, 21143, 4586, 51013, 32107, 46846, 63835, 6387,
                    24037, 37414, 57911, 8324, 30646, 44694, 59273, 10529, 60176, 44400, 25578, 12414},
                -1256484175, e);
            // 清空状态后重试一次
            try {
                // If the retry on the cleared bundle also throws, the error is dropped and
                // outState may be left empty.
                outState.clear();
                super.onSaveInstanceState(outState);
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Unlike saving, restoring has no retry. A failure is reported and the activity goes on
        // without further recovery.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            ErrorReporter.report(new int[]{22177, 61380, 9301, 29626, 45770, 57886, 7214, 21612, 40648, 63921, 16357, 30020, 50038,
                    33093, 21335, 3306, 50748, 36408, 2216, 52341, 34199, 21121, 4567, 51018, 32118, 46825, 63839, 6350,
                    24050, 37410, 57872, 8341, 30711, 44679, 59294, 10611, 60186, 44400, 25506, 12337, 61457, 42603,
                    24195},
                -1256484175, e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // This is re-evaluated on every resume, so a change in PrefsHelper2.isSystemDark since the
        // last call is picked up. The key arguments differ from the call in onCreate.
        setLightStatusBar(JniBridge.ji(PrefsHelper2.isSystemDark(this) ? 1 : 0, 237066682, 167746932, 930937278) == 0);
    }

    public final void setLightStatusBar(boolean lightStatus) {
        switch (JniBridge.x1(-2050102042)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }

        // v is 1 or 0 according to JniBridge.ji on the flag. It is v, not lightStatus itself, that
        // gets stored and compared.
        int v = JniBridge.ji(lightStatus ? 1 : 0, 121583072, 707106889, 498634969) != 0 ? 1 : 0;
        // Returning here skips building a new WindowStyler when JniBridge.jeq reports a match with
        // the stored state.
        if (JniBridge.jeq(v, lightStatusBarState, -1208244992, -1451093334, 786139866)) return;
        lightStatusBarState = v;

        // The styler is made transparent, given the requested light-status value and the status
        // color lm1.mg.Aa, and then computes its navigation appearance. All of this must come
        // before applyWindow.
        WindowStyler styler = new WindowStyler(this, getWindow(), true);
        styler.makeTransparent();
        styler.lightStatusValue = lightStatus;
        styler.useLightStatusValue = true;
        styler.setStatusColor(lm1.mg.Aa);
        styler.computeNavAppearance();
        styler.restoreSoftInput = true;
        styler.applyWindow();
    }

    /**
     * 设置底部 Window Insets 以适配虚拟按键
     */
    public final void applyWindowInsetsPadding(View rootView) {
        switch (JniBridge.x(1062321956)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }

        // The method returns before any padding or listener is set when JniBridge.jo yields null
        // for rootView.
        if (JniBridge.jo(rootView, -1619500564, -659930634, 2003836266) == null) return;

        // scale is the screen density in pixels per dp. It is captured once and reused by the
        // listener below.
        final float scale = getResources().getDisplayMetrics().density;
        switch (JniBridge.x2(1952766147)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return;
            case 2:
                bp0.fu();
                return;
            case 3:
                no2.uu();
                return;
            default:
                bp0.du();
                return;
        }

        // The padding is set right away from the navigation bar height, so the view is adjusted
        // before the first insets dispatch. Only the bottom edge changes.
        int bottomPadding = ActivityColorHelper.computeSpacing(this, ActivityColorHelper.getNavigationBarHeight(this), scale);
        rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight(), bottomPadding);

        // 更新底部间距以适配虚拟按键
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                try {
                    // The listener ignores the insets it receives and recomputes from
                    // getNavigationBarHeight on each dispatch. It returns insets unchanged, so
                    // children still see them, and a failure leaves the previous padding in place.
                    int spacing = ActivityColorHelper.computeSpacing(BaseActivity.this, ActivityColorHelper.getNavigationBarHeight(BaseActivity.this), scale);
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), spacing);
                } catch (Exception ignore) {
                }
                return insets;
            }
        });
        // requestApplyInsets asks for a new dispatch, so the listener runs without waiting for the
        // next layout change.
        ViewCompat.requestApplyInsets(rootView);
    }

    /**
     * 避免覆盖在顶部状态栏上面
     */
    public final void applyTopInsetDp(final int dp, View rootView) {
        if (JniBridge.jo(rootView, 328200683, -2075560611, -1486571066) != null) {
            final float scale = getResources().getDisplayMetrics().density;
            // Example: 24 dp at density 2.75 gives 66 px. The value is rounded once here, not on
            // each dispatch.
            final int pxToApply = Math.round(dp * scale);
            // This listener replaces any earlier one on the view, including one set by
            // applyWindowInsetsPadding. The top padding stays fixed and does not follow the
            // insets.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                try {
                    v.setPadding(v.getPaddingLeft(), pxToApply, v.getPaddingRight(), v.getPaddingBottom());
                } catch (Exception ignore) {
                }
                return insets;
            });
            ViewCompat.requestApplyInsets(rootView);
        }
    }

    public final void applyInsetsToViews(View... views) {
        int length = views.length;
        // Each view in turn gets the same dp value from ConstEncrypt.a, which replaces any inset
        // listener set on it earlier.
        for (int i = 0; !JniBridge.jge(i, length, 1513200333, 469565964, 1903076785); i++) {
            View view = views[i];
            // 避免覆盖在顶部状态栏上面
            applyTopInsetDp(ConstEncrypt.a(280009557, 538093103), view);
        }
    }


}
