package android;

import android.content.Context;

/**
 * Stores the switch state a server config carries (PrefsNames.switchState, read back by the
 * config screen) and then runs the follow-up on the main thread (ApiTask kind 4: the screen
 * reloads).
 */
public final class ConfigSync {

    private ConfigSync() {
    }

    public static void sync(Context context, ConfigResponse.Data data, Runnable then) {
        if (data != null && data.getEnabled() != null) {
            PrefsNames.switchState = data.getEnabled();
        }
        if (then != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(then);
        }
    }
}
