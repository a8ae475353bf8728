package android;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

/**
 * Process-wide static state. appName and appVersionName are read once when the class loads, so
 * YcApp must already have a current context and instance the first time any member here is
 * touched.
 */
public abstract class PrefsNames {
    public static String searchKeyword;
    public static ApiResponse.UserInfo cachedToken;
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    public static volatile boolean initialized;
    public static boolean debugEnabled;
    public static final String appName = YcApp.currentContext().getResources().getString(ResIds.Strings.appName);
    public static final boolean enabled = true;
    public static final String appVersionName = YcApp.readChannelMeta(YcApp.instance);
    public static boolean launchFlag = false;
    public static boolean syncFlag = false;
    public static String hostUrl = StringEncrypt.r(new int[0], 1642671038);
    public static final int sdkVersionCode = ConstEncrypt.a(-459454917, -734037286);
    public static int sdkVersionId = ConstEncrypt.a(-1273391938, -2068076046);
    public static boolean loadFlag = false;
    public static boolean readyFlag = false;
    public static long timeoutMillis = ConstEncrypt.b(1996867642196928111L, 4649529818633509663L);
    public static boolean refreshFlag = false;
    public static String apiPath = StringEncrypt.r(new int[0], 1642671038);

    static {
        StringEncrypt.r(new int[0], 1642671038);
    }

    public static String apiPathBackup = StringEncrypt.r(new int[0], 1642671038);
    public static String apiPathExtra = StringEncrypt.r(new int[0], 1642671038);

    static {
        StringEncrypt.r(new int[0], 1642671038);
    }

    /**
     * Boxed and null until assigned; unboxing it before then throws NullPointerException.
     */
    public static Integer pendingCount = null;
}
