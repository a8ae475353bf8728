/*
 * Handles the result of a request made from the splash screen. On success, DeepLinkHelper checks
 * the body. An invalid body logs out and runs the stored ActionTask. Otherwise the body is parsed
 * into ApiResponse, and its data saves the token, caches the user id, submits WatchStats and
 * clears the SyncManager history callback before the task runs. On failure, when JniBridge.x
 * yields 0, a code for which checkVipLevel is true logs out and the task runs; other values go to
 * FallbackHandler or ErrorReporter.
 */
package android;

import android.content.Context;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.main.Activity_Splash;

public final class SplashCallback implements ResultCallback2 {
    public final ActionTask task;
    public final Activity_Splash activity;

    public SplashCallback(Activity_Splash splash, ActionTask task) {
        this.task = task;
        this.activity = splash;
    }

    @Override
    public final void fail(int code, String message) {
        int state = JniBridge.x(-424978148);
        if (state == 0) {
            boolean vipExpired = DeepLinkHelper.checkVipLevel(code);
            if (JniBridge.ji(vipExpired ? 1 : 0, -1673789835, -1250408051, 434211464) != 0) {
                DeepLinkHelper.logout(this.activity);
            }
            StringEncrypt.r(new int[]{33434, 15707, 49542, 30846, 24223, 11569, 51284, 42725, 32489, 8383, 13026, 62801, 17184}, -1345784722);
            Logger2.log();
            this.task.run();
        } else if (state == 1) {
            FallbackHandler.recover();
        } else if (state == 2) {
            ErrorReporter.reportUnexpected();
        } else if (state == 3) {
            FallbackHandler.reset();
        } else {
            ErrorReporter.report();
        }
    }

    @Override
    public final void onSuccess(String body, String extra) {
        try {
            // Any exception in this block is logged through ErrorLogger, and the task still runs
            // after the catch.
            boolean invalid = DeepLinkHelper.isInvalidResponse(body);
            Activity_Splash activity = this.activity;
            int invalidCheck = JniBridge.ji(invalid ? 1 : 0, 1483592750, -695868559, -1102443985);
            if (invalidCheck != 0) {
                DeepLinkHelper.logoutIfInvalid(activity, body);
                // Returning here keeps the task from running a second time at the end of the
                // method.
                this.task.run();
                return;
            }
            TypeToken2<ApiResponse> token = new TypeToken2<>(ApiResponse.class);
            ApiResponse response = (ApiResponse) new JsonParser2().fromJson(body, token);
            // When either check yields null, the saving steps are skipped, but task.run is still
            // reached.
            if (JniBridge.jo(response, -282410951, -915678404, 383985269) != null) {
                if (JniBridge.jo(response.getData(), 454317843, 518010069, 894852790) != null) {
                    DeepLinkHelper.saveToken(activity, response.getData().getEndTime());
                    DeepLinkHelper.cacheUserId(response.getData());
                    Context appContext = activity.getApplicationContext();
                    WatchStats.submitTask(appContext, response.getData(), null);
                    new SyncManager().setHistoryCallback(null);
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(new int[]{33434, 15707, 49542, 38269, 22381, 11569, 51284, 42725, 32489, 8383, 13026, 62801, 17184}, -1345784722, e);
        }
        this.task.run();
    }
}
