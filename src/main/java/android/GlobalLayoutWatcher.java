/*
 * Runs one-off work after a view's layout pass, in one of two modes fixed by the constructor used.
 * For a LayoutState it unregisters from the container, measures the content and posts a
 * CompletionCallback with the size. For a NativeAdHolder2 it waits until the media view is
 * visible, binds the ad's media to it, then unregisters.
 */
package android;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.video.app.utils.JniBridge;

import java.util.Objects;

public final class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    // 0: target is a LayoutState, 1: target is a NativeAdHolder2
    public final int kind;
    /**
     * Cast in onGlobalLayout according to kind, so kind and target must always match; the
     * LayoutState constructor rejects null, the ad-holder constructor does not.
     */
    public final Object target;

    public GlobalLayoutWatcher(LayoutState layoutState) {
        this.kind = 0;
        this.target = Objects.requireNonNull(layoutState);
    }

    public GlobalLayoutWatcher(NativeAdHolder2 nativeAdHolder2) {
        this.kind = 1;
        this.target = nativeAdHolder2;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                {
                    LayoutState layoutState = (LayoutState) this.target;
                    if (JniBridge.jo((Context) layoutState.context, 1740620116, -2041867353, -782864509) != null && JniBridge.jo((FrameLayout) layoutState.container, 1400184048, -121765184, -1687608512) != null) {
                        ((FrameLayout) layoutState.container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The listener is already removed, so later layout passes will not measure
                        // again; a size of 0 or less posts nothing.
                        int measuredSize = layoutState.measureContent();
                        if (measuredSize > 0) {
                            ((FrameLayout) layoutState.container).post(new CompletionCallback(measuredSize, 4, this));
                        }
                    }
                    break;
                }
            default:
                NativeAdHolder2 adHolder = (NativeAdHolder2) this.target;
                // 0 is View.VISIBLE; while the media view is invisible or gone, the listener stays
                // registered and tries again on the next layout pass.
                if (adHolder.mediaView.getVisibility() == 0) {
                    NativeUnifiedADData nativeUnifiedADData = adHolder.adData;
                    if (nativeUnifiedADData != null) {
                        MediaView mediaView = adHolder.mediaView;
                        VideoOption videoOption = adHolder.videoOption;
                        // A default VideoOption is built when the holder supplies none, so
                        // bindMediaView still gets an option.
                        if (videoOption == null) {
                            videoOption = new VideoOption.Builder().build();
                        }
                        nativeUnifiedADData.bindMediaView(mediaView, videoOption, adHolder.mediaListener);
                    }
                    // Unregistering happens only after a visible pass, so binding happens once per
                    // registration.
                    if (adHolder.mediaView.getViewTreeObserver() != null) {
                        adHolder.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        break;
                    }
                }
                break;
        }
    }
}
