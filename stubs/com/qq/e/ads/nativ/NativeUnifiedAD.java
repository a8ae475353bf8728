/*
 * Plain stand-in for com.qq.e.ads.nativ.NativeUnifiedAD of the Tencent GDT (YLH) ad SDK, which is not served.
 * Only the members the app calls are here. Ads show a blank slot and never pay.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads self-rendered native ads. loadData(count) reports onADLoaded with that many blank ads.
 */
public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private final String token;
    private int minVideoDuration;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    public void setMinVideoDuration(int seconds) {
        this.minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        this.maxVideoDuration = seconds;
    }

    /**
     * This always delivers Math.max(1, count) blank ads, so a count of 0 or -3 still yields one
     * ad; this stub never calls onNoAD, whereas the SDK reports onNoAD when no ad fills the
     * request.
     */
    public void loadData(int count) {
        GDTAdSdk.post(() -> {
            if (listener == null) {
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new BlankData());
            }
            listener.onADLoaded(ads);
        });
    }

    /**
     * A blank ad: empty texts, no images, no video, earns nothing. Binding a media view reports the
     * ad as ready and finished at once.
     */
    static final class BlankData implements NativeUnifiedADData {
        private boolean destroyed;

        @Override public String getTitle() { return ""; }
        @Override public String getDesc() { return ""; }
        @Override public String getCTAText() { return ""; }
        @Override public String getIconUrl() { return ""; }
        @Override public String getImgUrl() { return ""; }
        @Override public int getPictureWidth() { return 0; }
        @Override public int getPictureHeight() { return 0; }
        @Override public List<String> getImgList() { return Collections.emptyList(); }
        @Override public int getAppScore() { return 0; }
        @Override public boolean isAppAd() { return false; }
        @Override public int getECPM() { return -1; }
        @Override public String getECPMLevel() { return ""; }
        @Override public boolean isValid() { return !destroyed; }
        @Override public java.util.Map<String, Object> getExtraInfo() { return Collections.emptyMap(); }
        @Override public int getAdPatternType() { return 4; }
        @Override public NativeUnifiedADAppMiitInfo getAppMiitInfo() { return null; }

        @Override
        public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener l) {
            if (l == null) {
                return;
            }
            GDTAdSdk.post(() -> {
                if (destroyed) {
                    return;
                }
                l.onVideoInit();
                l.onVideoReady();
                l.onVideoLoaded(0);
                l.onVideoCompleted();
            });
        }

        @Override public void resume() { }
        @Override public void pauseVideo() { }
        @Override public void pauseAppDownload() { }
        @Override public void resumeAppDownload() { }
        @Override public void negativeFeedback() { }
        @Override public void destroy() { destroyed = true; }
        /**
         * The bidding reports do nothing here, whereas the SDK sends them to its ad server.
         */
        @Override public void sendWinNotification(int price) { }
        @Override public void sendLossNotification(int price, int reason, String winnerId) { }
    }
}
