package android;

import com.video.app.YcApp;

/**
 * Reply to the start-up config request (DelayedTaskRunnable task 21, ApiTask kind 21). A
 * non-empty reply becomes YcApp.configHolder; a failure clears YcApp.errorState so a later
 * task 21 asks again.
 */
public final class StartupConfigCallback implements ResultCallback2 {

    @Override
    public final void fail(int code, String message) {
        YcApp.errorState = false;
    }

    @Override
    public final void onSuccess(String body, String extra) {
        if (body == null || body.trim().isEmpty()) {
            YcApp.errorState = false;
            return;
        }
        YcApp.configHolder = body;
    }
}
