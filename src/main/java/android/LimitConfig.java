package android;

/**
 * Timing of the TopOn banners from the launch config (AppInitializer): how long a banner stays
 * before it is reloaded, and how long to wait before showing one, for the search page and the
 * video page. Values are seconds.
 */
public abstract class LimitConfig {
    public static int searchBannerDisplaySeconds = 30;
    public static int searchBannerIntervalSeconds = 60;
    public static int videoBannerDisplaySeconds = 30;
    public static int videoBannerIntervalSeconds = 60;
}
