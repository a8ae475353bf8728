/*
 * Turns native ad and video listener callbacks into events for the Function held by an
 * AdCallbackHolder. Ad clicks and video clicks both go to the holder's notifyClick. Exposure,
 * video start, pause, resume, completion and error each build a fresh SparseArray describing the
 * event and pass it to bridge.callback. When that callback is null the event is dropped. Error,
 * status change, init, loaded, loading, ready and stop callbacks for the ad itself do nothing.
 */
package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class NativeAdEventAdapter implements NativeADMediaListener, NativeADEventListener {

    public final AdCallbackHolder bridge;

    public NativeAdEventAdapter(AdCallbackHolder bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onADClicked() {
        // Ad clicks and video clicks share notifyClick, so the holder sees one kind of click
        // whichever surface was tapped.
        PrefsProvider.traceThread();
        bridge.notifyClick();
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExposed() {
        PrefsProvider.traceThread();
        // Exposure is sent as event code 60009. The keys -99999987 and -99999985 and Void.class go
        // to EventDispatcher.putEvent to fill the map.
        if (bridge.callback != null) {
            SparseArray<Object> infoMap = new SparseArray<>();
            EventDispatcher.putEvent(60009, infoMap, -99999987, -99999985, Void.class);
            bridge.callback.apply(infoMap);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onVideoClicked() {
        PrefsProvider.traceThread();
        bridge.notifyClick();
    }

    @Override
    public void onVideoCompleted() {
        PrefsProvider.traceThread();
        // Completion uses event code 60005 with the same key layout as exposure.
        if (bridge.callback != null) {
            SparseArray<Object> infoMap = new SparseArray<>();
            EventDispatcher.putEvent(60005, infoMap, -99999987, -99999985, Void.class);
            bridge.callback.apply(infoMap);
        }
    }

    @Override
    public void onVideoError(AdError error) {
        Objects.toString(error);
        PrefsProvider.traceThread();
        // Errors are filled in by hand: code 60010 under -99999987, Void.class under -99999985,
        // and the AdError wrapped in ErrorMessage under 50006.
        if (bridge.callback != null) {
            SparseArray<Object> infoMap = new SparseArray<>();
            infoMap.put(-99999987, 60010);
            infoMap.put(-99999985, Void.class);
            infoMap.put(50006, new ErrorMessage(error));
            bridge.callback.apply(infoMap);
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPause() {
        PrefsProvider.traceThread();
        // Pause is sent as 60019, resume as 60020 and start as 60018, all built through putEvent
        // in the same way.
        if (bridge.callback != null) {
            SparseArray<Object> infoMap = new SparseArray<>();
            EventDispatcher.putEvent(60019, infoMap, -99999987, -99999985, Void.class);
            bridge.callback.apply(infoMap);
        }
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoResume() {
        PrefsProvider.traceThread();
        if (bridge.callback != null) {
            SparseArray<Object> infoMap = new SparseArray<>();
            EventDispatcher.putEvent(60020, infoMap, -99999987, -99999985, Void.class);
            bridge.callback.apply(infoMap);
        }
    }

    @Override
    public void onVideoStart() {
        PrefsProvider.traceThread();
        if (bridge.callback != null) {
            SparseArray<Object> infoMap = new SparseArray<>();
            EventDispatcher.putEvent(60018, infoMap, -99999987, -99999985, Void.class);
            bridge.callback.apply(infoMap);
        }
    }

    @Override
    public void onVideoStop() {
    }
}
