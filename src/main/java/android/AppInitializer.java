/*
 * Applies remote ad configuration to the app. load submits an ApiTask to TaskExecutor, built from
 * a RemoteDataLoader and an ActionListenerTwo that holds the caller's StatusChecker. applyResponse
 * takes an ApiResponse3 and copies its values into the shared static holders AdSdkConfig, AppIds,
 * RandomRanges, LimitConfig and CustomAdSettings. It then writes those values into several
 * SharedPreferences files, persists the custom-ad state and starts the ad SDK, so other readers
 * see both the in-memory values and the stored copies. Several steps are gated by a JniBridge
 * code: 0 lets the step proceed, and any other value runs one IntegrityAction or IntegrityGuard
 * handler instead.
 */
package android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.video.app.YcApp;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

/**
 * 应用配置入口 - 加载配置，并应用广告开关、广告ID、横幅时间参数和自定义广告配置。
 */
public abstract class AppInitializer {

    /**
     * The fetch does not run inline. onComplete may be null, as loadDefault shows, and it reaches
     * the result path only through the ActionListenerTwo built below. The constants 11 and 20 are
     * passed unchanged to ActionListenerTwo and ApiTask.
     */
    public static void load(StatusChecker onComplete) {
        // 校验码非 0 时按返回码交给校验处理，不再继续
        switch (JniBridge.x2(2025641158)) {
            case 0: {
                RemoteDataLoader apiClient = new RemoteDataLoader();
                ActionListenerTwo callback = new ActionListenerTwo(11, onComplete);
                // Only case 0 builds and submits the request. On any other code no task is
                // created, so nothing runs that could report back to onComplete.
                TaskExecutor.execute(new ApiTask(20, apiClient, callback));
                break;
            }
            case 1: IntegrityAction.onCheckCodeOne(); break;
            case 2: IntegrityGuard.onCheckCodeTwo(); break;
            case 3: IntegrityAction.onCheckCodeThree(); break;
            default: IntegrityGuard.onCheckFailed(); break;
        }
    }

    /**
     * Starts load with no completion callback, behind its own JniBridge.x gate. The fetch runs
     * only when both this gate and the one inside load return 0. Otherwise only the handler for
     * the first non-zero code runs.
     */
    public static void loadDefault() {
        switch (JniBridge.x(116944958)) {
            case 0: load(null); break;
            case 1: IntegrityAction.onCheckCodeOne(); break;
            case 2: IntegrityGuard.onCheckCodeTwo(); break;
            case 3: IntegrityAction.onCheckCodeThree(); break;
            default: IntegrityGuard.onCheckFailed(); break;
        }
    }

