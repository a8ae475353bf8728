package android;

import android.content.Context;

/**
 * Keeps the state of the download foreground service (DownloadBackgroundManager$DownloadService)
 * for DownloadManager.syncTaskStates: the application context that starts and stops it, whether
 * it is started, and whether background downloading is enabled at all. The download screen
 * enables it when it opens; until then no service is started.
 */
public final class ServiceHelper {
    public static volatile ServiceHelper instance;
    /** Set by Activity_Download; the service is started only while this is true. */
    public static volatile boolean enabled;

    public final Context context;
    /** True after a start call returned, false again after stopService. */
    public volatile boolean started;

    public ServiceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ServiceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceHelper.class) {
                if (instance == null) {
                    instance = new ServiceHelper(context);
                }
            }
        }
        return instance;
    }
}
