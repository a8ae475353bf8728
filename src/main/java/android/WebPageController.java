/*
 * Hosts a WebView inside an episode fragment's layout and keeps it matched to the fragment's
 * current category item. bindViews and loadContent decide whether to reuse the existing WebView,
 * reattach it to a new container, clear it, or build a new one through createWebView. When an
 * entry of the double type has no item yet, loadContent registers loadTask and a DeferredRunnable
 * with TitleCache under one page id and may start a RemoteDataLoader fetch. webView and currentUrl
 * record what is loaded, pendingPageId records the registration that cancelPendingLoad undoes, and
 * snapshot, coverView and coverShown hold a captured frame laid over the page. Background,
 * padding, placeholder and overlay order are re-applied after each change.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebPageController {

    /**
     * The owning fragment; every check on attachment, activity, category, tab index and host pager
     * goes through it.
     */
    public final EpisodeFragment fragment;
    /**
     * Built from a supplier of the fragment's activity, so the activity is looked up when it is
     * needed. Each new WebView's AppWebViewClient and DownloadHandler are given this same router.
     */
    public final ActionListenerTwo helper;
    /**
     * Bound to the main looper, so tasks posted here run on the thread that owns the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shared task instances. cancelPendingLoad removes loadTask from TitleCache.callbacksById by
     * identity, so it must stay the same object that loadContent registers.
     */
    public final ControllerTask refreshTask = new ControllerTask(this, 6);
    public final ControllerTask loadTask = new ControllerTask(this, 7);

    /**
     * The FrameLayout that holds the page. WebViews are inserted at index 0 so the placeholder,
     * progress bar and cover stay above them.
     */
    public FrameLayout container;
    public ProgressBar progressBar;
    /**
     * Its visibility is decided only by updatePlaceholder.
     */
    public View placeholderView;

    /**
     * webView and currentUrl are set together in createWebView and cleared together in
     * clearWebView. currentUrl holds the format() string of the item that was loaded, and
     * comparing it with currentItem().format() decides between reuse and rebuild.
     */
    public WebView webView;
    public String currentUrl;
    public int retryCount;
    /**
     * Set when a new WebView is built and cleared by resetState. While it is true,
     * updatePlaceholder keeps the placeholder showing over an existing WebView.
     */
    public boolean needsRefresh;
    public boolean ready;
    /**
     * The page id whose loadTask is registered with TitleCache; 0 means nothing is registered. It
     * must be cleared through cancelPendingLoad so that the registration is dropped as well.
     */
    public int pendingPageId;

    /**
     * While this is non-null, updatePlaceholder hides the placeholder.
     */
    public RefreshAction dialog;

    /**
     * Created lazily by ensureCoverView as a full-size ImageView and added to the container.
     */
    public ImageView coverView;
    /**
     * A bitmap owned by this controller. showCover and recycleSnapshot recycle the old one before
     * it is replaced or dropped.
     */
    public Bitmap snapshot;
    /**
     * Set by ensureCoverView. While it is true the placeholder is hidden and bringOverlaysToFront
     * keeps the cover above everything else.
     */
    public boolean coverShown;
    public boolean pendingFallback;
    /** The page's scroll position when its snapshot was taken (EpisodeFragment). */
    public int scrollY;

    /**
     * The router is created here, once, so every WebView this controller builds shares it.
     */
    public WebPageController(EpisodeFragment frag) {
        fragment = frag;
        helper = WebViewUtils.createRouter(frag::getActivity);
    }

    /**
     * Returns false when binding cannot go on and the web content is cleared, and true when the
     * views are bound. true is still returned when the layout has no container. The order matters:
     * views are looked up first, the fragment state is checked next, then surrounding views are
     * shown, and only then is the WebView reused or loaded.
     */
    public final boolean bindViews(View view) {
        // Only a result of 0 lets binding continue; each other result calls a FallbackHandler or
        // ErrorReporter method and returns false.
        switch (JniBridge.x2(-2034652526)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return false;
            case 2:
                ErrorReporter.reportFatal();
                return false;
            case 3:
                FallbackHandler.terminate();
                return false;
            default:
                ErrorReporter.report();
                return false;
        }

        container = view.findViewById(ViewIds.webContainer);
        progressBar = view.findViewById(ViewIds.webProgress);
        placeholderView = view.findViewById(ViewIds.webPlaceholder);
        WebViewUtils.applyProgressTint(progressBar, view.getContext());

        // The checks here are built on fragment.isAdded(), getActivity() and isActive(). On this
        // path any WebView is released before returning, so a detached or inactive tab keeps no
        // page.
        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, -1209935197, 897440768, -1304544301) == 0 || JniBridge.jo(fragment.getActivity(), -1790796338, 1894330858, -720793260) == null || JniBridge.ji(isActive() ? 1 : 0, -226914342, -947350164, 89335750) == 0) {
            clearWebView();
            return false;
        }

        switch (JniBridge.x(-274679724)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return false;
            case 2:
                ErrorReporter.reportFatal();
                return false;
            case 3:
                FallbackHandler.terminate();
                return false;
            default:
                ErrorReporter.report();
                return false;
        }

        // The feed view and the recycler view get a decoded visibility value, while the header is
        // always made VISIBLE.
        View feed = view.findViewById(ViewIds.feedContent);
        if (JniBridge.jo(feed, -1203658196, -1792353613, 499729903) != null) {
            feed.setVisibility(ConstEncrypt.decodeInt(1878862436, 1600067356));
        }
        if (JniBridge.jo(fragment.recyclerView, 2000749936, -1860495316, -688381908) != null) {
            fragment.recyclerView.setVisibility(ConstEncrypt.decodeInt(340743716, 619539292));
        }
        if (JniBridge.jo(fragment.headerView, 1473569983, 636181371, 1117618868) != null) {
            fragment.headerView.setVisibility(View.VISIBLE);
        }
        // In this branch only the web header is refreshed, and binding still counts as a success
        // without touching web content.
        if (JniBridge.jo(container, -1984732801, 1476465771, -519026588) == null) {
            fragment.refreshWebHeader();
            return true;
        }

        // Background, padding and placeholder are applied before any load, so the container has
        // its final look while the page arrives.
        container.setVisibility(View.VISIBLE);
        applyBottomPadding();
        applyBackground();
        updatePlaceholder();

        FormattedLabel om = currentItem();
        // A WebView loaded for a different item is released here, and control falls through to
        // loadContent, which builds a new one. For example, currentUrl "a" with the item now
        // formatting to "b" clears the view.
        if (JniBridge.jo(webView, -1982515019, 1646541972, -615302831) != null && JniBridge.jo(currentUrl, -490303098, -260002808, 585367806) != null && JniBridge.jo(om, 1869098307, 1904530285, 776913758) != null && JniBridge.ji(om.format().equals(currentUrl) ? 1 : 0, 947300238, -1768520571, -1639833989) == 0) {
            clearWebView();
        } else if (JniBridge.jo(webView, -127064048, -667551362, 284879902) != null && JniBridge.jo(currentUrl, -1314280494, -1683657130, 447674612) != null) {
            reuseWebView();
            fragment.refreshWebHeader();
            saveHostState();
            return true;
        }

        // Reached when no WebView was loaded or the old one was just cleared.
        loadContent();
        fragment.refreshWebHeader();
        saveHostState();
        return true;
    }

    /**
     * Works out what the current category needs. It may reuse the loaded page, build a WebView for
     * an available item, or, for double-type entries without an item, wait for TitleCache to
     * deliver page data. It is re-entered from several places, including its own recursion and
     * posted tasks.
     */
    public final void loadContent() {
        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 462502673, 2127146882, 1442490851) == 0 || JniBridge.jo(fragment.getActivity(), 1782857169, 1719919247, 1013309998) == null || JniBridge.ji(isActive() ? 1 : 0, 1232600613, 1090241779, 959317926) == 0) return;

        // preloadEnabled is true only when the entry exists and its embed-preload value compares
        // equal to 1.
        ApiResponse2.ChannelEntry entry = fragment.getCurrentCategory();

        Integer preload;
        boolean preloadEnabled = JniBridge.jo(entry, -12136845, 1159666307, -1963202176) != null && JniBridge.jo(preload = entry.getEmbedPreload(), -851169387, -964439267, 996524536) != null && JniBridge.jeq(preload, 1, -2040543757, 546195909, -1770802874);
        // Only load when the embed preload is on or this tab is the host's current page
        if (JniBridge.ji(preloadEnabled ? 1 : 0, -991500545, -105974720, 233451471) == 0 && JniBridge.ji(isCurrentPage() ? 1 : 0, 8364105, 388337403, 670569410) == 0) return;

        // The container is not bound yet, so a ControllerTask is posted on the main handler
        // instead of building the view now.
        if (JniBridge.jo(container, -545270346, -741866661, 1008069533) == null) {
            handler.post(new ControllerTask(this, 5));
            return;
        }

        FormattedLabel om = currentItem();

        // The WebView already shows this item's URL, so it is only revealed or reattached.
        if (JniBridge.jo(webView, -138773670, -87565781, 1038064641) != null && JniBridge.jo(currentUrl, 2082704314, 1355856996, 475073198) != null && JniBridge.jo(om, -864378717, -177862393, 163484884) != null && JniBridge.ji(om.format().equals(currentUrl) ? 1 : 0, 796544100, -1662560898, -2093013910) != 0) {
            reuseWebView();
            return;
        }

        // An item is available, so any waiting registration for page data is dropped before the
        // WebView is built.
        if (JniBridge.jo(om, 101153061, 1862572027, 1503777710) != null) {
            cancelPendingLoad();
            createWebView(om);
            return;
        }

        entry = fragment.getCurrentCategory();
        // Only double-type entries wait for page data. Other entries without an item stop here.
        boolean isDouble = JniBridge.jo(entry, 1347278253, -237170554, -1858930597) != null && JniBridge.ji(ColorPolicy.isDoubleType(entry) ? 1 : 0, -1250398060, -2014550685, 37103751) != 0;
        if (!isDouble) return;

        applyBackground();
        updatePlaceholder();

        // The entry's count serves as the page id under which TitleCache stores and delivers
        // results.
        int totalPages = ColorPolicy.getCount(entry);
        switch (JniBridge.x(-422399763)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }
        if (totalPages > 0) {
            int pageId = totalPages;
            // The page is already pending and an item has arrived in the meantime, so loadContent
            // runs again and this time takes the createWebView path.
            if (JniBridge.jeq(pendingPageId, pageId, 844796572, -303898078, -283488818) && JniBridge.jo(currentItem(), -336314000, -1392680487, 2007703001) != null) {
                loadContent();
                return;
            }
            // Drops the previous page's loadTask registration before pendingPageId is overwritten.
            // Otherwise the old page's callback would stay in TitleCache.callbacksById.
            cancelPendingLoad();
            pendingPageId = pageId;
            ControllerTask callback;
            callback = loadTask;
            if (pageId <= 0) {
                Handler handler = TitleCache.mainHandler;
            } else {
                Object lock;
                lock = TitleCache.lock;
                // Under TitleCache.lock the result cache, stored result and callback registration
                // are checked as one step, so a result arriving in between cannot be missed. A
                // non-empty cached result posts loadTask at once. A stored result is cached first
                // and then posted. Otherwise loadTask waits in callbacksById until the page
                // arrives.
                synchronized (lock) {
                    HashMap cache = TitleCache.resultCache;
                    if (JniBridge.ji(TextUtils.isEmpty((CharSequence) cache.get(Integer.valueOf(pageId))) ? 1 : 0, -1744158654, -49506812, 1436871478) == 0) {
                        TitleCache.mainHandler.post(callback);
                    } else {
                        String stored = TitleCache.readStoredResult(pageId);
                        if (JniBridge.ji(TextUtils.isEmpty(stored) ? 1 : 0, 84256051, -975031634, -263869715) == 0) {
                            cache.put(pageId, stored);
                            TitleCache.mainHandler.post(callback);
                        } else {
                            ((CopyOnWriteArrayList) TitleCache.callbacksById.computeIfAbsent(pageId, new MapperFunction(4))).add(callback);
                        }
                    }
                }
            }

            // The second registration: d is posted at once when a result is cached, and otherwise
            // it waits in waitersById for that page.
            DeferredRunnable d = new DeferredRunnable(this, pageId, 0);
            Handler mediaHandler = MediaStateManager.handler;
            if (pageId <= 0) {
                if (JniBridge.jo(d, 1624572314, -1251878380, -451483906) != null) {
                    TitleCache.mainHandler.post(d);
                }
                return;
            }

            boolean fresh = false;
            Object loadLock;
            loadLock = TitleCache.lock;
            // Under the same lock, the page id goes into pendingIds only if it is absent. Only the
            // first caller for a page starts a fetch. For example, two controllers asking for page
            // 12 give one fetch, and the second only queues its runnable.
            synchronized (loadLock) {
                String cached = (String) TitleCache.resultCache.get(Integer.valueOf(pageId));
                if (JniBridge.ji(TextUtils.isEmpty(cached) ? 1 : 0, -296577055, 588606416, -35274431) == 0) {
                    if (JniBridge.jo(d, -1174626364, -773719394, 1488934954) != null) {
                        TitleCache.mainHandler.post(d);
                    }
                    return;
                }

                if (JniBridge.jo(d, 238281641, 567440875, 524528434) != null) {
                    ((List) TitleCache.waitersById.computeIfAbsent(pageId, new MapperFunction(5))).add(d);
                }

                if (JniBridge.ji(TitleCache.pendingIds.contains(Integer.valueOf(pageId)) ? 1 : 0, -1329810072, 1918019521, -229888039) == 0) {
                    fresh = true;
                }
                if (JniBridge.ji(fresh ? 1 : 0, -501923242, 132923735, -715440527) != 0) {
                    TitleCache.pendingIds.add(pageId);
                }
            }

            // The fetch runs outside the lock. It carries the request id read at this moment along
            // with the page id, so the reporter can tell which request produced a result.
            if (JniBridge.ji(fresh ? 1 : 0, 1991985726, -1353741277, -380175507) != 0) {
                int taskId = TitleCache.currentRequestId;
                new RemoteDataLoader().fetchById(pageId, new ResultReporter(taskId, pageId, 2));
            }
        }
    }

    /**
     * Reloads only when the category's count equals num and an item can now be extracted. The old
     * registration is dropped first so the reload starts from pendingPageId 0.
     */
    public final void refreshIfCurrent(int num) {
        switch (JniBridge.x(-1099877937)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }

        if (JniBridge.ji(fragment.isAdded() ? 1 : 0, 940490390, -104816205, -244571563) == 0 || JniBridge.ji(isActive() ? 1 : 0, 729509325, -955313755, -589938408) == 0) return;

        ApiResponse2.ChannelEntry entry = fragment.getCurrentCategory();
        if (JniBridge.jo(entry, -1290202819, -572226568, 1583329205) != null && JniBridge.jeq(ColorPolicy.getCount(entry), num, 2124385265, 988491806, 1960216223) && JniBridge.jo(ColorPolicy.extract(entry), 1971218812, 129406208, 1114292492) != null) {
            cancelPendingLoad();
            loadContent();
        }
    }

    /**
     * needsRefresh is cleared before the others run, so updatePlaceholder can hide the placeholder
     * over a WebView that is now ready.
     */
    public final void resetState() {
        needsRefresh = false;
        applyBackground();
        updateHostState();
        updatePlaceholder();
    }

    /**
     * Updates the host pager only when it exists and is not paused. The header top padding is
     * changed only for a positive pendingPage.
     */
    public final void saveHostState() {
        PagerFragment od = fragment.findHostFragment();
        if (JniBridge.jo(od, 18557342, -768257681, -477346431) != null && JniBridge.ji(od.fragmentPaused ? 1 : 0, 1429852491, -401525798, -1920278559) == 0) {
            od.updateForPage();
            od.updateBottomBar();
            if (od.pendingPage > 0) {
                fragment.setHeaderTopPadding(od.pendingPage);
            }
        }
    }

    /**
     * Draws the WebView into an ARGB_8888 bitmap of its current size and keeps it as the cover
     * image. A view with zero width or height is skipped. A frame that isBlank rejects is recycled
     * at once, and any Throwable while drawing, such as running out of memory for a large bitmap,
     * leaves no capture.
     */
    public final void captureSnapshot() {
        Bitmap capture = null;
        if (JniBridge.jo(webView, -119517384, -1368506861, 1714179163) != null) {
            int width = webView.getWidth();
            int height = webView.getHeight();
            if (width > 0) {
                if (height > 0) {
                    try {
                        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        webView.draw(new Canvas(bmp));
                        if (JniBridge.ji(isBlank(bmp) ? 1 : 0, -1290571978, 2113346562, -28946876) != 0) {
                            bmp.recycle();
                        } else {
                            capture = bmp;
                        }
                    } catch (Throwable bmp) {
                    }
                }
            }
        }
        // Only a kept capture replaces the stored snapshot; otherwise the previous snapshot stays.
        if (JniBridge.jo(capture, 337624459, -1860565488, -1247312149) != null) showCover(capture);
    }

    /**
     * Creates the cover once, fills the container with it, and shows either the snapshot or, when
     * there is none, a solid colour resolved from the category. It marks the cover as shown, which
     * hides the placeholder, and raises the overlays.
     */
    public final void ensureCoverView() {
        if (JniBridge.jo(container, -1678000450, -582437669, 1980839701) == null) return;
        switch (JniBridge.x1(-1955718549)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }
        if (JniBridge.jo(coverView, 1459594143, 944429738, 1578583109) == null && JniBridge.jo(container, -2055694758, -1911460921, 1003208941) != null) {
            // FIT_XY stretches the snapshot to the container even when the sizes differ slightly.
            // The view is appended after the WebView, so it draws above it.
            ImageView img = new ImageView(container.getContext());
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            container.addView(img);
            coverView = img;
        }

        ImageView cover = coverView;
        Objects.requireNonNull(cover);
        if (JniBridge.jo(snapshot, 1045991756, -1580452125, -1355375905) != null) {
            cover.setBackgroundColor(0);
            cover.setImageBitmap(snapshot);
        } else {
            cover.setImageDrawable(null);
            // With no snapshot, the cover becomes a plain colour so the page under it stays
            // hidden.
            cover.setBackgroundColor(ColorUtils2.resolveTextColor(container.getContext(), fragment.getCurrentCategory()));
        }

        cover.setVisibility(View.VISIBLE);
        coverShown = true;
        updatePlaceholder();
        bringOverlaysToFront();
    }

    /**
     * The order of these calls sets the final z-order: placeholder, then progress bar, then cover.
     * While a cover is shown it ends on top of both.
     */
    public final void bringOverlaysToFront() {
        switch (JniBridge.x1(-426861131)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }
        if (JniBridge.jo(placeholderView, -1893413387, 423494394, -1497828737) != null && JniBridge.ji(placeholderView.getVisibility(), -1275720216, -1432696756, 701429972) == 0) {
            placeholderView.bringToFront();
        }
        if (JniBridge.jo(progressBar, 352000930, -108226400, -573194638) != null) progressBar.bringToFront();
        if (JniBridge.ji(coverShown ? 1 : 0, -1932949326, -1566951310, 519146928) != 0 && JniBridge.jo(coverView, -1171327234, 1568066017, -671481233) != null) {
            coverView.bringToFront();
        }
    }

    /**
     * Releases the WebView through WebViewUtils and resets the load state, so the next loadContent
     * builds a fresh view instead of trying to reuse one. The progress bar gets a decoded
     * visibility and its progress is reset to 0.
     */
    public final void clearWebView() {
        switch (JniBridge.x2(2127852132)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }
        if (JniBridge.jo(webView, 680740896, 2028770220, 1625155324) != null) {
            WebViewUtils.releaseWebView(webView);
            webView = null;
        }
        ready = false;
        currentUrl = null;
        needsRefresh = false;
        if (JniBridge.jo(progressBar, -1484994173, 514824074, -1989057671) != null) {
            progressBar.setVisibility(ConstEncrypt.decodeInt(-1803721939, -1528865195));
            progressBar.setProgress(0);
        }
        updatePlaceholder();
    }

    /**
     * True when the current item exists and its enabled flag is set. Such items are loaded as an
     * inline document through loadDataWithBaseURL and are revealed from alpha 0, while other items
     * are loaded as URLs.
     */
    public final boolean isPinned() {
        FormattedLabel om = currentItem();
        return JniBridge.jo(om, -668918718, -527293533, 135332497) != null && JniBridge.ji(om.enabled ? 1 : 0, 1838564590, -610766094, -2035545236) != 0;
    }

    /**
     * Wraps ColorPolicy.isPlayable for the current category. Most methods here return early when
     * it is false.
     */
    public final boolean isActive() {
        switch (JniBridge.x1(-700130269)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return false;
            case 2:
                ErrorReporter.reportFatal();
                return false;
            case 3:
                FallbackHandler.terminate();
                return false;
            default:
                ErrorReporter.report();
                return false;
        }
        return ColorPolicy.isPlayable(fragment.getCurrentCategory());
    }

    /**
     * Removing before posting keeps at most one refreshTask queued. Each call pushes the delay
     * back, so a burst of calls ends in one refresh.
     */
    public final void scheduleRefresh() {
        switch (JniBridge.x(1913647040)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, ConstEncrypt.decodeLong(5125980734277519435L, 2022989689597310070L));
    }

    /**
     * Decides whether the placeholder covers the content. It is hidden when the tab is inactive, a
     * cover is shown, or a dialog exists. Otherwise it is shown until a WebView exists, and then
     * only while needsRefresh holds. For double-type entries, an item must also exist.
     */
    public final void updatePlaceholder() {
        if (JniBridge.jo(placeholderView, 863163542, 1195897121, 1150752967) == null) return;
        switch (JniBridge.x(1589935094)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }
        boolean active = JniBridge.ji(isActive() ? 1 : 0, -1351167683, -405839841, 2015071314) != 0;
        // Shown while active and no web page is ready yet
        boolean show = true;
        // Example: active, no cover, no dialog, a plain entry with a WebView and needsRefresh
        // false gives show false. The same case with no WebView keeps show true.
        if (active && JniBridge.ji(coverShown ? 1 : 0, -1563011103, -501570687, 1886308624) == 0 && JniBridge.jo(dialog, 707468044, -116405390, -477696754) == null) {
            ApiResponse2.ChannelEntry entry = fragment.getCurrentCategory();
            if (JniBridge.jo(entry, -578522163, 1453543304, -1148911307) != null && JniBridge.ji(ColorPolicy.isDoubleType(entry) ? 1 : 0, 1008681719, -1950242728, -2021861409) != 0) {
                if (JniBridge.jo(currentItem(), -109958782, -1521420451, 1820386223) != null && JniBridge.jo(webView, 730706393, -1000692911, -545968136) != null) {
                    show = needsRefresh;
                }
            } else if (JniBridge.jo(webView, -2028757743, 667528407, -1871180618) != null) {
                show = needsRefresh;
            }
        } else {
            show = false;
        }

        // 0 is View.VISIBLE. A shown placeholder is raised again so the WebView added at index 0
        // cannot cover it.
        placeholderView.setVisibility(JniBridge.ji(show ? 1 : 0, -1053446280, 1909419506, -2141650950) != 0 ? 0 : ConstEncrypt.decodeInt(1996020324, 1180362524));
        if (JniBridge.ji(show ? 1 : 0, -1756763011, 1397757308, -189021071) != 0) bringOverlaysToFront();
    }

    /**
     * The host is asked about this tab's index only when it exists. syncState runs in both cases.
     */
    public final void updateHostState() {
        PagerFragment od = fragment.findHostFragment();
        if (JniBridge.jo(od, 1395677641, 525119124, 2094975533) == null) {
            syncState();
            return;
        }
        od.isCurrentPage(fragment.getTabIndex());
        syncState();
    }

    public final void syncState() {
        switch (JniBridge.x(-1575107165)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }
        JniBridge.ji(isActive() ? 1 : 0, 103338813, -396280879, -554969700);
    }

    /**
     * With no host pager the tab counts as current. Otherwise the host decides from the fragment's
     * tab index.
     */
    public final boolean isCurrentPage() {
        switch (JniBridge.x2(4858828)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return false;
            case 2:
                ErrorReporter.reportFatal();
                return false;
            case 3:
                FallbackHandler.terminate();
                return false;
            default:
                ErrorReporter.report();
                return false;
        }
        PagerFragment od = fragment.findHostFragment();
        return JniBridge.jo(od, -179033960, -804126513, 367269159) == null || JniBridge.ji(od.isCurrentPage(fragment.getTabIndex()) ? 1 : 0, -635232299, -1178724505, 1396651458) != 0;
    }

    /**
     * Removes loadTask by identity from the list registered for pendingPageId, and drops the list
     * when it becomes empty so callbacksById keeps no empty entries. pendingPageId is reset to 0
     * whenever it was positive. A call with nothing pending returns at once.
     */
    public final void cancelPendingLoad() {
        int pageId = pendingPageId;
        if (pageId <= 0) return;
        ControllerTask callback = loadTask;
        Object lock;
        if (pageId <= 0) {
            Handler h = TitleCache.mainHandler;
        } else {
            lock = TitleCache.lock;
            synchronized (lock) {
                HashMap callbacksById = TitleCache.callbacksById;
                CopyOnWriteArrayList callbacks = (CopyOnWriteArrayList) callbacksById.get(pageId);
                if (JniBridge.jo(callbacks, -669482989, -874400250, 593169253) != null) {
                    callbacks.remove(callback);
                    if (JniBridge.ji(callbacks.isEmpty() ? 1 : 0, -29910425, -605416936, 360690959) != 0) {
                        callbacksById.remove(Integer.valueOf(pageId));
                    }
                }
            }
        }
        pendingPageId = 0;
    }

    /**
     * Builds and loads a WebView for the item. When the same URL is already loaded, it reveals or
     * reattaches that view instead. Work is deferred until the container has a width, and the new
     * view is inserted beneath the overlays.
     */
    public final void createWebView(FormattedLabel om) {
        if (JniBridge.ji(isUnavailable() ? 1 : 0, 402366515, -1633200166, -1174484327) != 0) return;

        // The container has not been laid out yet, so the build is retried from a task posted on
        // the container after layout.
        if (container.getWidth() <= 0) {
            container.post(new TaskRunnable4(26, this, om));
            return;
        }

        FragmentActivity activity = fragment.getActivity();
        if (JniBridge.jo(activity, 1529147520, 233602946, 1718268530) != null && JniBridge.ji(isUnavailable() ? 1 : 0, -759030167, 1308351125, -1348732532) == 0 && JniBridge.jo(container, 1127036089, 1169871177, 909498496) != null) {
            // The same URL is already loaded, so the view is revealed if it sits in this container
            // and reattached if it sits elsewhere.
            if (JniBridge.jo(webView, -886130307, -1803925297, 1878445250) != null && JniBridge.ji(om.format().equals(currentUrl) ? 1 : 0, 1636311427, -1831965145, -1008438572) != 0) {
                ViewParent parent = webView.getParent();
                if (JniBridge.jac(parent, container, 314058491, -1051910559, -480836118)) {
                    scheduleReveal();
                } else {
                    reattachWebView();
                }
                return;
            }

            // Any other page is released, and needsRefresh keeps the placeholder up until the new
            // page is revealed or reset.
            if (JniBridge.jo(webView, -1913788532, 1298174400, -265336004) != null) clearWebView();
            needsRefresh = true;
            applyBackground();
            updatePlaceholder();

            ProgressBar progress = progressBar;
            // These two tasks go to AppWebViewClient as the callbacks for a finished load and a
            // failed load.
            ControllerTask onLoaded = new ControllerTask(this, 0);
            ControllerTask onFailed = new ControllerTask(this, 1);
            ApiResponse2.ChannelEntry entry = fragment.getCurrentCategory();

            int tagKey = WebViewUtils.lastUrlTagKey;

            WebView wv = new WebView(activity);

            // Transparent, so the container or placeholder colour shows through while loading.
            // Overscroll mode 2 is View.OVER_SCROLL_NEVER.
            wv.setBackgroundColor(0);
            wv.setOverScrollMode(2);
            wv.setVerticalScrollBarEnabled(false);
            wv.setHorizontalScrollBarEnabled(false);

            WebSettings settings = wv.getSettings();
            boolean pinned = om.enabled;
            String content = om.text;

            switch (JniBridge.x2(1197585517)) {
                case 0: break;
                case 1:
                    FallbackHandler.recover();
                    return;
                case 2:
                    ErrorReporter.reportFatal();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.report();
                    return;
            }

            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Overview mode is used only for URL items. An inline document keeps its own layout.
            settings.setLoadWithOverviewMode(JniBridge.ji(pinned ? 1 : 0, -1620045762, -687771620, 2027117906) == 0);
            settings.setUseWideViewPort(true);
            settings.setTextZoom(ConstEncrypt.decodeInt(587554174, 329736298));
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            settings.setOffscreenPreRaster(true);
            // Cache mode 1 is LOAD_CACHE_ELSE_NETWORK, so cached resources are used even when they
            // are stale.
            settings.setCacheMode(1);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            settings.setLoadsImagesAutomatically(true);
            settings.setGeolocationEnabled(false);
        // WebSettingsHelper.applyDefaults runs only when the SDK level does not fall below a
        // decoded threshold.
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(585987739, 307186673), -893756582, -1529766288, 1590294618)) {
            WebSettingsHelper.applyDefaults(settings);
        }

            WebViewUtils.applyAlgorithmicDarkening(wv.getSettings(), activity, entry);

            // Long presses are taken by LongClickGuard, with haptics off, so pressing on the page
            // brings up no selection or context menu.
            wv.setLongClickable(false);
            wv.setHapticFeedbackEnabled(false);
            wv.setOnLongClickListener(new LongClickGuard());

            switch (JniBridge.x2(334630041)) {
                case 0: break;
                case 1:
                    FallbackHandler.recover();
                    return;
                case 2:
                    ErrorReporter.reportFatal();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.report();
                    return;
            }

            boolean useProgress = false;
            // Only URL items whose trimmed, lower-cased text starts with one of two decoded
            // prefixes use the progress bar. Pinned items never do.
            if (JniBridge.ji(pinned ? 1 : 0, -1396762861, -415246563, 2065890686) == 0) {
                String trimmed = content.trim().toLowerCase(Locale.ROOT);
                useProgress = JniBridge.ji(trimmed.startsWith(StringEncrypt.decode(new int[]{7160, 41634, 26913, 16092, 65474, 44833, 20742}, 909568132)) ? 1 : 0, 1948097480, 1844600312, 692976448) != 0
                    || JniBridge.ji(trimmed.startsWith(StringEncrypt.decode(new int[]{7160, 41634, 26913, 16092, 65419, 44852, 20742, 6489}, 909568132)) ? 1 : 0, 1824256526, -1179063180, -442424566) != 0;
            }
            int ret = JniBridge.ji(useProgress ? 1 : 0, 433358824, 1914906609, 1532337513);
            // Without a bar, the progress view is reset and given a decoded visibility, and the
            // clients get null in its place.
            ProgressBar bar = ret != 0 ? progress : null;
            if (JniBridge.jo(bar, -1052755040, -481460042, 313493094) == null && JniBridge.jo(progress, -412326689, -1470113679, 2140242398) != null) {
                progress.setVisibility(ConstEncrypt.decodeInt(-315391506, -577651562));
                progress.setProgress(0);
            }

            switch (JniBridge.x(-1894615122)) {
                case 0: break;
                case 1:
                    FallbackHandler.recover();
                    return;
                case 2:
                    ErrorReporter.reportFatal();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.report();
                    return;
            }

            ActionListenerTwo router = helper;
            wv.setWebViewClient(new AppWebViewClient(bar, router, onLoaded, onFailed, entry));
            wv.setWebChromeClient(new ActivityWebChromeClient(bar));
            wv.setDownloadListener(new DownloadHandler(1, router));

            boolean isDefault = ColorUtils2.isDefaultColor(entry);
            // Pinned items become an HTML document built by WebViewUtils.resolveWebStyle. Other
            // items use their trimmed text as the URL.
            String urlOrDoc = JniBridge.ji(pinned ? 1 : 0, -889752082, -1424801198, 1363544780) != 0 ? WebViewUtils.resolveWebStyle(activity, om, isDefault) : content.trim();

            if (JniBridge.ji(pinned ? 1 : 0, 1268852872, -2087489774, -124749078) != 0) {
                // Pinned views carry the raw text and the entry as tags for later lookup by key.
                // URL views clear both tags, so no stale values stay on them.
                wv.setTag(tagKey, content);
                wv.setTag(ViewIds.webEntryTag, entry);
                String baseUrl = StringEncrypt.decode(new int[]{7160, 41634, 26913, 16092, 65474, 44833, 20742, 6426, 54178, 46280, 29315, 14370, 36429, 52278, 7737, 16831, 35589}, 909568132);
                String mime = StringEncrypt.decode(new int[]{7140, 41651, 26925, 16088, 65495, 44902, 20829, 6427, 54177}, 909568132);
                String encoding = StringEncrypt.decode(new int[]{7109, 41602, 26899, 16001, 65472}, 909568132);
                wv.loadDataWithBaseURL(baseUrl, urlOrDoc, mime, encoding, null);
            } else {
                wv.setTag(tagKey, null);
                wv.setTag(ViewIds.webEntryTag, null);
                wv.loadUrl(urlOrDoc);
            }

            // Recorded only after the load has started, so a failure before this point leaves the
            // previous state.
            webView = wv;
            currentUrl = om.format();

            // A pinned page starts invisible and is revealed later, after scheduleReveal has run.
            if (JniBridge.ji(om.enabled ? 1 : 0, 1720565919, -285919557, -1193620652) != 0) wv.setAlpha(0);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            // Index 0 places the page beneath the placeholder, progress bar and cover that are
            // already in the container.
            container.addView(wv, 0, lp);

            WebViewUtils.attachTouchHandler(wv, container);
            applyBottomPadding();
            bringOverlaysToFront();
            updateHostState();
        }
    }

    /**
     * True when any requirement for showing a page fails: fragment attached, activity present, tab
     * active, and container bound.
     */
    public final boolean isUnavailable() {
        return JniBridge.ji(fragment.isAdded() ? 1 : 0, -60042683, 981645080, -162834387) == 0 || JniBridge.jo(fragment.getActivity(), 1634078713, -1874471751, -1048451536) == null || JniBridge.ji(isActive() ? 1 : 0, -1975454283, 2090908104, -968724211) == 0 || JniBridge.jo(container, -1095920917, -470149796, 1844820679) == null;
    }

    /**
     * Moves an existing WebView into the current container when its parent has changed, for
     * example after the fragment's views were recreated. When a snapshot exists, the cover is
     * shown first so the move is hidden, and a task is posted to run after the reattached view's
     * next layout pass.
     */
    public final void reattachWebView() {
        switch (JniBridge.x2(1856376197)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }

        if (JniBridge.jo(webView, 662068418, 1476734677, 1339117415) == null || JniBridge.jo(container, 944153237, 741099651, 617142118) == null) return;

        boolean isInContainer = JniBridge.jac(webView.getParent(), container, 1567779613, -1891380136, -493649355);
        if (!isInContainer) {
            boolean hasSnapshot = JniBridge.jo(snapshot, -732154957, -990054299, 537065126) != null;
            if (JniBridge.ji(hasSnapshot ? 1 : 0, -1578047713, -369441759, 2024283726) != 0) ensureCoverView();

            ViewParent parent = webView.getParent();
            // The view is removed only from a ViewGroup parent. A parent of any other type is left
            // alone.
            ViewGroup group = JniBridge.ji(JniBridge.i(parent, ViewGroup.class) ? 1 : 0, -1297569213, 81081910, -2032164603) != 0 ? (ViewGroup) parent : null;
            if (JniBridge.jo(group, -2146001700, -1960486142, 999422638) != null) group.removeView(webView);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            container.addView(webView, 0, lp);
            WebViewUtils.attachTouchHandler(webView, container);
            applyBottomPadding();
            bringOverlaysToFront();

            if (JniBridge.ji(hasSnapshot ? 1 : 0, 2082018705, 335984182, 1488821975) != 0) webView.post(new ControllerTask(this, 4));
            // Pinned pages go back to alpha 0, so the reveal step shows them again.
            if (JniBridge.ji(isPinned() ? 1 : 0, -1242603628, 595920933, -1496814911) != 0) webView.setAlpha(0);
        }

        // Runs whether or not the view had to move.
        scheduleReveal();
    }

    /**
     * Keeps the loaded page. It reattaches when the view is in another parent and otherwise only
     * schedules the reveal.
     */
    public final void reuseWebView() {
        switch (JniBridge.x(-751306187)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }

        if (JniBridge.jo(webView, 63152582, -1453019136, -1710936906) == null || JniBridge.jo(container, 1130756873, -552209227, -1395510580) == null || JniBridge.jo(currentUrl, -1737625946, -1893649280, 669968214) == null) return;

        boolean isInContainer = JniBridge.jac(webView.getParent(), container, -1638470235, 315869451, -1138288162);
        if (!isInContainer) {
            reattachWebView();
            return;
        }

        scheduleReveal();
    }

    /**
     * Pinned pages wait until the container has a width, then post a task on the WebView. Only
     * when there is no WebView, or the page is not pinned, does a pending needsRefresh clear at
     * once through resetState.
     */
    public final void scheduleReveal() {
        if (JniBridge.ji(isPinned() ? 1 : 0, 213991126, 568061783, 498658545) != 0 && JniBridge.jo(container, -1612909061, -1036183479, 1833160898) != null) {
            if (container.getWidth() <= 0) {
                container.post(new ControllerTask(this, 8));
                return;
            }
            if (JniBridge.jo(webView, 780054739, 1025563018, 603739177) != null) {
                webView.post(new ControllerTask(this, 9));
                return;
            }
            if (JniBridge.ji(needsRefresh ? 1 : 0, -405142533, -1239721339, 1633903630) != 0) resetState();
            return;
        }

        if (JniBridge.ji(needsRefresh ? 1 : 0, 1884916544, 1638792515, 559303539) != 0) resetState();
    }

    /**
     * Treats a bitmap as blank when none of its sampled points has an alpha above a decoded
     * threshold. Five rows derived from the height are sampled, with up to five columns each, and
     * a zero-sized bitmap counts as blank.
     */
    public static boolean isBlank(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        if (w > 0 && h > 0) {
            int[] yPoints = {h / ConstEncrypt.decodeInt(1753545447, 1478936479), JniBridge.j(h, 3), JniBridge.j(h, 2), JniBridge.h(h, 2) / 3, ConstEncrypt.decodeInt(457945075, 736727684) * h / ConstEncrypt.decodeInt(1082153240, 1881302112)};
            int covered = 0;

            // Count sampled rows that contain at least one visible pixel
            for (int row = 0; !JniBridge.jge(row, 5, 192115119, -1550570810, -1740282343); row++) {
                int y = yPoints[row];
                // The row is kept non-negative and no greater than a bound derived from the
                // height, so getPixel stays inside the bitmap.
                int clampedY = Math.max(0, Math.min(JniBridge.g(h, 1), y));
                int column = 0;

                while (!JniBridge.jge(column, 5, 2129158323, -1942469800, -1032708453)) {
                    // The column counter goes up before use, so the samples use steps 1 to 5
                    // across the width.
                    column++;
                    int sampleX = Math.max(0, JniBridge.j(JniBridge.h(w, column), ConstEncrypt.decodeInt(1130263134, 1945915176)) - 1);
                    if (!JniBridge.jle(Color.alpha(bmp.getPixel(sampleX, clampedY)), ConstEncrypt.decodeInt(290641099, 569436587), -329903035, 177288564, -698016703)) {
                        covered++;
                        // One visible pixel marks the whole row as covered, so the rest of that
                        // row is skipped.
                        break;
                    }
                }
            }

            return JniBridge.ji(covered, 1329249478, 2024795007, 121072329) == 0;
        }
        return true;
    }

    /**
     * The previous snapshot is recycled before the new bitmap takes its place. The cover shows the
     * new image only if it is already visible.
     */
    public final void showCover(Bitmap bmp) {
        recycleSnapshot();
        snapshot = bmp;
        if (JniBridge.ji(coverShown ? 1 : 0, -1682911475, 709876166, -2124600389) != 0 && JniBridge.jo(coverView, -1506461963, -1668179323, 168202496) != null) {
            coverView.setBackgroundColor(0);
            coverView.setImageBitmap(bmp);
        }
    }

    /**
     * recycle() is skipped on a bitmap that is already recycled. The reference is dropped in
     * either case.
     */
    public final void recycleSnapshot() {
        switch (JniBridge.x1(1674918094)) {
            case 0: break;
            case 1:
                FallbackHandler.recover();
                return;
            case 2:
                ErrorReporter.reportFatal();
                return;
            case 3:
                FallbackHandler.terminate();
                return;
            default:
                ErrorReporter.report();
                return;
        }

        if (JniBridge.jo(snapshot, -138748027, 1949927291, -1289656946) != null) {
            boolean flag = JniBridge.ji(snapshot.isRecycled() ? 1 : 0, -737750601, -1643908721, 2057772360) == 0;
            if (flag) snapshot.recycle();
        }

        snapshot = null;
    }

    /**
     * Colours the container, placeholder, fragment root and WebView from the current category. For
     * the default colour the container and WebView stay transparent, while the placeholder and
     * root still get the resolved colour. Nothing happens while the tab is inactive or unbound.
     */
    public final void applyBackground() {
        if (JniBridge.ji(isActive() ? 1 : 0, -151275849, -1317408187, 1998616962) == 0 || JniBridge.jo(container, -610746288, -626171888, 832019760) == null) return;

        int color = ColorUtils2.resolveTextColor(container.getContext(), fragment.getCurrentCategory());
        boolean isDefault = ColorUtils2.isDefaultColor(fragment.getCurrentCategory());

        if (JniBridge.ji(isDefault ? 1 : 0, 770747039, 1191316301, 1515232418) != 0) {
            container.setBackgroundColor(0);
        } else {
            container.setBackgroundColor(color);
        }

        if (JniBridge.jo(placeholderView, 1675463369, -1390767087, -26926168) != null) {
            placeholderView.setBackgroundColor(color);
            View ph = placeholderView;
            ApiResponse2.ChannelEntry entry = fragment.getCurrentCategory();
            switch (JniBridge.x1(-586308611)) {
                case 0:
                    break;
                case 1:
                    FallbackHandler.recover();
                    return;
                case 2:
                    ErrorReporter.reportFatal();
                    return;
                case 3:
                    FallbackHandler.terminate();
                    return;
                default:
                    ErrorReporter.report();
                    return;
            }
            // The placeholder drawable is applied only when the entry's contrast factor is above
            // 0.
            if (JniBridge.jo(ph, -1415719733, 2014998403, -484080072) != null && !(ColorUtils2.contrastFactor(entry) <= 0)) {
                ColorUtils2.setBackgroundRecursive(DrawableIds.placeholderBackground, ph);
            }
        }

        View view = fragment.getView();
        if (JniBridge.jo(view, 1260796157, 1462020679, 748728266) != null) view.setBackgroundColor(color);

        fragment.updateRefreshColor();

        if (JniBridge.jo(webView, 1866534031, 101261920, 1508512671) != null) {
            webView.setBackgroundColor(JniBridge.ji(isDefault ? 1 : 0, 1400249293, 907970008, 1439343461) != 0 ? 0 : color);
        }
    }

    /**
     * Sets the container's bottom padding: 0 for the default colour, otherwise a spacing computed
     * from the navigation bar height and the display density. Only a container whose context is an
     * Activity is padded.
     */
    public final void applyBottomPadding() {
        if (JniBridge.jo(container, 7245759, 2022423562, 1212616389) == null) return;

        View container = this.container;
        boolean isDefault = ColorUtils2.isDefaultColor(fragment.getCurrentCategory());
        android.webkit.WebViewClient tracker = WebViewUtils.webViewClient;
        if (JniBridge.jo(container, 968829816, -1566625183, -1417534359) == null) return;

        Context context = container.getContext();
        if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, -998325187, 1912242810, -2061075657) != 0) {
            Activity activity = (Activity) context;
            int bottomPadding;
            if (JniBridge.ji(isDefault ? 1 : 0, -1192456148, -1862280604, 414283576) != 0) {
                bottomPadding = 0;
            } else {
                StringEncrypt.decode(new int[]{24238, 59370, 11390, 31642, 47825, 59960, 5122, 23632}, -163841975);
                Resources resources = activity.getResources();
                float density = resources.getDisplayMetrics().density;
                int navH = ActivityColorHelper.getNavigationBarHeight(activity);
                bottomPadding = ActivityColorHelper.computeSpacing(activity, navH, density);
            }
            // Padding is set only when it changes, so unchanged calls cause no relayout.
            if (!JniBridge.jeq(container.getPaddingBottom(), bottomPadding, 82350754, 1034849002, 165946680)) {
                container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), bottomPadding);
            }
        }
    }

    /**
     * Null when the category gives no item. Many branches above take this as the cue to wait for
     * page data rather than load.
     */
    public final FormattedLabel currentItem() {
        return ColorPolicy.extract(fragment.getCurrentCategory());
    }

    /**
     * A tap on the placeholder (shown when the page could not be loaded) asks for the page again.
     * Added by helper-16 for EpisodeFragment's web header.
     */
    public final void bindRetry() {
        if (placeholderView != null) {
            placeholderView.setOnClickListener(v -> {
                // needsRefresh is set first so the placeholder stays up, and the old registration
                // is dropped so the reload starts a new request cycle.
                needsRefresh = true;
                cancelPendingLoad();
                loadContent();
            });
        }
    }
}
