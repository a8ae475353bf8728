/*
 * Drives a channel pager screen: a tab strip, a ViewPager2 of EpisodeFragment pages and a header
 * kept in step as the user scrolls. Cached channel JSON goes through loadCachedChannels,
 * parseJson, populateItems and applyAdapter, which fill the tab adapter, publish the static items
 * list and build a pager adapter sized to it. updateIndicatorPosition turns scroll progress into
 * shared state (scrollOffset, currentOffset, lastOffset, lastDarkMode) that recolours the header,
 * title, tabs and shadow. updateBottomBar shows or hides an optional bottom bar from pendingItem
 * and list position, and a handler rotates tabTitles through the title switcher between onResume
 * and onPause. Most methods switch on a JniBridge value, and only case 0 runs their normal body.
 */
package android;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.blurview.ShapeBlurView;
import com.video.db.AppDatabase;
import com.video.main.MainActivity;
import com.video.main.mine.setting.activity.Activity_Player_Settings;
import com.video.view.RubberBandHorizontalRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts a ViewPager2 of EpisodeFragment pages, a horizontal tab list kept in step with the pager,
 * a rotating title, and an optional bottom bar. View fields are filled in onViewReady and cleared
 * in onDestroyView, so any code that can run after the view is gone has to tolerate them being
 * null.
 */
public class PagerFragment extends BaseFragment {

    public RecyclerView tabList;
    public ViewPager2 pager;
    public TextSwitcher titleSwitcher;

    public ImageView bottomCover;
    public FrameLayout bottomContainer;
    public ImageView coverImage;

    public ImageView iconView;
    public TextView actionText;

    public View headerView;
    public View overlayView;
    public View contentView;

    public View adContainer;

    /**
     * Installed as contentView's background by ensureShadowDrawable and tinted in
     * updateIndicatorPosition; onDestroyView drops it so the next view gets its own instance.
     */
    public BlurHolder shadowDrawable;

    /**
     * Kept so onDestroyView can remove the same instance from the view tree observer; removal
     * needs that exact reference.
     */
    public GlobalLayoutHandler layoutListener;

    /**
     * Created in onViewReady only while this field is null, so one view never registers two
     * callbacks.
     */
    public BackPressCallback backCallback;

    /**
     * Rounded backgrounds for headerView and overlayView, created lazily in
     * updateIndicatorPosition and recoloured on every update that is not skipped.
     */
    public GradientDrawable headerBackground;
    public GradientDrawable bottomBackground;

    public View bottomBar;
    public TextView bottomTitle;
    public TextView bottomSubtitle;

    public View indicatorView;
    public View trackView;

    /**
     * Tab strip adapter; its item count sizes the pager adapter in applyAdapter and its
     * selectedPosition drives tab text colours and isCurrentPage.
     */
    public ScrollingTextAdapter listAdapter;

    public final ScrollHelper scrollHelper = new ScrollHelper();

    /**
     * Reset to 0 whenever populateItems loads a new list, and set to the tapped position by
     * selectTab.
     */
    public int selectedTab = 0;
    /**
     * Not reset in onDestroyView, so the cached channel load and login dispatch in onViewReady run
     * once per fragment instance rather than once per view.
     */
    public boolean initialized = false;

    /**
     * Lazy cache of page fragments indexed by position, built by getFragment; applyAdapter sets it
     * back to null so a new adapter never sees fragments from the old one.
     */
    public EpisodeFragment[] fragments;

    /**
     * Main-looper handler that runs the title rotation; cancelAutoScroll removes its pending
     * runnable.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Non-null only while a rotation is scheduled; cancelAutoScroll removes it from the handler
     * and clears it.
     */
    public AutoScrollRunnable autoScrollRunnable;
    /**
     * Entries whose text rotates through titleSwitcher; when the list is empty, startAutoScroll
     * does nothing and onResume does not start it.
     */
    public final ArrayList<HistoryResponse.HistoryEntry> tabTitles
            = new ArrayList<>();

    /**
     * Index of the title now shown; startAutoScroll resets it to 0 together with the switcher
     * text.
     */
    public int currentPage = 0;

    /**
     * Last cached JSON string that was parsed, so loadCachedChannels can skip rebuilding the
     * adapter when the stored string has not changed.
     */
    public String lastJson;

    public int lastPosition = -1;

    /**
     * currentOffset as of the last applied indicator update; null until the first one, which
     * forces that first update to run in full.
     */
    public Float lastOffset;

    /**
     * Dark-mode flag as of the last applied update; a theme change makes the next call recolour
     * even when the offsets are unchanged.
     */
    public Boolean lastDarkMode;

    public int scrollTarget = -1;
    /**
     * Derived from the layout preference in onViewReady; when false, every bottom bar method
     * returns without touching views.
     */
    public boolean bottomBarEnabled;
    /**
     * Output of PlaybackHelper.adjustScale stored after each applied update; with currentOffset it
     * feeds ProgressMath for status bar, indicator and tab colours.
     */
    public float scrollOffset;
    /**
     * Contrast factor of the current page's channel entry, refreshed only when
     * updateIndicatorPosition is called with updatePage.
     */
    public float currentOffset;

    /**
     * Static, so it is shared by every instance; applyAdapter and populateItems publish the tab
     * list here and child pages read it through getItems as their categories.
     */
    public static volatile List items;

    /**
     * Value passed to each EpisodeFragment as header top padding by dispatchPendingPage; zero or
     * negative means there is nothing to apply.
     */
    public int pendingPage = 0;

    /**
     * Filter read from pendingItem by readPendingKeyword: a non-zero mode matches items by id, and
     * zero falls back to matching the trimmed name held in keyword.
     */
    public int mode = 0;

    public String keyword;
    public VideoListResponse2.VideoItem pendingItem;

    /**
     * One-shot pair consumed by crossFadeViews, which clears both fields before animating;
     * onDestroyView detaches whichever are still set.
     */
    public View fromView;
    public View toView;

    /**
     * While set, selectTab only updates checked flags without scrolling, and dispatchPendingPage
     * records pendingScroll instead of applying padding.
     */
    public boolean fragmentPaused;
    public boolean pendingScroll;

    /**
     * Page for which swipe state was last applied; -1 forces updateForPage to apply it again,
     * which onPageChanged relies on.
     */
    public int lastSelectedPage = -1;

    /**
     * Set when a cross-fade begins and cleared in onDestroyView.
     */
    public boolean hiding;
    /**
     * True only during the slide-out started by animateBottomBarHide, so updateBottomBar treats a
     * bar in mid-hide as not shown.
     */
    public boolean animating;

    /**
     * Computed by refreshShowFlags and read by isOnFirstPage; it must be refreshed before
     * updateTitleText for the label to be current.
     */
    public boolean showBottomEntrance;
    public boolean landscape;

    /**
     * Recomputes show flags and the title, then asks each attached page to refresh. Pages with no
     * fragment, fragments not added and fragments whose pullController is active are passed over.
     * Each remaining page has lastTag cleared and a FragmentRefreshTask posted to its view, so the
     * refresh runs on a later message-loop turn instead of inside the caller.
     */
    public static void refreshFragments(PagerFragment fragment) {
        fragment.refreshShowFlags();
        fragment.updateTitleText();

        // The page loop needs the pager and its adapter, so the method stops here when either
        // check fails, after the flags and title have already been updated.
        if (JniBridge.jo(fragment.pager, -845891646, 136023650, -181599024) == null
                || JniBridge.jo(fragment.pager.getAdapter(), -620062221, 1444905356, -1112070897) == null) return;

        int count = fragment.pager.getAdapter().getItemCount();

        for (int i = 0; !JniBridge.jge(i, count, -1610757318, -1843575251, 1027780711); i++) {

            EpisodeFragment pagerFragment = fragment.getFragment(i);

            if (JniBridge.jo(pagerFragment, 543094210, -2039298544, -1769075038) == null) {
                continue;
            }

            // Pages whose pullController is active are skipped, as are fragments not attached to a
            // host.
            if (JniBridge.ji(pagerFragment.isAdded() ? 1 : 0, 1574033108, -187827181, -1715595337) == 0 ||
                    JniBridge.ji(pagerFragment.pullController.isActive() ? 1 : 0, -1617230634, -1529479379, 200066699) != 0) {
                continue;
            }

            // lastTag is cleared before the task is posted, so the task sees it already reset when
            // it runs.
            pagerFragment.lastTag = null;

            View fragmentView = pagerFragment.getView();
            if (JniBridge.jo(fragmentView, -638833570, -104711308, 277621338) != null) {
                // A fragment without a view gets no task; it is not retried later by this method.
                fragmentView.post(new FragmentRefreshTask(pagerFragment, 0));
            }
        }
    }

    /**
     * Builds a vertical slide measured in fractions of the view's own height: (1.0f, 0.0f) starts
     * one full height below and ends in place. Only case 0 creates the animation; every other case
     * returns null, and the title switcher receives that null as its animation.
     */
    public static TranslateAnimation createSlideAnimation(float fromY, float toY) {

        TranslateAnimation switch_animation = null;
        // 原生校验结果：0 为正常，其余交给对应的处理器
        int code = JniBridge.x(1104730691);
        switch (code) {
            case 0:
                // RELATIVE_TO_SELF makes the fractions scale with each child's height, so the same
                // animation fits text of any size.
                switch_animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, fromY,
                        Animation.RELATIVE_TO_SELF, toY);
                switch_animation.setDuration(ConstEncrypt.b(194493851387338740L, 6449934317485466480L));
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:

                ErrorReporter.reportUnexpected();
                break;
        }

