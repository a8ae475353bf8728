/*
 * Wraps one Media3 ExoPlayer for the player screen: it turns a URL into the right media source,
 * starts and pauses playback, and keeps the quality, resolution, speed and danmaku views in step
 * with the player. prepareAndPlay is the entry point. It either queues a PlaylistFetchTask on
 * fetchExecutor or calls openMedia. openMedia resets the selection state, builds the source
 * through setMediaSourceFor, prepares the player and decides whether to play when ready. Track
 * changes go through onTracksChanged, which fills trackList and picks a video track. The quality
 * label is then read back through getQualityLabel. Many methods first test a dispatch value and
 * only run their body when it is zero. release tears everything down and leaves player null, so
 * later calls fall into their player checks.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import com.fennovo.video.PlayerActivity;
import com.fennovo.video.danmu.PlayerDanmakuView;
import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 负责 ExoPlayer 的媒体源切换、播放/暂停控制、
 * 控制栏显示、清晰度追踪、弹幕联动与生命周期管理。
 */
public final class PlayerController {
    /**
     * Static single-thread executor shared by every controller, so tasks given to it run one at a
     * time, in the order they were submitted.
     */
    public static final ExecutorService releaseExecutor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory(5));
    /**
     * OkHttp client built once in the static block. Every HTTP data source that setMediaSourceFor
     * creates uses it, so its timeouts and CacheInterceptor apply to all network stream loads
     * except the live path, which uses a plain DefaultDataSource.
     */
    public static final okhttp3.OkHttpClient defaultConfig;
    /**
     * Single-thread executor for PlaylistFetchTask. Fetches started by successive prepareAndPlay
     * calls queue behind each other instead of running in parallel.
     */
    public static final ExecutorService fetchExecutor;
    public int state;
    /**
     * Set elsewhere. setPlaybackSpeed deactivates it, and release stops, resets and drops it.
     */
    public PlayerController2 panelController;
    /**
     * Its session's paused state decides two things: whether openMedia starts the player when
     * ready, and whether resume plays at all.
     */
    public MediaSessionLink currentMedia;
    /**
     * Last non-zero VideoSize seen by isPortraitVideo. It is the fallback while the player reports
     * a zero size, and the only input of isWideVideo and canRotate.
     */
    public VideoSize lastVideoSize;
    /**
     * Live mode skips the quality list, clears preferredQuality, sourceTag and sourceName in
     * openMedia, and sends non-HLS URLs through the plain DefaultDataSource path.
     */
    public boolean live;
    /**
     * Controls overlay. resume schedules an update on it, pause cancels its pending hide, and
     * release detaches it and sets this to null.
     */
    public PlaybackControls playbackOverlay;
    /**
     * Raised by setQualityText for two fixed label texts and cleared by openMedia.
     * clearPendingRefresh, called after a seek, recomputes the quality label while it is set.
     */
    public boolean pendingRefresh;
    public String sourceName;
    /**
     * Media3 selector used to clear and set track overrides. While it is null, selectTrack does
     * nothing and onTracksChanged skips automatic selection.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * True once onTracksChanged matched preferredQuality. It stops later track changes from
     * picking again until openMedia or reset clears it.
     */
    public boolean userOverride;
    /**
     * Quality label to look for among describeTrack results on the next track change. openMedia
     * keeps it only for non-live HLS, so an HLS episode switch can reuse the previous choice.
     */
    public String preferredQuality;
    /**
     * Counter moved forward each time prepareAndPlay hands a URL to PlaylistFetchTask. The task
     * gets the new value.
     */
    public long loadGeneration;
    /**
     * When set, openMedia activates its session right after preparing the player.
     */
    public MediaSessionLink nextMedia;
    /**
     * Header map passed as default request properties to the OkHttp data source factory, but only
     * when it is non-null and not empty.
     */
    public HashMap requestHeaders;
    /**
     * Full screen hides the danmaku layer and stops prepareAndPlay from showing the player
     * controller.
     */
    public boolean inFullscreen;
    /**
     * Derived in openMedia from the resolved URL and the live flag. Together with live, it gates
     * the track list, the quality colour and findSelectedTrackIndex.
     */
    public boolean hlsSource;
    /**
     * Extra condition that keeps the danmaku layer hidden while set.
     */
    public boolean overlayBlocked;
    public ExoPlayer player;
    /**
     * URL after resolveDataUri. For an inline playlist it is a file URI into the cache directory,
     * not the address that was passed in.
     */
    public String currentUrl;
    /** Label of the subtitle track the user chose last; a new source selects the option with the same label. */
    public String lastUrl;
    /** The same for the audio track (TrackOverrideController). */
    public String preferredTitle;
    /**
     * Cleared together with sourceName when openMedia starts live media.
     */
    public String sourceTag;
    /**
     * Holds the snapped speed chosen by setPlaybackSpeed, not the raw value it was asked for.
     */
    public float playbackSpeed = 1.0F;
    /**
     * Starts enabled. toggleDanmaku flips it and writes it to preferences, and bindDanmakuToggle
     * styles its views from it.
     */
    public boolean danmakuEnabled = true;
    /**
     * TrackSelectionKey entries built by updateTrackList: sorted, de-duplicated, then reversed.
     * findSelectedTrackIndex and getQualityLabel index into it, so it must be cleared whenever the
     * media changes.
     */
    public final ArrayList trackList = new ArrayList<>();
    /**
     * Main-looper handler. The subtitle controller's refresh task runs through it, and release
     * removes that task from it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Application context of the owner activity. It is used when playerView is absent, and for
     * preferences and data sources.
     */
    public final Context appContext;
    public final PlayerView playerView;
    public final PlayerDanmakuView danmakuView;
    public final TextView resolutionView;
    public final TextView titleView;
    public final TextView qualityView;
    public final PlayerActivity activity;
    /**
     * Built with DialogSetup kind 1 pointing back at this controller. openMedia resets its state,
     * and release removes its refresh task and dismisses its overlay.
     */
    public final PlaylistController subtitleController;
    /**
     * Built with DialogSetup kind 0 pointing back here. openMedia resets its choice inline, and
     * release dismisses its dialog.
     */
    public final TrackOverrideController trackOverrideController;

    static {
        // Builds the shared client. The connect, read and write timeouts come from ConstEncrypt
        // values in seconds, and CacheInterceptor(1) is added as an application interceptor, so it
        // sees every call made by the client.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        long connectTimeout = ConstEncrypt.b(7808353376247307729L, 3993820064600252607L);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(connectTimeout, unit);
        builder.readTimeout(ConstEncrypt.b(2628428461059892949L, 9172200715561622459L), unit);
        builder.writeTimeout(ConstEncrypt.b(-4162100102922876536L, -7129903872632916762L), unit);
        CacheInterceptor interceptor = new CacheInterceptor(1);
        builder.addInterceptor(interceptor);
        defaultConfig = builder.build();
        // Created last in the static block, after defaultConfig is ready.
        fetchExecutor = Executors.newSingleThreadExecutor(new BackgroundThreadFactory(6));
    }

    /**
     * The owner only supplies the application context; the separate activity argument is what
     * onBackPressed and playUrl later use. Both sub-controllers receive a DialogSetup holding this
     * instance, so they can call back into it.
     */
    public PlayerController(PlayerActivity owner, PlayerView playerView, PlayerDanmakuView danmakuView,
            TextView resolutionView, TextView titleView, TextView qualityView, PlayerActivity activity) {
        appContext = owner.getApplicationContext();
        this.playerView = playerView;
        this.danmakuView = danmakuView;
        this.resolutionView = resolutionView;
        this.titleView = titleView;
        this.qualityView = qualityView;
        this.activity = activity;
        subtitleController = new PlaylistController(new DialogSetup(this, 1));
        trackOverrideController = new TrackOverrideController(new DialogSetup(this, 0));
    }

    /**
     * Walks up to the hosting activity with findActivity. A PlayerActivity with a floating window
     * yields a spec built from whether that window is showing and whether the activity is in
     * floating mode. Any other host, including a finishing or missing one, yields
     * PopupSpec.DEFAULT.
     */
    public static PopupSpec screenModeOf(PlayerController controller) {
        Activity activity = controller.findActivity();
        if (JniBridge.ji(JniBridge.i(activity, PlayerActivity.class) ? 1 : 0, 928609318, -1656312905, -1698831647) != 0) {
            PlayerActivity playerActivity = (PlayerActivity) activity;
            if (JniBridge.jo(playerActivity.floatingWindow, 20624827, -533075060, -777952441) != null) {
                return PopupSpecFactory.create(playerActivity.floatingWindow.isShowing(), playerActivity.isFloatingMode());
            }
        }
        return PopupSpec.DEFAULT;
    }

    /**
     * Ratio of the music stream's current volume to its maximum. The cast to float before dividing
     * avoids integer division; for example, 7 of 15 gives about 0.467 instead of 0.
     */
    public static float getVolumeRatio() {
        AudioManager audioManager = (AudioManager) YcApp.currentContext()
                .getSystemService(StringEncrypt.r(new int[]{14646, 32868, 19446, 7170, 56656}, -1001084605));
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / streamMaxVolume;
    }

    /**
     * Formats the speed with a fixed pattern under Locale.US, so the decimal separator does not
     * depend on the device language. Depending on whether the result ends with a fixed
     * one-character suffix, that last character is dropped.
     */
    public static String formatSpeed(double speed) {
        String formatted = String.format(Locale.US, StringEncrypt.r(new int[]{14706, 32831, 19360, 7181}, -1001084605),
                Double.valueOf(speed));
        return JniBridge.ji(formatted.endsWith(StringEncrypt.r(new int[]{14695}, -1001084605)) ? 1 : 0, -1839971037,
                -1977290691, 684886126) != 0 ? kotlin.text.StringsKt.dropLast(formatted, 1) : formatted;
    }

    /**
     * Looks for a context in YcApp.context first, then YcApp.currentContext, ignoring any
     * Throwable the latter throws. With a context, it returns HttpUtils' user agent when that is
     * not empty. Every other case ends in a fixed fallback string.
     */
    public static String getUserAgent() {
        Context context = YcApp.context;
        if (JniBridge.jo(context, -1015001189, 1593656124, -1377881641) == null) {
            try {
                context = YcApp.currentContext();
            } catch (Throwable ignored) {
            }
        }
        if (JniBridge.jo(context, 753330426, -419810825, -88152963) != null) {
            String userAgent = HttpUtils.getUserAgent(context);
            if (JniBridge.ji(TextUtils.isEmpty(userAgent) ? 1 : 0, 1932091003, -440477347, -1506428330) == 0) {
                return userAgent;
            }
        }
        return StringEncrypt.r(new int[0], -1001084605);
    }

    // Decodes an inline base64 playlist into a cache file and returns its file URI.
    public static String resolveDataUri(Context context, String s) {
        // Only text that is not empty and starts with a fixed prefix is processed. Any other
        // input, a missing marker, or any exception while decoding or writing returns the argument
        // unchanged, so callers can always feed the result to the player.
        if (JniBridge.ji(TextUtils.isEmpty(s) ? 1 : 0, 2034629547, -590760400, -1792118549) == 0
                && JniBridge.ji(s.startsWith(StringEncrypt.r(new int[]{14643, 32880, 19430, 7178, 56581}, -1001084605))
                ? 1 : 0, -1746164272, -970344600, 1633693640) != 0) {
            try {
                int idx = s.indexOf(StringEncrypt.r(new int[]{14700, 32883, 19443, 7192, 56666, 36351, 29658, 15261},
                        -1001084605));
                if (!JniBridge.jeq(idx, -1, 1797430433, -328720478, -1209483661)) {
                    // The Base64 payload starts a fixed offset after the marker. It is trimmed
                    // before decoding, decoded with default flags, and then
                    // PrefsProvider.rewriteSegments reworks the segment lines using the original
                    // text.
                    byte[] m3u8Bytes = Base64.decode(s.substring(JniBridge.f(idx, ConstEncrypt.a(422429905, 697301417)))
                            .trim(), 0);
                    Charset charset = StandardCharsets.UTF_8;
                    String m3u8Content = PrefsProvider.rewriteSegments(new String(m3u8Bytes, charset), s);
                    File cacheDir = context.getCacheDir();
                    // The cache file name joins a fixed prefix, the current time in milliseconds
                    // and a fixed suffix, so each call writes a new file instead of overwriting
                    // one a player may still be reading.
                    File tempFile = new File(cacheDir,
                            StringEncrypt.r(new int[]{14631, 32893, 19443, 7186, 56659, 36256, 29597, 15301, 61781},
                            -1001084605) + System.currentTimeMillis()
                            + StringEncrypt.r(new int[]{14713, 32892, 19361, 7198, 56583}, -1001084605));
                    // try-with-resources closes the stream even when the write fails; the
                    // exception then reaches the catch below, which returns the original text.
                    try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                        fos.write(m3u8Content.getBytes(charset));
                    }
                    // A file URI lets ExoPlayer load the rewritten playlist from local storage
                    // through setMediaSourceFor.
                    String fileUri = Uri.fromFile(tempFile).toString();
                    StringEncrypt.r(new int[]{14611, 32880, 19430, 7178, 56682, 36251, 29607, 15342, 61774, 38409,
                            20551, 6908, 44165}, -1001084605);
                    StringEncrypt.r(new int[]{14611, 32880, 19430, 7178, 56607, 36252, 29628, 15352, 61738, 52126,
                            12853, 18454, 64891, 49147, 23457, 13372, 43469, 57778, 26459, 41979, 60009, 15728, 7085,
                            58982, 4747, 55561}, -1001084605);
                    return fileUri;
                }
                StringEncrypt.r(new int[]{14611, 32880, 19430, 7178, 56682, 36251, 29607, 15342, 61774, 38409, 20551,
                        6908, 44165}, -1001084605);
                StringEncrypt.r(new int[]{14631, 32867, 19453, 7176, 56666, 36282, 29597, 15349, 61803, 38424, 20548,
                        6876, 44176, 61175, 15556, 25450, 43427, 57754, 26381, 41930, 59956, 15668, 32272, 43184, 30107,
                        47959, 50362, 30516, 12830, 64913, 36246, 20262, 6215, 49521, 34939, 18123, 34027, 43697, 34772},
                        -1001084605);
                return s;
            } catch (Exception e) {
                StringEncrypt.r(new int[]{14611, 32880, 19430, 7178, 56682, 36251, 29607, 15342, 61774, 38409, 20551,
                        6908, 44165}, -1001084605);
                StringEncrypt.r(new int[]{14611, 32880, 19430, 7178, 56607, 36252, 29628, 15352, 61738, 53096, 9251,
                        17803, 62170, 61092, 15533}, -1001084605);
                StringEncrypt.r(new int[]{14711, 32828, 19378}, -1001084605);
                e.getMessage();
                return s;
            }
        }
        return s;
    }

    /**
     * Non-positive values give null. A threshold comparison picks the form: either a one-decimal
     * float of the value divided by a constant, or the rounded quotient by another constant passed
     * with a fixed suffix to TextFormatter.finish.
     */
    public static String formatRate(int value) {
        if (value <= 0) {
            return null;
        }
        if (!JniBridge.jlt(value, ConstEncrypt.a(-1700862734, -1439458366), 717516304, -1176813317, -1547889765)) {
            return String.format(Locale.US,
                    StringEncrypt.r(new int[]{14706, 32831, 19363, 7181, 56690, 36267, 29598, 15298}, -1001084605),
                    Float.valueOf(value / ConstEncrypt.c(857485503, 1254762959)));
        }
        StringBuilder builder = new StringBuilder().append(Math.round(value / ConstEncrypt.c(850255434, 1182131002)));
        return TextFormatter.finish(new int[]{14652, 32883, 19426, 7192}, -1001084605, builder);
    }

    public static DataSpec rewriteDataSpec(PlayerController controller, DataSpec spec) {
        // Only a zero dispatch value reaches the body. Values 1 to 3 and any other value run one
        // of the RuntimeChecks or RuntimeHooks calls and return null.
        int branch = JniBridge.x1(1724145637);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return null;
                    }
                    RuntimeChecks.halt();
                    return null;
                }
                RuntimeHooks.abort();
                return null;
            }
            RuntimeChecks.stop();
            return null;
        }
        if (JniBridge.ji(controller.hlsSource ? 1 : 0, -1658884611, 1952536212, -639891943) == 0
                && JniBridge.ji(0, -1268208949, 2017048793, -51171486) != 0
                && JniBridge.jo(null, -1265694486, 1667842907, -414943551) != null) {
            throw null;
        }
        if (JniBridge.ji(0, -1283289188, 505921994, -1660456154) != 0) {
            StringEncrypt.r(new int[]{30248, 62777, 55903, 18417, 35118, 36252, 29628, 15357, 38311, 62290, 20511, 6825},
                    -1001084605);
            Logger2.debug();
            return spec.buildUpon().setUri(Uri.parse(null)).build();
        }
        // On the ordinary path the DataSpec passes through unchanged.
        return spec;
    }

    /**
     * Media3 track type 2 is video, so groups of other types are skipped. Entries are appended to
     * list, never cleared here, so callers clear it first.
     */
    public static void collectVideoTracks(Tracks tracks, boolean supportedOnly, ArrayList list) {
        com.google.common.collect.UnmodifiableListIterator iterator = tracks.getGroups().listIterator(0);
        while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1279013065, -1221911768, -877324655) != 0) {
            Tracks.Group group = (Tracks.Group) iterator.next();
            if (!JniBridge.jeq(group.getType(), 2, 708336365, -1449620517, -1291654074)) {
                continue;
            }
            for (int i = 0; !JniBridge.jge(i, group.length, 1209936164, -1591000840, -644393812); i++) {
                // When supportedOnly is set, tracks the device cannot play are skipped.
                // updateTrackList retries with false, so streams whose variants are all flagged
                // unsupported still get a list.
                if (JniBridge.ji(supportedOnly ? 1 : 0, -1851893589, -2142028931, 560946854) == 0
                        || JniBridge.ji(group.isTrackSupported(i) ? 1 : 0, -150071641, 1515570543, -1644564808) != 0) {
                    Format fmt = group.getTrackFormat(i);
                    int bitrate = fmt.bitrate;
                    // Unknown bitrates, which Media3 reports as -1, and zero are stored as -1.
                    // Negative width or height become 0, so later code only needs to test for
                    // values above zero.
                    if (bitrate <= 0) {
                        bitrate = -1;
                    }
                    list.add(new TrackSelectionKey(group, i, Math.max(fmt.width, 0), Math.max(fmt.height, 0), bitrate));
                }
            }
        }
    }

    /**
     * Size measure for a key. Both sides known gives their product in long arithmetic, for example
     * 1920×1080 → 2073600, which cannot overflow int multiplication. One known side is squared, so
     * height 720 with width 0 gives 518400. Neither known falls back to the bitrate, clamped to 0
     * for the -1 marker.
     */
    public static long pixelCount(TrackSelectionKey key) {
        int branch = JniBridge.x(1091534996);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return 0L;
                    }
                    RuntimeChecks.halt();
                    return 0L;
                }
                RuntimeHooks.abort();
                return 0L;
            }
            RuntimeChecks.stop();
            return 0L;
        }
        int width = key.width;
        int height = key.height;
        if (width > 0 && height > 0) {
            return (long) width * height;
        }
        int dim = Math.max(width, height);
        if (dim > 0) {
            long side = dim;
            return side * side;
        }
        return Math.max(key.bitrate, 0);
    }

    /**
     * Label for a quality entry: the ratio label from PrefsProvider when there is one, else a size
     * label from a positive bitrate, else a fixed string. onTracksChanged compares
     * preferredQuality against exactly these labels, so changing the wording changes which track
     * gets picked.
     */
    public static String describeTrack(TrackSelectionKey key) {
        int width = key.width;
        int height = key.height;
        int bitrate = key.bitrate;
        int branch = JniBridge.x(-1317943990);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return null;
                    }
                    RuntimeChecks.halt();
                    return null;
                }
                RuntimeHooks.abort();
                return null;
            }
            RuntimeChecks.stop();
            return null;
        }
        String ratio = PrefsProvider.describeRatio(width, height);
        if (JniBridge.jo(ratio, -2066474627, -1462555521, 480577650) != null) {
            return ratio;
        }
        if (bitrate > 0) {
            return PrefsProvider.describeSize(bitrate);
        }
        return StringEncrypt.r(new int[]{22354, 58977, 5428}, -1001084605);
    }

    /**
     * The layer is shown and animated only under a combined check of four things: danmaku enabled,
     * not full screen, not blocked, and the player playing. Any other outcome stops the animation
     * and hides the layer as INVISIBLE, so it keeps its layout space.
     */
    public final void updateDanmakuVisibility() {
        PlayerDanmakuView danmakuView = this.danmakuView;
        if (JniBridge.jo(danmakuView, 1263664465, -1850782334, -363033181) == null) {
            return;
        }
        if (JniBridge.ji(JniBridge.ji(danmakuEnabled ? 1 : 0, 172202580, 1781282803, 1355649239) != 0
                && JniBridge.ji(inFullscreen ? 1 : 0, 1258730308, 1101595346, 973966566) == 0
                && JniBridge.ji(overlayBlocked ? 1 : 0, -2003923517, 1885622664, -934747845) == 0
                && JniBridge.ji(isPlaying() ? 1 : 0, 926267102, 1188101447, 1095202537) != 0 ? 1 : 0, 396093773, 609334796,
                57172529) != 0) {
            // The view is made visible before startAnimation runs, and the visible flag on the
            // view is set to match.
            danmakuView.setVisibility(View.VISIBLE);
            if (JniBridge.ji(1, -1675060854, 2040443521, -720103813) != 0) {
                danmakuView.startAnimation();
                danmakuView.visible = true;
                return;
            }
            danmakuView.stopAnimation();
            return;
        }
        danmakuView.stopAnimation();
        danmakuView.setVisibility(View.INVISIBLE);
    }

    /**
     * Writes getQualityLabel into the quality view, or a fixed placeholder when that returns null,
     * then recolours the view, since whether it is selectable may have changed with the track
     * list.
     */
    public final void refreshQualityLabel() {
        int branch = JniBridge.x(1193899861);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return;
                    }
                    RuntimeChecks.halt();
                    return;
                }
                RuntimeHooks.abort();
                return;
            }
            RuntimeChecks.stop();
            return;
        }
        if (JniBridge.jo(player, -1752768330, -1657472951, 974136719) != null) {
            TextView qualityView = this.qualityView;
            if (JniBridge.jo(qualityView, -207911904, 609066725, -411818059) != null) {
                String quality = getQualityLabel();
                qualityView.setText(JniBridge.jo(quality, 1413180544, 2041459817, 490169753) == null
                        ? StringEncrypt.r(new int[]{19564, 3385}, -1001084605) : quality);
                updateQualityColor();
            }
        }
    }

    /**
     * Builds a width, separator, height string. It prefers PrefsProvider's ratio label and falls
     * back to a bitrate label from the player's current video format. A label is joined with the
     * size through TextFormatter.finishWith; without one, the bare size is returned. Non-positive
     * sides return a fixed string.
     */
    public final String describeResolution(int width, int height) {
        int branch = JniBridge.x1(-777582922);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return null;
                    }
                    RuntimeChecks.halt();
                    return null;
                }
                RuntimeHooks.abort();
                return null;
            }
            RuntimeChecks.stop();
            return null;
        }
        if (width > 0 && height > 0) {
            String size = StringBuilders.fromInt(width).append(StringEncrypt.r(new int[]{14720}, -1001084605))
                    .append(height).toString();
            String label = PrefsProvider.describeRatio(width, height);
            if (JniBridge.jo(label, 1477318852, 457149390, 1939058298) == null
                    && JniBridge.jo(player, 1335116849, -1552244695, -598943384) != null) {
                Format videoFormat = player.getVideoFormat();
                if (JniBridge.jo(videoFormat, -1997537349, 954271905, -2136159638) != null) {
                    int bitrate = videoFormat.bitrate;
                    if (bitrate > 0) {
                        label = PrefsProvider.describeSize(bitrate);
                    }
                }
            }
            if (JniBridge.jo(label, 106760871, 1175059574, 1895222177) != null) {
                StringBuilder builder = StringBuilders.fromString(label);
                return TextFormatter.finishWith(new int[]{14711}, -1001084605, builder, size);
            }
            return size;
        }
        return StringEncrypt.r(new int[0], -1001084605);
    }

    public final PlayerController2 getPanelController() {
        int branch = JniBridge.x1(-344968277);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                    } else {
                        RuntimeChecks.halt();
                    }
                } else {
                    RuntimeHooks.abort();
                }
            } else {
                RuntimeChecks.stop();
            }
            return null;
        }
        return panelController;
    }

    /**
     * The order matters. The URL is resolved first because hlsSource is derived from it. All
     * selection state is reset before the new source is prepared, so the first onTracksChanged of
     * the new media starts from an empty list and no user choice. Any exception in the sequence is
     * swallowed, which can leave the previous media in place.
     */
    public final void openMedia(String url, String title) {
        TextView qualityView = this.qualityView;
        TextView titleView = this.titleView;
        PlayerView playerView = this.playerView;
        int branch = JniBridge.x(-1031929116);
        boolean playWhenReady = true;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return;
                    }
                    RuntimeChecks.halt();
                    return;
                }
                RuntimeHooks.abort();
                return;
            }
            RuntimeChecks.stop();
            return;
        }
        try {
            // The player view's context is preferred for the cache directory when the view exists,
            // with the application context as the alternative.
            currentUrl = resolveDataUri(JniBridge.jo(playerView, -101384387, -367273378, 592254995) != null
                    ? playerView.getContext() : appContext, url);
            if (JniBridge.jo(playerView, -642158889, 2031283765, -1878409838) != null) {
                // Keeps the last video frame on screen while the player is reset for the new
                // source, instead of flashing black.
                playerView.setKeepContentOnPlayerReset(true);
            }
            // Runs before the new source is built.
            CachingDataSource.clearCache();
            if (JniBridge.jo(titleView, 2057503419, -958436183, -1931586718) != null
                    && JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1696275087, 1340377064, 442343447) == 0) {
                titleView.setText(title);
            }

            // Reset all state before preparing new media
            userOverride = false;
            // Stale keys would point at track groups of the old media, and findSelectedTrackIndex
            // would report a selection from them.
            trackList.clear();
            subtitleController.resetState();
            // Resets the audio override controller inline: no user choice, no selected option, no
            // options and no label. This only happens when its own dispatch value is zero.
            TrackOverrideController overrideController = this.trackOverrideController;
            overrideController.getClass();
            int resetBranch = JniBridge.x(2095627047);
            if (resetBranch != 0) {
                if (resetBranch != 1) {
                    if (resetBranch != 2) {
                        if (resetBranch != 3) {
                            RuntimeHooks.fail();
                        } else {
                            RuntimeChecks.halt();
                        }
                    } else {
                        RuntimeHooks.abort();
                    }
                } else {
                    RuntimeChecks.stop();
                }
            } else {
                overrideController.userOverride = false;
                overrideController.selectedIndex = -1;
                overrideController.options.clear();
                overrideController.updateLabel(null);
            }
            pendingRefresh = false;
            if (JniBridge.jo(this.trackSelector, -1074464665, 151441857, -2041572138) != null) {
                DefaultTrackSelector trackSelector = this.trackSelector;
                // Media3 types 2 and 1 are video and audio. Dropping their overrides keeps track
                // groups of the old media from constraining selection on the new one.
                trackSelector.setParameters(trackSelector.getParameters().buildUpon().clearOverridesOfType(2)
                        .clearOverridesOfType(1).build());
            }
            // Shows a fixed placeholder until tracks arrive. With trackList just cleared,
            // updateQualityColor gives it the non-selectable colour.
            if (JniBridge.jo(qualityView, -1017761805, -315103355, 516158726) != null) {
                qualityView.setText(StringEncrypt.r(new int[]{26769, 55574, 12095, 31061}, -1001084605));
                updateQualityColor();
            }
            // HLS quality handling applies only to on-demand streams. Live media is never treated
            // as hlsSource, even for an HLS URL.
            hlsSource = JniBridge.ji(live ? 1 : 0, -1630750599, -1147858153, 368809502) == 0
                    && JniBridge.ji(MediaUrlChecker.isHlsUrl(currentUrl) ? 1 : 0, 672662971, 26652313, 422352466) != 0;
            // The remembered quality survives only for non-live HLS. Every other source type
            // forgets it, so a later HLS stream falls back to the default pick.
            if (JniBridge.ji(live ? 1 : 0, -1468083024, 1305263077, -720350683) != 0
                    || JniBridge.ji(hlsSource ? 1 : 0, -693130657, 1823439230, -1969033647) == 0) {
                preferredQuality = null;
            }
            if (JniBridge.ji(live ? 1 : 0, -1521329451, -644996619, 1283343952) != 0) {
                sourceTag = null;
                sourceName = null;
            }
            // Now prepare new content
            setMediaSourceFor(player, currentUrl);
            // prepare must follow setMediaSourceFor, or the player would prepare with the previous
            // source or none at all.
            player.prepare();
            if (JniBridge.jo(nextMedia, -2080163847, -1630622128, 711959769) != null) {
                nextMedia.session.setActive(true);
            }
            // When the current media's session reports paused, the new media is loaded without
            // starting. Otherwise playWhenReady stays true.
            player.setPlayWhenReady(JniBridge.jo(currentMedia, 1273136753, 1949829128, 259568393) != null
                    && JniBridge.ji(currentMedia.session.isPaused() ? 1 : 0, -2113126549, 612272265, -1764717934) != 0
                    ? false : playWhenReady);
        } catch (Exception e) {
        }
    }

    /**
     * Trims the title view's text and strips a fixed string from it. Empty results, a missing view
     * or null text all return null.
     */
    public final String getTitleText() {
        TextView titleView = this.titleView;
        if (JniBridge.jo(titleView, -1714873554, -308357391, 1156968623) == null) {
            return null;
        }
        CharSequence title = titleView.getText();
        if (JniBridge.jo(title, 1095253639, -179108847, -2068248602) == null) {
            return null;
        }
        String text = title.toString().trim()
                .replace(StringEncrypt.r(new int[]{6492}, -1001084605), StringEncrypt.r(new int[0], -1001084605));
        if (JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 864401347, 1950466407, 2003192788) != 0) {
            return null;
        }
        return text;
    }

    public final ExoPlayer getPlayer() {
        int branch = JniBridge.x1(-1549800890);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                    } else {
                        RuntimeChecks.halt();
                    }
                } else {
                    RuntimeHooks.abort();
                }
            } else {
                RuntimeChecks.stop();
            }
            return null;
        }
        return player;
    }

    /**
     * Pins exactly one video track through a single-index override on its group. Existing video
     * overrides are cleared first, and audio overrides are left as they are.
     */
    public final void selectTrack(TrackSelectionKey key) {
        if (JniBridge.jo(this.trackSelector, -1910261077, -1699101967, 607667498) == null) {
            return;
        }
        TrackSelectionOverride trackOverride = new TrackSelectionOverride(key.group.getMediaTrackGroup(),
                Collections.singletonList(Integer.valueOf(key.index)));
        DefaultTrackSelector trackSelector = this.trackSelector;
        trackSelector.setParameters(trackSelector.getParameters().buildUpon().clearOverridesOfType(2)
                .setOverrideForType(trackOverride).build());
    }

    /**
     * Does nothing without the view or with empty text. The flag is set from comparing the text
     * with two fixed labels; when it is set, the next seek recomputes the real quality label
     * through clearPendingRefresh.
     */
    public final void setQualityText(String text) {
        int branch = JniBridge.x(-953719989);
        boolean refresh = true;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return;
                    }
                    RuntimeChecks.halt();
                    return;
                }
                RuntimeHooks.abort();
                return;
            }
            RuntimeChecks.stop();
            return;
        }
        TextView qualityView = this.qualityView;
        if (JniBridge.jo(qualityView, -1746849729, 716272969, -1913489402) != null
                && JniBridge.ji(TextUtils.isEmpty(text) ? 1 : 0, 652583888, 668993781, 833066581) == 0) {
            int innerBranch = JniBridge.x1(-157272821);
            if (innerBranch != 0) {
                if (innerBranch != 1) {
                    if (innerBranch != 2) {
                        if (innerBranch != 3) {
                            RuntimeHooks.fail();
                            return;
                        }
                        RuntimeChecks.halt();
                        return;
                    }
                    RuntimeHooks.abort();
                    return;
                }
                RuntimeChecks.stop();
                return;
            }
            pendingRefresh = JniBridge.ji(StringEncrypt.r(new int[]{25765, 65246, 11709, 31595, 35121, 50121, 58664}, -1001084605)
                    .equals(text) ? 1 : 0, 251361880, 1148722215, 2049006351) == 0
                    && JniBridge.ji(StringEncrypt.r(new int[]{25765, 65246, 11709, 26439, 37695, 6927}, -1001084605)
                    .equals(text) ? 1 : 0, 348820743, -1772950372, -1304804117) == 0 ? false : refresh;
            qualityView.setText(text);
            updateQualityColor();
        }
    }

    /**
     * Nothing happens without the player view and the player, or when the view's activity is
     * finishing or destroyed. The controller is shown unless the screen is full or a
     * PlayerActivity host has locked its controls. For non-live media, the scheme and media-URL
     * checks decide between a background fetch and a direct openMedia.
     */
    public final void prepareAndPlay(String uri, String title) {
        PlayerView playerView = this.playerView;
        if (JniBridge.jo(playerView, 1969664046, -137550117, -1307989115) != null
                && JniBridge.jo(player, -1272474204, -953242406, 1135281166) != null) {
            Context context = playerView.getContext();
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, 1811999930, -1887147565, -752437223) != 0) {
                Activity hostActivity = (Activity) context;
                if (JniBridge.ji(hostActivity.isFinishing() ? 1 : 0, -210885333, 1501039464, -1699474637) != 0
                        || JniBridge.ji(hostActivity.isDestroyed() ? 1 : 0, 1316504522, -845295614, -1287147848) != 0) {
                    return;
                }
            }
            if (JniBridge.ji(inFullscreen ? 1 : 0, -392141140, -1307869475, 1778984193) == 0) {
                Context appContext = findActivity();
                if (JniBridge.ji(JniBridge.i(appContext, PlayerActivity.class) ? 1 : 0, -799998415, -514128152, 27903401) == 0
                        || JniBridge.ji(((PlayerActivity) appContext).isControllerLocked() ? 1 : 0, 625905971, 982805929,
                        796443114) == 0) {
                    playerView.showController();
                }
            }
            if (JniBridge.ji(live ? 1 : 0, -492967380, 1391957612, -2134359760) == 0) {
                int empty = JniBridge.ji(TextUtils.isEmpty(uri) ? 1 : 0, -1461550506, 625072743, -1123982015);
                int needsFetch = 0;
                if (empty == 0) {
                    String lowerUri = uri.toLowerCase(Locale.ROOT);
                    // The URI is lowered with Locale.ROOT so the scheme-prefix tests do not change
                    // with the device language. A prefix match combined with MediaUrlChecker not
                    // recognising the address as media marks it for fetching.
                    if ((JniBridge.ji(lowerUri.startsWith(StringEncrypt.r(new int[]{14655, 32869, 19430, 7195, 56581, 36326,
                            29633}, -1001084605)) ? 1 : 0, -2009754599, 238010693, -1229428692) != 0
                            || JniBridge.ji(lowerUri.startsWith(StringEncrypt.r(new int[]{14655, 32869, 19430, 7195, 56652,
                            36339, 29633, 15262}, -1001084605)) ? 1 : 0, 1437814555, 1281865239, 695649404) != 0)
                            && JniBridge.ji(MediaUrlChecker.isMediaUrl(uri) ? 1 : 0, -1044424625, 2080703780, -1927782373) == 0) {
                        needsFetch = 1;
                    }
                }
                if (JniBridge.ji(needsFetch, -334594458, -1747998257, 1264839385) != 0) {
                    long generation = this.loadGeneration;
                    // The generation advances by a ConstEncrypt step before the task is queued,
                    // and the task is handed the new value. The method returns at once; openMedia
                    // then depends on the task.
                    long nextGeneration = this.loadGeneration = ConstEncrypt.b(6562432148812142134L, 9657504886631239L)
                            + generation;
                    PlaylistFetchTask task = new PlaylistFetchTask(this, uri, nextGeneration, title);
                    fetchExecutor.execute(task);
                    return;
                }
            }
            openMedia(uri, title);
        }
    }

    /**
     * Uses the player's current video size when both sides are non-zero and caches it in
     * lastVideoSize. The result is the negation of a height-against-width comparison. Without a
     * usable size, the cached size is compared the same way, and with neither the answer is false.
     */
    public final boolean isPortraitVideo() {
        int branch = JniBridge.x2(-381845822);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return false;
                    }
                    RuntimeChecks.halt();
                    return false;
                }
                RuntimeHooks.abort();
                return false;
            }
            RuntimeChecks.stop();
            return false;
        }
        if (JniBridge.jo(player, 580166587, 2005022905, 1706337906) != null) {
            VideoSize videoSize = player.getVideoSize();
            if (JniBridge.ji(videoSize.width, -1763748696, 743357192, -1976315184) != 0
                    && JniBridge.ji(videoSize.height, -810118223, -12491626, 5622359) != 0) {
                this.lastVideoSize = videoSize;
                return !JniBridge.jle(videoSize.height, videoSize.width, -661609586, -612137373, 867244189);
            }
            if (JniBridge.jo(this.lastVideoSize, -625306365, 705701988, -1073184745) != null) {
                VideoSize lastVideoSize = this.lastVideoSize;
                if (!JniBridge.jle(lastVideoSize.height, lastVideoSize.width, 1780667247, 1550282301, 115834914)) {
                    return true;
                }
            }
            return false;
        }
        if (JniBridge.jo(this.lastVideoSize, -1612957409, 1981748881, -647949570) != null) {
            VideoSize lastVideoSize = this.lastVideoSize;
            if (!JniBridge.jle(lastVideoSize.height, lastVideoSize.width, -627064761, -814496922, 625884753)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only non-live HLS sources are checked against the track list size. A selectable list is
     * drawn with colour -1, which is opaque white on Android. Anything else gets a ConstEncrypt
     * colour.
     */
    public final void updateQualityColor() {
        TextView qualityView = this.qualityView;
        if (JniBridge.jo(qualityView, -1343116269, 63714831, -1667258516) == null) {
            return;
        }
        int selectable;
        if (JniBridge.ji(hlsSource ? 1 : 0, -590895951, 1213624658, -1540101997) != 0
                && JniBridge.ji(live ? 1 : 0, 2018021951, -554423497, -1776384904) == 0) {
            int size = trackList.size();
            selectable = 1;
            if (JniBridge.jle(size, 1, -59525069, 1564737497, -1852671334)) {
                selectable = 0;
            }
        } else {
            selectable = 0;
        }
        qualityView.setTextColor(JniBridge.ji(selectable, 1630034876, -1775191712, -944054356) != 0 ? -1
                : ConstEncrypt.a(492180252, -1827941997));
    }

    /**
     * Starts from the player view's context, or the application context, and unwraps
     * ContextWrapper base contexts until an Activity turns up. A finishing or destroyed activity,
     * a context that is not a wrapper, or the end of the chain all return null.
     */
    public final Activity findActivity() {
        View view = this.playerView;
        Context context;
        if (JniBridge.jo(view, 525269243, -1370137699, -2118541802) != null) {
            context = view.getContext();
        } else {
            context = appContext;
        }
        for (; JniBridge.jo(context, 804394420, -310284774, -221165858) != null; context = ((ContextWrapper) context)
                .getBaseContext()) {
            if (JniBridge.ji(JniBridge.i(context, Activity.class) ? 1 : 0, 939208339, 1433274517, 1379343222) != 0) {
                Activity found = (Activity) context;
                if (JniBridge.ji(found.isFinishing() ? 1 : 0, 409713921, 1005167655, 320873558) != 0) {
                    return null;
                }
                if (JniBridge.ji(found.isDestroyed() ? 1 : 0, -225312372, -248328901, 855830983) != 0) {
                    return null;
                }
                return found;
            }
            if (JniBridge.ji(JniBridge.i(context, ContextWrapper.class) ? 1 : 0, -1732290643, 1279637790, -463940669)
                    == 0) {
                break;
            }
        }
        return null;
    }

    /**
     * For non-live HLS, returns the position in trackList of the first key whose group reports
     * that track as selected. A Throwable from one key's group is ignored and the scan moves on.
     * Other sources, or no selected key, give -1.
     */
    public final int findSelectedTrackIndex() {
        int branch = JniBridge.x1(1201395769);
        int i = 0;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return 0;
                    }
                    RuntimeChecks.halt();
                    return 0;
                }
                RuntimeHooks.abort();
                return 0;
            }
            RuntimeChecks.stop();
            return 0;
        }
        if (JniBridge.ji(hlsSource ? 1 : 0, -1529942842, -822974341, 1520351693) != 0
                && JniBridge.ji(live ? 1 : 0, 1570377181, -181083896, -1743990363) == 0) {
            while (true) {
                ArrayList trackList = this.trackList;
                if (JniBridge.jge(i, trackList.size(), 982669711, -1149393823, -1320304482)) {
                    return -1;
                }
                TrackSelectionKey key = (TrackSelectionKey) trackList.get(i);
                try {
                    if (JniBridge.ji(key.group.isTrackSelected(key.index) ? 1 : 0, 17113039, 393832734, 652102561) != 0) {
                        return i;
                    }
                } catch (Throwable ignored) {
                }
                i++;
            }
        }
        return -1;
    }

    public final boolean isLive() {
        int branch = JniBridge.x(1347186638);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                    } else {
                        RuntimeChecks.halt();
                    }
                } else {
                    RuntimeHooks.abort();
                }
            } else {
                RuntimeChecks.stop();
            }
            return false;
        }
        return live;
    }

    /**
     * Recomputes the label only when setQualityText flagged it, then lowers the flag so repeated
     * seeks do nothing more.
     */
    public final void clearPendingRefresh() {
        if (JniBridge.ji(pendingRefresh ? 1 : 0, 1952751133, 1240618399, 221574898) == 0) {
            return;
        }
        pendingRefresh = false;
        refreshQualityLabel();
    }

    /**
     * Picks a source type from the URL in priority order: HLS, then DASH, then SmoothStreaming,
     * then progressive. The HLS test also matches the fixed substring that resolveDataUri uses as
     * its cache file suffix, so rewritten local playlists are loaded as HLS. Each path sets its
     * source and returns; nothing is prepared here.
     */
    public final void setMediaSourceFor(ExoPlayer target, String url) {
        int isHls;
        if (JniBridge.ji(MediaUrlChecker.isHlsUrl(url) ? 1 : 0, 2099752510, -1485156754, -352330464) == 0
                && JniBridge.ji(url.toLowerCase(Locale.ROOT)
                .contains(StringEncrypt.r(new int[]{14713, 32892, 19361, 7198, 56583}, -1001084605)) ? 1 : 0, 727854564,
                -1397723730, -1217364678) == 0) {
            isHls = 0;
        } else {
            isHls = 1;
        }
        int isDash;
        if (JniBridge.ji(isHls, 900605335, -1436493041, -1351826456) == 0
                && JniBridge.ji(MediaUrlChecker.isDashUrl(url) ? 1 : 0, 263606203, -1429962197, -1781468960) != 0) {
            isDash = 1;
        } else {
            isDash = 0;
        }
        int isSmoothStreaming = JniBridge.ji(isHls, 722236667, 1963054847, 1857003380) == 0
                && JniBridge.ji(isDash, 254038884, 1997331731, 1217049351) == 0
                && JniBridge.ji(MediaUrlChecker.isSmoothStreamingUrl(url) ? 1 : 0, -403051646, 107909348, -785037802) != 0
                ? 1 : 0;
        MediaItem.Builder builder = new MediaItem.Builder().setUri(Uri.parse(url));
        if (JniBridge.ji(isHls, 1640089172, 937879645, 1719997305) != 0) {
            // HLS items carry a fixed MIME type, so the item's type does not depend on the URL
            // having a recognisable extension.
            builder.setMimeType(StringEncrypt.r(new int[]{14646, 32865, 19426, 7175, 56662, 36266, 29583, 15301, 61795,
                    38403, 20555, 6822, 44186, 61107, 15584, 25468, 43400, 57752, 26429, 41980, 59933}, -1001084605));
        }
        MediaItem mediaItem = builder.build();

        // User-Agent + request headers
        HttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(defaultConfig).setUserAgent(getUserAgent())
                .setContentTypePredicate(new MetadataFilter(12));
        if (JniBridge.jo(requestHeaders, 1236790480, -1844071777, -352296129) != null
                && JniBridge.ji(requestHeaders.isEmpty() ? 1 : 0, -301643397, -1649704103, 1124923218) == 0) {
            httpFactory.setDefaultRequestProperties(requestHeaders);
        }
        int liveFlag = JniBridge.ji(live ? 1 : 0, -283568163, 1765387018, -1232961113);
        Context ctx = this.appContext;
        // Live URLs without the fixed HLS substring bypass the OkHttp factory, the request headers
        // and the resolving callback, and use a plain DefaultDataSource.Factory.
        if (liveFlag != 0 && JniBridge.ji(url.toLowerCase(Locale.ROOT)
                .contains(StringEncrypt.r(new int[]{14713, 32892, 19361, 7198, 56583}, -1001084605)) ? 1 : 0,
                -246309521, 1115801187, -2089654660) == 0) {
            target.setMediaSource(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(ctx))
                    .setLoadErrorHandlingPolicy(new LoadErrorPolicy()).createMediaSource(mediaItem));
            return;
        }
        // Hls branch
        if (JniBridge.ji(isHls, 517886430, -2056732244, -1424708350) != 0) {
            // DefaultDataSource over the HTTP factory serves both network URLs and file URIs,
            // which the local playlist from resolveDataUri needs. The ResolvingDataSource then
            // applies CallbackAdapter(8, this) to each request.
            DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(ctx, httpFactory);
            ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(upstreamFactory,
                    new CallbackAdapter(8, this));
            // When MediaCatalog's snapshot is empty or has no items, the LayerStore is built with
            // its hooks off. Otherwise they are on, provided the dispatch value is zero.
            TextListHolder snapshot = MediaCatalog.resolveCurrentState(ctx);
            boolean cacheHooks;
            if (JniBridge.ji(snapshot.isEmptyOrNoItems() ? 1 : 0, 2044535714, -1227485064, -5697878) != 0) {
                cacheHooks = false;
            } else {
                int branch = JniBridge.x(-727182402);
                if (branch != 0) {
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                RuntimeHooks.fail();
                                return;
                            }
                            RuntimeChecks.halt();
                            return;
                        }
                        RuntimeHooks.abort();
                        return;
                    }
                    RuntimeChecks.stop();
                    return;
                }
                // The removed-ad-segment listener (a kind 19 object) is not in the tree.
                cacheHooks = true;
            }
            LayerStore layerStore = new LayerStore(ctx, resolvingFactory, snapshot, cacheHooks);
            // ActionDispatcher(26) combines the LayerStore with the resolving factory and is what
            // the HLS factory loads playlists and segments through.
            ActionDispatcher dataSourceFactory = new ActionDispatcher(26, layerStore, resolvingFactory);
            HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
            hlsFactory.setLoadErrorHandlingPolicy(new LoadErrorPolicy());
            // The segment-skip listener (a kind 18 object) was set here through a method Media3
            // 1.8's HlsMediaSource.Factory does not have; its effect is left out.
            target.setMediaSource(hlsFactory.createMediaSource(mediaItem));
            return;
        }
        // Dash branch
        if (JniBridge.ji(isDash, -1871514765, 1447097668, -158319801) != 0) {
            // DASH and SmoothStreaming wrap the HTTP factory directly in the resolving callback,
            // with the same LoadErrorPolicy as the other paths.
            ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpFactory,
                    new CallbackAdapter(8, this));
            target.setMediaSource(new DashMediaSource.Factory(resolvingFactory)
                    .setLoadErrorHandlingPolicy(new LoadErrorPolicy()).createMediaSource(mediaItem));
            return;
        }
        // SmoothStreaming branch
        if (JniBridge.ji(isSmoothStreaming, 1195739223, -1917794701, -94932140) != 0) {
            ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpFactory,
                    new CallbackAdapter(8, this));
            target.setMediaSource(new SsMediaSource.Factory(resolvingFactory)
                    .setLoadErrorHandlingPolicy(new LoadErrorPolicy()).createMediaSource(mediaItem));
            return;
        }
        int branch = JniBridge.x(98517805);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return;
                    }
                    RuntimeChecks.halt();
                    return;
                }
                RuntimeHooks.abort();
                return;
            }
            RuntimeChecks.stop();
            return;
        }
        // Progressive / default branch
        ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpFactory,
                new CallbackAdapter(8, this));
        // DefaultMediaSourceFactory infers the container from the item itself, since no MIME type
        // is set on this path.
        target.setMediaSource(new DefaultMediaSourceFactory(resolvingFactory)
                .setLoadErrorHandlingPolicy(new LoadErrorPolicy()).createMediaSource(mediaItem));
    }

    /**
     * Plays unless the current media's session reports paused, which keeps a user's pause on the
     * session from being undone. The overlay is then scheduled to refresh.
     */
    public final void resume() {
        if (JniBridge.jo(currentMedia, -1389105682, -403760224, 2055129918) == null
                || JniBridge.ji(currentMedia.session.isPaused() ? 1 : 0, -873808470, -1156863400, 1078143618) == 0) {
            if (JniBridge.jo(player, -451879727, -2100575890, 1467556047) != null) {
                player.play();
            }
            if (JniBridge.jo(playbackOverlay, 1974129143, -765268968, -1754660705) != null) {
                playbackOverlay.scheduleUpdate();
            }
        }
    }

    /**
     * Does nothing without a player. Otherwise the request is snapped to a fixed table of speeds
     * with 1.0 and 2.0 among them, the panel controller is deactivated, the player speed and the
     * speed label are updated, and a PlayerActivity host is notified.
     */
    public final void setPlaybackSpeed(float speed) {
        int branch = JniBridge.x(1951783117);
        int i = 1;
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return;
                    }
                    RuntimeChecks.halt();
                    return;
                }
                RuntimeHooks.abort();
                return;
            }
            RuntimeChecks.stop();
            return;
        }
        if (JniBridge.jo(player, 1750729392, 306190473, 1253582665) != null) {
            int count = ConstEncrypt.a(-453059114, -732110674);
            float[] speeds = new float[count];
            speeds[0] = ConstEncrypt.c(-1419227998, -1534430766);
            speeds[1] = 1.0F;
            speeds[2] = ConstEncrypt.c(-482215965, -331101549);
            speeds[3] = ConstEncrypt.c(1513981285, 1432336405);
            speeds[4] = 2.0F;
            speeds[5] = ConstEncrypt.c(557519299, 1373187251);
            speeds[ConstEncrypt.a(45033111, 839719905)] = ConstEncrypt.c(-2115425793, -238349169);
            speeds[ConstEncrypt.a(-2040533430, -1224879299)] = ConstEncrypt.c(-1694880149, -352840933);
            // Snap to the nearest supported speed
            float best = speeds[0];
            float minDiff = Math.abs(speed - best);
            for (; !JniBridge.jge(i, count, -1225606258, -1395483503, 713169519); i++) {
                float diff = Math.abs(speed - speeds[i]);
                if (diff < minDiff) {
                    best = speeds[i];
                    minDiff = diff;
                }
            }
            playbackSpeed = best;
            if (JniBridge.jo(panelController, 271468626, 213740227, 741416929) != null) {
                panelController.setActive(false);
            }
            if (JniBridge.jo(player, 1923418347, 1455134065, 347906282) != null) {
                player.setPlaybackSpeed(best);
            }
            View view = this.playerView;
            TextView speedView;
            if (JniBridge.jo(view, -1774835833, -389460228, 1314739211) != null) {
                speedView = (TextView) view.findViewById(ResIds.ViewIds.speedText);
            } else {
                speedView = null;
            }
            if (JniBridge.jo(speedView, 404873185, -2041887517, -1362581902) != null) {
                // The label depends on comparing the chosen speed with 1.0: one case shows a fixed
                // text, the other the formatSpeed output.
                speedView.setText(JniBridge.ji(best > 1.0F ? 1 : best == 1.0F ? 0 : -1, 771405732, 165674937, 344421741) == 0
                        ? StringEncrypt.r(new int[]{26970, 4110}, -1001084605) : formatSpeed(best));
            }
            Activity hostActivity = findActivity();
            if (JniBridge.ji(JniBridge.i(hostActivity, PlayerActivity.class) ? 1 : 0, 1479472530, -922401028, -1584820706)
                    != 0) {
                ((PlayerActivity) hostActivity).onSpeedChanged();
            }
        }
    }

    /**
     * Prefers the player's VideoSize. When that has a zero side, it uses the current video
     * format's width and height, but only when both are positive. Otherwise the view keeps its
     * previous text.
     */
    public final void updateResolutionText() {
        TextView resolutionView = this.resolutionView;
        if (JniBridge.jo(resolutionView, 1707359750, 37521666, 1465551476) != null
                && JniBridge.jo(player, 1592612526, 1273141123, 632159325) != null) {
            VideoSize videoSize = player.getVideoSize();
            if (JniBridge.ji(videoSize.width, 420479514, -545413876, -154166682) != 0
                    && JniBridge.ji(videoSize.height, 558352425, 1928500289, 1662476568) != 0) {
                resolutionView.setText(describeResolution(videoSize.width, videoSize.height));
                return;
            }
            Format videoFormat = player.getVideoFormat();
            if (JniBridge.jo(videoFormat, -2055914986, -516002450, 1424583176) != null) {
                int width = videoFormat.width;
                if (width > 0) {
                    int height = videoFormat.height;
                    if (height > 0) {
                        resolutionView.setText(describeResolution(width, height));
                    }
                }
            }
        }
    }

    /**
     * Removing the hide runnable keeps the controls on screen while paused, instead of letting a
     * timer started during playback hide them.
     */
    public final void pause() {
        if (JniBridge.jo(player, 395742171, -1691966976, -1139665749) != null) {
            player.pause();
        }
        if (JniBridge.jo(this.playbackOverlay, 1732809714, -1378802565, -96761095) != null) {
            PlaybackControls overlay = this.playbackOverlay;
            overlay.handler.removeCallbacks(overlay.hideRunnable);
        }
    }

    /**
     * Rebuilt only for non-live HLS; other sources end with an empty list. Supported video tracks
     * are tried first, and all video tracks only when none are supported. Lists with more than one
     * entry are sorted by SortComparator(22), filtered through DuplicateFilter with one shared
     * seen-set, and reversed.
     */
    public final void updateTrackList(Tracks tracks) {
        int branch = JniBridge.x(-92724484);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return;
                    }
                    RuntimeChecks.halt();
                    return;
                }
                RuntimeHooks.abort();
                return;
            }
            RuntimeChecks.stop();
            return;
        }
        ArrayList trackList = this.trackList;
        trackList.clear();
        if (JniBridge.ji(hlsSource ? 1 : 0, 590117611, 1431924838, 1188509693) != 0
                && JniBridge.ji(live ? 1 : 0, -1863685261, -1297848625, 317468876) == 0) {
            collectVideoTracks(tracks, true, trackList);
            if (JniBridge.ji(trackList.isEmpty() ? 1 : 0, -1676460363, -452810922, 1236509843) != 0) {
                collectVideoTracks(tracks, false, trackList);
            }
            if (JniBridge.jgt(trackList.size(), 1, 1187968870, -420248523, -1868607965)) {
                trackList.sort(new SortComparator(22));
                HashSet seen = new HashSet<>();
                trackList.removeIf(new DuplicateFilter(2, seen));
                // After the reversal, the list runs opposite to the comparator's order. The last
                // entry, which onTracksChanged uses as its default, is the comparator's first.
                Collections.reverse(trackList);
            }
        }
    }

    /**
     * Pausing calls onPlaybackPaused only when a PlayerActivity's floating window is showing.
     * Playing always calls onPlaybackResumed on a PlayerActivity host. The host is the player
     * view's context, not the result of findActivity.
     */
    public final void togglePlayPause() {
        int branch = JniBridge.x1(592642326);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return;
                    }
                    RuntimeChecks.halt();
                    return;
                }
                RuntimeHooks.abort();
                return;
            }
            RuntimeChecks.stop();
            return;
        }
        if (JniBridge.jo(this.player, -1332955164, -1461759292, 686938192) != null) {
            int playing = JniBridge.ji(this.player.isPlaying() ? 1 : 0, 1629426673, -1536924172, -170308747);
            Player player = this.player;
            View view = this.playerView;
            if (playing != 0) {
                player.pause();
                Context context = view.getContext();
                if (JniBridge.ji(JniBridge.i(context, PlayerActivity.class) ? 1 : 0, -1715157392, 515368785,
                        -1211032495) != 0) {
                    PlayerActivity playerActivity = (PlayerActivity) context;
                    if (JniBridge.jo(playerActivity.floatingWindow, 2053264222, 693238027, 1670485797) != null
                            && JniBridge.ji(playerActivity.floatingWindow.isShowing() ? 1 : 0, -768592303, -206556831,
                            287455808) != 0) {
                        playerActivity.onPlaybackPaused();
                        return;
                    }
                }
            } else {
                player.play();
                Context context = view.getContext();
                if (JniBridge.ji(JniBridge.i(context, PlayerActivity.class) ? 1 : 0, 1399704847, -562551246,
                        -1112025523) != 0) {
                    ((PlayerActivity) context).onPlaybackResumed();
                }
            }
        }
    }

    /**
     * Prefers the label of the track selected in trackList. Failing that, it uses the ratio label
     * of the current video format, then a bitrate label. It returns null when there is no player,
     * no format, or no usable size or bitrate.
     */
    public final String getQualityLabel() {
        int branch = JniBridge.x(827693755);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return null;
                    }
                    RuntimeChecks.halt();
                    return null;
                }
                RuntimeHooks.abort();
                return null;
            }
            RuntimeChecks.stop();
            return null;
        }
        if (JniBridge.jo(player, 310682067, -764593279, -263477470) == null) {
            return null;
        }
        int selectedIndex = findSelectedTrackIndex();
        if (selectedIndex >= 0) {
            return describeTrack((TrackSelectionKey) trackList.get(selectedIndex));
        }
        Format current = player.getVideoFormat();
        if (JniBridge.jo(current, 618076493, 1191214178, 1400199263) == null) {
            return null;
        }
        String ratio = PrefsProvider.describeRatio(current.width, current.height);
        if (JniBridge.jo(ratio, -1441170702, -1555218035, 972424719) != null) {
            return ratio;
        }
        int bitrate = current.bitrate;
        if (bitrate > 0) {
            return PrefsProvider.describeSize(bitrate);
        }
        return null;
    }

    /**
     * Only handles the control panel. A hidden panel is shown and the side panel refreshed. A
     * visible panel is hidden only while the preview player is playing. Any gesture in progress is
     * cancelled first.
     */
    public final void onBackPressed() {
        PlayerActivity activity = this.activity;
        if (JniBridge.jo(activity, 100863712, 1003963362, 225865842) != null) {
            if (JniBridge.jo(activity.gestureHandler, 1858428114, -381009992, -1221763558) != null) {
                activity.gestureHandler.cancel();
            }
            if (JniBridge.jo(activity.controlPanel, 1250214864, -253408072, -1966886376) != null
                    && JniBridge.jo(activity.panelState, -503963887, -1074567024, 1856457457) != null) {
                if (JniBridge.ji(activity.panelState.visible ? 1 : 0, -86661922, 364830224, -540457026) == 0) {
                    activity.controlPanel.show();
                    if (JniBridge.jo(activity.sidePanel, 1199687937, -1580271462, -689107733) != null) {
                        activity.sidePanel.refresh();
                        return;
                    }
                } else if (JniBridge.jo(activity.previewPlayerView, -194999434, 1368962926, -1789263512) != null
                        && JniBridge.jo(activity.previewPlayerView.getPlayer(), -461215118, 1647425045, -1240342249) != null
                        && JniBridge.ji(activity.previewPlayerView.getPlayer().isPlaying() ? 1 : 0, 1917591940,
                        1995740264, 874154140) != 0) {
                    activity.controlPanel.hide();
                }
            }
        }
    }

    /**
     * The player's duration in milliseconds. Without a player, a fixed ConstEncrypt value is
     * returned.
     */
    public final long getDuration() {
        int branch = JniBridge.x(2085407596);
        if (branch != 0) {
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        RuntimeHooks.fail();
                        return 0L;
                    }
                    RuntimeChecks.halt();
                    return 0L;
                }
                RuntimeHooks.abort();
                return 0L;
            }
            RuntimeChecks.stop();
            return 0L;
        }
        if (JniBridge.jo(player, -1156276970, 39694073, -1981084001) != null) {
            return player.getDuration();
        }
        return ConstEncrypt.b(-3500200300432306123L, -7756055726117196475L);
    }

    /**
     * Automatic choice runs only with a selector, more than one list entry, and no earlier user
     * match. Among entries whose describeTrack label equals the trimmed preferredQuality, the
     * highest bitrate wins. For example, bitrates 1500000 and 2500000 under the same label pick
     * 2500000, and equal bitrates keep the first. A match sets userOverride. Without one, the last
     * entry is selected and userOverride stays false, so the default is reapplied on each change.
     */
    public final void onTracksChanged(Tracks tracks) {
        // Update quality selection list
        updateTrackList(tracks);
        if (JniBridge.jo(trackSelector, -2031488290, 202969507, -1168974323) != null) {
            ArrayList trackList = this.trackList;
            if (!JniBridge.jle(trackList.size(), 1, -572046611, 423063821, -193851760)
                    && JniBridge.ji(this.userOverride ? 1 : 0, 904893580, 1707550700, 1619693072) == 0) {
                String preferredQuality = this.preferredQuality;
                int empty = JniBridge.ji(TextUtils.isEmpty(preferredQuality) ? 1 : 0, -707462263, 1964340394, -1872514477);
                TrackSelectionKey lastTrack = null;
                TrackSelectionKey bestMatch;
                if (empty != 0) {
                    bestMatch = null;
                } else {
                    String quality = preferredQuality.trim();
                    Iterator iterator = trackList.iterator();
                    bestMatch = null;
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, -481060763, 498373748, -834326175) != 0) {
                        TrackSelectionKey candidate = (TrackSelectionKey) iterator.next();
                        if (JniBridge.ji(quality.equals(describeTrack(candidate)) ? 1 : 0, -1873477726, -1966286532, 708451310) == 0
                                || JniBridge.jo(bestMatch, 386303397, 1352716056, 1996781517) != null
                                && JniBridge.jle(Math.max(candidate.bitrate, 0), Math.max(bestMatch.bitrate, 0), 1993199967,
                                -726626843, -1830854198)) {
                            continue;
                        }
                        bestMatch = candidate;
                    }
                }
                if (JniBridge.jo(bestMatch, -1434460699, 1301481734, -682694253) != null) {
                    this.userOverride = true;
                    selectTrack(bestMatch);
                } else {
                    // Fall back to the last entry of the list
                    Iterator iterator = trackList.iterator();
                    while (JniBridge.ji(iterator.hasNext() ? 1 : 0, 1844890852, -33280159, -1554981131) != 0) {
                        lastTrack = (TrackSelectionKey) iterator.next();
                    }
                    if (JniBridge.jo(lastTrack, -2100104199, -714047821, 1728098362) != null) {
                        selectTrack(lastTrack);
                    }
                }
            }
        }
        // Runs even when no selection was made, so the label always reflects the tracks just
        // received.
        refreshQualityLabel();
    }

    /**
     * Seeking also settles any quality label that setQualityText left pending.
     */
    public final void seekTo(long position) {
        if (JniBridge.jo(player, 578896671, -1046038562, -746206799) != null) {
            player.seekTo(position);
            clearPendingRefresh();
        }
    }

    /**
     * Writes the same title into both the main and the secondary title views found under the
     * player view; empty titles leave them as they were. Any exception, including a missing player
     * view, ends in a short Toast with a fixed prefix and the exception message.
     */
    public final void setTitleLabels(String title) {
        View rootView = this.playerView;
        try {
            StringEncrypt.r(new int[]{14625, 32888, 19446, 7182, 56656, 36231, 29583, 15324, 61807, 38481}, -1001084605);
            Logger2.debug();
            TextView mainTitle = (TextView) rootView.findViewById(ResIds.ViewIds.titleText);
            if (JniBridge.jo(mainTitle, -410223544, -687661144, 2973328) != null
                    && JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1355788023, 359485958, 1962983809) == 0) {
                mainTitle.setText(title);
            }
            TextView subTitle = (TextView) rootView.findViewById(ResIds.ViewIds.secondaryTitleText);
            if (JniBridge.jo(subTitle, 1370108246, 135720943, 1763632073) != null
                    && JniBridge.ji(TextUtils.isEmpty(title) ? 1 : 0, 1910597115, 1727428208, 666185467) == 0) {
                subTitle.setText(title);
            }
            return;
        } catch (Exception e) {
            String errorMsg = StringEncrypt.r(new int[]{45801, 65407, 49748, 34042, 35122, 62521, 10975, 46740, 61744, 38476},
                    -1001084605) + e.getMessage();
            Toast.makeText(appContext, errorMsg, Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /** The danmaku toggle under the name PlayerOverlay.setupControls calls. */
    public final void bindControls(TextView toggleView, TextView hintView, View panelView, ImageView iconView) {
        bindDanmakuToggle(toggleView, hintView, panelView, iconView);
    }

    /**
     * Styling happens only when both the toggle and the hint view exist; the icon and panel views
     * are used without checks there. The enabled state shows the hint and icon with a white
     * toggle. The disabled state uses ConstEncrypt values for the colour and visibilities and
     * shows the panel. Click listeners are attached separately, with mode 0 for the toggle and 1
     * for the hint.
     */
    public final void bindDanmakuToggle(TextView toggleView, TextView hintView, View panelView, ImageView iconView) {
        if (JniBridge.jo(toggleView, 1126350388, 1763915428, 446936544) != null
                && JniBridge.jo(hintView, -1791364913, 766880017, -2010225490) != null) {
            if (JniBridge.ji(danmakuEnabled ? 1 : 0, 993722862, -402365316, -476227358) != 0) {
                toggleView.setVisibility(View.VISIBLE);
                toggleView.setText(StringEncrypt.r(new int[]{26222, 56900}, -1001084605));
                toggleView.setTextColor(-1);
                hintView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.VISIBLE);
                panelView.setVisibility(ConstEncrypt.a(1104391996, 1903268420));
                hintView.setText(StringEncrypt.r(new int[]{27270, 4112, 1426, 31498, 47670, 106, 1386, 25736, 44895, 49739},
                        -1001084605));
            } else {
                toggleView.setText(StringEncrypt.r(new int[]{26222, 56900}, -1001084605));
                toggleView.setTextColor(ConstEncrypt.a(435559513, -1750343978));
                hintView.setVisibility(ConstEncrypt.a(-1866752858, -1608932898));
                iconView.setVisibility(ConstEncrypt.a(1621551018, 1342495442));
                panelView.setVisibility(View.VISIBLE);
            }
        }
        if (JniBridge.jo(toggleView, 834928408, -975801926, -994593838) != null) {
            toggleView.setOnClickListener(new DanmakuToggleListener(this, toggleView, hintView, panelView, iconView, 0));
        }
        if (JniBridge.jo(hintView, -708976591, 1675752068, -2030161979) != null) {
            hintView.setOnClickListener(new DanmakuToggleListener(this, toggleView, hintView, panelView, iconView, 1));
        }
    }

    /**
     * Reads a boolean from a named preferences file in private mode, with false when it is absent.
     * Objects.requireNonNull throws NullPointerException when appContext is null.
     */
    public final boolean isStoredFlagSet() {
        Context appContext = this.appContext;
        Context applicationContext;
        if (JniBridge.jo(appContext, 2056396138, 1744997571, 573746393) != null) {
            applicationContext = appContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        Objects.requireNonNull(applicationContext);
        return applicationContext.getSharedPreferences(StringEncrypt.r(new int[]{14610, 32841, 19421, 7227, 56691,
                36232, 29623, 15348, 61784}, -1001084605), 0)
                .getBoolean(StringEncrypt.r(new int[]{14654, 32866, 19393, 7176, 56653, 36268, 29579, 15327},
                -1001084605), false);
    }

    public final void toggleDanmaku() {
        // The flag is inverted and then persisted through PrefsProvider.editPrefs under
        // PrefsNames.appName. apply writes asynchronously, so the new value is in memory at once
        // while the disk write may finish later.
        danmakuEnabled = JniBridge.ji(danmakuEnabled ? 1 : 0, 1490431121, -1940767866, -467260825) == 0;
        if (JniBridge.ji(1, 1463075859, 1854333890, 152050337) != 0) {
            Context appContext = this.appContext;
            SharedPreferences.Editor editor = PrefsProvider.editPrefs(
                    JniBridge.jo(appContext, -1183286191, -1210761441, 1041202750) != null
                    ? appContext.getApplicationContext() : YcApp.currentContext(), PrefsNames.appName);
            editor.putBoolean(StringEncrypt.r(new int[]{14643, 32880, 19452, 7174, 56650, 36246, 29597, 15321, 61797,
                    38427}, -1001084605), danmakuEnabled);
            editor.apply();
        }
        // Visibility is recomputed last, after the flag has changed.
        updateDanmakuVisibility();
    }

    /**
     * Position in milliseconds, or a fixed ConstEncrypt value without a player.
     */
    public final long getCurrentPosition() {
        if (JniBridge.jo(player, -1351555098, 650563425, -1189865993) != null) {
            return player.getCurrentPosition();
        }
        return ConstEncrypt.b(-7161690033614776362L, -4058676827440436570L);
    }

    /**
     * False without a player, which also keeps the danmaku layer hidden after release.
     */
    public final boolean isPlaying() {
        if (JniBridge.jo(player, 1209344267, -1994536634, -240462531) != null) {
            return player.isPlaying();
        }
        return false;
    }

    /**
     * Tears down in a fixed order: overlay callbacks and animation, the panel controller, the
     * subtitle controller's task and overlay, the track dialog, and finally the player. The view
     * drops the player before release, so it never holds a released instance. A second call finds
     * the overlay, panel and player already cleared.
     */
    public final void release() {
        if (JniBridge.jo(this.playbackOverlay, -1036054063, 1161373064, -1213986519) != null) {
            PlaybackControls overlay = this.playbackOverlay;
            View controlsView = overlay.controlsView;
            int branch = JniBridge.x2(532084440);
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        if (branch != 3) {
                            RuntimeHooks.fail();
                            return;
                        }
                        RuntimeChecks.halt();
                        return;
                    }
                    RuntimeHooks.abort();
                    return;
                }
                RuntimeChecks.stop();
                return;
            }
            // Remove callbacks and cancel animations
            overlay.pendingHide = true;
            overlay.handler.removeCallbacksAndMessages(null);
            if (JniBridge.jo(controlsView, 1963661089, -906833604, -1940128915) != null) {
                controlsView.animate().cancel();
            }
            overlay.overlay = null;
            this.playbackOverlay = null;
        }
        if (JniBridge.jo(this.panelController, 1240063178, -483498394, -1704622116) != null) {
            PlayerController2 controller = this.panelController;
            controller.stop();
            controller.handler.removeCallbacksAndMessages(null);
            controller.reset();
            controller.running = false;
            this.panelController = null;
        }
        PlaylistController subtitleController = this.subtitleController;
        // The refresh task is removed from the shared main handler before the overlay goes, so it
        // cannot run against a dismissed overlay.
        subtitleController.host.owner.mainHandler.removeCallbacks(subtitleController.refreshTask);
        if (JniBridge.jo(subtitleController.overlay, 1739943325, -1159841461, -305567322) != null
                && JniBridge.ji(subtitleController.overlay.isShowing() ? 1 : 0, -1726040369, 654085184, -1891629057) != 0) {
            subtitleController.overlay.dismiss();
        }
        subtitleController.overlay = null;
        subtitleController.callback = null;
        trackOverrideController.dismissDialog();
        if (JniBridge.jo(this.player, -980579166, 1209722342, -1120578508) != null) {
            PlayerView playerView = this.playerView;
            if (JniBridge.jo(playerView, 1233668673, -1384663644, -732052843) != null) {
                playerView.setPlayer(null);
            }
            this.player.release();
            this.player = null;
        }
    }
    // ---- added by player-core for ActivityHolder3 (the episode and source holder) ----

    /** Position to resume at once the next media is ready; -1 starts a new episode from its start. */
    public long lastPosition = -1;
    /** Index of the source (route) the episode is played from. */
    public int sourceIndex;

    /** Records which source the next playUrl belongs to. */
    public final void setSource(int index, String name) {
        // The index and name set here are what sourceIndex and sourceName report until openMedia
        // clears the name for live media.
        this.sourceIndex = index;
        this.sourceName = name;
    }

    /**
     * Plays an entry of the episode list (label, separator, address): the holder's VideoLoader
     * resolves it as ActivityHolder3.playEpisode has it do, and TaskRunnable2 kind 15 opens it.
     */
    public final void playUrl(String url) {
        // Does nothing unless the activity and its playbackController are both present. Loading
        // goes through that controller's loader, with false and null as its other two arguments.
        if (activity != null && activity.playbackController != null) {
            activity.playbackController.loader.load(url, false, null);
        }
    }

    /** Enables or disables the screen's next-episode button, when it has one. */
    public final void setNextEnabled(boolean enabled) {
        // findActivity returns null for a finishing or destroyed activity, and the instanceof test
        // fails on null, so the button is left alone then.
        Activity host = findActivity();
        if (host instanceof PlayerActivity && ((PlayerActivity) host).nextButton != null) {
            ((PlayerActivity) host).nextButton.setEnabled(enabled);
        }
    }
    /**
     * A bitrate in bits per second as short text for the quality list (OptionsDialog): "2.5Mbps",
     * "800Kbps"; an unknown (zero or negative) bitrate gives "" so no suffix is added.
     */
    public static String formatBitrate(int bitrate) {
        // Rounding below one million can reach 1000 before the unit switch. 999600 gives
        // "1000Kbps", not "1.0Mbps", and 400 is raised to "1Kbps" by the max.
        if (bitrate <= 0) {
            return "";
        }
        if (bitrate >= 1_000_000) {
            return String.format(java.util.Locale.US, "%.1fMbps", bitrate / 1_000_000f);
        }
        return Math.max(1, Math.round(bitrate / 1000f)) + "Kbps";
    }
    /** Set once an intent handed this controller a stream to play (PlayerIntentHandler). */
    public boolean started;

    /** The stream url and its label of the single-URL path; the url plays through playUrl later. */
    public final void setSource(String url, String label) {
        // Stores the URL as is, without resolveDataUri or the state reset that openMedia performs.
        this.currentUrl = url;
        this.sourceName = label;
    }

    /**
     * Forgets the current media before a new intent's stream: the player stops and drops its
     * items, and the track list and the user's track choice are cleared.
     */
    public final void reset() {
        // Player work is skipped without a player, but the fields are reset either way. Track
        // selector overrides and hlsSource are left for the next openMedia.
        if (JniBridge.jo(player, 1544899072, 977324142, 1459076894) != null) {
            player.stop();
            player.clearMediaItems();
        }
        trackList.clear();
        userOverride = false;
        preferredQuality = null;
        lastPosition = -1;
    }

    // ---- added by player4 for the player's controls (PlayerControlsController, PlayerSeekListener,
    // SearchBarController) ----

    /** Hides the resolution/info view of the controls (PlayerControlsController.updateLayout). */
    public boolean hideInfoView;
    /** The controls are in their playing layout (landscape full screen with an active player). */
    public boolean playingMode;
    /** The last brightness progress of the player's brightness bar (PlayerSeekListener). */
    public int bitrate;

    /** The player's state now (idle, buffering, ready, ended; active while playing). */
    public final PlaybackState getState() {
        // Derived fresh from the player on each call; nothing is cached here.
        return PlaybackState.of(player);
    }

    /** A video wider than high; false before the first video size is known. */
    public final boolean isWideVideo() {
        // Reads only lastVideoSize, which isPortraitVideo fills, so it stays false until that
        // method has seen a non-zero size.
        VideoSize size = lastVideoSize;
        return size != null && size.width > size.height;
    }

    /**
     * Whether the screen may turn with the full-screen state: an upright video stays upright, any
     * other (or one whose size is not known yet) follows the requested orientation. GUESSED.
     */
    public final boolean canRotate() {
        VideoSize size = lastVideoSize;
        // An unknown or zero-sided size allows rotation. Otherwise only a wider-than-high video
        // does: 1920×1080 gives true, while 1080×1920 and a square 1080×1080 give false.
        return size == null || size.width <= 0 || size.height <= 0 || isWideVideo();
    }

    /** The activity's side panel (episodes/sources beside the video); null without one. */
    public final PlayerPanel getSidePanel() {
        // Reads from the activity passed to the constructor, not from findActivity.
        return activity != null ? activity.sidePanel : null;
    }

    /** Re-applies the views that depend on the layout mode (danmaku, resolution text). GUESSED. */
    public final void refreshPlayingMode() {
        // Danmaku visibility is updated first, then the resolution text, each from the
        // controller's current flags and player size.
        updateDanmakuVisibility();
        updateResolutionText();
    }
}
