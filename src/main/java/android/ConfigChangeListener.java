/*
 * Re-applies night mode after a configuration change, but only when an app instance exists, the
 * stored mode equals -1 and the mode resolved for -1 differs from PrefsHelper2.currentMode. It
 * then clears the pending value. onLowMemory does nothing.
 */
package android;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.video.app.YcApp;
import com.video.app.utils.JniBridge;

public final class ConfigChangeListener implements ComponentCallbacks {
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        YcApp app = PrefsHelper2.appInstance;
        if (JniBridge.jo(app, -1957814249, -138118399, 1277716070) == null) return;

        if (!JniBridge.jeq(PrefsHelper2.getStoredMode(app), -1, -785861996, 2134790081, -1632321499)) return;

        int currentNightMode = PrefsHelper2.resolveNightMode(-1);
        if (JniBridge.jeq(currentNightMode, PrefsHelper2.currentMode, -2129830335, 1394450652, -491600915)) {
            return;
        }

        // Runs before setPending(null), so the pending value is cleared only after the new mode
        // has been applied.
        PrefsHelper2.applyNightMode(-1, app);
        PrefsHelper2.setPending(null);
    }

    @Override
    public final void onLowMemory() {
    }
}
