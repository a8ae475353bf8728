package android;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * A GDT ad of the GroMore GDT adapter as its event forwarders see it (AdListenerForwarder,
 * NativeAdEventAdapter, AdMediaCallback): the mediation callback that takes the bridge events
 * (EventDispatcher), set by mediation and null until then, and the clicks the ad had.
 */
public class AdCallbackHolder {
    public Function<SparseArray, Object> callback;
    public int clickCount;

    /**
     * A click on the ad or its video. Clicks are counted even while no callback is set.
     */
    public void notifyClick() {
        this.clickCount++;
    }
}
