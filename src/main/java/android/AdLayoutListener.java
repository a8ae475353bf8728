package android;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the first layout of a native ad view that has a height, remembers that height on the
 * loader (NativeAdLoader.retryCount holds the last ad height) and gives the ad views that minimum
 * height, so the next ad does not make the feed jump. It then removes itself (the one-slot array
 * holds this listener, as TaskRunnable4 kind 2 registers it).
 */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdLoader loader;
    public final View adView;
    public final ViewTreeObserver.OnGlobalLayoutListener[] self;
    public final int kind;

    public AdLayoutListener(NativeAdLoader loader, View adView, ViewTreeObserver.OnGlobalLayoutListener[] self, int kind) {
        this.loader = loader;
        this.adView = adView;
        this.self = self;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        int height = this.adView.getHeight();
        if (height <= 0) {
            return;
        }
        this.loader.retryCount = height;
        this.loader.resizeAdViews(height);
        ViewTreeObserver observer = this.adView.getViewTreeObserver();
        if (observer.isAlive() && this.self != null && this.self[0] != null) {
            observer.removeOnGlobalLayoutListener(this.self[0]);
        }
    }
}
