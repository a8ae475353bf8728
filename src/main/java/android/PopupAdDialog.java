/*
 * Shows a popup over MainActivity in one of two forms, chosen by the webMode flag given to the
 * constructor: a full-screen transparent WebView that renders htmlBody, or a card with an image, a
 * rendered title and today's date. showSafely queues a DialogRunnable on the UI thread, and the
 * dialog itself runs onCreate (builds one of the two layouts), show (window styling plus an
 * opening animation or registration in currentDialog) and dismiss (tears down the WebView, overlay
 * and Glide load, then restores the activity's status bar). A main-thread handler shares hideTask
 * between showSnapshot, which schedules it, and resetViews and dismiss, which cancel it. Several
 * methods first dispatch on a state from JniBridge.x or x2: 0 lets them proceed, and any other
 * value runs a TamperHandler or IntegrityHandler method and skips the rest.
 */
package android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.video.activity.Activity_WebView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.MainActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PopupAdDialog extends Dialog {

    // ─── 静态单例 ─────────────────────────────────────────
    public static WeakReference<PopupAdDialog> currentDialog = null;

    // ─── Handler ──────────────────────────────────────────
    public final Handler handler = new Handler(Looper.getMainLooper());

    // ─── DialogTask任务 ────────────────────────────────────
    public final DialogTask hideTask = new DialogTask(this, 3);

    // ─── 数据字段 ──────────────────────────────────────────
    public final MainActivity activity;
    /**
     * Fixed at construction. openLink reads mode (1 opens url in Activity_WebView, 2 opens the
     * integral page, any other value does nothing); onCreate uses webMode to pick the layout; the
     * web branch trims htmlBody, so it must be non-null there.
     */
    public final String imageUrl;
    public final int mode;
    public final String url;
    public final String title;
    public final boolean webMode;
    public final String htmlBody;

    // ─── WebView/Snapshot字段 ─────────────────────────────
    public WebView webView;
    public ImageView snapshotView;
    public Bitmap cachedBitmap;
    public boolean pageLoaded;

    // ─── Normal/Image字段 ─────────────────────────────────
    public ImageView imageView;
    public TextView titleView;
    public View overlayView;

    public PopupAdDialog(
        MainActivity activity,
        String imageUrl,
        int mode,
        String url,
        String title,
        boolean webMode,
        String htmlBody
    ) {
        // The theme has to be fixed before the Dialog exists, so it is chosen here:
        // ResourceIds.Themes.webPopup when the ji result over the webMode flag is nonzero,
        // otherwise ResourceIds.Themes.popup.
        super(activity, JniBridge.ji(webMode ? 1 : 0, -616863898, 321853260, -122270374) != 0
            ? ResourceIds.Themes.webPopup : ResourceIds.Themes.popup);
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.mode = mode;
        this.url = url;
        this.title = title;
        this.webMode = webMode;
        this.htmlBody = htmlBody;
    }

    /**
     * Stores index as an int under a fixed key in the preferences file named by
     * PrefsNames.appName. It is written only when the state check passes.
     */
    public static void saveIndex(MainActivity activity, int index) {
        // 完整性校验未通过时交由对应处理器
        int state = JniBridge.x(-8954570);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        TamperHandler.handleUnknown();
                        return;
                    }
                    IntegrityHandler.handleCode3();
                    return;
                }
                TamperHandler.handleCode2();
                return;
            }
            IntegrityHandler.handleCode1();
            return;
        }
        SharedPreferences.Editor editor = PrefsProvider.editPrefs(
            activity.getApplicationContext(), PrefsNames.appName
        );
        editor.putInt(StringEncrypt.r(new int[]{ 22741, 57728, 10772, 32236, 48290, 60498, 4724 }, -506780780), index);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller never waits on storage.
        editor.apply();
    }

    // ─── showSafely ───────────────────────────────────────
    public static void showSafely(
        int popupIndex,
        int htmlShow,
        MainActivity activity,
        String confUrl,
        String confTxt,
        String confUa
    ) {
        // A popup is queued only when the first ji result is nonzero and both the isFinishing and
        // isDestroyed results are zero. Showing a dialog on a finishing or destroyed activity
        // fails with a window token error, and here the request is simply dropped instead.
        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, -338210426, -1560083503, 2021027623) != 0) {
            if (JniBridge.ji(activity.isFinishing() ? 1 : 0, 580713571, 775833988, 1006667927) == 0 && JniBridge.ji(activity.isDestroyed() ? 1 : 0, -388703243, -1199145816, 1626380845) == 0) {
                // runOnUiThread runs the runnable at once when already on the UI thread and posts
                // it otherwise. The activity is passed twice, and the arguments go in a different
                // order from this method's parameters.
                activity.runOnUiThread(new DialogRunnable(activity, activity, confUrl, popupIndex, confTxt, confUa, htmlShow));
            }
        }
    }

    // ─── dismiss ──────────────────────────────────────────
    @Override
    public final void dismiss() {
        // On a nonzero state, dismiss returns before super.dismiss, so the dialog stays on screen.
        int state = JniBridge.x(1674123407);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        TamperHandler.handleUnknown();
                        return;
                    }
                    IntegrityHandler.handleCode3();
                    return;
                }
                TamperHandler.handleCode2();
                return;
            }
            IntegrityHandler.handleCode1();
            return;
        }
        handler.removeCallbacks(hideTask);
        // resetViews restores the WebView alpha, hides the snapshot and recycles the bitmap. It
        // runs before the WebView is released below, while the views still exist.
        resetViews();

        // jac compares the referenced dialog with this one; only a match clears the registration.
        if (JniBridge.jo(currentDialog, -781188774, -2071483556, 1700108150) != null
                && JniBridge.jac(currentDialog.get(), this, 647957220, -1661731776, -1966158892)) {
            currentDialog = null;
        }

        if (JniBridge.jo(webView, -1050983735, 1683383934, -1783686713) != null) {
            // The field is nulled before teardown starts, so isBlocked and showSnapshot see no
            // WebView and a second dismiss skips this block.
            WebView wv = webView;
            webView = null;
            try {
                // Removes the JavaScript interface under the same name arguments that onCreate
                // used to add WebCloseBridge.
                wv.removeJavascriptInterface(StringEncrypt.r(new int[]{ 22765, 57732, 10770, 32246, 48317, 60504, 4682, 23082, 37005, 63468, 12724, 31503 }, -506780780));
                // Loads a fixed address and stops loading before WebViewUtils.releaseWebView, so
                // the old page stops running while the view is released.
                wv.loadUrl(StringEncrypt.r(new int[]{ 22722, 57735, 10761, 32234, 48319, 60423, 4728, 23081, 37023, 63478, 12730 }, -506780780));
                wv.stopLoading();
                wv.clearHistory();
                WebViewUtils.releaseWebView(wv);
            } catch (Exception e) {
                try {
                    wv.destroy();
                } catch (Exception ignored) {
                }
            }
        }

        if (JniBridge.jo(overlayView, -1021813654, -2064960191, 2001818715) != null) {
            try {
                WindowHelper.hideViewIn(this, overlayView);
            } catch (Exception ignored) {
            } finally {
                // The finally block clears the field even when hiding throws, so a later dismiss
                // does not try to remove the overlay again.
                overlayView = null;
            }
        }

        if (JniBridge.jo(imageView, 1309597272, -195017212, -1966299860) != null) {
            try {
                // Glide.clear cancels any pending load for this target and frees its resource. The
                // application context matches the one used in onCreate.
                Glide.with(activity.getApplicationContext())
                    .clear(imageView);
                imageView.setImageDrawable(null);
            } catch (Exception ignored) {
            }
        }

        // The window is dismissed only after its views are torn down. The status-bar work below
        // runs on the activity.
        super.dismiss();

        // 恢复状态栏
        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 1549918355, 886443972, 1477825063) != 0) {
            MainActivity ma = activity;
            int innerState = JniBridge.x(1535209939);
            if (innerState != 0) {
                if (innerState != 1) {
                    if (innerState != 2) {
                        if (innerState != 3) {
                            TamperHandler.handleUnknown();
                            return;
                        }
                        IntegrityHandler.handleCode3();
                        return;
                    }
                    TamperHandler.handleCode2();
                    return;
                }
                IntegrityHandler.handleCode1();
                return;
            }
            // Resets the activity's statusBarMode to -1 before the bar is styled again.
            ma.statusBarMode = -1;
            int currentItem = ma.getPager().getCurrentItem();
            // When the ji result over the pager's current item is zero, the home fragment restyles
            // the bar itself (if it is found). Otherwise the light-bar flag is set from the ji
            // result over PrefsHelper2.isSystemDark.
            if (JniBridge.ji(currentItem, -1210399291, -1751621669, 283158382) == 0) {
                PagerFragment home = ma.findHomeFragment();
                if (JniBridge.jo(home, 1517678688, 485975078, 1981851958) != null) {
                    home.updateStatusBar();
                }
            } else {
                ma.setLightStatusBar(JniBridge.ji(PrefsHelper2.isSystemDark(ma) ? 1 : 0, -1743073656, -1165095009, 305593447) == 0);
            }
            // MainActivityTask with code 5 is posted on the activity's decor view after a delay
            // taken from a constant, so it runs after the dialog window is gone.
            ma.getWindow()
                .getDecorView()
                .postDelayed(new MainActivityTask(ma, 5), ConstEncrypt.b(473377958079338872L, 6746946982385001764L));
        }
    }

    // ─── isBlocked ────────────────────────────────────────
    public final boolean isBlocked() {
        // On a nonzero state, the handler runs and false ("not blocked") is returned, so
        // showSnapshot goes on past its first check.
        int state = JniBridge.x(-396209592);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        TamperHandler.handleUnknown();
                    } else {
                        IntegrityHandler.handleCode3();
                    }
                } else {
                    TamperHandler.handleCode2();
                }
            } else {
                IntegrityHandler.handleCode1();
            }
            return false;
        }
        // Short-circuits on the first matching test, checking in order: the ji result over webMode
        // is zero, the dialog is not showing, pageLoaded is false, webView is null, or
        // snapshotView is null. So a card-mode dialog counts as blocked when that first result is
        // zero.
        return JniBridge.ji(webMode ? 1 : 0, -1247207568, 1957176144, -240975536) == 0
            || JniBridge.ji(isShowing() ? 1 : 0, 1311231949, -646928978, -1477093613) == 0
            || JniBridge.ji(pageLoaded ? 1 : 0, 1171385565, 826866000, 1144727805) == 0
            || JniBridge.jo(webView, 1541950755, -212633080, -1743189413) == null
            || JniBridge.jo(snapshotView, -1258404265, 1965007725, -247211958) == null;
    }

    // ─── openLink ─────────────────────────────────────────
    public final void openLink() {
        String targetUrl = url;
        int currentMode = mode;
        // ctx is the Activity itself, so startActivity needs no new-task flag.
        Context ctx = activity;

        // Mode 1 with an empty url does nothing. A non-empty url opens Activity_WebView with three
        // extras, and the url goes under the second key.
        if (currentMode == 1) {
            try {
                if (JniBridge.ji(TextUtils.isEmpty(targetUrl) ? 1 : 0, -1549336530, -173150293, 1722340085) == 0) {
                    Intent intent = new Intent(ctx, Activity_WebView.class);
                    intent.putExtra(StringEncrypt.r(new int[]{ 22743, 57756, 10774, 32250 }, -506780780), StringEncrypt.r(new int[]{ 22721, 57751, 10761, 32232, 48312, 60504, 4712 }, -506780780));
                    intent.putExtra(StringEncrypt.r(new int[]{ 22736, 57786, 10771, 32237, 48295 }, -506780780), targetUrl);
                    intent.putExtra(StringEncrypt.r(new int[]{ 22743, 57740, 10770, 32243, 48302 }, -506780780), StringEncrypt.r(new int[0], -506780780));
                    ctx.startActivity(intent);
                }
                // Returns from inside the try, so mode 1 never reaches the mode-2 branch. A
                // failure to start the activity ends in a short toast instead of a crash.
                return;
            } catch (Exception e) {
                StringEncrypt.r(new int[]{ 22771, 57738, 10773, 32235, 48302, 60495, 4702, 23084, 37023, 63476, 12734, 31514 }, -506780780);
                StringEncrypt.r(new int[]{ 22757, 57732, 10767, 32243, 48302, 60505, 4666, 23089, 37009, 63416, 12734, 31501, 52595, 36612, 23897, 685, 51275, 32839, 1702, 49786 }, -506780780);
                ToastUtil.show(
                    ctx,
                    StringEncrypt.r(new int[]{ 3987, 46757, 47915, 753, 10706, 26578, 4667, 23141 }, -506780780),
                    0
                );
                return;
            }
        }
        // Mode 2 hands off to AppUtils.openIntegralPage. Any other mode makes openLink do nothing.
        if (currentMode == 2) {
            AppUtils.openIntegralPage(ctx);
        }
    }

    // ─── resetViews ───────────────────────────────────────
    public final void resetViews() {
        int state = JniBridge.x(-1176317933);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        TamperHandler.handleUnknown();
                        return;
                    }
                    IntegrityHandler.handleCode3();
                    return;
                }
                TamperHandler.handleCode2();
                return;
            }
            IntegrityHandler.handleCode1();
            return;
        }
        // The pending hideTask is cancelled first, so it cannot run against the views being reset
        // below.
        handler.removeCallbacks(hideTask);
        if (JniBridge.jo(webView, -1088712647, -1107950423, 844081632) != null) {
            // Undoes the alpha 0 that showSnapshot sets, making the live WebView visible again.
            webView.setAlpha(1.0f);
        }
        if (JniBridge.jo(snapshotView, -1093287414, 501133465, -1817620509) != null) {
            // The drawable is dropped before the bitmap is recycled. An ImageView that still draws
            // a recycled bitmap throws on its next draw.
            snapshotView.setVisibility(ConstEncrypt.a(-1830266278, -1572182238));
            snapshotView.setImageDrawable(null);
        }
        if (JniBridge.jo(cachedBitmap, 119013151, -1744355516, -1347224277) != null) {
            cachedBitmap.recycle();
            // Nulled after recycling, so showSnapshot's null check refuses to show the dead
            // bitmap.
            cachedBitmap = null;
        }
    }

    // ─── onCreate ─────────────────────────────────────────
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (JniBridge.ji(webMode ? 1 : 0, 1263751477, -514287027, -1700137464) != 0) {
            Window window = getWindow();
            if (JniBridge.jo(window, -1926449939, -955963223, 2055971124) != null) {
                if (JniBridge.ji(JniBridge.i(activity, Activity.class) ? 1 : 0, -2015918583, -191826231, 1139101104) != 0) {
                    setOwnerActivity(activity);
                }
                window.setBackgroundDrawableResource(ConstEncrypt.a(1233936055, 2015912906));
                // -1 is MATCH_PARENT for both sizes, so the web popup covers the whole screen.
                // clearFlags(2) removes FLAG_DIM_BEHIND, and dimAmount 0 below also leaves the
                // activity undimmed.
                window.setLayout(-1, -1);
                window.clearFlags(2);
                window.addFlags(ConstEncrypt.a(-1930048733, -1135086253));
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = 0.0f;
                lp.width = -1;
                lp.height = -1;
                window.setAttributes(lp);
            }

            // This check comes after the window is set up. A nonzero state leaves the dialog with
            // no content view.
            int state = JniBridge.x(1640303541);
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            TamperHandler.handleUnknown();
                            return;
                        }
                        IntegrityHandler.handleCode3();
                        return;
                    }
                    TamperHandler.handleCode2();
                    return;
                }
                IntegrityHandler.handleCode1();
                return;
            }

            View view = LayoutInflater.from(activity)
                .inflate(ResourceIds.Layouts.dialogWebPopup, null);
            setContentView(view);
            // Neither the back key nor an outside touch closes the web popup, so it closes only
            // when code calls dismiss.
            setCanceledOnTouchOutside(false);
            setCancelable(false);

            webView = view.findViewById(ResourceIds.Ids.popupWebView);
            snapshotView = view.findViewById(ResourceIds.Ids.popupSnapshot);

            // The WebView and its container get transparent backgrounds so only the page content
            // covers the activity. The WebView starts INVISIBLE, and nothing in this method makes
            // it visible.
            webView.setBackgroundColor(0);
            view.findViewById(ResourceIds.Ids.popupWebContainer)
                .setBackgroundColor(0);
            webView.setVisibility(View.INVISIBLE);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setLoadsImagesAutomatically(true);
            int sdkInt = Build.VERSION.SDK_INT;
            // Mixed-content mode is set only when the jlt check against a constant SDK level is
            // false.
            if (!JniBridge.jlt(sdkInt, ConstEncrypt.a(629994095, 355389194), 771747497, 139707868, 353244677)) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // WebCloseBridge holds this dialog and is exposed to page scripts under a fixed name.
            // dismiss removes it by the same name.
            webView.addJavascriptInterface(new WebCloseBridge(this), StringEncrypt.r(new int[]{ 22765, 57732, 10770, 32246, 48317, 60504, 4682, 23082, 37005, 63468, 12724, 31503 }, -506780780));
            // PopupWebViewClient with code 1 receives this dialog, so page events can reach its
            // fields.
            webView.setWebViewClient(new PopupWebViewClient(1, this));
            MainActivity ma = activity;
            WebView wv = webView;
            String body = htmlBody;
            int loadState = JniBridge.x2(691512253);
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 2) {
                        if (loadState != 3) {
                            TamperHandler.handleUnknown();
                            return;
                        }
                        IntegrityHandler.handleCode3();
                        return;
                    }
                    TamperHandler.handleCode2();
                    return;
                }
                IntegrityHandler.handleCode1();
                return;
            }
            // The second block of settings repeats JavaScript and DOM storage and adds a wide
            // viewport, overview mode, a fixed text zoom and no zoom controls, so the page lays
            // out at screen width.
            wv.getSettings().setJavaScriptEnabled(true);
            wv.getSettings().setDomStorageEnabled(true);
            wv.getSettings().setLoadWithOverviewMode(true);
            wv.getSettings().setUseWideViewPort(true);
            wv.getSettings().setTextZoom(ConstEncrypt.a(1151119309, 1950257881));
            wv.getSettings().setSupportZoom(false);
            wv.getSettings().setBuiltInZoomControls(false);
            wv.getSettings().setDisplayZoomControls(false);
            wv.getSettings().setBlockNetworkLoads(false);
            wv.getSettings().setBlockNetworkImage(false);
            wv.getSettings().setLoadsImagesAutomatically(true);
            if (!JniBridge.jlt(sdkInt, ConstEncrypt.a(-1888376591, -1076652652), -1755152622, -1383807572, 172263374)) {
                wv.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Off-screen pre-rastering lets the WebView render content while it is still
            // INVISIBLE.
            wv.getSettings().setOffscreenPreRaster(true);

            String baseUrl = StringEncrypt.r(new int[]{ 54413, 28119, 42580, 61865, 12542, 24641, 40563, 54828, 7380, 31665, 48628, 63322, 16700, 836, 53584, 36557, 17451, 3170 }, 961496631);
            // body is trimmed before the cache lookup, so sources that differ only in outer
            // whitespace share one cache entry. A null htmlBody throws here.
            String trimmed = body.trim();
            String content;
            // 命中缓存时直接使用缓存内容，否则在锁外重新生成
            lookup:
            {
                // The cache is read under the HtmlCache.class lock. A hit needs both the same
                // trimmed source and non-empty cached HTML. A miss builds the HTML after the lock
                // is released and stores it with HtmlCache.put.
                synchronized (HtmlCache.class) {
                    if (JniBridge.ji(trimmed.equals(HtmlCache.cachedSource) ? 1 : 0, -1824769306, -574671522, 2116104904) != 0 && JniBridge.ji(TextUtils.isEmpty(HtmlCache.cachedHtml) ? 1 : 0, 1167483668, -375234321, -1667875189) == 0) {
                        content = HtmlCache.cachedHtml;
                        break lookup;
                    }
                }
                // The page header is built outside the lock, so two dialogs that both miss can
                // each build the HTML and each call HtmlCache.put.
                content = WebViewUtils.applyPageHeader(ma, trimmed);
                HtmlCache.put(trimmed, content);
            }
            // loadDataWithBaseURL resolves the page's relative links and scripts against the fixed
            // base URL, with a fixed MIME type and encoding and no history URL.
            wv.loadDataWithBaseURL(baseUrl, content, StringEncrypt.r(new int[]{ 54417, 28102, 42584, 61869, 12450, 24595, 40488, 54894, 7380 }, 961496631), StringEncrypt.r(new int[]{ 54448, 28151, 42598, 61940, 12469 }, 961496631), null);
        } else {
            MainActivity ma = activity;
            Window window = getWindow();
            if (JniBridge.jo(window, -1338690088, 118672801, -2021276407) != null) {
                // A first background is set, and setOwnerActivity and showOverlay are tried when
                // the ji result over the Activity check is nonzero. When the overlay succeeds, a
                // second background replaces the first.
                window.setBackgroundDrawableResource(ConstEncrypt.a(1517116042, 1808361463));
                if (JniBridge.ji(JniBridge.i(ma, Activity.class) ? 1 : 0, 193158859, 1035335612, 110400519) != 0) {
                    setOwnerActivity(ma);
                    try {
                        overlayView = WindowHelper.showOverlay(this);
                        window.setBackgroundDrawableResource(ConstEncrypt.a(-1713572151, -1468478540));
                    } catch (Exception e) {
                        // When the overlay cannot be shown, a dim amount from a constant plus
                        // FLAG_DIM_BEHIND (flag 2) darken the activity instead. The else branch
                        // applies the same fallback.
                        WindowManager.LayoutParams lp = window.getAttributes();
                        lp.dimAmount = ConstEncrypt.c(-2066781434, -1955768714);
                        window.setAttributes(lp);
                        window.addFlags(2);
                    }
                } else {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.dimAmount = ConstEncrypt.c(-2066781434, -1955768714);
                    window.setAttributes(lp);
                    window.addFlags(2);
                }
            }

            String safeTitle = title;
            String imgUrl = imageUrl;
            View view = LayoutInflater.from(ma)
                .inflate(ResourceIds.Layouts.dialogPopup, null);
            setContentView(view);
            setCanceledOnTouchOutside(false);
            // Unlike the web popup, the back key closes this card, while an outside touch still
            // does not.
            setCancelable(true);

            imageView = view.findViewById(ResourceIds.Ids.popupImage);
            titleView = view.findViewById(ResourceIds.Ids.popupTitle);

            ImageView closeButton = view.findViewById(ResourceIds.Ids.popupClose);
            TextView dateView = view.findViewById(ResourceIds.Ids.popupDate);
            if (JniBridge.jo(dateView, 345720745, -832470099, -363267724) != null) {
                // The date view shows the current time, formatted with a fixed pattern in the
                // default locale when the view is created.
                dateView.setText(
                    new SimpleDateFormat(
                        StringEncrypt.r(new int[]{ 22746, 57756, 10783, 32230, 48358, 60528, 4695, 23144, 37018, 63484 }, -506780780),
                        Locale.getDefault()
                    ).format(new Date())
                );
            }
            // The image is loaded only for a non-empty imgUrl; otherwise the view gets the
            // constant visibility at the else branch.
            if (JniBridge.ji(TextUtils.isEmpty(imgUrl) ? 1 : 0, 1893793427, -910674272, -1980041917) == 0) {
                imageView.setVisibility(View.VISIBLE);
                int loadState = JniBridge.x2(92501249);
                if (loadState != 0) {
                    if (loadState != 1) {
                        if (loadState != 2) {
                            if (loadState != 3) {
                                TamperHandler.handleUnknown();
                                return;
                            }
                            IntegrityHandler.handleCode3();
                            return;
                        }
                        TamperHandler.handleCode2();
                        return;
                    }
                    IntegrityHandler.handleCode1();
                    return;
                }
                DisplayMetrics dm = ma.getResources()
                    .getDisplayMetrics();
                // bounds holds two sizes, [0] width and [1] height, and override makes Glide
                // decode the image at that size instead of its full resolution.
                int[] bounds = AppUtils.screenScaledSize(ma, ConstEncrypt.c(453468574, 349100529), ConstEncrypt.c(16424681, 251738627));
                // Using the application context keeps the load from following the activity
                // lifecycle, which is why dismiss clears it explicitly. DiskCacheStrategy.ALL
                // caches both the source and the resized result.
                Glide.with(ma.getApplicationContext())
                    .load(imgUrl)
                    .override(bounds[0], bounds[1])
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .listener(new PopupImageListener(this, dm))
                    .into(imageView);
            } else {
                imageView.setVisibility(ConstEncrypt.a(1434584469, 1696610541));
            }
            // The title is shown only when titleView exists and TextMarkup.hasText accepts it. It
            // is rendered as spannable text so its markup styling is kept.
            if (JniBridge.jo(titleView, -238088650, 1973198717, -1259230149) != null && JniBridge.ji(TextMarkup.hasText(safeTitle) ? 1 : 0, -1526803534, 1850317761, -99257085) != 0) {
                titleView.setText(TextMarkup.render(safeTitle), TextView.BufferType.SPANNABLE);
                titleView.setVisibility(View.VISIBLE);
                // With no image above it, the title's top margin is set to 0 so the title starts
                // at the top of the card.
                if (JniBridge.ji(TextUtils.isEmpty(imgUrl) ? 1 : 0, -397120138, -1627563950, 1175128148) != 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
                    if (JniBridge.jo(params, -63299427, 147792910, -1000916509) != null) {
                        params.topMargin = 0;
                        titleView.setLayoutParams(params);
                    }
                }
            }
            if (JniBridge.jo(imageView, -1182466023, -16107616, 1982663369) != null) {
                // One PopupClickListener type serves all three views, told apart by codes 0
                // (image), 1 (title) and 2 (close button).
                imageView.setOnClickListener(new PopupClickListener(this, 0));
            }
            if (JniBridge.jo(titleView, 955354524, 2108853317, 1977695401) != null) {
                titleView.setOnClickListener(new PopupClickListener(this, 1));
            }
            closeButton.setOnClickListener(new PopupClickListener(this, 2));
        }
    }

    // ─── showSnapshot ─────────────────────────────────────
    public final void showSnapshot() {
        if (JniBridge.ji(isBlocked() ? 1 : 0, -1070040913, 1218289857, -1207442146) != 0 || JniBridge.jo(cachedBitmap, -1955650520, 1730678784, -588969640) == null) {
            return;
        }
        // Swaps the live page for the bitmap by hiding the WebView through alpha 0, which keeps it
        // laid out and rendering, and showing the snapshot, when the ji result over the snapshot's
        // visibility is nonzero.
        if (JniBridge.ji(snapshotView.getVisibility(), 777050314, -1209536179, -1458236169) != 0) {
            webView.setAlpha(0.0f);
            snapshotView.setImageBitmap(cachedBitmap);
            snapshotView.setVisibility(View.VISIBLE);
        }

        // Removing before posting means repeated calls push the hideTask deadline back instead of
        // queuing several runs.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, ConstEncrypt.b(-7234165828402648520L, -4563506827925891579L));
    }

    // ─── applyWindowStyle ─────────────────────────────────
    public final void applyWindowStyle() {
        // The activity window and the dialog window are styled the same way: transparent, with the
        // status-bar light flag forced to false. Both status fields are set before applyWindow.
        if (JniBridge.ji(JniBridge.i(activity, Activity.class) ? 1 : 0, -4669259, 1862336669, -1608778408) != 0) {
            WindowStyler sw = new WindowStyler(activity);
            sw.makeTransparent();
            sw.lightStatusValue = false;
            sw.useLightStatusValue = true;
            sw.applyWindow();
        }
        if (JniBridge.jo(getWindow(), -1529621382, -973342776, 1368006338) != null) {
            Window dialogWindow = getWindow();
            if (JniBridge.jo(dialogWindow, -108243935, 2021816968, -1314122791) != null) {
                WindowStyler dsw = new WindowStyler(getContext(), dialogWindow, false);
                dsw.makeTransparent();
                dsw.lightStatusValue = false;
                dsw.useLightStatusValue = true;
                dsw.applyWindow();
            } else {
                // Logs a fixed message when the second getWindow call returns null.
                ErrorLogger.log(StringEncrypt.r(new int[]{ 19216, 62075, 14832, 28164, 44883, 65453, 461, 18906, 33640, 58396, 8710, 26852, 56974, 40125, 20185, 4454, 56192, 37784, 5380, 53722 }, 1795176780));
            }
        }
    }

    // ─── show ─────────────────────────────────────────────
    @Override
    public final void show() {
        int state = JniBridge.x2(855179547);
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        TamperHandler.handleUnknown();
                        return;
                    }
                    IntegrityHandler.handleCode3();
                    return;
                }
                TamperHandler.handleCode2();
                return;
            }
            IntegrityHandler.handleCode1();
            return;
        }
        // Dialog.show runs onCreate on the first show, and onCreate changes window attributes, so
        // the style is applied again after super.show to win over those changes.
        applyWindowStyle();
        super.show();
        applyWindowStyle();
        Window postWindow = getWindow();
        if (JniBridge.jo(postWindow, -617604, 1358549385, -1616019579) != null) {
            // DialogTask with code 0 is posted to the decor view, so it runs after the work
            // already queued on the UI thread, which includes the new window's first layout.
            postWindow.getDecorView()
                .post(new DialogTask(this, 0));
        }
        // A web popup registers itself in currentDialog and appears without animation. A card
        // grows from scale 0 and alpha 0 to full size with a decelerating curve, over a duration
        // taken from a constant.
        if (JniBridge.ji(webMode ? 1 : 0, -1523531671, -1763471556, 57766437) != 0) {
            currentDialog = new WeakReference<>(this);
        } else {
            Window popupWindow = getWindow();
            if (JniBridge.jo(popupWindow, 1556096379, 1301952402, 569913241) != null) {
                View decorView = popupWindow.getDecorView();
                decorView.setScaleX(0.0f);
                decorView.setScaleY(0.0f);
                decorView.setAlpha(0.0f);
                decorView.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .alpha(1.0f)
                    .setDuration(ConstEncrypt.b(-701359088536317652L, -5947993238656832346L))
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            }
        }
    }

}
