/*
 * Drives a cast session from a playback screen to a DLNA device. It binds the cast overlay's views
 * and prepares a media address, either through a local media server, a local proxy or the original
 * URL. Device commands (play, pause, seek, stop, disconnect) run on one worker thread, while view
 * changes are posted to the main looper. The volatile flags, castDevice and the position and
 * duration fields are shared between the worker thread and the UI thread. bindViews must run
 * before showOverlay, showControls or resetUi can change anything, and stopCast is what returns
 * the controller to its idle state. Many methods first switch on a JniBridge call and do their
 * real work only in case 0; the other cases call a RuntimeTrap or SecurityTrap method and return
 * without doing it.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.TimeBar;

import com.fennovo.video.player.cast.DLNADevice;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the state of one cast session for a single PlaybackUi host. Device commands go through
 * postToWorker, UI updates go through runOnUiThread or the two main-looper handlers, and destroy
 * tears all of this down.
 */
public final class CastController {

    /**
     * Time bar in the top panel (cast_full_time_bar). showOverlay fills it from durationMs and
     * positionMs, and resetUi zeroes it.
     */
    public TimeBar miniSeekBar;
    /**
     * Total-time label of the bottom bar; showOverlay copies its text into totalTimeCopyText.
     */
    public TextView totalTimeText;
    /**
     * Mute icon in the top panel. updateLockState sets its visibility with the opposite test from
     * playPauseIcon.
     */
    public ImageView muteIcon;
    /**
     * Address that will be sent to the device. prepareMedia sets it to the local server's start()
     * result, the proxy's start() result, or the original URL when there is no server or the proxy
     * fails.
     */
    public String mediaUrl;
    public TextView titleCopyText;                                  // 底栏重复标题
    /**
     * Only cleared here, in destroy.
     */
    public ActionListenerTwo dialogListener;
    public String mediaTitle;                                       // 当前视频标题
    /**
     * Set only while prepareMedia has chosen the proxy path; releaseSources closes it and sets it
     * back to null.
     */
    public LocalProxyServer sourceProxy;                            // 本地代理
    public View bottomPanel;                                        // 底栏面板
    public ImageView lockIcon;                                      // “锁屏”图标
    public TimeBar seekBar;
    public View overlayView;                                        // 投屏控制层总容器
    /**
     * Runnable that may be queued on uiHandler; removeProgressCallback cancels it and drops the
     * reference.
     */
    public DeviceRefreshTask progressTask;                          // 定时回调任务
    public TextView currentTimeText;
    public TextView currentTimeCopyText;
    public TextView titleText;
    public View topPanel;                                           // 顶部面板
    /**
     * Every command method reads this into a local first, so a concurrent stopCast that sets it to
     * null cannot change the value between the null check and the command.
     */
    public volatile DLNADevice castDevice;                          // 当前选中的投屏设备
    public TextView deviceNameText;
    public ImageView posterImage;                                   // 海报图（模糊背景）
    public TextView subtitleText;
    public View posterPanel;                                        // 整块海报面板
    public TextView totalTimeCopyText;
    /**
     * Cancelled, with interruption, by cancelTimer; startPlayback and every stop path clear it.
     */
    public ScheduledFuture positionTimer;                           // 用于轮询播放进度的定时器
    public TextView subText;                                        // 底栏的副标题行
    /**
     * Local media server used for local URLs; closed and set to null by releaseSources.
     */
    public LocalMediaServer httpSource;                             // 本地媒体服务
    public ImageView playPauseIcon;
    public View loadingView;                                        // 加载视图
    /**
     * Carries runIfAlive posts and the delayed PlayerTask that stopCast schedules. destroy removes
     * everything queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true when a cast is under way. isPlaybackActive reports true if this or castPending is
     * set, and stopCast uses it to decide whether to restore local playback.
     */
    public volatile boolean castStarted = false;
    /**
     * Set by startPlayback before the media is sent, and cleared on source failure, by
     * dispatchPendingCast, or by stopCast.
     */
    public volatile boolean castPending = false;
    /**
     * Cleared by startPlayback and stopCast.
     */
    public volatile boolean seeking = false;
    public volatile boolean released = false;
    /**
     * Duration reported by the device. seekIfNeeded uses it as the upper bound for forward seeks,
     * and stopCast resets it to a ConstEncrypt value.
     */
    public volatile long durationMs = ConstEncrypt.b(4046513967959084708L, 7140498121015538644L);
    /**
     * Last known device position. stopCast snapshots it before resetting it, so the local player
     * can resume there.
     */
    public volatile long positionMs = ConstEncrypt.b(-8935680155393330036L, -2824275884848461316L);
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * stopCast sets this back to -1, which is also its initial value.
     */
    public final AtomicInteger pendingOp = new AtomicInteger(-1);
    public volatile long bufferedMs = ConstEncrypt.b(2186577379241246730L, 5001377938893340026L);
    /**
     * Set by startPlayback once a media URL has been handed to the controller.
     */
    public volatile boolean mediaLoaded = false;
    /**
     * Set by onCastToggle. While it is true, stopCast does not post the stop command to the
     * device.
     */
    public volatile boolean deviceReady = false;
    /**
     * Second main-looper handler, the one progressTask is queued on. destroy clears it together
     * with mainHandler.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Untyped map that destroy clears.
     */
    public final ConcurrentHashMap pendingTasks = new ConcurrentHashMap<>();
    /**
     * True after showOverlay and false after showControls or destroy. dispatchPendingCast reads it
     * to decide whether to collapse the overlay first.
     */
    public boolean overlayVisible = false;
    /**
     * Written by updateLockState; showOverlay reapplies it so the icons match after the overlay is
     * rebuilt.
     */
    public volatile boolean locked = false;
    public boolean posterLoaded = false;                            // 防止海报重复加载
    /**
     * Last text passed to setStatusText. It is stored on the calling thread, and showOverlay falls
     * back to it for deviceNameText when subtitleText is absent.
     */
    public String statusText = StringEncrypt.r(new int[0], 2061157762);   // 底栏右侧文本
    /**
     * 从已保存的播放记录中读取的偏移秒数，用于计算自动下一集的触发点。
     */
    public int startOffsetSec = 0;
    /**
     * 防重触发标记：只触发一次自动下一集。
     * 在 checkAutoNext() 触发时设为 true，loadBufferSetting() 时重置。
     */
    public boolean autoNextFired = false;
    /**
     * Owning screen. It supplies the activity, the local media control, the standalone flag,
     * titles, the poster URL and the retry state.
     */
    public final PlaybackUi host;
    /** The open device sheet (ActivityHolder kind 15 around a DeviceFragment) while it lists devices. */
    public ActivityHolder deviceListener;
    /** The running press-and-hold seek of the forward/back buttons (HoldSeekTouchListener), or null. */
    public Runnable holdSeekTask;
    /**
     * Local player. It is paused when a cast starts, and stopCast seeks it back to the cast
     * position.
     */
    public final MediaControl mediaPlayer;
    /**
     * Created from the host activity in the constructor. destroy detaches its session.
     */
    public final DlnaCastManager castManager;
    /**
     * Single thread, so device commands run one at a time in the order they were posted. For
     * example, disconnect's command always runs before the stop command that stopCast queues right
     * after it.
     */
    public final ExecutorService workerExecutor;
    public final ScheduledExecutorService scheduler;

