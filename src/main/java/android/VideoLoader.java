/*
 * Takes a URL entered in the player, classifies it into a SourceType, and starts the matching
 * path: direct playback, a lookup through the selected source, a task on a single-thread executor,
 * or a UI update. Before loading, each path clears the previous state through stopPlayback, which
 * resets the current query, stops and empties the player, clears danmaku and resets the
 * HttpRequestManager. requestSeq rises on every load call, and its current value is handed to the
 * background task. Status text reaches the UI thread through showMessage, and the playlist-panel
 * updates in setLoadingState and postIfAlive depend on isActivityGone.
 */
package android;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class VideoLoader {

    /**
     * Replaced on every load() call, including calls that then take a path where it is not used.
     */
    public LoadCallback callback;

    /**
     * Set from the classification in load(). Every dispatch path except ordinal 0 resets it to
     * null before continuing.
     */
    public SourceType sourceType;

    /**
     * The raw URL before stripping. It is kept only on the ordinal-0 path; every other path sets
     * it to null.
     */
    public String url;

    public TextView statusText;

    public AdItem parser;

    /**
     * Set only on the ordinal-0 path of load(). isSeekPending checks it first.
     */
    public boolean isResume;

    public ImageView iconView;

    public ImageView thumbView;

    /**
     * The stripped URL, kept on the ordinal-0 path and null after any other path.
     */
    public String resolvedUrl;

    /**
     * A single worker thread, so tasks submitted by load() run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final HttpClient2 httpClient;

    /**
     * Incremented at the start of each load(). A background task is given the value current when
     * it is created.
     */
    public final AtomicLong requestSeq;

    public final PlayerActivity activity;

    public final MultiModeHandler helper;

    public final HttpRequestManager requestManager;

    public VideoLoader(PlayerActivity playerActivity) {
        ExecutorService ioExecutor = PlayerController.fetchExecutor;
        // On any nonzero result, a handler is called and then throw null raises a
        // NullPointerException, so the loader is never constructed.
        int x = JniBridge.x(1538416892);
        if (x != 0) {
            if (x == 1) {
                FallbackHandler.handleFirst();
                throw null;
            }
            if (x == 2) {
                ErrorReporter.reportFailure();
                throw null;
            }
            if (x != 3) {
                ErrorReporter.reportUnknown();
                throw null;
            }
            FallbackHandler.handleFourth();
            throw null;
        }
        // The builder starts from HttpClient2's defaults (the player's shared client is an OkHttp
        // client, PlayerController.defaultConfig); the timeouts, in seconds, and retry-on-failure
        // are set here.
        HttpClient2.Builder builder = new HttpClient2.Builder();
        long timeout = ConstEncrypt.b(-3965624452955317225L, -7798128285189349022L);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.timeout(timeout, unit);
        builder.readTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(1935725970523313932L, 4750500141359196793L), unit);
        builder.retryOnFailure = true;
        httpClient = new HttpClient2(builder);
        requestSeq = new AtomicLong(ConstEncrypt.b(-8599413815315623890L, -3199666229125796514L));
        activity = playerActivity;
        // Both helpers are built last and receive the same activity that the activity field holds.
        helper = new MultiModeHandler(playerActivity);
        requestManager = new HttpRequestManager(playerActivity);
    }

    /**
     * Ends the current playback and request state. It is called by loadDirect, by loadResolved and
     * by the non-resolve paths of load, so it checks the player controller, the player and the
     * danmaku view before using each.
     */
    public final void stopPlayback() {
        int x1 = JniBridge.x1(-1005853590);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorReporter.reportUnknown();
                        return;
                    }
                    FallbackHandler.handleFourth();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            FallbackHandler.handleFirst();
            return;
        }
        String empty = StringEncrypt.r(new int[0], 1964081702);
        PlayerActivity host = activity;
        // The current query is overwritten before any player checks, so it is reset even when no
        // player controller exists.
        host.currentQuery = empty;
        if (JniBridge.jo(host.playerController, 1544899072, 977324142, 1459076894) != null) {
            PlayerController player = host.playerController;
            PlayerDanmakuView danmakuView = player.danmakuView;
            if (JniBridge.jo(player.player, -520501424, -2143762756, 1348680860) != null) {
                // Stop, then clear the items, then turn off play-when-ready, so that nothing
                // starts playing again on its own.
                player.player.stop();
                player.player.clearMediaItems();
                player.player.setPlayWhenReady(false);
                if (JniBridge.jo(danmakuView, -1994421100, -1503016853, 534018447) != null) {
                    danmakuView.clearAll(true);
                    danmakuView.defaultTextColor = -1;
                }
            }
        }
        // The request reset and abort run whether or not a player was present.
        requestManager.reset();
        abort();
    }

    /**
     * Plays str without a source lookup. It clears the old playback, shows a status message,
     * builds a fresh AdItem with a fixed name and method, and passes it to requestManager with a
     * null category; LoaderCallback with code 1 receives the result.
     */
    public final void loadDirect(String str) {
        stopPlayback();
        showMessage(StringEncrypt.r(new int[]{65465, 31412, 46042, 53828, 63860, 47317, 35155, 49532}, 1964081702));
        AdItem source = new AdItem();
        source.setName(StringEncrypt.r(new int[]{60299, 22341, 46042, 53828}, 1964081702));
        source.setMethod(StringEncrypt.r(new int[]{38049, 11753, 58989, 45450, 28879}, 1964081702));
        LoaderCallback loaderCallback = new LoaderCallback(this, 1);
        requestManager.request(str, source, null, loaderCallback);
    }

    public final void setLoadingState(boolean loading) {
        if (JniBridge.ji(isActivityGone() ? 1 : 0, -1459064705, -392604300, 1899174011) == 0) {
            // Decides between two text sets for the playlist panel. Both branches may clear the
            // search bar's pendingQuery when the panel's activity and search bar are present.
            int ji = JniBridge.ji(loading ? 1 : 0, 518308815, -1339803639, -1637693770);
            PlayerActivity host = activity;
            if (ji == 0) {
                if (JniBridge.jo(host.playlistPanel, -1718692855, -842757715, 1692950740) != null) {
                    PlaylistPanel panel = host.playlistPanel;
                    int x2 = JniBridge.x2(981383382);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    ErrorReporter.reportUnknown();
                                    return;
                                }
                                FallbackHandler.handleFourth();
                                return;
                            }
                            ErrorReporter.reportFailure();
                            return;
                        }
                        FallbackHandler.handleFirst();
                        return;
                    }
                    if (JniBridge.jo(panel.titleView, 682121005, -1413314001, -1278680974) != null) {
                        panel.titleView.setText(StringEncrypt.r(new int[]{11271, 36872, 46433, 3307, 62238, 30716},
                                -34929713));
                        StringEncrypt.r(new int[]{11271, 36872, 46433, 3307, 64583, 27172, 36125, 11057, 57131, 27737,
                                55353, 15592, 34799, 4699, 1307}, -34929713);
                        panel.seen.size();
                        StringEncrypt.r(new int[]{109, 32482, 23314, 15635}, -34929713);
                        Logger2.logEvent();
                        PlayerActivity panelActivity = panel.activity;
                        if (JniBridge.jo(panelActivity, 462744621, 115292658, 770304175) != null
                                && JniBridge.jo(panelActivity.searchBarController, 2099804943, -1281871781, -32344540) != null) {
                            panelActivity.searchBarController.pendingQuery = false;
                        }
                    }
                    if (JniBridge.jo(panel.emptyView, 964249964, -1287752290, -1159396990) != null) {
                        panel.emptyView.setText(StringEncrypt.r(new int[]{8934, 36872, 28525, 7763, 9164, 40265, 21142},
                                -34929713));
                    }
                }
                // Posted after the panel text updates, and posted even when no playlist panel
                // exists.
                host.runOnUiThread(new PlaylistActionTask(this, 1));
                return;
            }
            if (JniBridge.jo(host.playlistPanel, -1871164058, 1128050982, -471416528) != null) {
                PlaylistPanel panel = host.playlistPanel;
                int x = JniBridge.x(1428058818);
                if (x != 0) {
                    if (x != 1) {
                        if (x != 2) {
                            if (x != 3) {
                                ErrorReporter.reportUnknown();
                                return;
                            }
                            FallbackHandler.handleFourth();
                            return;
                        }
                        ErrorReporter.reportFailure();
                        return;
                    }
                    FallbackHandler.handleFirst();
                    return;
                }
                // When this check passes, showEmptyHint takes the place of the title, empty-view
                // and toast updates below, and the method returns.
                if (JniBridge.ji(0, 362988842, 664568341, 43809359) != 0) {
                    panel.showEmptyHint();
                    return;
                }
                int x2 = JniBridge.x2(-57045458);
                if (x2 != 0) {
                    if (x2 != 1) {
                        if (x2 != 2) {
                            if (x2 != 3) {
                                ErrorReporter.reportUnknown();
                                return;
                            }
                            FallbackHandler.handleFourth();
                            return;
                        }
                        ErrorReporter.reportFailure();
                        return;
                    }
                    FallbackHandler.handleFirst();
                    return;
                }
                if (JniBridge.jo(panel.titleView, 518011585, -1727127565, -1219749822) != null) {
                    panel.titleView.setText(StringEncrypt.r(new int[]{4372, 42316, 46433, 3307, 62238, 30716},
                            -34929713));
                    StringEncrypt.r(new int[]{4372, 42316, 44171, 9558, 56491, 29498, 25454, 6857, 4089, 34540, 32260,
                            57532}, -34929713);
                    Logger2.logEvent();
                    PlayerActivity panelActivity = panel.activity;
                    if (JniBridge.jo(panelActivity, 9721743, -724035457, -454135168) != null
                            && JniBridge.jo(panelActivity.searchBarController, -727170608, 1146144028, -1604666948) != null) {
                        panelActivity.searchBarController.pendingQuery = false;
                    }
                }
                if (JniBridge.jo(panel.emptyView, -914408179, 225273118, -189766301) != null) {
                    panel.emptyView.setText(StringEncrypt.r(new int[]{50608, 43804, 46935, 64370, 51398, 43951, 18984,
                            50498, 57738}, -34929713));
                }
                // Called on whatever thread runs setLoadingState; unlike the other branch, nothing
                // in this branch is posted through runOnUiThread.
                ToastUtil.show(panel.activity,
                        StringEncrypt.r(new int[]{4372, 42316, 46433, 3307, 62238, 30716, 64498, 8014, 53554, 26783,
                        16549, 16270, 21402, 55203, 11625, 30590, 22302, 61823, 17936}, -34929713), 0);
            }
        }
    }

    /**
     * Posts message through a ViewUpdateTask with code 0 on the UI thread, so callers on other
     * threads can use it.
     */
    public final void showMessage(String message) {
        int x1 = JniBridge.x1(2133441715);
        if (x1 != 0) {
            if (x1 != 1) {
                if (x1 != 2) {
                    if (x1 != 3) {
                        ErrorReporter.reportUnknown();
                        return;
                    }
                    FallbackHandler.handleFourth();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            FallbackHandler.handleFirst();
            return;
        }
        ViewUpdateTask task = new ViewUpdateTask(this, message, 0);
        activity.runOnUiThread(task);
    }

    /**
     * The result is decided first from isResume, then from whether the playlist panel is present
     * and whether its pendingIndex is at least 0.
     */
    public final boolean isSeekPending() {
        if (JniBridge.ji(isResume ? 1 : 0, -1776268299, -1508048774, 10450687) == 0) {
            PlayerActivity host = activity;
            if (JniBridge.jo(host.playlistPanel, -1920239316, -1508146113, 456310883) == null
                    || JniBridge.ji(host.playlistPanel.pendingIndex >= 0 ? 1 : 0, -1252940234, -95338842, 2141365728) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks up str through the given source. The method string is compared with two fixed names,
     * which picks one of three status messages and sets the two flags passed to AdLoadCallback. A
     * null method makes both equals calls false, so the third message is shown.
     */
    public final void loadResolved(AdItem source, String str) {
        stopPlayback();
        String method = source.getMethod();
        int isPrimaryMethod = StringEncrypt.r(new int[]{38057, 11762, 58998, 45440, 28884, 8225, 56849}, 1964081702)
                .equals(method) ? 1 : 0;
        int isSecondaryMethod = StringEncrypt.r(new int[]{38078, 11765, 58989, 45443, 28881, 8240}, 1964081702)
                .equals(method) ? 1 : 0;
        showMessage(JniBridge.ji(isPrimaryMethod, 129869176, 849074520, 92553552) != 0
                ? StringEncrypt.r(new int[]{65465, 31412, 46042, 53828, 63860, 47317, 35155, 49532}, 1964081702)
                : JniBridge.ji(isSecondaryMethod, 1888862551, -2057805933, -982539340) != 0
                ? StringEncrypt.r(new int[]{65465, 31412, 26024, 57904, 5151, 17786, 35155, 49532}, 1964081702)
                : StringEncrypt.r(new int[]{65465, 31412, 28668, 54902, 5151, 17786, 35155, 49532}, 1964081702));
        int ji = JniBridge.ji(isPrimaryMethod, -1081376438, 1168209195, -897005295);
        PlayerActivity host = activity;
        // Only the first method kind clears the search bar's pending query.
        if (ji != 0 && JniBridge.jo(host.searchBarController, 117444046, 537694662, 397320568) != null) {
            host.searchBarController.pendingQuery = false;
        }
        // The category comes from the playlist panel and stays null when there is no panel.
        String category = JniBridge.jo(host.playlistPanel, 1643799664, -730473823, -2060614751) != null
                ? host.playlistPanel.getCategory() : null;
        AdLoadCallback resolvedCallback = new AdLoadCallback(this, isPrimaryMethod != 0,
                isSecondaryMethod != 0, source);
        requestManager.request(str, source, category, resolvedCallback);
    }

    /**
     * Combines the host's isFinishing and isDestroyed states. Callers use it to skip UI work for
     * an activity that is going away.
     */
    public final boolean isActivityGone() {
        Activity host = activity;
        return JniBridge.ji(host.isFinishing() ? 1 : 0, -409171081, -907518906, 517401153) != 0
                || JniBridge.ji(host.isDestroyed() ? 1 : 0, 1556466526, 2123510804, 318095930) != 0;
    }

    /**
     * The entry point. It stores the callback, raises requestSeq, clears the panel selection when
     * not resuming, resets requests, strips the URL and classifies it. The checks run in this
     * order: a playing player with a local URL, then a selected playlist source after
     * onSearchChanged, then an empty string, then a prefix test, a substring test and
     * MediaUrlChecker, which choose among DIRECT, OTHER and RESOLVE.
     */
    public final void load(String url, boolean isResume, LoadCallback callback) {
        this.callback = callback;
        AtomicLong requestSeq = this.requestSeq;
        // Raised before any classification, so a task created by an earlier call always carries a
        // smaller number than tasks from any later call.
        requestSeq.incrementAndGet();
        int ji = JniBridge.ji(isResume ? 1 : 0, 501693919, 1540457462, 1989444441);
        PlayerActivity host = activity;
        if (ji == 0 && JniBridge.jo(host.playlistPanel, 472535831, -2074406939, -1462541950) != null) {
            host.playlistPanel.clearSelection();
        }
        requestManager.reset();
        // Classification and loading use the stripped form. The raw url is kept only in this.url,
        // and only on the ordinal-0 path.
        String normalized = HttpRequestManager.stripBeforeMarker(url);
        SourceType type;
        l1: {
            if (JniBridge.jo(host.playerController, 2145769258, 363559432, 1525452882) != null
                    && JniBridge.ji(host.playerController.isPlaying() ? 1 : 0, 1949053563, 238717662, 1253344725) != 0
                    && JniBridge.ji(LocalMediaServer.isLocalUrl(normalized) ? 1 : 0, 480710968, -921793130, -452222498) != 0) {
                type = SourceType.DIRECT;
            } else {
                if (JniBridge.jo(host.playlistPanel, -346285267, -1523901987, 2127904640) != null) {
                    // onSearchChanged receives the raw url, not the stripped one, and runs before
                    // selected is read.
                    host.playlistPanel.onSearchChanged(url);
                    if (JniBridge.jo(host.playlistPanel.selected, 668281262, 524384336, 137784462) != null) {
                        type = SourceType.SELECTED;
                        break l1;
                    }
                }
                if (JniBridge.ji(TextUtils.isEmpty(normalized) ? 1 : 0, 559649457, 1295080764, 1556673277) != 0) {
                    type = SourceType.OTHER;
                } else {
                    String lower = normalized.toLowerCase(Locale.ROOT);
                    if (JniBridge.ji(lower.startsWith(StringEncrypt.r(new int[]{38078, 11773, 58987, 45447, 28808},
                            1964081702)) ? 1 : 0, 218875382, 1306871466, 1884077612) != 0) {
                        type = SourceType.DIRECT;
                    } else if (JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{38066, 11752, 58987, 45462},
                            1964081702)) ? 1 : 0, -540232060, 192225204, -467954624) == 0) {
                        type = SourceType.OTHER;
                    } else if (JniBridge.ji(MediaUrlChecker.isMediaUrl(normalized) ? 1 : 0, -745267242, -1312819172,
                            1384766138) != 0) {
                        type = SourceType.DIRECT;
                    } else {
                        type = SourceType.RESOLVE;
                    }
                }
            }
        }
        sourceType = type;
        // Dispatch uses the ordinal, so reordering the SourceType constants changes which path
        // each type takes. Ordinal 0 loads through the selected source; ordinals 1 to 3, and any
        // higher ordinal, first clear resolvedUrl, url and sourceType.
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        resolvedUrl = null;
                        this.url = null;
                        sourceType = null;
                        stopPlayback();
                        showMessage(StringEncrypt.r(new int[]{61754, 16713, 28668, 54902, 63860, 47317, 35155, 49532},
                                1964081702));
                        return;
                    }
                    resolvedUrl = null;
                    this.url = null;
                    sourceType = null;
                    stopPlayback();
                    showMessage(StringEncrypt.r(new int[]{65465, 31412, 28121, 58317, 5151, 17786, 35155, 49532},
                            1964081702));
                    // The task receives the sequence number read after this call's increment,
                    // which ties it to this load rather than to a later one.
                    long seq = requestSeq.get();
                    ResultTask2 task = new ResultTask2(this, normalized, seq, 2);
                    this.executor.execute(task);
                    return;
                }
                resolvedUrl = null;
                this.url = null;
                sourceType = null;
                stopPlayback();
                // Posts ViewUpdateTask with code 1 and the stripped URL, instead of showing the
                // URL as a status message.
                host.runOnUiThread(new ViewUpdateTask(this, normalized, 1));
                return;
            }
            resolvedUrl = null;
            this.url = null;
            sourceType = null;
            // loadDirect calls stopPlayback itself, so this path does not call it first.
            loadDirect(normalized);
            return;
        }
        int x2 = JniBridge.x2(-1642795658);
        if (x2 != 0) {
            if (x2 != 1) {
                if (x2 != 2) {
                    if (x2 != 3) {
                        ErrorReporter.reportUnknown();
                        return;
                    }
                    FallbackHandler.handleFourth();
                    return;
                }
                ErrorReporter.reportFailure();
                return;
            }
            FallbackHandler.handleFirst();
            return;
        }
        // Only this path keeps resolvedUrl, url and isResume; isSeekPending reads isResume
        // afterwards.
        resolvedUrl = normalized;
        this.url = url;
        this.isResume = isResume;
        loadResolved(host.playlistPanel.selected, normalized);
    }

    public final void abort() {
        if (JniBridge.jo(null, 789811911, 1998475572, 1756364419) != null) {
            throw null;
        }
    }

    /**
     * Posts PlaylistActionTask with code 0 on the UI thread, and returns without posting when the
     * isActivityGone check applies.
     */
    public final void postIfAlive() {
        if (JniBridge.ji(isActivityGone() ? 1 : 0, -1060906301, 154812477, -111433842) != 0) {
            return;
        }
        PlaylistActionTask task = new PlaylistActionTask(this, 0);
        activity.runOnUiThread(task);
    }

    public final void pingPlayer() {
        JniBridge.jo(activity.playerController, -1656721159, 2075801125, -698844244);
    }
}
