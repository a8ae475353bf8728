/*
 * Logs video events from a NativeExpressADView through MediationApiLog, tagged with the owner's
 * TAG. Only the cached, loading and init events write a message; the other callbacks are accepted
 * and do nothing. The init message also shows the video player's state, duration and position when
 * the bound data provides a player.
 */
package android;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

public final class VideoLogListener implements NativeExpressMediaListener {
    /**
     * TAG is read from the owner on every log call.
     */
    public final AdHolder owner;

    public VideoLogListener(AdHolder adHolder) {
        this.owner = adHolder;
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
        MediationApiLog.i(this.owner.TAG, "onVideoCached");
    }

    /**
     * The completion, error, page, pause, ready and start callbacks below have empty bodies.
     */
    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
        // getProperty can return null when the bound data has no VideoPlayer; the message then
        // ends with "null" instead of the braces.
        AdData.VideoPlayer videoPlayer = nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class);
        // With state 1, duration 15000 and position 0, this logs "onVideoInit:
        // {state:1,duration:15000,position:0}".
        MediationApiLog.i(this.owner.TAG, "onVideoInit: " + (videoPlayer != null ? "{state:" + videoPlayer.getVideoState() + ",duration:" + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition() + "}" : null));
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
        MediationApiLog.i(this.owner.TAG, "onVideoLoading");
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }
}
