/*
 * Returns ad and analytics IDs. Each getter passes its own int array, with the shared key
 * -688899125, to StringEncrypt.r and hands the resulting string to idSafe. idSafe runs the string
 * through getId and returns it only if JniBridge.jo gives a non-null result. Most getters first
 * run a JniBridge check (x, x1 or x2, each with its own constant) and continue only when it
 * returns 0; results 1 to 3 go to FallbackHandler or ErrorReporter and return null, and any other
 * result reports an unexpected state. getOpenScreenId, getHomeScreenId, getPlayInformationId and
 * getVideoInformationId skip that check.
 */
package com.video.app;

import android.ErrorReporter;
import android.FallbackHandler;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * ID 集中管理类 - 所有广告 ID、友盟 Key 的统一入口。
 *
 * ID 以加密形式保存，运行时经 native 层解析。
 */
public class IdCenter {

    /** 获取 Taku App ID */
    public static String getTakuAppId() {
        // Case 0 breaks out of the switch to reach the decode below; every other result returns
        // null, so callers must handle a null ID.
        switch (JniBridge.x2(-542140330)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        // Every getter uses the same key; only the int array differs from one ID to the next.
        return idSafe(StringEncrypt.r(new int[]{1266, 48545, 30248, 8655, 57521, 45177, 20047, 1552, 52402, 43993},
                -688899125));
    }

    /** 获取 Taku App Key */
    public static String getTakuAppKey() {
        // The check pattern matches getTakuAppId; only the constant given to x2 differs.
        switch (JniBridge.x2(646582219)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        return idSafe(StringEncrypt.r(new int[]{1266, 48545, 30248, 8655, 57521, 45177, 20047, 1552, 52400, 43992,
                28045}, -688899125));
    }

    /** 获取友盟 App Key */
    public static String getUmengAppKey() {
        // Checks fail in the same way here, so a rejected check leaves the analytics key null.
        switch (JniBridge.x2(-313507379)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        return idSafe(StringEncrypt.r(new int[]{1267, 48557, 30246, 8660, 57481, 45127, 20062, 1552, 52395, 43990,
                28049, 10017}, -688899125));
    }

    /** 获取开屏广告 ID */
    public static String getOpenScreenId() {
        // No native check runs before this decode, so this getter cannot return null from a failed
        // check the way most getters can.
        return idSafe(StringEncrypt.r(new int[]{1257, 48560, 30246, 8660, 57521, 45163, 20060, 1554, 52414, 43992,
                28058, 9991, 37210, 54059}, -688899125));
    }

    /** 获取首页广告 ID */
    public static String getHomeScreenId() {
        // Like getOpenScreenId, this getter goes straight to idSafe without a native check.
        return idSafe(StringEncrypt.r(new int[]{1262, 48559, 30254, 8671, 57521, 45163, 20060, 1554, 52414, 43992,
                28058, 9991, 37210, 54059}, -688899125));
    }

    /** 获取 Banner 广告 ID */
    public static String getBannerId() {
        // This getter runs its check through JniBridge.x1 rather than x2; the outcome mapping is
        // the same.
        switch (JniBridge.x1(-808337486)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        return idSafe(StringEncrypt.r(new int[]{1252, 48545, 30253, 8660, 57483, 45162, 20064, 1545, 52415}, -688899125));
    }

    /** 获取视频 Banner 广告 ID */
    public static String getVideoBannerId() {
        // This getter runs its check through JniBridge.x; case 0 continues and other results
        // return null as in the other getters.
        switch (JniBridge.x(1889755466)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        return idSafe(StringEncrypt.r(new int[]{1264, 48553, 30247, 8671, 57473, 45127, 20061, 1537, 52405, 43987,
                28049, 10026, 37228, 54054, 312}, -688899125));
    }

    /** 获取播放页广告 ID */
    public static String getPlayScreenId() {
        // Results 1 to 3 each call their own handler and then return null.
        switch (JniBridge.x2(1666226025)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        return idSafe(StringEncrypt.r(new int[]{1270, 48556, 30242, 8643, 57521, 45163, 20060, 1554, 52414, 43992,
                28058, 9991, 37210, 54059}, -688899125));
    }

    /** 获取 Inspirit 广告 ID */
    public static String getInspiritId() {
        // The handling of the check result is the same here as in the other getters.
        switch (JniBridge.x2(161422812)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        return idSafe(StringEncrypt.r(new int[]{1263, 48558, 30256, 8650, 57479, 45162, 20054, 1556, 52356, 43988,
                28048}, -688899125));
    }

    /** 获取播放页 Information 广告 ID */
    public static String getPlayInformationId() {
        // No check runs here; this getter and getVideoInformationId use the two longest arrays.
        return idSafe(StringEncrypt.r(new int[]{1270, 48556, 30242, 8643, 57521, 45169, 20049, 1542, 52404, 43983,
                28057, 10041, 37191, 54054, 307, 24243, 37987, 56391, 23261}, -688899125));
    }

    /** 获取视频 Information 广告 ID */
    public static String getVideoInformationId() {
        return idSafe(StringEncrypt.r(new int[]{1264, 48553, 30247, 8671, 57473, 45127, 20054, 1550, 52413, 43986,
                28038, 10037, 37202, 54075, 309, 24242, 37970, 56433, 23248, 40475}, -688899125));
    }

    /** 获取播放页 Banner 广告 ID */
    public static String getPlayBannerId() {
        // Only a result of 0 from this check lets the ID be decoded.
        switch (JniBridge.x2(-1891059427)) {
            case 0:
                break;
            case 1:
                FallbackHandler.onCheckFailed();
                return null;
            case 2:
                ErrorReporter.reportCheckError();
                return null;
            case 3:
                FallbackHandler.onCheckAborted();
                return null;
            default:
                ErrorReporter.reportUnexpectedState();
                return null;
        }
        return idSafe(StringEncrypt.r(new int[]{1270, 48556, 30242, 8643, 57521, 45178, 20062, 1550, 52405, 43992,
                28038, 9991, 37210, 54059}, -688899125));
    }

    /**
     * 经 native 层解析 ID；解析失败或校验不通过时返回兜底值。
     */
    private static String idSafe(String encryptedId) {
        // The try covers both getId and the jo call, so an exception from either gives the
        // fallback value instead of propagating.
        try {
            String value = getId(encryptedId);
            // A non-null result from jo counts as acceptance; the method then returns the decoded
            // value, not what jo returned.
            if (JniBridge.jo(value, -1092361067, 610867242, -1440169521) != null) {
                return value;
            }
            // A rejection and an exception both return the same fallback, so callers cannot tell
            // them apart.
            return StringEncrypt.r(new int[0], -688899125);
        } catch (Throwable t) {
            return StringEncrypt.r(new int[0], -688899125);
        }
    }

    /**
     * Stand-in for the native id decoder, which is not available: like StringEncrypt's stand-in it
     * decodes nothing, and each id stays the placeholder it is given.
     */
    public static String getId(String encryptedId) {
        // The argument comes back unchanged, so idSafe checks the output of StringEncrypt.r as it
        // is.
        return encryptedId;
    }
}
