/*
 * Holds ad settings bound by @JsonKey names: a VIP flag and one AdSettings per placement, each
 * non-null by default.
 */
package android;

public final class BannerConfig {
    @JsonKey("showForVip")
    public boolean vipFlag = false;
    @JsonKey("searchBanner")
    public AdSettings searchBannerConfig = new AdSettings();
    @JsonKey("videoBanner")
    public AdSettings videoBannerConfig = new AdSettings();
    @JsonKey("playScreen")
    public AdSettings playScreenConfig = new AdSettings();
    @JsonKey("pause")
    public AdSettings pauseConfig = new AdSettings();
}
