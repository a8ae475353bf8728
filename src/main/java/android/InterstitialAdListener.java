/*
 * Receives interstitial ad events from the ad SDK's auto-event listener and mostly passes each
 * one, with its ATAdInfo, to StringBuilders.format or Logger2.log together with a fixed int array
 * and key. Only the close and video-error events reach the InterstitialManager, by calling
 * onDismiss, so the manager hears the ad is gone whether playback ended normally or failed. Close
 * and show first go through a JniBridge switch, where only result 0 runs the normal handling.
 */
package android;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

public final class InterstitialAdListener extends ATInterstitialAutoEventListener {
    public final InterstitialManager callback;

    /**
     * The manager given here is the only one told of dismissals; it must be non-null before a
     * close or video-error event arrives.
     */
    public InterstitialAdListener(InterstitialManager interstitialCallback) {
        this.callback = interstitialCallback;
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
        StringEncrypt.r(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26643, 41609, 50671, 947, 18691, 65389, 48406, 28416, 12457, 64106, 45685, 13538, 61482, 47574, 28373, 11687, 64332}, 783455446);
        // toString is called on aTAdInfo, so the SDK must pass a non-null ad info for this
        // callback.
        aTAdInfo.toString();
        StringEncrypt.r(new int[]{27341, 54231, 6173, 20478, 36490, 56922, 8299, 26676, 41609, 50681, 944, 18773}, 783455446);
        Logger2.log();
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
        StringBuilders.format(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26643, 41603, 50685, 941, 18691, 65387, 48409, 28431, 12457, 64100, 45687, 13544, 61473, 47557, 28379, 11766}, 783455446, aTAdInfo);
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
        // Click, video start, video end and download-confirm events only format the ad info; none
        // of them reach the manager.
        StringBuilders.format(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26654, 41602, 50686, 934, 18717, 65399, 48396, 28418, 12446, 64098, 45688, 13538, 61449, 47571, 28405, 11680, 64287, 16692, 35492, 50441, 9366, 25081}, 783455446, aTAdInfo);
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        // When JniBridge.x returns 0 the close is formatted and onDismiss runs; any other result
        // skips onDismiss and goes to FallbackHandler or ErrorReporter instead.
        switch (JniBridge.x(-991452462)) {
            case 0:
                StringBuilders.format(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26654, 41602, 50686, 934, 18717, 65399, 48396, 28418, 12446, 64098, 45688, 13538, 61449, 47571, 28405, 11680, 64281, 16676, 35498, 50508, 9363, 25014, 44641, 56958, 7414, 19378, 37572, 56263, 5493, 55137, 37177, 24561, 3192, 52308, 39533, 25236, 9255, 58551}, 783455446, aTAdInfo);
                this.callback.onDismiss();
                break;
            case 1:
                FallbackHandler.fallback();
                break;
            case 2:
                ErrorReporter.fail();
                break;
            case 3:
                FallbackHandler.abort();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo aTAdInfo) {
        // Only result 0 of JniBridge.x2 formats the show event; other results call FallbackHandler
        // or ErrorReporter. The manager is not called on show either way.
        switch (JniBridge.x2(1451062672)) {
            case 0:
                StringBuilders.format(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26654, 41602, 50686, 934, 18717, 65399, 48396, 28418, 12446, 64098, 45688, 13538, 61449, 47571, 28389, 11684, 64281, 16672, 35567, 50445, 9351, 25015, 44666, 56916, 7365, 19361, 37583, 56285, 5453, 55108, 37155, 24566, 3177, 52319, 39526, 25219, 9327}, 783455446, aTAdInfo);
                break;
            case 1:
                FallbackHandler.fallback();
                break;
            case 2:
                ErrorReporter.fail();
                break;
            case 3:
                FallbackHandler.abort();
                break;
            default:
                ErrorReporter.report();
                break;
        }
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
        StringBuilders.format(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26654, 41602, 50686, 934, 18717, 65399, 48396, 28418, 12446, 64098, 45688, 13538, 61449, 47571, 28384, 11685, 64274, 16690, 35488, 50473, 9372, 24999, 44591}, 783455446, aTAdInfo);
    }

    @Override
    public final void onInterstitialAdVideoError(AdError aTAdError) {
        // A video error ends like a close: after logging, onDismiss runs unconditionally, unlike
        // onInterstitialAdClose, where it depends on the JniBridge result.
        StringEncrypt.r(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26654, 41602, 50686, 934, 18717, 65399, 48396, 28418, 12446, 64098, 45688, 13538, 61449, 47571, 28384, 11685, 64274, 16690, 35488, 50473, 9344, 25009, 44666, 56931, 7305}, 783455446);
        aTAdError.getFullErrorInfo();
        Logger2.log();
        this.callback.onDismiss();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
        StringBuilders.format(new int[]{27365, 54166, 6175, 20472, 36601, 56896, 8294, 26654, 41602, 50686, 934, 18717, 65399, 48396, 28418, 12446, 64098, 45688, 13538, 61449, 47571, 28384, 11685, 64274, 16690, 35488, 50495, 9350, 24994, 44647, 56933, 7305}, 783455446, aTAdInfo);
    }
}
