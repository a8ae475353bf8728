/*
 * Adapts an EpisodeFragment to several callback interfaces: the swipe toggle, the banner supplier
 * and pull-to-refresh. mode selects how onRefresh works. Mode 1 may clear shared caches in
 * MediaStateManager, TitleCache, WebViewUtils, preferences, PageCounter and the owner's remembered
 * keys. It then resets the owner's retry state, drops the current key from ImageLoader and calls
 * loadSubTab. Any other mode reloads the owner's web page when its controller is active and holds
 * a WebView, and otherwise runs the RefreshAction immediately. JniBridge checks along the way can
 * end a branch early.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.core.util.Supplier;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.PullDownRefreshLayout;

import java.util.Iterator;
import java.util.Map;

/**
* 描述: 下拉刷新处理器
*/
public final class PullRefreshHandler implements Refreshable, ClickHandler, Resettable, Supplier {
    /**
     * 1 selects the list-data refresh; every other value selects the web page refresh.
     */
    public final int mode;
    public final EpisodeFragment owner;

    public PullRefreshHandler(EpisodeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

/**
 * 方法功能: 把状态转发给宿主页面的滑动开关。
 * @param refreshing 布尔值，表示目标状态是启用还是禁用。
 */
@Override
public void onSwipeEnabledChanged(boolean refreshing) {
            // A nonzero check result is routed to a fallback or error handler, and the swipe state
            // is not forwarded.
            int check = JniBridge.x1(219167985);
            if (check != 0) {
                if (check == 1) {
                    FallbackHandler.onIntegrityFailure();
                } else if (check == 2) {
                    ErrorReporter.reportIntegrityFailure();
                } else if (check != 3) {
                    ErrorReporter.reportInvalidState();
                } else {
                    FallbackHandler.onIntegrityMismatch();
                }
                return;
            }
            // The host fragment may be absent, in which case the requested state is dropped.
            PagerFragment pagerFragment = owner.findHostFragment();
            if (JniBridge.jo(pagerFragment, -181261254, 936121538, -228850296) != null) {
                pagerFragment.setSwipeEnabled(refreshing);
            }
    }

/**
 * 方法功能: 返回所属页面的轮播图。
 * @return 轮播图对象。
 */
@Override
public Object get() {
            // Satisfies Supplier by handing out the owner's banner field as it currently stands.
            return owner.banner;
    }

/**
 * 方法功能: 下拉刷新时重新加载网页或清空缓存后重新加载数据。
 * @param handler 下拉刷新布局。
 */
@Override
public void onRefresh(PullDownRefreshLayout handler) {
            switch (mode) {
                default:
                    WebPageController pullController = owner.pullController;
                    // Wraps the refresh layout. It is either stored on the controller when a
                    // reload starts, or run at once when no reload is possible.
                    RefreshAction listener = new RefreshAction(handler, 0);
                    // Dereferences the controller up front, so a null pullController throws
                    // NullPointerException before any check runs.
                    pullController.getClass();
                    int check = JniBridge.x2(1431211824);
                    if (check != 0) {
                        if (check == 1) {
                            FallbackHandler.onIntegrityFailure();
                        } else if (check == 2) {
                            ErrorReporter.reportIntegrityFailure();
                        } else if (check != 3) {
                            ErrorReporter.reportInvalidState();
                        } else {
                            FallbackHandler.onIntegrityMismatch();
                        }
                    } else if (JniBridge.ji(pullController.isActive() ? 1 : 0, -731216762, 2013061188, -1825285710) != 0 && JniBridge.jo(pullController.webView, -39618387, 1174103127, -1996873334) != null) {
                        pullController.dialog = listener;
                        View webView = pullController.webView;
                        android.webkit.WebViewClient client = WebViewUtils.webViewClient;
                        int state = JniBridge.x(1496822151);
                        if (state != 0) {
                            if (state == 1) {
                                FallbackHandler.onIntegrityFailure();
                            } else if (state == 2) {
                                ErrorReporter.reportIntegrityFailure();
                            } else if (state != 3) {
                                ErrorReporter.reportInvalidState();
                            } else {
                                FallbackHandler.onIntegrityMismatch();
                            }
                        } else {
                            // Removes the view's stored loaded-URL tag and its theme-map entry
                            // before calling reload.
                            webView.setTag(WebViewUtils.loadedUrlTagKey, null);
                            WebViewUtils.viewThemeMap.remove(webView);
                            pullController.webView.reload();
                        }
                    } else {
                    listener.run();
                    }
                    break;
case 1:
            // Shared caches are cleared only when this test on tabIndex yields zero; otherwise
            // control goes straight to the retry reset.
            if (JniBridge.ji(owner.tabIndex, -153635200, 1959022834, -1296966910) == 0) {
                // Under MediaStateManager.lock, generation is incremented and every cached value,
                // loaded flag and pending request field is cleared. Code holding the same lock
                // therefore sees the reset as one step.
                synchronized (MediaStateManager.lock) {
                    MediaStateManager.generation = JniBridge.f(MediaStateManager.generation, 1);
                    MediaStateManager.cachedSource = null;
                    MediaStateManager.cachedConfig = null;
                    MediaStateManager.cachedUrl = null;
                    MediaStateManager.cachedTitle = null;
                    MediaStateManager.cachedCover = null;
                    MediaStateManager.cachedHeaders = null;
                    MediaStateManager.cachedEpisodes = null;
                    MediaStateManager.cachedLines = null;
                    MediaStateManager.cachedPlayer = null;
                    MediaStateManager.cachedExtras = null;
                    MediaStateManager.sourceLoaded = false;
                    MediaStateManager.configLoaded = false;
                    MediaStateManager.urlLoaded = false;
                    MediaStateManager.titleLoaded = false;
                    MediaStateManager.coverLoaded = false;
                    MediaStateManager.headersLoaded = false;
                    MediaStateManager.episodesLoaded = false;
                    MediaStateManager.linesLoaded = false;
                    MediaStateManager.playerLoaded = false;
                    MediaStateManager.extrasLoaded = false;
                    MediaStateManager.pendingSource = null;
                    MediaStateManager.pendingConfig = null;
                    MediaStateManager.pendingUrl = null;
                    MediaStateManager.pendingCallback = null;
                }
                // Under TitleCache.lock, the request id is advanced and all four maps of results,
                // waiters, pending ids and callbacks are emptied together.
                synchronized (TitleCache.lock) {
                    TitleCache.currentRequestId++;
                    TitleCache.resultCache.clear();
                    TitleCache.waitersById.clear();
                    TitleCache.pendingIds.clear();
                    TitleCache.callbacksById.clear();
                }
                        android.webkit.WebViewClient tag = WebViewUtils.webViewClient;
                        int state = JniBridge.x2(1452320711);
                        if (state != 0) {
                            if (state == 1) {
                                FallbackHandler.onIntegrityFailure();
                            } else if (state == 2) {
                                ErrorReporter.reportIntegrityFailure();
                            } else if (state != 3) {
                                ErrorReporter.reportInvalidState();
                            } else {
                                FallbackHandler.onIntegrityMismatch();
                            }
                            return;
                        }
                        // Empties WebViewUtils' result cache before the preferences sweep.
                        WebViewUtils.resultCache.evictAll();
                        Context context = TitleCache.appContext;
                        if (JniBridge.jo(context, -749370521, -1551708718, 1081439173) != null) {
                            try {
                                SharedPreferences sp = PrefsProvider.openPrefs(context, PrefsNames.appName);
                                Map<String, ?> all = sp.getAll();
                                // Removes every preference key that starts with a fixed prefix.
                                // apply is called only if at least one key was removed, and any
                                // exception here is swallowed so the refresh continues.
                                if (JniBridge.jo(all, -1723229684, -1288206952, 450634468) != null && JniBridge.ji((all.isEmpty() ? 1 : 0), 1410498936, 1715212573, 42773781) == 0) {
                                    SharedPreferences.Editor editor = sp.edit();
                                    boolean changed = false;
                                    Iterator<String> iterator = all.keySet().iterator();
                                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -1121007436, -1716175021, 339331735) != 0) {
                                        String key = iterator.next();
                                        // Null keys are skipped before the prefix test.
                                        if (JniBridge.jo(key, 1513290172, -627983882, -1342079686) != null && JniBridge.ji(key.startsWith(StringEncrypt.r(new int[]{60643, 21933, 40481, 51679, 2186, 22631, 42583, 60948, 9398, 17361, 34187}, 1056309131)) ? 1 : 0, -1641796341, 1449700995, -118571272) != 0) {
                                            editor.remove(key);
                                            changed = true;
                                        }
                                    }
                                    if (JniBridge.ji(changed ? 1 : 0, 1091721801, 2023121056, 153487257) != 0) {
                                        editor.apply();
                                    }
                                }
                            } catch (Exception ignored) {}
                        }
                        JsonParser2 parser = PageCounter.parser;
                        int state2 = JniBridge.x(-1313709362);
                        if (state2 != 0) {
                            if (state2 == 1) {
                                FallbackHandler.onIntegrityFailure();
                            } else if (state2 == 2) {
                                ErrorReporter.reportIntegrityFailure();
                            } else if (state2 != 3) {
                                ErrorReporter.reportInvalidState();
                            } else {
                                FallbackHandler.onIntegrityMismatch();
                            }
                            return;
                        }
                        // Advances PageCounter's request generation atomically.
                        PageCounter.requestGeneration.incrementAndGet();
                        int state3 = JniBridge.x2(-2035883461);
                        if (state3 != 0) {
                            if (state3 == 1) {
                                FallbackHandler.onIntegrityFailure();
                            } else if (state3 == 2) {
                                ErrorReporter.reportIntegrityFailure();
                            } else if (state3 != 3) {
                                ErrorReporter.reportInvalidState();
                            } else {
                                FallbackHandler.onIntegrityMismatch();
                            }
                            return;
                        }
                        // Forgets the owner's remembered keys, URL and sub-category list, which
                        // are reset together with hasCachedKey.
                        owner.lastKey = null;
                        owner.lastSubKey = null;
                        owner.lastUrl = null;
                    owner.lastListKey = null;
                        owner.cachedListKey = null;
                        owner.hasCachedKey = false;
                        owner.subCategories = null;
                }
                // Reached after the cache branch or directly, unless a check returned earlier. It
                // sets the load mode, marks a retry pending and resets the retry counter before
                // reloading.
                owner.loadMode = 1;
                    owner.pendingRetry = true;
                owner.retryCount = 0;
                // The current key's bitmap and loaded flag are removed from ImageLoader before
                // loadSubTab runs.
                String key = owner.getCurrentKey();
                ImageLoader.bitmapCache.remove(key);
                ImageLoader.loadedFlags.remove(key);
                owner.loadSubTab();
                break;
        }
    }
}
