/*
 * Static helpers that wrap three platform calls: building an audio focus request, requesting a
 * network with a timeout, and abandoning a focus request.
 */
package android;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public abstract class NetworkAudioUtils {

    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // Focus gain type 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT.
        return new AudioFocusRequest.Builder(2);
    }

    public static void requestNetworkCallback(ConnectivityManager connectivityManager, NetworkRequest networkRequest, ConnectivityManager.NetworkCallback networkCallback) {
        // The timeout is 5000 ms; if no network is found in that time, the callback's
        // onUnavailable is called.
        connectivityManager.requestNetwork(networkRequest, networkCallback, 5000);
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }
}
