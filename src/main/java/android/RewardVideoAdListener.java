/*
 * Receives rewarded-video ad events from the ATRewardVideoAd SDK and keeps a shared RewardState in
 * step with them. When the ad finishes loading, the listener cancels any pending task and shows
 * the ad on the state's activity. A reward marks the state rewarded and passes the eCPM to the
 * holder. On close, the holder gets a false result if no reward came, a DispatchRunnable3 for it
 * is posted on the main thread, and the holder is then dropped. Load, reward, show and play
 * failures call state.close(), while many other callbacks only format log text.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.Objects;

public final class RewardVideoAdListener implements ATRewardVideoExListener {
    /**
     * This state is written by this listener (rewarded, pending, holder) and also read by it (ad,
     * activity). Events can arrive in any order the SDK chooses, so each holder and pending access
     * is null-checked first.
     */
    public final RewardState state;

    public RewardVideoAdListener(RewardState state) {
        this.state = state;
    }

    /**
     * 广告奖励成功
     */
    @Override
    public final void onReward(ATAdInfo atAdInfo) {
        StringEncrypt.r(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11736,19086}, -613221322);
        atAdInfo.toString();
        StatsTracker.track();
        // The eCPM is read before the state changes and is passed unchanged to the holder.
        double ecpm = atAdInfo.getEcpm();
        StringEncrypt.r(new int[]{58842,23706,38666,49390,490}, -613221322);
        StatsTracker.track();
        RewardState rewardState = this.state;
        // Set before the holder is notified. onRewardedVideoAdClosed reads this flag to decide
        // whether to send a false result, so a granted reward is never followed by a negative one.
        rewardState.rewarded = true;

        // 通知奖励结果
        if (JniBridge.jo(rewardState.holder, 1056210418, -592878823, -755031141) != null) {
            // The holder is null once the close handler has run; in that case the reward is
            // recorded only in the flag.
            rewardState.holder.setRewardResult(true, ecpm);
        }
    }

    @Override
    public final void onRewardFailed(ATAdInfo atAdInfo) {
        StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11684,19173,36004,50701,28783,12818,57439,49134}, -613221322, atAdInfo);
        StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11684,19173,36004,50701,28783,12818,57413,49046,30048,15712,48097,32564,14045,57841,41644,29726,52790}, -613221322, atAdInfo);
        // After the log text, this handler only calls close(); the rewarded flag is left as it
        // was, and the holder is not called directly here.
        this.state.close();
    }

    /**
     * 广告视频加载完成
     */
    @Override
    public final void onRewardedVideoAdLoaded() {
        StringEncrypt.r(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15707,48111,32551,14045,57821,41638}, -613221322);
        StatsTracker.track();

        RewardState rewardState = this.state;

        // 取消待处理的任务
        if (JniBridge.jo(rewardState.pending, -460523042, 2063854984, -1355994842) != null) {
            // The field is set to null after cancel, so a second load event finds nothing and
            // skips cancelling again.
            rewardState.pending.cancel();
            rewardState.pending = null;
        }

        try {
            ATRewardVideoAd ad = rewardState.ad;
            Activity activity = rewardState.activity;

            // 构建展示配置
            ATShowConfig showConfig;
            // For any selector value other than 0, showConfig is null, and ad.show still runs with
            // that null config.
            int choice = JniBridge.x1(241207225);
            switch (choice) {
                case 0:
                    ATShowConfig.Builder builder = new ATShowConfig.Builder();
                    builder.scenarioId(StringEncrypt.r(new int[]{23335,57974,10727,32264,48975,61359,4531,22981,37729,62474,12866,30948,52927,36093,24299,337,52124,33685,1285,49627,34828,24419}, -1747586142));
                    builder.showCustomExt(StringEncrypt.r(new int[]{23335,57974,10727,32264,48975,61359,4531,22981,37729,62474,12866,30948,52927,36093,24299,337,52124,33685,1285,49627,34828,24369,7261,51937,28871,47940,62693,5449,20546,40841,61313}, -1747586142));
                    showConfig =  builder.build();
                    break;
                case 1:
                    ErrorReporterB.handleRetry();
                    showConfig = null;
                    break;
                case 2:
                    ErrorHandler.handleFallback();
                    showConfig = null;
                    break;
                case 3:
                    ErrorReporterB.handleUnknown();
                    showConfig = null;
                    break;
                default:
                    ErrorHandler.handleDefault();
                    showConfig = null;
                    break;
            }

            // Any throwable from show is caught below and turns into state.close(). That includes
            // a NullPointerException when state.ad is null.
            ad.show(activity, showConfig);
        } catch (Throwable e) {
            StringEncrypt.r(new int[]{13461,45218,41046,59128,48925,61368,4484,23004,37759,62542,27414,62894,52954,36028}, -1747586142);
            e.getMessage();
            StatsTracker.track();
            // A failed show ends the flow the same way a load failure does.
            rewardState.close();
        }
    }

    @Override
    public final void onAgainReward(ATAdInfo atAdInfo) {
        // Only formats log text. Unlike onReward, it neither sets rewarded nor notifies the
        // holder, so a second reward changes no state.
        int choice = JniBridge.x2(-1683185308);
        switch (choice) {
            case 0:
                StringBuilders.format(new int[]{58832,23703,38715,49380,438,20808,44904,59147,11655,19187,36012,50707,28782,12876,57455}, -613221322, atAdInfo);
                StringBuilders.format(new int[]{58832,23703,38715,49380,438,20808,44904,59147,11655,19187,36012,50707,28782,12886,57367,49025,30066,15734,48114,32546,14064,57814,41636,29719}, -613221322, atAdInfo);
                return;
            case 1:
                ErrorReporterB.handleRetry();
                return;
            case 2:
                ErrorHandler.handleFallback();
                return;
            case 3:
                ErrorReporterB.handleUnknown();
                return;
            default:
                ErrorHandler.handleDefault();
        }
    }

    @Override
    public final void onAgainRewardFailed(ATAdInfo atAdInfo) {
        StringBuilders.format(new int[]{58832,23703,38715,49380,438,20808,44904,59147,11655,19187,36012,50707,28782,12848,57348,49037,30057,15730,48100,32636,14003}, -613221322, atAdInfo);
        // Unlike a failed second play, a failed second reward only logs and leaves the state open.
        StringBuilders.format(new int[]{58832,23703,38715,49380,438,20808,44904,59147,11655,19187,36012,50707,28782,12848,57348,49037,30057,15730,48100,32614,14027,57821,41653,29721,52779,1445,18987,43922,61099,8564}, -613221322, atAdInfo);
    }

    /**
     * 广告被关闭时
     */
    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        int code = JniBridge.x1(-419594255);
        switch (code) {
            case 0:
                StringEncrypt.r(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15700,48108,32553,14026,57821,41638,29762,52819}, -613221322);
                atAdInfo.toString();
                StatsTracker.track();
                // Stores the current time parsed from AppUtils.currentTimestamp. A non-numeric
                // string would throw NumberFormatException here, and nothing in this method
                // catches it, so the holder would not be notified.
                PrefsNames.timeoutMillis = Long.parseLong(AppUtils.currentTimestamp());
                PrefsNames.sdkVersionId = ConstEncrypt.a(1881511774, 1082632722);
                RewardState rewardState = this.state;
                if (JniBridge.jo(rewardState.holder, -643180698, -1579203758, 1221896516) != null) {
                    // false with 0.0 is sent only when onReward never set the flag, so a closed ad
                    // without a reward reports exactly one negative result.
                    if (JniBridge.ji(rewardState.rewarded ? 1 : 0, -1709416330, -673549102, 2103716308) == 0) {
                        rewardState.holder.setRewardResult(false, 0.0);
                    }
                    ActivityHolder holder = rewardState.holder;
                    // A new main-looper handler is used so that DispatchRunnable3 runs on the main
                    // thread, whichever thread delivered this callback.
                    Handler handler = new Handler(Looper.getMainLooper());
                    Objects.requireNonNull(holder);
                    handler.post(new DispatchRunnable3(25, holder));
                    // Cleared after posting. The runnable already holds its own reference, and
                    // later events such as reward or play start find null and skip the holder.
                    rewardState.holder = null;
                }
                return;

            case 1:
                ErrorReporterB.handleRetry();
                return;
            case 2:
                ErrorHandler.handleFallback();
                return;
            case 3:
                ErrorReporterB.handleUnknown();
                return;

            default:
                ErrorHandler.handleDefault();
        }
    }

    /**
     * 广告加载出错
     */
    @Override
    public final void onRewardedVideoAdFailed(AdError adError) {
        int code = JniBridge.x1(-124373356);
        switch (code) {
            case 0:

        StringEncrypt.r(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15697,48097,32559,14037,57821,41638,29784,52796,1459,18960,43923,61119,8481}, -613221322);
        adError.getFullErrorInfo();
        StatsTracker.track();
        // A load error ends the flow here; the error text fetched above is discarded.
        this.state.close();
        return;
            case 1:
                ErrorReporterB.handleRetry();
                return;
            case 2:
                ErrorHandler.handleFallback();
                return;
            case 3:
                ErrorReporterB.handleUnknown();
                return;

            default:
                ErrorHandler.handleDefault();
        }
    }

    /**
     * 广告视频开始播放
     */
    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        int choice = JniBridge.x2(725964955);
        switch (choice) {
            case 0:
                StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15687,48108,32551,14016,57835,41654,29721,52779,1461,19032,44022}, -613221322, atAdInfo);
                // This global flag is set before the holder check, so it is recorded even when no
                // holder is attached.
                PrefsNames.adPlayStarted = true;
                RewardState rewardState = this.state;
                if (JniBridge.jo(rewardState.holder, -2002984114, -1134198160, 73096270) != null) {
                    // The cast assumes the holder's callback is a RewardCallback, and any other
                    // type throws ClassCastException here. A null callback passes the cast and is
                    // then skipped by the check below.
                    RewardCallback callback = (RewardCallback) rewardState.holder.callback;
                    if (JniBridge.jo(callback, -1624167262, 1308999388, -510218482) != null) {
                        callback.onAdPlayStart();
                    }
                }
                return;
            case 1:
                ErrorReporterB.handleRetry();
                return;
            case 2:
                ErrorHandler.handleFallback();
                return;
            case 3:
                ErrorReporterB.handleUnknown();
                return;

            default:
                ErrorHandler.handleDefault();
        }
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        // Only formats log text; a click changes no state.
        StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15687,48108,32551,14016,57851,41646,29713,52794,1450,18951,43928,61175,8465}, -613221322, atAdInfo);
    }

    /**
     * 广告视频播放结束
     */
    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15687,48108,32551,14016,57853,41644,29724,52835,1483}, -613221322, atAdInfo);
    }

    /**
     * 广告视频播放出错
     */
    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        int choice = JniBridge.x(-1627334628);
        switch (choice) {
            case 0:
                StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15687,48108,32551,14016,57854,41635,29713,52789,1444,18950,43974,61127}, -613221322, atAdInfo);
                // A play failure closes the state, but only under selector case 0; the other cases
                // just call a reporter.
                this.state.close();
                return;
            case 1:
                ErrorReporterB.handleRetry();
                return;
            case 2:
                ErrorHandler.handleFallback();
                return;
            case 3:
                ErrorReporterB.handleUnknown();
                return;
            default:
                ErrorHandler.handleDefault();
        }
    }

    @Override
    public final void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
        StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15702,48103,32551,14032,57814,41618,29716,52792,1464,18993,43912,61100,8553,20843,37767,50368}, -613221322, atAdInfo);
    }

    @Override
    public final void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
        int choice = JniBridge.x1(-905160089);
        switch (choice) {
            case 0:
                StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15702,48103,32551,14032,57814,41618,29716,52792,1464,18977,43920,61092,8568,20852,37848,50350,7573,21639}, -613221322, atAdInfo);
                return;
            case 1:
                ErrorReporterB.handleRetry();
                return;
            case 2:
                ErrorHandler.handleFallback();
                return;
            case 3:
                ErrorReporterB.handleUnknown();
                return;
            default:
                ErrorHandler.handleDefault();
        }
    }

    @Override
    public final void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        StringEncrypt.r(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15702,48103,32551,14032,57814,41618,29716,52792,1464,18980,43933,61092,8567,20858,37849,50410,7626,21717,39549,22604,7724,53430,33570}, -613221322);
        adError.getFullErrorInfo();
        StatsTracker.track();
        // Unlike onAgainReward, a failure on the second play closes the state just as a first-play
        // failure does.
        this.state.close();
    }

    @Override
    public final void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
        StringBuilders.format(new int[]{58832,23703,38696,49382,416,20800,44916,59197,11655,19168,35995,50696,28782,12819,57354,49061,30049,15702,48103,32551,14032,57814,41618,29716,52792,1464,18983,43922,61097,8481,20757}, -613221322, atAdInfo);
    }
    @Override
    public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
        // The strings built here are discarded, and the boolean argument is never read.
        StringEncrypt.r(new int[]{58832,23703,38718,49382,434,20817,44906,59184,11660,19183,35982,50688,28774,12826,57351,49029,30054,15740,48058}, -613221322);
        atAdInfo.toString();
        StringEncrypt.r(new int[]{58770,23764,38665,49399,438,20821,44915,59178,11736}, -613221322);
        StatsTracker.track();
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
        // Only formats a log line; neither the context nor the confirm info is used.
        StringBuilders.format(new int[]{58832,23703,38718,49388,416,20815,44906,59190,11651,19168,35982,50702,28772,12816,57356,49046,30056,15661,48032}, -613221322, atAdInfo);
    }
}
