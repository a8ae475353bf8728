/*
 * Runs one ad operation on the NativeUnifiedADData held by a NativeAdHolder, so that the operation
 * can be passed around as a Runnable. The operation is picked by an action id fixed at
 * construction: 0 resumes, 1 pauses video, 2 destroys, 3 pauses the app download, 4 resumes it, 5
 * sends a win notification and any other id sends negative feedback. Each case reads owner.adData
 * when run executes, so it acts on whichever ad the holder has at that moment.
 */
package android;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class AdActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 5 falls through to negative feedback.
     */
    public final int actionId;
    public final NativeAdHolder owner;

    public AdActionRunnable(NativeAdHolder owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every case except 5 skips the SDK call when the holder currently has no ad data.
        NativeAdHolder owner = this.owner;
        switch (this.actionId) {
            case 0: {
                NativeUnifiedADData adData = owner.adData;
                if (adData != null) {
                    adData.resume();
                }
                return;
            }
            case 1: {
                NativeUnifiedADData adData = owner.adData;
                if (adData != null) {
                    adData.pauseVideo();
                }
                return;
            }
            case 2: {
                NativeUnifiedADData adData = owner.adData;
                if (adData != null) {
                    adData.destroy();
                }
                // Destroying also drops the holder's container reference.
                if (owner.adContainer != null) {
                    owner.adContainer = null;
                }
                return;
            }
            case 3: {
                NativeUnifiedADData adData = owner.adData;
                if (adData != null) {
                    adData.pauseAppDownload();
                }
                return;
            }
            case 4: {
                NativeUnifiedADData adData = owner.adData;
                if (adData != null) {
                    adData.resumeAppDownload();
                }
                return;
            }
            case 5:
                // The CPM from owner.getCpm() is narrowed to int by the cast before it is sent.
                owner.adData.sendWinNotification((int) owner.getCpm());
                return;
            default: {
                NativeUnifiedADData adData = owner.adData;
                if (adData != null) {
                    adData.negativeFeedback();
                }
                return;
            }
        }
    }
}
