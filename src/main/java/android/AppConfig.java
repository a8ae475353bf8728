package android;

/**
 * Process-wide settings of the analytics (Umeng) code: the app key it reports under and whether
 * session data is collected. SessionManager reads the key; SessionConfig switches collection.
 */
public class AppConfig {
    /** The analytics app key; null until the app sets it. */
    public static String appKey;

    /** Whether session data is collected. */
    public static boolean enabled;
}
