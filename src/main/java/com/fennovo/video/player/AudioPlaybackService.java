/*
 * Runs a started foreground service that shows a playback notification for a static ExoPlayer and
 * mirrors its state into a MediaSession. onCreate makes a silenced notification channel when the
 * SDK comparison allows it, then creates and activates the session. Each onStartCommand handles a
 * close action, a play/pause toggle, or title and index extras. It then pushes playback state,
 * calls startForeground with a freshly built notification and reschedules progressUpdater on the
 * main-thread handler. onDestroy cancels the updater, saves history from the player, releases the
 * session and clears the static player.
 */
package com.fennovo.video.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.ChannelSupport;
import android.HistoryRecorder;
import android.NotificationChannelFactory;
import android.bp0;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.no2;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.qk;
import android.qw;

import androidx.core.app.NotificationCompat;
import androidx.media3.exoplayer.ExoPlayer;

import com.fennovo.video.PlayerActivity;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * 前台音频播放通知服务。
 * 支持播放/暂停/关闭，并维护 MediaSession 播放状态。
 */
public class AudioPlaybackService extends Service {

    /**
     * This class never assigns a player here and only sets it to null in onDestroy. Each read is
     * preceded by a JniBridge.jo check.
     */
    public static ExoPlayer player;

    public MediaSession mediaSession;
    public String title = StringEncrypt.r(new int[0], -1139660417);
    public String artist = StringEncrypt.r(new int[0], -1139660417);
    /**
     * Read from an intent extra in onStartCommand, defaulting to 0 if the extra holds no int, and
     * handed to HistoryRecorder.saveHistory in onDestroy.
     */
    public int index = 0;

