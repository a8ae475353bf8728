package android;

/**
 * The TopOn ad switches of the launch config (AppInitializer fills and saves them): splash, home
 * interstitial, play-screen interstitial, video and play information (native) ads, rewarded video,
 * banners, play-page and video-page banners. They stay on until the config turns them off.
 */
public abstract class AdSdkConfig {
    public static boolean openScreenEnabled = true;
    public static boolean homeScreenEnabled = true;
    public static boolean playScreenEnabled = true;
    public static boolean videoInformationEnabled = true;
    public static boolean playInformationEnabled = true;
    public static boolean inspiritEnabled = true;
    public static boolean adsEnabled = true;
    public static boolean playBannerEnabled = true;
    public static boolean videoBannerEnabled = true;

    /**
     * Whether the banner slot named by key may load. The slot keys are hidden strings, so the
     * banner switch governs every slot.
     */
    public static boolean isEnabled(String key) {
        return adsEnabled;
    }
}
