/*
 * Receives splash-ad events from the AnyThink SDK and passes the results back to its
 * SplashAdController. A load timeout or a no-ad error posts a SplashResultTask with code 1 to the
 * controller's activity, and a successful load posts one with code 0. Dismissal stores the splash
 * eye ad on the controller class and posts task 27; show, click and reward events only log. Each
 * result is posted with runOnUiThread, so the controller's follow-up work runs on the main thread.
 */
package android;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import java.util.List;

public final class SplashAdListener implements ATSplashExListener {
    /**
     * Provides the activity and the splash ad that the result paths use.
     */
    public final SplashAdController host;

    public SplashAdListener(SplashAdController splashAdController) {
        this.host = splashAdController;
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }

    @Override
    public final void onAdLoadTimeout() {
        // the decoded log text is not used
        StringEncrypt.decrypt(new int[]{17729, 65352, 26788, 16146, 65095, 44702, 20636, 6379, 53875, 46363, 29527, 14795,
                36765, 52709, 8190, 16501, 35470, 49821}, -970443317);
        Logger2.log();
        SplashAdController splashAdController = this.host;
        // Code 1 is also what a no-ad error sends, so a timeout is handled like a failed load.
        splashAdController.activity.runOnUiThread(new SplashResultTask(splashAdController, 1));
    }

    @Override
    public final void onAdLoaded(boolean z) {
        List<ATAdInfo> adCaches;
        SplashAdController splashAdController = this.host;
        // Without a splash ad object the cache list stays null and its size is not read.
        if (JniBridge.jo(splashAdController.splashAd, 1979304731, -563829948, -1690348241) != null) {
            adCaches = splashAdController.splashAd.checkValidAdCaches();
        } else {
            adCaches = null;
        }
        StringEncrypt.decrypt(new int[]{17729, 65352, 26788, 16146, 65095, 44702, 20636, 6379, 53875, 46363, 29527, 14842,
                36752, 52644, 8123, 16473, 35482, 49802, 17430, 32989, 51476, 7727, 23878, 35811, 12698}, -970443317);
        if (JniBridge.jo(adCaches, 1000706059, -972574262, -855630671) != null) {
            adCaches.size();
        }
        Logger2.log();
        // Code 0 marks a loaded ad; it is sent even when the cache list is null or empty.
        splashAdController.activity.runOnUiThread(new SplashResultTask(splashAdController, 0));
    }

    @Override
    public final void onNoAdError(AdError adError) {
        StringEncrypt.decrypt(new int[]{17729, 65352, 26788, 16146, 65095, 44689, 20631, 6374, 53880, 46399, 29505, 14829,
                36763, 52730, 8097, 16442}, -970443317);
        adError.getFullErrorInfo();
        Logger2.log();
        SplashAdController splashAdController = this.host;
        splashAdController.activity.runOnUiThread(new SplashResultTask(splashAdController, 1));
    }

    @Override
    public final void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        // the native check selects the path; 0 is the normal one
        int x = JniBridge.x(1160775357);
        if (x == 0) {
            // The eye ad goes into a static field of SplashAdController, or null when the SDK
            // gives no extra info, before task 27 is posted, so it is set by the time that task
            // runs.
            SplashAdController.splashEyeAd = JniBridge.jo(aTSplashAdExtraInfo, -306872290, 719689180, -135124814) != null ? aTSplashAdExtraInfo.getAtSplashEyeAd() : null;
            this.host.activity.runOnUiThread(new DispatchRunnable3(27, this));
            return;
        }
        // Results other than 0 only call a handler: no eye ad is stored and no task is posted, so
        // the controller gets no dismiss result.
        if (x == 1) {
            FallbackHandler.handleInvalid();
            return;
        }
        if (x == 2) {
            ErrorReporter.reportCorrupted();
        } else if (x == 3) {
            FallbackHandler.handleTampered();
        } else {
            ErrorReporter.reportUnknown();
        }
    }

    @Override
    public final void onSplashAdReward(ATAdInfo aTAdInfo) {
        StringEncrypt.decrypt(new int[]{17729, 65352, 26788, 16146, 65095, 44684, 20616, 6347, 53885, 46345, 29531, 14814,
                36752, 52698, 8190, 16493, 35482, 49819, 17434}, -970443317);
        Logger2.log();
    }

    @Override
    public final void onAdShow(ATAdInfo aTAdInfo) {
        // Here only the logging depends on result 0.
        int x1 = JniBridge.x1(1075780069);
        if (x1 == 0) {
            StringEncrypt.decrypt(new int[]{17729, 65352, 26788, 16146, 65095, 44702, 20636, 6388, 53876, 46357, 29508},
                    -970443317);
            Logger2.log();
            return;
        }
        if (x1 == 1) {
            FallbackHandler.handleInvalid();
        } else if (x1 == 2) {
            ErrorReporter.reportCorrupted();
        } else if (x1 == 3) {
            FallbackHandler.handleTampered();
        } else {
            ErrorReporter.reportUnknown();
        }
    }

    @Override
    public final void onAdClick(ATAdInfo aTAdInfo) {
        StringEncrypt.decrypt(new int[]{17729, 65352, 26788, 16146, 65095, 44702, 20636, 6372, 53872, 46355, 29520, 14836},
                -970443317);
        Logger2.log();
    }
}
