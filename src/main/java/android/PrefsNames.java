/*
 * Holds process-wide static state. The app name and channel metadata are read from YcApp when the
 * class is first loaded, values come from ConstEncrypt and StringEncrypt, and other code sets and
 * reads the mutable flags and strings. Only initialized is volatile; the other fields carry no
 * cross-thread visibility guarantee.
 */
package android;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;

public abstract class PrefsNames {
    public static String searchKeyword;
    public static ApiResponse.UserInfo cachedToken;
    public static volatile boolean initialized;
    public static boolean debugEnabled;
    /**
     * This is evaluated during class initialization, so YcApp.currentContext() must already work
     * when PrefsNames is first touched. If it throws, initialization fails, and later accesses
     * throw NoClassDefFoundError.
     */
    public static final String appName = YcApp.currentContext().getResources().getString(ResIds.Strings.appName);
    public static final boolean enabled = true;
    /**
     * Likewise, YcApp.instance must already be set when this class loads.
     */
    public static final String appVersionName = YcApp.readChannelMeta(YcApp.instance);
    public static boolean launchFlag = false;
    /** Set when a rewarded video starts playing (RewardVideoAdListener). */
    public static boolean adPlayStarted = false;
    public static boolean syncFlag = false;
    /**
     * Field initializers and the static blocks run once, in source order, when the class
     * initializes, so these StringEncrypt.r calls happen only then.
     */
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
     * Stays null until assigned, which keeps "not set" distinct from a count of zero.
     */
    public static Integer pendingCount = null;

    // ---- added by helper-9 (callers that used the name AppSettings point here) ----

    /** The session mirror written by DeepLinkHelper.saveSession (also what isLoggedIn reads). */
    public static boolean isVip;
    /**
     * These session fields start as null or false until something writes them.
     */
    public static String startDate;
    public static String expirationDate;
    public static String avatar;
    public static String nickname;
    public static boolean featureFlag;
    public static boolean extraPrefsActive;
    public static boolean adShowing;
    public static boolean splashStarted;
    public static boolean splashAdShowing;
    public static boolean configApplied;
    public static boolean userInfoReady;
    public static boolean needsRefresh;
    public static boolean wideLayout;
    public static boolean apiEnabled;
    public static boolean sourceEnabled;
    public static boolean shareEnabled;
    public static boolean playingEnabled;
    public static boolean flagTk;
    public static boolean flagGh;
    public static boolean switchState;
    public static String currentValue;
    public static String currentPath;
    public static String playingId;
    /** The last configuration the server sent (BackgroundTask2 publishes it). */
    public static Object currentConfig;
}
