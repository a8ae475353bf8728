/*
 * Static helpers that choose an identifier or label from PrefsNames: the cached user's id or
 * nickname, apiPath, or apiPathBackup. Each getter checks its sources in a fixed order and
 * otherwise falls back to a StringEncrypt value or null.
 */
package android;

import android.text.TextUtils;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public abstract class WatchTogetherPrefs {

    /**
     * Order: the cached user id, then the raw apiPathBackup, then buildSourceLabel. Unlike
     * buildSourceLabel, this returns apiPathBackup without a prefix and checks it before apiPath.
     */
    public static String resolveSource() {
        if (JniBridge.jo(PrefsNames.cachedToken, -655723776, 1169213062, -1376220938) != null
                && JniBridge.ji(TextUtils.isEmpty(PrefsNames.cachedToken.getUserId()) ? 1 : 0, 1947262961, -855871677, -2008117822) == 0) {
            return PrefsNames.cachedToken.getUserId();
        }

        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPathBackup) ? 1 : 0, 1989626563, -1700036002, -593562131) == 0) {
            return PrefsNames.apiPathBackup;
        }

        String label = buildSourceLabel();
        return JniBridge.jo(label, -1235701281, 1315077150, -929501007) == null
                ? StringEncrypt.r(new int[0], 1378101454)
                : label;
    }

    /**
     * Returns buildSourceLabel's result, with null replaced by the StringEncrypt fallback.
     */
    public static String resolveSourceOrEmpty() {
        String label = buildSourceLabel();
        return JniBridge.jo(label, -1511205522, -2069725200, 300718062) == null
                ? StringEncrypt.r(new int[0], 1378101454)
                : label;
    }

    /**
     * Returns false whenever sourceEnabled is off. Otherwise it is true when either path is
     * non-empty.
     */
    public static boolean hasPlayableSource() {
        if (JniBridge.ji(PrefsNames.sourceEnabled ? 1 : 0, 86574548, -1647033630, -1470137786) == 0) {
            return false;
        }
        return JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -1826466978, 746980329, -1895404089) == 0
                || JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPathBackup) ? 1 : 0, -1947128746, -2023640542, 1009951492) == 0;
    }

    /**
     * apiPath wins. Otherwise the result is a prefix plus apiPathBackup, so a setup with only the
     * backup returns the prefix followed by that backup. It returns null when both are empty.
     */
    public static String buildSourceLabel() {
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPath) ? 1 : 0, -218595913, 186704026, -914710435) == 0) {
            return PrefsNames.apiPath;
        }
        if (JniBridge.ji(TextUtils.isEmpty(PrefsNames.apiPathBackup) ? 1 : 0, 1781833516, -434122463, -1131842691) == 0) {
            return StringEncrypt.r(new int[]{46940, 3632}, 1378101454) + PrefsNames.apiPathBackup;
        }
        return null;
    }

    /**
     * Returns the cached user's nickname when that user and nickname exist, otherwise the
     * StringEncrypt fallback.
     */
    public static String getDisplayName() {
        if (JniBridge.jo(PrefsNames.cachedToken, -404536690, 1080197003, -1759313803) != null
                && JniBridge.ji(TextUtils.isEmpty(PrefsNames.cachedToken.getNickname()) ? 1 : 0, 1837002259, -1227679739, -351319194) == 0) {
            return PrefsNames.cachedToken.getNickname();
        }

        return StringEncrypt.r(new int[0], 1378101454);
    }

}
