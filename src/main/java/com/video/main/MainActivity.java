/*
 * Runs the app's main screen: a ViewPager2 holding four tab fragments, switched by an
 * AnimatedBottomBar whose taps reach TabSelectListener and whose page changes reach
 * MainPageChangeCallback. onCreate builds the bar, fragments and pager, restores a tab saved in
 * preferences across a recreate, and posts several MainActivityTask runnables. The lifecycle
 * callbacks reach into the home PagerFragment's child EpisodeFragments to capture, restore or
 * pause their web feeds, and they snapshot or restore the current PopupAdDialog. The fields
 * nightMode, lastInsetStyle and statusBarMode remember what was last applied, so the theme, bar
 * style and status bar are redone only when a value changes. Many methods first switch on a
 * JniBridge result and go on only when it is 0.
 */
package com.video.main;

import android.AdSdkConfig;
import android.AdUtils;
import android.ChannelListFragment;
import android.DeepLinkHelper;
import android.DialogTask;
import android.EpisodeFragment;
import android.InterstitialManager;
import android.LaunchConfig;
import android.MainActivityTask;
import android.MainPageChangeCallback;
import android.MainPagerAdapter;
import android.MainViewLookup;
import android.MineFragment;
import android.NavItem;
import android.PagerFragment;
import android.PopupAdDialog;
import android.PrefsHelper2;
import android.ShelfFragment;
import android.SnapshotCopyListener;
import android.TabSelectListener;
import android.TabTransition;
import android.WebPageController;
import android.WindowInsetsAdjuster;
import android.WindowStyler;
import android.bp0;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.lm1;
import android.no2;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.view.AnimatedBottomBar;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class MainActivity extends AppCompatActivity {

    /**
     * Holds 1 or 0 after setLightStatusBar has applied a light or dark status bar. The starting
     * value of -1 matches neither, so the first call always styles the window.
     */
    public int statusBarMode = -1;

    /**
     * Resolved through MainViewLookup with selector 1 on the first getBottomBar call. That one
     * instance is then returned on every later call.
     */
    public final Lazy bottomBarLazy = LazyKt.lazy(new MainViewLookup(this, 1));
    /**
     * While true, updateBottomBarState skips AdUtils.applyTabState. In this class only
     * animateBottomBar changes it, setting it to false.
     */
    public boolean isBarLocked;
    /**
     * The tab last passed to animateBottomBar, which may be null. updateBottomBarState passes it
     * to AdUtils.applyTabState again.
     */
    public Integer pendingTab;

    /**
     * Set by hideFragment and cleared by resumeFragmentVisibility, but only once that method gets
     * past its JniBridge check.
     */
    public boolean isFragmentHidden;

    /**
     * Read by setOverlayVisible. Its referent can be collected at any time, so get() is checked
     * before use.
     */
    public WeakReference mineFragmentRef;

    /** Which path PageChangeListener last used to draw the bar: blended (true) or solid. */
    public boolean barBlended;

    public FrameLayout rootFrame;
    public final Lazy barContainerLazy = LazyKt.lazy(new MainViewLookup(this, 2));
    public final Lazy pagerLazy = LazyKt.lazy(new MainViewLookup(this, 0));
    public static boolean debugFlag;

    /**
     * The list order is the pager order: 0 PagerFragment, 1 ChannelListFragment, 2 ShelfFragment,
     * 3 MineFragment. refreshFragments treats position 0 as home, and setBadgeVisible marks
     * position 3.
     */
    public final ArrayList tabFragments = new ArrayList();
    /**
     * The theme mode applyBottomBarStyle last applied. When PrefsHelper2.getThemeMode returns the
     * same value, the style work is skipped.
     */
    public int lastInsetStyle = ConstEncrypt.a(792215067, -1617296533);

    /**
     * Weak reference to the EpisodeFragment whose banner hideFragment and resumeFragmentVisibility
     * toggle.
     */
    public WeakReference fragmentRef;
    /**
     * The AppCompatDelegate default night mode recorded in onCreate. onResume compares against it
     * to detect a theme change made while the activity was away.
     */
    public int nightMode = ConstEncrypt.a(-1287994979, 60357869);

    /**
     * Returns the activity's own list, not a copy, so changes made by callers affect the pager's
     * fragments. Any JniBridge result other than 0 gives null instead.
     */
    public static final ArrayList tabFragmentsOf(MainActivity activity) {
        switch (JniBridge.x2(451702410)) {
            case 0:
                break;
            case 1:
                no2.qx();
                return null;
            case 2:
                bp0.fu();
                return null;
            case 3:
                no2.uu();
                return null;
            default:
                bp0.du();
                return null;
        }
        return activity.tabFragments;
    }

    /**
     * The context from PrefsHelper2.wrapContext becomes this activity's base, so every resource
     * and configuration lookup made later goes through it.
     */
    @Override
    public final void attachBaseContext(Context context) {
        // getClass() throws NullPointerException for a null context before it reaches PrefsHelper2.wrapContext.
        context.getClass();
        super.attachBaseContext(PrefsHelper2.wrapContext(context));
    }

    public final void resumeFragmentVisibility() {
        switch (JniBridge.x(299667335)) {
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
        // Visibility is restored only if the feed's fragmentVisible flag is set; hideFragment clears it
        // unconditionally.
        isFragmentHidden = false;
        Reference fragmentRef = this.fragmentRef;
        if (JniBridge.jo(fragmentRef, -949615864, 631422219, -765033613) != null) {
            // The referent may already be collected, so em is checked again before its banner is
            // touched.
            EpisodeFragment em = (EpisodeFragment) fragmentRef.get();
            if (JniBridge.jo(em, 1597163497, 1931468943, 479140374) != null
                    && JniBridge.jo(em.banner, -236799769, -1055154991, 5970246) != null
                    && JniBridge.ji(em.fragmentVisible ? 1 : 0, -693838903, -1860783796, 1997559797) != 0) {
                em.banner.setFragmentVisible(true);
            }
        }
    }

    /**
     * Returns null when no fragment carries the tag or the fragment there is not a PagerFragment.
     */
    public final PagerFragment findHomeFragment() {
        // The tag passed is the same fixed string on every call, and the instance test against
        // PagerFragment goes through JniBridge.i.
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentByTag(StringEncrypt.r(new int[]{61304, 22120}, 372520284));
        if (JniBridge.ji(JniBridge.i(fragment, PagerFragment.class) ? 1 : 0, -620283007, 888083411, -548793054) != 0) {
            return (PagerFragment) fragment;
        }
        return null;
    }

    public final void applyBottomBarStyle() {
        int style = PrefsHelper2.getThemeMode(this);
        // Called from onCreate and from every onResume. For example, with mode 2 stored and
        // lastInsetStyle already 2, only updateBottomBarState runs.
        if (JniBridge.jeq(style, lastInsetStyle, 286072447, -1377143607, -1941612602)) {
            updateBottomBarState();
            return;
        }
        lastInsetStyle = style;
        switch (JniBridge.x1(-582795087)) {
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
        TabTransition statusBarStyle;
        switch (style) {
            case 1:  statusBarStyle = TabTransition.SCALE; break;
            case 2:  statusBarStyle = TabTransition.ALTERNATE; break;
            case 3:  statusBarStyle = TabTransition.INSTANT; break;
            default: statusBarStyle = TabTransition.STANDARD;
        }
        // Styles 1 to 3 map to their own TabTransition; any other style falls back to STANDARD.
        getBottomBar().setStyle(statusBarStyle);
        // Asking the coordinator for insets again makes the WindowInsetsAdjuster installed in
        // onCreate run under the new style.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(lm1.gh.t7);
        if (JniBridge.jo(coordinatorLayout, 100424742, 2131297740, 1247241370) != null) {
            ViewCompat.requestApplyInsets(coordinatorLayout);
        }
        // The bar state is refreshed after the new style is applied, so AdUtils.applyTabState
        // works on the restyled bar.
        updateBottomBarState();
    }

    /**
     * Marks the fragment hidden and tells a live EpisodeFragment its view is hidden. Both references may be
     * empty, and then only the flag changes.
     */
    public final void hideFragment() {
        isFragmentHidden = true;
        Reference fragmentRef = this.fragmentRef;
        if (JniBridge.jo(fragmentRef, -1654025498, -359931169, 1195396425) != null) {
            EpisodeFragment em = (EpisodeFragment) fragmentRef.get();
            if (JniBridge.jo(em, 685477477, 406436439, 4196674) != null
                    && JniBridge.jo(em.banner, 465975174, -1348004134, -2067588052) != null) {
                em.banner.setFragmentVisible(false);
            }
        }
    }

    /**
     * Drives the MineFragment's tab animations. tabVisible is updated even when the view is
     * missing or the shimmer conditions fail.
     */
    public final void setOverlayVisible(boolean visible) {
        Reference overlayRef = this.mineFragmentRef;
        if (JniBridge.jo(overlayRef, -893037180, 398440698, -304558066) != null) {
            MineFragment le = (MineFragment) overlayRef.get();
            if (JniBridge.jo(le, 1756728831, -1428024425, -218782952) != null) {
                le.tabVisible = visible;
                if (JniBridge.ji(visible ? 1 : 0, -355153722, -1152218892, 1629781314) != 0
                        && JniBridge.jo(le.getView(), 1891501385, -2003594991, -930109144) != null) {
                    // The LaunchConfig task is posted to the fragment view's queue rather than run
                    // now, so it runs after the current frame's work.
                    le.getView().post(new LaunchConfig(le, 9));
                }
                // startShimmer() runs only when the overlay becomes visible and the user is logged in
                // and VIP; every other case ends in stopAnimations().
                if (JniBridge.ji(visible ? 1 : 0, 1518461211, -1778966285, -2818920) != 0
                        && JniBridge.ji(DeepLinkHelper.isLoggedIn() ? 1 : 0, -1658004756, 653302899, -1954645009) != 0
                        && JniBridge.ji(DeepLinkHelper.isVipUser() ? 1 : 0, 701881562, -2062952932, -1669449802) != 0) {
                    le.startShimmer();
                    return;
                }
                le.stopAnimations();
            }
        }
    }

    public final void animateBottomBar(Integer tab) {
        // Unlocking and storing the tab lets updateBottomBarState later replay the same tab to
        // AdUtils.applyTabState.
        isBarLocked = false;
        pendingTab = tab;
        AdUtils.applyTabState((FrameLayout) barContainerLazy.getValue(), getBottomBar(), this, tab);
    }

    public final AnimatedBottomBar getBottomBar() {
        return (AnimatedBottomBar) bottomBarLazy.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Any result other than 0 returns before super.onConfigurationChanged is called.
        switch (JniBridge.x(1584059202)) {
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
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        AnimatedBottomBar bottomBar = getBottomBar();
        int currentItem = getPager().getCurrentItem();
        // Brings the bar's selection back in line with the pager after a configuration change. For
        // example, with the pager on 2 and the bar on 0, tab 0 is redrawn unselected and tab 2
        // selected. With both on 2, only tab 2 is redrawn. An index outside the bar's tab list is
        // ignored.
        if (currentItem >= 0 && JniBridge.jlt(currentItem, bottomBar.tabs.size(), -1421297600, -1284454716, 681198580)) {
            int prevIndex = bottomBar.selectedIndex;
            bottomBar.selectedIndex = currentItem;
            if (!JniBridge.jeq(prevIndex, currentItem, -2142135454, 1059184791, -1882044795)) {
                bottomBar.updateTab(prevIndex, false, true);
            }
            bottomBar.updateTab(currentItem, true, true);
        }
        // Reapplies the status bar and the home fragment's theme for the current tab under the new
        // configuration.
        refreshFragments();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme has to be in place before super.onCreate and setContentView, because views
        // take their attributes from the theme when they are inflated.
        PrefsHelper2.applyTheme(this);
        super.onCreate(bundle);
        setContentView(lm1.fu.xh);
        switch (JniBridge.x2(712977858)) {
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
        rootFrame = findViewById(lm1.gh.Y5);
        findViewById(lm1.gh.NC);
        findViewById(lm1.gh.ZD);
        findViewById(lm1.gh.Ky);
        findViewById(lm1.gh.Ow);
        // statusBarMode is still -1 here, so this first call always styles the window.
        setLightStatusBar(false);
        // Picks VibratorManager or Vibrator depending on whether SDK_INT reaches a fixed
        // threshold. In both branches getClass() throws NullPointerException if the service is
        // missing.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1011842588, -216875893), -1660201365, -676389849, 2047244092)) {
            Object systemService = getSystemService(StringEncrypt.r(new int[]{61288, 22065, 40377, 51792, 2839, 23540, 42440, 60810, 10012, 16456, 34317, 52398, 31434, 14512, 60065, 46391}, 372520284));
            systemService.getClass();
            VibratorManager vibratorManager = (VibratorManager) systemService;
            vibratorManager.getDefaultVibrator();
        } else {
            Object systemService2 = getSystemService(StringEncrypt.r(new int[]{61288, 22065, 40377, 51792, 2839, 23540, 42440, 60810}, 372520284));
            systemService2.getClass();
            Vibrator vibrator = (Vibrator) systemService2;
        }
        // The insets listener gets the screen density and the FrameLayout to adjust. It is
        // installed only when both views exist in the layout.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(lm1.gh.t7);
        if (JniBridge.jo(coordinatorLayout, 967884307, -1209922512, -1091530925) != null) {
            FrameLayout frameLayout = (FrameLayout) findViewById(lm1.gh.i0);
            if (JniBridge.jo(frameLayout, -1121871396, 2049948494, -139714590) != null) {
                float density = getResources().getDisplayMetrics().density;
                ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new WindowInsetsAdjuster(this, density, frameLayout));
                ViewCompat.requestApplyInsets(coordinatorLayout);
            }
        }
        // The bar style is applied before setItems, so the tabs are created under the current
        // style.
        applyBottomBarStyle();
        // The four NavItems are in the same order as tabFragments. A bar index therefore equals a
        // pager position.
        getBottomBar().setItems(CollectionsKt.listOf(new NavItem[]{new NavItem(lm1.gh.f9, lm1.se.cg, StringEncrypt.r(new int[]{4340, 32764}, -163841975)), new NavItem(lm1.gh.h9, lm1.se.rg, StringEncrypt.r(new int[]{11400, 47386}, -163841975)), new NavItem(lm1.gh.e9, lm1.se.oo, StringEncrypt.r(new int[]{15353, 25158}, -163841975)), new NavItem(lm1.gh.g9, lm1.se.wf, StringEncrypt.r(new int[]{15582, 37133}, -163841975))}));
        getBottomBar().setOnItemSelectedListener(new TabSelectListener(0, this));
        ArrayList arrayList = tabFragments;
        arrayList.add(new PagerFragment());
        arrayList.add(ChannelListFragment.newInstance(false));
        arrayList.add(new ShelfFragment());
        arrayList.add(new MineFragment());
        // Swiping is disabled, so pages change only by code. An offscreen limit equal to the
        // fragment count keeps all four pages created.
        getPager().setAdapter(new MainPagerAdapter(this));
        getPager().setUserInputEnabled(false);
        getPager().setOffscreenPageLimit(arrayList.size());
        getPager().registerOnPageChangeCallback(new MainPageChangeCallback(this));
        // restore the tab saved before a recreate, then clear the saved value
        SharedPreferences preferences = PrefsHelper2.getPrefs(this);
        // Only a stored value from 0 to 3 is used, and it is then reset to -1. For example, a
        // stored 2 opens tab 2 without animation and leaves -1 behind. A value outside that range
        // is neither used nor cleared.
        int tab = preferences.getInt(StringEncrypt.r(new int[]{54178, 27368, 41315, 63133, 14328, 26423, 39193, 53575, 7142, 31915, 47823, 61556, 17945, 1140, 54896, 35317, 17153, 2818, 36271, 18754, 168, 55210}, 215109014), -1);
        int targetTab = -1;
        if (tab >= 0 && !JniBridge.jgt(tab, 3, 1351885572, -2024358515, -413096967)) {
            targetTab = tab;
            preferences.edit().putInt(StringEncrypt.r(new int[]{54178, 27368, 41315, 63133, 14328, 26423, 39193, 53575, 7142, 31915, 47823, 61556, 17945, 1140, 54896, 35317, 17153, 2818, 36271, 18754, 168, 55210}, 215109014), -1).apply();
        }
        // A second bounds check against the fragment count, so -1 or a value past the last page
        // never reaches setCurrentItem.
        if (JniBridge.ji(!JniBridge.jgt(0, targetTab, 809080044, -521108348, -529847016)
                && !JniBridge.jge(targetTab, arrayList.size(), 185241184, 1133622287, 2017003295) ? 1 : 0, 1434834011,
                -411391952, -2107817701) != 0) {
            getPager().setCurrentItem(targetTab, false);
        }
        getPager().post(new MainActivityTask(this, 3));
        MainActivityTask runnable = new MainActivityTask(this, 4);
        YcApp app = YcApp.instance;
        switch (JniBridge.x(1229084877)) {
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
        // Both reads of YcApp.pending happen inside one synchronized block on YcApp.class, so they
        // agree. When pending is set, the runnable is posted to the main looper outside the lock.
        // Otherwise it is stored as YcApp.pendingCallback.
        if (JniBridge.jo(runnable, 864916506, 1318707032, 1303803442) != null) {
            Runnable pending;
            synchronized (YcApp.class) {
                if (JniBridge.ji(YcApp.pending ? 1 : 0, 60267786, 945526275, 191772281) != 0) {
                    pending = runnable;
                } else {
                    pending = null;
                }
                if (JniBridge.ji(YcApp.pending ? 1 : 0, -1279467775, -933057515, 1266437732) == 0) {
                    YcApp.pendingCallback = runnable;
                }
            }
            if (JniBridge.jo(pending, -388367098, 1665069022, -1153093720) != null) {
                new Handler(Looper.getMainLooper()).post(pending);
            }

        }
        getPager().post(new MainActivityTask(this, 1));
        // Recorded after setup, so the first onResume sees no theme change unless the default
        // night mode changed in between.
        nightMode = AppCompatDelegate.getDefaultNightMode();
        getWindow().getDecorView().post(new MainActivityTask(this, 2));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        switch (JniBridge.x(-1069731855)) {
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
        intent.getClass();
        super.onNewIntent(intent);
        // Replacing the intent lets the next onResume read the tab extra from this intent instead
        // of the launch intent.
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        // Playing feeds in the home child fragments get captureScrollBitmap() before the pause. Errors are
        // swallowed so pausing still reaches super.onPause.
        PagerFragment homeFragment = findHomeFragment();
        if (JniBridge.jo(homeFragment, -1142407566, 1781089153, -513589117) != null
                && JniBridge.ji(homeFragment.isAdded() ? 1 : 0, -570784054, 2139351538, -1831120312) != 0) {
            try {
                Iterator<androidx.fragment.app.Fragment> it = homeFragment.getChildFragmentManager().getFragments().iterator();
                while (JniBridge.ji(it.hasNext() ? 1 : 0, 622868780, -2022510624, -1829704772) != 0) {
                    androidx.fragment.app.Fragment next = it.next();
                    if (JniBridge.ji(JniBridge.i(next, EpisodeFragment.class) ? 1 : 0, 356794279, -559632467, -79516294) != 0) {
                        EpisodeFragment feed = (EpisodeFragment) next;
                        if (JniBridge.ji(feed.isWebMode() ? 1 : 0, -1772573236, -560275960, 2019577524) != 0) {
                            feed.captureScrollBitmap();
                        }
                    }
                }
            } catch (Exception exception) {
            }
        }
        PopupAdDialog popupAdDialog;
        // The current popup is held in a static weak reference. An empty reference, or one whose
        // dialog was collected, leaves popupAdDialog null.
        if (JniBridge.jo(PopupAdDialog.currentDialog, -2087143079, -601836621, 1863989146) != null) {
            popupAdDialog = (PopupAdDialog) PopupAdDialog.currentDialog.get();
        } else {
            popupAdDialog = null;
        }
        if (JniBridge.jo(popupAdDialog, -609656162, -2143291270, 1798612884) != null) {
            switch (JniBridge.x(393036907)) {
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
            // PixelCopy.request with a Window only exists from API 26, so this SDK check must
            // never admit older levels. The snapshot is also skipped when the dialog's isBlocked() is
            // true.
            if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-703649706, -424864452), 1327196412, -102226717,
                    -2041482897) && JniBridge.ji(popupAdDialog.isBlocked() ? 1 : 0, -203878787, 1374689913, -1836373644) == 0) {
                // snapshot the dialog window into a bitmap
                View decorView = null;
                Window window = popupAdDialog.getWindow();
                if (JniBridge.jo(window, -1171525397, 1269395173, -1054825602) != null) {
                    decorView = window.getDecorView();
                }
                if (JniBridge.jo(decorView, -724310490, -1360550144, 1251376214) != null) {
                    int width = decorView.getWidth();
                    int height = decorView.getHeight();
                    // A zero width or height would make Bitmap.createBitmap throw, so a dialog not
                    // yet laid out gets no snapshot.
                    if (width > 0 && height > 0) {
                        try {
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            // The copy completes asynchronously. SnapshotCopyListener receives the result on the
                            // dialog's handler, possibly after this activity has already
                            // paused.
                            PixelCopy.request(window, new Rect(0, 0, width, height), bitmap,
                                    new SnapshotCopyListener(popupAdDialog, bitmap, 1), popupAdDialog.handler);
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        switch (JniBridge.x1(51402434)) {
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
        super.onResume();
        // PrefsHelper2.resetMode runs first, so any change it makes to the default night mode is
        // caught by the comparison below.
        PrefsHelper2.resetMode(this);
        int currentNightMode = AppCompatDelegate.getDefaultNightMode();
        boolean themeChanged = !JniBridge.jeq(nightMode, currentNightMode, -1835558530, 522014057, -1121392281);
        if (JniBridge.ji(themeChanged ? 1 : 0, 964075965, 1571012237, 1417093696) != 0) {
            nightMode = currentNightMode;
            // applyDayNight runs only when the mode actually changed, which avoids needless
            // configuration work on ordinary resumes.
            getDelegate().applyDayNight();
        }
        applyBottomBarStyle();
        // -1 means no tab was requested. The extra is removed once applied, so later resumes keep
        // the tab the user chose until onNewIntent supplies a new intent.
        int targetTab = getIntent().getIntExtra(StringEncrypt.r(new int[]{61294, 22071, 40360, 51787, 2818, 23529, 42440, 60822}, 372520284), -1);
        if (!JniBridge.jeq(targetTab, -1, 365546466, 1844002381, 1216530655)) {
            // The tab from the intent is selected with animation, unlike the restore in onCreate.
            getPager().setCurrentItem(targetTab, true);
            getIntent().removeExtra(StringEncrypt.r(new int[]{61294, 22071, 40360, 51787, 2818, 23529, 42440, 60822}, 372520284));
        }
        int currentItem = getPager().getCurrentItem();
        SharedPreferences preferences = PrefsHelper2.getPrefs(this);
        // a stored marker value asks for a recreate; the current tab is saved for onCreate
        boolean needRecreate;
        if (!JniBridge.jeq(preferences.getInt(StringEncrypt.r(new int[]{54178, 27368, 41315, 63133, 14328, 26423, 39193, 53575, 7142, 31915, 47823, 61556, 17945, 1140, 54896, 35317, 17153, 2818, 36271, 18754, 168, 55210}, 215109014), -1), ConstEncrypt.a(2092113173, -1276190821), -1588215241, -980500002, 1417232025)) {
            needRecreate = false;
        } else {
            // For example, with the current tab at 1 when the marker is found, 1 is written over
            // the marker. The new instance's onCreate reads 1, resets the value to -1 and opens
            // tab 1.
            preferences.edit().putInt(StringEncrypt.r(new int[]{54178, 27368, 41315, 63133, 14328, 26423, 39193, 53575, 7142, 31915, 47823, 61556, 17945, 1140, 54896, 35317, 17153, 2818, 36271, 18754, 168, 55210}, 215109014), currentItem).apply();
            needRecreate = true;
        }
        // After recreate() nothing else runs here, because the new instance rebuilds everything in
        // onCreate. refreshFragments and AdUtils.launchSplash run only when no recreate is pending.
        if (JniBridge.ji(needRecreate ? 1 : 0, -669052145, -1068117593, 686358488) != 0) {
            recreate();
        } else {
            if (JniBridge.ji(themeChanged ? 1 : 0, -2005171720, -1229063394, 241452950) != 0) {
                refreshFragments();
            }
            AdUtils.launchSplash(this);
            // The interstitial the splash preloaded (SplashTask 0) shows over the home screen.
            InterstitialManager interstitial = InterstitialManager.getInstance();
            // Each resume points the interstitial manager at this instance through a new weak
            // reference, replacing any earlier one.
            interstitial.activityRef = new WeakReference<>(this);
            if (AdSdkConfig.homeScreenEnabled) {
                interstitial.show();
            }
        }
    }

    @Override
    public final void onStart() {
        switch (JniBridge.x(-1292087411)) {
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
        super.onStart();
        PagerFragment homeFragment = findHomeFragment();
        // Runs only when the home fragment is attached and its pager exists. Any exception is
        // swallowed so onStart finishes.
        if (JniBridge.jo(homeFragment, 222165042, -201693465, -832199771) != null
                && JniBridge.ji(homeFragment.isAdded() ? 1 : 0, -1233825139, 889525251, -1278051330) != 0
                && JniBridge.jo(homeFragment.pager, 1513223649, -597207622, -1225482965) != null) {
            try {
                int currentItem = homeFragment.pager.getCurrentItem();
                // The home pager's current page is re-selected before a playing feed is resumed
                // with restoreScroll().
                homeFragment.notifyFragmentsSelected(currentItem);
                EpisodeFragment feedFragment = homeFragment.getFragment(currentItem);
                if (JniBridge.jo(feedFragment, 1789178419, -1714512368, -1010298541) != null
                        && JniBridge.ji(feedFragment.isWebMode() ? 1 : 0, 2027953232, 831079753, 2043372649) != 0) {
                    feedFragment.restoreScroll();
                }
            } catch (Exception e) {
            }
        }
        PopupAdDialog popupAdDialog = null;
        WeakReference weakReference = PopupAdDialog.currentDialog;
        switch (JniBridge.x1(-629900427)) {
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
        // The weak reference is read again here, after the JniBridge check.
        if (JniBridge.jo(PopupAdDialog.currentDialog, -453646459, 1704906809, -1312224564) != null) {
            popupAdDialog = (PopupAdDialog) PopupAdDialog.currentDialog.get();
        }
        if (JniBridge.jo(popupAdDialog, -1439835488, 508466285, -2067696707) != null) {
            popupAdDialog.showSnapshot();
            // The popup dialog shows its snapshot right away, and a follow-up is posted on its own
            // handler after a fixed delay.
            popupAdDialog.handler.postDelayed(new DialogTask(popupAdDialog, 2), ConstEncrypt.b(2609661363103232163L, 9153389327885422051L));
        }
    }

    @Override
    public final void onStop() {
        switch (JniBridge.x(846619261)) {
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
        YcApp app = YcApp.instance;
        switch (JniBridge.x1(-1664503073)) {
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
        // Web feeds are paused only when YcApp.instanceCounter is 1 or less. When the counter is
        // above 1, nothing here touches the feeds.
        boolean pendingState = JniBridge.jgt(YcApp.instanceCounter.get(), 1, 605539275, -2112379283, -1767747370);
        if (!pendingState) {
            PagerFragment homeFragment = findHomeFragment();
            if (JniBridge.jo(homeFragment, -1200372410, 561531746, -1448496300) != null
                    && JniBridge.ji(homeFragment.isAdded() ? 1 : 0, -743633605, 223746611, -296146312) != 0) {
                try {
                    Iterator<androidx.fragment.app.Fragment> it = homeFragment.getChildFragmentManager().getFragments().iterator();
                    while (JniBridge.ji(it.hasNext() ? 1 : 0, -2083866628, 757988437, -1639614759) != 0) {
                        androidx.fragment.app.Fragment next = it.next();
                        if (JniBridge.ji(JniBridge.i(next, EpisodeFragment.class) ? 1 : 0, 130309516, 2102497571, 1245180383)
                                != 0) {
                            EpisodeFragment feed = (EpisodeFragment) next;
                            if (JniBridge.ji(feed.isWebMode() ? 1 : 0, 641947323, -2106874975, -1802844054) != 0) {
                                WebPageController webPageController = feed.pullController;
                                // Only an active controller with a WebView and a retryCount of 0
                                // or less is marked ready and paused.
                                if (JniBridge.ji(webPageController.isActive() ? 1 : 0, 1251349585, -693909306, -1399332377) != 0
                                        && JniBridge.jo(webPageController.webView, -116707153, -1194258766, 1903690605) != null
                                        && webPageController.retryCount <= 0) {
                                    webPageController.ready = true;
                                    WebView webView = webPageController.webView;
                                    if (JniBridge.jo(webView, 2050559130, 1452274903, 471123261) == null) {
                                        continue;
                                    }
                                    try {
                                        // WebView.pauseTimers pauses layout, parsing and
                                        // JavaScript timers for every WebView in the process, not
                                        // just this one. A failure there is swallowed.
                                        webView.pauseTimers();
                                    } catch (Throwable e) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        super.onStop();
    }

    public final void refreshFragments() {
        // Only the home tab at position 0 gets the fragment-level theme refresh. Every other tab
        // only has its status bar icons updated.
        int currentItem = JniBridge.ji(getPager().getCurrentItem(), -518478678, -1397581238, 2097677200);
        if (currentItem == 0) {
            PagerFragment homeFragment = findHomeFragment();
            if (JniBridge.jo(homeFragment, -1603855225, -595092082, 1279442041) != null) {
                // The cached offset and dark-mode values are nulled before updateIndicatorPosition
                // recomputes the indicator from scrollOffset.
                homeFragment.lastOffset = null;
                homeFragment.lastDarkMode = null;
                homeFragment.updateIndicatorPosition(homeFragment.scrollOffset, true, true);
                if (JniBridge.jo(homeFragment.bottomBar, -2045280658, -591465255, 1779152839) != null) {
                    ViewCompat.requestApplyInsets(homeFragment.bottomBar);
                }
                if (JniBridge.jo(homeFragment.listAdapter, 1691731966, 1905242341, 637028971) != null) {
                    homeFragment.listAdapter.notifyDataSetChanged();
                }
                try {
                    if (JniBridge.jo(homeFragment.pager, 2013315026, 180027486, 1108968188) != null) {
                        int pageIndex = homeFragment.pager.getCurrentItem();
                        RecyclerView.Adapter adapter = homeFragment.pager.getAdapter();
                        // The visible child is looked up by a tag prefix plus the adapter's item
                        // id. When the adapter is not a FragmentStateAdapter, the page index is
                        // used as the id.
                        long itemId = JniBridge.ji(JniBridge.i(adapter, FragmentStateAdapter.class) ? 1 : 0, 1559668665,
                                -1990746186, -452786817) != 0 ? ((FragmentStateAdapter) adapter).getItemId(pageIndex)
                                : pageIndex;
                        androidx.fragment.app.Fragment fragment = homeFragment.getChildFragmentManager()
                                .findFragmentByTag(StringEncrypt.r(new int[]{207}, -1631933079) + itemId);
                        if (JniBridge.ji(JniBridge.i(fragment, EpisodeFragment.class) ? 1 : 0, -479077410, 86913251, -688007603)
                                != 0) {
                            ((EpisodeFragment) fragment).applyTheme();
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            // Position 0 with no home fragment found falls back to dark status bar icons.
            setLightStatusBar(false);
            return;
        }
        // Other tabs use light status bar icons exactly when PrefsHelper2.isSystemDark reports false.
        setLightStatusBar(JniBridge.ji(PrefsHelper2.isSystemDark(this) ? 1 : 0, -707177100, 41471366, -419191422) == 0);
    }

    public final ViewPager2 getPager() {
        return (ViewPager2) pagerLazy.getValue();
    }

    /**
     * Skips all window work when the requested state equals statusBarMode. For example, two calls
     * with true style the window once: the first sets statusBarMode to 1, and the second returns
     * early.
     */
    public final void setLightStatusBar(boolean light) {
        int isLight;
        if (JniBridge.ji(light ? 1 : 0, 600999101, 1978683594, 1719724295) != 0) {
            isLight = 1;
        } else {
            isLight = 0;
        }
        if (JniBridge.jeq(isLight, statusBarMode, 1820771614, -873781021, -1747988339)) {
            return;
        }
        statusBarMode = isLight;
        // A new WindowStyler is built on every applied change, and its settings take effect in
        // applyWindow.
        WindowStyler windowStyler = new WindowStyler(this, getWindow(), true);
        windowStyler.makeTransparent();
        windowStyler.lightStatusValue = light;
        windowStyler.useLightStatusValue = true;
        windowStyler.setStatusColor(ConstEncrypt.a(894215239, 82352442));
        windowStyler.computeNavAppearance();
        windowStyler.restoreSoftInput = true;
        windowStyler.applyWindow();
    }

    /**
     * Replays pendingTab to AdUtils.applyTabState unless isBarLocked is set. A null pendingTab is
     * passed through as it is.
     */
    public final void updateBottomBarState() {
        if (JniBridge.ji(isBarLocked ? 1 : 0, 1845483837, 1204463458, 446120751) == 0) {
            Integer tab = pendingTab;
            AdUtils.applyTabState((FrameLayout) barContainerLazy.getValue(), getBottomBar(), this, tab);
        }
    }

    /**
     * Shows or hides a dot on the bar's fourth tab. The dot is created once, on the first show,
     * and kept in badgeViews under key 3. Later calls only change its visibility. If fewer than
     * four tab views exist, nothing happens. Hiding before any show does nothing.
     */
    public final void setBadgeVisible(boolean visible) {
        AnimatedBottomBar bottomBar = getBottomBar();
        Integer badgeIndex = 3;
        LinkedHashMap linkedHashMap = bottomBar.badgeViews;
        FrameLayout frameLayout = CollectionsKt.getOrNull(bottomBar.tabViews, 3);
        if (JniBridge.jo(frameLayout, -1351313205, -1961594663, 348312930) != null) {
            if (JniBridge.ji(visible ? 1 : 0, -1088348521, 1195291814, -927099071) != 0) {
                if (JniBridge.jo(linkedHashMap.get(badgeIndex), -1527360316, 580868525, -1228197863) == null) {
                    View view = new View(bottomBar.getContext());
                    int sizeDp = ConstEncrypt.a(553067519, 274013831);
                    int dpToPx = bottomBar.dpToPx(sizeDp);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx, dpToPx);
                    layoutParams.gravity = ConstEncrypt.a(-1482048072, -1752465155);
                    layoutParams.topMargin = bottomBar.dpToPx(4);
                    layoutParams.setMarginEnd(bottomBar.dpToPx(4));
                    view.setLayoutParams(layoutParams);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Shape 1 is GradientDrawable.OVAL, so the dot is drawn as a filled circle.
                    gradientDrawable.setShape(1);
                    gradientDrawable.setColor(ConstEncrypt.a(-2060840774, 1249339790));
                    view.setBackground(gradientDrawable);
                    frameLayout.addView(view);
                    linkedHashMap.put(badgeIndex, view);
                }
                View view = (View) linkedHashMap.get(badgeIndex);
                if (JniBridge.jo(view, -950439692, 387466574, -521991990) != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            } else {
                View view = (View) linkedHashMap.get(badgeIndex);
                if (JniBridge.jo(view, -1051246661, 698424060, -665577417) != null) {
                    view.setVisibility(ConstEncrypt.a(796808398, 534538678));
                }
            }
        }
    }
}
