package android;

import android.view.View;

import com.video.app.utils.JniBridge;

/**
 * action 0 forwards the click to the shown ad; any other action dismisses the overlay.
 */
public final class PlayerClickListener2 implements View.OnClickListener {
    public final int action;
    public final AdOverlayController owner;

    public PlayerClickListener2(AdOverlayController adOverlayController, int i) {
        this.action = i;
        this.owner = adOverlayController;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AdOverlayController owner = this.owner;
        switch (i) {
            case 0:
                // The tap goes to the shown overlay ad's own click: the image ad's click action,
                // else the native ad's slot. It is ignored without adHost.
                if (JniBridge.jo(owner.adHost, -1673577932, -1614865940, 857874088) != null) {
                    View ad = owner.adImage != null ? owner.adImage : owner.bannerView;
                    if (JniBridge.jo(ad, 1866350886, -578342565, -2112140019) != null) {
                        ad.performClick();
                    }
                }
                return;
            default:
                {
                    // Native state check: any non-zero value takes the guard path
                    int x2 = JniBridge.x2(1524882294);
                    if (x2 != 0) {
                        if (x2 != 1) {
                            if (x2 != 2) {
                                if (x2 != 3) {
                                    IntegrityTrap.onUnexpectedState();
                                } else {
                                    IntegrityFault.onStateThree();
                                }
                            } else {
                                IntegrityTrap.onStateTwo();
                            }
                        } else {
                            IntegrityFault.onStateOne();
                        }
                    } else {
                        // Only on a zero native result: pending work is cancelled, the loader
                        // released, then the overlay hidden with animation; any other result
                        // leaves the overlay as it is.
                        owner.cancelScheduled();
                        owner.loader.destroyAd();
                        owner.hideAnimated(true);
                    }
                    return;
                }
        }
    }
}