    /**
     * Wires the cast manager to this controller through a NetworkListener of kind 2. destroy later
     * sets that session back to null.
     */
    public CastController(PlaybackUi host) {
        this.host = host;
        this.mediaPlayer = host.getMediaControl();
        this.castManager = new DlnaCastManager(host.getActivity());
        this.workerExecutor = Executors.newSingleThreadExecutor();
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.castManager.session = new NetworkListener(2, this, host);
    }

    /**
     * Splits millis into hours, minutes and seconds and formats them with Locale.US and a format
     * string from StringEncrypt. Hours are not wrapped; minutes and seconds are each reduced
     * modulo a ConstEncrypt value. For example, 3,725,000 ms gives 1 hour, while 62 minutes and
     * 3,725 seconds are the values before their modulo. sendSeek sends the result to the device as
     * the seek target.
     */
    public static String formatTime(long millis) {
        switch (JniBridge.x1(-428792203)) {
            case 0: {
                long hours = millis / 3600000L;
                long minutes = millis / 60000L % ConstEncrypt.b(-5896929717884325793L, -785355196859593453L);
                long seconds = millis / 1000L % ConstEncrypt.b(-8217175869902225555L, -2970541618325437919L);
                String format = StringEncrypt.r(new int[]{46231, 3524, 50757, 37354, 20704, 9, 65083, 46694, 31883, 7091, 56805, 38748, 8501, 25375}, 2061157762);
                return String.format(Locale.US, format, hours, minutes, seconds);
            }
            // Each non-zero case calls a trap method and returns null in place of a formatted
            // time.
            case 1: {
                RuntimeTrap.onCheckFailed();
                return null;
            }
            case 2: {
                SecurityTrap.onCheckMismatch();
                return null;
            }
            case 3: {
                RuntimeTrap.onCheckMismatch();
                return null;
            }
            default: {
                SecurityTrap.onCheckFailed();
                return null;
            }
        }
    }

    /**
     * Reads text as separated fields and returns milliseconds. For example, fields 1, 2 and 3 give
     * 3,600,000 + 120,000 + 3,000 = 3,723,000 ms. A null text, a non-numeric field, or a part
     * count that fails the JniBridge.jeq check against 3 all end at the ConstEncrypt fallback
     * below.
     */
    public static long parseDuration(String text) {
        try {
            String[] parts = text.split(StringEncrypt.r(new int[]{46216}, 2061157762));
            if (JniBridge.jeq(parts.length, 3, -569952113, -2129186880, 1873947199))
            {
                int hours = Integer.parseInt(parts[0]);   // 小时
                int minutes = Integer.parseInt(parts[1]);   // 分钟

                // Only the piece of the third field before a second separator counts as seconds,
                // so anything after it is ignored.
                String secondsText = parts[2].split(StringEncrypt.r(new int[]{46318, 3546}, 2061157762))[0];
                int seconds = Integer.parseInt(secondsText);   // 秒

                return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.SECONDS.toMillis(seconds);
            }
        } catch (Exception ex) {
        }
        // Fallback for every failure, including exceptions thrown by split or parseInt.
        return ConstEncrypt.b(-7928625440539056509L, -3834846842593911821L);
    }

    /**
     * Reacts to a change in cast state. When the JniBridge.ji test on isCasting is non-zero, the
     * controller fully stops: deviceReady is cleared first, so stopCast also posts the device stop
     * command. Otherwise deviceReady is set and the session flags, timer, sources and callbacks
     * are cleared directly. That branch sends no stop command, does not seek the local player, and
     * leaves durationMs and positionMs as they were. In both cases a standalone host finishes its
     * activity afterwards.
     */
    public static void onCastToggle(CastController controller, boolean isCasting) {
        if (JniBridge.ji(isCasting ? 1 : 0, -503848985, -184106007, 609427838) != 0) {
            controller.deviceReady = false;
            controller.stopCast();
        } else {
            // Set before the rest of the cleanup; the branch does not call stopCast, so nothing is
            // sent to the device.
            controller.deviceReady = true;
            controller.castStarted = false;
            controller.castPending = false;
            controller.castDevice = null;
            controller.cancelTimer();
            controller.releaseSources();
            controller.removeProgressCallback();
            controller.refreshUi();
            controller.host.refreshControls();
        }
        // Standalone screens exist only for casting, so both branches end by closing the activity.
        if (JniBridge.ji(controller.host.isStandalone() ? 1 : 0, 1344044918, -2084468359, -478164097) != 0) {
            controller.host.getActivity().finish();
        }
    }

