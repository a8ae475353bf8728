package android;

/**
 * Hands a splash load result to its SplashAdController on the UI thread. Code 0 means an ad was
 * loaded: the loading panel is hidden and the ad is shown in the controller's container, and the
 * continuation runs after the ad is dismissed. Code 1 (timeout or no ad) runs the continuation at
 * once.
 */
public final class SplashResultTask implements Runnable {
    public final SplashAdController controller;
    public final int code;

    public SplashResultTask(SplashAdController controller, int code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public final void run() {
        SplashAdController controller = this.controller;
        // A finishing or destroyed activity shows nothing and runs nothing.
        if (controller.isActivityGone()) {
            return;
        }
        if (code == 0
                && controller.splashAd != null
                && controller.splashAd.isAdReady()
                && controller.adContainer != null) {
            if (controller.adListener != null) {
                controller.adListener.run();
            }
            controller.splashAd.show(controller.activity, controller.adContainer);
            return;
        }
        // No ad to show: the splash goes on.
        controller.finishIfReady();
    }
}
