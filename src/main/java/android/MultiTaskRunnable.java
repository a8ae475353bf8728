package android;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * kind selects the task, and first and second change meaning with each kind. Kind 3 shows a GDT
 * interstitial; any kind without its own case starts the verbanr ANR monitor (VerbAnrMonitor,
 * with a SearchCallback as its config), which YcApp does at start-up.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public final Object first;

    public final Object second;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
            case 1:
            case 2:
                // Library copies (Guava's Futures callback, a coroutines resume, a TextConsumer)
                // that nothing in the project creates.
                // (moved to src/left-out/android/MultiTaskRunnable.java)
                return;
            case 3:
                InterstitialHolder interstitialHolder = (InterstitialHolder) obj;
                Activity activity = (Activity) obj2;
                UnifiedInterstitialAD unifiedInterstitialAD = interstitialHolder.interstitialAd;
                // Nothing is shown while the holder has no interstitial ad.
                if (unifiedInterstitialAD != null) {
                    unifiedInterstitialAD.showFullScreenAD(activity);
                    return;
                }
                return;
            default:
                try {
                    // Under the lock, the library loads and running is set only once, even with
                    // concurrent starts. init2 runs every time.
                    synchronized (VerbAnrMonitor.lock) {
                        if (!((VerbAnrMonitor) obj).running) {
                            System.loadLibrary("verbanr");
                            ((VerbAnrMonitor) obj).running = true;
                        }
                        VerbAnrMonitor.init2((VerbAnrMonitor) obj, (SearchCallback) obj2);
                    }
                    return;
                } catch (Throwable th3) {
                    AdUtils.logDebug("startVerb() >>> init verb anr failed. ");
                    ((VerbAnrMonitor) obj).initialized = false;
                    th3.toString();
                    th3.getMessage();
                    return;
                }
        }
    }

    /**
     * This overload stores its two objects the other way round from the three-argument
     * constructor, so callers pass them in reverse order.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
