package android;

/**
 * JSON-mapped ad settings. Fields start as false or a new AdSettings, so none is null before
 * values are assigned.
 */
public final class BannerConfig {
    @JsonName("showForVip")
    public boolean vipFlag = false;
    @JsonName("searchBanner")
    public AdSettings searchBannerConfig = new AdSettings();
    @JsonName("videoBanner")
    public AdSettings videoBannerConfig = new AdSettings();
    @JsonName("playScreen")
    public AdSettings playScreenConfig = new AdSettings();
    @JsonName("pause")
    public AdSettings pauseConfig = new AdSettings();
}
