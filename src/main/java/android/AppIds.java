package android;

import com.video.app.IdCenter;

/**
 * The ad ids in use. Each starts from IdCenter's built-in id (empty when the native id library
 * is missing) and is replaced by a non-empty id from the server's ad config
 * (AppInitializer.applyResponse), which also saves them.
 */
public final class AppIds {
    /** The ad SDK's application id and key (AdSdkInitializer). */
    public static String appId = IdCenter.getTakuAppId();
    public static String takuAppId = appId;
    public static String takuAppKey = IdCenter.getTakuAppKey();
    public static String openScreenId = IdCenter.getOpenScreenId();
    public static String homeScreenId = IdCenter.getHomeScreenId();
    public static String playScreenId = IdCenter.getPlayScreenId();
    public static String videoInformationId = IdCenter.getVideoInformationId();
    public static String playInformationId = IdCenter.getPlayInformationId();
    public static String inspiritId = IdCenter.getInspiritId();
    public static String bannerId = IdCenter.getBannerId();
    public static String playBannerId = IdCenter.getPlayBannerId();
    public static String videoBannerId = IdCenter.getVideoBannerId();

    private AppIds() {
    }
}