    /**
     * Returns false when the response is rejected, when data is missing, or when a later gate
     * returns non-zero. It returns true only after the whole path has run. A false return can
     * still leave state changed: configApplied, pendingCount, the ad switches, the IDs and the
     * timing values are assigned before the later gates are checked.
     */
    public static boolean applyResponse(ApiResponse3 response) {
        if (JniBridge.jo(response, -1645767144, -263288964, 1561013268) == null) {
            return false;
        }

        // This flag is set before data is checked, so it stays true even when the method later
        // returns false because data is missing.
        PrefsNames.configApplied = true;

        Integer userState = response.getUserState();
        if (JniBridge.jo(userState, 733200314, 1198206839, 1551543741) != null) {
            // userState is kept in memory as pendingCount and also stored in the prefs file named
            // by PrefsNames.appName. It is unboxed only after the jo check on it passes.
            PrefsNames.pendingCount = userState;

            Context ctx = YcApp.currentContext();
            // Without a current context the value lives only in memory for this process and is not
            // written to prefs.
            if (JniBridge.jo(ctx, -921122971, -2016452268, 2121636673) != null) {
                SharedPreferences.Editor e = PrefsProvider.editPrefs(ctx, PrefsNames.appName);
                e.putInt(StringEncrypt.r(new int[]{
                    45942, 2614, 49571, 38477, 22292, 2030, 63950, 45444,
                    31530, 7261
                }, -137440879), userState);
                // apply() commits asynchronously, so the method moves on before the value reaches
                // disk.
                e.apply();
            }

            StringEncrypt.r(new int[]{
                60764, 24111, 20651, 59761, 22385, 1949, 63983, 45494,
                31515, 7274, 55810, 37001, 9975, 25758, 46748, 59717
            }, -137440879);

            if (JniBridge.jeq(userState, 1, 610480641, -1241325878, -1564225093)) {
                StringEncrypt.r(new int[]{45827,28629,46286,62504}, -137440879);
            } else {
                StringEncrypt.r(new int[]{45827,35428,46286,62504}, -137440879);
            }
            Logger2.flush();
        }

        ApiResponse3.AdConfig data = response.getData();
        // With no AdConfig data nothing below runs. Switches, IDs, timing values, custom ads and
        // stored prefs all keep their previous values.
        if (JniBridge.jo(data, 1858875546, -999403437, -1711252039) == null) {
            StringEncrypt.r(new int[]{
                60764, 24111, 20651, 59761, 22379, 2009, 63995, 45489,
                31519, 7224, 37995, 60039, 55706, 10799, 53261, 36040,
                9145, 27646, 60783, 10687, 24663, 46967, 62506, 8837,
                39089, 21304
            }, -137440879);
            Logger2.flush();
            return false;
        }

        // ---- 广告位开关 ----
        AdSdkConfig.openScreenEnabled       = JniBridge.ji(data.getOpenScreen(),          427961773, -86633807, -738852244) != 0;
        // Each switch is true when the ji result for its getter's value is non-zero. These flags
        // are overwritten on every call that gets this far. The ad IDs below work differently and
        // keep old values when the response has none.
        AdSdkConfig.homeScreenEnabled       = JniBridge.ji(data.getHomeScreen(),        -1281832427, 682109575, -1416438302) != 0;
        AdSdkConfig.playScreenEnabled       = JniBridge.ji(data.getPlayScreen(),        -563075642, 1528843041, -1242410089) != 0;
        AdSdkConfig.videoInformationEnabled = JniBridge.ji(data.getVideoInformation(),  2145057594, -317152071, -1570741517) != 0;
        AdSdkConfig.playInformationEnabled  = JniBridge.ji(data.getPlayInformation(),   -859975695, 277404059, -325637350) != 0;
        AdSdkConfig.inspiritEnabled         = JniBridge.ji(data.getInspirit(),           11244909, 312535041, 581517340) != 0;
        // adsEnabled is taken from the banner value. It is persisted under its own key further
        // down.
        AdSdkConfig.adsEnabled              = JniBridge.ji(data.getBanner(),            14754523, -625399119, -352701158) != 0;
        AdSdkConfig.playBannerEnabled       = JniBridge.ji(data.getPlayBanner(),       -163760546, 2062840227, -1133806963) != 0;
        AdSdkConfig.videoBannerEnabled      = JniBridge.ji(data.getVideoBanner(),      -913100639, 311964829, -341231284) != 0;

        // ---- 广告ID ----
        if (JniBridge.ji(TextUtils.isEmpty(data.getOpenScreenId())  ? 1 : 0, 172571742, -1713368239, -1559555457) == 0) AppIds.openScreenId  = data.getOpenScreenId();
        // An ID is replaced only when the response string is non-empty (TextUtils.isEmpty also
        // treats null as empty). An empty or null ID therefore keeps whatever AppIds already held.
        if (JniBridge.ji(TextUtils.isEmpty(data.getHomeScreenId())  ? 1 : 0, -611773645, -1215081321, 1555593940) == 0) AppIds.homeScreenId  = data.getHomeScreenId();
        if (JniBridge.ji(TextUtils.isEmpty(data.getPlayScreenId())  ? 1 : 0, -1496064607, 1862536789, -109711740) == 0) AppIds.playScreenId  = data.getPlayScreenId();
        if (JniBridge.ji(TextUtils.isEmpty(data.getVideoInformationId()) ? 1 : 0, 1093083905, -2066820254, -179581677) == 0) AppIds.videoInformationId = data.getVideoInformationId();
        if (JniBridge.ji(TextUtils.isEmpty(data.getPlayInformationId())  ? 1 : 0, -158217890, -398532072, 772609590) == 0) AppIds.playInformationId = data.getPlayInformationId();
        if (JniBridge.ji(TextUtils.isEmpty(data.getInspiritId())  ? 1 : 0, 798434330, 133084858, 417050576) == 0) AppIds.inspiritId = data.getInspiritId();
        if (JniBridge.ji(TextUtils.isEmpty(data.getBannerId())  ? 1 : 0, -1644878313, -300802671, 1128597238) == 0) AppIds.bannerId = data.getBannerId();
        if (JniBridge.ji(TextUtils.isEmpty(data.getPlayBannerId())  ? 1 : 0, 1675110179, -98709225, -1452815548) == 0) AppIds.playBannerId = data.getPlayBannerId();
        if (JniBridge.ji(TextUtils.isEmpty(data.getVideoBannerId())  ? 1 : 0, -1973685478, 741068265, -1764621437) == 0) AppIds.videoBannerId = data.getVideoBannerId();

        // ---- 播放页横幅时间配置 ----
        int previousFirstDelayMin = RandomRanges.firstLimit;
        // Two rules for treating a value as unset and using the ConstEncrypt.a default. First
        // delay min/max and display seconds treat 0 and negatives as unset. Cooldown and
        // after-cooldown min/max treat only negatives as unset, so 0 is accepted there.
        if (JniBridge.jo(data, 559251010, -343597788, -93168106) != null) {
            int firstDelayMin = data.getPlayBannerFirstDelayMin();
            int defaultFirstDelayMin = ConstEncrypt.a(-795804456, -533544516);
            // firstLimit must be assigned before secondLimit, because the max clamp on the next
            // value reads it.
            RandomRanges.firstLimit = firstDelayMin <= 0 ? defaultFirstDelayMin : firstDelayMin;
            int firstDelayMax = data.getPlayBannerFirstDelayMax();
            int defaultFirstDelayMax = ConstEncrypt.a(-1086811649, -1885688687);
            // The max is raised to at least the min. For example, a min of 30 and a max of 10 give
            // secondLimit 30, so the pair never forms an inverted range.
            RandomRanges.secondLimit = Math.max(firstDelayMax <= 0 ? defaultFirstDelayMax : firstDelayMax, RandomRanges.firstLimit);
            int cooldownMinutes = data.getPlayBannerCooldownMinutes();
            int defaultCooldownMinutes = ConstEncrypt.a(929555203, 130408057);
            RandomRanges.thirdLimit = cooldownMinutes < 0 ? defaultCooldownMinutes : cooldownMinutes;
            int afterCooldownMin = data.getPlayBannerAfterCooldownMin();
            int defaultAfterCooldownMin = ConstEncrypt.a(1766665028, 1508841002);
            RandomRanges.fourthLimit = afterCooldownMin < 0 ? defaultAfterCooldownMin : afterCooldownMin;
            int afterCooldownMax = data.getPlayBannerAfterCooldownMax();
            int defaultAfterCooldownMax = ConstEncrypt.a(-1577953272, -1857002172);
            // fifthLimit likewise never drops below fourthLimit. For example, an after-cooldown
            // min of 5 and a max of -1 with a default of 3 give max(3, 5) = 5.
            RandomRanges.fifthLimit = Math.max(afterCooldownMax < 0 ? defaultAfterCooldownMax : afterCooldownMax, RandomRanges.fourthLimit);
            int displaySeconds = data.getPlayBannerDisplaySeconds();
            int defaultDisplaySeconds = ConstEncrypt.a(1901922768, 1107244207);
            RandomRanges.sixthLimit = displaySeconds <= 0 ? defaultDisplaySeconds : displaySeconds;
            int widthDp = data.getPlayBannerWidthDp();
            int minWidthDp = ConstEncrypt.a(-1205949377, -2000907977);
            int maxWidthDp = ConstEncrypt.a(-23250527, -834730495);
            int defaultWidthDp = ConstEncrypt.a(2055890454, 1244158538);
            // Width is clamped only when it is positive. With bounds of 200 and 400, a width of
            // 500 becomes 400 and 150 becomes 200. A width of 0 or less takes defaultWidthDp,
            // which is not clamped.
            RandomRanges.seventhLimit = widthDp > 0 ? Math.max(minWidthDp, Math.min(maxWidthDp, widthDp)) : defaultWidthDp;
        }

        // ---- 横幅展示/间隔配置 ----
        int previousSearchBannerDisplaySeconds = LimitConfig.searchBannerDisplaySeconds;
        if (JniBridge.jo(data, 992495995, -1532112852, -1356356569) != null) {
            // Search-banner values update only if at least one of the two is positive. Inside that
            // check, a negative field keeps the current value while 0 is stored. For example,
            // display 0 with interval 60 stores 0 and 60.
            if (JniBridge.ji((data.getSearchBannerDisplaySeconds() > 0 || data.getSearchBannerIntervalSeconds() > 0) ? 1 : 0, 1779097637, 1606910163, 91184518) != 0) {
                int v = data.getSearchBannerDisplaySeconds();
                LimitConfig.searchBannerDisplaySeconds = v < 0 ? LimitConfig.searchBannerDisplaySeconds : v;
                v = data.getSearchBannerIntervalSeconds();
                LimitConfig.searchBannerIntervalSeconds = v < 0 ? LimitConfig.searchBannerIntervalSeconds : v;
            }
            // Video-banner values follow the same rule behind their own gate. A non-zero code
            // returns false after the search-banner values are already set, and before custom ads
            // and persistence run.
            switch (JniBridge.x(-167417688)) {
                case 0:
                    if (JniBridge.ji((data.getVideoBannerDisplaySeconds() > 0 || data.getVideoBannerIntervalSeconds() > 0) ? 1 : 0, -1794071956, -1952655117, 774785007) != 0) {
                        int v = data.getVideoBannerDisplaySeconds();
                        LimitConfig.videoBannerDisplaySeconds = v < 0 ? LimitConfig.videoBannerDisplaySeconds : v;
                        v = data.getVideoBannerIntervalSeconds();
                        LimitConfig.videoBannerIntervalSeconds = v < 0 ? LimitConfig.videoBannerIntervalSeconds : v;
                    }
                    break;
                case 1: IntegrityAction.onCheckCodeOne(); return false;
                case 2: IntegrityGuard.onCheckCodeTwo(); return false;
                case 3: IntegrityAction.onCheckCodeThree(); return false;
                default: IntegrityGuard.onCheckFailed(); return false;
            }
        }

        // ---- 自定义广告配置 ----
        boolean vip = CustomAdSettings.vipFlag;
        // When data has no custom-ad block, vipFlag is cleared and all four slots are reset to new
        // AdSettings, so earlier server settings do not carry over. Otherwise each slot is rebuilt
        // from the matching BannerConfig field through toSlotConfig.
        switch (JniBridge.x1(-1546768832)) {
            case 0: {
                if (JniBridge.jo(data, -616548309, -1098370703, 1433023530) != null) {
                    if (JniBridge.jo(data.getCustomAd(), -1853758062, 1905299685, -793556985) == null) {
                        switch (JniBridge.x2(1379417361)) {
                            case 0: {
                                CustomAdSettings.vipFlag = false;
                                CustomAdSettings.searchBannerConfig = new AdSettings();
                                CustomAdSettings.videoBannerConfig = new AdSettings();
                                CustomAdSettings.playScreenConfig = new AdSettings();
                                CustomAdSettings.pauseConfig = new AdSettings();
                                break;
                            }
                            case 1: { IntegrityAction.onCheckCodeOne(); return false; }
                            case 2: { IntegrityGuard.onCheckCodeTwo(); return false; }
                            case 3: { IntegrityAction.onCheckCodeThree(); return false; }
                            default: { IntegrityGuard.onCheckFailed(); return false; }
                        }
                    } else {
                        // Read a second time so the jo check on the same block can guard the copy.
                        BannerConfig customAdConfig = data.getCustomAd();
                        if (JniBridge.jo(customAdConfig, 1927428040, -712783604, -1748778060) != null) {
                            CustomAdSettings.vipFlag            = customAdConfig.vipFlag;
                            CustomAdSettings.searchBannerConfig = CustomAdSettings.toSlotConfig(customAdConfig.searchBannerConfig);
                            CustomAdSettings.videoBannerConfig  = CustomAdSettings.toSlotConfig(customAdConfig.videoBannerConfig);
                            CustomAdSettings.playScreenConfig   = CustomAdSettings.toSlotConfig(customAdConfig.playScreenConfig);
                            CustomAdSettings.pauseConfig        = CustomAdSettings.toSlotConfig(customAdConfig.pauseConfig);
                        }
                    }
                }
                break;
            }
            case 1: IntegrityAction.onCheckCodeOne(); return false;
            case 2: IntegrityGuard.onCheckCodeTwo(); return false;
            case 3: IntegrityAction.onCheckCodeThree(); return false;
            default: IntegrityGuard.onCheckFailed(); return false;
        }

        // ---- 保存配置并初始化 SDK ----
        Context context = YcApp.currentContext();
        // Persistence needs a current context. Without one, the in-memory values stand, nothing is
        // stored, the SDK is not started, and the method still returns true.
        if (JniBridge.jo(context, 353532737, 1706108115, 1073832674) != null) {
            // Ad switches go into one prefs file as booleans, one per slot. After them comes one
            // more key that is written true on every successful apply.
            SharedPreferences.Editor eAds = context.getSharedPreferences(StringEncrypt.r(new int[]{43717,4998,55358,36859,20131,7764,57467,43051,25246,1472,50101,35099,16242,32005,44827},-565175590), 0).edit();
            eAds.putBoolean(StringEncrypt.r(new int[]{43723,5010,55300,36854,20127,7769,57455,43047,25244,1521}, -565175590), AdSdkConfig.openScreenEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43724,5005,55308,36861,20127,7769,57455,43047,25244,1521}, -565175590), AdSdkConfig.homeScreenEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43732,5006,55296,36833,20127,7769,57455,43047,25244,1521}, -565175590), AdSdkConfig.playScreenEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43730,5003,55301,36861,20131,7795,57459,43044,25238,1517,50107,35099,16229,32004,44817,61585}, -565175590), AdSdkConfig.videoInformationEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43732,5006,55296,36833,20101,7764,57467,43053,25227,1522,50103,35086,16248,32002,44816}, -565175590), AdSdkConfig.playInformationEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43725,5004,55314,36840,20133,7752,57460,43062}, -565175590), AdSdkConfig.inspiritEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43718,4995,55311,36854,20137,7752}, -565175590), AdSdkConfig.adsEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43732,5006,55296,36833,20110,7771,57459,43052,25244,1517}, -565175590), AdSdkConfig.playBannerEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43730,5003,55301,36861,20131,7800,57468,43052,25239,1530,50084}, -565175590), AdSdkConfig.videoBannerEnabled);
            eAds.putBoolean(StringEncrypt.r(new int[]{43717,4998,55358,36859,20141,7769,57461,43047,25245}, -565175590), true);
            eAds.apply();

            String appId = AppIds.appId;
            // Ad IDs go into a separate file. IDs kept from earlier because the response left them
            // empty are written again as well.
            SharedPreferences.Editor eIds = context.getSharedPreferences(StringEncrypt.r(new int[]{52590,29741,49045,59472,10504,31231,34768,53120,1333,25195,42014,61104,22745,6830,51376},642684707), 0).edit();
            eIds.putString(StringEncrypt.r(new int[]{52576,29753,49071,59485,10548,31218,34756,53132,1335,25178,42018,61112,22750},642684707), AppIds.openScreenId);
            eIds.putString(StringEncrypt.r(new int[]{52583,29734,49063,59478,10548,31218,34756,53132,1335,25178,42018,61112,22750},642684707), AppIds.homeScreenId);
            eIds.putString(StringEncrypt.r(new int[]{52607,29733,49067,59466,10548,31218,34756,53132,1335,25178,42018,61112,22750},642684707), AppIds.playScreenId);
            eIds.putString(StringEncrypt.r(new int[]{52601,29728,49070,59478,10504,31192,34776,53135,1341,25158,42000,61104,22734,6831,51386,38714,24042,5582,37716},642684707), AppIds.videoInformationId);
            eIds.putString(StringEncrypt.r(new int[]{52601,29728,49070,59478,10504,31187,34775,53127,1340,25169,41999,61070,22739,6818},642684707), AppIds.videoBannerId);
            eIds.putString(StringEncrypt.r(new int[]{52607,29733,49067,59466,10542,31231,34768,53126,1312,25177,42012,61093,22739,6825,51387,38667,24028,5571},642684707), AppIds.playInformationId);
            eIds.putString(StringEncrypt.r(new int[]{52582,29735,49081,59459,10510,31203,34783,53149,1293,25181,42009},642684707), AppIds.inspiritId);
            eIds.putString(StringEncrypt.r(new int[]{52589,29736,49060,59485,10498,31203,34793,53120,1334},642684707), AppIds.bannerId);
            eIds.putString(StringEncrypt.r(new int[]{52575,29733,49067,59466,10533,31216,34776,53127,1335,25158,42018,61112,22750},642684707), AppIds.playBannerId);
            eIds.apply();

            if (JniBridge.jo(context, 607136585, 1922160893, 1711525572) != null) {
                // Timing values have their own file, so the clamped values computed above are the
                // ones stored.
                SharedPreferences.Editor eRand = context.getSharedPreferences(StringEncrypt.r(new int[]{1785,49082,29698,9159,58015,45672,19527,1047,52898,43516,28553,9511,37710,53561,807},-1084700267), 0).edit();
                eRand.putInt(StringEncrypt.r(new int[]{1768,49074,29756,9181,58034,45671,19535,1040,52896,43473,28588,9519,37727,53538,822,23687,38471,56924,22726,39960,54739,758,16779},-1084700267), RandomRanges.firstLimit);
                eRand.putInt(StringEncrypt.r(new int[]{1768,49074,29756,9181,58034,45671,19535,1040,52896,43473,28588,9519,37727,53538,822,23687,38471,56924,22726,39960,54739,766,16797},-1084700267), RandomRanges.secondLimit);
                eRand.putInt(StringEncrypt.r(new int[]{1768,49074,29756,9181,58034,45671,19535,1040,52896,43473,28585,9513,37698,53565,806,23724,38485,56926,22762,39944,54768,746,16785,38714,11533},-1084700267), RandomRanges.thirdLimit);
                eRand.putInt(StringEncrypt.r(new int[]{1768,49074,29756,9181,58034,45671,19535,1040,52896,43473,28587,9504,37721,53556,816,23680,38477,56927,22731,39941,54769,744,16779,38674,11543,59016},-1084700267), RandomRanges.fourthLimit);
                eRand.putInt(StringEncrypt.r(new int[]{1768,49074,29756,9181,58034,45671,19535,1040,52896,43473,28587,9504,37721,53556,816,23680,38477,56927,22731,39941,54769,744,16779,38674,11551,59038},-1084700267), RandomRanges.fifthLimit);
                eRand.putInt(StringEncrypt.r(new int[]{1768,49074,29756,9181,58034,45671,19535,1040,52896,43473,28590,9519,37726,53537,814,23714,38491,56931,22722,39938,54769,753,16769,38700},-1084700267), RandomRanges.sixthLimit);
                eRand.putInt(StringEncrypt.r(new int[]{1768,49074,29756,9181,58034,45671,19535,1040,52896,43473,28605,9519,37705,53541,810,23687,38482},-1084700267), RandomRanges.seventhLimit);
                eRand.apply();
            }

            if (JniBridge.jo(context, 203895869, -823794873, -228529654) != null) {
                // Search and video banner display and interval seconds share this file. It holds
                // the current LimitConfig values, including any that were left unchanged above.
                SharedPreferences.Editor eCnt = context.getSharedPreferences(StringEncrypt.r(new int[]{54815,28508,42212,62241,12921,25230,40097,54513,7748,31002,49007,62913,17320,479,54209},-112143898), 0).edit();
                eCnt.putInt(StringEncrypt.r(new int[]{54797,28509,42202,62256,12917,25224,40069,54521,7757,31019,49001,62930,17295,478,54231,35925,18088,3767,34872,19668,1309,53786,37228,18391,65020,13939},-112143898), LimitConfig.searchBannerDisplaySeconds);
                eCnt.putInt(StringEncrypt.r(new int[]{54797,28509,42202,62256,12917,25224,40069,54521,7757,31019,49001,62930,17282,473,54224,35904,18102,3744,34848,19691,1323,53788,37216,18390,65014,13924,31184},-112143898), LimitConfig.searchBannerIntervalSeconds);
                eCnt.putInt(StringEncrypt.r(new int[]{54792,28497,42207,62247,12921,25250,40102,54518,7757,31008,49022,62948,17314,452,54228,35913,18085,3759,34834,19682,1307,53782,37229,18397,65003},-112143898), LimitConfig.videoBannerDisplaySeconds);
                eCnt.putInt(StringEncrypt.r(new int[]{54792,28497,42207,62247,12921,25250,40102,54518,7757,31008,49022,62953,17317,451,54209,35927,18098,3767,34861,19668,1309,53786,37228,18391,65020,13939},-112143898), LimitConfig.videoBannerIntervalSeconds);
                eCnt.apply();
            }

            // Custom-ad state is stored by CustomAdSettings itself. The SDK start, gated on the ji
            // check of 1, comes last so that switches and IDs are already set in memory.
            CustomAdSettings.persist(context);
            if (JniBridge.ji(1, 580623500, -451877760, -148290180) != 0) AdUtils.initializeSdk(context);
        }

        StringEncrypt.r(new int[]{
            60764, 24111, 40678, 51052, 22385, 1949, 42650, 60810, 31555
        }, -137440879);
        StringEncrypt.r(new int[]{45827,37875,22931,62925,2820,1920}, -137440879);
        StringEncrypt.r(new int[]{45827,28360,42200,62925,2820,1920}, -137440879);
        StringEncrypt.r(new int[]{45827,26021,37719,38434}, -137440879);
        StringEncrypt.r(new int[]{45827,2567,49543,38513,22309,2008,63976,45560}, -137440879);
        Logger2.flush();
        // True here means data was present and every gate returned 0, whether or not a context
        // allowed the values to be stored.
        return true;
    }
}
