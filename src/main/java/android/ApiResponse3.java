/*
 * Holds a JSON response mapped by @JsonKey names: a status code, a message, a success flag, an
 * optional userState and a nested AdConfig describing ad placements. Several getters, including
 * getUserState and getData, return their field only when a JniBridge.x, x1 or x2 call with a fixed
 * int argument yields 0. Results 1, 2, 3 and any other value each call a FallbackHandler or
 * ErrorReporter method, then return null for reference fields or 0 for int fields. Callers must
 * therefore treat null or 0 from a gated getter as possibly a failed check rather than a missing
 * JSON value. The other getters return their field directly, with no check.
 */
package android;

import com.video.app.utils.JniBridge;

public class ApiResponse3 {
    public ApiResponse3() {
        super();
    }

    @JsonKey("code")
    private int code;

    @JsonKey("message")
    private String message;

    @JsonKey("success")
    private boolean success;

    /**
     * A boxed Integer can hold null, which int cannot, but getUserState also returns null on a
     * failed check, so null alone does not separate the two cases.
     */
    @JsonKey("userState")
    private Integer userState;

    public final Integer getUserState() {
        // For example, if JniBridge.x(1895176804) yields 2, ErrorReporter.reportInvalidState runs
        // and the caller gets null even when userState was set.
        switch (JniBridge.x(1895176804)) {
            case 0:
                return userState;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportInvalidState();
                return null;
            case 3:
                FallbackHandler.onStateCorrupted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
    }

    /**
     * Read this through getData, which is gated by JniBridge.x2 and can return null even when the
     * JSON carried a data object.
     */
    @JsonKey("data")
    private AdConfig data;

    /**
     * Fields mostly come in pairs of an int switch and a String slot ID for each placement
     * (inspirit, banner, openScreen, playScreen, homeScreen, playBanner, videoBanner,
     * playInformation, videoInformation). These are followed by timing values in seconds or
     * minutes, a banner width in dp, taku SDK credentials and a nested BannerConfig.
     */
    public static class AdConfig {
        public AdConfig() {
            super();
        }

        @JsonKey("inspirit")
        private int inspirit;

        @JsonKey("inspiritId")
        private String inspiritId;

        @JsonKey("banner")
        private int banner;

        @JsonKey("bannerId")
        private String bannerId;

        @JsonKey("openScreen")
        private int openScreen;

        @JsonKey("openScreenId")
        private String openScreenId;

        @JsonKey("playScreen")
        private int playScreen;

        @JsonKey("playScreenId")
        private String playScreenId;

        @JsonKey("homeScreen")
        private int homeScreen;

        @JsonKey("homeScreenId")
        private String homeScreenId;

        @JsonKey("playBanner")
        private int playBanner;

        @JsonKey("playBannerId")
        private String playBannerId;

        @JsonKey("videoBanner")
        private int videoBanner;

        @JsonKey("videoBannerId")
        private String videoBannerId;

        /**
         * These are primitive ints, so if the parser never sets them they stay 0. That is the same
         * value getVideoBannerIntervalSeconds returns on a failed check.
         */
        @JsonKey("videoBannerIntervalSeconds")
        private int videoBannerIntervalSeconds;

        @JsonKey("videoBannerDisplaySeconds")
        private int videoBannerDisplaySeconds;

        // 配置时间
        @JsonKey("time")
        private String time;

        // 搜索横幅的轮播与展示秒数
        @JsonKey("searchBannerIntervalSeconds")
        private int searchBannerIntervalSeconds;  // 横幅轮播间隔（秒）
        @JsonKey("searchBannerDisplaySeconds")
        private int searchBannerDisplaySeconds;   // 横幅展示时长（秒）

        // 播放页横幅
        @JsonKey("playBannerDisplaySeconds")
        private int playBannerDisplaySeconds;     // 播放页横幅展示时长（秒）

        // 播放页横幅冷却时间
        @JsonKey("playBannerCooldownMinutes")
        private int playBannerCooldownMinutes;    // 播放页横幅冷却时间（分钟）

        // 播放页横幅首次显示延迟
        @JsonKey("playBannerFirstDelayMin")
        private int playBannerFirstDelayMin;      // 首次显示的最小延迟

        /**
         * No code here requires the minimum to be no greater than the maximum, so a consumer
         * picking a delay between the two must not assume that order.
         */
        @JsonKey("playBannerFirstDelayMax")
        private int playBannerFirstDelayMax;      // 首次显示的最大延迟

        // 播放页横幅冷却后的间隔
        @JsonKey("playBannerAfterCooldownMin")
        private int playBannerAfterCooldownMin;   // 冷却后的最小间隔

        /**
         * As with the first-delay pair, nothing in this class checks that the minimum is at or
         * below the maximum.
         */
        @JsonKey("playBannerAfterCooldownMax")
        private int playBannerAfterCooldownMax;   // 冷却后的最大间隔

        // 播放页横幅宽度
        @JsonKey("playBannerWidthDp")
        private int playBannerWidthDp;            // 播放页横幅宽度（dp）

        // 播放页信息窗广告配置
        @JsonKey("playInformation")
        private int playInformation;              // 播放页信息窗广告开关

        @JsonKey("playInformationId")
        private String playInformationId;         // 播放页信息窗广告位ID

        // 视频信息窗广告配置
        @JsonKey("videoInformation")
        private int videoInformation;              // 视频信息窗广告开关

        @JsonKey("videoInformationId")
        private String videoInformationId;         // 视频信息窗广告位ID

        // taku SDK 配置
        @JsonKey("takuAppId")
        private String takuAppId;                 // taku 应用ID

        /**
         * time, takuAppId and takuAppKey have no getter in this class, so their values cannot be
         * read through AdConfig's public methods.
         */
        @JsonKey("takuAppKey")
        private String takuAppKey;                // taku 应用密钥

        // 自定义广告配置
        @JsonKey("customAd")
        private BannerConfig customAd;

        // getters
        public final int getInspirit() {return inspirit;}
        public final String getInspiritId() { return inspiritId; }
        public final int getBanner() { return banner; }
        public final String getBannerId() { return bannerId; }

        public final int getOpenScreen() { return openScreen; }
        /**
         * Gated by JniBridge.x(-1739971468); any result other than 0 yields a null slot ID after
         * the matching handler call.
         */
        public final String getOpenScreenId() { switch (JniBridge.x(-1739971468)) {
                case 0:
                    return openScreenId;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return null;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return null;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return null;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return null;
            }}
        public final int getPlayScreen() { return playScreen; }
        /**
         * The play-screen ID follows the same gate, here with JniBridge.x(270845957); the plain
         * int switch getPlayScreen above is not gated.
         */
        public final String getPlayScreenId() { switch (JniBridge.x(270845957)) {
                case 0:
                    return playScreenId;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return null;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return null;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return null;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return null;
            }}
        public final int getHomeScreen() { return homeScreen; }
        public final String getHomeScreenId() { return homeScreenId; }
        public final int getPlayBanner() { return playBanner; }
        public final String getPlayBannerId() { return playBannerId; }
        public final int getVideoBanner() { return videoBanner; }
        public final String getVideoBannerId() { return videoBannerId; }
        /**
         * For an int field a failed check returns 0. A caller cannot tell that from a configured
         * interval of 0 seconds.
         */
        public final int getVideoBannerIntervalSeconds() { switch (JniBridge.x(-1332658949)) {
                case 0:
                    return videoBannerIntervalSeconds;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return 0;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return 0;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return 0;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return 0;
            }}
        public final int getVideoBannerDisplaySeconds() { return videoBannerDisplaySeconds; }

        // Getter方法：用于外部代码访问配置值
        public final int getSearchBannerIntervalSeconds() { return searchBannerIntervalSeconds; }
        public final int getSearchBannerDisplaySeconds() { return searchBannerDisplaySeconds; }
        public final int getPlayBannerDisplaySeconds() { return playBannerDisplaySeconds; }

        public final int getPlayBannerCooldownMinutes() { return playBannerCooldownMinutes; }

        public final int getPlayBannerFirstDelayMin() { return playBannerFirstDelayMin; }

        /**
         * Unlike getPlayBannerFirstDelayMin, this maximum is gated through JniBridge.x2, so a
         * failed check gives a maximum of 0 while the minimum keeps its configured value.
         */
        public final int getPlayBannerFirstDelayMax() { switch (JniBridge.x2(-1394388692)) {
                case 0:
                    return playBannerFirstDelayMax;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return 0;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return 0;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return 0;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return 0;
            }}

        public final int getPlayBannerAfterCooldownMin() { return playBannerAfterCooldownMin; }

        public final int getPlayBannerAfterCooldownMax() { return playBannerAfterCooldownMax; }

        /**
         * A failed JniBridge.x1 check yields a width of 0 dp instead of the configured width.
         */
        public final int getPlayBannerWidthDp() { switch (JniBridge.x1(1112389001)) {
                case 0:
                    return playBannerWidthDp;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return 0;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return 0;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return 0;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return 0;
            }}

        /** 获取播放页信息窗广告开关 */
        public final int getPlayInformation() { switch (JniBridge.x2(-1408287024)) {
                // The switch value is returned only on result 0 of JniBridge.x2(-1408287024);
                // results 1 to 3 and any other value give 0.
                case 0:
                    return playInformation;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return 0;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return 0;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return 0;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return 0;
            }}

        /** 获取播放页信息窗广告位ID */
        public final String getPlayInformationId() { switch (JniBridge.x(-1739629135)) {
                // A null slot ID here may mean either a missing key or a failed JniBridge.x check.
                case 0:
                    return playInformationId;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return null;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return null;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return null;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return null;
            }}

        /** 获取视频信息窗广告开关 */
        public final int getVideoInformation() { return videoInformation; }

        /** 获取视频信息窗广告位ID */
        public final String getVideoInformationId() { switch (JniBridge.x2(930109390)) {
                // Only this ID is gated, while getVideoInformation above returns its switch
                // directly. The switch can therefore read as on while this ID comes back null.
                case 0:
                    return videoInformationId;
                case 1:
                    FallbackHandler.onCheckFailed();
                    return null;
                case 2:
                    ErrorReporter.reportInvalidState();
                    return null;
                case 3:
                    FallbackHandler.onStateCorrupted();
                    return null;
                default:
                    ErrorReporter.reportUnexpectedState();
                    return null;
            }}

        /** 获取自定义广告配置 */
        public final BannerConfig getCustomAd() { return customAd; }
    }

    /**
     * Every AdConfig read through getData needs a null check, because each nonzero JniBridge.x2
     * result returns null after its handler call.
     */
    public final AdConfig getData() { switch (JniBridge.x2(540969397)) {
            case 0:
                return data;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportInvalidState();
                return null;
            case 3:
                FallbackHandler.onStateCorrupted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }}
}
