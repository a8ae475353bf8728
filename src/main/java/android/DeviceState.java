package android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Device checks made before playback (PlaybackHelper.isBlocked).
 */
public final class DeviceState {

    private DeviceState() {
    }

    /**
     * True when the device has a connected network that reaches the internet; a missing service
     * or any failure counts as not ready.
     */
    public static boolean isReady(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (Exception e) {
            return false;
        }
    }
}
