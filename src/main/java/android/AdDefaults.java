/*
 * Holds the Taku app id, app key and ad placement ids as mutable public static strings, filled
 * once when the class is first initialized.
 */
package android;

import com.video.app.IdCenter;
import com.video.app.utils.StringEncrypt;

/**
 * Each field is read from its IdCenter getter in turn. If any getter throws, the catch gives every
 * field, including ones already read, the same fallback value from StringEncrypt.r, so callers
 * never see a mix of fetched and fallback ids. Throwable is caught, so errors take this path as
 * well as exceptions.
 */
public abstract class AdDefaults { public static String takuAppId; public static String takuAppKey; public static String openScreenId; public static String homeScreenId; public static String playScreenId; public static String videoInformationId; public static String videoBannerId; public static String playInformationId; public static String inspiritId; public static String bannerId; public static String playBannerId; static { try { takuAppId = IdCenter.getTakuAppId(); takuAppKey = IdCenter.getTakuAppKey(); openScreenId = IdCenter.getOpenScreenId(); homeScreenId = IdCenter.getHomeScreenId(); playScreenId = IdCenter.getPlayScreenId(); videoInformationId = IdCenter.getVideoInformationId(); videoBannerId = IdCenter.getVideoBannerId(); playInformationId = IdCenter.getPlayInformationId(); inspiritId = IdCenter.getInspiritId(); bannerId = IdCenter.getBannerId(); playBannerId = IdCenter.getPlayBannerId(); } catch (Throwable ignored) { takuAppId = StringEncrypt.r(new int[0], 642684707); takuAppKey = StringEncrypt.r(new int[0], 642684707); openScreenId = StringEncrypt.r(new int[0], 642684707); homeScreenId = StringEncrypt.r(new int[0], 642684707); playScreenId = StringEncrypt.r(new int[0], 642684707); videoInformationId = StringEncrypt.r(new int[0], 642684707); videoBannerId = StringEncrypt.r(new int[0], 642684707); playInformationId = StringEncrypt.r(new int[0], 642684707); inspiritId = StringEncrypt.r(new int[0], 642684707); bannerId = StringEncrypt.r(new int[0], 642684707); playBannerId = StringEncrypt.r(new int[0], 642684707); } } }
