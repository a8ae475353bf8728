/*
 * Runs a started, unbound Android service that puts itself in the foreground with an ongoing,
 * low-priority notification. After a JniBridge.jlt check on the SDK level, onCreate calls
 * createNotificationChannel and then startForeground with the Notification from buildNotification,
 * so the channel exists before a notification that names it is posted. Both helpers use the same
 * int array for the channel id, and the notification reuses the channel's two other strings as its
 * title and text. If setup fails, the service stops itself, and onDestroy removes the
 * notification.
 */
package com.video.utils.download;

import android.ResourceUtils;
import android.ErrorReporter;
import android.FallbackHandler;
import android.Logger2;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.ChannelSupport;
import android.NotificationChannelFactory;

import androidx.core.app.NotificationCompat;

import com.video.activity.Activity_Download;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * 后台下载服务
 */
public class DownloadBackgroundManager$DownloadService extends Service {
    
    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // When this JniBridge.jlt check on Build.VERSION.SDK_INT returns true, onCreate logs
            // and returns without making a channel or calling startForeground, so the service runs
            // as a plain started service.
            if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(-155059267, -966539561), -1255211397,
                    -1274797365, 831054272)) {
                StringEncrypt.decode(new int[]{26541, 8093, 15470, 24123, 40917, 50114}, 67883096);
                Logger2.debug();
                return;
            }
            // The channel must be registered before startForeground posts a notification that
            // refers to it by id.
            createNotificationChannel();
            startForeground(ConstEncrypt.decodeInt(-37867374, -853800397), buildNotification());
            StringEncrypt.decode(new int[]{26541, 8093, 2350, 24426, 43715, 53145, 16109, 32623, 45907}, 67883096);
            Logger2.debug();
        } catch (Exception e) {
            StringEncrypt.decode(new int[]{32137, 49736, 2350, 24426, 43715, 53145, 14894, 42597, 57793, 34493},
                    67883096);
            e.getMessage();
            Logger2.error();
            stopSelf();
        }
    }
    
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        StringEncrypt.decode(new int[]{26541, 8093, 15470, 24123, 52718, 40279, 25457, 11027, 57743, 34556, 16550, 2572,
                48208, 65024, 11281, 29584, 47485, 61792, 30717}, 67883096);
        Logger2.debug();
        // START_STICKY asks the system to recreate the service after it is killed; onCreate then
        // runs again and re-posts the notification, and this method may receive a null Intent,
        // which it never reads.
        return START_STICKY;
    }
    
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
    
    @Override
    public final void onDestroy() {
        // STOP_FOREGROUND_REMOVE drops the ongoing notification together with the foreground
        // status before teardown.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
        StringEncrypt.decode(new int[]{26541, 8093, 15470, 24123, 22734, 63225}, 67883096);
        Logger2.debug();
    }
    
    public final void createNotificationChannel() {
        // When this JniBridge.jlt check on the SDK level returns true, the method registers
        // nothing.
        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(-790280142, -532187816), 2077546316,
                -1571334138, -383667654)) {
            return;
        }
        
        ChannelSupport.ensureAvailable();
        // The first argument comes from the same int array that buildNotification passes as the
        // builder's channel id, and the second from the array it uses as the content title.
        NotificationChannel channel = NotificationChannelFactory.create(
            StringEncrypt.decode(new int[]{10690, 37007, 23316, 3316, 52642, 40279, 25470, 11044, 57764, 34542, 16561,
                    2570, 48229, 65030, 11295, 29592, 47427, 61805, 30705, 45886, 64206, 11727, 28350, 47117}, 67883096),
            StringEncrypt.decode(new int[]{41056, 2161, 5480, 33767}, 67883096)
        );
        channel.setDescription(StringEncrypt.decode(new int[]{17093, 51144, 3949, 24426, 33733, 4677, 60121, 46033},
                67883096));
        
        // Registering an id that already exists does not add a second channel, so a sticky restart
        // that reruns onCreate leaves one channel.
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }
    
    public final Notification buildNotification() {
        // Native check; any non-zero result skips building the notification
        int checkResult = JniBridge.x2(-1869167754);
        // Result 1 goes to FallbackHandler.handleFailure, 2 to ErrorReporter.reportFailure, 3 to
        // FallbackHandler.handleAbort and any other non-zero value to
        // ErrorReporter.reportUnexpected; each of these returns null instead of a Notification.
        if (checkResult != 0) {
            if (checkResult != 1) {
                if (checkResult != 2) {
                    if (checkResult != 3) {
                        ErrorReporter.reportUnexpected();
                        return null;
                    }
                    FallbackHandler.handleAbort();
                    return null;
                }
                ErrorReporter.reportFailure();
                return null;
            }
            FallbackHandler.handleFailure();
            return null;
        }
        // Tapping the notification opens Activity_Download through this PendingIntent, with
        // request code 0.
        android.content.Intent intent = new android.content.Intent(this, Activity_Download.class);
        android.app.PendingIntent pendingIntent;
        // The PendingIntent flags depend on this JniBridge.jlt result for the SDK level; both flag
        // values come from ConstEncrypt.decodeInt.
        if (JniBridge.jlt(Build.VERSION.SDK_INT, ConstEncrypt.decodeInt(1013192811, 214312196), 919879491, 333278211,
                363556400)) {
            pendingIntent = android.app.PendingIntent.getActivity(this, 0, intent, ConstEncrypt.decodeInt(-316254117, -712743637));
        } else {
            pendingIntent = android.app.PendingIntent.getActivity(this, 0, intent, ConstEncrypt.decodeInt(-403281537, -615230449));
        }
        
        // setOngoing(true) stops the user from swiping the notification away while the service is
        // in the foreground, and PRIORITY_LOW is the priority that releases which read it from the
        // notification rather than the channel use.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                StringEncrypt.decode(new int[]{10690, 37007, 23316, 3316, 52642, 40279, 25470, 11044, 57764, 34542,
                        16561, 2570, 48229, 65030, 11295, 29592, 47427, 61805, 30705, 45886, 64206, 11727, 28350,
                        47117}, 67883096))
            .setSmallIcon(ResourceUtils.getNotificationIconRes(this))
            .setContentTitle(StringEncrypt.decode(new int[]{41056, 2161, 5480, 33767}, 67883096))
            .setContentText(StringEncrypt.decode(new int[]{17093, 51144, 3949, 24426, 33733, 4677, 60121, 46033},
                    67883096))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(StringEncrypt.decode(new int[]{10710, 37010, 23308, 3325, 52668, 40285, 25452, 11059},
                    67883096));
        
         
        return builder.build();
    }
}