    /**
     * Bound to the main looper, so progressUpdater runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Passed to removeCallbacks and postDelayed, so it is a Runnable. onStartCommand and onDestroy
     * both remove it to avoid duplicate or late runs.
     */
    public final qk progressUpdater = new qk(0, this);
    public long defaultDuration = ConstEncrypt.b(8524289324722444558L, 3277606556104811646L);

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is used only through
        // startService-style intents.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A nonzero gate value returns before the channel and session exist. mediaSession then
        // stays null, which the later null checks in updatePlaybackState and onDestroy cover.
        int state = JniBridge.x2(1364082990);
        if (state != 0) {
            if (state == 1) { no2.qx(); }
            else if (state == 2) { bp0.fu(); }
            else if (state == 3) { no2.uu(); }
            else { bp0.du(); }
            return;
        }
        // 创建通知渠道
        if (!JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.a(-1479320543, -1754177205), -1844729987, 1152992355, -435102098)) {
            ChannelSupport.ensureAvailable();
            // The channel id here is the same encoded string passed to NotificationCompat.Builder
            // in buildNotification, so notifications post to this channel.
            NotificationChannel channel = NotificationChannelFactory.create(
                StringEncrypt.r(new int[]{38429, 12111, 58589, 45865, 29307, 8893, 56501, 38134, 24128, 14654, 65388, 46531, 938, 16862}, -1139660417),
                StringEncrypt.r(new int[]{49778, 31946, 32788, 54910}, -1139660417)
            );
            channel.setDescription(StringEncrypt.r(new int[]{8122, 47019, 45239, 57520, 58855, 47731, 47208, 61860}, -1139660417));
            NotificationChannelFactory.silence(channel);
            
            NotificationManager nm = getSystemService(NotificationManager.class);
            if (JniBridge.jo(nm, 1710544246, 46532101, 1469115907) != null) {
                nm.createNotificationChannel(channel);
            }
        }
        
        // 初始化 MediaSession
        mediaSession = new MediaSession(this, StringEncrypt.r(new int[]{38447, 12114, 58584, 45874, 29311, 8884, 56492, 38142, 24132, 14632, 65374, 46542, 936, 16844, 37828, 52294, 1701, 20159}, -1139660417));
        // The session is activated only after its callback is attached.
        mediaSession.setCallback(new qw(this));
        mediaSession.setActive(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // With no intent, only the state update, foreground start and progress rescheduling below
        // run.
        if (JniBridge.jo(intent, -1718524458, 1665751859, -897973355) != null) {
            String action = intent.getAction();
            // The compared action string is the same one buildNotification sets on stopIntent, so
            // the notification's close button lands here.
            if (JniBridge.ji(StringEncrypt.r(new int[]{38431, 12117, 58580, 45934, 29287, 8842, 56484, 38120, 24138, 14697, 65400, 46539, 941, 16848, 37833, 52233, 1671, 20119, 51223, 3276, 17717, 37429, 53598, 2024, 48590, 30285, 14833}, -1139660417).equals(action) ? 1 : 0, 1068366184, 1398496479, 1549048007) != 0) {
                // 关闭按钮：暂停播放 + 停止服务并移除通知
                if (JniBridge.jo(player, 40617418, 1414260785, 1719799947) != null) {
                    player.pause();
                }
                stopForeground(STOP_FOREGROUND_REMOVE); // 移除通知
                stopSelf();
                // This early return skips updatePlaybackState, startForeground and the progress
                // reschedule below.
                return START_NOT_STICKY; // 不自动重新启动
            } else if (JniBridge.ji(StringEncrypt.r(new int[]{38431, 12117, 58580, 45934, 29287, 8842, 56484, 38120, 24138, 14697, 65400, 46539, 941, 16848, 37833, 52233, 1671, 20119, 51223, 3276, 17717, 37429, 53598, 2027, 48598, 30275, 14840, 55392, 40286, 21145, 8841, 57389, 46924}, -1139660417).equals(action) ? 1 : 0, -1570522269, 1804741850, -111957303) != 0) {
                // 播放 / 暂停切换
                int state = JniBridge.x1(-1280118653);
                if (state != 0) {
                    if (state == 1) { no2.qx(); }
                    else if (state == 2) { bp0.fu(); }
                    else if (state == 3) { no2.uu(); }
                    else { bp0.du(); }
                    // A nonzero gate value returns START_STICKY_COMPATIBILITY without toggling or
                    // refreshing the notification.
                    return START_STICKY_COMPATIBILITY;
                }
                if (JniBridge.jo(player, 1949900374, -1875525987, -726753861) != null) {
                    // 同步暂停/播放
                    if (JniBridge.ji(player.isPlaying() ? 1 : 0, 73115527, -614967587, -274609110) != 0) {
                        player.pause();
                    } else {
                        player.play();
                    }
                }
            } else if (JniBridge.ji(intent.hasExtra(StringEncrypt.r(new int[]{38425, 12098, 58573, 45874, 29301, 8893, 56497, 38131, 24149, 14635, 65387}, -1139660417)) ? 1 : 0, 1690241817, -732331447, -2142981088) != 0) {
                this.title = intent.getStringExtra(StringEncrypt.r(new int[]{38425, 12098, 58573, 45874, 29301, 8893, 56497, 38131, 24149, 14635, 65387}, -1139660417));
                if (JniBridge.jo(this.title, 1261748038, 2062417554, 24870052) == null) this.title = StringEncrypt.r(new int[0], -1139660417);
                // 从完整标题中截取分隔符之前的部分
                this.title = this.title.trim().replaceAll(StringEncrypt.r(new int[]{46711}, -1139660417), StringEncrypt.r(new int[0], -1139660417));
                int sep = this.title.indexOf(StringEncrypt.r(new int[]{38492, 12173, 58521}, -1139660417));
                // A separator at index 0 or not found (-1) keeps the whole title as artist. If it
                // starts at index 5, artist becomes the first five characters, trimmed.
                if (sep > 0) {
                    this.artist = this.title.substring(0, sep).trim();
                } else {
                    this.artist = this.title;
                }
            }
            // This check sits outside the if/else chain, so the index extra is read for toggle
            // intents as well as title intents.
            if (JniBridge.ji(intent.hasExtra(StringEncrypt.r(new int[]{38425, 12098, 58573, 45874, 29301, 8893, 56480, 38122, 24136, 14644, 65377, 46534, 940, 16874, 37839, 52297, 1698, 20145, 51259}, -1139660417)) ? 1 : 0, -386756711, 716131720, -218103967) != 0) {
                this.index = intent.getIntExtra(StringEncrypt.r(new int[]{38425, 12098, 58573, 45874, 29301, 8893, 56480, 38122, 24136, 14644, 65377, 46534, 940, 16874, 37839, 52297, 1698, 20145, 51259}, -1139660417), 0);
            }
        }
        
        // 更新 MediaSession 状态
        updatePlaybackState();
        
        // 启动前台通知
        startForeground(ConstEncrypt.a(-1018112344, -202191671), buildNotification());
        
        // 启动定时进度更新
        handler.removeCallbacks(progressUpdater);
        // Removing before posting keeps at most one pending progressUpdater, however often
        // onStartCommand runs.
        handler.postDelayed(progressUpdater, ConstEncrypt.b(412579387860995127L, 6812249631246283439L));
        
        // START_NOT_STICKY tells the system not to recreate the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The updater is cancelled first so it cannot fire after the session and player are
        // cleared below.
        handler.removeCallbacks(progressUpdater);
        
        if (JniBridge.jo(player, -2068291062, 1930252403, -954790135) != null) {
            long duration = player.getDuration();
            // ExoPlayer reports a negative value when duration is unknown, so durations at or
            // below the threshold are replaced with a constant before saving.
            long resolvedDur = duration > ConstEncrypt.b(5283898755455125414L, 1325206017590049494L) ? duration : ConstEncrypt.b(2193315519737130775L, 4989996006447403623L);
            HistoryRecorder.saveHistory(index, player.getCurrentPosition(), resolvedDur, artist);
        }
        
        // 释放 MediaSession
        if (JniBridge.jo(mediaSession, 823453622, 2099552480, 2089974310) != null) {
            mediaSession.setActive(false);
            mediaSession.release();
            mediaSession = null;
        }
        // Clearing the static field makes later buildNotification and updatePlaybackState calls
        // take their no-player paths.
        player = null;
    }

    /**
     * Rebuilds the notification from current player state and reposts it; the MediaSession is not
     * touched.
     */
    public static void postNotification(AudioPlaybackService service) {
        NotificationManager nm = service.getSystemService(NotificationManager.class);
        if (JniBridge.jo(nm, 1496831114, -260436880, -1712331382) != null) {
            nm.notify(ConstEncrypt.a(336533985, 615318400), service.buildNotification());
        }
    }

    /**
     * With no player, playing is false and position and duration come from constants. A duration
     * below the threshold is also replaced.
     */
    public final Notification buildNotification() {
        boolean playing = JniBridge.jo(player, 396594884, -901286192, -314129052) != null && JniBridge.ji(player.isPlaying() ? 1 : 0, 906878639, -1084460016, -1175218225) != 0;
        long position = JniBridge.jo(player, -2090193534, -554872314, 1831158516) != null ? player.getCurrentPosition() : ConstEncrypt.b(-941806656470083338L, -6206459585949948538L);
        long duration = JniBridge.jo(player, 1210468940, -1720869048, -504764300) != null ? player.getDuration() : ConstEncrypt.b(4661924255344267081L, 1982223061280141881L);
        if (duration < ConstEncrypt.b(8995056862375453550L, 2874671745442651678L)) duration = ConstEncrypt.b(-5434719887513438799L, -1178886228164966207L); // 无效时用默认值
        
        // 格式化时间
        String timeStr = JniBridge.ji(playing ? 1 : 0, -1316970672, 1885325684, -243438764) != 0
            ? formatTime(position) + StringEncrypt.r(new int[]{38492, 12053, 58521}, -1139660417) + formatTime(duration)
            : StringEncrypt.r(new int[]{52110, 18872, 46309, 45920, 29236}, -1139660417) + formatTime(position) + StringEncrypt.r(new int[]{38492, 12053, 58521}, -1139660417) + formatTime(duration);
        
        // 通知点击意图——启动播放器
        Intent tapIntent = new Intent(this, PlayerActivity.class);
        tapIntent.setFlags(ConstEncrypt.a(696229046, 1037935046));
        PendingIntent tapPi = PendingIntent.getActivity(this, 0, tapIntent, ConstEncrypt.a(-1601596126, -1674860462));
        
        // 播放 / 暂停按钮
        Intent toggleIntent = new Intent(this, AudioPlaybackService.class);
        toggleIntent.setAction(StringEncrypt.r(new int[]{38431, 12117, 58580, 45934, 29287, 8842, 56484, 38120, 24138, 14697, 65400, 46539, 941, 16848, 37833, 52233, 1671, 20119, 51223, 3276, 17717, 37429, 53598, 2027, 48598, 30275, 14840, 55392, 40286, 21145, 8841, 57389, 46924}, -1139660417));
        // Request codes 1 and 2, plus distinct actions, keep the toggle and stop PendingIntents
        // from matching each other.
        PendingIntent togglePi = PendingIntent.getService(this, 1, toggleIntent, ConstEncrypt.a(211683359, 809252207));
        
        // 关闭按钮
        Intent stopIntent = new Intent(this, AudioPlaybackService.class);
        stopIntent.setAction(StringEncrypt.r(new int[]{38431, 12117, 58580, 45934, 29287, 8842, 56484, 38120, 24138, 14697, 65400, 46539, 941, 16848, 37833, 52233, 1671, 20119, 51223, 3276, 17717, 37429, 53598, 2024, 48590, 30285, 14833}, -1139660417));
        PendingIntent stopPi = PendingIntent.getService(this, 2, stopIntent, ConstEncrypt.a(-449197575, -644090743));
        
        // 通知图标
        int iconRes = getApplicationInfo().icon;
        
        // An empty title falls back to a fixed string. The toggle action's icon and label switch
        // on playing, so the button reflects the state read at build time.
        NotificationCompat.Builder n = new NotificationCompat.Builder(this, StringEncrypt.r(new int[]{38429, 12111, 58589, 45865, 29307, 8893, 56501, 38134, 24128, 14654, 65388, 46531, 938, 16862}, -1139660417))
            .setContentTitle(JniBridge.ji(title.isEmpty() ? 1 : 0, -1984264044, -1524646916, 470224408) == 0 ? title : StringEncrypt.r(new int[]{64799, 30738, 32788, 54910}, -1139660417))
            .setContentText(timeStr)
            .setSmallIcon(iconRes)
            .setContentIntent(tapPi)
            .setOngoing(true)
            .addAction(
                JniBridge.ji(playing ? 1 : 0, 1346613845, 150703047, 1746535650) != 0 ? 
                    ConstEncrypt.a(1183511710, 1998637517) : ConstEncrypt.a(1211513640, 2040268412),
                JniBridge.ji(playing ? 1 : 0, 611855139, -932797866, -591612923) != 0 ? StringEncrypt.r(new int[]{61694, 32614}, -1139660417) : StringEncrypt.r(new int[]{62161, 18948}, -1139660417),
                togglePi
            )
            .addAction(
                ConstEncrypt.a(1978196080, 1145232696),
                StringEncrypt.r(new int[]{50959, 47831}, -1139660417),
                stopPi
            )
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        
        // 进度条
        if (duration > ConstEncrypt.b(-5495907590844899034L, -1690359369034425258L)) {
            // Position and duration share one divisor before the int cast, so the bar keeps their
            // ratio; the bar is shown only when duration exceeds the threshold.
            n.setProgress((int)(duration / ConstEncrypt.b(8798158868857558477L, 2389556347090185045L)), (int)(position / ConstEncrypt.b(3411013962454275702L, 8387502502586493166L)), false);
        }
        
        return n.build();
    }

    public final void updatePlaybackState() {
        // Nothing is published unless both the session and the player exist, for example after
        // onDestroy.
        if (JniBridge.jo(mediaSession, 1748755733, -1897640430, -696412553) != null && JniBridge.jo(player, 1013382159, -1801856827, -1738729030) != null) {
            boolean playing = player.isPlaying();
            
            // Speed is always reported as 1.0, and the allowed actions come from a single constant
            // flag value.
            PlaybackState state = new PlaybackState.Builder()
                .setState(
                    JniBridge.ji(playing ? 1 : 0, 385271086, -982671517, -482777283) != 0 
                        ? PlaybackState.STATE_PLAYING 
                        : PlaybackState.STATE_PAUSED,
                    player.getCurrentPosition(),
                    1.0f
                )
                .setActions(ConstEncrypt.b(-5159130277648169418L, -2065137447146899135L))
                .build();
            
            mediaSession.setPlaybackState(state);
        }
    }

    public static String formatTime(long ms) {
        // Integer division turns milliseconds into whole seconds, then derives hours, the minute
        // remainder and the second remainder. The hour field appears only when h exceeds the
        // threshold.
        long sec = ms / ConstEncrypt.b(8983885396469555124L, 2854457656461041964L);
        long h = sec / ConstEncrypt.b(5645252412904626023L, 1542422531610960903L);
        long m = (sec % ConstEncrypt.b(7662164153194892975L, 3559329719768579535L)) / ConstEncrypt.b(6748599411065367793L, 475104878118834621L);
        long s = sec % ConstEncrypt.b(5519566895372618888L, 1704980721268093380L);
        if (h > ConstEncrypt.b(2916819756652472479L, 8307626372000290287L)) {
            return String.format(StringEncrypt.r(new int[]{38489, 12126, 58499, 45925, 29220, 8912, 56481, 38048, 24068, 14711, 65340, 46534}, -1139660417), h, m, s);
        }
        return String.format(StringEncrypt.r(new int[]{38489, 12042, 58507, 45860, 29230, 8903, 56565, 38056, 24133}, -1139660417), m, s);
    }
}
