/*
 * Forwards native ad video and exposure events to the callback held by an AdCallbackHolder, as
 * SparseArray messages. Start, pause, resume, completion and exposure each build a SparseArray
 * through EventDispatcher.putEvent with their own event code and the same two key numbers, then
 * pass it to owner.callback. Video errors fill those keys by hand and add the AdError wrapped in
 * an ErrorMessage. Clicks from the video or the ad go to owner.notifyClick instead. Several
 * listener methods are left empty, so those events produce nothing.
 */
package android;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class AdListenerForwarder implements NativeADMediaListener, NativeADEventListener {

    /**
     * Shared holder whose callback field is read again on every event, so a callback set or
     * cleared after construction takes effect from the next event on.
     */
    public final AdCallbackHolder owner;

    public AdListenerForwarder(AdCallbackHolder adHost) {
        this.owner = adHost;
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoStart() {
        PrefsProvider.traceThread();
        AdCallbackHolder adHost = this.owner;
        // With a null callback the event is simply dropped; nothing is kept to be delivered later.
        if (adHost.callback != null) {
            SparseArray data = new SparseArray();
            EventDispatcher.putEvent(60018, data, -99999987, -99999985, Void.class);
            adHost.callback.apply(data);
        }
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPause() {
        PrefsProvider.traceThread();
        AdCallbackHolder adHost = this.owner;
        if (adHost.callback != null) {
            SparseArray data = new SparseArray();
            EventDispatcher.putEvent(60019, data, -99999987, -99999985, Void.class);
            adHost.callback.apply(data);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        Objects.toString(adError);
        PrefsProvider.traceThread();
        AdCallbackHolder adHost = this.owner;
        if (adHost.callback != null) {
            SparseArray params = new SparseArray();
            // Puts the event code 60010 under -99999987 and Void.class under -99999985, the same
            // key pair the other events pass to putEvent. This is done by hand so that a third
            // entry, the wrapped error under 50006, can go into the same array.
            params.put(-99999987, 60010);
            params.put(-99999985, Void.class);
            params.put(50006, new ErrorMessage(adError));
            adHost.callback.apply(params);
        }
    }

    @Override
    public void onVideoResume() {
        PrefsProvider.traceThread();
        AdCallbackHolder adHost = this.owner;
        if (adHost.callback != null) {
            SparseArray data = new SparseArray();
            EventDispatcher.putEvent(60020, data, -99999987, -99999985, Void.class);
            adHost.callback.apply(data);
        }
    }

    @Override
    public void onVideoCompleted() {
        PrefsProvider.traceThread();
        AdCallbackHolder adHost = this.owner;
        if (adHost.callback != null) {
            SparseArray data = new SparseArray();
            EventDispatcher.putEvent(60005, data, -99999987, -99999985, Void.class);
            adHost.callback.apply(data);
        }
    }

    @Override
    public void onVideoLoaded(int loadTime) {
    }

    @Override
    public void onVideoStop() {
    }

    /**
     * Video clicks and the plain ad click below both end in notifyClick, so the owner sees one
     * kind of click whichever view was tapped.
     */
    @Override
    public void onVideoClicked() {
        PrefsProvider.traceThread();
        this.owner.notifyClick();
    }

    @Override
    public void onADClicked() {
        PrefsProvider.traceThread();
        this.owner.notifyClick();
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExposed() {
        PrefsProvider.traceThread();
        AdCallbackHolder adHost = this.owner;
        if (adHost.callback != null) {
            SparseArray data = new SparseArray();
            EventDispatcher.putEvent(60009, data, -99999987, -99999985, Void.class);
            adHost.callback.apply(data);
        }
    }

    @Override
    public void onADStatusChanged() {
    }
}
