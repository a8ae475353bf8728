/*
 * Drives a video player page. It picks the current episode and URL, builds an ExoPlayer media
 * source for it, keeps the titles, cover, icons and list selection in step, and switches the page
 * in and out of fullscreen and picture-in-picture. setCurrentVideo is the main entry. It clamps
 * the index, refreshes the views and lists, and calls loadVideo, which either resolves the URL in
 * the background or goes straight to startPlayback; it then stores progress and starts a prefetch.
 * The generation counter is bumped when the executor is replaced or released, and requestCounter
 * on every load, so background jobs carry the value current when they started. Most methods run
 * their body only on case 0 of a JniBridge switch and otherwise call FallbackHandler or
 * ErrorReporter.
 */
package android;

import android.animation.ArgbEvaluator;
import android.app.PictureInPictureParams;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Rational;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.view.BoldTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Views are public fields that other classes can read and set directly. Methods pass each view
 * through JniBridge.jo and compare the result with null before touching it.
 */
public final class PlayerPageController {
    /**
     * Static, so every instance shares this one client, built once in the static block. release()
     * calls cancelAll on it, and checkUrlAvailable sends all its requests through it.
     */
    public static final HttpClient2 httpClient;
    /**
     * View id tables filled by the static block. Several of their indices and both array lengths
     * come from ConstEncrypt.a, so the sizes are not visible in the source.
     */
    public static final int[] iconIds;
    public static final int[] altIconIds;

    /**
     * Reused by updateTitleColors. ArgbEvaluator.evaluate returns an Object wrapping an Integer,
     * hence the casts there.
     */
    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /**
     * Searched by findVideoByKey, which matches entries by getVideoKey and not by reference.
     */
    public final ArrayList videoList = new ArrayList<>();
    /**
     * Maps a source name to a Boolean loading flag and is written by setLoadingState.
     * ConcurrentHashMap rejects null keys in both get and put, so a null sourceName throws
     * NullPointerException.
     */
    public final ConcurrentHashMap loadingStates = new ConcurrentHashMap<>();
    /**
     * Bumped by resetExecutor and release. prefetchVideo gives its current value to each
     * ResultLoader, so a job started before a reset holds an older number than the field.
     */
    public final AtomicLong generation = new AtomicLong(ConstEncrypt.b(-7714397261641562790L, -3476556097559857110L));
    /**
     * Incremented by every loadVideo call. The new value goes to the background ResultDispatcher
     * as its request id.
     */
    public final AtomicLong requestCounter = new AtomicLong(ConstEncrypt.b(8733334727433764740L, 2450863782116164340L));
    /**
     * Bound to the main looper so setLoadingState can post view work from any thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final CallbackAdapter3 updateTask = new CallbackAdapter3(7, this);

    public PlayerActivity activity;
    public ViewPager2 viewPager;
    public PlaylistAdapter playlistAdapter;
    public EpisodeListFragment listHolder;
    public PlayerView playerView;
    public ExoPlayer exoPlayer;
    public CastController miniController;
    public ExecutorService executor;

    public View topBar;
    public View bottomControls;
    public LinearLayout bottomLayout;
    public LinearLayout controlsLayout;
    public ImageView closeButton;
    public ImageView fullscreenButton;
    public TextView topLabel;
    public TextView titleView;
    public TextView subtitleView;
    public TextView highlightText;

    public ImageView playPauseButton;

    public TextView infoText;
    public ImageView coverImage;

    public View infoPanel;
    public View errorView;
    public ImageView loadingSpinner;
    public View overlayView;

    /**
     * Read by updateTitles, saveProgress, reloadCurrent and syncListSelection. currentUrl is
     * written by startPlayback only after the player has been prepared.
     */
    public EpisodeItem currentVideo;
    public String currentUrl;

    /**
     * Index into currentVideo.getUrls(). setCurrentVideo clamps it into range, and reloadCurrent
     * checks the range again before using it.
     */
    public int currentIndex;
    public boolean autoPlay;
    /**
     * Checked through JniBridge.ji by startPlayback, exitPlayer and saveProgress, which return
     * early on it. setCurrentVideo also tests it before starting a prefetch.
     */
    public boolean isLocked;
    /**
     * Cleared by exitFullscreen.
     */
    public boolean fullscreen;