        return switch_animation;
    }

    /**
     * Returns a travel distance in pixels: the view's height plus defaultDp converted to pixels. A
     * view that has not been laid out yet reports 0, so it is measured with its current width and
     * an UNSPECIFIED height to get its natural height. Example: a 48 px bar with defaultDp 8 at
     * density 2.0 gives 48 + 16 = 64 px.
     */
    public static float measureViewHeight(View view, float defaultDp) {
        float measuredHeight = view.getHeight();
        if (measuredHeight <= 0) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getWidth(), ConstEncrypt.a(938260004, 1196329812)),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            // After measure, getMeasuredHeight holds the wanted height even though getHeight stays
            // 0 until the next layout pass.
            measuredHeight = view.getMeasuredHeight();
        }

        float transition_y = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                defaultDp,
                view.getResources().getDisplayMetrics()
        ) + measuredHeight;
        return transition_y;
    }

    /**
     * Treats a null item, a null name, or a name that StringBuilders.isBlank flags as invalid;
     * updateBottomBar leaves the bar untouched for invalid items.
     */
    public static boolean isInvalidItem(VideoListResponse2.VideoItem videoItem) {
        if (JniBridge.jo(videoItem, 2051561291, 1113074670, 145899989) == null) {
            return true;
        }

        String videoName = videoItem.getVideoName();

        return JniBridge.jo(videoName, -1923225561, 1910679961, -870482738) == null
                || StringBuilders.isBlank(videoName, -555855955, 467661066, -173833257) != 0;
    }

    /**
     * Hands out the shared static list under case 0; every other case returns null, so callers
     * such as populateItems may assign null to a page's categories.
     */
    public static List getItems() {
        int code = JniBridge.x2(-841187938);
        List ie = null;
        switch (code) {
            case 0:
                ie = items;
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return ie;
    }

    /**
     * Returns the pager layout under case 0; any other case returns 0.
     */
    @Override
    public final int getLayoutId() {
        int layoutBaseId = 0;
        int code = JniBridge.x(-623527453);
        switch (code) {
            case 0:
                layoutBaseId = AppRes.layout.base_content_pager_withseth_tb2;
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return layoutBaseId;
    }

    @Override
    public final void onViewReady(View view) {
        // The layout preference is read once per view, and both bottomBarEnabled and landscape are
        // derived from it.
        int orientation = PrefsHelper2.getLayoutPref(view.getContext());

        this.bottomBarEnabled = JniBridge.ji(orientation, -1575552647, -2066331632, 375557145) != 0;
        this.landscape = JniBridge.jeq(orientation, 1, -445118626, -698185370, 62436168);

        this.pager = (ViewPager2) view.findViewById(AppRes.id.pager);

        // Root and pager backgrounds are made transparent so the shadow drawable later set on
        // contentView shows through them.
        if (JniBridge.jo(getContext(), -1912313014, -1875078695, 781895651) != null) {
            View root = view.findViewById(AppRes.id.vpViews);
            if (JniBridge.jo(root, -462592095, 1926081860, -1509754987) != null) {
                root.setBackgroundColor(0x00000000);
            }
            if (JniBridge.jo(this.pager, -1883296886, -1757351992, 677247282) != null) {
                pager.setBackgroundColor(0x00000000);
            }
        }

        // The global layout listener is only added when contentView exists; onDestroyView removes
        // it using the stored field.
        this.contentView = view.findViewById(AppRes.id.spacesEdits);
        if (JniBridge.jo(contentView, 654105862, 398674073, 27109615) != null) {
            layoutListener = new GlobalLayoutHandler(this, 0);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        // ViewPager2's first child is its internal RecyclerView, and overscroll is set there
        // because ViewPager2 does not take that setting itself.
        View view2 = pager.getChildAt(0);
        view2.setOverScrollMode(View.OVER_SCROLL_NEVER);

        pager.registerOnPageChangeCallback(new PageChangeListener(this));

        // The tab root, the header text and the cover image share PagerClickListener mode 1, so
        // tapping any of them triggers the same action.
        RelativeLayout tabRoot = (RelativeLayout) view.findViewById(AppRes.id.s2s2);
        tabRoot.setOnClickListener(new PagerClickListener(this, 1));

        View header = view.findViewById(AppRes.id.sctext);
        header.setOnClickListener(new PagerClickListener(this, 1));

        titleSwitcher = (TextSwitcher) view.findViewById(AppRes.id.clear);
        if (JniBridge.jo(titleSwitcher, 169717221, -1484338012, -1657185231) != null) {
            Context context = this.getActivity();
            if (JniBridge.jo(context, 1748584510, -1455890998, -240932732) != null) {
                titleSwitcher.setInAnimation(createSlideAnimation(1.0f, 0.0f));
                // The factory must be set before setCurrentText, because TextSwitcher creates its
                // two child views from the factory and setCurrentText writes into one of them.
                titleSwitcher.setOutAnimation(createSlideAnimation(0.0f, ConstEncrypt.c(516368414, -1847257746)));

                titleSwitcher.setFactory(new TextSwitcherFactory(this));

                // 初始文本
                titleSwitcher.setCurrentText(StringEncrypt.r(new int[]{25781, 63119, 4140, 17766, 58593, 49980, 1392, 25276, 49151},
                        -1631933079));
            }
        }

        iconView = (ImageView) view.findViewById(AppRes.id.imb);
        coverImage = (ImageView) view.findViewById(AppRes.id.shadow2);

        // The cover gets its drawable and rounded clipping only when a context is present;
        // applyCoverOutline is also called again from each applied indicator update.
        if (JniBridge.jo(coverImage, -1187365511, -1941408840, 97547185) != null) {
            coverImage.setOnClickListener(new PagerClickListener(this, 1));

            if (JniBridge.jo(coverImage, -1205267652, 1318984302, -971688926) != null) {
                Context context1 = getContext();
                if (JniBridge.jo(context1, -1692134109, 1397639194, -121085879) != null) {
                    ResourceUtils.setImageByResId(coverImage, AppRes.drawable.sakura_available);
                    applyCoverOutline();
                }
            }
        }

        headerView = view.findViewById(AppRes.id.scview);

        actionText = (TextView) view.findViewById(AppRes.id.viewColors);

        // Looked up with the same id as header above, so overlayView is the clickable header view;
        // crossFadeViews later fades it in.
        overlayView = view.findViewById(AppRes.id.sctext);

        // Flags come first because updateTitleText reads showBottomEntrance through isOnFirstPage.
        refreshShowFlags();
        updateTitleText();

        // All bottom bar views are looked up inside bottomBar, so with the bar disabled or missing
        // they stay null and the bottom bar methods return early.
        if (JniBridge.ji(bottomBarEnabled ? 1 : 0, 1442129734, 579736696, 1205407310) != 0) {
            bottomBar = view.findViewById(AppRes.id.itsContentt);
            if (JniBridge.jo(bottomBar, 316390640, -1111512004, -1614402116) != null) {
                bottomCover = (ImageView) bottomBar.findViewById(AppRes.id.spaceView);
                bottomContainer = (FrameLayout) bottomBar.findViewById(AppRes.id.adsContainer);
                adContainer = bottomBar.findViewById(AppRes.id.ui_score);
                bottomTitle = (TextView) bottomBar.findViewById(AppRes.id.cyId);
                bottomSubtitle = (TextView) bottomBar.findViewById(AppRes.id.cyExcuyte);

                View playAsView = bottomBar.findViewById(AppRes.id.show_playas);
                playAsView.setOnClickListener(new PagerClickListener(this, 2));

                View scopeView = bottomBar.findViewById(AppRes.id.imageScope);
                scopeView.setOnClickListener(new PagerClickListener(this, 0));

                // Under case 0 the bar gets an insets listener whose base padding is a constant
                // scaled by density and rounded, e.g. 10 at density 2.75 gives 27.5, which rounds
                // to 28 px. Other cases return from onViewReady entirely, skipping the tab strip,
                // back callback and first-load setup below.
                int code = JniBridge.x(-268649277);
                switch (code) {
                    case 0:
                        if (JniBridge.jo(bottomBar, -1604171282, 369901295, -2033431951) != null) {
                            float density = getResources().getDisplayMetrics().density;
                            final int basePadding = Math.round(ConstEncrypt.c(-2102423068, -215110508) * density);

                            ViewCompat.setOnApplyWindowInsetsListener(bottomBar, new InsetPaddingListener(basePadding, 1));
                            // requestApplyInsets makes the listener run now instead of waiting for
                            // the next insets dispatch.
                            ViewCompat.requestApplyInsets(bottomBar);
                        }
                        break;
                    case 1:
                        FallbackHandler.handle();
                        return;
                    case 2:
                        ErrorReporter.report();
                        return;
                    case 3:
                        FallbackHandler.terminate();
                        return;
                    default:
                        ErrorReporter.reportUnexpected();
                        return;
                }

                // Sets the blur overlay colour once the bar is found; onResume does it again so
                // theme changes are picked up.
                updateBlurOverlay();
            }
        }

        // DelayedExecutor is configured through static fields, which must all be assigned before
        // start() reads them; PagerTask mode 3 is the callback, and a DelayedTaskRunnable of kind
        // 8 replaces kind 17 if the check on it fails.
        if (JniBridge.jo(getContext(), -528743632, -1384542052, 2108141276) != null) {
            Context ctx = getContext();
            PagerTask fetchTask = new PagerTask(this, 3);
            DelayedTaskRunnable retryRunnable = new DelayedTaskRunnable(17);
            Handler mainHandler = DelayedExecutor.mainHandler;
            if (JniBridge.jo(ctx, -543666966, -921731948, 641010958) != null) {
                DelayedExecutor.appContext = ctx.getApplicationContext();
            }
            DelayedExecutor.callback = fetchTask;
            DelayedExecutor.retryRunnable = (JniBridge.jo(retryRunnable, 219319166, -1469223975, -1780621865) == null) ? new DelayedTaskRunnable(8) : retryRunnable;
            DelayedExecutor.start();
        }

        this.tabList = (RecyclerView) view.findViewById(AppRes.id.recyclerView);
        this.indicatorView = view.findViewById(AppRes.id.webviews);
        this.trackView = view.findViewById(AppRes.id.scrollview);

        this.listAdapter = new ScrollingTextAdapter(AppRes.layout.custom_dog);
        this.tabList.setAdapter(listAdapter);
        AdapterBinder.bind(getActivity(), this.tabList, listAdapter);

        // Scrolling the tab strip runs PagerTask mode 2 through scrollHelper, the same task posted
        // after tab changes elsewhere, so tab realignment goes through one path.
        this.tabList.addOnScrollListener(new ScrollListenerAdapter(this.scrollHelper, new PagerTask(this, 2)));

        // Only the rubber-band subclass gets a click listener that moves the pager and an overlay
        // sync task combining scrollHelper, PagerTask mode 2 and PageSelectListener;
        // requireNonNull makes a missing pager fail here rather than on a later tap.
        if (JniBridge.ji(JniBridge.i(this.tabList, RubberBandHorizontalRecyclerView.class) ? 1 : 0, 315653183, -970015981,
                -463668644) != 0) {
            RubberBandHorizontalRecyclerView rubber = (RubberBandHorizontalRecyclerView) this.tabList;
            ViewPager2 pagerCopy = this.pager;
            Objects.requireNonNull(pagerCopy);
            RubberBandBinder.attach(rubber, new ClickListener2(2, pagerCopy));
            ScrollHelper helper = this.scrollHelper;
            PagerTask fetchTab = new PagerTask(this, 2);
            PageSelectListener lambda = new PageSelectListener(this);
            DispatchTask syncTask = new DispatchTask(helper, fetchTab, lambda, 0);
            rubber.setOverlaySyncRunnable(syncTask);
        }

        // Tab taps go to PageSelectListener, the same listener type the overlay sync task uses.
        this.listAdapter.itemClickListener = new PageSelectListener(this);

        // Passing animate true means the skip test in updateIndicatorPosition cannot apply, so the
        // first call always paints colours, indicator and status bar.
        this.updateIndicatorPosition(0.0f, true, true);
        if (JniBridge.jo(this.backCallback, -649598354, 180030315, -480322443) == null) {
            this.backCallback = new BackPressCallback(12, this);

            OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            Objects.requireNonNull(this.backCallback);
            // Registering with the view lifecycle owner ties the callback to this view, matching
            // the reset in onDestroyView.
            dispatcher.addCallback(lifecycleOwner, this.backCallback);
        }

        // First-time setup: cached channels are applied synchronously before the login state is
        // dispatched, so the tab strip can fill before either login callback runs.
        if (JniBridge.ji(initialized ? 1 : 0, 795716701, 37771259, 495961814) == 0) {
            this.initialized = true;

            int readState = JniBridge.x2(1404617017);
            switch (readState) {
                case 0:
                    // 从缓存恢复
                    this.loadCachedChannels();
                    Context appContext = YcApp.currentContext();
                    PagerTask callbackA = new PagerTask(this, 0);
                    PagerTask callbackB = new PagerTask(this, 1);
                    Handler mainHandler1 = AppBootstrap.mainHandler;
                    // AppBootstrap is configured through static fields that dispatchLoginState
                    // reads, so they are assigned first; PagerTask mode 0 handles logged in and
                    // mode 1 logged out.
                    int initGate = JniBridge.x(522638743);
                    switch (initGate) {
                        case 0:
                            if (JniBridge.jo(appContext, 752867233, -104451, -477917908) != null) {
                                AppBootstrap.appContext = appContext.getApplicationContext();
                            }
                            AppBootstrap.onLoggedIn = callbackA;
                            AppBootstrap.onLoggedOut = callbackB;
                            AppBootstrap.dispatchLoginState();
                            break;
                        case 1:
                            FallbackHandler.handle();
                            return;
                        case 2:
                            ErrorReporter.report();
                            return;
                        case 3:
                            FallbackHandler.terminate();
                            return;
                        default:
                            ErrorReporter.reportUnexpected();
                            return;
                    }

                    break;
                case 1:
                    FallbackHandler.handle();
                    return;
                case 2:
                    ErrorReporter.report();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.reportUnexpected();
                    return;
            }
        }

        // Runs on every onViewReady, unlike the block above, and is skipped only when there is no
        // activity; HomeSourceCallback mode 6 runs through TaskExecutor.
        FragmentActivity activity = this.getActivity();
        if (JniBridge.jo(activity, -1062832552, -682038037, 660383683) == null) {
            return;
        }
        HomeSourceCallback action = new HomeSourceCallback(6, this, activity);
        TaskExecutor.execute(new TaskRunnable3(2, activity, action));
    }

    /**
     * Picks one of two label strings for actionText depending on isOnFirstPage. Off the first
     * page, a pending fromView and the overlay trigger crossFadeViews; that method clears
     * fromView, so the fade happens at most once for each pending view.
     */
    public final void updateTitleText() {
        int state = JniBridge.x(-2070179928);
        switch (state) {
            case 0:
                if (JniBridge.jo(actionText, -1064609486, 1132830511, -1280509075) != null) {

                    boolean onFirstPage = this.isOnFirstPage();

                    this.actionText.setText(JniBridge.ji(onFirstPage ? 1 : 0, 71803336, -197561000, -1059264032) != 0
                            ? StringEncrypt.r(new int[]{26205, 57589, 8435, 42344}, -1631933079)
                            : StringEncrypt.r(new int[]{31767, 10726, 43, 30400}, -1631933079));

                    if (JniBridge.ji(onFirstPage ? 1 : 0, 2054687632, 1798622295, 569309879) == 0 &&
                            JniBridge.jo(fromView, -76707631, -1067582483, 194137676) != null &&
                            JniBridge.jo(overlayView, 54038500, 463333083, 671568975) != null) {
                        crossFadeViews(overlayView);
                    }
                }
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    /**
     * Decides whether the current page's list end is close enough that the bottom bar should give
     * way. Pull-refresh pages always count as near the end. Other pages compare how far the list
     * content extends past the visible bottom with a trailing allowance built from the bar's
     * height, its bottom margin and a fallback, and the method returns true when the content does
     * not extend beyond that allowance.
     */
    public final boolean isNearListEnd() {
        int state = JniBridge.x1(-385337514);
        switch (state) {
            case 0:
                if (JniBridge.jo(bottomBar, 1717847565, 1351932749, 106078256) == null) {
                    return false;
                }
                if (JniBridge.jo(pager, 118741782, -1684792098, -1406797128) == null) {
                    return false;
                }

                // The page is resolved through getFragment, so a page whose fragment has not been
                // created yet makes the method return false.
                EpisodeFragment feedFragment = this.getFragment(pager.getCurrentItem());
                if (JniBridge.jo(feedFragment, -2138324209, 2029693796, -925674213) == null) {
                    return false;
                }

                boolean hasTab = feedFragment.isPullRefreshEnabled();
                if (JniBridge.ji(hasTab ? 1 : 0, -2078313878, -2008258489, 1022437213) != 0) {
                    return true;
                }

                ViewGroup.LayoutParams params = bottomBar.getLayoutParams();
                int margin = JniBridge.ji(JniBridge.i(params, ViewGroup.MarginLayoutParams.class) ? 1 : 0, -1474513287,
                        -275859956, 1999650053) != 0 ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;

                int height = bottomBar.getHeight();
                float density = getResources().getDisplayMetrics().density;
                int fallback = Math.round(density * 0.0f);
                // A bar that has not been laid out (height 0 or less) uses the fallback in place
                // of its height.
                height = (height <= 0) ? fallback : height;
                int requiredTrailing = JniBridge.f(JniBridge.f(height, margin), fallback);

                if (JniBridge.jo(feedFragment.recyclerView, -708243320, 884983145, -774575983) == null) {
                    return false;
                }

                RecyclerView.LayoutManager layoutManager = feedFragment.recyclerView.getLayoutManager();
                RecyclerView.Adapter adapter = feedFragment.recyclerView.getAdapter();
                // A missing adapter counts as zero items, which sends the method to the
                // scroll-range branch below.
                int itemCount = JniBridge.jo(adapter, 577687198, 199181077, 420720891) != null ? adapter.getItemCount() : 0;

                boolean hasMoreContent;
                if (itemCount > 0 && JniBridge.ji(JniBridge.i(layoutManager, LinearLayoutManager.class) ? 1 : 0,
                        1675894539, -1437624551, -116804254) != 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // With a linear layout the last item must actually be laid out: -1
                    // (NO_POSITION) from findLastVisibleItemPosition, or a last visible index
                    // short of the final item, returns false.
                    final int lastItemIndex = itemCount - 1;
                    final int lastVisibleIndex = linearLayoutManager.findLastVisibleItemPosition();
                    if (JniBridge.jeq(lastVisibleIndex, -1, -563600546, -1267141152, 1521675214) ||
                            !JniBridge.jge(lastVisibleIndex, lastItemIndex, 1604521841, -1569708705, -848226466)) {
                        return false;
                    }
                    View lastVisibleView = linearLayoutManager.findViewByPosition(lastItemIndex);
                    if (JniBridge.jo(lastVisibleView, -1991463768, -778068935, 1752239585) == null) {
                        return false;
                    }
                    // Content bottom is the list height minus its bottom padding, e.g. 1600 - 80 =
                    // 1520 px; the last item's decorated bottom is measured against that line.
                    int recyclerContentBottom = feedFragment.recyclerView.getHeight() - feedFragment.recyclerView.getPaddingBottom();
                    int lastVisibleBottom = layoutManager.getDecoratedBottom(lastVisibleView);
                    hasMoreContent = JniBridge.jgt(lastVisibleBottom - recyclerContentBottom, requiredTrailing, -2005980473, 296599461,
                            -1453283310);
                } else {
                    if (JniBridge.jo(feedFragment.recyclerView, -222495373, 2146789883, -1108629000) == null) {
                        return false;
                    }
                    // Other layout managers use scroll range, extent and offset instead; a list
                    // whose extent is 0 or that cannot scroll returns false.
                    int scrollRange = feedFragment.recyclerView.computeVerticalScrollRange();
                    int scrollExtent = feedFragment.recyclerView.computeVerticalScrollExtent();
                    if (scrollExtent <= 0 || !JniBridge.jgt(scrollRange, scrollExtent, -11182437, -1668215984, 1399220411)) {
                        return false;
                    }
                    int remainingDistance = JniBridge.g(JniBridge.g(scrollRange, scrollExtent),
                            feedFragment.recyclerView.computeVerticalScrollOffset());
                    // Math.max clamps a negative remaining distance to 0 before the comparison.
                    hasMoreContent = JniBridge.jgt(Math.max(0, remainingDistance), requiredTrailing, 1857723597, 1055045920,
                            1627003037);
                }
                // Inverted, so a list with no more content than the allowance counts as near its
                // end.
                return !hasMoreContent;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return false;
    }

    /**
     * Slides the bottom bar down out of view while fading it, or hides it at once when it cannot
     * be animated. Each early exit calls hideBottomBar and then updateBottomBar, so the bar ends
     * at rest and the decision is made again from fresh state.
     */
    public final void animateBottomBarHide() {
        final View localBar = this.bottomBar;

        if (JniBridge.ji(this.isAdded() ? 1 : 0, -1883335185, -518691297, 1577700992) == 0) {
            this.hideBottomBar();
            this.updateBottomBar();
            return;
        }
        if (JniBridge.jo(localBar, -2001671703, 1095973856, -113119367) == null) {
            this.hideBottomBar();
            this.updateBottomBar();
            return;
        }

        // View.VISIBLE is 0; a bar in any other visibility state takes the instant path instead of
        // animating.
        if (JniBridge.ji(localBar.getVisibility(), -1833609396, 761495062, -1888218070) != 0) {
            this.hideBottomBar();
            this.updateBottomBar();
            return;
        }

        // The slide distance is the bar's height plus a margin in dp, so the bar moves fully past
        // the bottom edge.
        final float bottomSafeMargin = ConstEncrypt.c(250757320, 2140175800);
        final float height = measureViewHeight(localBar, bottomSafeMargin);
        if (height <= 0) {
            this.hideBottomBar();
            this.updateBottomBar();
            return;
        }

        // Any running show animation is cancelled first so its translation cannot fight the
        // slide-out; animating stays true until the end action or a reset clears it.
        localBar.animate().cancel();
        this.animating = true;

        localBar.animate()
                .translationY(height)
                .alpha(0f)
                .setDuration(ConstEncrypt.b(-244577848765854675L, -6364945784223043515L))
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(new AnimateRunnable(this, localBar, 0))
                .start();
    }

    /**
     * Resets the bar to alpha 0 at its resting position and makes it visible, then posts
     * AnimateRunnable mode 1 so the fade-in starts after the bar has been laid out. animating is
     * cleared so updateBottomBar no longer treats the bar as hiding.
     */
    public final void showBottomBar() {
        final View localBar = this.bottomBar;
        if (JniBridge.jo(localBar, 1039063448, 274140102, 488369966) == null ||
                JniBridge.ji(this.isAdded() ? 1 : 0, 433752178, 1141992760, 1835653178) == 0) {
            return;
        }

        localBar.animate().cancel();
        this.animating = false;

        localBar.setAlpha(0f);
        localBar.setTranslationY(0f);
        localBar.setVisibility(View.VISIBLE);

        localBar.post(new AnimateRunnable(this, localBar, 1));
    }

    /**
     * Instant hide: cancels animation and restores translation 0 and alpha 1 so a later show
     * starts from rest, then applies the hidden visibility value.
     */
    public final void hideBottomBar() {

        View localBar = this.bottomBar;
        if (JniBridge.jo(localBar, 1863554618, 1217486070, 388036540) == null) {
            return;
        }

        this.animating = false;

        localBar.animate().cancel();
        localBar.setTranslationY(0f);
        localBar.setAlpha(1f);
        localBar.setVisibility(ConstEncrypt.a(757386090, 495384082));
    }

    /**
     * Decides the bottom bar's state for pendingItem. Nothing changes when the item is invalid or
     * matches the current filter. Otherwise "shown" means visible and not mid-slide-out: a list
     * away from its end with the bar not shown leads to showBottomBar, and a list near its end
     * with the bar shown leads to animateBottomBarHide. The other two combinations leave the bar
     * as it is.
     */
    public final void updateBottomBar() {
        if (JniBridge.ji(this.bottomBarEnabled ? 1 : 0, 726277728, 1018829140, 659700292) == 0) {
            return;
        }

        View fragmentRoot = this.bottomBar;
        if (JniBridge.jo(fragmentRoot, -1522874559, -407745652, 1915400637) == null) {
            return;
        }

        VideoListResponse2.VideoItem videoItem = this.pendingItem;

        if (JniBridge.ji(isInvalidItem(videoItem) ? 1 : 0, 437559248, -1052416614, -336345286) == 0 &&
                JniBridge.ji(matchesFilter(videoItem) ? 1 : 0, 1813655024, 1298928825, 299107385) == 0) {
            boolean nearListEnd = isNearListEnd();
            int ji = JniBridge.ji(fragmentRoot.getVisibility(), 1419113690, 652348595, 1121305881);
            boolean isFragmentRootShown = JniBridge.ji(ji == 0 ? 1 : 0, 1181523186, 689192852, 1608162838) != 0
                    && JniBridge.ji(animating ? 1 : 0, 428825073, 321198967, 973635574) == 0;

            if (JniBridge.ji(nearListEnd ? 1 : 0, 709348065, 1966432564, 1875941029) == 0 &&
                    JniBridge.ji(isFragmentRootShown ? 1 : 0, -2085409775, -559570998, 1840549547) == 0) {
                // A slide-out in progress is cancelled and the bar snapped back before
                // showBottomBar runs, so the fade-in starts from a known position.
                if (JniBridge.ji(animating ? 1 : 0, 1621903188, -62953546, -1406067310) != 0) {
                    fragmentRoot.animate().cancel();
                    this.animating = false;
                    fragmentRoot.setTranslationY(0f);
                    fragmentRoot.setAlpha(1f);
                    fragmentRoot.setVisibility(View.VISIBLE);
                }
                showBottomBar();
                return;
            }
            if (JniBridge.ji(nearListEnd ? 1 : 0, -1437429053, 250344474, -1810146391) != 0
                    && JniBridge.ji(isFragmentRootShown ? 1 : 0, 978520097, 572685933, 684935996) != 0) {
                animateBottomBarHide();
            }
        }
    }

    /**
     * Under case 0 the screen is brought back in step after returning: title rotation restarts
     * when there are titles, the indicator is repainted from the cached scroll offset, the status
     * bar and tab alignment are refreshed, and the show flags and title are recomputed. The bottom
     * bar gets a database task and a fresh blur colour.
     */
    @Override
    public final void onResume() {
        int code = JniBridge.x(1367649652);
        switch (code) {
            case 0:
                super.onResume();
                boolean tabEmpty = this.tabTitles.isEmpty();
                if (JniBridge.ji(tabEmpty ? 1 : 0, -2064969187, -1368426168, 438720037) == 0) {
                    this.startAutoScroll();
                }
                // animate false lets the skip test reuse the cached colours when nothing changed
                // while paused.
                this.updateIndicatorPosition(this.scrollOffset, false, true);
                this.updateStatusBar();
                if (JniBridge.jo(tabList, -1135165190, -1146146059, 928763775) != null) {
                    this.tabList.post(new PagerTask(this, 2));
                }
                this.refreshShowFlags();
                updateTitleText();

                int state = JniBridge.x2(-1173452514);

                switch (state) {
                    case 0:
                        if (JniBridge.ji(bottomBarEnabled ? 1 : 0, -1927422638, 1485654176, -449664894) != 0 &&
                                JniBridge.jo(bottomBar, 2126861853, -110604000, -1223738803) != null
                        ) {
                            FragmentActivity activity = getActivity();
                            if (JniBridge.jo(activity, 916830404, 971758607, 1072454075) != null) {
                                // Bottom bar data work goes to AppDatabase.EXECUTOR with
                                // TaskRunnable4 kind 28, keeping it off the main thread.
                                AppDatabase.EXECUTOR.execute(new TaskRunnable4(28, this, activity));
                            }
                        }

                        updateBlurOverlay();
                        break;
                    case 1:
                        FallbackHandler.handle();
                        break;
                    case 2:
                        ErrorReporter.report();
                        break;
                    case 3:
                        FallbackHandler.terminate();
                        break;
                    default:
                        ErrorReporter.reportUnexpected();
                        break;
                }

                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing stops the title rotation so the handler does not keep posting to an invisible
        // switcher; onResume restarts it.
        this.cancelAutoScroll();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.cancelAutoScroll();
    }

    /**
     * Tears down state tied to the old view. The layout listener is removed before its field is
     * cleared, because removal needs the same instance. fromView and toView are detached from
     * their parents. The bar animation is cancelled so its end action cannot act on the dead view,
     * and every view field is cleared before super.onDestroyView.
     */
    @Override
    public final void onDestroyView() {

        if (JniBridge.jo(contentView, -1750859109, -1646575170, 987594325) != null &&
                JniBridge.jo(layoutListener, -719742551, 2004468739, -1832754982) != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
        contentView = null;
        // Drawables installed on the old views are dropped so the new views get fresh ones.
        shadowDrawable = null;
        headerBackground = null;
        bottomBackground = null;
        // The dispatcher drops the callback with the view lifecycle, so it is registered again
        // for the next view.
        backCallback = null;

        if (JniBridge.jo(fromView, -889813407, -1111520172, 1206597445) != null) {

            ViewParent parent = fromView.getParent();
            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -1582176258, 611042224, -1250420418) != 0) {
                ((ViewGroup) parent).removeView(fromView);
            }
        }

        if (JniBridge.jo(toView, 1111607309, 990990609, 1240638572) != null) {

            ViewParent parent = toView.getParent();
            if (JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, 99513104, -680869653, -500789621) != 0) {
                ((ViewGroup) parent).removeView(toView);
            }
        }

        fromView = null;
        toView = null;
        // hiding is cleared together with the one-shot views, so a new view starts with no
        // cross-fade recorded.
        hiding = false;
        if (JniBridge.jo(bottomBar, -1842794388, 1454312144, -198965300) != null) {
            bottomBar.animate().cancel();
        }
        bottomBar = null;
        bottomContainer = null;
        adContainer = null;
        bottomCover = null;
        bottomTitle = null;
        bottomSubtitle = null;
        // pendingItem goes too, so updateBottomBar on the next view waits for a new item.
        pendingItem = null;
        super.onDestroyView();
    }

    /**
     * Copies the filter from pendingItem: mode becomes the item id, and when that id is zero the
     * trimmed name becomes keyword. Example: id 0 with name " Drama " gives keyword "Drama"; id 5
     * gives keyword null and matching by id 5.
     */
    public final void readPendingKeyword() {

        VideoListResponse2.VideoItem item = this.pendingItem;
        if (JniBridge.jo(item, -1232071934, -1374248333, 673483777) == null) {
            return;
        }

        this.mode = item.getItemId();
        if (JniBridge.ji(this.mode, 1596098758, 1502946874, 907383692) == 0 &&
                JniBridge.jo(item.getVideoName(), 458439875, -261691565, -610801952) != null) {
            this.keyword = item.getVideoName().trim();
        } else {
            this.keyword = null;
        }
    }

    /**
     * Reads the cached channel JSON from shared preferences and parses it only when it differs
     * from lastJson, so an unchanged cache does not rebuild the pager. lastJson is updated before
     * parsing; malformed JSON is printed and leaves the current tabs in place.
     */
    public final void loadCachedChannels() {
        if (JniBridge.ji(isAdded() ? 1 : 0, 112504078, 95962322, 867095724) != 0) {
            String cached = YcApp.currentContext().getSharedPreferences(PrefsNames.appName, 0)
                    .getString(StringEncrypt.r(new int[]{234, 47534, 29231, 9693, 58500, 46195, 19023, 523, 51381,
                            44998, 27034}, -1631933079), null);
            if (JniBridge.jo(cached, 1751057420, 1505637253, 21170937) != null
                    && JniBridge.ji(cached.equals(lastJson) ? 1 : 0, 1047048161, -277491177, -507559802) == 0) {
                lastJson = cached;
                try {
                    parseJson(new JSONObject(cached));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Works only under case 0 while added, with a pager and a positive duration. Pull-refresh
     * pages refresh themselves if visible; other pages get a DispatchTask2 posted to the pager so
     * the scroll runs after the current page change settles. onPageChanged passes 3.
     */
    public final void scrollToPage(int position, int duration) {

        int state2 = JniBridge.x2(-1063761404);
        switch (state2) {
            case 0:
                if (JniBridge.ji(this.isAdded() ? 1 : 0, -120969597, 2012355826, -1080424703) == 0) {
                    return;
                }
                if (JniBridge.jo(this.pager, 730570207, 1361953555, 1241801660) == null) {
                    return;
                }

                if (duration <= 0) return;

                EpisodeFragment fragment = this.getFragment(position);
                if (JniBridge.jo(fragment, 1045113499, -1638652603, -1866648914) != null &&
                        JniBridge.ji(fragment.isPullRefreshEnabled() ? 1 : 0, -901448877, 1290662706, -1240779503) != 0) {
                    fragment.refreshIfVisible();
                } else {
                    this.pager.post(new DispatchTask2(this, position, duration, 1));
                }
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    /**
     * A page counts as current when either the pager or the tab adapter's selectedPosition points
     * at it, so a tab tap counts before the pager has finished moving.
     */
    public final boolean isCurrentPage(int position) {
        int code = JniBridge.x2(1630145404);
        switch (code) {
            case 0:
                boolean isValid = JniBridge.ji(JniBridge.jo(pager, -1952225868, 278720605, -1415731047) != null &&
                        JniBridge.jeq(pager.getCurrentItem(), position, 307700574, -1723405573, -1145834283) ? 1 : 0,
                        1866625403, 536337978, 1075286577) != 0;
                if (isValid) {
                    return true;
                }

                return JniBridge.jo(listAdapter, -1167084275, 396580504, -1653678363) != null &&
                        JniBridge.jeq(listAdapter.selectedPosition, position, -702138489, 830100016, -671196985);

            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return false;
    }

    /**
     * Finds the live fragment for a page and records it in MainActivity.fragmentRef as a
     * WeakReference, so the activity does not keep a destroyed page alive. The tag is a fixed
     * prefix plus the item id: with a FragmentStateAdapter the id comes from getItemId, whose
     * default equals the position, otherwise the position itself is used. Any exception is
     * swallowed and the call does nothing more.
     */
    public final void attachFragmentToActivity(int position) {
        if (JniBridge.ji(this.isAdded() ? 1 : 0, 217165287, 576812636, 506652363) == 0) return;

        try {
            long itemId = position;
            if (JniBridge.jo(pager, -1571571946, -1584482976, 863977222) != null) {
                RecyclerView.Adapter adapter = pager.getAdapter();

                if (JniBridge.ji(JniBridge.i(adapter, FragmentStateAdapter.class) ? 1 : 0, 76595869, -994302766,
                        -259073217) != 0) {
                    FragmentStateAdapter fsAdapter = (FragmentStateAdapter) adapter;
                    itemId = fsAdapter.getItemId(position);
                }
            }

            String tagPrefix = StringEncrypt.r(new int[]{207}, -1631933079);
            String tag = tagPrefix + itemId;
            Fragment fragment = this.getChildFragmentManager().findFragmentByTag(tag);

            FragmentActivity activity = getActivity();
            int isFeedFragment = JniBridge.ji(JniBridge.i(fragment, EpisodeFragment.class) ? 1 : 0, -1478300081,
                    -1715964706, 251176929);
            WeakReference reference = null;
            if (isFeedFragment != 0) {
                EpisodeFragment feedFragment = (EpisodeFragment) fragment;
                if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 1741010583, 236594331,
                        1501409148) != 0) {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.fragmentRef = JniBridge.jo(feedFragment, 1075924529, 530451127, 1864202742) != null
                            ? new WeakReference<>(feedFragment) : reference;
                    // A pull-refresh page is not touched while the pager is paused; only its
                    // reference is stored.
                    if (JniBridge.ji(feedFragment.isPullRefreshEnabled() ? 1 : 0, -297280921, 712983710, -191192183) != 0
                            && JniBridge.ji(this.fragmentPaused ? 1 : 0, -621372801, 56122282, -385024859) != 0) {
                        return;
                    }

                    int state = JniBridge.x(-1647691245);
                    switch (state) {
                        case 0:
                            // An active pullController only fades the header in; otherwise the
                            // header offset, a scheduled refresh and the refresh colour are all
                            // updated, in that order.
                            if (JniBridge.ji(feedFragment.pullController.isActive() ? 1 : 0, 114119117, -745739643, -438073800) != 0) {
                                feedFragment.animateHeaderAlpha(true);
                            } else {
                                feedFragment.updateHeaderOffset();
                                feedFragment.scheduleRefresh();
                                feedFragment.updateRefreshColor();
                            }
                            break;
                        case 1:
                            FallbackHandler.handle();
                            break;
                        case 2:
                            ErrorReporter.report();
                            break;
                        case 3:
                            FallbackHandler.terminate();
                            break;
                        default:
                            ErrorReporter.reportUnexpected();
                            break;
                    }
                    return;
                }
            }

            if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, -1025896060, 398842705, -440535131) != 0) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.fragmentRef = JniBridge.jo(null, 1075924529, 530451127, 1864202742) != null
                        ? new WeakReference<>(null) : reference;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Applies pendingPage as header top padding on every EpisodeFragment child. While paused it
     * only sets pendingScroll, so the padding can be applied once the pager resumes; a value of 0
     * or less does nothing.
     */
    public final void dispatchPendingPage() {

        if (this.pendingPage <= 0) return;

        if (JniBridge.ji(this.isAdded() ? 1 : 0, 1644521037, -1160774638, -395794641) == 0) {
            return;
        }

        if (JniBridge.ji(this.fragmentPaused ? 1 : 0, 1270671101, 144146693, 1938381448) != 0) {
            this.pendingScroll = true;
            return;
        }

        this.pendingScroll = false;

        Iterator<Fragment> iterator = this.getChildFragmentManager().getFragments().iterator();
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1196384883, 1485715897, 795043514) != 0) {
            Fragment fragment = iterator.next();
            if (JniBridge.ji(JniBridge.i(fragment, EpisodeFragment.class) ? 1 : 0, 1996815618, 563439805, 1714661583) != 0) {
                ((EpisodeFragment) fragment).setHeaderTopPadding(this.pendingPage);
            }
        }
    }

    /**
     * Returns whether an item matches the filter from readPendingKeyword: a non-zero mode compares
     * ids, and a zero mode compares keyword with the trimmed item name. With no keyword nothing
     * matches. updateBottomBar leaves the bar alone for matching items.
     */
    public final boolean matchesFilter(VideoListResponse2.VideoItem item) {
        if (JniBridge.jo(item, -1309662334, 798409808, -1362830686) == null) {
            return false;
        }

        if (JniBridge.ji(this.mode, 2080676100, -1824106242, -538903414) != 0) {
            return JniBridge.jeq(item.getItemId(), this.mode, -1560834941, -330601841, 2115951484);
        }

        if (JniBridge.jo(this.keyword, -50451129, 1345582117, -1670388718) == null) {
            return false;
        }
        String itemText = item.getVideoName();
        return JniBridge.jo(itemText, -1194024771, -1395948812, 616374073) != null &&
                JniBridge.ji(this.keyword.equals(itemText.trim()) ? 1 : 0, -624432095, 1277580346, -1505524373) != 0;
    }

    /**
     * showBottomEntrance is true when MediaCatalog's status has route or target set, or when the
     * player settings feature is enabled for the current context; without a context only the
     * status flags count.
     */
    public final void refreshShowFlags() {
        VideoItemFlags vFlags = MediaCatalog.getStatus();

        boolean s = JniBridge.ji(vFlags.route ? 1 : 0, -370286145, -1431138261, 1945980132) != 0
                || JniBridge.ji(vFlags.target ? 1 : 0, -1467788971, 1209610501, -801612512) != 0;

        Context ctx = this.getContext();

        boolean e = JniBridge.jo(ctx, -1654258419, 1828154940, -1053600191) != null &&
                JniBridge.ji(Activity_Player_Settings.isFeatureEnabled(ctx) ? 1 : 0, -446555710, -514644269, 882049633) != 0;

        this.showBottomEntrance = JniBridge.ji(s ? 1 : 0, 791647675, 612298989, 1005803558) != 0
                || JniBridge.ji(e ? 1 : 0, -2105177900, 1795856566, -651350766) != 0;
    }

    /**
     * Returns the fragment for a page index, caching it in fragments. The array is sized to the
     * adapter count on first use and filled through createFragment, which only looks up existing
     * fragments, so entries can be null. A cached fragment is reused while it is added; otherwise
     * it is looked up again and stored. An index outside the array is looked up without caching.
     */
    public final EpisodeFragment getFragment(int index) {
        int state1 = JniBridge.x1(572925490);
        switch (state1) {
            case 0:
                if (JniBridge.jo(fragments, 557450203, -1439650404, -1146580169) == null &&
                        JniBridge.jo(pager, 294979225, 573172539, 52351186) != null &&
                        JniBridge.jo(pager.getAdapter(), 223683855, -1055180526, -51633811) != null) {
                    int count = pager.getAdapter().getItemCount();
                    // The array is not resized if the adapter later changes count; applyAdapter
                    // clears it so it is rebuilt at the new size.
                    fragments = new EpisodeFragment[count];
                    for (int i = 0; !JniBridge.jge(i, count, -1880192419, 993506028, -2072312383); i++) {
                        fragments[i] = createFragment(i);
                    }
                }

                if (JniBridge.jo(fragments, -402101846, -747095534, 198340296) != null) {
                    if (index >= 0 && !JniBridge.jge(index, fragments.length, 713788945, -2007366905, -1837911962)) {
                        EpisodeFragment fragment = fragments[index];
                        if (JniBridge.jo(fragment, -1656604828, -1696117340, 923223984) != null
                                && JniBridge.ji(fragment.isAdded() ? 1 : 0, 1103729066, -485087860, -1837266602) != 0) {
                            return fragment;
                        }
                        fragment = this.createFragment(index);
                        fragments[index] = fragment;
                        return fragment;
                    }
                }

                return this.createFragment(index);

            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return null;
    }

    /**
     * Never creates a fragment; it only finds the one the pager adapter already added under the
     * matching tag. Returns null when the pager or host is missing, no EpisodeFragment has that
     * tag yet, or the lookup throws.
     */
    public final EpisodeFragment createFragment(int index) {
        int code = JniBridge.x(1756243279);
        switch (code) {
            case 0:
                if (JniBridge.jo(pager, -1172153121, 1132244736, -906178897) != null &&
                        JniBridge.ji(this.isAdded() ? 1 : 0, 1203148329, -1261863360, -1008872167) != 0) {
                    long itemId = index;
                    try {
                        RecyclerView.Adapter adapter = pager.getAdapter();

                        long resolvedId = JniBridge.ji(JniBridge.i(adapter, FragmentStateAdapter.class) ? 1 : 0, 1071952298,
                                -1227625206, -1181392432) != 0 ? ((FragmentStateAdapter) adapter).getItemId(index) : itemId;

                        String tagPrefix = StringEncrypt.r(new int[]{207}, -1631933079);
                        String tag = tagPrefix + resolvedId;
                        Fragment existing = this.getChildFragmentManager().findFragmentByTag(tag);

                        if (JniBridge.ji(JniBridge.i(existing, EpisodeFragment.class) ? 1 : 0, -1350007860, -786572524,
                                1312253352) != 0) {
                            return (EpisodeFragment) existing;
                        }
                    } catch (Exception _ignored) {
                    }
                }
                return null;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return null;
    }

    /**
     * Applies per-page settings for the current item. A non-playable entry uses
     * WatchTogetherCallback.EMPTY; a playable one builds a callback from its embed-block flag and
     * style colour. Swipe state is applied only when the page differs from lastSelectedPage, while
     * MainActivity's bottom bar is animated with result.target on every call.
     */
    public final void updateForPage() {
        if (JniBridge.jo(pager, 1719086679, -2067950687, -764903290) == null ||
                JniBridge.ji(this.isAdded() ? 1 : 0, 1700996432, -2021199677, -767039261) == 0) {
            return;
        }

        int currentPos = pager.getCurrentItem();
        ApiResponse2.ChannelEntry item = this.getItemAt(currentPos);

        WatchTogetherCallback result = (JniBridge.ji(ColorPolicy.isPlayable(item) ? 1 : 0, -2021425782, 264204536, -1197592574) == 0)
                ? WatchTogetherCallback.EMPTY
                : new WatchTogetherCallback(ColorUtils2.styleFlag(item.getEmbedBlockPagerSwipe()), ColorUtils2.styleColor(item));

        if (!JniBridge.jeq(currentPos, this.lastSelectedPage, 1042407123, 783308529, 540259666)) {
            this.lastSelectedPage = currentPos;

            // Swiping is enabled when the callback's showToast flag is off, so pages flagged this
            // way lock horizontal swipes.
            setSwipeEnabled(JniBridge.ji(result.showToast ? 1 : 0, 1296486326, 937850901, 1241680595) == 0);
        }

        FragmentActivity activity = getActivity();

        if (JniBridge.ji(JniBridge.i(activity, MainActivity.class) ? 1 : 0, 1312664612, -39724436, -2093069512) != 0) {
            ((MainActivity) activity).animateBottomBar((Integer) result.target);
        }
    }

    /**
     * Only acts when the host is MainActivity and its own pager passes the check on its current
     * item. The status bar is made light when the system is not in dark mode and the blended
     * scroll progress has reached the ConstEncrypt threshold.
     */
    public final void updateStatusBar() {
        if (JniBridge.ji(JniBridge.i(getActivity(), MainActivity.class) ? 1 : 0, -1877604987, 775861121, -1903522956) == 0) {
            return;
        }

        float offset = ProgressMath.scaleByRemaining(this.scrollOffset, this.currentOffset);

        MainActivity activity = (MainActivity) this.getActivity();
        if (JniBridge.ji(activity.getPager().getCurrentItem(), 1976932945, 2028598365, 1033786236) != 0) {
            return;
        }

        boolean shouldUseDarkStatusBar = JniBridge.ji(PrefsHelper2.isSystemDark(activity) ? 1 : 0, -2059880040, -1935929170, 956732486) == 0
                && offset >= ConstEncrypt.c(-1027294024, -858410245);

        activity.setLightStatusBar(shouldUseDarkStatusBar);
    }

    /**
     * Rescales a single tab: the centred and previously selected positions are skipped because
     * they are handled elsewhere. An in-range position gets scale 1.0 when it is the adapter's
     * selected tab and 0.0 otherwise.
     */
    public final void updateItemHighlight(int position, int currentCenteredPosition, int previousSelectedPosition) {
        if (JniBridge.jo(listAdapter, 507152507, 1241826508, 1687974343) == null ||
                JniBridge.jo(tabList, 252813934, -1526775876, -1689476958) == null) {
            return;
        }
        if (position < 0) return;
        if (JniBridge.jeq(position, currentCenteredPosition, -418592048, 1753131538, -1076863566)) return;
        if (JniBridge.jeq(position, previousSelectedPosition, -865210474, -116749600, 96819206)) return;
        if (JniBridge.jlt(position, listAdapter.getItemCount(), 1133783204, -619731366, -1472613490)) {
            float targetScale = JniBridge.jeq(position, listAdapter.selectedPosition, -1791852055, -289877520, 1260940649) ? 1.0f : 0.0f;
            listAdapter.updateItemScale(tabList, position, targetScale);
        }
    }

    public final void setSwipeEnabled(boolean enabled) {
        if (JniBridge.jo(pager, -419473279, -439446455, 865333688) != null) {
            pager.setUserInputEnabled(enabled);
        }
    }

    /**
     * On a page change, web timers of the first pull-refresh child are resumed, the selected page
     * refreshes itself if it uses pull refresh, and every pull-refresh child then syncs its
     * controller state. Exceptions are swallowed, so one failing child stops the remaining ones in
     * that pass.
     */
    public final void notifyFragmentsSelected(int position) {
        int state = JniBridge.x1(-1358547416);
        switch (state) {
            case 0:
                if (JniBridge.ji(isAdded() ? 1 : 0, -1476181223, -99517962, 1655703455) == 0) return;
                try {
                    this.syncChildFragmentState();

                    EpisodeFragment currentFragment = this.getFragment(position);
                    if (JniBridge.jo(currentFragment, -1935228681, -1813732206, 803232021) != null &&
                            JniBridge.ji(currentFragment.isPullRefreshEnabled() ? 1 : 0, -1594902302, 755626740, -1119586458) != 0) {
                        currentFragment.refreshIfVisible();
                    }

                    Iterator<Fragment> iterator = this.getChildFragmentManager().getFragments().iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -125986359, -447264245, 763948722) != 0) {
                        Fragment fragment = iterator.next();
                        if (JniBridge.ji(JniBridge.i(fragment, EpisodeFragment.class) ? 1 : 0, -282940293, -1213070926, 1748144313) == 0) {
                            continue;
                        }

                        EpisodeFragment feedFragment = (EpisodeFragment) fragment;
                        if (JniBridge.ji(feedFragment.isPullRefreshEnabled() ? 1 : 0, -1238892498, -766070632, 1423740358) == 0) {
                            continue;
                        }

                        JniBridge.jeq(feedFragment.getTabIndex(), position, 1408173791, -833819296, -1392388401);

                        int state2 = JniBridge.x1(96646237);
                        switch (state2) {
                            case 0:
                                feedFragment.pullController.syncState();
                                break;
                            case 1:
                                FallbackHandler.handle();
                                break;
                            case 2:
                                ErrorReporter.report();
                                break;
                            case 3:
                                FallbackHandler.terminate();
                                break;
                            default:
                                ErrorReporter.reportUnexpected();
                                break;
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    /**
     * True only in landscape with the bottom entrance shown and the pager missing or on its first
     * item; updateTitleText uses it to pick the label.
     */
    public final boolean isOnFirstPage() {
        if (JniBridge.ji(this.landscape ? 1 : 0, 1384926954, 692229035, 1265426481) == 0) return false;
        if (JniBridge.ji(this.showBottomEntrance ? 1 : 0, -2053419780, -523763046, 1441886998) == 0) return false;

        return JniBridge.jo(pager, -2091994734, -296593261, 1572787313) == null ||
                JniBridge.ji(pager.getCurrentItem(), 1116034072, 593563496, 1363568128) == 0;
    }

    /**
     * Rebuilds the pager from the tab adapter: the items are published to the static list, a
     * PagerFragmentAdapter is created with the child fragment manager and this lifecycle for count
     * pages, and the pager returns to page 0 without animation. The fragment cache is cleared
     * after the adapter swap so getFragment re-reads the new count.
     */
    public final void applyAdapter(ScrollingTextAdapter tabList) {
        if (JniBridge.ji(this.isAdded() ? 1 : 0, -195457172, 190466445, -811467887) == 0) {
            return;
        }

        items = tabList.getItems();

        int count = tabList.getItemCount();

        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(this, this.getChildFragmentManager(), this.getLifecycle(), count);

        this.pager.setAdapter(pagerAdapter);
        this.pager.setCurrentItem(0, false);

        this.fragments = null; // 清除之前的缓存引用

        final int OFFSCREEN_PAGE_LIMIT  = 1;

        // ViewPager2 rejects an offscreen limit below 1 other than its default of -1, so Math.max
        // keeps it valid for an empty list; with 6 tabs the limit is 6 and every page stays alive.
        this.pager.setOffscreenPageLimit(Math.max(OFFSCREEN_PAGE_LIMIT, count));

        // Page 0 is registered with the activity right away, since setCurrentItem(0) on a fresh
        // adapter does not necessarily report a page change.
        this.attachFragmentToActivity(0);

        if (JniBridge.jo(this.tabList, 677532309, 1701387024, 2108257525) != null) {
            this.tabList.post(new PagerTask(this, 2));
        }
    }

    /**
     * Restarts the title rotation: any pending cycle is cancelled first so two chains never run at
     * once, the first title is shown at once, and AutoScrollRunnable is posted after the
     * ConstEncrypt interval.
     */
    public final void startAutoScroll() {

        if (JniBridge.ji(tabTitles.isEmpty() ? 1 : 0, 1283082589, -1833176224, -295467187) != 0) {
            return;
        }
        if (JniBridge.jo(titleSwitcher, 417532384, 19633365, 694853701) == null) {
            return;
        }

        this.cancelAutoScroll();

        currentPage = 0;

        HistoryResponse.HistoryEntry first = tabTitles.get(0);
        titleSwitcher.setCurrentText(first.getText());

        this.autoScrollRunnable = new AutoScrollRunnable(this);

        long interval = ConstEncrypt.b(-3463797951786865657L, -7719697340757015809L);
        handler.postDelayed(autoScrollRunnable, interval);
    }

    /**
     * Bounds-checked lookup of a tab entry; out-of-range positions, a missing adapter and non-zero
     * cases all return null, which callers pass on to the colour and policy helpers.
     */
    public final ApiResponse2.ChannelEntry getItemAt(int position) {
        int code = JniBridge.x1(813117317);
        switch (code) {
            case 0:
                if (JniBridge.jo(listAdapter, 92829627, 950714536, 226527843) != null &&
                        position >= 0 && JniBridge.jlt(position, listAdapter.getItemCount(), 488257903, -587641972, -247378029)) {
                    return (ApiResponse2.ChannelEntry) listAdapter.getItem(position);
                }
                return null;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return null;
    }

    /**
     * Created at most once per view; onDestroyView clears the field so the next view gets its own
     * drawable.
     */
    public final void ensureShadowDrawable() {
        if (JniBridge.jo(shadowDrawable, -1897033380, 966161272, -2015764652) == null &&
                JniBridge.jo(contentView, -243886423, -2054999041, 1146591270) != null) {
            shadowDrawable = new BlurHolder();
            contentView.setBackground(shadowDrawable);
        }
    }

    public final void cancelAutoScroll() {
        if (JniBridge.jo(autoScrollRunnable, 46379983, 1263344950, 2032964489) != null) {
            this.handler.removeCallbacks(this.autoScrollRunnable);
            this.autoScrollRunnable = null;
        }
    }

    /**
     * Moves the indicator to the current page with offset 0.
     */
    public final void updateIndicator() {
        if (JniBridge.jo(pager, -277472575, -1409272473, 1943278294) == null) {
            return;
        }

        final float zeroOffset = 0.0f;

        moveIndicator(zeroOffset, pager.getCurrentItem());
    }

    /**
     * Clips the cover image to the CoverOutlineProvider shape; invalidateOutline makes the view
     * pick up the provider's outline at once.
     */
    public final void applyCoverOutline() {
        if (JniBridge.jo(coverImage, 1968702183, 444739996, 1601703435) == null ||
                JniBridge.jo(getContext(), 1679318959, 1117783462, 370829177) == null) {
            return;
        }

        coverImage.setOutlineProvider(new CoverOutlineProvider());
        coverImage.setClipToOutline(true);
        coverImage.invalidateOutline();
    }

    /**
     * Places the tab indicator for a page and a fraction of the way to the next. It needs the
     * track, indicator, tab list, adapter and context, and returns for an empty list or a negative
     * position. An out-of-range position is replaced by a value derived from the item count.
     * Spacing comes from CarouselHelper.blendedColor applied to the blended scroll progress.
     */
    public final void moveIndicator(float offset, int position) {
        int method = JniBridge.x1(35205837);
        switch (method) {
            case 0:
                if (JniBridge.jo(trackView, -1040127879, 500757079, -277207202) != null &&
                        JniBridge.jo(indicatorView, 2079226866, -690048609, -1651312867) != null &&
                        JniBridge.jo(this.tabList, -1221710070, 1145418669, -1010196009) != null &&
                        JniBridge.jo(this.listAdapter, 71875587, 1564742537, 1773048570) != null &&
                        JniBridge.jo(getContext(), 671542480, 755144588, 900089388) != null) {
                    int totalItems = this.listAdapter.getItemCount();
                    if (totalItems <= 0 || position < 0) return;

                    if (!JniBridge.jlt(position, totalItems, -967478393, 2125367448, -2007382417)) {
                        position = JniBridge.g(totalItems, 1);
                    }
                    float pageInterval = ProgressMath.scaleByRemaining(this.scrollOffset, this.currentOffset);
                    int fixedSpacing = CarouselHelper.blendedColor(this.getContext(), pageInterval);
                    CarouselHelper.updateIndicator(this.trackView, this.indicatorView, this.tabList, position, offset, totalItems, fixedSpacing, 0);
                }
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    /**
     * Recolours the header from scroll progress. When animate is false and the new offset, page
     * factor and dark mode all match the cached values, only the indicator moves (if updatePage).
     * Otherwise the cache is updated and icon, label, title, backgrounds, cover, tab text, shadow
     * and indicator are all repainted, with the status bar added when animate is true.
     */
    public final void updateIndicatorPosition(float offset, boolean animate, boolean updatePage) {
        if (JniBridge.jo(this.getContext(), 590475015, -469009590, -140990147) == null) {
            return;
        }

        if (Float.isNaN(0.0f)) {
            ErrorReporter2.reportIllegalArgument("min is NaN");
            return;
        }
        if (Float.isNaN(1.0f)) {
            ErrorReporter2.reportIllegalArgument("max is NaN");
            return;
        }
        if (Float.compare(0.0f, 1.0f) > 0) {
            ErrorReporter2.reportIllegalArgument("0.0 > 1.0");
            return;
        }
        // Progress is clamped to the range 0 to 1: an offset of 1.4 becomes 1.0 and -0.2 becomes
        // 0.0.
        float progress = Math.min(1.0f, Math.max(offset, 0.0f));

        if (JniBridge.ji(updatePage ? 1 : 0, 419081841, -1150942468, -1824615939) != 0 &&
                JniBridge.jo(this.pager, 1063524566, -582269286, -762485956) != null &&
                JniBridge.jo(this.listAdapter, -790875919, 23173374, -518023809) != null) {
            // currentOffset is refreshed from the current page only when updatePage is set;
            // otherwise the previous page's factor is kept.
            this.currentOffset = ColorUtils2.contrastFactor(this.getItemAt(this.pager.getCurrentItem()));
        }

        float targetOffset = this.currentOffset;
        ApiResponse2.ChannelEntry entry = (JniBridge.jo(pager, -296072104, -197523447, 717388065) != null)
                ? this.getItemAt(this.pager.getCurrentItem()) : null;

        float newScrollOffset = PlaybackHelper.adjustScale(this.getContext(), entry, progress, targetOffset);
        boolean isDark = PrefsHelper2.isSystemDark(getContext());

        boolean skipUpdate;
        // floatToIntBits comparison treats NaN as equal to itself and 0.0 as different from -0.0,
        // unlike ==, so a NaN offset does not force a repaint on every call.
        if (JniBridge.ji(animate ? 1 : 0, 1505831908, -908223805, -1598124969) != 0
                || JniBridge.jo(lastDarkMode, 1515972255, -1441857513, -1057563656) == null
                || JniBridge.jo(lastOffset, 1865288156, -1352995281, -254354813) == null
                || !JniBridge.jeq(Float.floatToIntBits(newScrollOffset), Float.floatToIntBits(this.scrollOffset), -1834568736,
                -1081937133, 495353219)
                || !JniBridge.jeq(Float.floatToIntBits(targetOffset), Float.floatToIntBits(this.lastOffset), 1059704691,
                -939557655, -931885334)
                || !JniBridge.jeq(isDark ? 1 : 0, this.lastDarkMode ? 1 : 0, -615180510, -1143532192, 1344290610)) {
            skipUpdate = false;
        } else {
            if (JniBridge.ji(updatePage ? 1 : 0, -590480290, 625814751, -920457743) != 0) {
                updateIndicator();
            }
            skipUpdate = true;
        }

        if (JniBridge.ji(skipUpdate ? 1 : 0, -951712839, -1702124037, 1836030770) == 0) {
            this.scrollOffset = newScrollOffset;
            this.lastDarkMode = isDark;
            this.lastOffset = targetOffset;

            if (JniBridge.jo(getContext(), -1636988401, -781719852, 2141737387) != null) {
                boolean darkMode = PrefsHelper2.isSystemDark(getContext());

                // Each colour is blended between a pair of constants by scrollOffset,
                // currentOffset and dark mode: the first tints icon and label, the second the
                // title text, the third both backgrounds.
                int indicatorColor = ColorUtils2.blendColor(ConstEncrypt.a(-1111514566, 1928491173), ConstEncrypt.a(-1871234054, 1607145620),
                        this.scrollOffset, this.currentOffset, ConstEncrypt.a(-1192029987, 2008990274), darkMode);
                int dotColor = ColorUtils2.blendColor(ConstEncrypt.a(-1586773347, 1849428250), ConstEncrypt.a(-1296975910, 2098042036),
                        this.scrollOffset, this.currentOffset, ConstEncrypt.a(65451494, -861182087), darkMode);
                int backgroundColor = ColorUtils2.blendColor(ConstEncrypt.a(-101517538, -1984290686), ConstEncrypt.a(-581042093, 303025872),
                        this.scrollOffset, this.currentOffset, ConstEncrypt.a(1683446459, 1678415924), darkMode);

                if (JniBridge.jo(iconView, 1247213921, -648730928, -1549671743) != null) {
                    ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(indicatorColor));
                }
                if (JniBridge.jo(actionText, 483928979, -1211289054, -1682496319) != null) {
                    actionText.setTextColor(indicatorColor);
                }
                if (JniBridge.jo(titleSwitcher, -447947766, -451717017, 821934365) != null) {
                    // Both TextSwitcher children are tinted, so the text switched in next already
                    // has the new colour.
                    for (int i = 0; !JniBridge.jge(i, titleSwitcher.getChildCount(), -1524844780, -1265403132, 556659040); ++i) {
                        View view = titleSwitcher.getChildAt(i);
                        if (JniBridge.ji(JniBridge.i(view, TextView.class) ? 1 : 0, 1571172381, -1061903511, -1380930044) == 0) continue;
                        ((TextView) view).setTextColor(dotColor);
                    }
                }

                if (JniBridge.jo(getContext(), 1723406116, -724817460, -2099838056) != null) {
                    Context ctx = requireContext();
                    float radius = PrefsHelper2.getDimension(AppRes.dimen.cornerRadius, ctx);

                    // Backgrounds are created lazily with the theme corner radius, and recoloured
                    // below on every applied update.
                    if (JniBridge.jo(headerView, 528752644, 460176062, 877373386) != null) {
                        if (JniBridge.jo(headerBackground, -1253903468, 1542352247, -569465965) == null) {
                            headerBackground = new GradientDrawable();
                            headerBackground.setCornerRadius(radius);
                            headerView.setBackground(headerBackground);
                        }
                    }

                    if (JniBridge.jo(overlayView, -1933914288, -6595485, 1132703299) != null) {
                        if (JniBridge.jo(bottomBackground, 201452471, -1535522765, -1730535692) == null) {
                            bottomBackground = new GradientDrawable();
                            bottomBackground.setCornerRadius(radius);
                            overlayView.setBackground(bottomBackground);
                        }
                    }

                    applyCoverOutline();
                }

                if (JniBridge.jo(headerBackground, -749912801, -2069812737, 1733175696) != null) {
                    headerBackground.setColor(backgroundColor);
                }
                if (JniBridge.jo(bottomBackground, 411682120, 959584628, 286908748) != null) {
                    bottomBackground.setColor(backgroundColor);
                }

                if (JniBridge.jo(coverImage, 1217878819, -676319372, -1350219481) != null &&
                        JniBridge.jo(pager, 1591874562, 484138304, 1922790450) != null) {
                    // The cover is shown only when PlaybackHelper deems the current page's entry
                    // eligible.
                    ApiResponse2.ChannelEntry currentItem = this.getItemAt(this.pager.getCurrentItem());
                    boolean visible = PlaybackHelper.isEligible(this.getContext(), currentItem);

                    coverImage.setVisibility(JniBridge.ji(visible ? 1 : 0, 1333069638, -1390683149, -758324795) != 0
                            ? View.VISIBLE : ConstEncrypt.a(1702335976, 1440065680));
                }

                if (JniBridge.jo(listAdapter, 400755487, 1541049571, 2090580620) != null) {
                    float centeredFraction = ProgressMath.scaleByRemaining(this.scrollOffset, this.currentOffset);
                    ScrollingTextAdapter adapter = this.listAdapter;
                    RecyclerView recyclerView = this.tabList;
                    if (Float.isNaN(0.0f)) {
                        ErrorReporter2.reportIllegalArgument("min is NaN");
                        return;
                    }
                    if (Float.isNaN(1.0f)) {
                        ErrorReporter2.reportIllegalArgument("max is NaN");
                        return;
                    }
                    if (Float.compare(0.0f, 1.0f) > 0) {
                        ErrorReporter2.reportIllegalArgument("0.0 > 1.0");
                        return;
                    }
                    // The fraction is clamped to 0 to 1 before it is stored on the adapter, so
                    // newly bound tabs use the same value as the ones repainted here.
                    adapter.highlightFraction = Math.min(1.0f, Math.max(centeredFraction, 0.0f));
                    if (JniBridge.jo(recyclerView, -1246721732, -796068366, 1436434878) != null) {
                        int childCount = recyclerView.getChildCount();
                        for (int i = 0; !JniBridge.jge(i, childCount, 940238477, -2128320962, -1987265085); i++) {
                            View child = recyclerView.getChildAt(i);
                            // Only attached children are repainted; a child being removed reports
                            // -1 and is skipped, and off-screen tabs take their colour from
                            // highlightFraction when bound.
                            int childPosition = recyclerView.getChildAdapterPosition(child);
                            if (childPosition >= 0 && JniBridge.jlt(childPosition, adapter.getItemCount(),
                                    -684454740, -1997350037, 1868884663)) {
                                TextView textView = (TextView) child.findViewById(ResIds.ViewIds.item_title);
                                if (JniBridge.jo(textView, -1509153122, 1714124068, -259690806) != null) {
                                    ScrollingTextAdapter.applyTextColor(textView,
                                            JniBridge.jeq(childPosition, adapter.selectedPosition, -1862211434, 316634241,
                                                    -1283612313) ? 1.0f : 0.0f, adapter.highlightFraction);
                                }
                            }
                        }
                    }
                }
            }

            if (JniBridge.ji(updatePage ? 1 : 0, 1788066547, -2059301646, -546305167) != 0) {
                if (JniBridge.jo(contentView, -1697409514, -716605868, 2134433074) != null
                        && JniBridge.jo(this.pager, -1554117649, -124831184, 1802701999) != null
                        && JniBridge.jo(this.listAdapter, 502592050, 1071316690, 311177616) != null
                        && JniBridge.jo(getContext(), 517671688, -199093686, -631561166) != null) {
                    int pageColor = ColorUtils2.resolveBackgroundColor(this.getContext(), this.getItemAt(this.pager.getCurrentItem()));
                    ensureShadowDrawable();
                    if (JniBridge.jo(shadowDrawable, -1316723028, -1671228839, 491080069) != null) {
                        // The same page colour is passed for both ends of the shadow, with alpha
                        // from ProgressMath.progressOrClamp applied to both offsets.
                        float shadowAlpha = ProgressMath.progressOrClamp(this.scrollOffset, this.currentOffset);

                        shadowDrawable.apply(shadowAlpha, pageColor, pageColor, shadowAlpha, 1.0f);
                    }
                }
                updateIndicator();
            }

            if (JniBridge.ji(animate ? 1 : 0, -2008985337, 451915237, -1576222318) != 0) {
                updateStatusBar();
            }
        }
    }

    /**
     * Sets the blur overlay colour from the theme mode. In theme mode 1 the colorSurface504
     * attribute is resolved: a non-zero resourceId is read as a colour resource, otherwise the raw
     * data holds the colour literal. An unresolved attribute, or any other mode, uses a
     * ConstEncrypt colour.
     */
    public final void updateBlurOverlay() {
        if (JniBridge.ji(this.bottomBarEnabled ? 1 : 0, 75734861, -1084270464, -1954612547) == 0 ||
                JniBridge.jo(bottomBar, -103454957, -1543955395, 1787709022) == null) {
            return;
        }
        ShapeBlurView blurView = (ShapeBlurView) bottomBar.findViewById(AppRes.id.blurView);
        if (JniBridge.jo(blurView, 182294483, -2118046744, -1145142965) == null) {
            return;
        }
        Context context = this.getContext();
        if (JniBridge.jo(context, -969627412, -924955205, 1044961319) == null) {
            return;
        }

        boolean isDarkMode = JniBridge.jeq(PrefsHelper2.getThemeMode(context), 1, -1814754126, 345134320, -1209703118);

        int overlayColor;

        if (isDarkMode) {
            TypedValue typedValue = new TypedValue();
            if (JniBridge.ji(context.getTheme().resolveAttribute(AppRes.attr.colorSurface504, typedValue, true) ? 1 : 0,
                    -1551698877, -317846190, 2116994145) != 0) {

                overlayColor = (JniBridge.ji(typedValue.resourceId, -787415258, 1820871162, -1925542996) != 0)
                        ? ContextCompat.getColor(context, typedValue.resourceId)
                        : typedValue.data;
            } else {
                overlayColor = ConstEncrypt.a(1147092820, -184745436);
            }
        } else {
            overlayColor = ConstEncrypt.a(219272801, -1112282351);
        }

        blurView.setBlurOverlayColor(overlayColor);
    }

    /**
     * Cross-fades from the pending fromView to toViewLayer. Both one-shot fields are taken and
     * cleared first, so a second call does nothing. The target fades in from 0 while the source
     * fades out and its height animates toward the target's height; RemoveViewsAnimatorListener
     * handles the views when the animation ends.
     */
    public final void crossFadeViews(View toViewLayer) {
        int state = JniBridge.x2(-1514099868);
        switch (state) {
            case 0:
                View from = this.fromView;
                View to = this.toView;
                this.fromView = null;
                this.toView = null;

                if (JniBridge.jo(from, 1517989284, -1905599523, -458077431) == null) {
                    return;
                }

                this.hiding = true;

                // An unlaid-out source falls back to its measured height.
                int startHeight = from.getHeight();
                if (startHeight <= 0) {
                    startHeight = from.getMeasuredHeight();
                }

                // A target with no height yet reuses the start height, e.g. 120 px to 120 px, so
                // only the fade changes.
                int endHeight = toViewLayer.getHeight() > 0 ? toViewLayer.getHeight() : startHeight;

                toViewLayer.animate().cancel();
                toViewLayer.setVisibility(View.VISIBLE);
                toViewLayer.setAlpha(0f);
                toViewLayer.animate().alpha(1f).setDuration(ConstEncrypt.b(-286483083061691312L, -6397914051123297796L)).start();

                from.animate().alpha(0f).setDuration(ConstEncrypt.b(-467246982656192793L, -6722678600052133045L)).start();

                ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
                heightAnimator.setDuration(ConstEncrypt.b(-6511044457241280142L, -102419894238593826L));
                heightAnimator.setInterpolator(new AccelerateInterpolator());
                heightAnimator.addUpdateListener(new TranslateUpdateListener(from, 2));

                heightAnimator.addListener(new RemoveViewsAnimatorListener(this, from, to, toViewLayer));

                heightAnimator.start();
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    /**
     * Resumes WebView timers for the first pull-refresh child whose controller is active and has a
     * WebView; the return ends the scan at the first such child whether or not it qualified.
     */
    public final void syncChildFragmentState() {
        if (JniBridge.ji(this.isAdded() ? 1 : 0, 1666308412, -1764860038, -985810122) == 0) return;

        try {
            Iterator<Fragment> iterator = this.getChildFragmentManager().getFragments().iterator();
            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1244028918, -428553993, 1661949325) != 0) {
                Fragment fragment = iterator.next();
                if (JniBridge.ji(JniBridge.i(fragment, EpisodeFragment.class) ? 1 : 0, 1211258568, 1561915229, 629703909) == 0)
                    continue;

                EpisodeFragment feedFragment = (EpisodeFragment) fragment;
                if (JniBridge.ji(feedFragment.isPullRefreshEnabled() ? 1 : 0, 1051067322, -959213335, -925389277) == 0) continue;

                WebPageController controller = feedFragment.pullController;
                if (JniBridge.ji(controller.isActive() ? 1 : 0, 1539603104, -1331131671, -607204039) != 0
                        && JniBridge.jo(controller.webView, -1361501667, -1054868801, 1600447954) != null) {
                    WebViewUtils.resumeWebTimers(controller.webView);
                }
                return;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resets lastSelectedPage so updateForPage always reapplies swipe state, then refreshes child
     * fragments and schedules the page scroll with duration 3.
     */
    public final void onPageChanged(int position) {
        int code = JniBridge.x2(1088116486);
        switch (code) {
            case 0:
                if (JniBridge.ji(this.isAdded() ? 1 : 0, -1515999668, 1432580641, -1067261667) != 0 &&
                        JniBridge.jo(this.pager, -875052291, 691213309, -767103888) != null) {
                    this.lastSelectedPage = -1;
                    this.updateForPage();
                    this.notifyFragmentsSelected(position);
                    this.scrollToPage(position, 3);
                }
                break;
            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
    }

    /**
     * Builds the tab list from a response. A null or empty list returns an empty list; otherwise
     * entries are validated and filtered by ColorPolicy, the first is checked, and the list is
     * submitted and published to the static items. Each added page then receives the new
     * categories and rebinds either its web controller or its header. Returns the filtered list,
     * which parseJson uses to decide whether to rebuild the pager.
     */
    public final ArrayList populateItems(ApiResponse2 response) {
        int state = JniBridge.x2(663451086);
        switch (state) {
            case 0:
                if (JniBridge.jo(response, -663367358, 1213086386, -1600530816) == null ||
                        JniBridge.jo(response.getList(), 1702212048, -982584890, -1866891930) == null) {
                    return new ArrayList<>();
                }

                if (JniBridge.ji(response.getList().isEmpty() ? 1 : 0, -945581586, 1770532468, -1635155222) != 0) {
                    return new ArrayList<>();
                }

                ColorPolicy.validateParams(response.getList());

                ArrayList<ApiResponse2.ChannelEntry> filtered = ColorPolicy.filterDefaultItems(response.getList());

                this.selectedTab = 0;
                if (JniBridge.ji(filtered.isEmpty() ? 1 : 0, -1011792471, -674506960, 618180585) != 0) {
                    return filtered;
                }

                for (int i = 0; !JniBridge.jge(i, filtered.size(), 1982966241, 1774819446, 794430695); ++i) {
                    // Only index 0 is checked, e.g. three entries become checked, unchecked,
                    // unchecked, matching selectedTab 0.
                    filtered.get(i).setChecked(JniBridge.ji(i, 1741835040, -511944685, -1240715709) == 0);
                }

                listAdapter.submitList(filtered, null);

                if (JniBridge.jo(this.tabList, 1546748666, -979108328, -1456455278) != null) {
                    this.listAdapter.scrollToItem(this.tabList, this.selectedTab);
                }

                items = filtered;

                if (JniBridge.ji(this.isAdded() ? 1 : 0, -200705282, -923576380, 207097930) == 0 ||
                        JniBridge.jo(pager, 972370070, 994036328, 845727630) == null ||
                        JniBridge.jo(pager.getAdapter(), -704179386, -7408543, 422304343) == null) {
                    return filtered;
                }

                int itemCount = pager.getAdapter().getItemCount();
                for (int i = 0; !JniBridge.jge(i, itemCount, 1057998141, -1645208288, -1839340179); ++i) {
                    EpisodeFragment pagerFragment = this.getFragment(i);
                    if (JniBridge.jo(pagerFragment, -468806492, 872674316, -525378088) != null) {
                        WebPageController controller = pagerFragment.pullController;
                        if (JniBridge.ji(pagerFragment.isAdded() ? 1 : 0, -1497514680, 1334962742, -644978162) == 0) continue;

                        // Pages receive the shared list through getItems, so under any case other
                        // than 0 their categories become null.
                        pagerFragment.categories = PagerFragment.getItems();
                        if (JniBridge.ji(controller.isActive() ? 1 : 0, 1541138055, 250050699, 1704895356) != 0) {
                            View root = pagerFragment.getView();
                            if (JniBridge.jo(root, 1893033445, 1211989425, 139076900) == null) continue;
                            controller.bindViews(root);

                            // An active controller rebinds to the page root and loads content only
                            // for a page that is visible.
                            if (JniBridge.ji(pagerFragment.fragmentVisible ? 1 : 0, 1273664553, -2049320939, -24022708) != 0) {
                                controller.loadContent();
                            }
                        } else if (JniBridge.jo(pagerFragment.headerView, -2031154152, 1252713871, -51915545) != null) {
                            pagerFragment.refreshCategories();
                            pagerFragment.setupPlayerSettings();
                            // Only the page with tabIndex 0 reloads header items and the current
                            // MediaStateManager result, and only when that result is non-empty.
                            if (JniBridge.ji(pagerFragment.tabIndex, -1884150247, 836282293, -1899447076) == 0) {
                                pagerFragment.refreshHeaderItems();
                                String cur = MediaStateManager.getCurrentResult();
                                if (JniBridge.ji(TextUtils.isEmpty(cur) ? 1 : 0, -1934414006, -607501569, 1742426309) == 0) {
                                    pagerFragment.loadCategoryJson(cur);
                                }
                            }
                        }
                    }
                }

                // Swipe state and bottom bar colour are reapplied for the new entries.
                this.updateForPage();

                return filtered;

            case 1:
                FallbackHandler.handle();
                break;
            case 2:
                ErrorReporter.report();
                break;
            case 3:
                FallbackHandler.terminate();
                break;
            default:
                ErrorReporter.reportUnexpected();
                break;
        }
        return null;
    }

    /**
     * Parses cached JSON into ApiResponse2, builds the tab list and, when it is non-empty,
     * rebuilds the pager and posts lastJson to TitleCache on the main thread. Any exception is
     * printed and leaves the current pager as it was.
     */
    public final void parseJson(JSONObject json) {
        try {
            ApiResponse2 response = (ApiResponse2) new JsonParser2().fromJson(String.valueOf(json),
                    new TypeToken2<>(ApiResponse2.class));

            ArrayList list = this.populateItems(response);

            if (JniBridge.ji(list.isEmpty() ? 1 : 0, -193662140, 1669666982, -1487677806) == 0) {
                this.applyAdapter(listAdapter);
                String str = this.lastJson;
                Handler mainHandler = MediaStateManager.mainHandler;
                TitleCache.postToMain(str);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects a tab within range. While paused, only selectedPosition and the checked flags
     * change, e.g. position 2 of 4 gives unchecked, unchecked, checked, unchecked; otherwise the
     * adapter scrolls to the tab and PagerTask mode 2 is posted to realign it. selectedTab is
     * updated either way, and smoothScroll adds an animated scroll through AdapterBinder.
     */
    public final void selectTab(int position, boolean smoothScroll) {
        if (JniBridge.jo(this.listAdapter, 1709453735, -279992412, -1173771405) != null
                && JniBridge.jo(tabList, -235879612, -581908837, 469907631) != null && position >= 0
                && JniBridge.jlt(position, this.listAdapter.getItemCount(), -1715347705, -1346714651, 114893202)) {
            int paused = JniBridge.ji(fragmentPaused ? 1 : 0, 244481282, -1984578855, -1215956309);
            ScrollingTextAdapter adapter = this.listAdapter;
            if (paused != 0) {
                // 暂停时只更新选中状态，不滚动列表
                if (position >= 0) {
                    if (JniBridge.jlt(position, adapter.getItemCount(), -89765638, 1496936478, -1824717420)) {
                        adapter.selectedPosition = position;
                        for (int i = 0; !JniBridge.jge(i, adapter.getItemCount(), 203230220, 1311445471, 1922310307); i++) {
                            ((ApiResponse2.ChannelEntry) adapter.getItems().get(i))
                                    .setChecked(JniBridge.jeq(i, position, 457624079, -717922836, -19813741));
                        }
                    }
                }
            } else {
                adapter.scrollToItem(tabList, position);
                tabList.post(new PagerTask(this, 2));
            }
            selectedTab = position;
            if (JniBridge.ji(smoothScroll ? 1 : 0, -905778250, -574414425, 660862817) != 0
                    && JniBridge.jo(tabList, -1415512293, -1297529711, 699107066) != null) {
                AdapterBinder.scrollToPosition(tabList, position, true);
            }
        }
    }

}
