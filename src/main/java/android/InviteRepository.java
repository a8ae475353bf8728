/*
 * Holds process-wide playback and reward settings pushed from a remote configuration, and answers
 * queries from them with built-in fallbacks. initialize copies the non-null parts of its arguments
 * into volatile static fields, then reconciles playback preferences into SharedPreferences. The
 * getters read those statics on every call, so until initialize runs they return defaults.
 * getPriority, buildSummary and getThreadCount first ask JniBridge for a status and compute a
 * value only when it is 0; getQualityOptions does the same once it falls back to built-in tiers.
 * For any other status they call FallbackHandler or ErrorReporter and return 0 or null.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class InviteRepository {

    /**
     * apiHost, cdnUrl, threadCount and timeoutSeconds are written only by initialize, from the
     * SubtitleStyle argument's color, text, opacity and font size respectively. They are volatile
     * so a write on one thread is seen by readers on others.
     */
    public static volatile String apiHost;
    public static volatile String cdnUrl;
    public static volatile Integer threadCount;
    public static volatile Integer timeoutSeconds;
    /**
     * Null means no value has been supplied; isAutoPlay treats null as enabled.
     */
    public static volatile Boolean autoPlayEnabled;
    public static volatile Boolean hwDecodeEnabled;

    /**
     * Last non-null RewardConfig passed to initialize; a null argument keeps the previous one.
     * Getters copy it into a local before testing it, so a concurrent replacement cannot slip in
     * between the null check and the use.
     */
    public static volatile RewardConfig config;
    /** Marker read by callers before using the static members; carries no state. */
    public static final Object companion = null;

    /**
     * Fallback used by getChunkSizes when the config has no list; that method returns a clone, so
     * its callers cannot alter this shared array.
     */
    public static final int[] defaultSizes;

    static {
        // The first three slots are fixed at 1, 3 and 5 and the rest come from ConstEncrypt; the
        // computed length must be at least 6 or the assignments below throw.
        int[] sizes = new int[ConstEncrypt.a(1479464526, 1754065720)];
        sizes[0] = 1;
        sizes[1] = 3;
        sizes[2] = 5;
        sizes[3] = ConstEncrypt.a(-1134779507, -1929470222);
        sizes[4] = ConstEncrypt.a(1325051621, 2119734155);
        sizes[5] = ConstEncrypt.a(1648183968, 1386182538);
        defaultSizes = sizes;
    }

    /**
     * Returns the configured reward-video points, or 1 when no config is set or its value is zero
     * or negative. For example, points 8 give 8 and points 0 give 1; a non-zero status gives 0
     * after the matching handler runs.
     */
    public static int getPriority() {
        int rewardVideoPoints = 0;
        // Only state 0 computes a value; any other state is passed to the handlers
        int status = JniBridge.x1(-59003466);
        switch(status) {
            case 0:
                RewardConfig config = InviteRepository.config;
                if(config != null && config.getRewardVideoPoints() > 0) {
                    rewardVideoPoints = config.getRewardVideoPoints();
                } else {
                    rewardVideoPoints = 1;
                }
                return rewardVideoPoints;
            case 3:
                FallbackHandler.handleState();
                return 0;
            case 1:
                FallbackHandler.handle();
                return 0;
            case 2:
                ErrorReporter.reportState();
                return 0;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * Only non-null arguments and non-null fields overwrite state, so callers can send partial
     * updates without clearing earlier values. The static fields are set before any Context check,
     * so they stay updated even when preferences cannot be written.
     */
    public static void initialize(RewardConfig config, SuggestSettings suggestConfig, PlaybackRequest playbackRequest, FlagSource flagSource, SubtitleStyle subtitleStyle) {
        if (config != null) InviteRepository.config = config;
        if (suggestConfig != null && suggestConfig.getSuggestEnabled() != null) {
            autoPlayEnabled = suggestConfig.getSuggestEnabled();
        }
        if (flagSource != null && flagSource.getEnabled() != null) {
            hwDecodeEnabled = flagSource.getEnabled();
        }
        if (subtitleStyle != null) {
            if (subtitleStyle.getColor() != null) apiHost = subtitleStyle.getColor();
            if (subtitleStyle.getOpacity() != null) threadCount = subtitleStyle.getOpacity();
            if (subtitleStyle.getText() != null) cdnUrl = subtitleStyle.getText();
            if (subtitleStyle.getFontSize() != null) timeoutSeconds = subtitleStyle.getFontSize();
        }

        if (playbackRequest != null) {
            // Without a current Context the preference reconciliation is skipped entirely and
            // nothing is written.
            Context context = YcApp.currentContext();
            if (context == null || playbackRequest == null) {
                return;
            }
            SharedPreferences preferences = PrefsHelper2.getPrefs(context);
            SharedPreferences.Editor editor = preferences.edit();
            // Each setting below follows one pattern: a boolean flag in the same preferences
            // guards it, and while the flag is true the stored value is left alone. Otherwise the
            // request's value is normalized and written only when it differs from the current one,
            // which avoids needless writes.
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39189, 53574, 7166, 31899, 47823, 61518, 17939, 1122, 54858, 35297, 17158, 2818, 36226}, 215109014), false)) {
                // validIndex normalizes the request's night mode, and the in-memory
                // PrefsHelper2.themeIndex is updated along with the stored value so both agree.
                int nightMode = PrefsHelper2.validIndex(playbackRequest.getNightMode());
                if (nightMode != PrefsHelper2.themeIndex) {
                    PrefsHelper2.themeIndex = nightMode;
                    editor.putInt(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39189, 53574, 7166, 31899, 47823, 61518, 17939, 1122}, 215109014), nightMode);
                }
            }
            // Maps the request's scale type to 1 or 2, and any other value to -1; for example, 3
            // becomes -1.
            int preferScaleType = -1;
            int qt = playbackRequest.getScaleType();
            if (qt == 1) {
                preferScaleType = 1;
            } else if (qt == 2) {
                preferScaleType = 2;
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889, 47842, 61540, 17929, 1123, 54887}, 215109014), false)) {
                if (preferScaleType != preferences.getInt(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889}, 215109014), -1)) {
                    editor.putInt(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889}, 215109014), preferScaleType);
                }
            }
            // The effective scale type is the stored one when its guard flag is set, otherwise the
            // request's mapped value; only the play-mode check below uses it.
            int selectedScaleType = preferences.getBoolean(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889, 47842, 61540, 17929, 1123, 54887}, 215109014), false) ? preferences.getInt(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889}, 215109014), -1) : preferScaleType;
            // When the forward-mode flag is set, the stored layout preference is used; otherwise
            // the request's forward mode is normalized so anything other than 0 or 1 becomes 2,
            // for example 7 becomes 2. The play-mode check uses this value.
            boolean preferForwardMode = preferences.getBoolean(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17929, 1138, 54892, 35320, 17168, 2872, 36229, 18757, 172, 55226}, 215109014), false);
            int preferForwardMode2;
            if (!preferForwardMode) {
                preferForwardMode2 = playbackRequest.getForwardMode();
                if (preferForwardMode2 != 0 && preferForwardMode2 != 1) {
                    preferForwardMode2 = 2;
                }
            } else {
                preferForwardMode2 = PrefsHelper2.getLayoutPref(context);
            }
            // Normalized the same way, independently of the value above, and written only when the
            // flag is unset and it differs from the stored layout preference.
            int forwardMode = playbackRequest.getForwardMode();
            if (forwardMode != 0 && forwardMode != 1) {
                forwardMode = 2;
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17929, 1138, 54892, 35320, 17168, 2872, 36229, 18757, 172, 55226}, 215109014), false)) {
                if (forwardMode != PrefsHelper2.getLayoutPref(context)) {
                    editor.putInt(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17929, 1138, 54892, 35320, 17168}, 215109014), forwardMode);
                }
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771, 150, 55229, 38081, 17005, 63579}, 215109014), false)) {
                // Out-of-range modes fall back to 0; for example, -1 or 4 become 0.
                int playMode = playbackRequest.getPlayMode();
                if (playMode < 0 || playMode > 3) {
                    playMode = 0;
                }
                // Mode 3 is kept only when resolveNightMode of the effective scale type returns 2
                // and the effective forward mode is 0. For example, a request for mode 3 with
                // forward mode 1 stores 0.
                if (playMode == 3 && (PrefsHelper2.resolveNightMode(selectedScaleType) != 2 || preferForwardMode2 != 0)) {
                    playMode = 0;
                }
                if (playMode != PrefsHelper2.getThemeMode(context)) {
                    editor.putInt(StringEncrypt.r(new int[]{54190, 27385, 41338, 63148, 14277, 26430, 39170, 53597, 7165, 31897, 47842, 61555, 17947, 1140, 54858, 35303, 17153, 2846, 36252, 18771}, 215109014), playMode);
                }
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26419, 39191, 53575, 7164, 31889, 47823, 61518, 17929, 1138, 54892, 35320, 17168, 2872, 36229, 18757, 172, 55226}, 215109014), false)) {
                // Any non-zero request value counts as on, so 5 is stored as 1.
                int continuePlay = 0;
                if (playbackRequest.getContinuePlay() != 0) {
                    continuePlay = 1;
                }
                if (continuePlay != PrefsHelper2.getFontFlag(context)) {
                    editor.putInt(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26419, 39191, 53575, 7164, 31889, 47823, 61518, 17929, 1138, 54892, 35320, 17168}, 215109014), continuePlay);
                }
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17944, 1130, 54880, 35302, 17194, 2824, 36230, 18771, 187, 55204, 38099, 17009, 63606, 13252, 31841, 40425, 55503}, 215109014), false)) {
                // Only exactly 1 counts as on here, so a request value of 2 is stored as 0; the
                // swipe-brightness and danmaku settings below follow the same rule.
                int gestureSeek = playbackRequest.getGestureSeek() == 1 ? 1 : 0;
                if (gestureSeek != PrefsHelper2.isFlagOn(context)) {
                    editor.putInt(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26403, 39187, 53594, 7143, 31897, 47832, 61518, 17944, 1130, 54880, 35302, 17194, 2824, 36230, 18771, 187, 55204, 38099, 17009}, 215109014), gestureSeek);
                }
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26405, 39193, 53593, 7117, 31895, 47829, 61539, 17941, 1131, 54896, 35275, 17158, 2835, 36233, 18778, 172, 55191, 38087, 17019, 63564, 13251}, 215109014), false)) {
                int swipeBrightness = playbackRequest.getSwipeBrightness() == 1 ? 1 : 0;
                if (swipeBrightness != PrefsHelper2.getSwitchState(context)) {
                    editor.putInt(StringEncrypt.r(new int[]{54183, 27366, 41319, 63126, 14328, 26405, 39193, 53593, 7117, 31895, 47829, 61539, 17941, 1131, 54896, 35275, 17158, 2835, 36233, 18778, 172}, 215109014), swipeBrightness);
                }
            }
            // Keep-screen-on is a boolean in a different preferences file, so it is committed at
            // once through its own editor rather than the shared one applied below.
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54200, 27368, 41342, 63120, 14287, 26382, 39198, 53568, 7137, 31872, 47826, 61539, 17923, 1113, 54897, 35325, 17158, 2839, 36252, 18775, 176, 55191, 38087, 17019, 63564, 13251}, 215109014), false) && playbackRequest.isKeepScreenOn() != PrefsHelper2.getBoolPref(context)) {
                PrefsHelper2.getPrefsB(context).edit().putBoolean(StringEncrypt.r(new int[]{54200, 27368, 41342, 63120, 14287, 26382, 39198, 53568, 7137, 31872, 47826, 61539, 17923, 1113, 54897, 35325, 17158, 2839, 36252, 18775, 176}, 215109014), playbackRequest.isKeepScreenOn()).apply();
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53599, 7163, 31888, 47832, 61566, 17957, 1124, 54900, 35302, 17194, 2839, 36252, 18775, 170, 55213, 38111, 17005, 63559, 13253, 31821, 40441, 55502, 5902, 26397}, 215109014), false)) {
                int showDanmaku = playbackRequest.getShowDanmaku() == 1 ? 1 : 0;
                if (showDanmaku != PrefsHelper2.getFlagInt(context)) {
                    editor.putInt(StringEncrypt.r(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53599, 7163, 31888, 47832, 61566, 17957, 1124, 54900, 35302, 17194, 2839, 36252, 18775, 170, 55213, 38111, 17005, 63559, 13253}, 215109014), showDanmaku);
                }
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53581, 7159, 31872, 47836, 61560, 17942, 1113, 54909, 35313, 17172, 2819, 36245, 18756, 150, 55227, 38086, 17009, 63557, 13268, 31821, 40441, 55502, 5902, 26397}, 215109014), false)) {
                // Unlike gesture seek, any non-zero value counts as on here.
                int showProgress = playbackRequest.getShowProgress() != 0 ? 1 : 0;
                if (showProgress != PrefsHelper2.getFlag(context)) {
                    editor.putInt(StringEncrypt.r(new int[]{54207, 27365, 41323, 63114, 14274, 26403, 39209, 53581, 7159, 31872, 47836, 61560, 17942, 1113, 54909, 35313, 17172, 2819, 36245, 18756, 150, 55227, 38086, 17009, 63557, 13268}, 215109014), showProgress);
                }
            }
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54190, 27385, 41338, 63148, 14276, 26430, 39172, 53575, 7159, 31878, 47842, 61539, 17947, 1122, 54908, 35297, 17158, 2872, 36229, 18757, 172, 55226}, 215109014), false)) {
                // The clamped value is copied into PrefsHelper2.baseDp even when the stored value
                // already matches it. It is compared against the stored value with 5 as the
                // default.
                int baseDp = PrefsHelper2.clampThemeIndex(playbackRequest.getBaseDp());
                PrefsHelper2.baseDp = baseDp;
                if (baseDp != preferences.getInt(StringEncrypt.r(new int[]{54190, 27385, 41338, 63148, 14276, 26430, 39172, 53575, 7159, 31878, 47842, 61539, 17947, 1122, 54908, 35297, 17158}, 215109014), 5)) {
                    editor.putInt(StringEncrypt.r(new int[]{54190, 27385, 41338, 63148, 14276, 26430, 39172, 53575, 7159, 31878, 47842, 61539, 17947, 1122, 54908, 35297, 17158}, 215109014), baseDp);
                }
            }
            // All integer writes above go through this one editor and are committed together here,
            // before applyNightMode runs.
            editor.apply();
            // applyNightMode receives the request's mapped scale type rather than the stored one,
            // and runs only while the scale-type flag is unset.
            if (!preferences.getBoolean(StringEncrypt.r(new int[]{54203, 27361, 41327, 63134, 14274, 26382, 39195, 53574, 7158, 31889, 47842, 61540, 17929, 1123, 54887}, 215109014), false)) {
                PrefsHelper2.applyNightMode(preferScaleType, context);
            }
        }
    }

    /**
     * Formats the value of getThreadCount through TextFormatter with a fixed template.
     * getThreadCount runs its own status check, so the summary can carry 0 even when this method's
     * status is 0; any other status here returns null.
     */
    public static String buildSummary() {
        int status = JniBridge.x(683690442);
        switch(status) {
            case 0:
                StringBuilder builder = new StringBuilder().append(getThreadCount());
                return TextFormatter.format(new int[]{18720, 35241, 27075, 27676, 44373, 64958, 904, 19398, 55412, 43297, 29738}, 598625510, builder);
            case 3:
                FallbackHandler.handleState();
                return null;
            case 1:
                FallbackHandler.handle();
                return null;
            case 2:
                ErrorReporter.reportState();
                return null;
            default:
                ErrorReporter.report();
                return null;
        }
    }

    /**
     * Returns the configured VIP-per-day count, or 2 when no config is set or its value is zero or
     * negative. For example, 0 gives 2 and 4 gives 4; a non-zero status gives 0 after the matching
     * handler runs.
     */
    public static int getThreadCount() {
        int status = JniBridge.x1(-810458378);
        switch(status) {
            case 0:
                RewardConfig config = InviteRepository.config;
                if(config != null && config.getVipPerDay() > 0) {
                    return config.getVipPerDay();
                }
                return 2;
            case 1:
                FallbackHandler.handle();
                return 0;
            case 2:
                ErrorReporter.reportState();
                return 0;
            case 3:
                FallbackHandler.handleState();
                return 0;
            default:
                ErrorReporter.report();
                return 0;
        }
    }

    /**
     * Reads threadCount, which initialize fills from the subtitle opacity, and falls back to a
     * ConstEncrypt default when none has been set. Negative values become 0, and larger values are
     * capped at a second ConstEncrypt bound, so -5 gives 0.
     */
    public static int getTimeout() {
        Integer count = threadCount;
        int value = count != null ? count.intValue() : ConstEncrypt.a(-851090316, -35170009);
        return value < 0 ? 0 : Math.min(value, ConstEncrypt.a(769060187, 494194767));
    }

    /**
     * Defaults to on: only an explicit false from initialize turns auto-play off.
     */
    public static boolean isAutoPlay() {
        Boolean enabled = autoPlayEnabled;
        if(enabled == null || enabled.booleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh array from the config's list on every call, turning any zero or negative
     * entry into 1. For example, [3, 0, -2] gives [3, 1, 1]. Each element is cast to Number, so an
     * entry of another type throws ClassCastException.
     */
    public static int[] getChunkSizes() {
        RewardConfig config = InviteRepository.config;
        if(config != null && config.getVipExchangeDays() != null && !config.getVipExchangeDays().isEmpty()) {
            int size = config.getVipExchangeDays().size();
            int[] chunkSizes = new int[size];
            for(int i = 0; i < size; i++) {
                int chunkSize = ((Number) config.getVipExchangeDays().get(i)).intValue();
                chunkSizes[i] = chunkSize > 0 ? chunkSize : 1;
            }
            return chunkSizes;
        }
        return defaultSizes.clone();
    }

    /**
     * A non-empty tier list from the config is returned as it is, without copying, and no status
     * check is made on that path. Otherwise six built-in tiers are created once the status is 0
     * and wrapped in an unmodifiable list. The last of these tiers has its upper bound set to -1.
     */
    public static List<PointsRange> getQualityOptions() {
        RewardConfig config = InviteRepository.config;
        if (config != null && config.getInviteTiers() != null && !config.getInviteTiers().isEmpty()) {
            return config.getInviteTiers();
        }
        int status = JniBridge.x1(-942093268);
        switch(status) {
            case 0:
                ArrayList<PointsRange> pointsRanges = new ArrayList<>(ConstEncrypt.a(1435139605, 1697137507));
                pointsRanges.add(createOption(1, 3, ConstEncrypt.a(366037682, 628324296)));
                pointsRanges.add(createOption(4, 5, ConstEncrypt.a(1270421325, 2065377833)));
                pointsRanges.add(createOption(ConstEncrypt.a(-375007842, -653793048), ConstEncrypt.a(-25864264, -824743230), ConstEncrypt.a(1999221941, 1200327131)));
                pointsRanges.add(createOption(ConstEncrypt.a(1264158960, 2080093579), ConstEncrypt.a(-1234025763, -2033156190), ConstEncrypt.a(178445577, 973135941)));
                pointsRanges.add(createOption(ConstEncrypt.a(1930713337, 1136027033), ConstEncrypt.a(717917746, 443069270), ConstEncrypt.a(1552850333, 1814864061)));
                pointsRanges.add(createOption(ConstEncrypt.a(-1788598456, -1513743827), -1, ConstEncrypt.a(1645403540, 1387323520)));
                return Collections.unmodifiableList(pointsRanges);
            case 3:
                FallbackHandler.handleState();
                return null;
            case 1:
                FallbackHandler.handle();
                return null;
            case 2:
                ErrorReporter.reportState();
                return null;
            default:
                ErrorReporter.report();
                return null;
        }
    }

    /**
     * Builds one tier by setting from, to and points on a new PointsRange; no ordering between
     * from and to is checked.
     */
    public static PointsRange createOption(int from, int to, int points) {
        PointsRange pointsRange = new PointsRange(0);
        pointsRange.setFrom(from);
        pointsRange.setTo(to);
        pointsRange.setPoints(points);
        return pointsRange;
    }
}
