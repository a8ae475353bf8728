/*
 * Keeps the state of one native ad slot: the ATNative loader, the current NativeAd, the
 * ATNativeView showing it and its optional container. release destroys the ad, empties the view,
 * resets retries and collapses the slot's minimum height through resizeAdViews and applyMinHeight.
 * runOnMainThread moves work onto the UI thread using context. buildShowConfig supplies the
 * ATShowConfig used by fetchNativeAd. Each method that switches on a JniBridge value does its work
 * only in case 0; other results go to StateTrap or StateGuard.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATShowConfig;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 原生广告加载 & 展示
 */
public final class NativeAdLoader {
    /**
     * Used by runOnMainThread to post through Activity.runOnUiThread when it is an Activity.
     */
    public Context context;
    public String placementId;

    /**
     * ATNative 加载器
     */
    public ATNative nativeLoader;
    /**
     * NativeAd 展示对象
     */
    public NativeAd nativeAd;
    public ATNativeView adView;
    /**
     * Preferred over adView's parent as the second view whose minimum height resizeAdViews sets.
     */
    public FrameLayout container;
    public ActivityHolder adListener;
    public View view;
    /**
     * Incremented on every release.
     */
    public final AtomicInteger loadCounter = new AtomicInteger(0);
    /**
     * Reset to 0 by release.
     */
    public int retryCount;

    public static void runOnMainThread(NativeAdLoader loader, Runnable runnable) {
        switch (JniBridge.x2(-944597633)) {
            case 0:
                // Three paths in order: run inline on the first branch, which tests the current
                // looper against the main looper, else Activity.runOnUiThread when context passes
                // the JniBridge.i test, else a new main-looper Handler.
                if (JniBridge.jac(Looper.myLooper(), Looper.getMainLooper(), -249160749, -622666185, 459733140)) {
                    runnable.run();
                    return;
                } else if (JniBridge.ji(JniBridge.i(loader.context, Activity.class) ? 1 : 0, 921199407, 662923767, 566835112) != 0) {
                    ((Activity) loader.context).runOnUiThread(runnable);
                    return;
                } else {
                    new Handler(Looper.getMainLooper()).post(runnable);
                    return;
                }
            case 1:
                StateTrap.onStateOne();
                return;
            case 2:
                StateGuard.onStateTwo();
                return;
            case 3:
                StateTrap.onStateThree();
                return;
            default:
                StateGuard.onInvalidState();
                return;
        }
    }

    public static void applyMinHeight(int height, View view) {
        if (JniBridge.jo(view, -126941680, -813966744, 129425672) != null) {
            // The minimum height is set whenever the view passes the null check; requestLayout
            // follows only when the layout height matches the ConstEncrypt value in the
            // JniBridge.jeq test.
            view.setMinimumHeight(height);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (JniBridge.jo(params, -1064472949, 1101098837, -1316078418) != null && JniBridge.jeq(params.height, ConstEncrypt.a(747474133, -472887717), 1654982601, -700739672, -2076396271)) {
                view.requestLayout();
            }
        }
    }

    public static void destroyNativeAd(NativeAd nativeAd) {
        switch (JniBridge.x2(1220691840)) {
            case 0:
                if (JniBridge.jo(nativeAd, 1563819767, 1447903828, 1004175827) != null) {
                    try {
                        // destory is the SDK's own method name; any exception it throws is
                        // ignored.
                        nativeAd.destory();
                        return;
                    } catch (Throwable th) {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                StateTrap.onStateOne();
                return;
            case 2:
                StateGuard.onStateTwo();
                return;
            case 3:
                StateTrap.onStateThree();
                return;
            default:
                StateGuard.onInvalidState();
                return;
        }
    }

    public final void release() {
        switch (JniBridge.x2(399933626)) {
            case 0:
                // Counter is bumped first, before any teardown step can throw or return.
                this.loadCounter.incrementAndGet();
                if (JniBridge.jo(this.nativeAd, 1817032387, -776334031, -1923768702) != null) {
                    try {
                        this.nativeAd.destory();
                    } catch (Throwable th) {
                    }
                    // Cleared even if destory threw, so the same ad is never destroyed twice
                    // through this field.
                    this.nativeAd = null;
                }
                if (JniBridge.jo(this.adView, 1522084606, -46875168, -1758483858) != null) {
                    try {
                        this.adView.removeAllViews();
                    } catch (Throwable th2) {
                    }
                }
                this.retryCount = 0;
                // Passing 0 removes the minimum height reserved for the ad on adView and its
                // container.
                resizeAdViews(0);
                // Loader reference is dropped last; a later load needs a new ATNative assigned.
                this.nativeLoader = null;
                return;
            case 1:
                StateTrap.onStateOne();
                return;
            case 2:
                StateGuard.onStateTwo();
                return;
            case 3:
                StateTrap.onStateThree();
                return;
            default:
                StateGuard.onInvalidState();
                return;
        }
    }

    public final void resizeAdViews(int i) {
        View view;
        switch (JniBridge.x(500207149)) {
            case 0:
                if (JniBridge.jo(this.adView, 625390676, 83219338, 286349998) != null) {
                    if (JniBridge.jo(this.container, -286138442, 900279652, -335884382) != null) {
                        // container wins; otherwise adView's parent is used when JniBridge.i
                        // accepts it as a View, else no second view.
                        view = this.container;
                    } else if (JniBridge.ji(JniBridge.i(this.adView.getParent(), View.class) ? 1 : 0, 388282408, -431681254, -1044147134) != 0) {
                        view = (View) this.adView.getParent();
                    } else {
                        view = null;
                    }
                    applyMinHeight(i, this.adView);
                    // applyMinHeight tolerates a null view here through its own check.
                    applyMinHeight(i, view);
                    return;
                }
                return;
            case 1:
                StateTrap.onStateOne();
                return;
            case 2:
                StateGuard.onStateTwo();
                return;
            case 3:
                StateTrap.onStateThree();
                return;
            default:
                StateGuard.onInvalidState();
                return;
        }
    }

    public static ATShowConfig buildShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        // Both strings are produced by StringEncrypt.r from int arrays with the same seed.
        int[] scenarioData = {50940, 32693, 46115, 58311, 8844, 29289, 35956, 50197, 3755, 27126, 44947, 58660, 21320, 4396, 49943, 40184};
        int seed = -165829422;
        builder.scenarioId(StringEncrypt.r(scenarioData, seed));
        int[] customExtData = {50940, 32693, 46115, 58311, 8844, 29289, 35956, 50197, 3755, 27126, 44947, 58660, 21320, 4396, 49943, 40106, 22109, 7753, 39129, 23556, 5625, 49866, 33162, 22317, 60672};
        builder.showCustomExt(StringEncrypt.r(customExtData, seed));
        return builder.build();
    }

    public static void fetchNativeAd(NativeAdLoader nativeAdLoader, ATNative atNative) {
        if (JniBridge.jo(atNative, 2147346019, -475854281, -1392717532) != null) {
            try {
                // Asks for an ad with the show config and destroys whatever is returned at once;
                // exceptions are swallowed.
                NativeAd nativeAd = atNative.getNativeAd(buildShowConfig());
                if (JniBridge.jo(nativeAd, 116571920, -2026019232, -1318198272) != null) {
                    nativeAd.destory();
                }
            } catch (Throwable th) {
            }
        }
    }
}
