package android;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Follows the system day/night setting while the stored mode is -1 (follow system): when the
 * system switches, the night mode is applied again and the live screens are recreated. Register
 * PrefsHelper2.themeCallback on the Application with registerComponentCallbacks.
 */
public final class ThemeCallback implements ComponentCallbacks {
    public final int kind;
    public int lastNightBits;

    public ThemeCallback(int kind) {
        this.kind = kind;
        // The system setting at start is the reference for the first change.
        this.lastNightBits = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Context context = PrefsHelper2.appInstance;
        if (context == null) {
            return;
        }
        int nightBits = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        int previous = lastNightBits;
        lastNightBits = nightBits;
        // Only a real change of the system night bits matters, and only while the stored mode
        // follows the system.
        if (previous == nightBits || PrefsHelper2.getStoredMode(context) != -1) {
            return;
        }
        PrefsHelper2.applyNightMode(-1, context);
        PrefsHelper2.recreateActivities(null);
    }

    @Override
    public final void onLowMemory() {
    }
}
