/*
 * Shows the splash ad screen. onCreate sets up the theme and window, then runs a native check; if
 * that check returns 0, the activity finishes before any layout is shown. Otherwise it inflates
 * the layout, blocks back presses, sets PrefsNames.splashStarted and loads the splash ad into the
 * ad_container frame. The controller returned by the load lives in adController until onDestroy
 * detaches its listeners. onResume runs a second native check and resumes normally only when that
 * check returns 0.
 */
package com.video.ad.taku;

import android.AdUtils;
import android.ErrorReporter;
import android.ResIds;
import android.DispatchRunnable3;
import android.BackPressCallback2;
import android.FallbackHandler;
import android.ActivityPanelTask;
import android.SplashAdController;
import android.PrefsNames;
import android.PrefsHelper2;
import android.ActivityWindowHelper;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.video.app.utils.JniBridge;

/**
 * 开屏广告展示页
 */
public class AdSplashActivity extends ComponentActivity {

    public static final int DEFAULT_STATE;
    public SplashAdController adController;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is wrapped before the framework stores it, so every later resource
        // lookup through this activity sees the wrapped context.
        super.attachBaseContext(PrefsHelper2.wrapContext(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that any views the framework creates pick
        // it up.
        PrefsHelper2.applyTheme(this);
        ActivityWindowHelper.prepare(this);
        super.onCreate(savedInstanceState);
        // native 校验未通过时直接关闭页面
        if (JniBridge.ji(1, -140280192, -1227809599, 1909481265) == 0) {
            // Returning right after finish skips the layout, the back callback, the splash flag
            // and the ad load.
            finish();
            return;
        }
        setContentView(ResIds.LayoutIds.activity_ad_splash);
        ActivityWindowHelper.applyAfterContent(this);
        // 拦截返回操作
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback2(true, 1));
        // 标记开屏页已启动
        PrefsNames.splashStarted = true;

        FrameLayout adContainer = findViewById(ResIds.ViewIds.ad_container);

        // The controller is stored so that onDestroy can detach the listeners registered here.
        adController = AdUtils.loadSplashAd(this, adContainer, new DispatchRunnable3(26, this),
                new ActivityPanelTask(this, 1));
    }

    @Override
    public final void onDestroy() {
        // 释放开屏广告
        AdUtils.detachAdListeners(adController);
        adController = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // native 校验结果非 0 时进入异常处理
        switch (JniBridge.x(-2052634805)) {
            case 1:
                FallbackHandler.onCheckFailed();
                return;
            case 2:
                ErrorReporter.reportCheckError();
                return;
            case 3:
                FallbackHandler.onCheckAborted();
                return;
            case 0:
                // Only a result of 0 reaches super.onResume and reapplies window preparation;
                // results 1 to 3 go to their handlers and return at once.
                super.onResume();
                ActivityWindowHelper.prepare(this);
                return;
            default:
                ErrorReporter.reportUnexpectedState();
        }
    }
}
