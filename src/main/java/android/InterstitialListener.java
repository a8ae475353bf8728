/*
 * Sends the load and show events of an ATInterstitial to one of two owners chosen by mode. Mode 0
 * casts the owner to InterstitialLoader: a load shows the ad, and a failure or close finishes the
 * request. Any other mode casts it to InterstitialManager: a load sets loaded and ready, a show
 * sets showing, and a failure or close calls onDismiss. Clicks, video start and end, deeplinks and
 * download prompts are ignored.
 */
package android;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;

/**
 * Load and show events of an ATInterstitial. Mode 0 reports to the player's InterstitialLoader
 * (show once loaded, finish when closed or failed); mode 1 to the InterstitialManager preloaded by
 * the splash (ready once loaded, cleared when it fails or closes).
 */
public final class InterstitialListener implements ATInterstitialExListener {
    /**
     * Any value other than 0 selects the manager path, so the owner must then be an
     * InterstitialManager or the casts throw ClassCastException.
     */
    public final int mode;
    public final Object owner;

    public InterstitialListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onInterstitialAdLoaded() {
        if (mode == 0) {
            ((InterstitialLoader) owner).onLoaded();
            return;
        }
        InterstitialManager manager = (InterstitialManager) owner;
        manager.loaded = true;
        manager.ready = true;
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        if (mode == 0) {
            ((InterstitialLoader) owner).finish();
            return;
        }
        ((InterstitialManager) owner).onDismiss();
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo adInfo) {
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo adInfo) {
        if (mode != 0) {
            ((InterstitialManager) owner).showing = true;
        }
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo adInfo) {
        if (mode == 0) {
            ((InterstitialLoader) owner).finish();
            return;
        }
        ((InterstitialManager) owner).onDismiss();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo adInfo) {
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        // A video error is handled as a close. The null info is never read. On the loader path, a
        // later real close does nothing because finish runs its callback only once.
        onInterstitialAdClose(null);
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
    }
}
