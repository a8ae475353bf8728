/*
 * Passes AnyThink native-ad callbacks for a displayed feed ad to StatsTracker. Impressions and
 * clicks both call the argument-less track(), so the two events are not told apart there.
 */
package android;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Events of a shown native feed ad (impression, click, video start/end/progress); only traced.
 */
public final class FeedEventListener implements ATNativeEventListener {
    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
        StatsTracker.track();
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
        StatsTracker.track();
    }

    /**
     * The video callbacks must exist for the interface, but they are left empty.
     */
    @Override
    public void onAdVideoStart(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
    }
}
