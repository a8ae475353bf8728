/*
 * Handles AnyThink rewarded-video events for one RewardVideoManager and Context. Most callbacks
 * are empty. Several first ask JniBridge for a state and branch on it: 0 continues, 1 and 3 go to
 * FallbackHandler, and 2, 4 and any other value go to ErrorReporter. A successful load sets the
 * manager's loading flag and cancels its pending retryTask on mainHandler. A load or play failure
 * calls RewardVideoManager.scheduleLoad, so the manager tries to load again. The listener shares
 * the manager's loading, retryTask and mainHandler fields with that class.
 */
package android;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class RewardVideoListener implements ATRewardVideoExListener {
    /**
     * Kept only so the failure callbacks can pass it on to scheduleLoad.
     */
    public final Context context;
    public final RewardVideoManager owner;

    public RewardVideoListener(RewardVideoManager owner, Context context) {
        this.context = context;
        this.owner = owner;
    }

    @Override public final void onAgainReward(ATAdInfo atAdInfo) {
    }

    @Override public final void onAgainRewardFailed(ATAdInfo atAdInfo) {
    }

    /**
     * The success flag is ignored; only the JniBridge state decides what happens.
     */
    @Override public final void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
        int state = JniBridge.x2(-1177690799);
        switch (state) {
            case 0: break;
            case 1: FallbackHandler.handleTimeout(); break;
            case 2: ErrorReporter.logAlert(); break;
            case 3: FallbackHandler.handleRetry(); break;
            // Case 4 and every unlisted state both end in logFallback.
            case 4: default: ErrorReporter.logFallback();
        }
    }

    @Override public final void onDownloadConfirm(Context context2, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
    }

    @Override public final void onReward(ATAdInfo atAdInfo) {
    }

    @Override public final void onRewardFailed(ATAdInfo atAdInfo) {
        int state = JniBridge.x2(189685794);
        switch (state) {
            case 0: break;
            case 1: FallbackHandler.handleTimeout(); break;
            case 2: ErrorReporter.logAlert(); break;
            case 3: FallbackHandler.handleRetry(); break;
            case 4: default: ErrorReporter.logFallback();
        }
    }

    @Override public final void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
    }

    @Override public final void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
    }

    @Override public final void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
    }

    @Override public final void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
    }

    @Override public final void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        int state = JniBridge.x2(-745790254);
        switch (state) {
            case 0: break;
            case 1: FallbackHandler.handleTimeout(); break;
            case 2: ErrorReporter.logAlert(); break;
            case 3: FallbackHandler.handleRetry(); break;
            case 4: default: ErrorReporter.logFallback();
        }
    }

    @Override public final void onRewardedVideoAdFailed(AdError adError) {
        // The values returned by StringEncrypt.r here are discarded; none of them feeds the later
        // steps.
        StringEncrypt.r(new int[]{
                4933, 43572, 24997, 13898, 63245, 42989, 23032, 4504,
                56110, 48201, 31242, 12441, 34512, 50363, 5793, 18723,
                33740, 52187, 19789, 35228, 49195, 5936, 21509, 33470,
                14499, 62220, 48317, 23861, 6167, 55255, 42962, 25969,
                12852, 60270, 41579, 27842, 44772, 59575, 9792, 30188,
                46582, 58316, 6971, 23958, 40271, 65064, 12523, 30347,
                17577, 2671, 54224, 35398, 19822
        }, 474495793);
        // getFullErrorInfo runs only when JniBridge.jo returns non-null for the error, and its
        // result is also unused.
        if (JniBridge.jo(adError, 784915470, 1860277305, 1888187719) != null) {
            adError.getFullErrorInfo();
        } else {
            StringEncrypt.r(new int[]{4962, 43583, 25017, 13893, 63248, 43006, 22976}, 474495793);
        }
        StringEncrypt.r(new int[]{
                4919, 43641, 63830, 25739, 30722, 65208, 54411, 4568
        }, 474495793);
        Logger2.logEvent();
        // Every load failure ends here, so a new load attempt is always scheduled.
        RewardVideoManager.scheduleLoad(this.owner, this.context);
    }

    @Override public final void onRewardedVideoAdLoaded() {
        int state = JniBridge.x(-2059881706);
        switch (state) {
            case 0: {
                StringEncrypt.r(new int[]{
                        4933, 43572, 24997, 13898, 63245, 42989, 23032, 4504,
                        56110, 48201, 31242, 12441, 34512, 50363, 5793, 18723,
                        33740, 52187, 19789, 35228, 49195, 5936, 21509, 33470,
                        14499, 62220, 48317, 23861, 6167, 55255, 42962, 25969,
                        12852, 60270, 41579, 27842, 44772, 59575, 9792, 30182,
                        46584, 58308, 6963, 23958, 40271, 65064, 12454, 61053,
                        5755, 34173, 45490, 55523, 19815
                }, 474495793);
                Logger2.logEvent();
                RewardVideoManager manager = this.owner;
                // The flag is set before the retry is cancelled, so the manager already counts as
                // loading when the retry state is cleared.
                manager.loading = true;
                // Removing the posted runnable and clearing the field stops a queued retry from
                // firing after an ad has already loaded.
                if (JniBridge.jo(manager.retryTask, -1069607898, -13648725, 263362045) != null) {
                    manager.mainHandler.removeCallbacks(manager.retryTask);
                    manager.retryTask = null;
                }
                break;
            }
            case 1:
                FallbackHandler.handleTimeout();
                break;
            case 2:
                ErrorReporter.logAlert();
                break;
            case 3:
                FallbackHandler.handleRetry();
                break;
            case 4:
            default:
                ErrorReporter.logFallback();
        }
    }

    @Override public final void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }

    @Override public final void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        int state = JniBridge.x2(1132278001);
        switch (state) {
            case 0: break;
            case 1: FallbackHandler.handleTimeout(); break;
            case 2: ErrorReporter.logAlert(); break;
            case 3: FallbackHandler.handleRetry(); break;
            case 4: default: ErrorReporter.logFallback();
        }
    }

    @Override public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        // Play failures skip the logging done on load failure and go straight to scheduling a new
        // load.
        RewardVideoManager.scheduleLoad(this.owner, this.context);
    }

    @Override public final void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
    }
}