    static {
        // Runs once when the class loads. An index at or past the length produced here throws
        // during class initialisation, which makes every later use of the class fail. Adding an id
        // therefore means checking both the ConstEncrypt-derived length and the index.
        int[] ids = new int[ConstEncrypt.a(-207225134, -1022901328)];
        ids[0] = ResIds.id.iconView1;
        ids[1] = ResIds.id.iconView2;
        ids[2] = ResIds.id.iconView3;
        ids[3] = ResIds.id.iconView4;
        ids[4] = ResIds.id.iconView5;
        ids[5] = ResIds.id.iconView6;
        ids[ConstEncrypt.a(1001679642, 186013292)] = ResIds.id.iconView7;
        ids[ConstEncrypt.a(250624415, 1045562600)] = ResIds.id.iconView8;
        ids[ConstEncrypt.a(-1437375132, -1695459300)] = ResIds.id.iconView9;
        ids[ConstEncrypt.a(1182308553, 1994040752)] = ResIds.id.iconView10;
        ids[ConstEncrypt.a(-860032546, -65090396)] = ResIds.id.iconView11;
        ids[ConstEncrypt.a(-605776683, -347690578)] = ResIds.id.iconView12;
        ids[ConstEncrypt.a(1812717052, 1554636928)] = ResIds.id.iconView12;
        ids[ConstEncrypt.a(561720688, 299438093)] = ResIds.id.iconView13;
        ids[ConstEncrypt.a(-1018933066, -203002424)] = ResIds.id.iconView14;
        ids[ConstEncrypt.a(-1921830494, -1110373155)] = ResIds.id.iconView15;
        ids[ConstEncrypt.a(-53031060, -864751092)] = ResIds.id.iconView16;
        ids[ConstEncrypt.a(-1245994476, -2061918347)] = ResIds.id.iconView17;
        iconIds = ids;
        int[] altIds = new int[ConstEncrypt.a(1489661257, 1751666743)];
        altIds[0] = ResIds.id.altIconView1;
        altIds[1] = ResIds.id.altIconView2;
        altIds[2] = ResIds.id.altIconView3;
        altIds[3] = ResIds.id.altIconView4;
        altIds[4] = ResIds.id.altIconView5;
        altIds[5] = ResIds.id.altIconView6;
        altIds[ConstEncrypt.a(-512879952, -775147578)] = ResIds.id.altIconView7;
        altIds[ConstEncrypt.a(-823351358, -28403019)] = ResIds.id.altIconView8;
        altIds[ConstEncrypt.a(1491755934, 1749573350)] = ResIds.id.altIconView9;
        altIds[ConstEncrypt.a(1075999305, 1887457072)] = ResIds.id.altIconView10;
        altIds[ConstEncrypt.a(-666832305, -387789003)] = ResIds.id.altIconView11;
        altIds[ConstEncrypt.a(-2137632298, -1338741587)] = ResIds.id.altIconView12;
        altIds[ConstEncrypt.a(1344992947, 1619577807)] = ResIds.id.altIconView13;
        altIds[ConstEncrypt.a(-1524494949, -1786760986)] = ResIds.id.altIconView14;
        altIconIds = altIds;
        // Connect, read and write timeouts all use TimeUnit.SECONDS. The read and write values
        // pass through checkDuration before they are stored in the millisecond fields.
        // followRedirects is set to false before HttpClient2 is constructed from the builder.
        HttpClient2.Builder builder = new HttpClient2.Builder();
        long connectTimeout = ConstEncrypt.b(2541058691575811619L, 8679449529577747281L);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.timeout(connectTimeout, unit);
        builder.readTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(-6144999387839211076L, -1042392361797425970L), unit);
        builder.writeTimeoutMillis = HttpClient2.Builder.checkDuration(ConstEncrypt.b(3857747615877598425L, 7978486496109572523L), unit);
        builder.followRedirects = false;
        httpClient = new HttpClient2(builder);
    }

    /** 从 Fragment 获取控制器 */
    public static PlayerPageController fromFragment(Fragment fragment) {
        // The branch depends on JniBridge.i over the fragment's activity and PlayerActivity.class.
        // The cast below needs the activity to really be a PlayerActivity, or it throws
        // ClassCastException. The null result is checked by syncListSelection before use.
        if (JniBridge.ji(JniBridge.i(fragment.getActivity(), PlayerActivity.class) ? 1 : 0, 1392063325, 459815692, 2033399073) != 0) {
            return ((PlayerActivity) fragment.getActivity()).pageController;
        } else {
            return null;
        }
    }

    /** 收集所有已启用来源中类型为 3、已启用且地址非空的规则 */
    public static ArrayList collectCandidates() {
        // Always returns a new list, empty when the root config or its sources are missing, so
        // callers never receive null.
        ArrayList candidates = new ArrayList<>();
        RuleSourceResponse config = MediaCatalog.loadRoot();
        if (JniBridge.jo(config, 1287064121, -686342705, -1425929594) != null && JniBridge.jo(config.getSources(), -372457999, -1257861603, 1818758812) != null) {
            Iterator sourceIterator = config.getSources().iterator();

            // The labelled continue leaves a source once its rule iterator runs out. A source that
            // fails its isCheck test or has null data is skipped as a whole.
            nextSource:
            while (JniBridge.ji(sourceIterator.hasNext() ? 1 : 0, 831640126, 2032252198, 2014468712) != 0) {
                RuleSourceResponse.RuleSource source = (RuleSourceResponse.RuleSource) sourceIterator.next();
                if (JniBridge.ji(source.isCheck() ? 1 : 0, -1909942500, -1430208696, 340399396) != 0 && JniBridge.jo(source.getData(), -747304199, 1882293520, -1813597543) != null) {
                    Iterator ruleIterator = source.getData().iterator();

                    while (true) {
                        RuleSourceResponse.RuleSource.SourceRule rule;
                        // The nested do-while loops keep pulling rules until one passes both the
                        // JniBridge.jeq test against type 3 and its own isCheck test. Only then is
                        // its URL tested.
                        do {
                            do {
                                if (JniBridge.ji(ruleIterator.hasNext() ? 1 : 0, -1428357020, 1911187637, -342534751) == 0) {
                                    continue nextSource;
                                }

                                rule = (RuleSourceResponse.RuleSource.SourceRule) ruleIterator.next();
                            } while (!JniBridge.jeq(rule.getRuleType(), 3, -1073605062, -744577803, 591302591));
                        } while (JniBridge.ji(rule.isCheck() ? 1 : 0, 62239988, -1973314611, -1183444407) == 0);

                        // A rule with an empty URL is dropped and the loop goes on to the next
                        // rule without leaving the source.
                        if (JniBridge.ji(TextUtils.isEmpty(rule.getUrl()) ? 1 : 0, 108376552, 1985509119, 1083177575) == 0) {
                            candidates.add(rule);
                        }
                    }
                }
            }

        }
        return candidates;
    }

    /**
     * Lowercases with Locale.ROOT so the matching does not depend on the device language, for
     * example the Turkish dotless i. Tests run top to bottom and the first substring hit wins, so
     * a URL matching several patterns gets the earliest branch's string. Empty input or no hit
     * returns null.
     */
    public static String guessMimeType(String url) {
        if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, 893499902, 1090171080, 1159279686) == 0) {
            String lower = url.toLowerCase(Locale.ROOT);
            if (JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2792, 18572, 39573, 50526, 4080, 18419, 49508, 1470, 19528, 39682, 55355, 3740, 46248, 32562, 12419, 53530, 37941}, 306546218)) ? 1 : 0, -1022487280, -505734652, 309801572) != 0 || JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2790, 18639, 39580, 50432, 4084, 18404, 49505, 1440, 19521}, 306546218)) ? 1 : 0, 329297144, -1331558777, -1818192113) != 0) {
                return StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2790, 18639, 39580, 50432, 4084, 18404, 49473, 1408, 19553}, 306546218);
            } else if (JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40797, 9732, 60810, 47730, 31532, 11162, 54762, 40416, 22288, 12412, 63023}, 306546218)) ? 1 : 0, 1359147247, -248089973, -1869168876) != 0 || JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40781, 9729, 60824, 47674, 31522, 11205, 54754, 40353, 22303, 12403, 63032, 48257, 2807, 18573, 39583, 50527, 4094, 18400, 49504, 1463, 19545, 39681, 55333, 3736, 46271, 32560, 12439, 53509}, 306546218)) ? 1 : 0, -286206134, -1579263605, 2139927473) != 0) {
                return StringEncrypt.r(new int[]{40797, 9732, 60810, 47730, 31532, 11162, 54762, 40416, 22288, 12412, 63023}, 306546218);
            } else if (JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2810, 18563, 39554, 50456, 4026, 18427, 49529, 1470}, 306546218)) ? 1 : 0, 127834729, -1732842696, -1349891039) != 0) {
                return StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2810, 18563, 39554, 50456, 4026, 18427, 49529, 1470}, 306546218);
            } else {
                return JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40797, 9732, 60810, 47730, 31532, 11162, 54783, 40381, 22340, 12388}, 306546218)) ? 1 : 0, 1389453511, -1146321724, -639641229) != 0 ? StringEncrypt.r(new int[]{40797, 9732, 60810, 47730, 31532, 11162, 54783, 40381, 22340, 12388}, 306546218) : null;
            }
        } else {
            return null;
        }
    }

    /**
     * Sends one request through the shared client and reports whether the URL answered acceptably.
     * Headers arrive as JSON text parsed by DeviceInfo2.parseJsonMap, and entries with a null key
     * or value are skipped. headOnly selects HEAD; otherwise a GET is sent with one extra fixed
     * header. Any throwable, from building, sending or reading, ends in false, so a timeout or a
     * malformed URL counts as unavailable.
     */
    public static boolean checkUrlAvailable(String url, String headers, boolean headOnly) {
        try {
            HttpRequest.Builder builder = new HttpRequest.Builder();
            builder.url(url);
            if (JniBridge.ji(TextUtils.isEmpty(headers) ? 1 : 0, 1783068156, 424125735, 1134751147) == 0) {
                Iterator iterator = DeviceInfo2.parseJsonMap(headers).entrySet().iterator();

                while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -918101332, 1906840128, -2008232548) != 0) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (JniBridge.jo(entry.getKey(), 1205786052, 1347654897, 657423429) != null && JniBridge.jo(entry.getValue(), 1196841687, 1151879652, 861679171) != null) {
                        builder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }

            HttpRequest request;
            if (JniBridge.ji(headOnly ? 1 : 0, 385157230, -933162615, -298441577) != 0) {
                builder.head();
                request = new HttpRequest(builder);
            } else {
                builder.header(StringEncrypt.r(new int[]{40825, 9740, 60800, 47728, 31526}, 306546218), StringEncrypt.r(new int[]{40777, 9748, 60826, 47730, 31536, 11144, 54690, 40416, 22342}, 306546218));
                builder.get();
                request = new HttpRequest(builder);
            }

            HttpResponse response = new HttpCall(httpClient, request).execute();

            boolean available;
            try {
                int code = response.status;
                // The JniBridge tests combine the successful flag with two status codes derived
                // from ConstEncrypt. A response that passes none of the three gives false.
                if (JniBridge.ji(response.successful ? 1 : 0, 1250274887, 381593090, 1821979957) == 0
                        && !JniBridge.jeq(code, ConstEncrypt.a(-1492312466, -1750130125), 1798497306, 1232757648, 317373178)
                        && !JniBridge.jeq(code, ConstEncrypt.a(-1303557370, -2098235560), -1686679014, -843028637, 1712654345)) {
                    available = false;
                } else {
                    available = true;
                }
            } catch (Throwable error) {
                if (JniBridge.jo(response, 1571191056, 476360487, 1902177095) != null) {
                    try {
                        response.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }

            // On the normal path the response is closed after the verdict is fixed, so it is
            // closed on both outcomes.
            if (JniBridge.jo(response, -1313529396, 1279980526, -849481902) != null) {
                response.close();
            }

            return available;
        } catch (Throwable error) {
            return false;
        }
    }

    /**
     * Returns the trimmed title, or StringEncrypt.r of an empty array when the video or its title
     * tests absent. The other switch cases return null, so callers must handle null as well.
     */
    public static String getVideoTitle(EpisodeItem video) {
        switch (JniBridge.x(203059583)) {
            case 0:
                if (JniBridge.jo(video, 1011398278, -773982373, -583566163) != null && JniBridge.jo(video.getTitle(), 2110782196, -853433276, -2142477376) != null) {
                    return video.getTitle().trim();
                }

                return StringEncrypt.r(new int[0], 306546218);
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return null;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return null;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return null;
            default:
                ErrorReporter.reportUnknownFailure();
                return null;
        }
    }

    /**
     * Builds the identity used to match episodes across lists and for saved progress: the trimmed
     * name joined with the first URL through TextFormatter.appendDecodedAndBuild. A null video, or
     * one whose name and first URL both test empty, yields null. A null first element falls back
     * through Objects.toString, so two videos with the same name and no usable URL get the same
     * key.
     */
    public static String getVideoKey(EpisodeItem video) {
        if (JniBridge.jo(video, 1423427524, -1415751346, -806837254) == null) {
            return null;
        }
        String name;
        if (JniBridge.jo(video.getName(), 681007942, -1628545347, -2032453493) != null) {
            name = video.getName().trim();
        } else {
            name = StringEncrypt.r(new int[0], 306546218);
        }
        List urls = video.getUrls();
        String firstUrl;
        if (JniBridge.jo(urls, -892024929, 2142459847, -2050642648) != null && JniBridge.ji(urls.isEmpty() ? 1 : 0, -1654413839, 303469593, -1076425576) == 0) {
            firstUrl = Objects.toString(urls.get(0), StringEncrypt.r(new int[0], 306546218));
        } else {
            firstUrl = StringEncrypt.r(new int[0], 306546218);
        }

        if (JniBridge.ji(name.isEmpty() ? 1 : 0, 1152461938, 2135246230, 190207124) != 0 && JniBridge.ji(firstUrl.isEmpty() ? 1 : 0, -1151872070, 1226104301, -1025428697) != 0) {
            return null;
        }

        StringBuilder builder = StringBuilders.fromString(name);
        return TextFormatter.appendDecodedAndBuild(new int[]{40746}, 306546218, builder, firstUrl);
    }

    /** 返回包含该视频的分组下标，找不到时返回 -1 */
    public static int indexOfVideo(ArrayList groups, EpisodeItem video) {
        // Scans the groups in order and returns the index of the first group holding an item whose
        // key equals the video's key. It returns -1 when the video has no key or nothing matches.
        // Example: a match in the third episode of the second group returns 1. The handler cases
        // return 0, which reads the same as a match in the first group.
        switch (JniBridge.x(682798032)) {
            case 0:
                String key = getVideoKey(video);
                if (JniBridge.jo(key, 1775429323, -766956510, -1959135335) == null) {
                    return -1;
                } else {
                    int groupIndex = 0;

                    while (!JniBridge.jge(groupIndex, groups.size(), 1978868318, 1916567582, 929931056)) {
                        Iterator iterator = ((EpisodeGroup) groups.get(groupIndex)).episodes.iterator();

                        while (true) {
                            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 2013478546, -1930657878, -1001554872) != 0) {
                                EpisodeItem item = (EpisodeItem) iterator.next();
                                if (JniBridge.jo(item, 1325982655, 305443815, 1839099176) != null && JniBridge.ji(key.equals(getVideoKey(item)) ? 1 : 0, 1521652079, -47657703, -1757912826) != 0) {
                                    return groupIndex;
                                }
                            }

                            // Reached once this group's episodes are exhausted. It advances to the
                            // next group, and the outer condition is tested again.
                            groupIndex += 1;
                            break;
                        }
                    }

                    return -1;
                }
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return 0;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return 0;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return 0;
            default:
                ErrorReporter.reportUnknownFailure();
                return 0;
        }
    }

    /**
     * Scrolls only for a non-null list and a targetIndex that is at least 0 and passes the
     * JniBridge.jlt test against itemCount. The ScrollRunnable is posted to the list, so it runs
     * later from the list's queue and not inside the caller.
     */
    public static void scrollListTo(RecyclerView list, int targetIndex, int itemCount) {
        if (JniBridge.jo(list, -541820508, 2088881677, -1818785063) != null && targetIndex >= 0 && JniBridge.jlt(targetIndex, itemCount, -1429724856, 637695604, -1134007732)) {
            list.post(new ScrollRunnable(list, targetIndex, 3));
        }
    }

    /**
     * The visibility value comes from ConstEncrypt.a. A null view is ignored.
     */
    public static void hideView(View view) {
        switch (JniBridge.x1(-1161589793)) {
            case 0:
                if (JniBridge.jo(view, -1988358427, 36566827, -1141652290) != null) {
                    view.setVisibility(ConstEncrypt.a(177937522, 976822538));
                }

                return;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Sets both horizontal margins to one value, and only when the view's params are
     * MarginLayoutParams. requestLayout runs only if a margin actually changes. Example: with left
     * and right at 16, a margin of 16 does nothing, while 24 sets both and requests one layout.
     */
    public static void setHorizontalMargin(int margin, View view) {
        switch (JniBridge.x2(263179611)) {
            case 0:
                if (JniBridge.jo(view, -2074137368, 258982107, -1148006077) != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (JniBridge.ji(JniBridge.i(layoutParams, ViewGroup.MarginLayoutParams.class) ? 1 : 0, 1835264345, 1435593728, 139507753) != 0) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        if (!JniBridge.jeq(params.leftMargin, margin, -1099996229, -108143539, 2000716422) || !JniBridge.jeq(params.rightMargin, margin, 1113580868, 2034359201, 196871061)) {
                            params.leftMargin = margin;
                            params.rightMargin = margin;
                            view.requestLayout();
                        }
                    }
                }

                return;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Refreshes the title, subtitle, cover and info text from currentVideo, skipping any view that
     * is not set. When the name is absent or empty, titleView and subtitleView show two different
     * decoded placeholder strings.
     */
    public final void updateTitles() {
        switch (JniBridge.x2(-848651378)) {
            case 0:
                String name;
                if (JniBridge.jo(this.currentVideo, -707905796, -1791970369, 1885124659) != null && JniBridge.ji(TextUtils.isEmpty(this.currentVideo.getName()) ? 1 : 0, 488372628, 146352266, 620817518) == 0) {
                    name = this.currentVideo.getName();
                } else {
                    name = StringEncrypt.r(new int[0], 306546218);
                }

                if (JniBridge.jo(this.titleView, -1000373645, 1612738267, -1797402152) != null) {
                    this.titleView.setText(JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, 964606703, 977038171, 870378692) != 0
                            ? StringEncrypt.r(new int[]{59871, 17088}, 306546218) : name);
                }

                if (JniBridge.jo(this.subtitleView, 1385321020, -471315670, -2116541338) != null) {
                    this.subtitleView.setText(JniBridge.ji(TextUtils.isEmpty(name) ? 1 : 0, -1143871315, -593509151, 1475088700) != 0
                            ? StringEncrypt.r(new int[]{63489, 46692, 36615, 8838, 60176}, 306546218) : name);
                }

                // Glide.with is given the activity, which is why the activity is checked. The same
                // placeholder drawable serves as both the loading and the error image. An empty
                // cover URL sets that drawable directly without Glide.
                if (JniBridge.jo(this.coverImage, 374167648, 1236107520, 1866654736) != null && JniBridge.jo(this.activity, -525109828, -1734046637, 1219871903) != null) {
                    String coverUrl;
                    if (JniBridge.jo(this.currentVideo, -2126292254, -100417592, 1273157722) != null) {
                        coverUrl = this.currentVideo.getCoverUrl();
                    } else {
                        coverUrl = null;
                    }

                    if (JniBridge.ji(TextUtils.isEmpty(coverUrl) ? 1 : 0, 1298580171, 1749199984, 361124811) == 0) {
                        PlayerActivity activity = this.activity;
                        com.bumptech.glide.Glide.with(activity).load(coverUrl).placeholder(ResIds.drawable.coverPlaceholder).error(ResIds.drawable.coverPlaceholder).into(this.coverImage);
                    } else {
                        this.coverImage.setImageResource(ResIds.drawable.coverPlaceholder);
                    }
                }

                // info starts from the title and, when the video has several URLs, gains their
                // count. An empty title gives only the count. Otherwise it is the title, then a
                // decoded piece, then the count. buildWithDecoded adds one more decoded piece at
                // the end. Example: title "Ep 1" with 3 URLs becomes "Ep 1", piece, "3", piece.
                String info = StringEncrypt.r(new int[0], 306546218);
                if (JniBridge.jo(this.currentVideo, -1410174218, 144277494, -1815531408) != null) {
                    if (JniBridge.ji(TextUtils.isEmpty(this.currentVideo.getTitle()) ? 1 : 0, -1903872125, -219527114, 1288520389) == 0) {
                        info = this.currentVideo.getTitle();
                    }

                    int count;
                    if (JniBridge.jo(this.currentVideo.getUrls(), 1090115430, 97953809, 1972191751) != null) {
                        count = this.currentVideo.getUrls().size();
                    } else {
                        count = 0;
                    }

                    // 多于一个地址时附加数量
                    if (!JniBridge.jle(count, 1, -759223748, 664475870, -981069934)) {
                        StringBuilder builder;
                        if (JniBridge.ji(TextUtils.isEmpty(info) ? 1 : 0, 735969098, -1439356092, -1320490626) != 0) {
                            builder = StringBuilders.ofInt(count);
                        } else {
                            builder = StringBuilders.fromString(info);
                            StringBuilders.appendDecoded(new int[]{40715, 9946, 60878}, 306546218, builder, count);
                        }

                        info = TextFormatter.buildWithDecoded(new int[]{40715, 16652, 37713, 14328}, 306546218, builder);
                    }
                }

                if (JniBridge.jo(this.infoText, 1027650013, 985869733, 924950792) != null) {
                    this.infoText.setText(info);
                    // Visibility 0 (VISIBLE) when info has text, otherwise a value from
                    // ConstEncrypt.a.
                    this.infoText.setVisibility(JniBridge.ji(TextUtils.isEmpty(info) ? 1 : 0, 1831168531, 290411719, 1288176548) != 0
                            ? ConstEncrypt.a(-322570510, -597177462) : 0);
                }

                return;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density, and the int
     * cast truncates. Example: 5 dp at density 1.5 is 7.5, returned as 7. A null activity throws
     * here.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(1, dp, this.activity.getResources().getDisplayMetrics());
    }

    /**
     * Width, height and start margin come from ConstEncrypt.a, and the end margin is fixed at 4
     * dp. Each call returns new params, so no two buttons share one instance.
     */
    public final LinearLayout.LayoutParams createButtonLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(ConstEncrypt.a(1655209960, 1376404111)), dpToPx(ConstEncrypt.a(1398602636, 1677641451)));
        params.setMarginStart(dpToPx(ConstEncrypt.a(-767585296, -492982646)));
        params.setMarginEnd(dpToPx(4));
        return params;
    }

    /**
     * Picks the pause icon while exoPlayer reports that it is playing, and the play icon
     * otherwise. Nothing happens until both the button and the player exist.
     */
    public final void updatePlayPauseIcon() {
        if (JniBridge.jo(this.playPauseButton, -561905196, -1155269602, 1426309306) != null && JniBridge.jo(this.exoPlayer, -196331806, 838453390, -182992100) != null) {
            ImageView button = this.playPauseButton;
            int icon;
            if (JniBridge.ji(this.exoPlayer.isPlaying() ? 1 : 0, -1598913431, -1679556632, 200492785) != 0) {
                icon = ResIds.drawable.iconPause;
            } else {
                icon = ResIds.drawable.iconPlay;
            }

            button.setImageResource(icon);
        }
    }

    /**
     * Creates a pool only when there is none or the old one is shut down; a live executor is kept.
     * generation is bumped before the new pool is made, so any ResultLoader holding the earlier
     * value is now behind. The thread count comes from ConstEncrypt.a, and the threads from
     * BackgroundThreadFactory.
     */
    public final void resetExecutor() {
        switch (JniBridge.x(1028710345)) {
            case 0:
                if (JniBridge.jo(this.executor, 541298578, 100589619, 354374353) == null || JniBridge.ji(this.executor.isShutdown() ? 1 : 0, 619446670, -114802081, -312050015) != 0) {
                    this.generation.incrementAndGet();
                    this.executor = Executors.newFixedThreadPool(ConstEncrypt.a(1360336947, 1639392587), new BackgroundThreadFactory(3));
                }

                return;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Bumps generation first, then clears the field before shutdownNow. A later prefetchVideo
     * therefore sees null and submits nothing until resetExecutor runs again, as setCurrentVideo
     * does. httpClient.cancelAll acts on the static client shared by every instance.
     */
    public final void release() {
        switch (JniBridge.x1(-2098713169)) {
            case 0:
                this.generation.incrementAndGet();
                ExecutorService executor = this.executor;
                this.executor = null;
                if (JniBridge.jo(executor, -997034509, 1226274477, -1121501650) != null) {
                    executor.shutdownNow();
                }

                httpClient.cancelAll();
                return;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Makes video current, clamps targetIndex into its URL list and refreshes the titles and both
     * lists. It then plays the URL, stores progress, optionally resyncs the page and starts a
     * prefetch. currentIndex must be set before updateTitles, the list refreshes and loadVideo,
     * because they all read it.
     */
    public final void setCurrentVideo(EpisodeItem video, int targetIndex, boolean notifyPageChanged) {
        this.currentVideo = video;
        List urls;
        if (JniBridge.jo(video, -1275060895, 1275857096, -928110375) != null) {
            urls = video.getUrls();
        } else {
            urls = null;
        }

        int count;
        if (JniBridge.jo(urls, -1329586302, -1014622552, 1139029082) != null) {
            count = urls.size();
        } else {
            count = 0;
        }

        // A null video, or one with no URLs, resets the index, refreshes the views, stops the
        // player and calls exitPlayer(false). That shows a message but leaves the activity open.
        if (JniBridge.ji(count, 96485271, 2109413445, 1222187682) == 0) {
            this.currentIndex = 0;
            this.updateTitles();
            if (JniBridge.jo(this.playlistAdapter, -2112673455, 1234670032, -81361423) != null) {
                this.playlistAdapter.refresh();
            }

            if (JniBridge.jo(this.listHolder, -483164495, -244339670, 587132907) != null) {
                EpisodeListFragment holder = this.listHolder;
                if (JniBridge.jo(holder.episodeAdapter, -160130141, -1801996381, 1379996016) != null) {
                    holder.episodeAdapter.notifyDataSetChanged();
                }
            }

            if (JniBridge.jo(this.exoPlayer, -1025053743, -1056553546, 860001047) != null) {
                this.exoPlayer.stop();
            }

            this.exitPlayer(false);
            return;
        }

        // Clamps into the range from 0 to count - 1. Example: with 3 URLs, a targetIndex of 5
        // gives 2 and a targetIndex of -1 gives 0.
        long index = targetIndex;
        int lastIndex = count - 1;
        if (lastIndex >= 0) {
            this.currentIndex = (int) Math.min(lastIndex, Math.max(index, 0L));
            this.updateTitles();
            if (JniBridge.jo(this.playlistAdapter, 1481706460, 507078083, 1992971119) != null) {
                this.playlistAdapter.refresh();
            }

            if (JniBridge.jo(this.listHolder, -1528201690, 590853211, -1216547059) != null) {
                EpisodeListFragment holder = this.listHolder;
                if (JniBridge.jo(holder.episodeAdapter, -160130141, -1801996381, 1379996016) != null) {
                    holder.episodeAdapter.notifyDataSetChanged();
                }
            }

            // urls is non-null here because count was non-zero. saveProgress runs after loadVideo,
            // so it stores the index that was just played.
            this.loadVideo((String) urls.get(this.currentIndex), video.getHeaders());
            this.saveProgress();
            if (JniBridge.ji(notifyPageChanged ? 1 : 0, 418628214, -1456742244, -2122702950) != 0) {
                // When the ViewPager exists, the list sync is posted as a ViewBinderTask so it
                // runs after the current work on the view's queue. Otherwise syncListSelection
                // runs at once. The other switch cases return, which also skips the prefetch
                // below.
                switch (JniBridge.x2(-852841068)) {
                    case 0:
                        if (JniBridge.jo(this.viewPager, -649449990, -1420499323, 1119680015) != null) {
                            this.viewPager.post(new ViewBinderTask(this, 0));
                        } else {
                            syncListSelection();
                        }
                        break;
                    case 1:
                        FallbackHandler.handleIntegrityFailure();
                        return;
                    case 2:
                        ErrorReporter.reportIntegrityFailure();
                        return;
                    case 3:
                        FallbackHandler.handleEnvironmentFailure();
                        return;
                    default:
                        ErrorReporter.reportUnknownFailure();
                        return;
                }
            }

            switch (JniBridge.x1(199363170)) {
                case 0:
                    // Prefetch runs only when the page is not locked. resetExecutor comes first so
                    // prefetchVideo finds a live pool and does not drop the job.
                    if (JniBridge.ji(this.isLocked ? 1 : 0, 2067886561, 1293329856, 116779345) == 0 && JniBridge.jo(video, -755477649, 2102867601, -1626515314) != null) {
                        this.resetExecutor();
                        this.prefetchVideo(video);
                    }
                    return;
                case 1:
                    FallbackHandler.handleIntegrityFailure();
                    return;
                case 2:
                    ErrorReporter.reportIntegrityFailure();
                    return;
                case 3:
                    FallbackHandler.handleEnvironmentFailure();
                    return;
                default:
                    ErrorReporter.reportUnknownFailure();
                    return;
            }
        }

        ErrorReporter2.fail(TextFormatter.concatNumber(lastIndex, "0 > "));
    }

    /**
     * A linear search over videoList comparing getVideoKey values. An empty key or no match
     * returns null, and when keys repeat the first entry wins.
     */
    public final EpisodeItem findVideoByKey(String key) {
        if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, 2036444662, 429715145, 1348435535) == 0) {
            Iterator iterator = this.videoList.iterator();

            while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -875656279, -1366572269, 1441232330) != 0) {
                EpisodeItem item = (EpisodeItem) iterator.next();
                if (JniBridge.ji(key.equals(getVideoKey(item)) ? 1 : 0, 169476683, 117470902, 1035487629) != 0) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Moves the episode list and the playlist to the current video. The episode part finds the
     * group that holds the video, selects it if it is not already selected, and scrolls to the
     * first item with the same key.
     */
    public final void syncListSelection() {
        if (JniBridge.jo(this.listHolder, 725790000, 917362605, 760039405) != null) {
            EpisodeListFragment holder = this.listHolder;

            switch (JniBridge.x2(-1350096298)) {
                case 0:
                    PlayerPageController controller = fromFragment(holder);
                    if (JniBridge.jo(holder.episodeList, -1925581185, 417729049, -1518485226) != null && JniBridge.jo(holder.episodeAdapter, 2097117600, 1573488946, 294964706) != null && JniBridge.jo(controller, 1950844527, -1861298623, -705991330) != null && JniBridge.jo(controller.currentVideo, -929347588, -536675271, 406554293) != null) {
                        String key = getVideoKey(controller.currentVideo);
                        if (JniBridge.jo(key, 1239485975, 1586029905, 667670070) != null) {
                            int groupIndex = indexOfVideo(holder.groups, controller.currentVideo);
                            if (groupIndex >= 0) {
                                if (!JniBridge.jeq(groupIndex, holder.selectedIndex, -952991162, -2143744005, 2007609549)) {
                                    holder.selectGroup(groupIndex);
                                }

                                // getItems is read after selectGroup, so the search sees whatever
                                // items selectGroup left in the adapter.
                                List items = holder.episodeAdapter.getItems();

                                for (int i = 0; !JniBridge.jge(i, items.size(), 7146119, -455069556, -735115397); i++) {
                                    EpisodeItem item = (EpisodeItem) items.get(i);
                                    if (JniBridge.jo(item, -330327332, 1551694746, -2137957322) != null && JniBridge.ji(key.equals(getVideoKey(item)) ? 1 : 0, -221382608, -1983899925, 1269814187) != 0) {
                                        scrollListTo(holder.episodeList, i, items.size());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1:
                    // These cases return, which also skips the playlist sync below.
                    FallbackHandler.handleIntegrityFailure();
                    return;
                case 2:
                    ErrorReporter.reportIntegrityFailure();
                    return;
                case 3:
                    FallbackHandler.handleEnvironmentFailure();
                    return;
                default:
                    ErrorReporter.reportUnknownFailure();
                    return;
            }
        }

        // The playlist part scrolls to currentIndex only if it lies within the adapter's item
        // count. A missing recycler view, adapter or controller stops the method here.
        if (JniBridge.jo(this.playlistAdapter, -958770347, -369272582, 528824031) != null) {
            PlaylistAdapter playlist = this.playlistAdapter;

            switch (JniBridge.x(-1215651568)) {
                case 0:
                    PlayerPageController controller = fromFragment(playlist);
                    if (JniBridge.jo(playlist.recyclerView, -526586654, 1909390632, -1578095430) == null || JniBridge.jo(playlist.adapter, 824134878, -340762407, -368242313) == null || JniBridge.jo(controller, -1059130088, -1192946274, 1218043382) == null) {
                        return;
                    }

                    int size = playlist.adapter.getItems().size();
                    int index = controller.currentIndex;
                    if (index >= 0 && !JniBridge.jge(index, size, -1736985525, 1182482160, -290539573)) {
                        scrollListTo(playlist.recyclerView, index, size);
                    }
                    break;
                case 1:
                    FallbackHandler.handleIntegrityFailure();
                    break;
                case 2:
                    ErrorReporter.reportIntegrityFailure();
                    break;
                case 3:
                    FallbackHandler.handleEnvironmentFailure();
                    break;
                default:
                    ErrorReporter.reportUnknownFailure();
            }
        }
    }

    /**
     * Does nothing for an empty URL or a missing player. The error view is hidden before every
     * attempt. URLs that MediaUrlChecker does not accept as media go to ResultDispatcher in the
     * background with the spinner shown. Accepted URLs play at once with a null mime type.
     */
    public final void loadVideo(String url, String headers) {
        switch (JniBridge.x(-1231560126)) {
            case 0:
                if (JniBridge.ji(TextUtils.isEmpty(url) ? 1 : 0, -483362849, 731959374, -130901279) != 0 || JniBridge.jo(this.exoPlayer, -1572242665, 786343446, -1137319823) == null) {
                    return;
                }

                if (JniBridge.jo(this.errorView, -319865190, 728345445, -148592497) != null) {
                    this.errorView.setVisibility(ConstEncrypt.a(325230468, 599827196));
                }

                // Taken before the branch, so a direct play also advances the counter. Any
                // background job started earlier then carries a lower id than the latest load.
                long requestId = this.requestCounter.incrementAndGet();
                // 非直链地址先在后台解析
                if (JniBridge.ji(MediaUrlChecker.isMediaUrl(url) ? 1 : 0, 673083204, 1659857348, 2052275184) == 0) {
                    this.setLoadingIndicator(true);
                    TaskExecutor.runInBackground(new ResultDispatcher(this, url, headers, requestId, 1));
                } else {
                    this.startPlayback(url, headers, (String) null);
                }
                break;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                break;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                break;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                break;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Returns early when the player is missing or the page is locked. Each call builds a new data
     * source chain: an OkHttp factory with the device user agent, MetadataFilter as the
     * content-type predicate and any JSON headers as default request properties. It is wrapped in
     * DefaultDataSource.Factory so non-HTTP URIs such as local files reach their own sources.
     */
    public final void startPlayback(String url, String headers, String mimeType) {
        if (JniBridge.jo(this.exoPlayer, -564175531, 1810477537, -2062233148) == null || JniBridge.ji(this.isLocked ? 1 : 0, 1867720487, -1267916413, -342082604) != 0) {
            return;
        }

        String userAgent = DeviceInfo2.getUserAgent(this.activity.getApplicationContext());
        OkHttpDataSource.Factory httpFactory = (new OkHttpDataSource.Factory(PlayerController.defaultConfig)).setUserAgent(userAgent).setContentTypePredicate(new MetadataFilter(7));
        if (JniBridge.ji(TextUtils.isEmpty(headers) ? 1 : 0, -174282796, -1977680525, 1327523799) == 0) {
            httpFactory.setDefaultRequestProperties(DeviceInfo2.parseJsonMap(headers));
        }

        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this.activity, httpFactory);
        MediaItem.Builder itemBuilder = (new MediaItem.Builder()).setUri(Uri.parse(url));
        String type;
        // An explicit mimeType wins. Otherwise the HLS, DASH and SmoothStreaming checks run in
        // that order, followed by two substring tests on the lowercased URL. A null type leaves
        // the MediaItem without a MIME type, so DefaultMediaSourceFactory infers the format from
        // the URI.
        if (JniBridge.jo(mimeType, 63603153, 1061309842, 204140851) == null) {
            if (JniBridge.ji(MediaUrlChecker.isHlsUrl(url) ? 1 : 0, -688362274, -428623494, 2746580) != 0) {
                type = StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2790, 18639, 39580, 50432, 4084, 18404, 49473, 1408, 19553}, 306546218);
            } else if (JniBridge.ji(MediaUrlChecker.isDashUrl(url) ? 1 : 0, 765579447, 2140462059, 1654076972) != 0) {
                type = StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2810, 18563, 39554, 50456, 4026, 18427, 49529, 1470}, 306546218);
            } else if (JniBridge.ji(MediaUrlChecker.isSmoothStreamingUrl(url) ? 1 : 0, -579737121, -454502423, 154862406) != 0) {
                type = StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2792, 18572, 39573, 50526, 4092, 18416, 49465, 1441, 19550, 39768, 55332, 3783, 46261, 32568, 12442}, 306546218);
            } else {
                String lower = url.toLowerCase(Locale.ROOT);
                if (JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40709, 9739, 60802, 47713}, 306546218)) ? 1 : 0, -390149251, -1070587676, 405591785) == 0 && JniBridge.ji(lower.contains(StringEncrypt.r(new int[]{40781, 9729, 60824, 47656}, 306546218)) ? 1 : 0, -2116577244, -900537378, 2066171530) == 0) {
                    type = null;
                } else {
                    type = StringEncrypt.r(new int[]{40797, 9732, 60810, 47730, 31532, 11162, 54762, 40416, 22288, 12412, 63023}, 306546218);
                }
            }
        } else {
            type = mimeType;
        }

        if (JniBridge.jo(type, -2082344058, -1874602260, 587208730) != null) {
            itemBuilder.setMimeType(type);
        }

        // Compares type with the string set in the HLS branch. HLS items get HlsMediaSource with
        // chunkless preparation, which may prepare from the playlist alone; every other type goes
        // to DefaultMediaSourceFactory.
        boolean isHls = JniBridge.ji(StringEncrypt.r(new int[]{40778, 9757, 60830, 47739, 31530, 11222, 54771, 40377, 22303, 12415, 63031, 48346, 2790, 18639, 39580, 50432, 4084, 18404, 49473, 1408, 19553}, 306546218).equals(type) ? 1 : 0, -1524790684, 1208024285, -574665783) != 0;
        MediaSource source;
        if (isHls) {
            source = (new HlsMediaSource.Factory(dataSourceFactory)).setAllowChunklessPreparation(true).createMediaSource(itemBuilder.build());
        } else {
            source = (new DefaultMediaSourceFactory(dataSourceFactory)).createMediaSource(itemBuilder.build());
        }

        // setMediaSource replaces the current media, and prepare followed by
        // setPlayWhenReady(true) starts playback as soon as the player is ready. currentUrl is
        // recorded only after these calls.
        this.exoPlayer.setMediaSource(source);
        this.exoPlayer.prepare();
        this.exoPlayer.setPlayWhenReady(true);
        this.currentUrl = url;
        // While casting has started, the same URL is also sent to miniController so the remote
        // side follows the switch.
        if (JniBridge.jo(this.miniController, -872474659, 1083368233, -1144010364) != null && JniBridge.ji(this.miniController.castStarted ? 1 : 0, 825213341, -1738652309, -1714177658) != 0) {
            this.miniController.startPlayback(url);
        }
    }

    /**
     * Returns when there is no activity or the SDK test against a ConstEncrypt value fails;
     * PictureInPictureParams needs API 26 or later. The aspect ratio comes from two ConstEncrypt
     * values. Any exception from building the params or entering the mode is swallowed, leaving
     * the page as it was.
     */
    public final void enterPictureInPicture() {
        if (JniBridge.jo(this.activity, -1897197457, -168601295, 1270510638) == null || !JniBridge.jge(Build.VERSION.SDK_INT, ConstEncrypt.a(1197939522, 2009409064), -238229349, 1444943613, -1756445930)) {
            return;
        }

        try {
            Rational aspectRatio = new Rational(ConstEncrypt.a(-898880982, -87156918), ConstEncrypt.a(1219389315, 2014075642));
            PipBuilderHelper.prepare();
            PictureInPictureParams params = PipBuilderHelper.newBuilder().setAspectRatio(aspectRatio).build();
            this.activity.enterPictureInPictureMode(params);
        } catch (Exception ignored) {
        }

    }

    /**
     * Sets the spinner's visibility and, only when its drawable is Animatable, starts or stops the
     * animation to match. A plain drawable just changes visibility.
     */
    public final void setLoadingIndicator(boolean show) {
        switch (JniBridge.x1(1267006789)) {
            case 0:
                if (JniBridge.jo(this.loadingSpinner, 1441160279, -319641522, -1984509591) != null) {
                    this.loadingSpinner.setVisibility(JniBridge.ji(show ? 1 : 0, -1269258879, -360046849, 1852868110) != 0 ? 0
                            : ConstEncrypt.a(-1419280966, -1681571646));
                }

                Drawable drawable;
                if (JniBridge.jo(this.loadingSpinner, 1100788258, -1746377241, -422122827) != null) {
                    drawable = this.loadingSpinner.getDrawable();
                } else {
                    drawable = null;
                }

                if (JniBridge.ji(JniBridge.i(drawable, Animatable.class) ? 1 : 0, -811445683, -1407019541, 1394801366) != 0) {
                    Animatable animatable = (Animatable) drawable;
                    if (JniBridge.ji(show ? 1 : 0, 1309989895, 1897472222, 263176617) != 0) {
                        animatable.start();
                    } else {
                        animatable.stop();
                    }
                }

                return;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Visibility 0 (VISIBLE) when visible, otherwise a value from ConstEncrypt.a. A null overlay
     * is ignored.
     */
    public final void setOverlayVisible(boolean visible) {
        switch (JniBridge.x(1875379708)) {
            case 0:
                if (JniBridge.jo(this.overlayView, 1349307282, 2120858074, 514281272) != null) {
                    this.overlayView.setVisibility(JniBridge.ji(visible ? 1 : 0, -210115827, 880717128, -140152011) != 0 ? 0
                            : ConstEncrypt.a(1772665835, 1493862035));
                }

                return;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                return;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                return;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                return;
            default:
                ErrorReporter.reportUnknownFailure();
        }
    }

    /**
     * Replays the URL at currentIndex with the video's headers. It needs a video, a player and an
     * index inside the URL list, and it leaves currentIndex and saved progress untouched.
     */
    public final void reloadCurrent() {
        if (JniBridge.jo(this.currentVideo, -1702168146, -1649307108, 932796098) != null && JniBridge.jo(this.exoPlayer, 1847862858, 1624258615, 1045832461) != null) {
            List urls = this.currentVideo.getUrls();
            if (JniBridge.jo(urls, -468817044, -1775898894, 1116322030) != null && this.currentIndex >= 0 && JniBridge.jlt(this.currentIndex, urls.size(), 1303308192, 624327957, 1480239045)) {
                if (JniBridge.jo(this.errorView, -646537307, -1505656905, 1335221602) != null) {
                    this.errorView.setVisibility(ConstEncrypt.a(-1071699390, -256043206));
                }

                this.loadVideo((String) urls.get(this.currentIndex), this.currentVideo.getHeaders());
            }
        }
    }

    /**
     * Shows one of two messages chosen by exiting, and finishes the activity only when exiting is
     * true. With no activity, or while locked, it returns without a message. The other switch
     * cases neither toast nor finish.
     */
    public final void exitPlayer(boolean exiting) {
        switch (JniBridge.x2(809309817)) {
            case 0:
                if (JniBridge.jo(this.activity, 906558006, 884828567, 840412881) == null || JniBridge.ji(this.isLocked ? 1 : 0, -244371623, 197592102, -905308657) != 0) {
                    return;
                }

                PlayerActivity activity = this.activity;
                String message;
                if (JniBridge.ji(exiting ? 1 : 0, 436458655, -1451250111, -2082584658) != 0) {
                    message = StringEncrypt.r(new int[]{63913, 17293, 39706, 57018}, 306546218);
                } else {
                    message = StringEncrypt.r(new int[]{63913, 17293, 48641, 53055, 3527, 23873, 45375}, 306546218);
                }

                ToastUtil.show(activity, message, 0);
                if (JniBridge.ji(exiting ? 1 : 0, -1436269026, 1138224951, -653159335) != 0) {
                    this.activity.finish();
                    return;
                }
                break;
            case 1:
                FallbackHandler.handleIntegrityFailure();
                break;
            case 2:
                ErrorReporter.reportIntegrityFailure();
                break;
            case 3:
                FallbackHandler.handleEnvironmentFailure();
                break;
            default:
                ErrorReporter.reportUnknownFailure();
        }

    }

    /**
     * Restores the normal layout: portrait orientation (1 is SCREEN_ORIENTATION_PORTRAIT), header
     * and footer shown, player height back to its dimension, the fullscreen icon and the normal
     * margins. Window styling follows.
     */
    public final void exitFullscreen() {
        if (JniBridge.jo(this.activity, -213952519, -130994937, 1001146254) != null) {
            this.fullscreen = false;
            this.activity.setFullscreenMode(false);
            this.activity.setRequestedOrientation(1);
            View header = this.activity.findViewById(ResIds.id.headerContainer);
            if (JniBridge.jo(header, -317107271, -1421044279, 1995963136) != null) {
                header.setVisibility(View.VISIBLE);
            }

            View footer = this.activity.findViewById(ResIds.id.footerContainer);
            if (JniBridge.jo(footer, -1292121624, -1035591081, 1075828431) != null) {
                footer.setVisibility(View.VISIBLE);
            }

            this.setFullHeight(false);
            if (JniBridge.jo(this.fullscreenButton, 1954943553, -484312104, -1492790039) != null) {
                this.fullscreenButton.setImageResource(ResIds.drawable.iconFullscreen);
            }

            this.updateMargins(false);
            PlayerActivity activity = this.activity;
            // The styler fields are all set before applyWindow is called, and the status colour
            // comes from a ConstEncrypt-derived colour resource.
            WindowStyler styler = new WindowStyler(activity);
            styler.makeTransparent();
            int colorRes = ConstEncrypt.a(66468113, 844235885);
            styler.statusColor = ContextCompat.getColor(styler.context, colorRes);
            styler.transparentStatus = true;
            styler.lightStatusValue = false;
            styler.useLightStatusValue = true;
            styler.setStatusColor(ConstEncrypt.a(1144549297, 1973179084));
            styler.computeNavAppearance();
            styler.restoreSoftInput = true;
            styler.applyWindow();
            // Soft input mode is set on the window after applyWindow, with a value from
            // ConstEncrypt.a.
            this.activity.getWindow().setSoftInputMode(ConstEncrypt.a(1475526021, 1733329125));
            View root = this.activity.findViewById(ResIds.id.rootLayout);
            if (JniBridge.jo(root, -1215992162, 836396405, -1224919397) != null) {
                // requestApplyInsets makes the root dispatch window insets again now that the bars
                // and styling have changed.
                ViewCompat.requestApplyInsets(root);
            }

        }
    }

    /**
     * -1 is ViewGroup.LayoutParams.MATCH_PARENT; otherwise the height is the player height
     * dimension in pixels. setLayoutParams is called again so the new height takes effect. Without
     * an activity or container nothing changes.
     */
    public final void setFullHeight(boolean full) {
        View container;
        if (JniBridge.jo(this.activity, 303341888, -419049893, -978103701) != null) {
            container = this.activity.findViewById(ResIds.id.playerContainer);
        } else {
            container = null;
        }

        if (JniBridge.jo(container, 1210474313, 1389971656, 710748913) != null) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            int height;
            if (JniBridge.ji(full ? 1 : 0, 461254197, -387251725, -1019800906) != 0) {
                height = -1;
            } else {
                height = this.activity.getResources().getDimensionPixelSize(ResIds.dimen.playerHeight);
            }

            params.height = height;
            container.setLayoutParams(params);
        }
    }

    /**
     * A not-loading report is dropped unless the source is currently stored as TRUE. Example:
     * absent then false does nothing; absent then true stores and posts; true then false stores
     * and posts. Each posted DispatchRunnable4 runs on the main thread.
     */
    public final void setLoadingState(String sourceName, boolean isLoading) {
        if (JniBridge.ji(isLoading ? 1 : 0, -885581809, 1422716676, -1353069957) == 0 && JniBridge.ji(Boolean.TRUE.equals(this.loadingStates.get(sourceName)) ? 1 : 0, 998776042, -2085065953, -2003678587) == 0) {
            return;
        }

        this.loadingStates.put(sourceName, isLoading);
        DispatchRunnable4 task = new DispatchRunnable4(0, this, sourceName);
        this.mainHandler.post(task);
    }

    /**
     * Runs only with a key, a non-empty URL list and an executor that is not shut down. The field
     * is read once into a local so a release on another thread cannot null it between the check
     * and execute. The generation value read here travels with the ResultLoader.
     */
    public final void prefetchVideo(EpisodeItem video) {
        String key = getVideoKey(video);
        List urls = video.getUrls();
        String headers = video.getHeaders();
        ExecutorService executor = this.executor;
        if (JniBridge.jo(key, -2033382971, -1023036817, 1969915610) != null && JniBridge.jo(urls, -547212431, 893807766, -628727145) != null && JniBridge.ji(urls.isEmpty() ? 1 : 0, 766897320, 1035886581, 547982893) == 0 && JniBridge.jo(executor, 870810953, -117009325, -96261014) != null && JniBridge.ji(executor.isShutdown() ? 1 : 0, 1797551145, -1381430295, -164674896) == 0) {
            long currentGeneration = this.generation.get();
            executor.execute(new ResultLoader(this, urls, currentGeneration, headers, key));
        }
    }

    /**
     * Stores the key and a clamped index in SharedPreferences opened with mode 0 (MODE_PRIVATE),
     * using apply(), which writes asynchronously. Skipped while locked, or when there is no
     * activity, video, key or URL.
     */
    public final void saveProgress() {
        if (JniBridge.jo(this.activity, -1842125259, -2066862326, 643789903) == null || JniBridge.ji(this.isLocked ? 1 : 0, 1915497211, -1525930526, -410897815) != 0 || JniBridge.jo(this.currentVideo, -900264442, 1777004858, -1826635188) == null) {
            return;
        }

        String key = getVideoKey(this.currentVideo);
        if (JniBridge.jo(key, -1783752638, 1138086920, -421924550) == null) {
            return;
        }

        List urls = this.currentVideo.getUrls();
        if (JniBridge.jo(urls, -757471458, 1547278742, -1102953480) != null && JniBridge.ji(urls.isEmpty() ? 1 : 0, -1181576521, 408157487, -1855761688) == 0) {
            long index = currentIndex;
            int max = JniBridge.g(urls.size(), 1);
            if (max >= 0) {
                // Clamps currentIndex into the range from 0 to max, where max comes from
                // JniBridge.g over the URL count and 1. Example: with max 4, a currentIndex of 7
                // stores 4 and one of -2 stores 0.
                int savedIndex = (int) Math.min(max, Math.max(index, 0L));
                this.activity.getSharedPreferences(StringEncrypt.r(new int[]{40775, 9732, 60824, 47730, 31516, 11205, 54782, 40364, 22287, 12405, 63019, 48298, 2797, 18567, 39581, 50453, 4082, 18423, 49533, 1469, 19523}, 306546218), 0).edit().putString(StringEncrypt.r(new int[]{40775, 9740, 60829, 47715, 31516, 11222, 54778, 40364, 22296, 12414, 63036, 48281, 2753, 18569, 39572, 50441}, 306546218), key).putInt(StringEncrypt.r(new int[]{40775, 9740, 60829, 47715, 31516, 11200, 54752, 40353, 22313, 12409, 63031, 48273, 2811, 18586}, 306546218), savedIndex).apply();
                return;
            }

            ErrorReporter2.fail(TextFormatter.concatNumber(max, "0 > "));
        }
    }

    /**
     * Crossfades two labels by fraction, clamped to 0 to 1. At 0, topLabel has the theme title
     * colour and highlightText the fixed colour; at 1 they swap. Stroke width follows, fading on
     * topLabel as it grows on highlightText. Example: fraction 1.4 clamps to 1, giving topLabel
     * the fixed colour and a stroke width of 0.
     */
    public final void updateTitleColors(float fraction) {
        if (JniBridge.jo(this.topLabel, -804522825, -1789674349, 1979348308) == null || JniBridge.jo(this.highlightText, 1714747382, 2094261255, 709176961) == null || JniBridge.jo(this.activity, -22429781, -50094361, 856169532) == null) {
            return;
        }

        if (!Float.isNaN(0.0F)) {
            if (!Float.isNaN(1.0F)) {
                if (Float.compare(0.0F, 1.0F) <= 0) {
                    float progress = Math.min(1.0F, Math.max(fraction, 0.0F));
                    int themeColor = CommonUtils.resolveColorAttr(this.activity, ResIds.attr.titleTextColor, 0);
                    int color = ContextCompat.getColor(this.activity, ConstEncrypt.a(-1363406603, -1625805435));
                    TextView label = this.topLabel;
                    Object blended = this.colorEvaluator.evaluate(progress, themeColor, color);
                    label.setTextColor((Integer) blended);
                    this.highlightText.setTextColor((Integer) this.colorEvaluator.evaluate(progress, color, themeColor));
                    BoldTextView.applyBoldStrokeWidth(this.topLabel, (1.0F - progress) * ConstEncrypt.c(773768705, 558876738));
                    BoldTextView.applyBoldStrokeWidth(this.highlightText, ConstEncrypt.c(1784973030, 1698007205) * progress);
                    return;
                }
                ErrorReporter2.fail("0.0 > 1.0");
                return;
            }
            ErrorReporter2.fail("max is NaN");
            return;
        }
        ErrorReporter2.fail("min is NaN");
    }

    /**
     * Fullscreen takes a dimension resource; otherwise a dp value from ConstEncrypt.a is converted
     * by dpToPx. The same margin goes to the info panel, top bar and bottom controls through
     * setHorizontalMargin, which skips views that are null or lack margin params.
     */
    public final void updateMargins(boolean isFullscreen) {
        if (JniBridge.jo(this.activity, -1001348194, -535514391, 350628871) == null) {
            return;
        }

        int margin;
        if (JniBridge.ji(isFullscreen ? 1 : 0, -1543736356, -1810430005, 122243431) != 0) {
            margin = this.activity.getResources().getDimensionPixelSize(ResIds.dimen.fullscreenHorizontalMargin);
        } else {
            margin = this.dpToPx(ConstEncrypt.a(2120141490, 1325201358));
        }

        setHorizontalMargin(margin, this.infoPanel);
        setHorizontalMargin(margin, this.topBar);
        setHorizontalMargin(margin, this.bottomControls);
    }
}