    /**
     * Chooses the long or short format from durationMs, not from millis, so every position in a
     * long video has the same shape. The threshold is a ConstEncrypt number of minutes converted
     * to milliseconds. The short format takes minutes and seconds, and the long format also takes
     * hours = millis / 3,600,000.
     */
    public static String formatPosition(long millis, long durationMs) {
        switch (JniBridge.x(1390583718)) {
            case 0: {
                boolean showHours = durationMs >= TimeUnit.MINUTES.toMillis(ConstEncrypt.b(-2393119977064463468L, -8792767852780405032L));
                long hours = millis / 3600000L;
                long minutes = millis / 60000L % ConstEncrypt.b(8388705289011595173L, 3412203726517582569L);
                long seconds = millis / 1000L % ConstEncrypt.b(1005971788789387387L, 6252632584337567031L);

                if (JniBridge.ji(showHours ? 1 : 0, 1811666928, 845646377, 1765695657) != 0) {
                    return String.format(Locale.US, StringEncrypt.r(new int[]{46231, 3524, 50757, 37354, 20704, 9, 65083, 46694, 31883, 7091, 56805, 38748, 8501, 25375}, 2061157762), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds));
                }
                return String.format(Locale.US, StringEncrypt.r(new int[]{46231, 3524, 50757, 37354, 20704, 9, 65083, 46694, 31883}, 2061157762), Long.valueOf(minutes), Long.valueOf(seconds));
            }
            case 1: {
                RuntimeTrap.onCheckFailed();
                return null;
            }
            case 2: {
                SecurityTrap.onCheckMismatch();
                return null;
            }
            case 3: {
                RuntimeTrap.onCheckMismatch();
                return null;
            }
            default: {
                SecurityTrap.onCheckFailed();
                return null;
            }
        }
    }

    /**
     * Shuts down the proxy first and then the local media server. For each one it clears running,
     * closes the server socket while ignoring IOException, stops the executor with shutdownNow,
     * and sets the field to null so a second call does nothing. A non-zero JniBridge.x case
     * returns before either one is released.
     */
    public final void releaseSources() {

        if ((JniBridge.jo(sourceProxy, 1631148717, 1740182105, 908227972)) != null) {
            LocalProxyServer proxy = sourceProxy;
            switch (JniBridge.x(-737874610)) {
                case 0:
                    break;
                case 1:
                    RuntimeTrap.onCheckFailed();
                    return;
                case 2:
                    SecurityTrap.onCheckMismatch();
                    return;
                case 3:
                    RuntimeTrap.onCheckMismatch();
                    return;
                default:
                    SecurityTrap.onCheckFailed();
                    return;
            }
            // running is cleared before the socket is closed and the executor is stopped.
            proxy.running = false;
            try {
                if (JniBridge.jo(proxy.serverSocket, 336065027, 1432855605, 1908566854) != null) {
                    proxy.serverSocket.close();
                }
            } catch (IOException e) {
            }
            if (JniBridge.jo(proxy.executor, -188693863, 1368697302, -1779018177) != null) {
                proxy.executor.shutdownNow();
                proxy.executor = null;
            }
            StringEncrypt.r(new int[]{22482, 61104, 9516, 29430, 45952, 58219, 7515, 21765, 40852, 63684, 16026, 29746, 49738, 32801}, -1107436920);
            StringEncrypt.r(new int[]{22482, 61072, 9484, 29318, 45954, 58230, 7500, 21764, 40894, 63617, 16027, 29744, 49728, 32803, 21040, 3492, 51012}, -1107436920);
            sourceProxy = null;
        }
        // Runs even when no proxy existed, so either kind of source is released on its own.
        if ((JniBridge.jo(httpSource, 578127277, 1182777993, 1420327508)) != null) {
            LocalMediaServer server = httpSource;
            server.running = false;
            try {
                if (JniBridge.jo(server.serverSocket, -1548560376, -1456615673, 977087103) != null) {
                    server.serverSocket.close();
                }
            } catch (IOException e) {
            }
            if (JniBridge.jo(server.executor, 652530485, -1520754495, -1289892220) != null) {
                server.executor.shutdownNow();
                server.executor = null;
            }
            StringEncrypt.r(new int[]{62803, 19510, 34745, 53314, 4379, 16844, 49091, 63389, 15659, 23109, 39997, 54963, 24773, 8878, 61628}, -929493151);
            StringEncrypt.r(new int[]{62803, 19510, 34745, 53314, 4379, 16801, 49099, 63388, 15654, 23117, 39948, 55009, 24794, 8868, 61610, 44860, 26076, 11671, 43859, 28562, 9846, 61800, 45586, 25789, 56989}, -929493151);
            httpSource = null;
        }
    }

    /**
     * Runnables given after the worker has shut down are dropped here, not passed to execute.
     */
    public final void postToWorker(Runnable r) {
        if (JniBridge.ji(workerExecutor.isShutdown() ? 1 : 0, -957103444, -142381815, 30577365) == 0)
        {
            workerExecutor.execute(r);
        }
    }

    /**
     * Returns true when one of three cases took the event; the checks are tried in order. A
     * visible overlay in a non-standalone host is collapsed with showControls. Otherwise a pending
     * cast is cancelled and the local player paused. Otherwise a started cast asks for
     * confirmation through a ConfirmDialog whose listener is ControlClickListener kind 16.
     * Returning false means none applied and the caller handles the event itself.
     */
    public final boolean dispatchPendingCast() {
        if (JniBridge.ji(overlayVisible ? 1 : 0, 799992142, 2001742118, 1750924568) != 0 && JniBridge.ji(host.isStandalone() ? 1 : 0, -1054825771, -1487398317, 1457161718) == 0) {
            showControls();
            return true;
        }
        if (JniBridge.ji(castPending ? 1 : 0, 135244385, 1181365656, 2127012489) != 0) {
            castPending = false;
            refreshUi();
            mediaPlayer.pause();
            host.refreshControls();
            return true;
        }
        if (JniBridge.ji(castStarted ? 1 : 0, -407405967, -1178374260, 1859528845) != 0) {

            ConfirmDialog dialog = new ConfirmDialog();

            dialog.title = StringEncrypt.r(new int[]{57297, 23260, 42210, 52673}, 2061157762);
            dialog.message = StringEncrypt.r(new int[]{60385, 24505, 44308, 50854, 12879, 23651, 39590, 54122, 33763, 32166, 35302, 50992, 19045, 40036}, 2061157762);
            dialog.confirmText = StringEncrypt.r(new int[]{58606, 26262, 22135, 49268}, 2061157762);
            dialog.cancelText = StringEncrypt.r(new int[]{64367, 28405, 22135, 49268}, 2061157762);
            // Kind 16 is the listener that runs when the dialog is confirmed.
            dialog.listener = new ControlClickListener(this, 16);

            startCasting(dialog);

            return true;
        }
        return false;
    }

    /**
     * Checks at post time that the activity is neither finishing nor destroyed, then posts r
     * wrapped in TaskRunnable4 kind 12 together with the activity. Nothing is queued once the
     * activity is closing.
     */
    public final void runIfAlive(Runnable r) {
        Activity ac = host.getActivity();
        if (JniBridge.ji(ac.isFinishing() ? 1 : 0, 1282842359, 130346100, 2064666611) == 0
                && JniBridge.ji(ac.isDestroyed() ? 1 : 0, -1828951600, 2069273661, -653735779) == 0) {
            mainHandler.post(new TaskRunnable4(12, ac, r));
        }
    }

    /**
     * Called by startPlayback so every new cast starts with autoNextFired cleared and a fresh
     * offset. A null or empty video key leaves startOffsetSec at 0. Otherwise the offset comes
     * from PlaybackResumeHelper.loadSavedPosition with false as its last argument.
     */
    public final void loadBufferSetting() {
        autoNextFired = false;
        startOffsetSec = 0;

        PlaybackUi host = this.host;

        String key = host.getVideoKey();
        if (JniBridge.ji(TextUtils.isEmpty(key) ? 1 : 0, -1033942192, 216543878, -32160602) == 0) {
            startOffsetSec = PlaybackResumeHelper.loadSavedPosition(host.getActivity(), key, false);
        }
    }

    /**
     * Binds the overlay's views and listeners. root is stored before the null check, so a null
     * root also clears overlayView. The bottom-bar controls get ControlClickListener kinds 0 and
     * 10 to 14, and the top-panel controls get kinds 15, 1, 2, 3, 5, 8 and 9. Any view missing
     * from the layout is skipped.
     */
    public final void bindViews(View root) {
        switch (JniBridge.x2(1975955939)) {
            case 0: {
                overlayView = root;
                if ((JniBridge.jo(root, 1246567416, 332275650, 1763785034)) == null) {
                    return;
                }

                PlaybackUi host = this.host;

                // ① 底部控制条
                bottomPanel = host.getBottomPanel();
                loadingView = root.findViewById(ResIds.ViewIds.cast_loading);
                titleText = root.findViewById(ResIds.ViewIds.cast_title);
                subtitleText = root.findViewById(ResIds.ViewIds.cast_subtitle);
                currentTimeText = root.findViewById(ResIds.ViewIds.cast_current_time);
                totalTimeText = root.findViewById(ResIds.ViewIds.cast_total_time);
                seekBar = root.findViewById(ResIds.ViewIds.cast_time_bar);
                ImageView playPause = root.findViewById(ResIds.ViewIds.cast_play_pause);
                TextView tvSpeed = root.findViewById(ResIds.ViewIds.cast_speed);
                lockIcon = root.findViewById(ResIds.ViewIds.cast_lock);
                View ivDevice = root.findViewById(ResIds.ViewIds.cast_device);
                View ivMute = root.findViewById(ResIds.ViewIds.cast_mute);
                ImageView btnDisconnect = root.findViewById(ResIds.ViewIds.cast_disconnect);

                if ((JniBridge.jo(playPause, 1611039368, 1050537637, 1849250141)) != null)
                    playPause.setOnClickListener(new ControlClickListener(this, 0));
                if ((JniBridge.jo(tvSpeed, -1061763468, 937435098, -940251938)) != null)
                    tvSpeed.setOnClickListener(new ControlClickListener(this, 10));
                if ((JniBridge.jo(lockIcon, 1022145025, 528165342, 322283183)) != null)
                    lockIcon.setOnClickListener(new ControlClickListener(this, 11));
                if ((JniBridge.jo(ivDevice, -1039836252, -881330029, 969973319)) != null)
                    ivDevice.setOnClickListener(new ControlClickListener(this, 12));
                if ((JniBridge.jo(ivMute, -222663265, -1440578624, 1748685615)) != null)
                    ivMute.setOnClickListener(new ControlClickListener(this, 13));
                if ((JniBridge.jo(btnDisconnect, 1043657278, 858650024, 1035680486)) != null)
                    btnDisconnect.setOnClickListener(new ControlClickListener(this, 14));
                // Both seek bars share one HoldSeekLongListener type.
                if ((JniBridge.jo(seekBar, 1167571324, -1169391434, -814152518)) != null)
                    seekBar.addListener(new HoldSeekLongListener(this));

                // ② 顶部面板：海报、标题文字、信息行、SeekBar、按钮组
                topPanel = root.findViewById(ResIds.ViewIds.cast_top_panel);
                posterImage = root.findViewById(ResIds.ViewIds.cast_poster);
                posterPanel = root.findViewById(ResIds.ViewIds.cast_poster_panel);
                titleCopyText = root.findViewById(ResIds.ViewIds.cast_full_title);
                deviceNameText = root.findViewById(ResIds.ViewIds.cast_full_device_name);
                subText = root.findViewById(ResIds.ViewIds.cast_full_sub);
                currentTimeCopyText = root.findViewById(ResIds.ViewIds.cast_full_current_time);
                totalTimeCopyText = root.findViewById(ResIds.ViewIds.cast_full_total_time);
                miniSeekBar = root.findViewById(ResIds.ViewIds.cast_full_time_bar);
                playPauseIcon = root.findViewById(ResIds.ViewIds.cast_full_play_pause);
                muteIcon = root.findViewById(ResIds.ViewIds.cast_full_mute);
                ImageView rewind = root.findViewById(ResIds.ViewIds.cast_full_rewind);
                ImageView fastForward = root.findViewById(ResIds.ViewIds.cast_full_forward);
                ImageView menu = root.findViewById(ResIds.ViewIds.cast_full_menu);
                TextView selectDevice = root.findViewById(ResIds.ViewIds.cast_full_select_device);
                TextView disconnectText = root.findViewById(ResIds.ViewIds.cast_full_disconnect);
                View ivSpeedTop = root.findViewById(ResIds.ViewIds.cast_full_speed);
                View laterTime = root.findViewById(ResIds.ViewIds.cast_full_later);

                // 绑定事件
                if ((JniBridge.jo(menu, 1960080727, 76622541, 1088905962)) != null)
                    menu.setOnClickListener(new ControlClickListener(this, 15));
                // In a standalone host the disconnect text only gets a visibility value from
                // ConstEncrypt.a. The check below is the opposite test and is the only one that
                // attaches its click listener.
                if (((JniBridge.jo(disconnectText, -2006581249, -798267273, 1756146424)) != null) && JniBridge.ji(host.isStandalone() ? 1 : 0, -1886480507, 659712642, -1736523657) != 0)
                    disconnectText.setVisibility(ConstEncrypt.a(-1544426089, -1823223569));

                if ((JniBridge.jo(selectDevice, 1592938252, -1350570860, -1053843736)) != null)
                    selectDevice.setOnClickListener(new ControlClickListener(this, 1));

                if (((JniBridge.jo(disconnectText, 953599436, -1600730497, -1461570877)) != null) && JniBridge.ji(host.isStandalone() ? 1 : 0, 549849199, 1909905055, 1639113600) == 0)
                    disconnectText.setOnClickListener(new ControlClickListener(this, 2));

                if ((JniBridge.jo(playPauseIcon, 1833087425, 1221325361, 355171968)) != null)
                    playPauseIcon.setOnClickListener(new ControlClickListener(this, 3));
                if ((JniBridge.jo(muteIcon, -363548219, 280069488, -901314107)) != null)
                    muteIcon.setOnClickListener(new ControlClickListener(this, 5));
                if ((JniBridge.jo(ivSpeedTop, -69540990, -2097819881, 1233981925)) != null)
                    ivSpeedTop.setOnClickListener(new ControlClickListener(this, 8));
                if ((JniBridge.jo(laterTime, 418045882, 1988535791, 1590576933)) != null)
                    laterTime.setOnClickListener(new ControlClickListener(this, 9));

                // 快进/快退按钮：点击、长按、触摸
                bindHoldSeek(fastForward, true);
                bindHoldSeek(rewind, false);

                // SeekBar 拖动事件
                if ((JniBridge.jo(miniSeekBar, 2008322621, -1671858982, -615523433)) != null)
                    miniSeekBar.addListener(new HoldSeekLongListener(this));

                return;
            }
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }

    }

    /**
     * Does nothing until bindViews has stored a root. Otherwise it runs PlayerTask kind 1 on the
     * UI thread, so worker code can call it.
     */
    public final void refreshUi() {
        if ((JniBridge.jo(overlayView, 933215514, 2100138848, 2047873802)) != null) host.getActivity().runOnUiThread(new PlayerTask(this, 1));
    }

    /**
     * Ignores the seek while durationMs is not above a ConstEncrypt threshold. Otherwise it
     * combines positionMs with a ConstEncrypt step through JniBridge.u and caps the result with
     * Math.min. For example, with durationMs 600,000 and a combined value of 610,000, the seek
     * sent is 600,000.
     */
    public final void seekIfNeeded() {
        switch (JniBridge.x2(818840160)) {
            case 0:
                if (durationMs <= ConstEncrypt.b(7580625765025362224L, 3603993292882086976L)) return;
                sendSeek(Math.min(durationMs, JniBridge.u(positionMs, ConstEncrypt.b(-8058581795345844537L, -3811711338701835985L))));
                return;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }
    }

    /**
     * Returns the controller to idle and, when a cast had been running, gives control back to the
     * local player. The stop command (DeviceTaskRunnable kind 3) is posted only when a device is
     * set and deviceReady is false.
     */
    public final void stopCast() {
        // 先保存设备和进度，再清空
        DLNADevice device = castDevice;

        if ((JniBridge.jo(device, -1287249302, -1314998866, 846899892)) != null && JniBridge.ji(deviceReady ? 1 : 0, 249822871, 1617405323, 1579574892) == 0)
            postToWorker(new DeviceTaskRunnable(this, device, 3));

        // The start flag and position are captured here because the fields are reset a few lines
        // below; without the snapshot the local player could not resume.
        boolean wasStarted = castStarted;
        long pos = positionMs;

        castStarted = false;
        castPending = false;
        seeking = false;
        castDevice = null;

        // Marks that no device operation is pending.
        pendingOp.set(-1);

        durationMs = ConstEncrypt.b(-2504700922158563569L, -8787158398999788929L);
        positionMs = ConstEncrypt.b(6172374889612183784L, 1051749342412682648L);
        bufferedMs = ConstEncrypt.b(-4581112345496861284L, -7251744683366090516L);

        // Stops polling, then releases the servers, queued callbacks and UI state, in that order,
        // before the host redraws its controls.
        cancelTimer();
        releaseSources();
        removeProgressCallback();
        refreshUi();
        host.refreshControls();

        // Only a cast that had actually started, in a non-standalone host, hands playback back.
        // The local player seeks to the saved position if it is above a ConstEncrypt threshold,
        // then PlayerTask kind 2 runs after a ConstEncrypt delay.
        if (JniBridge.ji(wasStarted ? 1 : 0, 1542131748, -539766334, -1264911210) != 0 && JniBridge.ji(host.isStandalone() ? 1 : 0, 429451255, -1746008349, -1093346204) == 0) {
            if (pos > ConstEncrypt.b(-4656498825135285719L, -1994825480357042343L)) {
                mediaPlayer.seekTo(pos);
            }
            mainHandler.postDelayed(new PlayerTask(this, 2), ConstEncrypt.b(-6898708760332471633L, -327950402229907639L));
        }
    }

    /**
     * Undoes the full-screen placement from showOverlay. It applies only when the overlay's
     * parameters are RelativeLayout params. It removes eight rules, anchors the overlay to
     * cast_bar_anchor and cast_container, and sets a ConstEncrypt height. showControls calls it
     * when collapsing.
     */
    public final void fixLayoutParams() {
        if ((JniBridge.jo(overlayView, -362337074, -515680791, 998655063)) == null) return;
        ViewGroup.LayoutParams lp = overlayView.getLayoutParams();
        if (JniBridge.ji(JniBridge.i(lp, RelativeLayout.LayoutParams.class) ? 1 : 0, 1002757410, 1884581818, 2066911208) != 0) {
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
            rlp.removeRule(ConstEncrypt.a(1608473656, 1870487886));
            rlp.removeRule(ConstEncrypt.a(1000288152, 188551904));
            rlp.removeRule(ConstEncrypt.a(-632520382, -353453024));
            rlp.removeRule(ConstEncrypt.a(-1742976081, -1463912756));
            rlp.removeRule(ConstEncrypt.a(1089559321, 1884513891));
            rlp.removeRule(ConstEncrypt.a(1533670713, 1808517189));
            rlp.removeRule(ConstEncrypt.a(1590338216, 1852350412));
            rlp.removeRule(ConstEncrypt.a(-1629508479, -1367502364));
            rlp.addRule(ConstEncrypt.a(521000149, 800057763), ResIds.ViewIds.cast_bar_anchor);
            rlp.addRule(ConstEncrypt.a(1750715158, 1492907630), ResIds.ViewIds.cast_container);
            rlp.addRule(ConstEncrypt.a(-428296139, -690322089), ResIds.ViewIds.cast_container);
            rlp.addRule(ConstEncrypt.a(2088110414, 1288975405), ResIds.ViewIds.cast_container);
            rlp.height = ConstEncrypt.a(-2022006199, 1210540231);
            overlayView.setLayoutParams(rlp);
        }

    }

    /**
     * Posts the play command (DeviceTaskRunnable kind 2). Without a current device it does
     * nothing.
     */
    public final void playDevice() {
        switch (JniBridge.x2(230041599)) {
            case 0:
                DLNADevice device = castDevice;
                if ((JniBridge.jo(device, 78098311, -494545824, -696236393)) == null) return;
                postToWorker(new DeviceTaskRunnable(this, device, 2));
                return;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }
    }

    /**
     * True while a cast is either pending or started; stopCast clears both flags.
     */
    public final boolean isPlaybackActive() {
        switch (JniBridge.x(-1193139537)) {
            case 0:
                return JniBridge.ji(castStarted ? 1 : 0, -355129443, -1891221483, 1429297912) != 0 || JniBridge.ji(castPending ? 1 : 0, -1164815175, 172293011, -2139844006) != 0;
            case 1:
                RuntimeTrap.onCheckFailed();
                return false;
            case 2:
                SecurityTrap.onCheckMismatch();
                return false;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return false;
            default:
                SecurityTrap.onCheckFailed();
                return false;
        }
    }

    /**
     * Decides, on each progress update, whether to start the next episode. It stops early if the
     * event already fired, if the JniBridge.jlt check on startOffsetSec and 3 holds, or if
     * totalDuration is not above a ConstEncrypt threshold. Otherwise totalDuration is divided by a
     * ConstEncrypt divisor and compared against a multiple of the saved offset.
     */
    public final void checkAutoNext(long currentPosition, long totalDuration) {
        switch (JniBridge.x(-1276989689)) {
            case 0:
                break;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
                return;
        }

        if (JniBridge.ji(autoNextFired ? 1 : 0, -519807556, 1729253387, -1229705017) != 0) return;

        if (JniBridge.jlt(startOffsetSec, 3, -515398504, 1212328458, -1717095454)) return;

        if (totalDuration <= ConstEncrypt.b(3589847045921925197L, 7701591767493858621L)) return;

        long scaledDuration = totalDuration / ConstEncrypt.b(1171159939298634745L, 5436115179860530529L);
        long offset = startOffsetSec;

        if (scaledDuration >= ConstEncrypt.b(1881722920887834417L, 4696417893076232771L) * offset) {
            // The saved offset is subtracted from the scaled duration, and currentPosition is
            // compared with a value built from that. Both must therefore be in the same unit as
            // scaledDuration.
            long effectiveDuration = scaledDuration - startOffsetSec;
            if (currentPosition >= ConstEncrypt.b(1657502649954819868L, 5490063691136196996L) * effectiveDuration
                    - ConstEncrypt.b(-7115493793165170186L, -4147658928449740994L)) {
                // Set before posting, so later progress updates cannot queue PlayerTask kind 13
                // again; only loadBufferSetting clears it.
                autoNextFired = true;
                runIfAlive(new PlayerTask(this, 13));
            }
        }
    }

    /**
     * Handles a device error. If the host cannot retry, the cast is marked not started and the
     * failure text is shown; the UI refresh is skipped for standalone hosts. If a retry is already
     * under way, only the status changes. Otherwise a status is shown and host.retry() is called,
     * so a retry is requested only while the host is not retrying.
     */
    public final void onCastError() {
        cancelTimer();

        PlaybackUi host = this.host;

        if (JniBridge.ji(host.canRetry() ? 1 : 0, -396074384, 880433347, -323221565) == 0) {
            castStarted = false;
            setStatusText(StringEncrypt.r(new int[]{53279, 26826, 40443, 62366}, 2061157762), true);
            if (JniBridge.ji(host.isStandalone() ? 1 : 0, -334961550, -1534996667, 2016089671) == 0) refreshUi();
            host.refreshControls();
            return;
        }


        if (JniBridge.ji(host.isRetrying() ? 1 : 0, -174733278, -1262454873, 1912046325) != 0) {
            setStatusText(StringEncrypt.r(new int[]{54194, 23034, 34935, 1864}, 2061157762), true);
        } else {
            setStatusText(StringEncrypt.r(new int[]{57297, 23260, 38103, 7923}, 2061157762), true);
            host.retry();
        }
    }

    /**
     * Stores the lock state and adjusts the top-panel icons. Locked: playPauseIcon gets a
     * ConstEncrypt visibility and muteIcon gets 0 (View.VISIBLE). Unlocked: playPauseIcon gets 0
     * and muteIcon gets the ConstEncrypt value. The lock icon switches between its locked and
     * unlocked drawables.
     */
    public final void updateLockState(boolean value) {
        this.locked = value;

        if ((JniBridge.jo(playPauseIcon, 1107957156, -1346328381, -580354025)) != null)
            playPauseIcon.setVisibility(JniBridge.ji(value ? 1 : 0, -1550746202, 987221228, -1444639686) != 0 ? ConstEncrypt.a(323128753, 601927881) : 0);
        if ((JniBridge.jo(muteIcon, 286662887, -1943413431, -1382170402)) != null)
            muteIcon.setVisibility(JniBridge.ji(value ? 1 : 0, -1639596827, 1685380221, -896311832) == 0 ? ConstEncrypt.a(1369028217, 1631292161) : 0);
        if ((JniBridge.jo(lockIcon, -1664508321, -1358847518, 57279181)) != null)
            lockIcon.setImageResource(JniBridge.ji(value ? 1 : 0, -912564841, -1798901808, 1845464887) != 0 ? ResIds.DrawableIds.ic_cast_locked : ResIds.DrawableIds.ic_cast_unlocked);
    }

    /**
     * Combines positionMs with a ConstEncrypt step through JniBridge.v, and Math.max keeps the
     * seek target at or above a ConstEncrypt floor.
     */
    public final void clampSeekBack() {
        switch (JniBridge.x(740639749)) {
            case 0:
                sendSeek(Math.max(ConstEncrypt.b(2170420621680832362L, 4985163972380840474L), JniBridge.v(positionMs, ConstEncrypt.b(-651532280204624824L, -5925201221159617632L))));
                return;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }
    }

    /**
     * Posts the pause command (DeviceTaskRunnable kind 1); without a device it does nothing.
     */
    public final void pauseDevice() {
        switch (JniBridge.x2(-295711181)) {
            case 0:
                DLNADevice device = castDevice;
                if ((JniBridge.jo(device, -1296551605, 1724100795, -455492480)) == null) return;
                postToWorker(new DeviceTaskRunnable(this, device, 1));
                return;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }
    }

    /**
     * cancel(true) also interrupts a poll that is already running, and setting the field to null
     * makes repeated calls harmless.
     */
    public final void cancelTimer() {
        if ((JniBridge.jo(positionTimer, -566906443, -671773492, 962723849)) != null) {
            positionTimer.cancel(true);
            positionTimer = null;
        }
    }

    /**
     * A tap does a single step through ClickHandler5 in the given direction. A long press starts a
     * repeating HoldSeekTouchListener in the same direction, and the touch listener of kind 0 ends
     * the hold. A null button is ignored.
     */
    public final void bindHoldSeek(ImageView iv, boolean forward) {
        if ((JniBridge.jo(iv, -763745145, -533000106, 48431521)) == null) return;

        iv.setOnClickListener(new ClickHandler5(0, this, forward));
        iv.setOnLongClickListener(new HoldSeekTouchListener(this, forward));
        iv.setOnTouchListener(new HoldSeekTouchListener(0, this));
    }

    /**
     * Sets both seek bars to ConstEncrypt position, duration and buffered values and puts the same
     * zero-time string in all four time labels. The bar and copy sets match what bindViews
     * collected.
     */
    public final void resetUi() {
        String zeroTime = StringEncrypt.r(new int[]{46210, 3524, 50765, 37310, 20714}, 2061157762);

        if ((JniBridge.jo(seekBar, 1440808139, -633214057, -1090311636)) != null) {
            seekBar.setPosition(ConstEncrypt.b(3846782665992201270L, 7949621085668530502L));
            seekBar.setDuration(ConstEncrypt.b(-3734741336598101646L, -7558246628747346942L));
            seekBar.setBufferedPosition(ConstEncrypt.b(1562986495316459536L, 5656778252521323872L));
        }
        if ((JniBridge.jo(currentTimeText, -911762797, -1194616040, 1104035067)) != null)
            currentTimeText.setText(zeroTime);
        if ((JniBridge.jo(totalTimeText, 2088220552, -1556704671, -270329703)) != null)
            totalTimeText.setText(zeroTime);

        if ((JniBridge.jo(miniSeekBar, -1761312446, 1311384644, -376661898)) != null) {
            miniSeekBar.setPosition(ConstEncrypt.b(-3284951821374699297L, -8549591795643550289L));
            miniSeekBar.setDuration(ConstEncrypt.b(458457872954369275L, 6732031759158811019L));
            miniSeekBar.setBufferedPosition(ConstEncrypt.b(-1885608096064130273L, -4691405716532162961L));
        }
        if ((JniBridge.jo(currentTimeCopyText, -1115685422, -332899341, 1643486033)) != null)
            currentTimeCopyText.setText(zeroTime);
        if ((JniBridge.jo(totalTimeCopyText, 545176352, -1089143583, -1345815887)) != null)
            totalTimeCopyText.setText(zeroTime);
    }

    /**
     * Only removes the runnable from uiHandler; anything queued on mainHandler is unaffected.
     */
    public final void removeProgressCallback() {
        if ((JniBridge.jo(progressTask, -2003269128, 209427199, -1270796681)) != null) {
            uiHandler.removeCallbacks(progressTask);
            progressTask = null;
        }
    }

    /**
     * Opens a DeviceFragment that reports back to this controller as its presenter. It is shown on
     * the given manager under a fixed tag.
     */
    public final void showDeviceDialog(FragmentManager manager) {
        switch (JniBridge.x(158484067)) {
            case 0:
                DeviceFragment dialog = new DeviceFragment();
                dialog.presenter = this;
                dialog.show(manager, StringEncrypt.r(new int[]{46321, 3477, 50692, 37370, 20638, 73, 65149, 46653, 31884, 7148, 56708, 38661, 8550, 25367, 45319, 61070}, 2061157762));
                return;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }
    }

    /**
     * The field is updated right away on the calling thread; the view change runs later on the UI
     * thread through BackgroundTask kind 1.
     */
    public final void setStatusText(String text, boolean visible) {
        statusText = text;
        host.getActivity().runOnUiThread(new BackgroundTask(1, this, text, visible));
    }

    /**
     * Tears down the controller. stopCast runs first, while castDevice and the views still exist,
     * so the device stop command and the UI reset can be posted. Then the session listener is
     * detached, handlers are cleared, the poster load is cancelled and every view reference is
     * dropped.
     */
    public final void destroy() {
        stopCast();
        castManager.session = null;
        dialogListener = null;
        pendingTasks.clear();
        // This also removes the delayed PlayerTask that stopCast just scheduled and any pending
        // runIfAlive posts.
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if ((JniBridge.jo(bottomPanel, 1235248948, -4004110, -2034189130)) != null) {
            bottomPanel.setTranslationZ(0.0F);
            bottomPanel = null;
        }
        // Glide is cleared only while the activity is not destroyed, and any exception it throws
        // is ignored.
        if (((JniBridge.jo(posterImage, 855491675, -957990245, -994458704)) != null) && JniBridge.ji(host.getActivity().isDestroyed() ? 1 : 0, -72097210, 1088957980, -1946554070) == 0) {
            try {
                FragmentActivity ac = host.getActivity();
                com.bumptech.glide.Glide.with(ac).clear(posterImage);
            } catch (Exception e) {
            }
        }

        overlayView = null;
        loadingView = null;
        topPanel = null;
        lockIcon = null;
        posterImage = null;
        posterPanel = null;
        titleText = null;
        subtitleText = null;
        currentTimeText = null;
        totalTimeText = null;
        seekBar = null;
        titleCopyText = null;
        deviceNameText = null;
        subText = null;
        currentTimeCopyText = null;
        totalTimeCopyText = null;
        miniSeekBar = null;
        playPauseIcon = null;
        muteIcon = null;
        overlayVisible = false;
        posterLoaded = false;

        // Final cleanup step, run through TaskExecutor as PlayerTask kind 0.
        TaskExecutor.execute(new PlayerTask(this, 0));
    }

    /**
     * Formats pos with formatTime and posts a DeviceSeekCommand of kind 0 with that string to the
     * worker. Without a device nothing is sent.
     */
    public final void sendSeek(long pos) {
        DLNADevice device = castDevice;
        if ((JniBridge.jo(device, -2028080610, 1002137994, -1945852188)) == null) return;
        String target = formatTime(pos);
        postToWorker(new DeviceSeekCommand(this, device, target, 0));
    }

    /**
     * Posts the disconnect command (DeviceTaskRunnable kind 0) first and only then stops.
     * castDevice is still set when stopCast runs, so its stop command, when deviceReady is false,
     * queues behind the disconnect on the same worker.
     */
    public final void disconnect() {
        switch (JniBridge.x1(-1113012561)) {
            case 0:
                DLNADevice device = castDevice;
                if ((JniBridge.jo(device, 1424737468, 614318451, 1087649983)) == null)
                    return;

                postToWorker(new DeviceTaskRunnable(this, device, 0));

                cancelTimer();
                stopCast();

                return;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }
    }

    /**
     * Shows the confirmation dialog only while the activity is alive. An exception from show is
     * caught, so a failed show leaves the cast running without asking.
     */
    public final void startCasting(ConfirmDialog dialog) {

        Activity ac = this.host.getActivity();

        if ((JniBridge.ji(ac.isFinishing() ? 1 : 0, 1100315860, -66582287, -1925232299) != 0) || (JniBridge.ji(ac.isDestroyed() ? 1 : 0, -425993530, 2118005610, -1475881764) != 0))
            return;

        try {
            dialog.show(this.host.getHostFragmentManager(), ConfirmDialog.TAG);
        } catch (Exception e) {
            StringEncrypt.r(new int[]{46321, 3477, 50692, 37370, 20631, 77, 65125, 46645, 31880, 7148, 56754}, 2061157762);
            StringEncrypt.r(new int[]{46273, 3484, 50712, 37369, 20638, 69, 65130, 46648, 31872, 7150, 56723, 38669, 8545, 25374}, 2061157762);
        }

    }

    /**
     * Collapses the overlay back into the bar. It does nothing when no root is bound or the host
     * is standalone. overlayVisible is cleared and the layout rules are restored. The bottom panel
     * gets ControlClickListener kind 4. The poster and top panel get ConstEncrypt visibility
     * values, and the loading view is shown. The host is then told the cast is active but not
     * expanded.
     */
    public final void showControls() {

        if ((JniBridge.jo(overlayView, -1092780662, -435190607, 1752220747)) == null) return;
        PlaybackUi host = this.host;

        if ((JniBridge.ji(host.isStandalone() ? 1 : 0, -1480623887, -1311159529, 650382998)) != 0) return;

        overlayVisible = false;

        fixLayoutParams();
        overlayView.setTranslationZ(0.0F);

        if ((JniBridge.jo(bottomPanel, 44665931, -1003297723, -164014722)) != null)
        {
            bottomPanel.setTranslationZ(0.0F);
            bottomPanel.setOnClickListener(new ControlClickListener(this, 4));
        }
        if ((JniBridge.jo(posterImage, 495411086, -1905628113, -1555099951)) != null)
            posterImage.setVisibility(ConstEncrypt.a(1663935895, 1401919727));
        if ((JniBridge.jo(posterPanel, -249714389, 1661426214, -1564946819)) != null)
            posterPanel.setVisibility(ConstEncrypt.a(870096362, 58630290));
        if ((JniBridge.jo(loadingView, 1355864224, 1655412364, 47805276)) != null) loadingView.setVisibility(View.VISIBLE);
        if ((JniBridge.jo(topPanel, 1354243203, -976643616, -1512851437)) != null) topPanel.setVisibility(ConstEncrypt.a(614919514, 335859746));

        host.setCastMode(true, false);
        host.refreshControls();
    }

    // 返回 true 表示本地服务启动失败
    public final boolean prepareMedia(String url)
    {
        // At most one local server or proxy exists at a time. Returns true only when the local
        // media server fails to start. A proxy that fails falls back to the original URL and still
        // returns false.
        releaseSources(); // 清理上一次的代理资源


        // If the server object is built but start throws, httpSource stays set until the next
        // releaseSources call.
        if (JniBridge.ji(LocalMediaServer.isLocalUrl(url) ? 1 : 0, 861207345, -1066789240, -1013133111) != 0)
        {
            try {
                httpSource = new LocalMediaServer(url);
                mediaUrl = httpSource.start();
                return false;
            } catch (IOException e)
            {
                StringEncrypt.r(new int[]{46321, 3477, 50692, 37370, 20631, 77, 65125, 46645, 31880, 7148, 56754}, 2061157762);
                StringEncrypt.r(new int[]{54174, 23236, 41968, 57208, 7737, 29738, 43556, 58620, 9694, 38572}, 2061157762);
                // The failure is also reported on the UI thread through PlayerTask kind 7.
                runIfAlive(new PlayerTask(this, 7));
                return true;
            }
        }
        // Matching is done on the lower-cased URL with Locale.ROOT, so it does not depend on the
        // device language.
        if (JniBridge.ji(url.toLowerCase(Locale.ROOT).contains(StringEncrypt.r(new int[]{46236, 3481, 50756, 37371, 20706}, 2061157762)) ? 1 : 0, -1836037601, -440931606, 1199938949) != 0)
        {
            // 启动本地代理
            try {
                sourceProxy = new LocalProxyServer(url);
                mediaUrl = sourceProxy.start();
                return false;
            } catch (IOException e)
            {
                StringEncrypt.r(new int[]{46321, 3477, 50692, 37370, 20631, 77, 65125, 46645, 31880, 7148, 56754}, 2061157762);
                StringEncrypt.r(new int[]{46330, 3512, 50724, 37294, 7737, 29738, 43556, 58620, 9694, 38572}, 2061157762);
                mediaUrl = url;
                return false;
            }
        }

        // 普通视频：直接使用原始 URL
        mediaUrl = url;
        return false;
    }

    /**
     * Expands the overlay to full screen. It needs a bound root, sets overlayVisible, and raises
     * the overlay and bottom panel with ConstEncrypt elevations. The bottom panel gets click kind
     * 6 in standalone hosts and 7 otherwise. Non-standalone hosts also get full-height layout
     * rules. The poster is loaded once, the bar's texts and progress are copied into the top
     * panel, and the lock state is reapplied.
     */
    public final void showOverlay() {
        if ((JniBridge.jo(overlayView, 969186656, -2083098695, -1968123991)) == null) return;
        overlayVisible = true;

        overlayView.bringToFront();
        overlayView.setTranslationZ(ConstEncrypt.c(85546052, 2004052276));

        if ((JniBridge.jo(bottomPanel, 1492238399, 867400093, 1541440722)) != null) {
            bottomPanel.bringToFront();
            bottomPanel.setTranslationZ(ConstEncrypt.c(1192434979, 897261651));

            PlaybackUi host = this.host;
            if (JniBridge.ji(host.isStandalone() ? 1 : 0, -2074988402, -1959363315, 1069969651) != 0)
                bottomPanel.setOnClickListener(new ControlClickListener(this, 6));
            else
                bottomPanel.setOnClickListener(new ControlClickListener(this, 7));
        }


        if (JniBridge.ji(host.isStandalone() ? 1 : 0, -630199588, -307268593, 123904931) == 0)
        {
            // Swaps four layout rules and sets MATCH_PARENT height; fixLayoutParams later removes
            // them.
            ViewGroup.LayoutParams lp = overlayView.getLayoutParams();
            if (JniBridge.ji(JniBridge.i(lp, RelativeLayout.LayoutParams.class) ? 1 : 0, -1144191514, -176269265, 2115068089) != 0) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
                rlp.removeRule(ConstEncrypt.a(-971455526, -155517268));
                rlp.removeRule(ConstEncrypt.a(1449348743, 1723954175));
                rlp.removeRule(ConstEncrypt.a(1827543811, 1548494433));
                rlp.removeRule(ConstEncrypt.a(-1616487190, -1358667383));


                rlp.addRule(ConstEncrypt.a(537026422, 278946316));
                rlp.addRule(ConstEncrypt.a(375856437, 650453065));
                rlp.addRule(ConstEncrypt.a(-1288167490, -2087050534));
                rlp.addRule(ConstEncrypt.a(-575509687, -317696468));

                rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                overlayView.setLayoutParams(rlp);
            }

        }

        if ((JniBridge.jo(topPanel, -1818162983, -602428654, 2132057787)) != null) {

            Context ctx = this.host.getActivity();
            int id = ctx.getResources().getIdentifier(
                StringEncrypt.r(new int[]{46273, 3456, 50710, 37370, 20655, 95, 65108, 46646, 31886, 7163, 56735, 38660, 8546, 25362, 45327, 61057, 9340}, 2061157762), StringEncrypt.r(new int[]{46294, 3485, 50714, 37355, 20660}, 2061157762), StringEncrypt.r(new int[]{46291, 3482, 50707, 37372, 20661, 69, 65135}, 2061157762)
            );
            // getIdentifier returns 0 when the resource is not found, and the padding is then 0.
            int result = id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;

            topPanel.setPadding(0, result, 0, 0);
        }

        if ((JniBridge.jo(posterImage, 658399490, 961962317, 785005887)) != null) posterImage.setVisibility(View.VISIBLE);
        if ((JniBridge.jo(posterPanel, 1249011364, 737166970, 1361059246)) != null) posterPanel.setVisibility(View.VISIBLE);


        // posterLoaded is set before the Glide request starts, so a failed load is not retried
        // until destroy clears the flag.
        if ((JniBridge.ji(posterLoaded ? 1 : 0, 116354689, -262421832, -971599543)) == 0)
        {
                PlaybackUi host = this.host;
                String url = host.getPosterUrl();

                if ((JniBridge.jo(posterImage, 2034055890, -2087206393, -905394779)) != null && (JniBridge.jo(url, 866905185, -940443471, -990369376)) != null && (JniBridge.ji(url.isEmpty() ? 1 : 0, 1445451559, 1483224695, 1055775776) == 0))
                {
                    posterLoaded = true;
                    try {
                        FragmentActivity ac = host.getActivity();
                        com.bumptech.glide.Glide.with(ac)
                                .load(url)
                                .centerCrop()
                                .transform(new StackBlurTransformation(ConstEncrypt.a(-386152732, -665191534), ConstEncrypt.c(599146021, 1390150485)))
                                .into(posterImage);

                    } catch (Exception e) {
                        StringEncrypt.r(new int[]{46321, 3477, 50692, 37370, 20631, 77, 65125, 46645, 31880, 7148, 56754}, 2061157762);
                        StringEncrypt.r(new int[]{46302, 3483, 50710, 37354, 20632, 64, 65150, 46630, 31901, 7148, 56740, 38702, 8550, 25368, 45315, 61070, 9338, 27765, 60152, 11813, 26576}, 2061157762);
                    }

                }

        }

        if ((JniBridge.jo(loadingView, -960205462, 1871672784, -1712773686)) != null) loadingView.setVisibility(ConstEncrypt.a(1751965832, 1489952240));
        if ((JniBridge.jo(topPanel, -1986470683, 1145777566, -42873845)) != null) topPanel.setVisibility(View.VISIBLE);

        if ((JniBridge.jo(titleCopyText, -1288401991, 313454305, -1858578392)) != null && (JniBridge.jo(titleText, 1118588537, 1615845948, 306293045)) != null)
            titleCopyText.setText(titleText.getText());
        // Uses subtitleText when that view exists, and otherwise the last status text.
        if ((JniBridge.jo(deviceNameText, -1933971127, 670140319, -1679144026)) != null) deviceNameText.setText((JniBridge.jo(subtitleText, -2090087867, 479912955, -1353509682) != null) ? subtitleText.getText() : statusText);
        if ((JniBridge.jo(subText, 1382551730, 292643053, 1941654831)) != null) subText.setText((JniBridge.jo(mediaTitle, 975786152, -1149093122, -1324787930) != null) ? mediaTitle : StringEncrypt.r(new int[0], 2061157762));
        if ((JniBridge.jo(currentTimeCopyText, 417019437, -1251057180, -1659409735)) != null && (JniBridge.jo(currentTimeText, 571461881, -1397576657, -1105247834)) != null)
            currentTimeCopyText.setText(currentTimeText.getText());
        if ((JniBridge.jo(totalTimeCopyText, 1104821505, 603875083, 1384540026)) != null && (JniBridge.jo(totalTimeText, 465624630, 212808027, 667800093)) != null)
            totalTimeCopyText.setText(totalTimeText.getText());
        if ((JniBridge.jo(miniSeekBar, 1122256008, -1755201875, -450377899)) != null)
        {
            // The buffered mark is set to positionMs, not bufferedMs.
            miniSeekBar.setDuration(durationMs);
            miniSeekBar.setPosition(positionMs);
            miniSeekBar.setBufferedPosition(positionMs);
        }

        // Reapplied because the icons may have been rebuilt since the last lock change.
        updateLockState(locked);

        host.setCastMode(true, true);
        host.refreshControls();
    }

    /**
     * Starts a cast of url on the calling thread. The local player is paused and the session
     * marked pending; the position, offset and timer are reset. prepareMedia then picks the
     * address. If the local server fails, the pending flag is cleared and a failure status shown,
     * and nothing reaches the device. Otherwise the title is recorded and shown, and TitleUpdater
     * kind 0 is posted to the worker.
     */
    public final void startPlayback(String url)
    {
        mediaLoaded = true;
        mediaPlayer.pause();
        castPending = true;
        seeking = false;
        positionMs = ConstEncrypt.b(-8138631879459355873L, -3153087794830246289L);
        bufferedMs = ConstEncrypt.b(5722135777034410291L, 1466240649724601411L);
        // Resets autoNextFired and reloads the saved offset for this video before any progress can
        // arrive.
        loadBufferSetting();
        cancelTimer();

        // 准备播放源
        boolean proxyFailed = prepareMedia(url);
        // true from prepareMedia means only that the local media server could not start.
        if (JniBridge.ji(proxyFailed ? 1 : 0, -1775373107, -1987341454, 788814543) != 0) {
            castPending = false;
            setStatusText(StringEncrypt.r(new int[]{59061, 28310, 40774, 7339}, 2061157762), true);
            return; // 本地服务启动失败，不发往 DLNA 设备
        }

        String title = this.host.getVideoTitle();
        mediaTitle = title;
        notifyTitle(title);

        setStatusText(StringEncrypt.r(new int[]{57297, 23260, 38000, 62188}, 2061157762), true);

        final String t = title;

        // The device work runs on the worker after mediaUrl and mediaTitle are set, so the
        // runnable can read both.
        postToWorker(new TitleUpdater(this, t, 0));
    }

    /**
     * Updates the title on the UI thread through TitleUpdater kind 2. It does nothing until
     * bindViews has found subText.
     */
    public final void notifyTitle(String title) {
        switch (JniBridge.x2(726327586)) {
            case 0:
                if ((JniBridge.jo(subText, 513241197, -837457914, -534764261)) == null) return;
                host.getActivity().runOnUiThread(new TitleUpdater(this, title, 2));
                return;
            case 1:
                RuntimeTrap.onCheckFailed();
                return;
            case 2:
                SecurityTrap.onCheckMismatch();
                return;
            case 3:
                RuntimeTrap.onCheckMismatch();
                return;
            default:
                SecurityTrap.onCheckFailed();
        }
    }

}
